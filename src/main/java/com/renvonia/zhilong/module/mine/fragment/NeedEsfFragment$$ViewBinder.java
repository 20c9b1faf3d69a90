/*
 * Looks up each view that the fragment's layout needs inside the given source, casts it and stores
 * it in the matching NeedEsfFragment field. The add and change buttons also get click listeners
 * that forward to the fragment's onViewClicked. unbind later clears every field that bind filled.
 */
package com.renvonia.zhilong.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class NeedEsfFragment$$ViewBinder<T extends NeedEsfFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when its id is missing from the source, and the description
   * string names the field in that error. A layout without any one of these ids therefore stops
   * binding at that id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    // The same looked-up view fills rtvAdd and, on the next line, receives the listener. The
    // listener must be attached before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onViewClicked'");
    target.rtvAdd = finder.castView(view, R.id.rtv_add, "field 'rtvAdd'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // screens.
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
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
    target.tvHuxing = finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
    view = finder.findRequiredView(source, R.id.tv_louling, "field 'tvLouling'");
    target.tvLouling = finder.castView(view, R.id.tv_louling, "field 'tvLouling'");
    view = finder.findRequiredView(source, R.id.tv_tedian, "field 'tvTedian'");
    target.tvTedian = finder.castView(view, R.id.tv_tedian, "field 'tvTedian'");
    // rtvChange forwards to the same onViewClicked as rtvAdd. The fragment tells the two apart by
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
   * Nulling each field releases the fragment's references to the old view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.rtvAdd = null;
    target.llNoAdd = null;
    target.tvDiqu = null;
    target.tvMoney = null;
    target.tvHuxing = null;
    target.tvLouling = null;
    target.tvTedian = null;
    target.rtvChange = null;
    target.llHad = null;
    target.flRoot = null;
  }
}
