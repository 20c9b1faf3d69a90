/*
 * Binds the online-entrust screen's views into MyOnLineEntrustActivity's fields through
 * ButterKnife's Finder, casting each found view to its field's declared type. Three views,
 * ll_left, titleBar_right and tv_dis, are routed to the single onViewClicked(View). Each passes
 * the clicked view so the activity can switch on its id. unbind clears the eleven fields bind set,
 * while the three click listeners stay on their views.
 */
package com.renvonia.zhilong.module.mine.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.R;

public class MyOnLineEntrustActivity$$ViewBinder<T extends MyOnLineEntrustActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when an id is missing from source, so
    // the layout must contain all eleven ids.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // Passes the tapped view p0 through, so onViewClicked can tell ll_left from the other two
    // click sources by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight' and method 'onViewClicked'");
    // titleBar_right is cast to the field's RoundTextView type, so the layout must use that view
    // class for this id or the cast fails.
    target.titleBarRight = finder.castView(view, R.id.titleBar_right, "field 'titleBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.tab_log, "field 'tabLog'");
    target.tabLog = finder.castView(view, R.id.tab_log, "field 'tabLog'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
    // tv_dis is the tap target that hides the guide overlay bound next as flGuide.
    view = finder.findRequiredView(source, R.id.tv_dis, "field 'tvDis' and method 'onViewClicked'");
    target.tvDis = finder.castView(view, R.id.tv_dis, "field 'tvDis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_guide, "field 'flGuide'");
    target.flGuide = finder.castView(view, R.id.fl_guide, "field 'flGuide'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields only; listeners stay attached to the views until those views are discarded.
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tabLog = null;
    target.vpMain = null;
    target.tvDis = null;
    target.flGuide = null;
  }
}
