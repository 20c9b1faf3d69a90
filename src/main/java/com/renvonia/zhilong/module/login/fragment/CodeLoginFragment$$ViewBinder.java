/*
 * Connects the SMS-login fragment's five views to CodeLoginFragment's fields and sends clicks on
 * get-code, register and login to its onViewClicked. Each view is looked up as required, cast, and
 * wrapped where needed in a debouncing listener, and unbind sets all five fields to null.
 */
package com.renvonia.zhilong.module.login.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class CodeLoginFragment$$ViewBinder<T extends CodeLoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups go through the fragment's view, passed as source. Each field is assigned before its
   * listener is attached, so onViewClicked can read the inputs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_login, "field 'rtvLogin' and method 'onViewClicked'");
    target.rtvLogin = finder.castView(view, R.id.rtv_login, "field 'rtvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment's countdown is cancelled in its onDestroyView, so timer ticks stop reaching
   * tvGetCode once these fields are cleared.
   */
  @Override public void unbind(T target) {
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvRegister = null;
    target.rtvLogin = null;
  }
}
