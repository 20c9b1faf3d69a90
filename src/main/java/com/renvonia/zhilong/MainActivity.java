/*
 * Hosts the app's three bottom tabs, each pairing a title and selected/unselected icons with a
 * fragment that the tab layout swaps into the fl_change container. initView builds the tab data
 * from three parallel arrays and three fragments, all in the same order. The third tab depends on
 * a stored token: without one the user is sent to login and the previous tab, tracked in curpos,
 * is selected again. curpos survives recreation through the saved instance state, and the back key
 * needs two presses within two seconds to finish.
 */
package com.renvonia.zhilong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.TabEntity;
import com.renvonia.zhilong.module.home.HomeFragment;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.mine.MineFragment;
import com.renvonia.zhilong.module.optional.fragment.OptionalFragment;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Bind(R.id.root_view)
    LinearLayout rootView;
    @Bind(R.id.fl_change)
    FrameLayout flChange;
    @Bind(R.id.tab)
    CommonTabLayout tab;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Titles and both icon arrays are parallel: index i of each describes tab i, so all three must
     * keep the same length and order as mFragments.
     */
    private String[] mTitles = {"首页", "自选房", "我的"};
    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_home_selected, R.mipmap.tab_icon_zixuanfang_selected,
            R.mipmap.tab_icon_my_selected};

    private int[] mIconUnselectIds = {
            R.mipmap.tab_shouye_moren, R.mipmap.tab_icon_zixuanfang_normat,
            R.mipmap.tab_icon_my_normat};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().init();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(OptionalFragment.newInstance());
        mFragments.add(MineFragment.newInstance());

        // mActivity is set in BaseActivity.onCreate before initView runs; fl_change is the
        // container the tab fragments are shown in.
        tab.setTabData(mTabEntities, mActivity, R.id.fl_change, mFragments);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Index 2 is the third tab (我的), and it is the only tab that checks for a login.
                if (position == 2) {
                    //判断是否登录:
                    if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
                        // An empty or missing token counts as logged out: show a hint, open login,
                        // then switch back to the last tab the user was allowed to stay on.
                        ToastUtil.showToast(R.string.qingxiandenglu);
                        LoginActivity.Launch(mActivity);
                        tab.setCurrentTab(curpos);  //刷新到上一个界面
                    } else {
                        curpos = position;
                    }
                } else {
                    curpos = position;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void cutPos(int pos) {
        tab.setCurrentTab(pos);
    }

    /**
     * Index of the last tab that was accepted as selected; starts at 0, the home tab.
     */
    private int curpos = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key "cutpos" must match the one read in onRestoreInstanceState.
        outState.putInt("cutpos", curpos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent, so this falls back to the first tab.
        int cutpos = savedInstanceState.getInt("cutpos");
        curpos = cutpos;
        // onRestoreInstanceState runs after onCreate, so the tab is normally already bound; the
        // null check covers the case where it is not.
        if (tab != null) {
            tab.setCurrentTab(cutpos);
        }
    }

    @Override
    protected void getData() {


    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first press, or one more than 2000 ms after the last, only shows a hint and
            // records the time; a second press within 2000 ms finishes. Example: presses at t=0
            // and t=1500 finish, while at t=0 and t=2500 the second press only restarts the
            // window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showToast(getString(R.string.click_onemore_finish));
                exitTime = System.currentTimeMillis();
            } else {
                baseFinish();
            }
            // Back presses are consumed here, so the default back handling never runs for them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
