/*
 * Shows the user's followed communities as a paged, pull-to-refresh list and opens a community's
 * detail screen when a row is tapped. initView must run first: it creates the status layout
 * manager, adapter and refresh listener that getData relies on, and getData returns early while
 * the status manager is still null. Every reload path (pull to refresh, the empty and error retry
 * taps, and a "refresh_Data" event) resets page to 1 before calling getData, while load-more
 * increments it. onSuccess clears the list only for page 1 and appends rows otherwise.
 */
package com.renvonia.zhilong.module.mine.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.mine.adapter.MyAttentionAdapter;
import com.renvonia.zhilong.module.mine.bean.AttentionListBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class MyAttentionHouseActivity extends BaseActivity {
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
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyAttentionAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared on page 1 and appended to on later pages,
     * so it holds every page loaded so far.
     */
    private List<AttentionListBean.ResultBean> mList = new ArrayList<>();
    /**
     * Stays true until the first successful load, so the full-screen loading layout appears on the
     * first fetch and on retries after errors, but not on later refreshes.
     */
    private boolean isFirst = true;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Page number sent to followVillage, starting at 1.
     */
    private int page = 1;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyAttentionHouseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        titleBarTitle.setText(getString(R.string.title_woguanzhudexiaoqu));

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
        // The status manager wraps refreshLayout to swap between loading, empty, error and content
        // views; both the empty and error retry taps restart from page 1.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        mAdapter = new MyAttentionAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped position maps to the bean in the adapter's data, and its village id
                // is what the detail screen receives.
                AttentionListBean.ResultBean resultBean = (AttentionListBean.ResultBean) adapter.getItem(i);
                CommunityDetailActivity.Launch(mActivity, resultBean.getVillage_id());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_attention_house;
    }

    @Override
    protected void getData() {
        // Guards calls that arrive before initView has created the status manager.
        if (statusLayoutManager == null) return;

        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).followVillage(page, new BeanCallback<AttentionListBean>(this, AttentionListBean.class, false) {
            @Override
            public void onSuccess(AttentionListBean bean, String msg) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                // Load-more is attached only when the server reports more than one page; for
                // example page_total 3 lets the user scroll on to pages 2 and 3.
                if (bean.getPage_total() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }
                // A reload from page 1 drops the old rows before appending, so refreshing does not
                // duplicate items.
                if (page == 1) {
                    mList.clear();
                }
                List<AttentionListBean.ResultBean> result = bean.getResult();


                // An empty page ends load-more and steps page back, so a load of page 4 that
                // returns nothing leaves page at 3; the adapter's empty view is also enabled.
                if (result.size() == 0) {
                    mAdapter.loadMoreEnd();
                    page--;
                    mAdapter.isUseEmpty(true);
                } else {
                    mList.addAll(result);
                    // setNewData receives the same mList each time, which by now holds all pages
                    // fetched.
                    mAdapter.setNewData(mList);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String response, String tag, String msg) {
                super.onDefeat(response, tag, msg);
                // Swaps to the error layout and shows the failure message from the callback.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Ends the pull-to-refresh animation once the request is over.
                refreshLayout.finishRefresh();
            }
        });
    }


    @Subscribe
    public void onEvent(String eventData) {
        switch (eventData) {
            case "refresh_Data":
                {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        // The left title area closes the screen through baseFinish.
        baseFinish();
    }
}
