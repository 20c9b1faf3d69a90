/*
 * Login screen with two pages, CodeLoginFragment and PwdLoginFragment, shown in a ViewPager under
 * a CommonTabLayout. initView fills mFragments and mTabEntities in the same order as mTitles, so
 * index 0 is CodeLoginFragment and index 1 is PwdLoginFragment in all three lists, then hands them
 * to FragmentUtil.setFrigment with the pager and tab bar. onActivityResult switches both widgets
 * to index 1 after a successful result.
 */
package com.renvonia.zhilong.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.TabNoIconEntity;
import com.renvonia.zhilong.module.login.fragment.CodeLoginFragment;
import com.renvonia.zhilong.module.login.fragment.PwdLoginFragment;
import com.renvonia.zhilong.utils.FragmentUtil;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.tab_login)
    CommonTabLayout tabLogin;
    @Bind(R.id.vp_login)
    ViewPager vpLogin;
    /**
     * mFragments, mTitles and mTabEntities are parallel: entry i of each describes the same tab,
     * so adding a page means adding to all three at the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"验证码登录", "密码登录"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Static entry point that starts this activity from mContext with no extras.
     */
    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        llLeft.setVisibility(View.GONE);
        titleBarTitle.setText(getString(R.string.title_login));
        mFragments.add(CodeLoginFragment.newInstance());
        mFragments.add(PwdLoginFragment.newInstance());
        for (int j = 0; j < mTitles.length; j++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[j]));
        }
        // The tab entries are given to tabLogin before setFrigment links it to the pager.
        tabLogin.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpLogin, tabLogin, getSupportFragmentManager());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child activity returning RESULT_OK selects index 1,
        // PwdLoginFragment; the tab bar and the pager are set separately so that both show the
        // same page.
        if (resultCode == RESULT_OK) {
            tabLogin.setCurrentTab(1);
            vpLogin.setCurrentItem(1);
        }
    }
}
