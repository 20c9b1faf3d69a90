/*
 * Shows a map centred on a passed-in location and searches nearby points of interest for one of
 * five categories, with the centre marked on top. Launch packs a category index and coordinates
 * into the Intent. initView reads them back, highlights the matching label and sets up the map. It
 * then either starts a search or, for any other index, just drops the centre marker. Each search
 * runs asynchronously within 5000 metres of the centre, and its callback clears the map, draws the
 * results or shows a toast, then re-adds the centre marker. The MapView receives the activity's
 * lifecycle calls.
 */
package com.renvonia.zhilong.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.map.PoiOverlay;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.List;

public class TestMapActivity extends BaseActivity {
    @Bind(R.id.mapview)
    MapView mMapView;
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
    @Bind(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @Bind(R.id.tv_jiaoyu)
    TextView tvJiaoyu;
    @Bind(R.id.tv_yiliao)
    TextView tvYiliao;
    @Bind(R.id.tv_shenghuo)
    TextView tvShenghuo;
    @Bind(R.id.tv_yule)
    TextView tvYule;

    /**
     * A status of 0 to 4 picks the category searched on open, in the order jiaotong, jiaoyu,
     * yiliao, shenghuo, yule; any other value opens the map showing only the centre marker.
     */
    public static void Launch(Context context, int status, double lat, double lng) {
        Intent intent = new Intent(context, TestMapActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.zhoubianpeitan_title));
        Intent intent = getIntent();
        // Missing extras fall back to -1 for status, which selects no label and no search, and to
        // 0 for each coordinate.
        status = intent.getIntExtra("status", -1);
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
        centerLocation = new LatLng(lat, lng);

        // This runs before getMap and initMap, because both need the map that this call creates.
        mMapView.onCreate(savedInstanceState); // MapView 需要在此创建
        btnSelect(status);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMap();
        // These indices must match the ones onViewClicked passes to btnSelect, so that the
        // highlighted label and the search keyword agree.
        if (status==0)
            doSearchQuery(getString(R.string.jiaotong));
        else if (status==1)
            doSearchQuery(getString(R.string.jiaoyu));
        else if (status==2)
            doSearchQuery(getString(R.string.yiliao));
        else if (status==3)
            doSearchQuery(getString(R.string.shenghuo));
        else if (status==4)
            doSearchQuery(getString(R.string.yule));
        else
            addMarkersToMap(centerLocation);
    }

    private void initMap() {
        // Zoom is clamped to 8–25; the camera move at the end of initMap uses level 12, which lies
        // inside that range.
        aMap.setMinZoomLevel(8);
        aMap.setMaxZoomLevel(25);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Returning false keeps the map's default handling of marker taps.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
        //自定义infowindow窗口
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // A fresh view is inflated on each call and filled from the marker's title and
            // snippet. An empty or null snippet hides its line, as for the centre marker, which
            // sets only a title.
            public View getInfoWindow(Marker marker) {
                View infoWindow = getLayoutInflater().inflate(R.layout.poikeywordsearch_uri,null);
                TextView title = infoWindow.findViewById(R.id.title);
                title.setText(marker.getTitle());
                TextView snippet = infoWindow.findViewById(R.id.snippet);
                snippet.setText(marker.getSnippet());

                if (TextUtils.isEmpty(marker.getSnippet())){
                    snippet.setVisibility(View.GONE);
                }else{
                    snippet.setVisibility(View.VISIBLE);
                }
                return infoWindow;
            }

            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        moveMapToPosition(centerLocation);
    }

    /**
     * 移动地图到指定位置
     *
     * @param position 目标位置
     */
    private void moveMapToPosition(LatLng position) {
        // 移动到指定位置上
        CameraPosition cameraPosition = new CameraPosition(position, 12, 0, 0);
        // The position uses zoom 12 with no tilt or bearing. animateCamera runs the move over 300
        // ms, and the empty callbacks ignore both finish and cancel.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.animateCamera(cameraUpdate, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override forwards the same call to the MapView after the superclass call,
        // so the map follows the activity's state.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test_map;
    }


    /**
     * poiResult keeps the last accepted search result. query is the latest query and is used to
     * discard callbacks from older searches.
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * This is reset to 0 before every search, so only the first page is ever requested.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * status, lat, lng and centerLocation are read from the Intent in initView. lat and lng also
     * centre every search.
     */
    private int status;
    private double lat;
    private double lng;
    private LatLng centerLocation;
    private AMap aMap;


    /**
     * Note the index mapping: shenghuo uses 3 and yiliao uses 2. This follows the order in
     * initView, not the order of the cases below.
     */
    @OnClick({R.id.ll_left, R.id.tv_jiaotong, R.id.tv_jiaoyu, R.id.tv_shenghuo, R.id.tv_yiliao, R.id.tv_yule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.tv_jiaotong:
                btnSelect(0);
                doSearchQuery(getString(R.string.jiaotong));
                break;
            case R.id.tv_jiaoyu:
                btnSelect(1);
                doSearchQuery(getString(R.string.jiaoyu));
                break;
            case R.id.tv_shenghuo:
                btnSelect(3);
                doSearchQuery(getString(R.string.shenghuo));
                break;
            case R.id.tv_yiliao:
                btnSelect(2);
                doSearchQuery(getString(R.string.yiliao));
                break;
            case R.id.tv_yule:
                btnSelect(4);
                doSearchQuery(getString(R.string.yule));
                break;
        }
    }

    /**
     * All five labels are reset to the plain colour first, then only the one for status is
     * coloured. Any value outside 0–4 leaves all of them plain.
     */
    private void btnSelect(int status) {
        tvJiaotong.setTextColor(getResources().getColor(R.color.color_121212));
        tvJiaoyu.setTextColor(getResources().getColor(R.color.color_121212));
        tvYiliao.setTextColor(getResources().getColor(R.color.color_121212));
        tvShenghuo.setTextColor(getResources().getColor(R.color.color_121212));
        tvYule.setTextColor(getResources().getColor(R.color.color_121212));
        switch (status) {
            case 0:
                tvJiaotong.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                tvJiaoyu.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                tvYiliao.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                tvShenghuo.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 4:
                tvYule.setTextColor(getResources().getColor(R.color.theme_color));
                break;

        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord) {
        // Searches centre on the Intent coordinates, not on the camera's current position.
        LatLonPoint lp = new LatLonPoint(lat, lng);

        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        poiSearch = new PoiSearch(this, query);
        // The search area is a circle of 5000 metres around lp.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A search started earlier can answer after a newer one. Because query is replaced
                // on each call, comparing against it drops the stale result. A null result or null
                // query passes this check and still clears the map.
                if (result != null && result.getQuery() != null && !result.getQuery().equals(query)) {
                    return;// 不是当前的搜索，丢弃
                }
                // Clearing also removes the centre marker, which is why every path that gets past
                // the stale check re-adds it at the end.
                aMap.clear();// 清理之前的图标
                // 1000 is treated as success here; any other code is shown in a toast.
                if (rCode == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            List<SuggestionCity> suggestionCities = poiResult
                                    .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                            // Found items go into an overlay built with the keyword. zoomToSpan is
                            // called after addToMap, once the items are on the map.
                            if (poiItems != null && poiItems.size() > 0) {
                                PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems, keyWord);
                                poiOverlay.removeFromMap();
                                poiOverlay.addToMap();
                                poiOverlay.zoomToSpan();
                            } else if (suggestionCities != null
                                    && suggestionCities.size() > 0) {
                                showSuggestCity(suggestionCities);
                            } else {
                                ToastUtil.showToast("没有搜索到相关数据");
                            }
                        }
                    } else {
                        ToastUtil.showToast("没有搜索到相关数据");
                    }
                } else {
                    ToastUtil.showToast("错误" + rCode);
                }
                // This runs after every result that was not discarded as stale, errors included,
                // so the centre marker is drawn over whatever the search left.
                addMarkersToMap(centerLocation);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The call returns immediately; the listener above runs later with the result.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 在地图中添加标记
     * 房源当作标记添加进去
     */
    public void addMarkersToMap(LatLng currentLocation) {
        // aMap is null only before initView sets it. The marker is draggable and has a title but
        // no snippet, so its info window shows the title alone.
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions().position(currentLocation).draggable(true).title("房源位置")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
            aMap.addMarker(markerOption);
        }
    }

    private void showSuggestCity(List<SuggestionCity> cities) {

    }
}
