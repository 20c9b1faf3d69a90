/*
 * Binds the nine views of LoginActivity's layout, the title-bar parts plus the CommonTabLayout
 * tabLogin and the ViewPager vpLogin, to its fields, and sets them back to null on unbind. No
 * listeners are attached here. Each lookup goes through findRequiredView, which throws with the
 * quoted field name if the id is absent from source, and castView, which throws if the found view
 * is not the field's type, so a layout mismatch shows up when bind runs.
 */
package com.renvonia.zhilong.module.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBarBtnBack = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.llLeft = finder.castView(finder.<View>findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.titleBarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarRight = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'"), R.id.titleBar_right, "field 'titleBarRight'");
    target.titleBarRightImg = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'"), R.id.titleBar_right_img, "field 'titleBarRightImg'");
    target.llRight = finder.castView(finder.<View>findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.llTool = finder.castView(finder.<View>findRequiredView(source, R.id.ll_tool, "field 'llTool'"), R.id.ll_tool, "field 'llTool'");
    target.tabLogin = finder.castView(finder.<View>findRequiredView(source, R.id.tab_login, "field 'tabLogin'"), R.id.tab_login, "field 'tabLogin'");
    target.vpLogin = finder.castView(finder.<View>findRequiredView(source, R.id.vp_login, "field 'vpLogin'"), R.id.vp_login, "field 'vpLogin'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.llTool = null;
    target.tabLogin = null;
    target.vpLogin = null;
  }
}
