/*
 * Binds fourteen views of the map screen into a TestMapActivity's fields and clears them again in
 * unbind. Each view is found in source by id, failing for a missing one, then cast to the field's
 * declared type. Six of them, the left title-bar area and the five category labels, get a
 * debouncing click listener. Each listener passes the clicked view to the one shared
 * onViewClicked(View), which tells them apart by id.
 */
package com.renvonia.zhilong.module.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class TestMapActivity$$ViewBinder<T extends com.renvonia.zhilong.module.other.TestMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // p0 is the clicked view itself; passing it on lets the activity switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'");
    target.titleBarRight = finder.castView(view, R.id.titleBar_right, "field 'titleBarRight'");
    view = finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'");
    target.titleBarRightImg = finder.castView(view, R.id.titleBar_right_img, "field 'titleBarRightImg'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is assigned without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    // The five category labels repeat this pattern. Each gets its own listener instance, and all
    // of them call the same target method.
    view = finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong' and method 'onViewClicked'");
    target.tvJiaotong = finder.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu' and method 'onViewClicked'");
    target.tvJiaoyu = finder.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yiliao, "field 'tvYiliao' and method 'onViewClicked'");
    target.tvYiliao = finder.castView(view, R.id.tv_yiliao, "field 'tvYiliao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'onViewClicked'");
    target.tvShenghuo = finder.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yule, "field 'tvYule' and method 'onViewClicked'");
    target.tvYule = finder.castView(view, R.id.tv_yule, "field 'tvYule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * All fourteen fields are nulled, but the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mMapView = null;
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tvJiaotong = null;
    target.tvJiaoyu = null;
    target.tvYiliao = null;
    target.tvShenghuo = null;
    target.tvYule = null;
  }
}
