/*
 * Lists the user's online entrusts in three tabs, selling, buying and renting, each an
 * OnlineEntrustFragment built with a type code. The title-bar right button opens a new entrust
 * form matching the current tab. The tab titles, fragment list and launch switch share one index
 * order: tab 0 uses code "2", tab 1 code "1" and tab 2 code "3", and the launched form receives
 * the same code. showGif reveals a guide overlay that a tap on tv_dis hides again.
 */
package com.renvonia.zhilong.module.mine.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.TabNoIconEntity;
import com.renvonia.zhilong.module.home.act.EntrustBuyActivity;
import com.renvonia.zhilong.module.home.act.EntrustRentActivity;
import com.renvonia.zhilong.module.home.act.EntrustSellActivity;
import com.renvonia.zhilong.module.mine.fragment.OnlineEntrustFragment;
import com.renvonia.zhilong.utils.FragmentUtil;

import java.util.ArrayList;

public class MyOnLineEntrustActivity extends BaseActivity {
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    RoundTextView titleBarRight;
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
    @Bind(R.id.tv_dis)
    TextView tvDis;
    @Bind(R.id.fl_guide)
    FrameLayout flGuide;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Order must match mFragments and the switch in onViewClicked; the same title text is passed
     * as a literal to each entrust form.
     */
    private String[] mTitles = {"卖房委托", "买房委托", "出租委托"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyOnLineEntrustActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.title_wodezaixianweituo));
        // Type codes are not in tab order: selling is "2", buying "1", renting "3".
        mFragments.add(OnlineEntrustFragment.newInstance("2"));
        mFragments.add(OnlineEntrustFragment.newInstance("1"));
        mFragments.add(OnlineEntrustFragment.newInstance("3"));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabLog.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabLog, getSupportFragmentManager());
        // A limit of 3, the page count, keeps all three fragments alive across tab switches.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_on_line_entrust;
    }

    /**
     * 显示引导图
     */
    public void showGif() {
        // Only makes the overlay visible; hiding it is done by the tv_dis tap.
        flGuide.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.ll_left, R.id.titleBar_right, R.id.tv_dis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.titleBar_right:
                {
                    // The tab strip's current index picks the form, for example tab 1 opens
                    // EntrustBuyActivity with code "1"; an index outside 0 to 2 opens nothing.
                    int position = tabLog.getCurrentTab();
                    switch (position) {
                        case 0:
                            EntrustSellActivity.Launch(mActivity, "卖房委托", "2");
                            break;
                        case 1:
                            EntrustBuyActivity.Launch(mActivity, "买房委托", "1");
                            break;
                        case 2:
                            EntrustRentActivity.Launch(mActivity, "出租委托", "3");
                            break;
                    }
                }
                break;
            case R.id.tv_dis:
                // GONE takes the guide overlay out of layout as well as out of sight.
                flGuide.setVisibility(View.GONE);
                break;
        }
    }
}
