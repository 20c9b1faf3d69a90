/*
 * Binds HomeFragment's rcv and refreshLayout fields to the views with matching ids through
 * ButterKnife. findRequiredView makes bind throw if either view is missing. unbind nulls both
 * fields so the fragment stops holding its views.
 */
package com.renvonia.zhilong.module.home;

import android.view.View;

import butterknife.ButterKnife;

import com.renvonia.zhilong.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rcv = null;
    target.refreshLayout = null;
  }
}
