/*
 * Looks up each view that the fragment's layout needs inside the given source, casts it and stores
 * it in the matching NeedZfFragment field. tvAdd and rtvChange also get click listeners that
 * forward to onViewClicked. unbind later clears every field that bind filled.
 */
package com.renvonia.zhilong.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class NeedZfFragment$$ViewBinder<T extends NeedZfFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    // One looked-up view fills tvAdd and then receives the listener. The listener must be attached
    // before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts the edit screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_add, "field 'llNoAdd'");
    target.llNoAdd = finder.castView(view, R.id.ll_no_add, "field 'llNoAdd'");
    view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
    target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
    view = finder.findRequiredView(source, R.id.tv_fanwei, "field 'tvFanwei'");
    target.tvFanwei = finder.castView(view, R.id.tv_fanwei, "field 'tvFanwei'");
    view = finder.findRequiredView(source, R.id.tv_mianji, "field 'tvMianji'");
    target.tvMianji = finder.castView(view, R.id.tv_mianji, "field 'tvMianji'");
    view = finder.findRequiredView(source, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
    target.tvZhuangxiu = finder.castView(view, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.tv_tedian, "field 'tvTedian'");
    target.tvTedian = finder.castView(view, R.id.tv_tedian, "field 'tvTedian'");
    // rtvChange forwards to the same onViewClicked as tvAdd. The fragment distinguishes the two by
    // view id.
    view = finder.findRequiredView(source, R.id.rtv_change, "field 'rtvChange' and method 'onViewClicked'");
    target.rtvChange = finder.castView(view, R.id.rtv_change, "field 'rtvChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_had, "field 'llHad'");
    target.llHad = finder.castView(view, R.id.ll_had, "field 'llHad'");
    view = finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.fl_root, "field 'flRoot'");
  }

  /**
   * Nulling each field releases the fragment's references to the old view hierarchy, including
   * flRoot.
   */
  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.tvAdd = null;
    target.llNoAdd = null;
    target.tvDiqu = null;
    target.tvFanwei = null;
    target.tvMianji = null;
    target.tvZhuangxiu = null;
    target.tvStyle = null;
    target.tvTedian = null;
    target.rtvChange = null;
    target.llHad = null;
    target.flRoot = null;
  }
}
