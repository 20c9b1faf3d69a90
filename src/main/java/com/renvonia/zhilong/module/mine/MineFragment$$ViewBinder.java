/*
 * Binds MineFragment's layout to its fields and click handling. bind finds fifteen views by
 * resource id in source, casts each one to the type of its field and stores it on target. It gives
 * twelve of those views a click listener, and each listener passes the tapped view to
 * target.onViewClicked. unbind sets the same fifteen fields back to null. The quoted description
 * strings serve only to name the field and method in the error raised when a lookup fails.
 */
package com.renvonia.zhilong.module.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_login_status, "field 'tvLoginStatus'");
    target.tvLoginStatus = finder.castView(view, R.id.tv_login_status, "field 'tvLoginStatus'");
    view = finder.findRequiredView(source, R.id.rll_login, "field 'rllLogin' and method 'onViewClicked'");
    target.rllLogin = finder.castView(view, R.id.rll_login, "field 'rllLogin'");
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after a
    // previous one, so a double tap runs onViewClicked once. doClick receives the tapped view, and
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weituo, "field 'llWeituo' and method 'onViewClicked'");
    target.llWeituo = finder.castView(view, R.id.ll_weituo, "field 'llWeituo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zixuanfang, "field 'llZixuanfang' and method 'onViewClicked'");
    target.llZixuanfang = finder.castView(view, R.id.ll_zixuanfang, "field 'llZixuanfang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = finder.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_need, "field 'llNeed' and method 'onViewClicked'");
    target.llNeed = finder.castView(view, R.id.ll_need, "field 'llNeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onViewClicked'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fuwu, "field 'llFuwu' and method 'onViewClicked'");
    target.llFuwu = finder.castView(view, R.id.ll_fuwu, "field 'llFuwu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = finder.castView(view, R.id.ll_yinsi, "field 'llYinsi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rtvLogin is a second login target beside rllLogin. Both forward to the same onViewClicked,
    // which handles the two ids differently.
    view = finder.findRequiredView(source, R.id.rtv_login, "field 'rtvLogin' and method 'onViewClicked'");
    target.rtvLogin = finder.castView(view, R.id.rtv_login, "field 'rtvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPwd and tvVersion only display text, so they get no listener. MineFragment sets tvPwd's
    // text in initData and tvVersion's text in initView.
    view = finder.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd'");
    target.tvPwd = finder.castView(view, R.id.tv_pwd, "field 'tvPwd'");
    // The field name tvVersion differs from its id tv_banbenhao, so search by R.id.tv_banbenhao
    // when tracing this view in the layout.
    view = finder.findRequiredView(source, R.id.tv_banbenhao, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_banbenhao, "field 'tvVersion'");
  }

  @Override
  public void unbind(T target) {
    target.tvLoginStatus = null;
    target.rllLogin = null;
    target.llWeituo = null;
    target.llZixuanfang = null;
    target.llGuanzhu = null;
    target.llNeed = null;
    target.llQrcode = null;
    target.llShare = null;
    target.llPwd = null;
    target.llFuwu = null;
    target.llYinsi = null;
    target.llUpdate = null;
    target.rtvLogin = null;
    target.tvPwd = null;
    target.tvVersion = null;
  }
}
