/*
 * Shows a paged, pull-to-refresh list of houses filtered by the type and village ids passed
 * through Launch, and opens a detail screen for the tapped item. initView reads the extras,
 * attaches HomeAdapter to the RecyclerView and installs retry, item-click and refresh listeners.
 * Each of these reload paths resets page to 1 and calls getData. getData requests one page, then
 * replaces or extends mList, which the adapter shows, or switches to the error layout on failure.
 * page, isFirst and mList are shared by all these callbacks and by the load-more listener.
 */
package com.renvonia.zhilong.module.home.act;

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
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.home.bean.HouseListBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: <房源列表><br>
 */
public class HouseListActivity extends BaseActivity {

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
    private String type_id;
    /**
     * One-based number of the page to request; reset to 1 for a full reload, raised by load-more
     * and lowered again when a page comes back empty.
     */
    private int page = 1;
    private HomeAdapter mAdapter;
    /**
     * Stays true until the first successful response, so the full-screen loading layout appears
     * only for the first load and for retries made before any success.
     */
    private boolean isFirst = true;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Holds every item loaded so far across pages.
     */
    private List<GeneralListBean> mList = new ArrayList<>();
    private String village_id;

    /**
     * The three extras are read back by these same keys in initView, so the names must match on
     * both sides.
     */
    public static void Launch(Context context, String type_id, String village_id, String title) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra("type_id", type_id);
        intent.putExtra("village_id", village_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_house_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        type_id = intent.getStringExtra("type_id");
        village_id = intent.getStringExtra("village_id");
        String title = intent.getStringExtra("title");
        titleBarTitle.setText(title);

        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);

        // Error and empty views both retry from the first page; a click on the customer view does
        // nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View v) {

            }

            @Override
            public void onErrorChildClick(View v) {
                page = 1;
                getData();

            }

            @Override
            public void onEmptyChildClick(View v) {
                page = 1;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                String house_type = item.getHouse_type();

                // A house_type of "2" opens the rental detail screen; any other value opens the
                // general detail screen and passes the type along.
                if(house_type.equals("2")){
                    RentHouseDetailActivity.Launch(mActivity,item.getHouse_id());
                }else{
                    HouseDetailActivity.Launch(mActivity,item.getHouse_id(),house_type);
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        baseFinish();
    }

    /**
     * Reacts only to the "refresh_Data" string by reloading from page 1; other strings posted on
     * the bus are ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        switch (event) {
            case "refresh_Data":
                page = 1;
                getData();
                break;
        }
    }

    @Override
    protected void getData() {
        // Returns without requesting until initView has created the status layout manager, since
        // every callback below uses it.
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        // Sends the village id, page and type id; all remaining filter arguments are passed as
        // empty strings.
        okgoNetwork.getHouseList(village_id, page, type_id + "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", new BeanCallback<HouseListBean>(mActivity, HouseListBean.class, false) {
                    @Override
                    public void onSuccess(HouseListBean beanData, String mess) {
                        isFirst = false;
                        statusLayoutManager.showSuccessLayout();
                        // Load-more is enabled only when the server reports more than one page;
                        // the listener is installed again on each such response and fetches the
                        // following page.
                        if (beanData.getPage_total() > 1) {
                            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    page++;
                                    getData();
                                }
                            }, rcv);
                        }
                        // Page 1 means a full reload, so previously loaded items are dropped
                        // before the new ones are added.
                        if (page == 1) {
                            mList.clear();
                        }
                        List<GeneralListBean> list = beanData.getResult().getList();
                        // An empty page ends load-more and undoes the increment. For example, an
                        // empty page 3 sets page back to 2, so the next load-more asks for page 3
                        // again.
                        if (list.size() == 0) {
                            mAdapter.loadMoreEnd();
                            page--;
                            mAdapter.isUseEmpty(true);
                        } else {
                            mList.addAll(list);
                            mAdapter.setNewData(mList);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDefeat(String response, String tag, String msg) {
                        super.onDefeat(response, tag, msg);
                        // tvErrorMessage is an inherited view that shows the failure message
                        // inside the error layout.
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(msg);
                    }

                    @Override
                    public void onOver() {
                        super.onOver();
                        // Ends the pull-down refresh animation started by a swipe.
                        refreshLayout.finishRefresh();
                    }
                });

    }
}
