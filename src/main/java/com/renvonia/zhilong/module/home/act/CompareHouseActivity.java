/*
 * Shows two houses side by side for comparison. Launch puts both house ids into the intent, and
 * initView reads them back and sets up the two maps, the status layout, pull-to-refresh and the
 * tag adapters. getData then fetches both houses in one houseContrast request. On success the
 * first house fills every view whose name ends in 1 and the second fills every view ending in 2,
 * including a marker on its own map. The same getData is re-run by pull-to-refresh, by the empty
 * and error retry clicks, and by a "refresh_Data" event.
 */
package com.renvonia.zhilong.module.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.amap.api.maps.model.MarkerOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.TagCompareAdapter;
import com.renvonia.zhilong.module.home.bean.CompareHouseBean;
import com.renvonia.zhilong.module.home.bean.LabelBean;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.widget.CircleImageView;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class CompareHouseActivity extends BaseActivity {

    /**
     * Views ending in 1 are filled from the response's first house, and views ending in 2 from its
     * second house.
     */
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.cciv_1)
    CustomCircleImageView cciv1;
    @Bind(R.id.tv_name1)
    TextView tvName1;
    @Bind(R.id.tv_price1)
    TextView tvPrice1;
    @Bind(R.id.tv_ping1)
    TextView tvPing1;
    @Bind(R.id.flow_layout1)
    FlowTagLayout flowLayout1;
    @Bind(R.id.tv_shoufu1)
    TextView tvShoufu1;
    @Bind(R.id.cciv_2)
    CustomCircleImageView cciv2;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.tv_ping2)
    TextView tvPing2;
    @Bind(R.id.flow_layout2)
    FlowTagLayout flowLayout2;
    @Bind(R.id.tv_shoufu2)
    TextView tvShoufu2;
    @Bind(R.id.tv_louceng1)
    TextView tvLouceng1;
    @Bind(R.id.tv_mianji1)
    TextView tvMianji1;
    @Bind(R.id.tv_chaoxiang1)
    TextView tvChaoxiang1;
    @Bind(R.id.tv_louceng2)
    TextView tvLouceng2;
    @Bind(R.id.tv_mianji2)
    TextView tvMianji2;
    @Bind(R.id.tv_chaoxiang2)
    TextView tvChaoxiang2;
    @Bind(R.id.map1)
    MapView mMapView;
    @Bind(R.id.map2)
    MapView mMapView2;
    @Bind(R.id.tv_xiaoqu1)
    TextView tvXiaoqu1;
    @Bind(R.id.tv_xiaoqu2)
    TextView tvXiaoqu2;
    @Bind(R.id.tv_junjia1)
    TextView tvJunjia1;
    @Bind(R.id.tv_junjia2)
    TextView tvJunjia2;
    @Bind(R.id.cir_agent1)
    CircleImageView cirAgent1;
    @Bind(R.id.tv_agent_name1)
    TextView tvAgentName1;
    @Bind(R.id.cir_agent2)
    CircleImageView cirAgent2;
    @Bind(R.id.tv_agent_name2)
    TextView tvAgentName2;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    /**
     * House ids come from the intent extras and are sent unchanged with every houseContrast
     * request; getStringExtra leaves them null if the caller did not set them.
     */
    private String first_houseId;
    private String second_houseId;

    private StatusLayoutManager statusLayoutManager;
    /**
     * Stays true until the first successful load, and while it is true getData shows the
     * full-screen loading layout. Later refreshes keep the current content on screen. A failed
     * load leaves it true, so a retry from the error layout shows loading again.
     */
    private boolean isFirst = true;
    /**
     * Created once in initTag and refilled on every load, so both flow layouts keep the same
     * adapter instances.
     */
    private TagCompareAdapter mTagAdapter1;
    private TagCompareAdapter mTagAdapter2;
    private AMap aMap1;
    private AMap aMap2;

    @Override
    protected int getLayout() {
        return R.layout.activity_compare_house;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.title_fangyuanduibi));
        Intent intent = getIntent();
        first_houseId = intent.getStringExtra("first_houseId");
        second_houseId = intent.getStringExtra("second_houseId");

        // A MapView must receive onCreate with the saved state before getMap is used;
        // onSaveInstanceState below writes map state into the same bundle.
        mMapView.onCreate(savedInstanceState);
        mMapView2.onCreate(savedInstanceState);
        if (aMap1 == null) {
            aMap1 = mMapView.getMap();
        }
        if (aMap2 == null) {
            aMap2 = mMapView2.getMap();
        }
        aMap1.getUiSettings().setZoomControlsEnabled(false);// 设置不显示地图放大缩小按钮
        aMap2.getUiSettings().setZoomControlsEnabled(false);// 设置不显示地图放大缩小按钮

        // Both the empty and the error retry re-run the full comparison request; the manager is
        // built around refreshLayout.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();

            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        // Pull-to-refresh reloads both houses; the spinner it starts is stopped in the request's
        // onOver.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();

            }
        });

        initTag();

    }


    /**
     * The adapters are attached before any data arrives, so onSuccess only has to replace their
     * contents.
     */
    private void initTag() {
        mTagAdapter1 = new TagCompareAdapter<>(this);
        flowLayout1.setAdapter(mTagAdapter1);
        mTagAdapter2 = new TagCompareAdapter<>(this);
        flowLayout2.setAdapter(mTagAdapter2);
    }

    /**
     * Only the "refresh_Data" string triggers a reload; any other string event is ignored by the
     * switch.
     */
    @Subscribe
    public void onEvent(String event) {
        switch (event) {
            case "refresh_Data":
                getData();
                break;
        }
    }

    /**
     * The extra keys must match the ones read in initView. The first id ends up in the views
     * ending in 1 and the second in the views ending in 2.
     */
    public static void Launch(Context context, String first_houseId, String second_houseId) {
        Intent intent = new Intent(context, CompareHouseActivity.class);
        intent.putExtra("first_houseId", first_houseId);
        intent.putExtra("second_houseId", second_houseId);
        context.startActivity(intent);
    }


    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked() {
        baseFinish();
    }


    @Override
    protected void getData() {
        // Returns without sending a request until initView has created the status manager, because
        // the callbacks below call it.
        if (statusLayoutManager == null) return;
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).houseContrast(first_houseId, second_houseId, new BeanCallback<CompareHouseBean>(this, CompareHouseBean.class, false) {
            @Override
            public void onSuccess(CompareHouseBean bean, String message) {
                // Cleared only here, so later loads stop showing the loading layout only after one
                // success.
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                CompareHouseBean.ResultBean result = bean.getResult();
                CompareHouseBean.ResultBean.FirstHouseBean firstHouse = result.getFirstHouse();
                CompareHouseBean.ResultBean.SecondHouseBean secondHouse = result.getSecondHouse();
                String image1 = firstHouse.getMain_image();
                String image2 = secondHouse.getMain_image();
                ImageUtil.loadImage(image1, cciv1);
                ImageUtil.loadImage(image2, cciv2);
                tvName1.setText(firstHouse.getHouse_name());
                tvName2.setText(secondHouse.getHouse_name());
                tvPrice1.setText(firstHouse.getShow_price());
                tvPrice2.setText(secondHouse.getShow_price());
                tvPing1.setText(firstHouse.getSimple_price());
                tvPing2.setText(secondHouse.getSimple_price());

                // clearAndAddAll replaces the previous labels, so repeated refreshes do not stack
                // duplicate tags.
                List<LabelBean> label1 = firstHouse.getLabel();
                mTagAdapter1.clearAndAddAll(label1);

                List<LabelBean> label2 = secondHouse.getLabel();
                mTagAdapter2.clearAndAddAll(label2);

                // The down payment is shown in units of 万元 (ten thousand yuan); for example, a
                // value of 120 is rendered as "120万元".
                tvShoufu1.setText(firstHouse.getDown_payments() + "万元");
                tvShoufu2.setText(secondHouse.getDown_payments() + "万元");

                tvLouceng1.setText("楼层："+firstHouse.getFloor_name());
                tvLouceng2.setText("楼层："+secondHouse.getFloor_name());
                tvMianji1.setText("建筑面积："+firstHouse.getHouse_area() + "m²");
                tvMianji2.setText("建筑面积："+secondHouse.getHouse_area() + "m²");
                tvChaoxiang1.setText("朝向："+firstHouse.getOrientation());
                tvChaoxiang2.setText("朝向："+secondHouse.getOrientation());

                tvXiaoqu1.setText("名称："+firstHouse.getVillage_name());
                tvXiaoqu2.setText("名称："+secondHouse.getVillage_name());
                // This is the average price per square metre of the community; for example, 15000
                // is rendered as "均价：15000元/m²".
                tvJunjia1.setText("均价："+firstHouse.getAve_village_price() + "元/m²");
                tvJunjia2.setText("均价："+secondHouse.getAve_village_price() + "元/m²");

                ImageUtil.loadImage(firstHouse.getAvatar(), cirAgent1);
                ImageUtil.loadImage(secondHouse.getAvatar(), cirAgent2);
                tvAgentName1.setText(firstHouse.getReal_name());
                tvAgentName2.setText(secondHouse.getReal_name());

                String lat1 = firstHouse.getHouse_latitude();
                String lng1 = firstHouse.getHouse_longitude();
                String lat2 = secondHouse.getHouse_latitude();
                String lng2 = secondHouse.getHouse_longitude();
                //没有经纬度的房源不在地图上标记
                if (!TextUtils.isEmpty(lat1) && !TextUtils.isEmpty(lng1)) {
                    // Each house's coordinates are checked and parsed separately, so one house
                    // without coordinates leaves only its own map unmarked.
                    double latitude1 = Double.valueOf(lat1);
                    double longitude1 = Double.valueOf(lng1);
                    LatLng lat_lng1 = new LatLng(latitude1, longitude1);
                    // The camera move for the first map uses zoom level 14, and the marker is
                    // added to that same map.
                    moveMapToPosition(lat_lng1, 14);
                    addMarkersToMap(lat_lng1);
                }

                if (!TextUtils.isEmpty(lat2) && !TextUtils.isEmpty(lng2)) {
                    double latitude2 = Double.valueOf(lat2);
                    double longitude2 = Double.valueOf(lng2);
                    LatLng lat_lng2 = new LatLng(latitude2, longitude2);
                    // The second map uses its own camera and marker methods, with zoom level 15.
                    moveMapToPosition2(lat_lng2, 15);
                    addMarkersToMap2(lat_lng2);
                }

            }

            @Override
            public void onDefeat(String response, String tag, String message) {
                super.onDefeat(response, tag, message);
                // The error layout replaces the content, and the server message is shown in its
                // text view.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(message);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh indicator started by onRefresh.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each MapView must get the activity's lifecycle calls forwarded, as the map SDK requires;
        // the same applies in onResume, onPause and onSaveInstanceState below.
        mMapView.onDestroy();
        mMapView2.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        mMapView2.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        mMapView2.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        mMapView2.onSaveInstanceState(outState);
    }

    /**
     * 往地图上添加一个Marker。
     */
    public void addMarkersToMap(LatLng latLng) {

        // clear() removes every overlay on aMap1, so the map only ever shows the marker for the
        // latest load. The marker is draggable on screen, but its moved position is never read
        // back.
        if (aMap1 != null) {
            //构建Marker图标
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)//设置位置
                    .draggable(true)//设置Marker是否可拖动
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_weizhi));//设置Marker图标

            //清除上次加载的Marker，再添加并显示
            aMap1.clear();
            aMap1.addMarker(markerOption);
        }

    }


    /**
     * 往地图上添加一个Marker。
     */
    public void addMarkersToMap2(LatLng latLng) {

        // This is the same as addMarkersToMap but works on aMap2. Its clear() leaves the first
        // map's marker untouched.
        if (aMap2 != null) {
            //构建Marker图标
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)//设置位置
                    .draggable(true)//设置Marker是否可拖动
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_weizhi));//设置Marker图标

            //清除上次加载的Marker，再添加并显示
            aMap2.clear();
            aMap2.addMarker(markerOption);
        }

    }


    /**
     * 以动画方式将地图移动到指定位置
     *
     * @param latLng 指定位置
     * @param zoom   指定缩放级别
     */
    private void moveMapToPosition(LatLng latLng, float zoom) {
        // Tilt 0 and bearing 0 give a flat, north-up view centred on the house. The move is
        // animated over 300 ms, and both callbacks are empty, so nothing waits for the animation
        // to finish.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        aMap1.animateCamera(update, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 以动画方式将地图移动到指定位置
     *
     * @param latLng 指定位置
     * @param zoom   指定缩放级别
     */
    private void moveMapToPosition2(LatLng latLng, float zoom) {
        // This mirrors moveMapToPosition for aMap2. The zoom level comes from the caller, which
        // passes 15 for the second house.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        aMap2.animateCamera(update, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
