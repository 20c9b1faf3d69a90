/*
 * Binds the four widgets of the tabbed screen to the activity's fields and routes clicks on
 * ll_left to its no-argument onViewClicked. unbind clears those four fields again.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.widget.NoScrollViewPager;

public class EsfAndZfActivity$$ViewBinder<T extends EsfAndZfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The handler takes no view because this is the only clickable id. The debouncing listener
    // drops a repeat tap until the main thread runs again, so baseFinish is not called twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_log, "field 'tabLog'");
    target.tabLog = finder.castView(view, R.id.tab_log, "field 'tabLog'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.tabLog = null;
    target.vpMain = null;
  }
}
