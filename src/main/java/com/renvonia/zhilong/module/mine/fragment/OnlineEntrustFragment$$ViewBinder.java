/*
 * Looks up the rcv and refreshLayout views by id in the source, casts them and assigns them to the
 * fragment's fields. unbind sets both fields back to null so the fragment no longer holds the
 * views.
 */
package com.renvonia.zhilong.module.mine.fragment;

import butterknife.ButterKnife;

import com.renvonia.zhilong.R;

public class OnlineEntrustFragment$$ViewBinder<T extends OnlineEntrustFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rcv = finder.castView(finder.findRequiredView(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rcv = null;
    target.refreshLayout = null;
  }
}
