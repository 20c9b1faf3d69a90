/*
 * Shows a paged, filterable house list next to an AMap map of region and village markers. Filter
 * popups, the search box, pull-to-refresh, load-more and EventBus strings each update the filter
 * fields, the search text or the page counter, then call getHouseList, which sends every filter in
 * one request. Each successful response refills the list adapter and redraws the map: visible
 * region markers, hidden village markers and a location marker, with the camera listener swapping
 * region and village visibility around zoom 13. Tapping a visible village marker opens a bottom
 * sheet that loads the village header and its own paged house list under the same filters.
 * getHouseList does nothing until onLazyAfterView has created the status layout manager.
 */
package com.renvonia.zhilong.module.home.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.app.AppApplication;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.dao.SearchRecordBeanDao;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.home.adapter.MapVillageAdapter;
import com.renvonia.zhilong.module.home.bean.ApartBean;
import com.renvonia.zhilong.module.home.bean.CommunityDetailBean;
import com.renvonia.zhilong.module.home.bean.HouseListBean;
import com.renvonia.zhilong.module.home.bean.MapVillageBean;
import com.renvonia.zhilong.module.home.bean.PriceBean;
import com.renvonia.zhilong.module.home.bean.RegionBean;
import com.renvonia.zhilong.module.home.bean.SearchRecordBean;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.pop.CustomPartShadowPopupView;
import com.renvonia.zhilong.widget.pop.ShadowPopupModelView;
import com.renvonia.zhilong.widget.pop.ShadowPopupOtherView;
import com.renvonia.zhilong.widget.pop.ShadowPopupSalesView;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class EsfFragment extends BaseFragment {

    @Bind(R.id.ll_quyu)
    LinearLayout llQuyu;
    @Bind(R.id.tv_quyu)
    TextView tvQuyu;
    @Bind(R.id.iv_quyu)
    ImageView ivQuyu;
    @Bind(R.id.ll_shoujia)
    LinearLayout llShoujia;
    @Bind(R.id.tv_shoujia)
    TextView tvShoujia;
    @Bind(R.id.iv_shoujia)
    ImageView ivShoujia;
    @Bind(R.id.ll_huxing)
    LinearLayout llHuxing;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.iv_huxing)
    ImageView ivHuxing;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.tv_qita)
    TextView tvQita;
    @Bind(R.id.iv_qita)
    ImageView ivQita;
    @Bind(R.id.iv_map_list)
    ImageView ivMapList;
    @Bind(R.id.tv_map_list)
    TextView tvMapList;
    @Bind(R.id.ll_map)
    LinearLayout llMap;
    @Bind(R.id.view_shape)
    View viewShape;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.map_view)
    MapView mMapView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    
    /**
     * Each popup field is non-null only while its popup is showing, because each onDismiss sets it
     * back to null; onViewClicked uses this to decide between dismissing and opening.
     */
    private CustomPartShadowPopupView popupView;
    private ShadowPopupSalesView popupSaleView;
    private ShadowPopupModelView popupModelView;
    private ShadowPopupOtherView popupOtherlView;
    //地图
    private AMap aMap;
    /**
     * Defaults to 1 when the arguments lack it; it is sent as a string with every request, and the
     * value 2 switches the price tab label and the bottom-sheet header texts.
     */
    private int type_id;
    private HomeAdapter mAdapter;
    /**
     * Accumulates every loaded page of the main list; it is cleared only when a response for page
     * 1 arrives.
     */
    private List<GeneralListBean> mList = new ArrayList<>();
    /**
     * Same accumulation for the village bottom sheet, cleared when a response for pageMap 1
     * arrives.
     */
    private List<GeneralListBean> mMapList = new ArrayList<>();
    private MapVillageAdapter mMapAdapter;
    /**
     * Read from the arguments, then flipped by each selectShow call, so after a call it names the
     * branch the next call will take rather than the mode now on screen.
     */
    private boolean isShowMap = false;
    /**
     * Current page of the main list, starting at 1; load-more raises it and an empty response
     * lowers it again.
     */
    private int page = 1;
    /**
     * While true, getHouseList shows the loading layout; the first success clears it and every
     * search sets it again.
     */
    private boolean isFirst = true;
    /**
     * Kept so the refresh_Location event can rerun initView with the same bundle.
     */
    private Bundle savedInstanceState;
    //区域
    private String open_id = "";
    private String address_id = "";
    //售价
    private String minPrice = "";
    private String maxPrice = "";
    private String price_id = "";
    //户型
    private String apartId = "";
    //其他
    private String houseAreaId = "";
    private String HouseAgeId = "";
    private String Elevator_Id = "";
    private String Decorate_Id = "";
    private String Label_Ids = "";
    private String Purpose_id = "";
    private String Checkin_id = "";
    private String Lease_id = "";
    private String Orientation_id = "";
    private String Floor_id = "";
    private String minArea = "";
    private String maxArea = "";
    /**
     * Markers from the last response, kept so the camera listener can swap alpha and clickability
     * between regions and villages; both lists are emptied whenever the markers are redrawn.
     */
    private ArrayList<Marker> markerListArea = new ArrayList<Marker>();
    private ArrayList<Marker> markerListVillage = new ArrayList<Marker>();
    /**
     * Position read from preferences in initView; the location marker is redrawn there after every
     * list response.
     */
    private LatLng centerLocation;
    /**
     * Created in onLazyAfterView; while it is null, getHouseList returns without a request.
     */
    private StatusLayoutManager statusLayoutManager;
    private SearchRecordBeanDao searchRecordBeanDao;
    /**
     * Snapshot of every stored search record, reloaded on each search.
     */
    private List<SearchRecordBean> searchRecordBeans;

    @Override
    protected int getLayout() {
        return R.layout.fragment_esf;
    }

    @Override
    protected void initData() {
        
    }
    /**
     * Packs the list type and the initial map flag into the arguments that initView reads back.
     */
    public static EsfFragment newInstance(int type,boolean isShow) {
        EsfFragment fragment = new EsfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type_id", type);
        bundle.putBoolean("isShowMap",isShow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stored for the refresh_Location event, which calls this method again with it.
        this.savedInstanceState = savedInstanceState;
        searchRecordBeanDao = AppApplication.getInstances().getDaoSession().getSearchRecordBeanDao();
        // Keeps the soft keyboard from popping up on open even though the screen has a search
        // field.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Bundle bundle = getArguments();
        type_id = bundle.getInt("type_id", 1);
        isShowMap = bundle.getBoolean("isShowMap",false);
        // Runs after isShowMap is read, so a fragment created with isShow true starts with the
        // list hidden and one created with false starts with it shown.
        selectShow();
        // The MapView gets onCreate before its map is fetched; the remaining lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMap();
        // Missing preferences fall back to "0", giving position (0.0, 0.0); a stored value that is
        // not a number makes Double.valueOf throw NumberFormatException.
        centerLocation = new LatLng(Double.valueOf(PreferenceUtil.getString(mActivity, "latitude_", "0")), Double.valueOf(PreferenceUtil.getString(mActivity, "longitude_", "0")));
        // Zoom 12 is below the threshold of 13 in the camera listener, so region markers are the
        // visible set once this move finishes.
        moveMapToPosition(centerLocation,12);
        if (type_id==2){
            tvShoujia.setText(getString(R.string.zujin));
        }else {
            tvShoujia.setText(getString(R.string.shoujia));
        }
        // A new adapter is built on every initView call; mList is not cleared here, and the next
        // page-1 response replaces its content.
        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A house_type of "2" opens the rent detail screen with just the id; any other
                // value opens HouseDetailActivity and passes the type on.
                GeneralListBean data = (GeneralListBean) adapter.getItem(position);
                String house_type = data.getHouse_type();
                if (house_type.equals("2")){
                    RentHouseDetailActivity.Launch(mActivity,data.getHouse_id());
                }else {
                    HouseDetailActivity.Launch(mActivity, data.getHouse_id(),house_type);
                }
                
            }
        });
        // Pull-to-refresh always restarts at page 1; the spinner is stopped in the request's
        // onOver.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getHouseList();
            }
        });
        // Handles the keyboard search action exactly like the search button in onViewClicked.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etSearch.getText().toString().trim();
                    // The first stored record with the same text is deleted and a fresh one
                    // inserted, so a repeated term is stored once more rather than duplicated;
                    // empty text is never inserted.
                    searchRecordBeans = searchRecordBeanDao.loadAll();
                    for (int i = 0; i < searchRecordBeans.size(); i++) {
                        if (searchRecordBeans.get(i).getName().equals(trim)) {
                            searchRecordBeanDao.delete(searchRecordBeans.get(i));
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(trim)) {
                        SearchRecordBean searchRecordBean = new SearchRecordBean();
                        searchRecordBean.setName(trim);
                        searchRecordBeanDao.insert(searchRecordBean);
                    }
                    KeyboardUtil.hideKeyboard(mActivity);
                    // Setting isFirst brings the loading layout back for the new query.
                    isFirst = true;
                    page = 1;
                    getHouseList();
                    // Both branches return false, so the action is not reported as consumed.
                    return false;
                }
                return false;
            }
        });
        
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // The status manager wraps refreshLayout; every getHouseList call before this point exits
        // early, which is why the first load is issued at the end of this method.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                // Tapping the empty view or the error view retries from page 1.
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
        page = 1;
        getHouseList();
    }

    @OnClick({R.id.ll_quyu, R.id.ll_shoujia, R.id.ll_huxing, R.id.ll_other, R.id.ll_map, R.id.tv_search})
    public void onViewClicked(View view) {
        // Each filter tab toggles: a popup that is showing is dismissed, otherwise the keyboard is
        // hidden and that popup opens anchored to viewShape.
        switch (view.getId()) {
            case R.id.ll_quyu:
                if (popupView != null) {
                    popupView.dismiss();
                   } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadow(viewShape);
                }
                break;
            case R.id.ll_shoujia:
                if (popupSaleView != null) {
                    popupSaleView.dismiss();
                    } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowSales(viewShape);
                }
                break;
            case R.id.ll_huxing:
                if (popupModelView != null) {
                    popupModelView.dismiss();
                    } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowModel(viewShape);
                }
                break;
            case R.id.ll_other:
                if (popupOtherlView != null) {
                    popupOtherlView.dismiss();
                    } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showPartShadowOther(viewShape);
                }
                break;
            case R.id.ll_map:
                // Switches between list and map modes.
                selectShow();
                break;
            case R.id.tv_search:
                // Same record handling and reload as the keyboard search action in initView.
                String trim = etSearch.getText().toString().trim();
                searchRecordBeans = searchRecordBeanDao.loadAll();
                for (int i = 0; i < searchRecordBeans.size(); i++) {
                    if (searchRecordBeans.get(i).getName().equals(trim)) {
                        searchRecordBeanDao.delete(searchRecordBeans.get(i));
                        break;
                    }
                }
                if (!TextUtils.isEmpty(trim)) {
                    SearchRecordBean searchRecordBean = new SearchRecordBean();
                    searchRecordBean.setName(trim);
                    searchRecordBeanDao.insert(searchRecordBean);
                }
                KeyboardUtil.hideKeyboard(mActivity);
                isFirst = true;
                page = 1;
                getHouseList();
                break;
        }
    }

    /**
     * Hiding rcv goes with disabling pull-to-refresh and showing it with enabling it; the flag is
     * flipped in both branches.
     */
    private void selectShow() {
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
    }

    //展开区域条件
    private void showPartShadow(View view) {
        // Opening any filter popup first dismisses the other three, so only one is up at a time.
        if (popupSaleView != null) popupSaleView.dismiss();
        if (popupModelView != null) popupModelView.dismiss();
        if (popupOtherlView != null) popupOtherlView.dismiss();
        // The popup receives the current open_id and address_id so it can show the existing
        // selection.
        popupView = (CustomPartShadowPopupView) new XPopup.Builder(mActivity)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvQuyu.setTextColor(getResources().getColor(R.color.theme_color));
                        ivQuyu.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        // Cleared so the next tab tap opens a new popup instead of dismissing one.
                        popupView = null;
                        // The tab stays highlighted after closing when either region id is set and
                        // returns to the neutral colour only when both are empty.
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
                    public void onClick(int position, RegionBean.ResultBean parent, RegionBean.ResultBean.AddressBean child) {
                        // A null parent or child clears that level of the region filter; every
                        // selection reloads from page 1.
                        if (parent != null) {
                            open_id = parent.getOpen_id();
                            } else {
                            open_id = "";
                        }
                        if (child != null) {
                            address_id = child.getAddress_id();
                            } else {
                            address_id = "";
                        }
                        page = 1;
                        getHouseList();

                    }
                }));
        popupView.show();
    }

    //展开售价条件
    private void showPartShadowSales(View view) {
        if (popupView != null) popupView.dismiss();
        if (popupModelView != null) popupModelView.dismiss();
        if (popupOtherlView != null) popupOtherlView.dismiss();
        // Built with the current price state and type_id so the popup can show the existing
        // choice.
        popupSaleView = (ShadowPopupSalesView) new XPopup.Builder(mActivity)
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
                        if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(price_id)) {
                            tvShoujia.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivShoujia.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                            } else {
                            tvShoujia.setTextColor(getResources().getColor(R.color.theme_color));
                            ivShoujia.setImageResource(R.mipmap.icon_xia_theme);
                        }

                    }
                })
                .asCustom(new ShadowPopupSalesView(mActivity, price_id, minPrice, maxPrice, type_id, new ShadowPopupSalesView.OnAreaClickListener() {
                    @Override
                    public void onClick(int position, PriceBean.ResultBean item, String minPrice_, String maxPrice_) {
                        // A null item leaves price_id as it was while both bounds are always
                        // replaced; for example, a preset chosen earlier is still sent together
                        // with newly typed bounds.
                        if (item != null) {
                            price_id = item.getPrice_id();
                        }
                        minPrice = minPrice_;
                        maxPrice = maxPrice_;
                        page = 1;
                        getHouseList();
                    }
                }));
        popupSaleView.show();
    }

    //展开户型条件
    private void showPartShadowModel(View view) {
        if (popupView != null) popupView.dismiss();
        if (popupSaleView != null) popupSaleView.dismiss();
        if (popupOtherlView != null) popupOtherlView.dismiss();
        popupModelView = (ShadowPopupModelView) new XPopup.Builder(mActivity)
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
                    public void onClick(int position, ApartBean.ResultBean item) {
                        // Replaces the layout filter with the chosen item's id and reloads from
                        // page 1.
                        apartId = item.getApartment_id();
                        page = 1;
                        getHouseList();
                    }
                }));
        popupModelView.show();
    }

    //展开筛选（其他）条件
    private void showPartShadowOther(View view) {
        if (popupView != null) popupView.dismiss();
        if (popupSaleView != null) popupSaleView.dismiss();
        if (popupModelView != null) popupModelView.dismiss();
        ShadowPopupOtherView shadowPopupOtherView = null;
        popupOtherlView = (ShadowPopupOtherView) new XPopup.Builder(mActivity)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvQita.setTextColor(getResources().getColor(R.color.theme_color));
                        ivQita.setImageResource(R.mipmap.ershouf_icon_shouqi_highlight);
                    }

                    @Override
                    public void onDismiss() {
                        // The tab returns to the neutral colour only when all twelve other-filter
                        // fields are empty.
                        popupOtherlView = null;
                        if (TextUtils.isEmpty(houseAreaId) && TextUtils.isEmpty(HouseAgeId) && TextUtils.isEmpty(Elevator_Id) && TextUtils.isEmpty(Decorate_Id) && TextUtils.isEmpty(Label_Ids)
                                && TextUtils.isEmpty(Purpose_id) && TextUtils.isEmpty(Checkin_id) && TextUtils.isEmpty(Lease_id) && TextUtils.isEmpty(Orientation_id)
                                && TextUtils.isEmpty(Floor_id) && TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                            tvQita.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                            ivQita.setImageResource(R.mipmap.ershouf_icon_zhankai_normal);
                            } else {
                            tvQita.setTextColor(getResources().getColor(R.color.theme_color));
                            ivQita.setImageResource(R.mipmap.icon_xia_theme);
                        }
                    }
                })
                .asCustom(shadowPopupOtherView = new ShadowPopupOtherView(mActivity, type_id, houseAreaId, HouseAgeId, Elevator_Id, Decorate_Id, Label_Ids,
                        Purpose_id, Checkin_id, Lease_id, Orientation_id, Floor_id, minArea, maxArea, new ShadowPopupOtherView.OnAreaClickListener() {
                    @Override
                    public void onClick(String houseAreaId_, String HouseAgeId_, String Elevator_Id_, String Decorate_Id_, String Label_Ids_, String Purpose_,
                                        String Checkin_Id_, String LeaseType_Id_, String Orientation_Id_, String Floor_Id_, String minArea_, String maxArea_) {
                        // All twelve values are replaced together from the popup callback, so a
                        // field the popup returns as empty clears that filter; then the list
                        // reloads at page 1.
                        houseAreaId = houseAreaId_;
                        HouseAgeId = HouseAgeId_;
                        Elevator_Id = Elevator_Id_;
                        Decorate_Id = Decorate_Id_;
                        Label_Ids = Label_Ids_;
                        Purpose_id = Purpose_;
                        Checkin_id = Checkin_Id_;
                        Lease_id = LeaseType_Id_;
                        Orientation_id = Orientation_Id_;
                        Floor_id = Floor_Id_;
                        minArea = minArea_;
                        maxArea = maxArea_;
                        page = 1;
                        getHouseList();
                    }
                }));
        popupOtherlView.show();
    }

    //房源列表
    private void getHouseList() {
        // Returns without a request until onLazyAfterView has run.
        if (statusLayoutManager == null) return;
        if (isFirst) statusLayoutManager.showLoadingLayout();
        // The search text is read from etSearch at call time without trimming, so text typed
        // without pressing search still filters any later reload.
        new OkgoNetwork(mActivity)
                .getHouseList("", page, type_id + "", open_id, address_id, apartId, price_id, minPrice, maxPrice, houseAreaId, minArea, maxArea, HouseAgeId,
                        Floor_id, Elevator_Id, Decorate_Id, Label_Ids, Orientation_id, Purpose_id, Checkin_id, etSearch.getText().toString(),Lease_id,
                        new BeanCallback<HouseListBean>(mActivity, HouseListBean.class, false) {
                            @Override
                            public void onSuccess(HouseListBean bean, String message) {
                                isFirst = false;
                                statusLayoutManager.showSuccessLayout();
                                // The load-more listener is registered only when the server
                                // reports more than one page; each trigger advances page and
                                // repeats this request.
                                if (bean.getPage_total() > 1) {
                                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                        @Override
                                        public void onLoadMoreRequested() {
                                            page++;
                                            getHouseList();
                                        }
                                    }, rcv);
                                }
                                // A page-1 response replaces the list; later pages append to it.
                                if (page == 1) mList.clear();
                                HouseListBean.ResultBean result = bean.getResult();
                                List<GeneralListBean> list = result.getList();
                                // An empty page ends load-more and steps page back, keeping the
                                // counter on the last page that had data; for example, an empty
                                // page 3 leaves page at 2.
                                if (list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                    page--;
                                    mAdapter.isUseEmpty(true);
                                }else {
                                    mList.addAll(list);
                                    mAdapter.setNewData(mList);
                                }
                                mAdapter.notifyDataSetChanged();
                                // Every response redraws the whole map: region and village markers
                                // first, then the location marker, which has to come second
                                // because the region call clears the map.
                                List<HouseListBean.ResultBean.MapBean> map = result.getMap();
                                addMarkersToMap(mActivity, map);
                                addMarkersToMap(centerLocation);
                            }

                            @Override
                            public void onDefeat(String response, String tag, String msg) {
                                super.onDefeat(response, tag, msg);
                                // Failures show the error layout with the server message in the
                                // activity's error text view.
                                statusLayoutManager.showErrorLayout();
                                mActivity.tvErrorMessage.setText(msg);
                            }

                            @Override
                            public void onOver() {
                                super.onOver();
                                // Stops the pull-to-refresh animation once the request is over.
                                refreshLayout.finishRefresh();
                                
                            }
                        });
    }

    //地图
    private void initMap() {
        // Zoom is limited to the range 8 to 25 and the built-in zoom buttons are hidden.
        aMap.setMinZoomLevel(8f);
        aMap.setMaxZoomLevel(25f);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                KLog.e("当前地图的缩放级别为", cameraPosition.zoom + "");
                KLog.e("markerListVillage", markerListVillage.size() + "s");
                // Above zoom 13 village markers become visible and tappable while region markers
                // go invisible and untappable; at 13 or below the reverse holds. A region tap
                // moves to 13.4, so finishing that move reveals its villages.
                if (cameraPosition.zoom > 13) {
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
                        //当小于规定的缩放级别时 区域显示 小区隐藏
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
                // Only markers with alpha above 0 react to taps.
                if (marker.getAlpha() > 0) {
                    // Region markers are created without a title, so an empty title means a
                    // region: the camera centres on it at 13.4, past the threshold of 13, so its
                    // villages appear.
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        LatLng newCenter = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                        moveMapToPosition(newCenter,13.4f);
                        } else {
                        //点击了小区   以dialog方式展开小区详情  marker.getTitle为小区id
                        if (!marker.getTitle().equals("我的位置")) showBottomDialog(marker.getTitle());
                    }
                }
                // Returning false does not consume the tap, leaving the map's default marker
                // handling to run.
                return false;
            }
        }); 
    }

    //地图移动到指定点
    private void moveMapToPosition(LatLng position, float zoom) {
        // The camera has tilt 0 and bearing 0 and is animated over 300 ms; both callbacks are
        // empty.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(position, zoom, 0, 0));
        aMap.animateCamera(update, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The host lifecycle events are forwarded to the MapView in each of these overrides, each
     * guarded by a null check on the bound view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) mMapView.onSaveInstanceState(outState);
    }

    //添加区域marker（区域名和房源套数），并添加各区域下的小区marker
    public void addMarkersToMap(Context context, List<HouseListBean.ResultBean.MapBean> mapList) {
        // Both tracking lists are emptied even when aMap is null, and aMap.clear removes every
        // marker, including the location marker, which callers add again afterwards.
        markerListArea.clear();
        markerListVillage.clear();
        if (aMap != null) {
            aMap.clear();
            for (int i = 0; i < mapList.size(); i++) {
                // Each region marker inflates a layout, writes the region name and house count on
                // two lines and draws it to a bitmap for the icon; it starts fully visible
                // whatever the current zoom.
                View inflate = View.inflate(context, R.layout.view_marker, null);
                TextView tvArea = inflate.findViewById(R.id.tv_area);
                HouseListBean.ResultBean.MapBean mapBean = mapList.get(i);
                LatLng latLng = new LatLng(mapBean.getLatitude(), mapBean.getLongitude());
                tvArea.setText(mapBean.getOpen_name() + "\n" + mapBean.getCount_district() + "套");
                Bitmap bitmap = convertViewToBitmap(inflate);
                MarkerOptions markerOption = new MarkerOptions().position(latLng).alpha(1).draggable(true).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                Marker marker = aMap.addMarker(markerOption);
                markerListArea.add(marker);
                List<HouseListBean.ResultBean.MapBean.VillageBean> village = mapBean.getVillage();
                // This region's villages are added hidden and become visible only after the next
                // camera move finishes above zoom 13.
                for (int j = 0; j < village.size(); j++) {
                    addMarkerToMap2(mActivity, village.get(j));
                }

            }
        }
    }

    public static Bitmap convertViewToBitmap(View v) {
        // Measuring with UNSPECIFIED lets the view take its natural size, and layout then applies
        // that size so the drawing cache can render it.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    //传入小区的信息  marker的title为小区id
    public void addMarkerToMap2(Context context, HouseListBean.ResultBean.MapBean.VillageBean bean) {
        if (aMap != null) {
            View inflate = View.inflate(context, R.layout.view_marker_house, null);
            TextView tvName = inflate.findViewById(R.id.tv_name);
            tvName.setText(bean.getVillage_name() + bean.getCount_village() + "套");
            LatLng latLng = new LatLng(bean.getCell_latitude(), bean.getCell_longitude());
            Bitmap bitmap = convertViewToBitmap(inflate);
            // The village id becomes the title, which lets the click handler tell villages from
            // regions and pass the id to the bottom sheet; the info window is disabled and alpha
            // starts at 0.
            MarkerOptions markerOption = new MarkerOptions().title(bean.getVillage_id() + "").position(latLng).draggable(true).alpha(0f).infoWindowEnable(false).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = aMap.addMarker(markerOption);
            markerListVillage.add(marker);
        }
    }

    //小区详情底部弹窗
    private void showBottomDialog(String villageId) {
        // Each tap builds a new dialog and repoints the shared header fields and mapRcv at its
        // views, so the request callbacks update the most recently opened sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.layout_map_village, null);
        mapRcv = mView.findViewById(R.id.rcv);
        cciHead = mView.findViewById(R.id.cci_head);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvPrice = mView.findViewById(R.id.tv_price);
        tvNum = mView.findViewById(R.id.tv_sale_num);
        tvStatus = mView.findViewById(R.id.tv_status);
        mMapAdapter = new MapVillageAdapter();
        // The header row opens the community detail screen for this village.
        mView.findViewById(R.id.ll_community).setOnClickListener((View v) -> {
            CommunityDetailActivity.Launch(mActivity, villageId);
        });
        mMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same routing rule as the main list: house_type "2" opens the rent detail screen,
                // anything else HouseDetailActivity.
                GeneralListBean item = (GeneralListBean) adapter.getItem(position);
                String house_type = item.getHouse_type();
                if (house_type.equals("2")){
                    RentHouseDetailActivity.Launch(mActivity,item.getHouse_id());
                    return;
                }
                HouseDetailActivity.Launch(mActivity, item.getHouse_id(),house_type);
                
            }
        });
        RecycleViewUtil.bindRecycleview(mActivity, mapRcv, mMapAdapter);
        dialog.setContentView(mView);
        dialog.show();
        // pageMap is reset so the village list starts at its first page and mMapList is replaced
        // by the first response.
        pageMap = 1;
        getVillDetail(villageId);
        getMapVillageList(villageId);
    }

    /**
     * View references and paging state of the current bottom sheet, shared by showBottomDialog and
     * the two village requests.
     */
    private RecyclerView mapRcv;
    private int pageMap = 1;
    private String villMainImg = "";
    private CustomCircleImageView cciHead;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvNum;
    private TextView tvStatus;

    //地图下小区房源列表
    private void getMapVillageList(String villageId) {
        // Sends the same filters and search text as getHouseList, plus the village id and pageMap.
        new OkgoNetwork(mActivity)
                .villageHouse(pageMap,villageId,type_id + "",open_id,etSearch.getText().toString(),address_id,apartId,price_id, minPrice, maxPrice, houseAreaId, minArea, maxArea, HouseAgeId,
                        Floor_id, Elevator_Id, Decorate_Id, Label_Ids, Orientation_id, Purpose_id, Checkin_id,Lease_id,
                        new BeanCallback<MapVillageBean>(mActivity, MapVillageBean.class, false) {
                            @Override
                            public void onSuccess(MapVillageBean bean, String message) {
                                // Same paging rules as the main list: load-more is registered only
                                // for more than one page, page 1 replaces the data, and an empty
                                // page ends load-more and steps pageMap back.
                                if (bean.getPage_total() > 1) {
                                    mMapAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                        @Override
                                        public void onLoadMoreRequested() {
                                            pageMap++;
                                            getMapVillageList(villageId);
                                        }
                                    }, mapRcv);
                                }
                                if (pageMap == 1) mMapList.clear();
                                List<GeneralListBean> result = bean.getResult();
                                if (result.size() == 0) {
                                    mMapAdapter.loadMoreEnd();
                                    pageMap--;
                                }else {
                                    mMapList.addAll(result);
                                    mMapAdapter.setNewData(mMapList);
                                }
                                mMapAdapter.notifyDataSetChanged();
                            }
                        });
    }

    //地图下小区详情顶部信息
    private void getVillDetail(String villageId) {
        // Fills the header views bound by showBottomDialog.
        new OkgoNetwork(mActivity)
                .getVillageDetail(villageId,
                        new BeanCallback<CommunityDetailBean>(mActivity, CommunityDetailBean.class, false) {
                            @Override
                            public void onSuccess(CommunityDetailBean bean, String message) {
                                CommunityDetailBean.ResultBean result = bean.getResult();
                                List<String> village_images = result.getVillage_images();
                                // The first image, if there is one, becomes the header image.
                                if (village_images.size()!=0) villMainImg = village_images.get(0);
                                String village_name = result.getVillage_name();
                                String average_price = result.getAverage_price();
                                String online_sale = result.getOnline_sale();
                                String online_rent = result.getOnline_rent();
                                String position_name = result.getPosition_name();
                                // type_id 2 shows the position name and the rent count and hides
                                // the price; any other type shows the average price and the sale
                                // count.
                                if(type_id==2){
                                    tvStatus.setText("区域："+position_name);
                                    tvPrice.setVisibility(View.GONE);
                                    tvNum.setText("在租："+online_rent+"套");
                                }else {
                                    tvStatus.setText("均价：");
                                    tvPrice.setVisibility(View.VISIBLE);
                                    tvPrice.setText(average_price);
                                    tvNum.setText("共" + online_sale + "套待售房源");
                                }
                                ImageUtil.loadImage(villMainImg, cciHead);
                                tvTitle.setText(village_name);
                            }

                        });
    }

    //添加我的位置marker
    public void addMarkersToMap(LatLng  myLocation) {
        // Adds the location marker with the fixed title that the click handler skips; it is kept
        // out of both marker lists, so zoom changes never hide it.
        if (aMap != null) {
                MarkerOptions markerOptions1 = new MarkerOptions().position( myLocation).draggable(true)
                        .title("我的位置").icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
                aMap.addMarker(markerOptions1);
            }
    }
    
    /**
     * "refresh_Data" reloads page 1 with the current filters; "refresh_Location" reruns initView,
     * which rereads the arguments and stored position, recentres the map and rebuilds the list
     * adapter and listeners.
     */
    @Subscribe
    public void onEvent(String str) {
        switch (str) {
            case "refresh_Data":
                page = 1;
                getHouseList();
                break;
            case"refresh_Location":
                initView(savedInstanceState);
                break;
        }
    }
    
}
