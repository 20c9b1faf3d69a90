/*
 * Shows the current user's stored rental need, taken from the rent part of the getDemand result,
 * inside a status layout wrapped around flRoot. With no record, the empty block and its add button
 * are shown; otherwise the detail block is filled and the change button offered. Both buttons open
 * AddNeesZfActivity, passing null or the loaded record. Retry clicks and the EventBus strings
 * "refresh_Data" and "refresh_Needs" re-run initData, which needs initView to have created the
 * status manager first.
 */
package com.renvonia.zhilong.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.mine.act.AddNeesZfActivity;
import com.renvonia.zhilong.module.mine.bean.DemandBean;
import com.renvonia.zhilong.module.mine.bean.UsedBean;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class NeedZfFragment extends BaseFragment {
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_add)
    RoundTextView tvAdd;
    @Bind(R.id.ll_no_add)
    LinearLayout llNoAdd;
    @Bind(R.id.tv_diqu)
    TextView tvDiqu;
    @Bind(R.id.tv_fanwei)
    TextView tvFanwei;
    @Bind(R.id.tv_mianji)
    TextView tvMianji;
    @Bind(R.id.tv_zhuangxiu)
    TextView tvZhuangxiu;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    @Bind(R.id.tv_tedian)
    TextView tvTedian;
    @Bind(R.id.rtv_change)
    RoundTextView rtvChange;
    @Bind(R.id.ll_had)
    LinearLayout llHad;
    /**
     * Stays true until the first successful load, so only the first fetch and any retries after a
     * failure show the loading layout.
     */
    private boolean isFirst = true;
    /**
     * The rent record is held in a UsedBean, the same type that NeedEsfFragment uses for its
     * record. It is null when none exists and is handed to the edit screen by the change button.
     */
    private UsedBean used;
    @Bind(R.id.fl_root)
    FrameLayout flRoot;
    private StatusLayoutManager statusLayoutManager;

    public static NeedZfFragment newInstance() {
        NeedZfFragment fragment = new NeedZfFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_need_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The manager switches flRoot between loading, success and error layouts. Both the empty
        // and error layouts refetch when clicked.
        statusLayoutManager = mActivity.setupStatusLayoutManager(flRoot, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
    }

    @Override
    protected void initData() {
        // Calls made before initView has assigned the manager are skipped.
        if (statusLayoutManager == null) return;
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The request runs asynchronously; onSuccess or onDefeat below then sets the visible
        // layout.
        new OkgoNetwork(mActivity).getDemand(new BeanCallback<DemandBean>(mActivity, DemandBean.class, false) {
            @Override
            public void onSuccess(DemandBean bean, String msg) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                DemandBean.ResultBean result = bean.getResult();
                used = result.getRent();
                // A null rent record shows only the empty block; otherwise only the detail block
                // is visible.
                if (used==null){
                    llNoAdd.setVisibility(View.VISIBLE);
                    llHad.setVisibility(View.GONE);
                }else {
                    llNoAdd.setVisibility(View.GONE);
                    llHad.setVisibility(View.VISIBLE);

                    tvDiqu.setText(used.getCity()+used.getArea()+used.getPosition());
                    // The price getter fills the range field.
                    tvFanwei.setText(used.getPrice());
                    // Apartment and house area are joined with a comma; for example, "2 rooms" and
                    // "60" give "2 rooms,60".
                    tvMianji.setText(used.getApartment()+","+used.getHouse_area());
                    // Decoration and elevator are joined the same way.
                    tvZhuangxiu.setText(used.getDecorate()+","+used.getElevator());
                    tvStyle.setText(used.getLease());
                    tvTedian.setText(used.getLabel());
                }

            }

            @Override
            public void onOver() {
                super.onOver();

            }

            @Override
            public void onDefeat(String response, String tag, String msg) {
                // isFirst stays unchanged, so a retry from the error layout shows loading again.
                // The server message is written into the activity's error text.
                super.onDefeat(response, tag, msg);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);
            }
        });

    }


    @OnClick({R.id.tv_add, R.id.rtv_change})
    public void onViewClicked(View view) {
        // Ids other than the two bound buttons fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_add:
                AddNeesZfActivity.Launch(mActivity, null);
                break;
            case R.id.rtv_change:
                AddNeesZfActivity.Launch(mActivity, used);
                break;
        }
    }
    //    接收 EventBus 发送的刷新消息
    @Subscribe
    public void onEvent(String type) {
        // Both refresh strings reload through initData; any other string is ignored.
        switch (type) {
            case "refresh_Data":
            case "refresh_Needs":
                initData();
                break;
        }

    }
}
