/*
 * Looks up tv_detail in source, casts it to SimpleCardFragment's TextView field tvDetail, and
 * clears that field on unbind; a missing id makes bind throw with the quoted field name in the
 * message.
 */
package com.renvonia.zhilong.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvonia.zhilong.R;

public class SimpleCardFragment$$ViewBinder<T extends SimpleCardFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDetail = finder.castView(finder.<View>findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvDetail = null;
  }
}
