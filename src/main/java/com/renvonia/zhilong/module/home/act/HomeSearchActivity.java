/*
 * Presents a searchable, filterable house list beside an AMap map of area and village markers,
 * with an optional two-slot comparison mode. Keyword entry, history tags, the four filter popups,
 * the type selector and pull-to-refresh all write into shared filter fields, reset page to 1 and
 * call getHouseList. getHouseList sends every filter to OkgoNetwork and feeds the reply both to
 * the RecyclerView adapter and to the map markers. Zoom level decides which marker layer is
 * visible and tappable, and tapping a village marker opens a bottom sheet that queries that
 * village with the same filters. Search keywords are stored through a SearchRecordBeanDao that
 * only loadSearchHistory assigns, so getData must have run before any search handler fires.
 */
package com.renvonia.zhilong.module.home.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.app.AppApplication;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.dao.SearchRecordBeanDao;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.home.adapter.MapVillageAdapter;
import com.renvonia.zhilong.module.home.adapter.TagRecordAdapter;
import com.renvonia.zhilong.module.home.bean.ApartBean;
import com.renvonia.zhilong.module.home.bean.CommunityDetailBean;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean;
import com.renvonia.zhilong.module.home.bean.HouseListBean;
import com.renvonia.zhilong.module.home.bean.MapVillageBean;
import com.renvonia.zhilong.module.home.bean.PriceBean;
import com.renvonia.zhilong.module.home.bean.RegionBean;
import com.renvonia.zhilong.module.home.bean.SearchRecordBean;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.pop.CustomHouseTypePopup;
import com.renvonia.zhilong.widget.pop.CustomPartShadowPopupView;
import com.renvonia.zhilong.widget.pop.ShadowPopupModelView;
import com.renvonia.zhilong.widget.pop.ShadowPopupOtherView;
import com.renvonia.zhilong.widget.pop.ShadowPopupSalesView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;
import com.renvonia.zhilong.widget.tagview.OnTagClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class HomeSearchActivity extends BaseActivity {
    @Bind(R.id.map_view)
    MapView mMapView;
    private Bundle savedInstanceState;
    private AMap aMap;
    /**
     * One marker per MapBean from the last successful list reply; cleared and rebuilt on every
     * load, and shown only while the camera zoom is 13 or below.
     */
    private ArrayList<Marker> markerListArea = new ArrayList<>();
    /**
     * Village markers, each titled with its village id, shown only above zoom 13; the marker click
     * handler reads that title to open the bottom sheet.
     */
    private ArrayList<Marker> markerListVillage = new ArrayList<>();
    /**
     * Each of the four popup fields is non-null only while its popup is showing, because every
     * onDismiss callback sets its own field back to null; onViewClicked tests these fields to
     * decide between closing and opening.
     */
    private CustomPartShadowPopupView popupView;
    private ShadowPopupSalesView popupSaleView;
    private ShadowPopupModelView popupModelView;
    private ShadowPopupOtherView popupOtherlView;
    @Bind(R.id.tv_shoujia)
    TextView tvShoujia;
    @Bind(R.id.ll_shoujia)
    LinearLayout llShoujia;
    @Bind(R.id.tv_quyu)
    TextView tvQuyu;
    @Bind(R.id.ll_quyu)
    LinearLayout llQuyu;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.ll_huxing)
    LinearLayout llHuxing;
    @Bind(R.id.tv_qita)
    TextView tvQita;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.view_shape)
    View viewShape;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.rll_status)
    RoundLinearLayout rllStatus;
    @Bind(R.id.tv_map_list)
    TextView tvMapList;
    @Bind(R.id.iv_map_list)
    ImageView ivMapList;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stays null until initView assigns it, and getHouseList returns without requesting anything
     * while it is null.
     */
    private StatusLayoutManager statusLayoutManager;
    private HomeAdapter mAdapter;
    /**
     * Accumulates rows across pages for the main list; it is cleared only when a reply arrives for
     * page 1, so later pages append.
     */
    private List<GeneralListBean> mList = new ArrayList<>();
    /**
     * Holds only the intent's module entries whose type_id is 1, 2, 3 or 4; it feeds the type
     * selector popup and supplies the default type_id in history mode.
     */
    private List<HomePageIndexBean.ResultBean.ModuleBean> module = new ArrayList<>();
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    private String title;
    @Bind(R.id.iv_shoujia)
    ImageView ivShoujia;
    @Bind(R.id.iv_quyu)
    ImageView ivQuyu;
    @Bind(R.id.iv_huxing)
    ImageView ivHuxing;
    @Bind(R.id.iv_qita)
    ImageView ivQita;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rl_delete)
    RelativeLayout rlDelete;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.ll_map)
    LinearLayout llMap;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.flow_layout)
    FlowTagLayout flowLayout;
    @Bind(R.id.iv_delete1)
    ImageView ivDelete1;
    @Bind(R.id.cciv_one)
    CustomCircleImageView ccivOne;
    @Bind(R.id.ll_choose_1)
    LinearLayout llChoose1;
    @Bind(R.id.iv_delete2)
    ImageView ivDelete2;
    @Bind(R.id.cciv_two)
    CustomCircleImageView ccivTwo;
    @Bind(R.id.ll_choose_2)
    LinearLayout llChoose2;
    @Bind(R.id.rtv_duibi)
    RoundTextView rtvDuibi;
    @Bind(R.id.ll_duibi)
    LinearLayout llDuibi;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Sent to the server as a string with every list and village request; value 2 switches the
     * price header to R.string.zujin, and compare mode with a title forces it to 0.
     */
    private int type_id;
    /**
     * open_id and address_id come from the area popup, price_id from the price popup; an empty
     * string means the filter is not applied, and the popups' dismiss handlers test that emptiness
     * to choose header colours.
     */
    private String open_id = "";
    private String address_id = "";
    private String price_id = "";
    /**
     * One-based page for getHouseList; every new query resets it to 1, load-more increments it,
     * and an empty reply decrements it again.
     */
    private int page = 1;
    /**
     * When true, getHouseList shows the full-screen loading layout; a successful reply sets it
     * false, and keyword searches, type changes and the list/map toggle set it true again, while
     * filter changes and pull-to-refresh leave it alone.
     */
    private boolean isFirst = true;
    private TagRecordAdapter mTagAdapter;
    /**
     * While true, rcv is visible and pull-to-refresh is enabled; selectShow flips it.
     */
    private boolean isShowMap = true;
    /**
     * minPrice and maxPrice are stored exactly as the price popup passes them back and are sent
     * unchanged with each request.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String apartId = "";//户型id
    private String houseAreaId = "";//面积
    private String HouseAgeId = "";//楼龄
    private String Elevator_Id = "";//电梯
    private String Decorate_Id = "";//装修
    private String Label_Ids = "";//标签
    private String Purpose_id = "";//用途
    private String Checkin_id = "";//入住
    private String Lease_id = "";//租期
    private String Orientation_id = "";//朝向
    private String Floor_id = "";//楼层
    private String minArea = "";
    private String maxArea = "";
    /**
     * Read from preferences in initView; used for the initial camera position and for the location
     * marker re-added after each list load.
     */
    private LatLng centerLocation;
    /**
     * Working copy of the history rows, reloaded from the DAO before each lookup so the dedupe
     * loops compare against what is stored.
     */
    private List<SearchRecordBean> searchRecordBeans;
    private SearchRecordBeanDao searchRecordBeanDao;
    /**
     * The two comparison slots; an empty or null id means the slot is free, and updateData renders
     * both slots from these four fields.
     */
    private String first_houseId;
    private String first_houseMainImg;
    private String second_houseId;
    private String second_houseMainImg;

    /**
     * Requests location permissions first and starts the screen only when all are granted,
     * otherwise shows a toast; the module list travels as a Serializable extra and is read back in
     * initView.
     */
    public static void Launch(BaseActivity activity, String title, String status, List<HomePageIndexBean.ResultBean.ModuleBean> module, int type_id) {
        RxPermissions permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(granted -> {
                    //通过就跳转没通过就显示一条信息
                    if (granted) {
                        Intent intent = new Intent(activity, HomeSearchActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("status", status);
                        intent.putExtra("type_id", type_id);
                        // The cast needs a List implementation that is Serializable, such as
                        // ArrayList; any other List would throw ClassCastException here.
                        intent.putExtra("module", (Serializable) module);
                        activity.startActivity(intent);
                    } else {
                        ToastUtil.showToast("需要授予定位权限");
                    }
                });
    }

    /**
     * Starts the screen without a permission request and without a module list, passing a house id
     * and main image that initView puts into the first comparison slot when status is "compare".
     */
    public static void Launch(Context context, String title, String status, int type_id, String first_houseId, String first_houseMainImg) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        intent.putExtra("type_id", type_id);
        intent.putExtra("houseId", first_houseId);
        intent.putExtra("houseMainImg", first_houseMainImg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void getData() {
        // Binds the history tag adapter; loadSearchHistory fills it afterwards, so the adapter
        // must exist before that call.
        mTagAdapter = new TagRecordAdapter<>(this);
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Puts the tapped keyword into the search box so getHouseList sends it, then
                // switches from history view to results view.
                SearchRecordBean item = (SearchRecordBean) parent.getAdapter().getItem(position);
                etSearch.setText(item.getName());
                refreshLayout.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.GONE);
                llHistory.setVisibility(View.GONE);
                searchRecordBeans = searchRecordBeanDao.loadAll();
                // Deleting the tapped row and inserting a fresh one with the same name stores it
                // again as a new row, so after the reverse in loadSearchHistory it can appear
                // first next time.
                searchRecordBeanDao.delete(item);
                SearchRecordBean recordBean = new SearchRecordBean();
                recordBean.setName(item.getName());
                searchRecordBeanDao.insert(recordBean);
                page = 1;
                getHouseList();
                //隐藏软键盘
                KeyboardUtil.hideKeyboard(HomeSearchActivity.this);
            }
        });
        // Also assigns searchRecordBeanDao, which every search handler in this class dereferences.
        loadSearchHistory();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept so the refresh_Location event can rerun initView with the same bundle.
        this.savedInstanceState = savedInstanceState;
        // Both the empty view and the error view retry the first page with the current filters;
        // the custom child click does nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                getHouseList();
            }

            @Override
            public void onErrorChildClick(View view) {
                page = 1;
                getHouseList();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }

        });
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String status = intent.getStringExtra("status");
        // Falls back to 1 when the extra is absent; history mode may overwrite it with the first
        // module's type.
        type_id = intent.getIntExtra("type_id", 1);
        //获取地图控件引用
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMap();
        // Missing preference values default to "0", giving LatLng(0, 0); a stored value that is
        // not a number makes Double.valueOf throw NumberFormatException.
        centerLocation = new LatLng(Double.valueOf(PreferenceUtil.getString(this, "latitude_", "0")), Double.valueOf(PreferenceUtil.getString(this, "longitude_", "0")));
        // Zoom 12 is at or below the threshold of 13, so the area markers are the visible layer
        // right after opening.
        moveMapToPosition(centerLocation, 12);
        List<HomePageIndexBean.ResultBean.ModuleBean> mModule = (List<HomePageIndexBean.ResultBean.ModuleBean>) intent.getSerializableExtra("module");
        module.clear();
        if (mModule != null) {
            // Copies only modules with type_id 1 to 4; for example entries typed 1, 5, 2 leave
            // module holding the 1 and 2 entries in that order.
            for (int i = 0; i < mModule.size(); i++) {
                int typesId = mModule.get(i).getType_id();
                if (typesId == 1 || typesId == 2 || typesId == 3 || typesId == 4) {
                    module.add(mModule.get(i));
                }
            }
        }
        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                // In compare mode a tap fills a comparison slot instead of opening a detail
                // screen; status is a final local captured by this listener.
                if (status.equals("compare")) {
                    // A house already in either slot is rejected with a toast, so the two slots
                    // never hold the same id.
                    if (item.getHouse_id().equals(first_houseId) || item.getHouse_id().equals(second_houseId)) {
                        ToastUtil.showToast("该房源已在对比队列中");
                    } else {
                        // Fills the first free slot: with slot one empty the item goes there; with
                        // slot one set and slot two empty it goes to slot two; with both set a
                        // toast reports the limit.
                        if (TextUtils.isEmpty(first_houseId)) {
                            first_houseId = item.getHouse_id();
                            first_houseMainImg = item.getMain_image();
                            updateData();
                        } else if (TextUtils.isEmpty(second_houseId)) {
                            second_houseId = item.getHouse_id();
                            second_houseMainImg = item.getMain_image();
                            updateData();
                        } else {
                            ToastUtil.showToast("最多选择两套房源对比");
                        }
                    }
                } else {
                    // house_type "2" opens RentHouseDetailActivity with only the id; every other
                    // value opens HouseDetailActivity with the id and the type.
                    String house_type = item.getHouse_type();
                    if (house_type.equals("2")) {
                        RentHouseDetailActivity.Launch(mActivity, item.getHouse_id());
                    } else {
                        HouseDetailActivity.Launch(mActivity, item.getHouse_id(), house_type);
                    }
                }
            }
        });
        // With no title the screen starts in history mode: results hidden, history tags and the
        // type selector shown, and no request sent until the user searches.
        if (TextUtils.isEmpty(title)) {
            titleBarTitle.setText(getString(R.string.title_search));
            refreshLayout.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
            rllStatus.setVisibility(View.VISIBLE);
            // The first filtered module becomes the selected type; with an empty module list
            // type_id keeps the intent value.
            if (module.size() != 0) {
                tvStatus.setText(module.get(0).getType_name());
                type_id = module.get(0).getType_id();
            }
            // The price header text depends on type_id; the type selector callback repeats the
            // same rule when the type changes.
            if (type_id == 2) {
                tvShoujia.setText(getString(R.string.zujin));
            } else {
                tvShoujia.setText(getString(R.string.shoujia));
            }
        } else {
            llMap.setVisibility(View.VISIBLE);
            titleBarTitle.setText(title);
            refreshLayout.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            rllStatus.setVisibility(View.GONE);
            // With a title, compare mode sends type_id 0 and the first page is requested right
            // away.
            if (status.equals("compare")) {//对比
                type_id = 0;
            }
            page = 1;
            getHouseList();
        }
        // Compare mode hides the list/map toggle, shows the comparison bar and preloads slot one
        // from the intent extras before drawing it.
        if (status.equals("compare")) {
            llMap.setVisibility(View.GONE);
            llDuibi.setVisibility(View.VISIBLE);
            first_houseId = intent.getStringExtra("houseId");
            first_houseMainImg = intent.getStringExtra("houseMainImg");
            updateData();
        } else {
            llDuibi.setVisibility(View.GONE);
        }
        // Pull-to-refresh reloads from page 1 without touching isFirst, so only the refresh header
        // shows progress.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getHouseList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query; other editor actions fall through and
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = etSearch.getText().toString().trim();
                    refreshLayout.setVisibility(View.VISIBLE);
                    flowLayout.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                    searchRecordBeans = searchRecordBeanDao.loadAll();
                    // Removes only the first stored row whose name equals the trimmed text, so the
                    // following insert leaves a single copy of that keyword.
                    for (int i = 0; i < searchRecordBeans.size(); i++) {
                        if (searchRecordBeans.get(i).getName().equals(text)) {
                            SearchRecordBean recordBean = searchRecordBeans.get(i);
                            searchRecordBeanDao.delete(recordBean);
                            break;
                        }
                    }
                    // An empty keyword is not stored, but the query still runs and returns the
                    // unfiltered list for the other filters.
                    if (!TextUtils.isEmpty(text)) {
                        SearchRecordBean recordBean = new SearchRecordBean();
                        recordBean.setName(text);
                        searchRecordBeanDao.insert(recordBean);
                    }
                    //隐藏软件盘
                    KeyboardUtil.hideKeyboard(HomeSearchActivity.this);
                    page = 1;
                    isFirst = true;
                    getHouseList();
                    // Returning false leaves the editor's default action handling in place.
                    return false;
                }
                return false;
            }
        });
    }

    private void initMap() {
        // Zoom is bounded to 8 through 28, which keeps the camera on both sides of the marker
        // threshold of 13.
        aMap.setMinZoomLevel(8);
        aMap.setMaxZoomLevel(28);
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示右侧➕➖号
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Runs after each camera move ends. Above 13 village markers become opaque and
                // clickable while area markers go transparent and unclickable; at 13 or below the
                // reverse, so at 13.4 the villages show and at 12 the areas show.
                double zoom = cameraPosition.zoom;
                if (zoom > 13) {
                    if (aMap != null) {
                        for (int i = 0; i < markerListVillage.size(); i++) {
                            Marker marker = markerListVillage.get(i);
                            marker.setAlpha(1);
                            marker.setClickable(true);
                        }
                        for (int i = 0; i < markerListArea.size(); i++) {
                            Marker marker = markerListArea.get(i);
                            marker.setAlpha(0);
                            marker.setClickable(false);
                        }
                    }
                } else {
                    if (aMap != null) {
                        for (int i = 0; i < markerListVillage.size(); i++) {
                            Marker marker = markerListVillage.get(i);
                            marker.setAlpha(0);
                            marker.setClickable(false);
                        }
                        for (int i = 0; i < markerListArea.size(); i++) {
                            Marker marker = markerListArea.get(i);
                            marker.setAlpha(1);
                            marker.setClickable(true);
                        }
                    }
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Transparent markers are ignored, so only the layer visible at the current zoom
                // reacts to taps.
                if (marker.getAlpha() > 0) {
                    // Area markers are created without a title, so this branch zooms to 13.4; once
                    // that move finishes the village layer becomes visible.
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        moveMapToPosition(marker.getPosition(), 13.4f);
                    } else {
                        // The title set by addMarkersToMap(LatLng) marks the location marker,
                        // which opens nothing.
                        if (marker.getTitle().equals("我的位置")) {
                            //do nothing
                        } else {
                            // Any other title is a village id written by addMarkerToMap2.
                            showBottomDialog(marker.getTitle());
                        }
                    }
                }
                // Returning false keeps AMap's default marker-click handling as well.
                return false;
            }
        });
    }

    private void moveMapToPosition(LatLng latLng, float level) {
        // Builds a camera at the given target and zoom with tilt and bearing 0, then animates
        // there over 300 ms; the finish and cancel callbacks do nothing.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
        //移动地图
        aMap.animateCamera(cameraUpdate, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void getHouseList() {
        if (statusLayoutManager == null) {
            return;
        }
        // The full-screen loader appears only for the first load of a new query; later pages and
        // filter reloads keep the current content on screen.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        // Sends every current filter with the untrimmed search box text, so the editor contents,
        // not only what was saved to history, decide the keyword.
        okgoNetwork.getHouseList("", page, "" + type_id, open_id, address_id, apartId, price_id, minPrice, maxPrice,
                houseAreaId, minArea, maxArea, HouseAgeId, Floor_id, Elevator_Id, Decorate_Id, Label_Ids,
                Orientation_id, Purpose_id, Checkin_id, etSearch.getText().toString(), Lease_id, new BeanCallback<HouseListBean>(mActivity, HouseListBean.class, false) {
                    @Override
                    public void onSuccess(HouseListBean houseListBean, String msg) {
                        isFirst = false;
                        statusLayoutManager.showSuccessLayout();
                        // The load-more listener is attached only when the server reports more
                        // than one page; each trigger advances page and repeats this request.
                        if (houseListBean.getPage_total() > 1) {
                            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    page++;
                                    getHouseList();
                                }
                            }, rcv);
                        }
                        // Clearing on page 1 replaces old results on every new query, while pages
                        // 2 and up append.
                        if (page == 1) {
                            mList.clear();
                        }
                        HouseListBean.ResultBean result = houseListBean.getResult();
                        List<GeneralListBean> list = result.getList();
                        // An empty page ends load-more and moves page back one, so page points at
                        // the last page that returned rows; for example an empty reply for page 3
                        // leaves page at 2. The adapter's empty view gets the no-results image and
                        // text.
                        if (list.size() == 0) {
                            mAdapter.loadMoreEnd();
                            page--;
                            View emptyView = mAdapter.getEmptyView();
                            ImageView img = emptyView.findViewById(R.id.imgEmpty);
                            TextView tvMsg = emptyView.findViewById(R.id.tvEmtyHit);
                            img.setImageResource(R.mipmap.wusousuojieguo_kongbai);
                            tvMsg.setText(getString(R.string.zanwusousuojieguo));
                            mAdapter.isUseEmpty(true);
                        } else {
                            mList.addAll(list);
                            // The adapter is handed the same mList instance each time, so it
                            // always shows every page loaded so far.
                            mAdapter.setNewData(mList);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Markers follow the map block of each reply, so paging or refiltering
                        // replaces all area and village markers.
                        List<HouseListBean.ResultBean.MapBean> map = result.getMap();
                        addMarkersToMap(HomeSearchActivity.this, map);
                        // Added after addMarkersToMap(Context, List) because that method clears
                        // the whole map, which would otherwise remove the location marker.
                        addMarkersToMap(centerLocation);
                    }

                    @Override
                    public void onDefeat(String response, String tag, String msg) {
                        super.onDefeat(response, tag, msg);
                        // Switches to the error layout and puts the callback's message into
                        // tvErrorMessage.
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(msg);
                    }

                    @Override
                    public void onOver() {
                        super.onOver();
                        // Stops the refresh header that pull-to-refresh or autoRefresh started.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void loadSearchHistory() {
        // Fetches the DAO from the application's session; the later loadAll and reverse put the
        // last loaded row first before the tags are shown.
        searchRecordBeanDao = AppApplication.getInstances().getDaoSession().getSearchRecordBeanDao();
        searchRecordBeans = searchRecordBeanDao.loadAll();
        Collections.reverse(searchRecordBeans);
        mTagAdapter.onlyAddAll(searchRecordBeans);
    }

    private void updateData() {
        // Each empty slot shows its chooser and hides its image and delete icon; a filled slot
        // shows the house image, using gray_bg as placeholder.
        if (TextUtils.isEmpty(first_houseId)) {
            ccivOne.setVisibility(View.GONE);
            llChoose1.setVisibility(View.VISIBLE);
            ivDelete1.setVisibility(View.GONE);
        } else {
            ccivOne.setVisibility(View.VISIBLE);
            llChoose1.setVisibility(View.GONE);
            ivDelete1.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(first_houseMainImg, ccivOne, R.mipmap.gray_bg);
        }
        if (TextUtils.isEmpty(second_houseId)) {
            ccivTwo.setVisibility(View.GONE);
            llChoose2.setVisibility(View.VISIBLE);
            ivDelete2.setVisibility(View.GONE);
        } else {
            ccivTwo.setVisibility(View.VISIBLE);
            llChoose2.setVisibility(View.GONE);
            ivDelete2.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(second_houseMainImg, ccivTwo, R.mipmap.gray_bg);
        }
        RoundViewDelegate delegate = rtvDuibi.getDelegate();
        // The compare button is gray and unclickable until both slots hold an id, then takes the
        // theme colour and becomes clickable.
        if (TextUtils.isEmpty(first_houseId) || TextUtils.isEmpty(second_houseId)) {
            delegate.setBackgroundColor(getResources().getColor(R.color.color_A2A2A2));
            rtvDuibi.setClickable(false);
        } else {
            rtvDuibi.setClickable(true);
            delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * One handler for every bound click target, dispatched on view id.
     */
    @OnClick({R.id.ll_choose_1, R.id.iv_delete1, R.id.ll_choose_2, R.id.iv_delete2, R.id.ll_left, R.id.rl_delete, R.id.tv_search, R.id.ll_map, R.id.ll_shoujia, R.id.ll_huxing, R.id.ll_quyu, R.id.ll_other, R.id.iv_delete, R.id.rll_status, R.id.rtv_duibi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shoujia:
                // If the price popup is open the click closes it; otherwise the keyboard is hidden
                // first and the popup is opened under viewShape.
                if (popupSaleView != null) {
                    popupSaleView.dismiss();
                } else {
                    //软键盘出现时会挡住我们的pop,应该在他出现前，让键盘消失
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowSales(viewShape);
                }
                break;
            case R.id.ll_quyu:
                if (popupView != null) {
                    popupView.dismiss();
                } else {
                    //软键盘出现时会挡住我们的pop,应该在他出现前，让键盘消失
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadow(viewShape);
                }
                break;
            case R.id.ll_huxing:
                if (popupModelView != null) {
                    popupModelView.dismiss();
                } else {
                    //软键盘出现时会挡住我们的pop,应该在他出现前，让键盘消失
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowModel(viewShape);
                }
                break;
            case R.id.ll_other:
                if (popupOtherlView != null) {
                    popupOtherlView.dismiss();
                } else {
                    //软键盘出现时会挡住我们的pop,应该在他出现前，让键盘消失
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowOther(viewShape);
                }
                break;
            case R.id.ll_map:
                selectShow();
                break;
            // Opens the type selector anchored to rllStatus with the filtered module list.
            case R.id.rll_status:
                KeyboardUtil.hideKeyboard(mActivity);
                new XPopup.Builder(this)
                        .atView(rllStatus)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                        .hasShadowBg(true)
                        .asCustom(new CustomHouseTypePopup(this, module, new CustomHouseTypePopup.OnSearchTypeClickListener() {
                            @Override
                            public void onClick(int position, HomePageIndexBean.ResultBean.ModuleBean moduleBean) {
                                // Choosing a type resets paging and isFirst and requeries, and
                                // updates the price header text for type 2.
                                type_id = moduleBean.getType_id();
                                tvStatus.setText(moduleBean.getType_name());
                                if (type_id == 2) {
                                    tvShoujia.setText(getString(R.string.zujin));
                                } else {
                                    tvShoujia.setText(getString(R.string.shoujia));
                                }
                                refreshLayout.setVisibility(View.VISIBLE);
                                flowLayout.setVisibility(View.GONE);
                                llHistory.setVisibility(View.GONE);
                                page = 1;
                                isFirst = true;
                                getHouseList();
                                //隐藏软件盘
                                KeyboardUtil.hideKeyboard(HomeSearchActivity.this);
                            }
                        }))
                        .show();
                break;
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.tv_search:
                refreshLayout.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.GONE);
                llHistory.setVisibility(View.GONE);
                // Same history update as the IME search: delete the first stored match, insert the
                // non-empty keyword, then query page 1.
                String keyword = etSearch.getText().toString().trim();
                searchRecordBeans = searchRecordBeanDao.loadAll();
                for (int i = 0; i < searchRecordBeans.size(); i++) {
                    if (searchRecordBeans.get(i).getName().equals(keyword)) {
                        SearchRecordBean recordBean = searchRecordBeans.get(i);
                        searchRecordBeanDao.delete(recordBean);
                        break;
                    }
                }
                if (!TextUtils.isEmpty(keyword)) {
                    SearchRecordBean recordBean = new SearchRecordBean();
                    recordBean.setName(keyword);
                    searchRecordBeanDao.insert(recordBean);
                }
                //隐藏软件盘
                KeyboardUtil.hideKeyboard(HomeSearchActivity.this);
                page = 1;
                isFirst = true;
                getHouseList();
                break;
            case R.id.iv_delete:
            case R.id.rl_delete:
                // After confirmation every history row is deleted and the tag list is reloaded
                // from the now empty table; returning false from the OK listener is the dialog's
                // own result value.
                MessageDialog.show(this, getString(R.string.dialog_tishi), getString(R.string.dialog_delete_all_history), getString(R.string.dialog_ok), getString(R.string.dialog_cancel))
                        .setMessageTextInfo(new TextInfo().setFontSize(16))
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                searchRecordBeanDao.deleteAll();
                                mTagAdapter.clearAndAddAll(searchRecordBeanDao.loadAll());
                                return false;
                            }
                        });
                break;
            case R.id.iv_delete1:
                // Clearing slot one leaves slot two in place, and updateData then disables the
                // compare button.
                first_houseId = "";
                first_houseMainImg = "";
                updateData();
                break;
            case R.id.ll_choose_1:
                // Both chooser areas trigger a pull-to-refresh that reloads page 1 of the list the
                // user picks from.
                refreshLayout.autoRefresh();
                break;
            case R.id.iv_delete2:
                second_houseId = "";
                second_houseMainImg = "";
                updateData();
                break;
            case R.id.ll_choose_2:
                refreshLayout.autoRefresh();
                break;
            case R.id.rtv_duibi:
                // Only reachable with both slots filled, since updateData keeps the button
                // unclickable otherwise.
                CompareHouseActivity.Launch(this, first_houseId, second_houseId);
                break;
            default:
                break;
        }
    }

    private void selectShow() {
        // Flips between hiding rcv with pull-to-refresh disabled and showing rcv with
        // pull-to-refresh enabled, updating the toggle icon and text to match.
        if (isShowMap) {
            ivMapList.setImageResource(R.mipmap.ershouf_icon_liebiao);
            tvMapList.setText(getString(R.string.liebiao));
            rcv.setVisibility(View.GONE);
            isShowMap = false;
            refreshLayout.setEnableRefresh(false);
        } else {
            tvMapList.setText(R.string.ditu);
            ivMapList.setImageResource(R.mipmap.ershouf_icon_ditu);
            rcv.setVisibility(View.VISIBLE);
            isShowMap = true;
            refreshLayout.setEnableRefresh(true);
        }
        // Besides toggling, it repeats the keyword history update and requeries page 1 with the
        // loader.
        refreshLayout.setVisibility(View.VISIBLE);
        flowLayout.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        String text = etSearch.getText().toString().trim();
        searchRecordBeans = searchRecordBeanDao.loadAll();
        for (int i = 0; i < searchRecordBeans.size(); i++) {
            if (searchRecordBeans.get(i).getName().equals(text)) {
                SearchRecordBean recordBean = searchRecordBeans.get(i);
                searchRecordBeanDao.delete(recordBean);
                break;
            }
        }
        if (!TextUtils.isEmpty(text)) {
            SearchRecordBean recordBean = new SearchRecordBean();
            recordBean.setName(text);
            searchRecordBeanDao.insert(recordBean);
        }
        //隐藏软件盘
        KeyboardUtil.hideKeyboard(HomeSearchActivity.this);
        page = 1;
        isFirst = true;
        getHouseList();
    }

    private void showPartShadow(View view) {
        // Closing the other three popups first keeps at most one filter popup open at a time.
        if (popupSaleView != null) {
            popupSaleView.dismiss();
        }
        if (popupModelView != null) {
            popupModelView.dismiss();
        }
        if (popupOtherlView != null) {
            popupOtherlView.dismiss();
        }
        // The popup is seeded with the current open_id and address_id so it can show the current
        // selection.
        popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvQuyu.setTextColor(getResources().getColor(R.color.theme_color));
                        ivQuyu.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the field lets the next header click open a new popup instead
                        // of closing this one.
                        popupView = null;
                        // The header keeps the theme colour while either area id is set and
                        // returns to gray only when both are empty.
                        if (!TextUtils.isEmpty(address_id)) {
                            tvQuyu.setTextColor(getResources().getColor(R.color.theme_color));
                            ivQuyu.setImageResource(R.mipmap.icon_xia_theme);
                        } else if (!TextUtils.isEmpty(open_id)) {
                            tvQuyu.setTextColor(getResources().getColor(R.color.theme_color));
                            ivQuyu.setImageResource(R.mipmap.icon_xia_theme);
                        } else {
                            tvQuyu.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivQuyu.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                        }
                    }
                })
                .asCustom(new CustomPartShadowPopupView(mActivity, open_id, address_id, new CustomPartShadowPopupView.OnAreaClickListener() {
                    @Override
                    public void onClick(int position, RegionBean.ResultBean resultBean, RegionBean.ResultBean.AddressBean addressBean) {
                        // A null resultBean clears open_id and a null addressBean clears
                        // address_id, so picking only a top-level item drops any previous
                        // sub-address.
                        if (resultBean != null) {
                            open_id = resultBean.getOpen_id();
                        } else {
                            open_id = "";
                        }
                        if (addressBean != null) {
                            address_id = addressBean.getAddress_id();
                        } else {
                            address_id = "";
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.GONE);
                        llHistory.setVisibility(View.GONE);
                        page = 1;
                        getHouseList();
                    }
                }));
        popupView.show();
    }

    private void showPartShadowSales(View view) {
        if (popupView != null) {
            popupView.dismiss();
        }
        if (popupModelView != null) {
            popupModelView.dismiss();
        }
        if (popupOtherlView != null) {
            popupOtherlView.dismiss();
        }
        popupSaleView = (ShadowPopupSalesView) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvShoujia.setTextColor(getResources().getColor(R.color.theme_color));
                        ivShoujia.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        popupSaleView = null;
                        // The header turns gray only when min, max and price_id are all empty; any
                        // one value keeps it highlighted.
                        if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(price_id)) {//无条件
                            tvShoujia.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivShoujia.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                        } else {
                            tvShoujia.setTextColor(getResources().getColor(R.color.theme_color));
                            ivShoujia.setImageResource(R.mipmap.icon_xia_theme);
                        }
                        KeyboardUtil.hideKeyboard(mActivity);
                    }
                })
                .asCustom(new ShadowPopupSalesView(mActivity, price_id, minPrice, maxPrice, type_id, new ShadowPopupSalesView.OnAreaClickListener() {
                    @Override
                    public void onClick(int position, PriceBean.ResultBean resultBean, String min, String max) {
                        // price_id changes only when the popup passes a bean, while min and max
                        // are always overwritten, even with empty values.
                        if (resultBean != null) {
                            price_id = resultBean.getPrice_id();
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.GONE);
                        llHistory.setVisibility(View.GONE);
                        minPrice = min;
                        maxPrice = max;
                        page = 1;
                        getHouseList();
                    }
                }));
        popupSaleView.show();
    }

    private void showPartShadowModel(View view) {
        if (popupView != null) {
            popupView.dismiss();
        }
        if (popupSaleView != null) {
            popupSaleView.dismiss();
        }
        if (popupOtherlView != null) {
            popupOtherlView.dismiss();
        }
        popupModelView = (ShadowPopupModelView) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvHuxing.setTextColor(getResources().getColor(R.color.theme_color));
                        ivHuxing.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        popupModelView = null;
                        if (!TextUtils.isEmpty(apartId)) {
                            tvHuxing.setTextColor(getResources().getColor(R.color.theme_color));
                            ivHuxing.setImageResource(R.mipmap.icon_xia_theme);
                        } else {
                            tvHuxing.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivHuxing.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                        }
                    }
                })
                .asCustom(new ShadowPopupModelView(mActivity, apartId, type_id, new ShadowPopupModelView.OnAreaClickListener() {
                    @Override
                    public void onClick(int position, ApartBean.ResultBean bean) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.GONE);
                        llHistory.setVisibility(View.GONE);
                        // The selected bean's apartment id replaces apartId before requerying page
                        // 1.
                        apartId = bean.getApartment_id();
                        page = 1;
                        getHouseList();
                    }
                }));
        popupModelView.show();
    }

    private void showPartShadowOther(View view) {
        if (popupView != null) {
            popupView.dismiss();
        }
        if (popupSaleView != null) {
            popupSaleView.dismiss();
        }
        if (popupModelView != null) {
            popupModelView.dismiss();
        }
        popupOtherlView = (ShadowPopupOtherView) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvQita.setTextColor(getResources().getColor(R.color.theme_color));
                        ivQita.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        popupOtherlView = null;
                        // The header goes gray only when all twelve filter fields are empty.
                        if (TextUtils.isEmpty(houseAreaId) && TextUtils.isEmpty(HouseAgeId) && TextUtils.isEmpty(Elevator_Id)
                                && TextUtils.isEmpty(Decorate_Id) && TextUtils.isEmpty(Label_Ids) && TextUtils.isEmpty(Purpose_id)
                                && TextUtils.isEmpty(Checkin_id) && TextUtils.isEmpty(Lease_id) && TextUtils.isEmpty(Orientation_id)
                                && TextUtils.isEmpty(Floor_id) && TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {//无条件
                            tvQita.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivQita.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                        } else {
                            tvQita.setTextColor(getResources().getColor(R.color.theme_color));
                            ivQita.setImageResource(R.mipmap.icon_xia_theme);
                        }
                        KeyboardUtil.hideKeyboard(mActivity);
                    }
                })
                .asCustom(new ShadowPopupOtherView(mActivity, type_id, houseAreaId, HouseAgeId, Elevator_Id, Decorate_Id, Label_Ids,
                        Purpose_id, Checkin_id, Lease_id, Orientation_id, Floor_id, minArea, maxArea, new ShadowPopupOtherView.OnAreaClickListener() {
                    @Override
                    public void onClick(String areaId, String ageId, String elevatorId, String decorateId, String tagId, String usesId, String checkinId, String leaseId, String directionId, String floorId, String min_Id, String max_Id) {
                        // The callback replaces all twelve fields at once, so a value the popup
                        // passes back empty clears that filter.
                        houseAreaId = areaId;
                        HouseAgeId = ageId;
                        Elevator_Id = elevatorId;
                        Decorate_Id = decorateId;
                        Label_Ids = tagId;
                        Purpose_id = usesId;
                        Checkin_id = checkinId;
                        Lease_id = leaseId;
                        Orientation_id = directionId;
                        Floor_id = floorId;
                        minArea = min_Id;
                        maxArea = max_Id;
                        refreshLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.GONE);
                        llHistory.setVisibility(View.GONE);
                        page = 1;
                        getHouseList();
                    }
                }));
        popupOtherlView.show();
    }

    @Subscribe
    public void onEvent(String event) {
        // String events: "refresh_Data" reloads page 1 with the current filters,
        // "refresh_Location" reruns initView.
        switch (event) {
            case "refresh_Data":
                page = 1;
                getHouseList();
                break;
            case "refresh_Location":
                // Rerunning initView reads the preferences again for centerLocation and recreates
                // the status manager, adapter and listeners.
                initView(savedInstanceState);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    public void addMarkersToMap(Context context, List<HouseListBean.ResultBean.MapBean> mapBeanList) {
        // Both marker lists are emptied even when aMap is null, so the lists never keep markers
        // from an earlier reply.
        markerListArea.clear();
        markerListVillage.clear();
        if (aMap != null) {
            // aMap.clear removes every marker, including the location marker, which getHouseList
            // adds back afterwards.
            aMap.clear();
            for (int i = 0; i < mapBeanList.size(); i++) {
                View inflate = View.inflate(context, R.layout.view_marker, null);
                TextView tvArea = inflate.findViewById(R.id.tv_area);
                HouseListBean.ResultBean.MapBean mapBean = mapBeanList.get(i);
                LatLng latLng = new LatLng(mapBean.getLatitude(), mapBean.getLongitude());
                // The area label is the open name and the count on two lines, rendered into a
                // bitmap icon.
                tvArea.setText(mapBean.getOpen_name() + "\n" + mapBean.getCount_district() + "套");
                Bitmap bitmap = convertViewToBitmap(inflate);
                // Initial alpha follows the current zoom with the same threshold as
                // onCameraChangeFinish, so new markers match the visible layer before any camera
                // move; a tap on a transparent marker is ignored by the click handler.
                MarkerOptions markerOption = new MarkerOptions()
                        .position(latLng)
                        .alpha(aMap.getCameraPosition().zoom > 13 ? 0 : 1)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                Marker marker = aMap.addMarker(markerOption);
                markerListArea.add(marker);
                List<HouseListBean.ResultBean.MapBean.VillageBean> villageList = mapBean.getVillage();
                // Every village of this area becomes its own marker through addMarkerToMap2, all
                // added to markerListVillage.
                for (int j = 0; j < villageList.size(); j++) {
                    addMarkerToMap2(this, villageList.get(j));
                }
            }
        }
    }

    /**
     * view转bimap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED specs lets the unattached view take its content size, and
        // layout gives it those bounds; without both steps the drawing cache would be empty.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void addMarkerToMap2(Context context, HouseListBean.ResultBean.MapBean.VillageBean villageBean) {
        if (aMap != null) {
            View inflate = View.inflate(context, R.layout.view_marker_house, null);
            TextView tvName = inflate.findViewById(R.id.tv_name);
            // Village name and count are joined without a separator before the count suffix.
            tvName.setText(villageBean.getVillage_name() + villageBean.getCount_village() + "套");
            LatLng latLng = new LatLng(villageBean.getCell_latitude(), villageBean.getCell_longitude());
            Bitmap bitmap = convertViewToBitmap(inflate);
            MarkerOptions markerOption = new MarkerOptions()
                    .title(villageBean.getVillage_id() + "")
                    .position(latLng)
                    .draggable(true)
                    .alpha(aMap.getCameraPosition().zoom > 13 ? 1 : 0)
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = aMap.addMarker(markerOption);
            markerListVillage.add(marker);
        }
    }

    /**
     * Views of the most recently opened bottom sheet; showBottomDialog reassigns them, and the
     * network callbacks write into whatever they point to when the reply arrives.
     */
    private RecyclerView mapRcv;
    private CustomCircleImageView cciHead;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvNum;
    private MapVillageAdapter mMapAdapter;
    private List<GeneralListBean> mMapList = new ArrayList<>();
    /**
     * One-based page of the village house list, reset to 1 each time a sheet opens and stepped
     * like page in getHouseList.
     */
    private int pageMap = 1;
    private String villMainImg = "";

    private void showBottomDialog(String villId) {
        // Builds a fresh sheet and adapter on every marker tap; item taps open the same detail
        // screens as the main list.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_map_village, null);
        mapRcv = contentView.findViewById(R.id.rcv);
        cciHead = contentView.findViewById(R.id.cci_head);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvPrice = contentView.findViewById(R.id.tv_price);
        tvNum = contentView.findViewById(R.id.tv_sale_num);
        mMapAdapter = new MapVillageAdapter();
        mMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                String house_type = item.getHouse_type();
                if (house_type.equals("2")) {
                    RentHouseDetailActivity.Launch(mActivity, item.getHouse_id());
                } else {
                    HouseDetailActivity.Launch(mActivity, item.getHouse_id(), house_type);
                }
            }
        });
        RecycleViewUtil.bindRecycleview(mActivity, mapRcv, mMapAdapter);
        dialog.setContentView(contentView);
        dialog.show();
        // Resets paging before the first request so the first reply clears mMapList from any
        // earlier sheet.
        pageMap = 1;
        // The detail and the house list are requested separately, and each callback fills its own
        // views.
        getVillDetail(villId);
        getMapVillageList(villId);
    }

    private void getMapVillageList(String villId) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        // Sends the village id together with the same type, keyword and filter fields as the main
        // list, so the sheet shows only houses that match them.
        okgoNetwork.villageHouse(pageMap, villId, "" + type_id, open_id, etSearch.getText().toString(),
                address_id, apartId, price_id, minPrice, maxPrice, houseAreaId, minArea, maxArea, HouseAgeId,
                Floor_id, Elevator_Id, Decorate_Id, Label_Ids, Orientation_id, Purpose_id, Checkin_id,
                Lease_id, new BeanCallback<MapVillageBean>(this, MapVillageBean.class, false) {
                    @Override
                    public void onSuccess(MapVillageBean bean, String msg) {
                        // Load-more is attached only when more than one page exists; each trigger
                        // requests the next pageMap for the same village.
                        if (bean.getPage_total() > 1) {
                            mMapAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    pageMap++;
                                    getMapVillageList(villId);
                                }
                            }, mapRcv);
                        }
                        if (pageMap == 1) {
                            mMapList.clear();
                        }
                        List<GeneralListBean> list = bean.getResult();
                        // An empty page ends load-more and steps pageMap back, the same rollback
                        // as the main list.
                        if (list.size() == 0) {
                            mMapAdapter.loadMoreEnd();
                            pageMap--;
                        } else {
                            mMapList.addAll(list);
                            mMapAdapter.setNewData(mMapList);
                        }
                        mMapAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Adds the location marker with a fixed title that onMarkerClick recognises and ignores.
     */
    public void addMarkersToMap(LatLng latLng) {
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .draggable(true)
                    .title("我的位置")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
            aMap.addMarker(markerOption);
        }
    }

    private void getVillDetail(String village_id) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.getVillageDetail(village_id, new BeanCallback<CommunityDetailBean>(this, CommunityDetailBean.class, false) {
            @Override
            public void onSuccess(CommunityDetailBean bean, String msg) {
                CommunityDetailBean.ResultBean result = bean.getResult();
                List<String> village_images = result.getVillage_images();
                // Resets the image each time; with no images an empty string is passed to
                // ImageUtil.loadImage.
                villMainImg = "";
                if (village_images.size() != 0) {
                    villMainImg = village_images.get(0);
                }
                String village_name = result.getVillage_name();
                String last_price = result.getLast_price();
                String online_sale = result.getOnline_sale();
                ImageUtil.loadImage(villMainImg, cciHead);
                // Fills the header from the village detail, adding fixed text around the sale
                // count and a unit suffix after the price.
                tvNum.setText("共" + online_sale + "套待售房源");
                tvTitle.setText(village_name);
                tvPrice.setText(last_price + "元/m\u00B2");
            }
        });
    }
}
