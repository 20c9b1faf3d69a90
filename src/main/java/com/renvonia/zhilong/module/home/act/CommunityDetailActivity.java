/*
 * Shows the detail page for one community, chosen by the village_id extra. initView reads that id,
 * starts the map view, and sets up the status layout, pull-to-refresh and the fading top bar.
 * getData then fetches the detail bean and fills the banner, text fields, agent block and map
 * marker from it. The loaded result, agentPhone and weixin are kept in fields that the click
 * handlers and map click read later, so those actions work fully only after a successful load. The
 * MapView also receives the activity's lifecycle callbacks.
 */
package com.renvonia.zhilong.module.home.act;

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
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.socks.library.KLog;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.InterfaceUrl;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.bean.CommunityDetailBean;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.other.TestMapActivity;
import com.renvonia.zhilong.utils.AccUtils;
import com.renvonia.zhilong.utils.GlideImageLoader;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.PermissionPageUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.utils.ViewUtils;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getData and getLayout override BaseActivity hooks. getData is also called here on
 * pull-to-refresh, on retry taps, after a successful collect and on the refresh event, so every
 * reload goes through the same request and view-filling code.
 */
public class CommunityDetailActivity extends BaseActivity {

    @Bind(R.id.rl_tool)
    RelativeLayout   llTopbar;
    @Bind(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    /**
     * Stays true until the first successful load. While true, getData covers the screen with the
     * loading layout; later reloads leave the current content visible and rely on the refresh
     * header instead.
     */
    private boolean isFirst = true;
    @Bind(R.id.top_view)
    View             topView;
    @Bind(R.id.mapview)
    MapView          mMapView;
    private AMap     aMap;
    @Bind(R.id.banner)
    Banner           banner;
    @Bind(R.id.rtv_number)
    RoundTextView    rtvNumber;
    @Bind(R.id.titleBar_btn_back2)
    ImageView        titleBarBtnBack2;
    @Bind(R.id.titleBar_btn_back)
    ImageView        titleBarBtnBack;
    @Bind(R.id.tv_name)
    TextView         tvName;
    @Bind(R.id.tv_address2)
    TextView         tvAddress2;
    @Bind(R.id.ll_left2)
    LinearLayout     llLeft2;
    @Bind(R.id.iv_attention)
    ImageView        ivAttention;
    @Bind(R.id.tv_attent_num)
    TextView         tvAttentNum;
    @Bind(R.id.ll_attention)
    LinearLayout     llAttention;
    @Bind(R.id.ll_card1)
    LinearLayout     llCard1;
    /**
     * Scroll offset clamped to the range 0 to h, the fade distance set in initScroll; the top bar
     * alpha is derived from it.
     */
    private int      mScrollY              = 0;
    @Bind(R.id.titleBar_title)
    TextView         titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView         titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView        titleBarRightImg;
    @Bind(R.id.tv_address)
    TextView         tvAddress;
    @Bind(R.id.tv_money)
    TextView         tvMoney;
    @Bind(R.id.tv_month)
    TextView         tvMonth;
    @Bind(R.id.tv_up_down)
    TextView         tvUpDown;
    @Bind(R.id.tv_change)
    TextView         tvChange;
    @Bind(R.id.ll_right)
    LinearLayout     llRight;
    @Bind(R.id.tv_zaishou)
    TextView         tvZaishou;
    @Bind(R.id.ll_zaishou)
    LinearLayout     llZaishou;
    @Bind(R.id.tv_lishi)
    TextView         tvLishi;
    @Bind(R.id.ll_lishi)
    LinearLayout     llLishi;
    @Bind(R.id.tv_zaizu)
    TextView         tvZaizu;
    @Bind(R.id.ll_zaizu)
    LinearLayout     llZaizu;
    @Bind(R.id.tv_jiancheng_year)
    TextView tvJianchengYear;
    @Bind(R.id.tv_chanquan_year)
    TextView         tvChanquanYear;
    @Bind(R.id.tv_jianzhuleixing)
    TextView         tvJianzhuleixing;
    @Bind(R.id.tv_company)
    TextView         tvCompany;
    @Bind(R.id.tv_jiaoyi)
    TextView         tvJiaoyi;
    @Bind(R.id.tv_gongnuan)
    TextView         tvGongnuan;
    @Bind(R.id.tv_yongdian)
    TextView         tvYongdian;
    @Bind(R.id.tv_park_num)
    TextView tvParkNum;
    @Bind(R.id.tv_park_money)
    TextView         tvParkMoney;
    @Bind(R.id.tv_ranqi)
    TextView tvRanqi;
    @Bind(R.id.tv_rongjilv)
    TextView         tvRongjilv;
    @Bind(R.id.tv_lvhua)
    TextView tvLvhua;
    @Bind(R.id.tv_wuye)
    TextView         tvWuye;
    @Bind(R.id.tv_wuyefei)
    TextView         tvWuyefei;
    @Bind(R.id.tv_wuye_mobile)
    TextView tvWuyeMobile;
    @Bind(R.id.tv_yongshui)
    TextView         tvYongshui;
    @Bind(R.id.cir_head)
    CustomCircleImageView cirHead;
    @Bind(R.id.tv_agent_name)
    TextView         tvAgentName;
    @Bind(R.id.tv_agent_role)
    TextView         tvAgentRole;
    @Bind(R.id.tv_agent_reg)
    TextView         tvAgentReg;
    @Bind(R.id.tv_shenghuo)
    TextView         tvShenghuo;
    @Bind(R.id.tv_yiliao)
    TextView         tvYiliao;
    @Bind(R.id.tv_jiaoyu)
    TextView         tvJiaoyu;
    @Bind(R.id.tv_jiaotong)
    TextView         tvJiaotong;
    @Bind(R.id.tv_yule)
    TextView         tvYule;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout       refreshLayout;
    @Bind(R.id.ll_left)
    LinearLayout             llLeft;
    @Bind(R.id.rtv_wechat)
    RoundTextView            rtvWechat;
    @Bind(R.id.rtv_call)
    RoundTextView            rtvCall;
    /**
     * URLs from the last loaded result; they are passed to setBanner only when the list is
     * non-null.
     */
    private List<String>     images_detail;
    private String           village_id;
    /**
     * Set on each successful load and read by the map click and the surrounding-facility entries
     * for the community's coordinates.
     */
    private CommunityDetailBean.ResultBean result;
    /**
     * Copied from the result on load and passed to telPhone by both call buttons.
     */
    private String                    agentPhone;

    private StatusLayoutManager statusLayoutManager;
    /**
     * Copied from the result on load; the wechat button puts this text on the clipboard.
     */
    private String              weixin;


    /**
     * Starts the screen with the id stored under the "village_id" key, which is the same key
     * initView reads back.
     */
    public static void Launch(Context context, String village_id) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra("village_id", village_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        village_id = getIntent().getStringExtra("village_id");
        // Uses top_view as the status bar placeholder and switches to dark status bar icons so
        // they show on the light page.
        ImmersionBar.with(this).reset().statusBarView(R.id.top_view).addTag("PicAndColor").statusBarDarkFont(true).init();
        // The top bar starts fully transparent; the scroll listener raises its alpha as the page
        // scrolls down.
        llTopbar.setAlpha(0f);
        titleBarTitle.setText("小区详情");
        //首先需要执行到达地图的onCreate()方法
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //配置地图
        initMap();
        // Gives llCard1 a white background with a translucent grey shadow. The dp sizes are
        // converted to pixels for the current screen first.
        ShadowDrawable.setShadowDrawable(llCard1, Color.parseColor("#ffffff"), ViewUtils.dip2px(mActivity,4), Color.parseColor("#c7dddcdc"),
                ViewUtils.dip2px(mActivity, 10), 0, 0);
        //配置布局管理器，网络请求前的图层配置
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            // Tapping either the empty view or the error view reruns getData. While isFirst is
            // still true, that shows the loading layout again before the request.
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
        // Pull-to-refresh reruns the same request. The refresh header is closed in the callback's
        // onOver.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Registered after the views are bound so the listener can change llTopbar and llLeft2.
        initScroll();
    }

    /**
     * 监听详情滚动设置标题透明度
     */
    private void initScroll() {
        // Fades the top bar in as the page scrolls down. The second back button llLeft2 is shown
        // only when the page is at the very top.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The offset from the previous scroll event. It decides whether the fade is still in
            // progress.
            int lastScrollY = 0;
            // Fade distance: 248 dp converted to pixels.
            int h           = DensityUtil.dp2px(248);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Alpha is recalculated only while the previous offset was below h. Example: if
                // 248 dp is 496 px, scrollY 248 gives alpha 0.5, and scrollY 600 is clamped to
                // 496, giving alpha 1. After that, events starting at or beyond h leave alpha at
                // 1.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    float alpha = mScrollY * 1.0f / h;
                    llTopbar.setAlpha(alpha);
                    llLeft2.setVisibility(View.GONE);
                }
                // Reaching the top always resets to a transparent bar and brings back llLeft2,
                // even if the fade branch ran on the same event.
                if (scrollY == 0) {
                    llLeft2.setVisibility(View.VISIBLE);
                    llTopbar.setAlpha(0f);
                }
                // Saved so the next event can tell whether the fade range was left.
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * Filled by setBanner and read by the banner counter and by showBigPicture. Clearing it on
     * every setBanner keeps reloads from piling up duplicate entries.
     */
    private List<ImageInfo>      imageInfoList = new ArrayList<>();

    /**
     * Expects a non-null list; getData checks for null before calling. The banner and the preview
     * share the same URLs, so a banner position is also a valid preview index.
     */
    private void setBanner(List<String> images) {
        imageInfoList.clear();
        for (int i = 0; i < images.size(); i++) {
            //原图地址与缩略图地址使用同一张图片
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(images.get(i));
            imageInfo.setThumbnailUrl(images.get(i));
            imageInfoList.add(imageInfo);
        }
        // The counter starts at the first page. Example: with 3 images it reads "1/3".
        rtvNumber.setText( "1/" + imageInfoList.size());
        // Starts the banner with the URLs, loading each image through GlideImageLoader.
        banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
        banner.updateBannerStyle(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen preview at the tapped banner position.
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
                // Banner positions start at 0, so 1 is added. Example: selecting position 2 of 3
                // images shows "3/3".
                rtvNumber.setText((position + 1) + "/" + imageInfoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void getData() {
        // Does nothing until initView has created the status layout manager, because the callbacks
        // below call it directly.
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // Requests the detail for the current village_id. Success fills the page; failure shows
        // the error layout. The refresh header is closed in onOver.
        new OkgoNetwork(this).getVillageDetail(village_id,
                new BeanCallback<CommunityDetailBean>(this, CommunityDetailBean.class, false) {
                    @Override
                    public void onSuccess(CommunityDetailBean bean, String msg) {
                        // After the first success, later reloads no longer show the full-screen
                        // loading layout.
                        isFirst = false;
                        statusLayoutManager.showSuccessLayout();
                        result = bean.getResult();
                        images_detail = result.getVillage_images();
                        // With no image list, the banner keeps whatever it showed before.
                        if (images_detail != null)
                            setBanner(images_detail);
                        tvName.setText(result.getVillage_name());
                        tvAddress2.setText(result.getAddress());
                        tvAddress.setText(result.getAddress());
                        // The server marks a collected community with "1". Any other value shows
                        // the normal icon.
                        ivAttention.setImageResource(result.getIs_collect().equals("1") ? R.mipmap.xiaoquxq_icon_guanzhu_highlight :R.mipmap.xiaoquxq_icon_guanzhu_normal);
                        tvAttentNum.setText("共" + result.getCollect() + "人关注");
                        tvMoney.setText(result.getLast_price() + "元/m²");
                        tvMonth.setText(result.getMonth()+"月参考均价");
                        // Symbol "1" shows an up arrow. Any other value shows a down arrow next to
                        // the change text.
                        tvUpDown.setText(result.getSymbol().equals("1")?"↑":"↓");
                        tvChange.setText(result.getChange());
                        tvZaishou.setText(result.getOnline_sale()+"套");
                        tvLishi.setText(result.getHistory_sale()+"套");
                        tvZaizu.setText(result.getOnline_rent()+"套");
                        tvJianchengYear.setText(result.getBuild_year());
                        tvChanquanYear.setText(result.getProperty_year());
                        tvJianzhuleixing.setText(result.getBuild_type());
                        tvCompany.setText(result.getBuild_company());
                        tvJiaoyi.setText(result.getTran_equity());
                        tvGongnuan.setText(result.getHeat_type());
                        tvYongdian.setText(result.getPower_type());
                        tvParkNum.setText(result.getCars_num());
                        tvParkMoney.setText(result.getPark_rate());
                        tvRanqi.setText(result.getGas_rate());
                        tvRongjilv.setText(result.getPlot_rate());
                        tvLvhua.setText(result.getAffor_rate());
                        tvWuye.setText(result.getProperty_company());
                        tvWuyefei.setText(result.getProperty_fee());
                        tvWuyeMobile.setText(result.getProperty_phone());
                        tvYongshui.setText(result.getWater());
                        ImageUtil.loadImage(result.getAvatar(), cirHead, R.mipmap.gray_bg);
                        tvAgentName.setText(result.getReal_name());
                        tvAgentRole.setText(getString(R.string.congyezhenghao));
                        // Kept for the call buttons, which may be tapped at any time after this
                        // load.
                        agentPhone = result.getPhone();
                        tvAgentReg.setText(result.getReg_num());
                        weixin = result.getWeixin();

                        // Centres the map on the community at zoom 12 and places a pin there. Both
                        // use the same coordinates the facility entries pass on.
                        LatLng latLng = new LatLng(result.getCell_latitude(), result.getCell_longitude());
                        moveMapToPosition(latLng,12);
                        addMarkersToMap(latLng);
                    }

                    @Override
                    public void onOver() {
                        // The base handling runs first, then the pull-to-refresh header is closed
                        // so it does not keep spinning.
                        super.onOver();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onDefeat(String json, String tag, String msg) {
                        super.onDefeat(json, tag, msg);
                        // Switches to the error layout and shows the server message in the
                        // inherited tvErrorMessage. Tapping that layout retries through getData.
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(msg);
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_community_detail;
    }


    /**
     * Passed to the preview so it loads the original image rather than choosing a size by network.
     */
    ImagePreview.LoadStrategy loadStrategy        = ImagePreview.LoadStrategy.AlwaysOrigin;

    /**
     * One handler for every clickable view; it branches on the view id.
     */
    @OnClick({R.id.ll_attention, R.id.ll_zaishou, R.id.ll_lishi, R.id.ll_zaizu, R.id.ll_left,R.id.rtv_wechat,R.id.rtv_call,R.id.ll_left2,R.id.tv_yiliao,R.id.tv_jiaoyu,R.id.tv_shenghuo,R.id.tv_jiaotong,R.id.tv_yule,R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attention:
                collect();
                break;
            case R.id.ll_zaishou:
                // Each of the three list entries opens HouseListActivity with its own code ("-1",
                // "-2" or "-3"), the current village id and a matching title string.
                HouseListActivity.Launch(this, "-1", village_id, getString(R.string.zaishoufangyuan));
                break;
            case R.id.ll_lishi:
                HouseListActivity.Launch(this, "-2", village_id, getString(R.string.lishichengjiao));
                break;
            case R.id.ll_zaizu:
                HouseListActivity.Launch(this, "-3", village_id, getString(R.string.zaizufangyuan));
                break;
            // The bottom call button and iv_call both dial the agent through the same login and
            // permission checks.
            case R.id.rtv_call:
                telPhone(agentPhone);
                break;
            // Both back buttons, the one in the fading top bar and llLeft2, close the screen.
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_left2:
                baseFinish();
                break;
            case R.id.rtv_wechat:
                // Copying the contact requires a stored token. Without one, the user gets a toast
                // and is sent to LoginActivity.
                if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", weixin));
                // Confirms the copy; weixin is whatever the last successful load returned.
                ToastUtil.showToast(R.string.yifuzhiweixin);
                break;
            case R.id.iv_call:
                telPhone(agentPhone);
                break;
            case R.id.tv_shenghuo:
                // Each facility entry opens TestMapActivity with its own category number (0 to 4)
                // and the community's coordinates from result.
                TestMapActivity.Launch(this,3,result.getCell_latitude(),result.getCell_longitude());
                break;
            case R.id.tv_yiliao:
                TestMapActivity.Launch(this,2,result.getCell_latitude(),result.getCell_longitude());
                break;
            case R.id.tv_jiaoyu:
                TestMapActivity.Launch(this,1,result.getCell_latitude(),result.getCell_longitude());
                break;
            case R.id.tv_yule:
                TestMapActivity.Launch(this,4,result.getCell_latitude(),result.getCell_longitude());
                break;
            case R.id.tv_jiaotong:
                TestMapActivity.Launch(this,0,result.getCell_latitude(),result.getCell_longitude());
            default:
                break;
        }
    }

    /**
     * Sends a collect request for this village. On success it reloads the whole detail so the icon
     * and follower count come from the server.
     */
    private void collect() {
        OkgoNetwork.getStatic(this).addCollect(village_id, new BeanCallback<StringBean>(this, StringBean.class,true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // Shows the message returned by the server, then reloads via getData.
                ToastUtil.showToast(bean.getMsg());
                getData();
            }

            @Override
            public void onDefeat(String json, String tag, String msg) {
                super.onDefeat(json, tag, msg);
                // Only a non-null failure body is inspected. A status matching either InterfaceUrl
                // code logs the user out through AccUtils.
                if (json != null) {
                    try {
                        JSONObject jsonObject   = new JSONObject(json);
                        int        status = jsonObject.optInt("status");
                        if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {
                            AccUtils.logout(CommunityDetailActivity.this);
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * position is a banner index, which matches the same index in imageInfoList because both come
     * from one URL list.
     */
    private void showBigPicture(int position) {
        // Configures the shared ImagePreview instance with the current imageInfoList and
        // loadStrategy, then starts it at the given index.
        ImagePreview.getInstance()
                // 上下文，初始化必须使用 Activity；
                .setContext(this)
                // 开始显示第几张图片；
                .setIndex(position)
                // 要显示的图片；
                .setImageInfoList(imageInfoList)
                // 加载策略；
                .setLoadStrategy(loadStrategy)
                // 原图下载的文件夹；
                .setFolderName("BigImageView/Download")
                // 是否显示加载失败的 Toast；
                .setShowErrorToast(false)
                // 确定是否显示关闭按钮；
                .setShowCloseButton(false)
                // 确定关闭按钮图片；
                .setCloseIconResId(R.drawable.ic_action_close)
                // 确定是否显示下载按钮；
                .setShowDownButton(false)
                // 确定下载按钮图片；
                .setDownIconResId(R.drawable.icon_download_new)
                // 确定是否显示指示器；
                .setShowIndicator(true)
                // 缩放动画的执行时长；
                .setZoomTransitionDuration(300)
                // 点击大图是否关闭；
                .setEnableClickClose(true)
                // 上下滑动是否启用关闭；
                .setEnableDragClose(true)
                // 向上滑动是否启用关闭；
                .setEnableUpDragClose(false)
                // 设置错误占位图；
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 设置大图点击事件监听器；
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                    }
                })
                // 设置大图长按事件监听器；
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        return false;
                    }
                })
                // 设置大图ViewPager页面滑动事件监听器；
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                })
                // 设置原图进度布局，并监听加载进度；
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View view, int progress) {
                        // Both views come from the circle-and-text progress layout chosen on this
                        // call.
                        ProgressBar progressBar = view.findViewById(R.id.sh_progress_view);
                        TextView    textView    = view.findViewById(R.id.sh_progress_text);

                        progressBar.setProgress(progress);
                        // Example: a progress of 40 sets the bar to 40 and the label to "40%".
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void finish(View view) {

                    }
                })
                .start();
    }

    @SuppressLint("CheckResult")
    private void telPhone(String phone) {
        if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
            ToastUtil.showToast(R.string.qingxiandenglu);
            LoginActivity.Launch(mActivity);
            return;
        }
        // 必须是Activity，当前类继承自Activity
        new RxPermissions(this).requestEachCombined("android.permission.CALL_PHONE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // ACTION_DIAL opens the dialer with the number filled in. It does not
                        // place the call itself.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtil.showToast(R.string.jinzhicall);
                        } else {
                            // 用户拒绝了该权限 ，并且选中『不再询问』
                            Toast.makeText(mActivity, getString(R.string.qingdaoshezhiye), Toast.LENGTH_SHORT).show();
                            // When the user has denied the permission permanently, the app's
                            // permission settings page is opened so it can be enabled there.
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                            permissionPageUtils.jumpPermissionPage();
                        }
                    }
                });
    }

    /*
      初始化AMap对象
     */
    private void initMap() {
        // Keeps zoom between 8 and 25. The zoom of 12 used in getData lies inside this range.
        aMap.setMinZoomLevel(8.0f);//显示地图的最小级别
        aMap.setMaxZoomLevel(25.0f);//显示地图的最大级别

        // Hides the zoom buttons; the map can still be zoomed with gestures.
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only logs the final zoom level after each camera move.
                KLog.e("当前地图的缩放级别为", cameraPosition.zoom + "");
            }
        });
        // 注册监听事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false does not consume the click, so the map's default marker handling
                // still runs.
                return false;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map opens TestMapActivity with -1 and the community's
                // coordinates, read from the loaded result.
                TestMapActivity.Launch(CommunityDetailActivity.this,-1,result.getCell_latitude(),result.getCell_longitude());
            }
        });
    }

    /**
     * 以动画方式将地图可视区域移动到指定位置
     */
    private void moveMapToPosition(LatLng position, float zoom) {
        // Builds a camera with no tilt and north at the top. Only the target and zoom vary between
        // calls.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(position,
                zoom,    // 缩放级别
                0,    // 俯仰角0°~45°
                0    // 偏航角 0~360° (正北方为0)
        ));

        // Animates over 300 ms. Both finish and cancel are ignored, so nothing depends on the move
        // completing.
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
     * 地图activity生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the activity's own teardown.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the map rendering in step with the activity being visible.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map together with the activity.
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that onCreate later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    // ******************************************单纯的地图控制工具****************************************

    public void addMarkersToMap(LatLng position) {
        // Adds a draggable pin with the icon_weizhi image, but only once the map controller
        // exists.
        if (aMap != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(position).draggable(true).icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
            aMap.addMarker(markerOptions);
        }
    }
    /**
     * 收到刷新事件后重新加载数据
     *
     * @param msg EventBus传递的值
     */
    @Subscribe
    public void onEvent(String msg) {
        // Reloads the page when the "refresh_Data" string event arrives. Any other string is
        // ignored.
        switch (msg) {
            case "refresh_Data":
                getData();
                break;
            default:
                break;

        }
    }

}
