/*
 * Builds the home screen: a paged house list whose header holds an area picker, a search bar, a
 * banner, a four-column module grid, a hotline button and an agent card. initView sets up the
 * status layout, pull-to-refresh, the list and header, then starts AMap location and asks for
 * permissions. initData fetches the open areas and the home page for the current addressId and
 * page, and stores the results in fields that the click handlers later read. Picking an area, a
 * new located district, pull-to-refresh, a status-layout retry or a "refresh_Data" event each
 * reset page to 1 and call initData again. The first successful load shows the agreement popup,
 * whose dismissal runs checkVersion, or calls checkVersion directly.
 */
package com.renvonia.zhilong.module.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.bean.CheckVersionBean;
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.EntrustActivity;
import com.renvonia.zhilong.module.home.act.EsfAndZfActivity;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.home.adapter.HomeModuleAdapter;
import com.renvonia.zhilong.module.home.bean.H5UrlBean;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean;
import com.renvonia.zhilong.module.home.bean.OpenAddressBean;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.login.bean.ArrangeBean;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.GlideImageLoader;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.PermissionPageUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.TimeUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.utils.UpLoadApkUtil;
import com.renvonia.zhilong.utils.UpdateManager;
import com.renvonia.zhilong.utils.ViewUtils;
import com.renvonia.zhilong.widget.CircleImageView;
import com.renvonia.zhilong.widget.pop.CenterPopupAgreementView;
import com.renvonia.zhilong.widget.pop.CustomAttachPopup2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Serves as the click listener for the five header views registered in getHeaderView. Its fields
 * are shared between the network callbacks, the location listener and the click handlers.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Main list adapter; it also hosts the header view, so the header widgets below exist only
     * after initList has run.
     */
    private HomeAdapter mAdapter;
    /**
     * Grid adapter for the module entries inside the header, created in getHeaderView.
     */
    private HomeModuleAdapter homeModuleAdapter;
    /**
     * Backing list handed to mAdapter through setNewData; it is cleared when page 1 arrives and
     * appended to for later pages.
     */
    private List<GeneralListBean> mList = new ArrayList<>();
    /**
     * True until the first successful home-page response; it selects the loading layout and the
     * one-time dialog or version check.
     */
    private boolean isFirst = true;
    /**
     * 1-based page index sent with each home-page request; load-more raises it and an empty page
     * lowers it again.
     */
    private int page = 1;
    private StatusLayoutManager statusLayoutManager;
    private LinearLayout llArea;
    private TextView tvMobile;
    private CircleImageView cirHead;
    private TextView tvName;
    private TextView tvRole;
    private TextView tvAgentMobile;
    private TextView tvAgentId;
    private LinearLayout llCard;
    /**
     * Phone of the first agent in the last response, dialed when the agent card is tapped.
     */
    private String agentPhonea;
    /**
     * Hotline number from the last response, dialed by the call button.
     */
    private String hotPhone;
    private TextView tvArea;
    private LinearLayout llSearch;
    /**
     * Anchor view the area popup is attached to.
     */
    private View view_pop;
    /**
     * Area id sent with every home-page request; it stays empty until the user picks an area or a
     * located district matches an open area.
     */
    private String addressId = "";
    /**
     * Reused image list: it is cleared and refilled on each response before being handed to the
     * banner.
     */
    private List<String> bannerUrl = new ArrayList<>();
    private Banner banner;
    /**
     * Latest module list; it is passed whole to HomeSearchActivity from the module grid and the
     * search and more buttons.
     */
    private List<HomePageIndexBean.ResultBean.ModuleBean> module;
    /**
     * Open areas from getOpenAddress, shown by the area popup and matched against the located
     * district.
     */
    private List<OpenAddressBean.ResultBean> mOpenCity = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected void initData() {

        // Guards against a call before initView has created statusLayoutManager, which every
        // callback below uses.
        if (statusLayoutManager == null) {
            return;
        }

        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        // The open-area list is re-fetched alongside every home-page request, and nothing orders
        // the two responses relative to each other.
        getOpenAddress();
        OkgoNetwork.getStatic(mActivity)
                .homepage(addressId, page, new BeanCallback<HomePageIndexBean>(mActivity, HomePageIndexBean.class, false) {
                    @Override
                    public void onSuccess(HomePageIndexBean o, String msg) {
                        // Reads the flag before clearing it, so the dialog or version check at the
                        // end runs only for the first success of this fragment instance.
                        boolean first = isFirst;
                        isFirst = false;
                        statusLayoutManager.showSuccessLayout();
                        //加载更多
                        if (o.getPage_total() > 1) {
                            // Registered again on each response with more than one page. Reaching
                            // the end raises page and re-enters initData with the same addressId;
                            // for example, with page_total 3 and page 1 shown, scrolling down
                            // requests page 2.
                            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    page += 1;
                                    initData();
                                }
                            }, rcv);

                        }
                        HomePageIndexBean.ResultBean result = o.getResult();
                        List<GeneralListBean> recom = result.getRecom();
                        // Page 1 replaces the list, whether it came from a refresh, a retry, an
                        // area change or a location change; later pages append.
                        if (page == 1) {
                            mList.clear();
                        }
                        // An empty page stops load-more and steps page back to the last page that
                        // had data, so page never counts past the loaded data.
                        if (recom.size() == 0) {
                            mAdapter.loadMoreEnd();
                            page -= 1;
                        } else {
                            mList.addAll(recom);
                            mAdapter.setNewData(mList);
                        }
                        mAdapter.notifyDataSetChanged();

                        //金刚区
                        module = result.getModule();
                        homeModuleAdapter.setNewData(module);

                        //banner轮播图
                        bannerUrl.clear();
                        // Banner images are replaced rather than accumulated, so repeated reloads
                        // do not duplicate slides.
                        bannerUrl.addAll(result.getBanner());
                        setBanner(banner);


                        //热线电话
                        hotPhone = result.getHotPhone();
                        tvMobile.setText("热线电话:" + result.getHotPhone());

                        //专属顾问
                        List<HomePageIndexBean.ResultBean.AgentBean> agent = result.getAgent();
                        // Only the first agent is shown. With no agents the card is hidden, so its
                        // stale phone value cannot be dialed.
                        if (agent.size() != 0) {
                            llCard.setVisibility(View.VISIBLE);
                            HomePageIndexBean.ResultBean.AgentBean agentBean = agent.get(0);
                            agentPhonea = agentBean.getPhone();
                            ImageUtil.loadImage(agentBean.getAvatar(), cirHead, R.mipmap.gray_bg);
                            tvName.setText("姓名:" + agentBean.getReal_name());
                            tvRole.setText(agentBean.getRole_name());
                            tvAgentMobile.setText("电话：" + agentPhonea);
                            tvAgentId.setText("从业登记号：" + agentBean.getReg_num());
                        } else {
                            llCard.setVisibility(View.GONE);
                        }

                        //是否弹出弹窗（只在首次加载成功时）
                        boolean aBoolean = PreferenceUtil.getBoolean(mActivity, "SHOW_PRIVACY_" + "1.0.5", true);
                        // On the first success either the agreement popup opens, and its dismissal
                        // runs checkVersion, or the version check runs at once, so the update
                        // prompt never stacks on the agreement.
                        if (first && aBoolean) {
                            showAgreementDialog();
                        } else if (first) {
                            checkVersion();
                        }
                    }

                    @Override
                    public void onOver() {
                        super.onOver();
                        // Stops the pull-to-refresh indicator once the request is over.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onDefeat(String response, String tag, String msg) {
                        super.onDefeat(response, tag, msg);
                        // Shows the error layout with the server message; its retry button reloads
                        // from page 1.
                        statusLayoutManager.showErrorLayout();
                        mActivity.tvErrorMessage.setText(msg);
                    }


                });

    }


    /**
     * Fetches the agreement URL and shows it in a popup that back presses and outside taps cannot
     * close. The version check is chained to its dismissal.
     */
    private void showAgreementDialog() {
        OkgoNetwork.getStatic(mActivity)
                .userArrange(new BeanCallback<ArrangeBean>(mActivity, ArrangeBean.class, false) {

                    @Override
                    public void onSuccess(ArrangeBean arrangeBean, String msg) {
                        String url = arrangeBean.getResult().getUrl();

                        XPopup.Builder builder = new XPopup.Builder(getContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {

                                    }

                                    @Override
                                    public void beforeShow() {

                                    }

                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onDismiss() {
                                        checkVersion();
                                    }

                                    @Override
                                    public boolean onBackPressed() {
                                        // Together with dismissOnBackPressed(false), this leaves
                                        // the back key unable to close the popup.
                                        return false;
                                    }
                                })
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false);
                        builder.asCustom(new CenterPopupAgreementView(mActivity, url)).show();

                    }
                });

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {
        // Transparent-style status bar with dark status and navigation icons, suited to a light
        // header.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The status layout wraps refreshLayout; both the empty and the error retry reset to page
        // 1 before reloading.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                page = 1;
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });


        // Pull-to-refresh always restarts from page 1 with the current addressId.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });


        // Must run before location starts, because it creates the header widgets (tvArea and
        // others) that the location listener and initData write to.
        initList();

        // initLocation creates the client that startLocation and stopLocation dereference, so it
        // has to come first.
        initLocation();
        startLocation();
        // startLocation has already run once here; the permission callback starts location again
        // only when every requested permission is granted.
        checkPermission();
    }


    /**
     * Binds the list adapter, adds the header and routes item taps: house_type "2" opens the
     * rental detail, and every other type opens the house detail with its type.
     */
    private void initList() {
        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        View headerView = getHeaderView();
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                String house_type = item.getHouse_type();
                if (house_type.equals("2")) {
                    RentHouseDetailActivity.Launch(mActivity, item.getHouse_id());
                } else {
                    HouseDetailActivity.Launch(mActivity, item.getHouse_id(), item.getHouse_type());
                }
            }
        });
    }

    /**
     * Reloads the banner from bannerUrl on every call and sets a click listener that does nothing.
     */
    private void setBanner(Banner banner) {


        banner.setImages(bannerUrl)
                .setImageLoader(new GlideImageLoader())
                .start();
        banner.updateBannerStyle(1);


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }


    /**
     * Inflates the header with rcv's parent for layout params, without attaching it, then binds
     * its widgets into fields, sets up the module grid, applies shadows and registers clicks.
     */
    private View getHeaderView() {
        View heardView = getLayoutInflater().inflate(R.layout.item_home_headview, (ViewGroup) rcv.getParent(), false);
        llArea = (LinearLayout) heardView.findViewById(R.id.ll_area);
        llSearch = (LinearLayout) heardView.findViewById(R.id.ll_search);

        RecyclerView rcvModule = (RecyclerView) heardView.findViewById(R.id.rcv_module);
        homeModuleAdapter = new HomeModuleAdapter();
        RecycleViewUtil.setGridView(mActivity, rcvModule, 4, homeModuleAdapter);


        homeModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                HomePageIndexBean.ResultBean.ModuleBean item = (HomePageIndexBean.ResultBean.ModuleBean) adapter.getItem(position);

                // type_id 1, 2 and 5 open EsfAndZfActivity with (0, false), (1, false) and (0,
                // true); 3, 4 and 6 open HomeSearchActivity with the module's name, its id and the
                // current module list; 7 opens a fetched web page; 8 needs a login. Any other
                // value does nothing.
                int type_id = item.getType_id();

                if (type_id == 1) {
                    EsfAndZfActivity.Launch(mActivity, 0, false);
                } else if (type_id == 2) {
                    EsfAndZfActivity.Launch(mActivity, 1, false);
                } else if (type_id == 3) {
                    HomeSearchActivity.Launch(mActivity, item.getType_name(), "", module, type_id);
                } else if (type_id == 4) {
                    HomeSearchActivity.Launch(mActivity, item.getType_name(), "", module, type_id);
                } else if (type_id == 5) {
                    EsfAndZfActivity.Launch(mActivity, 0, true);
                } else if (type_id == 6) {
                    HomeSearchActivity.Launch(mActivity, item.getType_name(), "", module, type_id);
                } else if (type_id == 7) {
                    getH5Url();
                } else if (type_id == 8) {

                    // An empty stored token means not logged in: show a toast and open login
                    // instead of the entrust screen.
                    String token = PreferenceUtil.getPreference_String("token", "");
                    if (TextUtils.isEmpty(token)) {
                        ToastUtil.showToast(R.string.qingxiandenglu);
                        LoginActivity.Launch(mActivity);
                    } else {
                        EntrustActivity.Launch(mActivity);
                    }

                }
            }
        });


        RoundLinearLayout rllCall = heardView.findViewById(R.id.rll_call);
        tvMobile = heardView.findViewById(R.id.tv_mobile);
        cirHead = heardView.findViewById(R.id.cir_head);
        tvName = heardView.findViewById(R.id.tv_name);
        tvRole = heardView.findViewById(R.id.tv_content);
        tvAgentMobile = heardView.findViewById(R.id.tv_agent_mobile);
        tvAgentId = heardView.findViewById(R.id.tv_agent_id);
        LinearLayout llMore = heardView.findViewById(R.id.ll_more);
        llCard = heardView.findViewById(R.id.ll_card);
        tvArea = heardView.findViewById(R.id.tv_area);
        view_pop=heardView.findViewById(R.id.view_pop);



        // Gives the area, search and agent-card views the same white, rounded background with a
        // grey shadow and no offset.
        ShadowDrawable.setShadowDrawable(llArea, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc"), ViewUtils.dip2px(mActivity, 10), 0, 0);
        ShadowDrawable.setShadowDrawable(llSearch, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc"), ViewUtils.dip2px(mActivity, 10), 0, 0);
        ShadowDrawable.setShadowDrawable(llCard, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc"), ViewUtils.dip2px(mActivity, 10), 0, 0);

        banner = heardView.findViewById(R.id.banner);

        llArea.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        rllCall.setOnClickListener(this);
        llCard.setOnClickListener(this);
        llMore.setOnClickListener(this);
        return heardView;
    }

    /**
     * Requests the calculator page URL and opens it in WebActivity.
     */
    private void getH5Url() {
        new OkgoNetwork(mActivity).houseCalcu(new BeanCallback<H5UrlBean>(mActivity, H5UrlBean.class, true) {
            @Override
            public void onSuccess(H5UrlBean h5UrlBean, String msg) {
                String url = h5UrlBean.getResult().getUrl();

                WebActivity.Launch(mActivity, url);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_area:
                // The area popup is anchored to view_pop and lists mOpenCity as it stands; if the
                // open-area request has not returned yet, the list is empty.
                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .atView(view_pop)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                        .hasShadowBg(true);
                builder.asCustom(new CustomAttachPopup2(getContext(), mOpenCity, new CustomAttachPopup2.OnAreaClickListener() {
                    @Override
                    public void onClick(int position, OpenAddressBean.ResultBean bean) {
                        // A manual pick sets the label and addressId, reloads from page 1 and
                        // stops location, so later location fixes cannot overwrite the chosen
                        // area.
                        tvArea.setText(bean.getOpen_name());

                        addressId = bean.getOpen_id();
                        page = 1;
                        initData();
                        stopLocation();
                    }
                })).show();

                break;
            case R.id.rll_call:

                /**
                 * 拨打电话
                 */
                telPhone(hotPhone);
                break;
            case R.id.ll_card:
                // Dials the first agent's phone from the last home-page response.
                telPhone(agentPhonea);
                break;
            case R.id.ll_search:
                // Opens the search screen with empty titles and type 1; the "more" button below
                // opens it titled for recommendations with type 6.
                HomeSearchActivity.Launch(mActivity, "", "", module, 1);
                break;
            case R.id.ll_more:
                HomeSearchActivity.Launch(mActivity, "好房推荐", "", module, 6);
                break;
        }
    }


    /**
     * Requests CALL_PHONE. When granted it opens the dialer with a tel: URI; a denial that can
     * still be asked again only shows a toast; a permanent denial shows a toast and jumps to the
     * app's permission settings page.
     */
    @SuppressLint("CheckResult")
    private void telPhone(String phone) {
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast(R.string.jinzhicall);
                        } else {
                            Toast.makeText(mActivity, getString(R.string.qingdaoshezhiye), Toast.LENGTH_SHORT).show();
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                            permissionPageUtils.jumpPermissionPage();
                        }
                    }
                });

    }

    /**
     * 获取开通地址
     */
    private void getOpenAddress() {
        // On success replaces the whole open-area list; on failure the previous list is kept.
        new OkgoNetwork(mActivity).openAddress(new BeanCallback<OpenAddressBean>(mActivity,OpenAddressBean.class,false) {
            @Override
            public void onSuccess(OpenAddressBean openAddressBean, String msg) {
                mOpenCity.clear();
                List<OpenAddressBean.ResultBean> result = openAddressBean.getResult();
                mOpenCity.addAll(result);
            }
        });
    }

    /**
     * Receives string events from EventBus; only "refresh_Data" is handled, reloading from page 1,
     * and other strings are ignored.
     */
    @Subscribe
    public void onEvent(String type) {
        switch (type) {
            case "refresh_Data":
                page = 1;
                initData();
                break;
        }
    }

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);

        // requestEachCombined emits one result, granted only when all five permissions are
        // granted; only that case starts location, and the other branches do nothing.
        rxPermissions.requestEachCombined(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_LOCATION_EXTRA_COMMANDS, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            startLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                });

    }


    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    //是否有定位权限
    private boolean isHadPermiss = false;


    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // The client is built on the application context and receives the default options and the
        // listener below.
        locationClient = new AMapLocationClient(mActivity.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy updates every 2000 ms with reverse-geocoded addresses, so the
        // listener fires repeatedly until stopLocation or destroyLocation.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 可选，设置是否GPS优先
        mOption.setGpsFirst(false);
        // 可选，设置网络请求超时时间，默认为30秒
        mOption.setHttpTimeOut(30000);
        // 可选，设置定位间隔,默认为2秒
        mOption.setInterval(2000);
        // 可选，设置是否返回逆地理地址信息,默认是ture
        mOption.setNeedAddress(true);
        // 可选，设置是否单次定位,默认是false
        mOption.setOnceLocation(false);
        // 可选，设置是否等待wifi刷新,默认为false,如果设置为true,会自动变为单次定位
        mOption.setOnceLocationLatest(false);
        // 可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 可选，设置是否使用传感器,默认是false
        mOption.setSensorEnable(false);
        // 可选，设置是否开启wifi扫描,默认为true,更改后可能影响wifi信息返回频率。
        mOption.setWifiScan(true);
        // 可选，设置是否使用缓存判断,默认为true
        mOption.setLocationCacheEnable(true);
        // 可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }


    //定位结果监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                // Collects a readable summary of the fix or failure and the quality report.
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
                    //定位完成的时间
                    sb.append("定位时间: " + TimeUtil.getTime(amapLocation.getTime()) + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }

                //定位质量报告
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(getGPSStatusString(amapLocation.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + amapLocation.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + amapLocation.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                //定位之后的回调时间
                sb.append("回调时间: " + TimeUtil.getTime(System.currentTimeMillis()) + "\n");

                //定位失败时保留上次保存的位置和区域
                if (amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }

                String address_district = amapLocation.getDistrict();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();

                //读取上次保存的区域，用于判断区域是否变化
                String area = PreferenceUtil.getString(mActivity, "address_district_", "");

                // Coordinates are stored as strings built by concatenation.
                PreferenceUtil.putString(mActivity, "latitude_", latitude + "");
                PreferenceUtil.putString(mActivity, "longitude_", longitude + "");
                PreferenceUtil.putString(mActivity, "address_district_", address_district + "");

                // Posts "refresh_Location" once per fragment instance; this fragment's own onEvent
                // does not act on that string.
                if (isFirstLocation) {
                    //首次定位后发送定位刷新事件
                    EventBus.getDefault().post("refresh_Location");
                    isFirstLocation = false;
                }

                // Compares the district name with each open area; on a match it sets the label and
                // addressId, and the loop continues, so the last match wins. With mOpenCity still
                // empty nothing matches and addressId is unchanged.
                for (int i = 0; i < mOpenCity.size(); i++) {
                    if (address_district.equals(mOpenCity.get(i).getOpen_name())) {
                        tvArea.setText(address_district);

                        addressId = mOpenCity.get(i).getOpen_id();
                    }
                }

                // Reloads only when the district differs from the stored one. For example, on
                // first run the stored value is "" and the district is non-empty, so one reload
                // happens; the fixes that follow every 2 seconds in the same district do not
                // reload.
                if (!(area.equals(address_district))) {
                    page = 1;
                    initData();
                }


            } else {
            }
        }
    };

    /**
     * Read by the location listener, which is created at field initialization before this field;
     * the value is set before any callback can run.
     */
    private boolean isFirstLocation = true;


    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check makes repeated calls harmless; clearing both fields releases the client
        // after its onDestroy.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        destroyLocation();
    }


    /**
     * 是否有更新
     */
    private void checkVersion() {
        // Fetches the latest version info and prompts only when the server flag is "1" and
        // UpdateManager reports a newer version than the installed one.
        new OkgoNetwork(mActivity).checkVersion(new BeanCallback<CheckVersionBean>(mActivity, CheckVersionBean.class, false) {
            @Override
            public void onSuccess(CheckVersionBean checkVersionBean, String msg) {
                CheckVersionBean.ResultBean result = checkVersionBean.getResult();

                String app_upload_decription = result.getApp_upload_decription();
                String apkUrl = result.getApp_download_url();
                String app_vesion_android = result.getApp_vesion_android();

                String is_force_update = result.getIs_force_update();
                String is_need_update = result.getIs_need_update();

                UpdateManager updateManager = UpdateManager.getInstance(mActivity, app_vesion_android);

                if (is_need_update.equals("1") && updateManager.hasNewVersion()) {

                    // A forced update shows a single-button dialog that cannot be cancelled;
                    // confirming starts the APK download.
                    if (is_force_update.equals("1")) {

                        MessageDialog.show(mActivity, getString(R.string.load_new_version) + app_vesion_android, app_upload_decription, getString(R.string.queding))
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        UpLoadApkUtil.onlyDownload(mActivity, apkUrl);
                                        return false;
                                    }
                                }).setCancelable(false);
                    } else {
                        // An optional update shows confirm and cancel buttons side by side; only
                        // confirm starts the download.
                        MessageDialog.show(mActivity, getString(R.string.is_load_new_version) + app_vesion_android, app_upload_decription, getString(R.string.queding), getString(R.string.quxiao))
                                .setButtonOrientation(LinearLayout.HORIZONTAL)
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        UpLoadApkUtil.onlyDownload(mActivity, apkUrl);

                                        return false;
                                    }
                                });
                    }

                }

            }
        });
    }




    /**
     * 根据GPS状态码返回对应的描述
     */

    private String getGPSStatusString(int statusCode) {
        // Maps quality-report GPS status codes to Chinese descriptions for the summary text; codes
        // not listed give an empty string.
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case 1:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }


}
