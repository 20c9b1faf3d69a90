/*
 * Shows the user's saved houses as a paged list with pull-to-refresh, load-more, a status layout
 * for the loading, empty and error states, and removal by long-press. initView sets up the title,
 * the status layout, the refresh listener and the adapter; initData then requests the page held in
 * page and either replaces mList (page 1) or extends it. Refreshes, retry taps and the two
 * EventBus string messages all reset page to 1 before calling initData, while load-more increments
 * it. The status field keeps the last failure code, so the error view's button can choose between
 * logging in and retrying.
 */
package com.renvonia.zhilong.module.optional.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.http.InterfaceUrl;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.optional.bean.OptionalBean;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionalFragment extends BaseFragment {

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

    /**
     * Next page to request, starting at 1; it is reset to 1 for a fresh load, incremented by
     * load-more and stepped back when a page comes back empty.
     */
    private int page = 1;
    /**
     * True until the first successful response, so only the first load switches to the loading
     * layout.
     */
    private boolean isFirst = true;
    /**
     * Items accumulated across pages; the adapter receives this list through setNewData.
     */
    private List<GeneralListBean> mList = new ArrayList<>();
    private HomeAdapter mAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Status code from the last failed request, or 500 when the response is null or not valid
     * JSON; onErrorChildClick reads it.
     */
    private int status;

    public static OptionalFragment newInstance() {
        OptionalFragment fragment = new OptionalFragment();
        Bundle bundle = new Bundle();
        // The arguments bundle is left empty.
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // Loading is skipped until initView has created the status layout manager, so a call made
        // before the view is set up is ignored.
        if (statusLayoutManager == null) return;
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork.getStatic(mActivity).optionList(page, new BeanCallback<OptionalBean>(mActivity, OptionalBean.class, false) {
            @Override
            public void onSuccess(OptionalBean bean, String msg) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                // Load-more is enabled only when the server reports more than one page; each
                // request increments page and calls initData again, and the listener is set again
                // on every such response.
                if (bean.getPage_total() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            ++page;
                            initData();
                        }
                    }, rcv);
                }
                // Page 1 replaces the list, so a refresh or retry drops the old items; later pages
                // append.
                if (page == 1) mList.clear();
                List<GeneralListBean> result = bean.getResult();

                // Each success sets the adapter's empty view to the saved-house image and hint,
                // ready for a list with no items.
                View view = mAdapter.getEmptyView();
                ImageView imgEmpty = view.findViewById(R.id.imgEmpty);
                TextView tvEmtyHit = view.findViewById(R.id.tvEmtyHit);
                imgEmpty.setImageResource(R.mipmap.zixuangang_kongbaiye);
                tvEmtyHit.setText(getString(R.string.ninhaiweitianjiazixuanfang));

                // An empty page ends load-more and steps page back. For example, if page 3 comes
                // back empty, page returns to 2, so the next load-more asks for 3 again. The empty
                // view is also enabled for a list with no items at all.
                if (result.size() == 0) {
                    mAdapter.loadMoreEnd();
                    --page;
                    mAdapter.isUseEmpty(true);
                } else {
                    mList.addAll(result);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String response, String tag, String msg) {
                // The error text comes from the callback's msg, while the button label and image
                // depend on the status parsed from the raw response.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        status = object.optInt("status");
                        // A token-expiry or login error clears the stored preferences, posts
                        // refresh_Mine to EventBus subscribers and turns the error button into a
                        // login button.
                        if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {//登录超时
                            PreferenceUtil.clean();
                            EventBus.getDefault().post("refresh_Mine");
                            mActivity.rtvError.setText(R.string.btn_login);
                            mActivity.ivError.setImageResource(R.mipmap.zixuangang_kongbaiye);
                        } else {
                            mActivity.rtvError.setText(R.string.shuaxinshishi);
                        }
                    } catch (JSONException e) {
                        // A response that cannot be parsed is treated as status 500, which
                        // onErrorChildClick handles as a retry.
                        status = 500;
                        mActivity.rtvError.setText(R.string.shuaxinshishi);
                    }
                } else {
                    status = 500;
                    mActivity.rtvError.setText(R.string.shuaxinshishi);
                }
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh animation once the request is over.
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_optional;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Hides the left title-bar area that holds the back button.
        llLeft.setVisibility(View.GONE);
        titleBarTitle.setText(getString(R.string.title_zixuanfang));

        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                // Uses the status saved by onDefeat: an expired session opens the login screen,
                // and anything else reloads from page 1.
                if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {//登录超时
                    LoginActivity.Launch(mActivity);
                } else {
                    page = 1;
                    initData();
                }
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });

        // Pull-to-refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        initList();
    }

    private void initList() {

        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                // A house_type of "2" opens the rental detail screen with only the id; every other
                // type opens the general detail screen with both the id and the type.
                if (item.getHouse_type().equals("2")) {
                    RentHouseDetailActivity.Launch(mActivity, item.getHouse_id());
                } else {
                    HouseDetailActivity.Launch(mActivity, item.getHouse_id(), item.getHouse_type());
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                // A long-press asks for confirmation, and only the OK button triggers removal,
                // using the position captured at the moment of the press.
                MessageDialog.show(mActivity, getString(R.string.tishi), "确定删除自选房吗？", getString(R.string.queding), getString(R.string.quxiao))
                        .setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                        cancelCollect(item.getHouse_id(), position);
                        return false;
                    }
                });
                return false;
            }
        });
    }

    /**
     * Both messages do the same thing: they reload the list from page 1.
     */
    @Subscribe
    public void onEvent(String message) {
        switch (message) {
            case "refresh_Data":
                page = 1;
                initData();
                break;
            case "refresh_OptionalFragment":
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Sends the house id to addOptionalRoom. On success it shows the server's message and removes
     * the row at the given position locally, without reloading. The empty view is enabled in case
     * that row was the last item.
     */
    private void cancelCollect(String roomId, final int position) {
        new OkgoNetwork(mActivity).addOptionalRoom(roomId, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(bean.getMsg());
                mList.remove(position);
                mAdapter.isUseEmpty(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
