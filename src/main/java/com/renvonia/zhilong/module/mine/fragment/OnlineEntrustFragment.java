/*
 * Shows one type of the user's online entrusts as a paged, pull-to-refresh list and lets the user
 * delete an entry by long press. newInstance stores the type in the arguments. initView reads it
 * back and builds the status layout, the adapter and the listeners, and the lazy-load hook then
 * calls getData. getData requests the current page and, on success, merges the result into mList,
 * which the adapter displays. Pull-to-refresh, the status layout's retry taps and the refresh_Data
 * event all reset page to 1 before calling it, while load-more increments it.
 */
package com.renvonia.zhilong.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.EntrustBuyActivity;
import com.renvonia.zhilong.module.home.act.EntrustRentActivity;
import com.renvonia.zhilong.module.home.act.EntrustSellActivity;
import com.renvonia.zhilong.module.mine.act.MyOnLineEntrustActivity;
import com.renvonia.zhilong.module.mine.adapter.MyOnlineEntrustAdapter;
import com.renvonia.zhilong.module.mine.bean.MyOnlineEntrustBean;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 线上委托页面
 */

public class OnlineEntrustFragment extends BaseFragment {
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyOnlineEntrustAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView. It is cleared on page 1 and appended to for
     * later pages, so it holds every page loaded so far.
     */
    private List<MyOnlineEntrustBean.ResultBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with the next request; load-more raises it and every refresh path
     * resets it to 1.
     */
    private int page = 1;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Entrust type read from the arguments. It is passed to the request and to the adapter, and
     * the empty view's add button compares it with "1", "2" and "3".
     */
    private String type;
    /**
     * Stays true until the first successful load, so the full-screen loading layout appears only
     * then; later reloads rely on the refresh indicator.
     */
    private boolean isFirst = true;

    /**
     * Stores the type under the key "type", which initView reads back through getArguments.
     */
    public static OnlineEntrustFragment newInstance(String type) {
        OnlineEntrustFragment newFragment = new OnlineEntrustFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_online_entrust;
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        getData();
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        // initView assigns the status layout manager, so a call made before initView has run does
        // nothing.
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).entrustList(page, type, new BeanCallback<MyOnlineEntrustBean>(mActivity, MyOnlineEntrustBean.class, false) {
            @Override
            public void onSuccess(@NonNull MyOnlineEntrustBean myOnlineEntrustBean, @NonNull String message) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();

                // Load-more is switched on only when the server reports more than one page. With a
                // single page, scrolling to the end sends no further request.
                if (myOnlineEntrustBean.getPage_total() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // Advances page before requesting; an empty reply steps it back.
                            page++;
                            getData();
                        }
                    }, rcv);
                }
                // A page-1 reply replaces the list instead of appending to it, which is how a
                // refresh discards old rows.
                if (page == 1) {
                    mList.clear();
                }
                final List<MyOnlineEntrustBean.ResultBean> result = myOnlineEntrustBean.getResult();
                // Reconfigures the adapter's empty view on each success so it shows the no-entrust
                // image, the message and an add button.
                View emptyView = mAdapter.getEmptyView();
                ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                RoundTextView btnView = emptyView.findViewById(R.id.tv_btn);
                TextView hitView = emptyView.findViewById(R.id.tvEmtyHit);
                imgEmpty.setImageResource(R.mipmap.wuweituo_kongbai);
                hitView.setText(getString(R.string.ninhaimeiyouweituo));
                btnView.setVisibility(View.VISIBLE);
                btnView.setText(getString(R.string.tianjia));
                btnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each type opens its own creation screen with a matching title and type
                        // code; any other type leaves the button with no action.
                        if (type.equals("1")) {
                            EntrustBuyActivity.Launch(mActivity, "买房委托", "1");
                        } else if (type.equals("2")) {
                            EntrustSellActivity.Launch(mActivity, "卖房委托", "2");
                        } else if (type.equals("3")) {
                            EntrustRentActivity.Launch(mActivity, "出租委托", "3");
                        }
                    }
                });

                // An empty page ends load-more and undoes the increment. For example, if page 3
                // comes back empty, page returns to 2 and the next load-more asks for 3 again.
                // isUseEmpty lets the empty view show when mList has no rows.
                if (result.size() == 0) {
                    mAdapter.loadMoreEnd();
                    page--;
                    mAdapter.isUseEmpty(true);
                } else {
                    mList.addAll(result);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
                // The guide in the host activity plays once: the flag is stored as false before
                // showGif, so later loads that have rows skip it. The host must be a
                // MyOnLineEntrustActivity for the cast to succeed.
                if (mList.size() != 0 && PreferenceUtil.getBoolean(mActivity, "SHOW_ONLINE_GUIDE_", true)) {
                    PreferenceUtil.putBoolean(mActivity, "SHOW_ONLINE_GUIDE_", false);
                    ((MyOnLineEntrustActivity) getActivity()).showGif();
                }
            }

            @Override
            public void onDefeat(String response, String tag, String msg) {
                super.onDefeat(response, tag, msg);

                // Shows the error layout and writes the callback's message into the host
                // activity's error text view; tapping the error layout's child reloads from page
                // 1.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh animation when the request's onOver callback fires.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        // Empty and error layouts both retry from page 1; the custom child has no action.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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
        mAdapter = new MyOnlineEntrustAdapter(type);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        // Hands mList to the adapter as its data; getData and deleteEntrust then change mList and
        // call notifyDataSetChanged.
        mAdapter.setNewData(mList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                getData();
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Asks for confirmation before deleting; the item at the pressed position is read
                // only when OK is clicked.
                MessageDialog.show(mActivity, getString(R.string.tishi), getString(R.string.quedingshanchuweituo), getString(R.string.queding), getString(R.string.quxiao))
                                .setButtonOrientation(LinearLayout.HORIZONTAL)
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        MyOnlineEntrustBean.ResultBean item = (MyOnlineEntrustBean.ResultBean) adapter.getItem(position);
                                        deleteEntrust(item.getEntrust_id(),position);
                                        return false;
                                    }
                                });
                return false;
            }
        });
    }


    /**
     * Deletes the entrust on the server. On success it shows the server's message and removes the
     * row at position from mList, without reloading the page.
     */
    private void deleteEntrust( String id, final int position) {
        new OkgoNetwork(mActivity).delEntrust(id, new BeanCallback<StringBean>(mActivity,StringBean.class,true) {
            @Override
            public void onSuccess(@NonNull StringBean stringBean, @NonNull String message) {
                ToastUtil.showToast(stringBean.getMsg());
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe
    public void onEvent(String message) {
        // Only the refresh_Data message triggers a reload from page 1; any other string falls
        // through the switch with no effect.
        switch (message) {
            case "refresh_Data":
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status bar text and dark navigation icons, and leaves keyboard handling
        // through this bar turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


}
