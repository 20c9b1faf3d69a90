/*
 * Connects the registration screen's views to the fields of RegisterActivity and sends clicks on
 * four of them to its single onViewClicked handler. bind finds each view by id through the
 * ButterKnife Finder, which throws if a required view is absent, casts it to the field's type, and
 * adds a click listener where a method is named. unbind clears the same fields, so the activity
 * must not touch them after unbinding.
 */
package com.renvonia.zhilong.module.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each field is assigned before its listener
   * is attached, so the field already holds the view when a click reaches onViewClicked.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The description names both the field and the method, so an error for a missing view says
    // that the click handler also depends on it.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The get-code view goes to the same handler as back, register and agreement, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd_first, "field 'etPwdFirst'");
    target.etPwdFirst = finder.castView(view, R.id.et_pwd_first, "field 'etPwdFirst'");
    view = finder.findRequiredView(source, R.id.et_pwd_sec, "field 'etPwdSec'");
    target.etPwdSec = finder.castView(view, R.id.et_pwd_sec, "field 'etPwdSec'");
    view = finder.findRequiredView(source, R.id.checkbox_yes, "field 'checkboxYes'");
    target.checkboxYes = finder.castView(view, R.id.checkbox_yes, "field 'checkboxYes'");
    // The register button uses that same handler, which validates the form before any request is
    // sent.
    view = finder.findRequiredView(source, R.id.rtv_register, "field 'rtvRegister' and method 'onViewClicked'");
    target.rtvRegister = finder.castView(view, R.id.rtv_register, "field 'rtvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared and the listeners stay on the views. Every field assigned in bind
   * is set to null here, including the ones that are never clicked.
   */
  @Override public void unbind(T target) {
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.llTool = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwdFirst = null;
    target.etPwdSec = null;
    target.checkboxYes = null;
    target.rtvRegister = null;
    target.tvAgreement = null;
  }
}
