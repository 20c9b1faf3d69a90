/*
 * Shows two EsfFragment pages under a tab bar, opened only after location permission is granted.
 * Launch asks for three location permissions. If they are granted, it starts the activity with a
 * page index and a map flag; otherwise it shows a toast and nothing opens. initView builds both
 * fragments with the same flag and one tab per title, hands them to FragmentUtil and selects the
 * requested page.
 */
package com.renvonia.zhilong.module.home.act;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.TabNoIconEntity;
import com.renvonia.zhilong.module.home.fragment.EsfFragment;
import com.renvonia.zhilong.utils.FragmentUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.widget.NoScrollViewPager;

import java.util.ArrayList;

public class EsfAndZfActivity extends BaseActivity {


    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tab_log)
    CommonTabLayout tabLog;
    @Bind(R.id.vp_main)
    NoScrollViewPager vpMain;
    private boolean isShowMap;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"二手房",
            "租房"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(BaseActivity activity, int type, boolean isShowMap) {
        // RxPermissions emits a single true only when every requested permission is granted, so a
        // partial grant takes the toast branch.
        new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(activity, EsfAndZfActivity.class);
                        intent.putExtra("pageNum", type);
                        intent.putExtra("isShowMap", isShowMap);
                        activity.startActivity(intent);
                    } else {
                        ToastUtil.showToast("需要授予定位权限");
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_esf_and_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int type = intent.getIntExtra("pageNum", 0);
        isShowMap = intent.getBooleanExtra("isShowMap", false);
        // The fragments are built with 1 and 2, while the pageNum extra is a zero-based pager
        // index: 0 selects the fragment made with 1, and 1 selects the one made with 2.
        mFragments.add(EsfFragment.newInstance(1,isShowMap));
        mFragments.add(EsfFragment.newInstance(2,isShowMap));
        // Tabs follow mTitles in order, so the first title labels the fragment added first.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabLog.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabLog, getSupportFragmentManager());
        // Without the extra, the default 0 shows the first page.
        vpMain.setCurrentItem(type);
    }

    @Override
    protected void getData() {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        baseFinish();
    }


}
