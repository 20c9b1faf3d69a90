/*
 * Shows the user's house-hunting demands in two tabs, second-hand housing and rentals, each backed
 * by its own fragment in a swipeable pager. initView builds the fragment list and one text-only
 * tab entry per title. It then hands titles, fragments, pager and tab strip to FragmentUtil to
 * connect them. getData is empty, and the left title area closes the screen.
 */
package com.renvonia.zhilong.module.mine.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.TabNoIconEntity;
import com.renvonia.zhilong.module.mine.fragment.NeedEsfFragment;
import com.renvonia.zhilong.module.mine.fragment.NeedZfFragment;
import com.renvonia.zhilong.utils.FragmentUtil;

import java.util.ArrayList;

public class MyDemandActivity extends BaseActivity {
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
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.tab_log)
    CommonTabLayout tabLog;
    @Bind(R.id.vp_main)
    ViewPager vpMain;

    /**
     * mFragments and mTitles must keep the same order and length: index 0 is the 二手房 tab and index
     * 1 the 租房 tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"二手房", "租房"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyDemandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.title_wodezhaofangxuqiu));
        mFragments.add(NeedEsfFragment.newInstance());
        mFragments.add(NeedZfFragment.newInstance());
        for (int i = 0; i < mTitles.length; i++) {
            // One tab entry is made per title, so the tab count follows mTitles.length.
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabLog.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabLog, getSupportFragmentManager());
        // The limit equals the page count, 2 here, so both fragments stay alive when switching
        // tabs instead of being rebuilt.
        vpMain.setOffscreenPageLimit(mTitles.length);
        // Opens on the first tab, the second-hand housing list.
        vpMain.setCurrentItem(0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_demand;
    }

    @Override
    protected void getData() {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        baseFinish();
    }
}
