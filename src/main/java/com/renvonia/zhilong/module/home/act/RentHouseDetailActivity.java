/*
 * Shows the detail screen for one rental listing: the listing id comes from the launching intent,
 * getData fetches the detail through OkgoNetwork, and the success callback fills the text views,
 * image banner, tag flow, info grid and an AMap marker. That callback also stores the loaded
 * result, the agent's phone and WeChat id, which the click handlers read later, while
 * imageInfoList is shared by the banner counter and the full-screen preview. initView has to run
 * before a load does anything, because it creates the status-layout manager, both adapters and the
 * map. Every reload path (retry, pull-to-refresh, the refresh event) resets page to 1 and calls
 * getData again, and scrolling fades the top title bar in.
 */
package com.renvonia.zhilong.module.home.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.socks.library.KLog;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.DetailTagLabelAdapter;
import com.renvonia.zhilong.module.home.adapter.RentHouseInfoAdapter;
import com.renvonia.zhilong.module.home.bean.HouseDetailBean;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.other.TestMapActivity;
import com.renvonia.zhilong.utils.GlideImageLoader;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.PermissionPageUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.utils.ViewUtils;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.JudgeNestedScrollView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;
import com.renvonia.zhilong.widget.tagview.OnTagClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 出租房源详情
 */

public class RentHouseDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.rtv_number)
    RoundTextView rtvNumber;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.rl_tool)
    RelativeLayout llTopbar;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_zujin)
    TextView tvZujin;
    @Bind(R.id.ll_card1)
    LinearLayout llCard1;
    @Bind(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.tv_mianji)
    TextView tvMianji;
    @Bind(R.id.tv_chaoxiang)
    TextView tvChaoxiang;
    @Bind(R.id.tv_louceng)
    TextView tvLouceng;
    @Bind(R.id.tv_zhuangxiu)
    TextView tvZhuangxiu;
    @Bind(R.id.tv_ruzhu)
    TextView tvRuzhu;
    @Bind(R.id.tv_chewei)
    TextView tvChewei;
    @Bind(R.id.tv_dianti)
    TextView tvDianti;
    @Bind(R.id.tv_yongshui)
    TextView tvYongshui;
    @Bind(R.id.tv_yongdian)
    TextView tvYongdian;
    @Bind(R.id.tv_ranqi)
    TextView tvRanqi;
    @Bind(R.id.tv_cainuan)
    TextView tvCainuan;
    @Bind(R.id.tv_zuqi)
    TextView tvZuqi;
    @Bind(R.id.tv_kanfang)
    TextView tvKanfang;
    @Bind(R.id.tv_weihu_time)
    TextView tvWeihuTime;
    @Bind(R.id.rcv_info)
    RecyclerView rcvInfo;
    @Bind(R.id.ll_card2)
    LinearLayout llCard2;
    @Bind(R.id.cir_head)
    CustomCircleImageView cirHead;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_agent_reg)
    TextView tvAgentReg;
    @Bind(R.id.tv_agent_role)
    TextView tvAgentRole;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_yajin)
    TextView tvYajin;
    @Bind(R.id.tv_fuwufei)
    TextView tvFuwufei;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.ll_left2)
    LinearLayout llLeft2;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_yiliao)
    TextView tvYiliao;
    @Bind(R.id.tv_jiaoyu)
    TextView tvJiaoyu;
    @Bind(R.id.tv_shenghuo)
    TextView tvShenghuo;
    @Bind(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @Bind(R.id.tv_yule)
    TextView tvYule;
    @Bind(R.id.titleBar_btn_back2)
    ImageView titleBarBtnBack2;
    @Bind(R.id.tv_zhongjie)
    TextView tvZhongjie;
    @Bind(R.id.flow_layout)
    FlowTagLayout flowLayout;
    @Bind(R.id.map_view)
    MapView mMapView;
    @Bind(R.id.tv_jieshao_detail)
    TextView tvJieshaoDetail;
    @Bind(R.id.tv_fuwu_detail)
    TextView tvFuwuDetail;
    @Bind(R.id.tv_feiyong_detail)
    TextView tvFeiyongDetail;
    @Bind(R.id.tv_pay_style)
    TextView tvPayStyle;
    @Bind(R.id.tv_pay_style_2)
    TextView tvPayStyle2;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.rtv_call)
    RoundTextView rtvCall;
    @Bind(R.id.rtv_wechat)
    RoundTextView rtvWechat;
    @Bind(R.id.tv_mianji2)
    TextView tvMianji2;
    @Bind(R.id.tl_2)
    SegmentTabLayout tl2;

    /**
     * Page number sent with the detail request; every reload path sets it back to 1 before calling
     * getData.
     */
    private int page = 1;
    /**
     * True until the first successful load, so only the first request covers the screen with the
     * loading layout.
     */
    private boolean isFirst = true;

    private StatusLayoutManager statusLayoutManager;

    private String houseId;
    private String agentPhone;
    private String weixin;
    /**
     * Last clamped scroll offset used for the title-bar fade, kept in the range 0 to the fade
     * threshold.
     */
    private int mScrollY = 0;

    private RentHouseInfoAdapter mAdapter;
    private DetailTagLabelAdapter mTagAdapter;

    /**
     * Detail of the last successful load; stays null until then, and the map and nearby-category
     * handlers read its coordinates.
     */
    private HouseDetailBean.ResultBean result;
    private List<HouseDetailBean.ResultBean.DescribeBean> describe;

    private List<String> images_detail;

    private AMap aMap;

    /**
     * Puts the listing id under the extra key "houseId", which initView reads back into houseId
     * before the first request.
     */
    public static void Launch(Context context, String houseId) {
        Intent intent = new Intent(context, RentHouseDetailActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_rent_house_detail;
    }

    @Override
    protected void getData() {
        // getData does nothing until initView has created the status manager, so a call before
        // then sends no request.
        if (statusLayoutManager == null) return;
        // Later loads keep the current content visible and rely on the pull-to-refresh indicator
        // instead of the loading layout.
        if (isFirst)
            statusLayoutManager.showLoadingLayout();
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        // The last constructor argument false is passed through to BeanCallback as given.
        okgoNetwork.getHouseDetail(houseId,
                page,
                new BeanCallback<HouseDetailBean>(this, HouseDetailBean.class, false) {
                    @Override
                    public void onSuccess(HouseDetailBean bean, String message) {
                        // Clearing the flag here means a failed first load shows the loading
                        // layout again on the next retry.
                        isFirst = false;
                        statusLayoutManager.showSuccessLayout();
                        result = bean.getResult();
                        images_detail = result.getImages_detail();
                        // When the server sends no image list, setBanner is skipped and the banner
                        // and counter keep whatever they showed before.
                        if (images_detail != null)
                            setBanner(images_detail);

                        //房子标签
                        List<HouseDetailBean.ResultBean.LabelBean> label = result.getLabel();
                        // The tag adapter is refilled rather than appended to, so repeated loads
                        // do not duplicate tags.
                        mTagAdapter.clearAndAddAll(label);

                        //基本信息
                        tvName.setText(result.getHouse_name());
                        tvZujin.setText(result.getShow_price());
                        tvHuxing.setText(result.getApartment_name());
                        tvZhuangxiu.setText(result.getDecorate_name());
                        tvXiaoqu.setText(result.getVillage_name());
                        // The area is shown with a square-metre suffix, e.g. a build area of 89
                        // becomes "89m²".
                        tvMianji.setText(result.getBuild_area() + "m²");
                        tvRuzhu.setText(result.getCheckin_time());
                        tvChaoxiang.setText(result.getOrientation());
                        tvLouceng.setText(result.getFloor_name());

                        // Only the value "1" shows 有 (has parking); any other non-empty value
                        // shows 无, and an empty value leaves the previous text in place.
                        if (!TextUtils.isEmpty(result.getHouse_park()))
                            tvChewei.setText(result.getHouse_park().equals("1") ? "有" : "无");
                        tvDianti.setText(result.getElevator_name());
                        tvYongshui.setText(result.getWater());
                        tvYongdian.setText(result.getElectric());
                        tvRanqi.setText(result.getGas());
                        tvCainuan.setText(result.getHeating());

                        tvZuqi.setText(result.getLease_term());
                        tvKanfang.setText(result.getLook_hpuse());
                        tvWeihuTime.setText(result.getMaintenance());

                        //基本信息渲染
                        describe = result.getDescribe();
                        // The describe list replaces the grid's data outright, so a refresh shows
                        // only the newest entries.
                        mAdapter.setNewData(describe);

                        //房源信息
                        tvJieshaoDetail.setText(result.getSales_intro());
                        tvFuwuDetail.setText(result.getService_info());
                        tvAddress.setText(result.getHouse_address());

                        //费用信息
                        tvPayStyle.setText(result.getPay_type());
                        tvMoney.setText(result.getPrice());
                        tvYajin.setText(result.getDeposit());
                        tvFuwufei.setText(result.getService_charge());
                        tvZhongjie.setText(result.getAgency_free());

                        //经纪人信息
                        ImageUtil.loadImage(result.getAvatar(), cirHead, R.mipmap.gray_bg);
                        tvAgentName.setText(result.getReal_name());
                        tvAgentRole.setText(getString(R.string.congyezhenghao));
                        tvAgentReg.setText(result.getReg_num());
                        //电话
                        agentPhone = result.getPhone();
                        //微信
                        weixin = result.getWeixin();

                        //地图
                        LatLng latLng = new LatLng(result.getHouse_latitude(), result.getHouse_longitude());
                        moveMapToPosition(latLng, 12);
                        addMarkersToMap(latLng);
                    }

                    @Override
                    public void onOver() {
                        super.onOver();
                        // Stops the pull-to-refresh animation when the callback reports that the
                        // request is over.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onDefeat(String response, String tag, String message) {
                        super.onDefeat(response, tag, message);
                        // On failure the error layout replaces the content and shows the server's
                        // message in the base activity's error text view.
                        statusLayoutManager.showErrorLayout();
                        mActivity.tvErrorMessage.setText(message);
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status-bar area is mapped onto the top_view placeholder with dark icons, because the
        // title bar starts fully transparent over the banner.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(R.id.top_view)
                .addTag("PicAndColor")
                .statusBarDarkFont(true)
                .init();

        // Starts invisible; initScroll raises its alpha as the page scrolls down.
        llTopbar.setAlpha(0);
        titleBarTitle.setText("房源详情");

        houseId = getIntent().getStringExtra("houseId");
        // MapView has to get onCreate with the saved state before getMap returns a usable map, and
        // initMap below needs aMap to be non-null.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        initMap();

        //设置缺省页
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

        //刷新
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // Both cards get a white background with 4dp corners and a translucent grey shadow with
        // zero offset; the first card's shadow is 10dp, the second's 8dp.
        ShadowDrawable.setShadowDrawable(llCard1, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc"), ViewUtils.dip2px(mActivity, 10), 0, 0);
        ShadowDrawable.setShadowDrawable(llCard2, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc"), ViewUtils.dip2px(mActivity, 8), 0, 0);

        initScroll();
        //房子标签
        mTagAdapter = new DetailTagLabelAdapter(RentHouseDetailActivity.this);
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

            }
        });

        //基本信息
        mAdapter = new RentHouseInfoAdapter();
        // Lays the basic-info entries out in a grid of 5 columns.
        RecycleViewUtil.setGridView(mActivity, rcvInfo, 5, mAdapter);
    }

    private void initScroll() {
        // Fades the title bar in over the first 248dp of scroll. While the previous position was
        // below the threshold, alpha = min(scrollY, threshold) / threshold: at a density of 3 the
        // threshold is 744px, so scrollY 372 gives alpha 0.5. Once the clamped position reaches
        // the threshold, events are skipped and the bar stays opaque until the view scrolls back
        // below it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int threshold = DensityUtil.dp2px(248);
            int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (lastScrollY < threshold) {
                    // scrollY is clamped before it is saved as lastScrollY, so a jump past the
                    // threshold stores exactly the threshold, and the next event fails the check
                    // above.
                    scrollY = Math.min(threshold, scrollY);
                    mScrollY = scrollY > threshold ? threshold : scrollY;
                    float alpha = mScrollY * 1.0f / threshold;
                    llTopbar.setAlpha(alpha);
                    // The second back button is hidden while the bar is fading in and only comes
                    // back at the very top.
                    llLeft2.setVisibility(View.GONE);
                }
                // Back at the top, the bar is made fully transparent and the floating back button
                // reappears, whatever the earlier state was.
                if (scrollY == 0) {
                    llLeft2.setVisibility(View.VISIBLE);
                    llTopbar.setAlpha(0);
                }
                lastScrollY = scrollY;
            }
        });
    }

    //设置轮播图
    private void setBanner(List<String> datas) {
        // Rebuilds the preview list from the same URLs the banner shows, using each URL as both
        // the original and the thumbnail, so banner positions and preview indexes match.
        imageInfoList.clear();
        for (int i = 0; i < datas.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(datas.get(i));
            info.setThumbnailUrl(datas.get(i));
            imageInfoList.add(info);
        }
        // The counter starts at the first image; an empty list gives "1/0".
        rtvNumber.setText("1/" + imageInfoList.size());

        banner.setImages(datas).
                setImageLoader(new GlideImageLoader())
                .start();
        banner.updateBannerStyle(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen preview at the tapped banner position, which indexes
                // imageInfoList directly.
                showBigPicture(position);
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.e("onPageSelected", position + "s");
                // Pages are zero-based, so page 2 of 5 shows "3/5".
                rtvNumber.setText((position + 1) + "/" + imageInfoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The preview always loads the original image for each entry.
     */
    ImagePreview.LoadStrategy loadStrategy = ImagePreview.LoadStrategy.AlwaysOrigin;
    /**
     * Shared between setBanner, which fills it, and showBigPicture, which hands it to the preview;
     * it is empty until a load with images succeeds.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * Click handler for the back buttons, the call and WeChat buttons, and the five
     * nearby-facility buttons.
     */
    @OnClick({R.id.ll_left, R.id.ll_left2, R.id.rtv_call, R.id.iv_call, R.id.tv_jiaoyu, R.id.tv_jiaotong, R.id.tv_yiliao, R.id.tv_yule, R.id.tv_shenghuo,R.id.rtv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_left2:
                baseFinish();
                break;
            case R.id.iv_call:
            // The phone icon and the call button go through the same login and permission flow.
            case R.id.rtv_call:
                telPhone(agentPhone);
                break;
            case R.id.rtv_wechat:
                // A missing or empty saved token is treated as logged out: the user is sent to the
                // login screen and nothing is copied.
                if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the agent's WeChat id as plain text under the label "Label".
                cmb.setPrimaryClip(ClipData.newPlainText("Label", weixin));
                ToastUtil.showToast(R.string.yifuzhiweixin);
                break;
            case R.id.tv_yiliao:
                // Each facility button opens the map screen with its own category code (transport
                // 0, education 1, medical 2, living 3, entertainment 4) and the house coordinates
                // from result, which exists only after a successful load.
                TestMapActivity.Launch(this, 2, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_jiaoyu:
                TestMapActivity.Launch(this, 1, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_shenghuo:
                TestMapActivity.Launch(this, 3, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_jiaotong:
                TestMapActivity.Launch(this, 0, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_yule:
                TestMapActivity.Launch(this, 4, result.getHouse_latitude(), result.getHouse_longitude());
                break;
        }
    }

    /**
     * Opens the full-screen gallery over imageInfoList starting at index, with tap and drag to
     * close, no close or download button, and a circular progress view that shows the original
     * image's download percentage.
     */
    private void showBigPicture(int index) {
        ImagePreview.getInstance()
                // 上下文，必须是activity；
                .setContext(RentHouseDetailActivity.this)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 设置ImageInfo集合
                .setImageInfoList(imageInfoList)
                // 加载策略；
                .setLoadStrategy(loadStrategy)
                // 保存的文件夹名称；
                .setFolderName("BigImageView/Download")
                // 缩放动画时长，单位ms；传0代表没有缩放动画；
                .setZoomTransitionDuration(300)
                // 出错时是否显示Toast提示；
                .setShowErrorToast(false)
                // 是否启用手指点击关闭功能;
                .setEnableClickClose(true)
                // 是否启用手指拖拽关闭功能；
                .setEnableDragClose(true)
                // 是否启用手指上拉关闭功能；
                .setEnableUpDragClose(false)
                // 是否显示关闭按钮；
                .setShowCloseButton(false)
                // 关闭按钮的图标resId；
                .setCloseIconResId(R.drawable.ic_action_close)
                // 是否显示下载按钮；
                .setShowDownButton(false)
                // 下载按钮的图标resId；
                .setDownIconResId(R.drawable.icon_download_new)
                // 是否显示数字页码；
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                    }
                })
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View v) {
                    }

                    @Override
                    public void progress(View v, int progress) {
                        // The progress layout chosen by PROGRESS_THEME_CIRCLE_TEXT has to contain
                        // these two view ids, otherwise findViewById returns null here.
                        ProgressBar progressbar = v.findViewById(R.id.sh_progress_view);
                        TextView tv = v.findViewById(R.id.sh_progress_text);
                        progressbar.setProgress(progress);
                        tv.setText(progress + "%");
                    }
                })
                // 开启预览
                .start();
    }

    @SuppressLint("CheckResult")
    private void telPhone(String phone) {
        // Same login check as the WeChat button: with no token the user goes to login and no
        // permission is requested.
        if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
            ToastUtil.showToast(R.string.qingxiandenglu);
            LoginActivity.Launch(mActivity);
            return;
        }
        // requestEachCombined emits a single Permission summing up the request, so exactly one of
        // the three branches below runs per tap.
        new RxPermissions(this).requestEachCombined(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast(R.string.jinzhicall);
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // Permanently denied: the user is told to enable the permission and is
                            // sent to the app's permission settings page.
                            Toast.makeText(mActivity, getString(R.string.qingdaoshezhiye), Toast.LENGTH_SHORT).show();
                            new PermissionPageUtils(mActivity).jumpPermissionPage();

                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    private void initMap() {

        //地图设置--缩放等级范围
        aMap.setMinZoomLevel(8f);
        aMap.setMaxZoomLevel(25f);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //设置地图移动监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only logs the zoom level after each camera move; nothing else depends on it.
                KLog.e("当前地图的缩放级别为", cameraPosition.zoom + "");
            }
        });
        //地图标记点击监听
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves marker taps to the map's default handling.
                return false;
            }
        });
        //地图点击监听
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map opens the map screen with category -1 at the house
                // coordinates; this reads result, so it depends on a load having succeeded.
                TestMapActivity.Launch(RentHouseDetailActivity.this, -1, result.getHouse_latitude(), result.getHouse_longitude());
            }
        });
    }

    /**
     * 将地图缩放至指定位置
     *
     * @param position 经纬度位置
     * @param zoom     缩放等级
     */
    private void moveMapToPosition(LatLng position, float zoom) {
        //倾斜角和旋转角均为0
        CameraPosition cameraPosition = new CameraPosition(position, zoom, 0, 0);
        // The camera animates to the position over 300 ms; the finish and cancel callbacks do
        // nothing.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.animateCamera(mCameraUpdate, 300, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The map view gets the activity's destroy, resume, pause and save-state calls here, since
     * MapView does not follow the activity lifecycle by itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    /**
     * 在房源位置添加标记
     */
    public void addMarkersToMap(LatLng latLng) {
        // aMap.clear removes every overlay, not just markers, so each load leaves exactly one
        // draggable house marker.
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
            aMap.clear();// 清除上次加载的标记
            aMap.addMarker(markerOption);
        }
    }

    /**
     * 收到刷新事件后重新加载页面
     */
    @Subscribe
    public void onEvent(String msg) {
        // Only the "refresh_Data" event reloads the page from page 1; any other string is ignored.
        switch (msg) {
            case "refresh_Data":
                page = 1;
                getData();
                break;
        }
    }


}
