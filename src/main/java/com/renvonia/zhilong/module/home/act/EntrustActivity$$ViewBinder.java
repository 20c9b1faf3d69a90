/*
 * Connects EntrustActivity to its layout in the same way: each required view is found by id in
 * source, cast to its field's type and stored on the target, and unbind nulls those fields again.
 * Four views, ll_left and the sell, buy and rent buttons, each get their own debouncing click
 * listener. Every listener calls the same onViewClicked(View) with the clicked view, leaving the
 * activity to tell them apart by id.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;

public class EntrustActivity$$ViewBinder<T extends EntrustActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBarBtnBack = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Holds each view that needs both a field and a listener, and it is reassigned before every
    // such block, so each listener is attached to the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets EntrustActivity.onViewClicked switch on the clicked view's id, and all
        // four listeners make this same call.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'"), R.id.titleBar_right, "field 'titleBarRight'");
    target.titleBarRightImg = finder.castView(finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'"), R.id.titleBar_right_img, "field 'titleBarRightImg'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    // Stored without castView because the field is a plain View.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = finder.castView(finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'"), R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.rtv_sell, "field 'rtvSell' and method 'onViewClicked'");
    target.rtvSell = finder.castView(view, R.id.rtv_sell, "field 'rtvSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_buy, "field 'rtvBuy' and method 'onViewClicked'");
    target.rtvBuy = finder.castView(view, R.id.rtv_buy, "field 'rtvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_rent, "field 'rtvRent' and method 'onViewClicked'");
    target.rtvRent = finder.castView(view, R.id.rtv_rent, "field 'rtvRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.rtvSell = null;
    target.rtvBuy = null;
    target.rtvRent = null;
  }
}
