/*
 * Shows one for-sale house listing: getData fetches its detail by houseId and fills the photo
 * banner, spec fields, tag list, agent card, similar-house list and map marker from the response.
 * The result bean and several intro strings are kept in fields so later clicks (map categories,
 * comparison, copying the agent's WeChat, the label tabs) can use them without another request.
 * The photo banner and its two-way "photos/floor plans" tab switch both rely on allImages holding
 * all detail photos first and then all apartment photos. Pull-to-refresh, the status layout's
 * retry buttons, adding to favourites and the "refresh_Data" event each reset page to 1 and
 * reload. The embedded MapView receives the activity's lifecycle calls.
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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.http.InterfaceUrl;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.DetailLabelAdapter;
import com.renvonia.zhilong.module.home.adapter.DetailTagLabelAdapter;
import com.renvonia.zhilong.module.home.adapter.HomeAdapter;
import com.renvonia.zhilong.module.home.bean.H5UrlBean;
import com.renvonia.zhilong.module.home.bean.HouseDetailBean;
import com.renvonia.zhilong.module.home.bean.HouseDetailLabelBean;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.other.TestMapActivity;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.AccUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseDetailActivity extends BaseActivity {


    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.rl_tool)
    RelativeLayout llTopbar;

    @Bind(R.id.rtv_number)
    RoundTextView rtvNumber;
    @Bind(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_shoujia)
    TextView tvShoujia;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.tv_mianji)
    TextView tvMianji;
    @Bind(R.id.tv_danjia)
    TextView tvDanjia;
    @Bind(R.id.tv_guapai)
    TextView tvGuapai;
    @Bind(R.id.tv_chaoxiang)
    TextView tvChaoxiang;
    @Bind(R.id.tv_louceng)
    TextView tvLouceng;
    @Bind(R.id.tv_dianti)
    TextView tvDianti;
    @Bind(R.id.tv_zhuangshi)
    TextView tvZhuangshi;
    @Bind(R.id.tv_niandai)
    TextView tvNiandai;
    @Bind(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @Bind(R.id.tv_bianhao)
    TextView tvBianhao;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.cir_head)
    CustomCircleImageView cirHead;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_agent_role)
    TextView tvAgentRole;
    @Bind(R.id.tv_agent_reg)
    TextView tvAgentReg;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_jieshao_detail)
    TextView tvJieshaoDetail;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_back2)
    ImageView titleBarBtnBack2;
    @Bind(R.id.ll_left2)
    LinearLayout llLeft2;
    @Bind(R.id.tl_2)
    SegmentTabLayout tabLayout_2;
    @Bind(R.id.banner)
    Banner banner;

    @Bind(R.id.map_view)
    MapView mMapView;
    @Bind(R.id.rl_map)
    RelativeLayout rlMap;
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
    @Bind(R.id.tv_qita)
    TextView tvQita;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.rll_jisuan)
    RoundLinearLayout rllJisuan;
    @Bind(R.id.rll_duibi)
    RoundLinearLayout rllDuibi;
    @Bind(R.id.ll_xiaoqu)
    LinearLayout llXiaoqu;
    @Bind(R.id.rcv_hor)
    RecyclerView rcvHor;

    @Bind(R.id.flow_layout)
    FlowTagLayout flowLayout;
    @Bind(R.id.ll_card1)
    LinearLayout llCard1;
    @Bind(R.id.rtv_call)
    RoundTextView rtvCall;
    @Bind(R.id.rtv_wechat)
    RoundTextView rtvWechat;
    @Bind(R.id.ll_add_collect)
    RoundLinearLayout llAddCollect;
    @Bind(R.id.tv_louxing)
    TextView tvLouxing;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_yongtu)
    TextView tvYongtu;
    @Bind(R.id.tv_quanshu)
    TextView tvQuanshu;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_iscollect)
    TextView tvIscollect;


    /**
     * Titles of the segment tab above the banner: index 0 selects the detail photos, index 1 the
     * floor-plan photos.
     */
    private String[] mTitles = {"图片", "户型"};
    private List<GeneralListBean> mList = new ArrayList<>();
    /**
     * Page of similar houses to request; every reload path in this class sets it back to 1 before
     * calling getData.
     */
    private int page = 1;
    private String houseId;
    private String houseType;
    /**
     * True until the first successful load, so the full-screen loading layout appears only on the
     * initial request and not on later refreshes.
     */
    private boolean isFirst = true;
    /**
     * Last loaded detail; it stays null until a request succeeds, and the click handlers and the
     * map click read coordinates and ids from it.
     */
    private HouseDetailBean.ResultBean result;


    /**
     * Starts this screen; initView reads the id and type back under the same two extra keys, so
     * the keys must stay in sync.
     */
    public static void Launch(Context context, String houseId, String houseType) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseType", houseType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_house_detail;
    }

    private StatusLayoutManager statusLayoutManager;

    /**
     * Requests the house detail and rebinds the whole screen from it. It returns without doing
     * anything until initView has created statusLayoutManager.
     */
    @Override
    protected void getData() {
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).getHouseDetail(houseId, page, new BeanCallback<HouseDetailBean>(this, HouseDetailBean.class, false) {
            @Override
            public void onSuccess(HouseDetailBean bean, String msg) {
                // Cleared here so later refreshes leave the current content on screen instead of
                // switching to the loading layout.
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                result = bean.getResult();
                // Detail photos are appended before apartment photos. setBanner and its page
                // listener treat the first images_detail.size() positions as detail photos and the
                // rest as floor plans, so this order must not change.
                allImages.clear();
                images_detail = result.getImages_detail();
                images_apartment = result.getImages_apartment();
                allImages.addAll(images_detail);
                allImages.addAll(images_apartment);
                if (allImages != null) {
                    // An index of -1 makes the banner open on the first detail photo.
                    setBanner(allImages, -1);
                }
                List<HouseDetailBean.ResultBean.LabelBean> label = result.getLabel();
                mTagAdapter.clearAndAddAll(label);

                tvName.setText(result.getHouse_name());
                tvShoujia.setText(result.getShow_price());
                tvHuxing.setText(result.getApartment_name());
                tvMianji.setText(result.getBuild_area()+"m²");
                tvDanjia.setText(result.getSimple_price());
                tvGuapai.setText(result.getListing());
                tvChaoxiang.setText(result.getOrientation());
                tvLouceng.setText(result.getFloor_name());
                tvLouxing.setText(result.getFloor_shape());
                tvDianti.setText(result.getElevator_name());
                tvZhuangshi.setText(result.getDecorate_name());
                tvNiandai.setText(result.getHouse_years());
                tvYongtu.setText(result.getUse());
                tvQuanshu.setText(result.getOwn());
                tvXiaoqu.setText(result.getVillage_name());
                tvBianhao.setText(result.getVillage_num());
                tvAddress.setText(result.getHouse_address());

                // Kept in fields because the label tabs, the comparison button and the WeChat and
                // call buttons read them after this callback returns.
                main_image = result.getMain_image();
                selling_intro = result.getSelling_intro();
                house_type_intro = result.getHouse_type_intro();
                mortgage_intro = result.getMortgage_intro();
                selling_area_intro = result.getSelling_area_intro();
                sales_intro = result.getSales_intro();
                service_info = result.getService_info();
                mentality_id = result.getMentality_id();
                // The description always starts on the sales intro, which matches the first label
                // selected in initView.
                tvJieshaoDetail.setText(sales_intro);

                List<GeneralListBean> similar_house = result.getSimilar_house();
                // Page 1 replaces the similar-house list; later pages would append to it.
                if (page == 1) mList.clear();
                // An empty page ends load-more and steps page back so the same page number is
                // requested again next time.
                if (similar_house.size() == 0) {
                    mAdapter.loadMoreEnd();
                    page--;
                } else {
                    mList.addAll(similar_house);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();

                // The collect flag arrives as a string, and only "1" counts as already added.
                // After addCollect succeeds, the reload updates this label.
                if (result.getIs_collect().equals("1")) {
                    tvIscollect.setText("已加入");
                } else {
                    tvIscollect.setText("加入自选房");
                }

                ImageUtil.loadImage(result.getAvatar(), cirHead, R.mipmap.gray_bg);
                tvAgentName.setText(result.getReal_name());
                tvAgentRole.setText(getString(R.string.congyezhenghao));
                tvAgentReg.setText(result.getReg_num());
                agentPhone = result.getPhone();
                weixin = result.getWeixin();

                // The camera animates to the house at zoom 12. addMarkersToMap clears old markers
                // first, so each refresh leaves exactly one marker.
                LatLng latLng = new LatLng(result.getHouse_latitude(), result.getHouse_longitude());
                moveMapToPosition(latLng, 12);
                addMarkersToMap(latLng);
            }

            @Override
            public void onOver() {
                // Stops the pull-to-refresh spinner once the request has finished.
                super.onOver();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onDefeat(String response, String tag, String message) {
                super.onDefeat(response, tag, message);
                // Shows the error layout with the server's message. Its retry button is wired in
                // initView to reload from page 1.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(message);
            }
        });
    }

    /**
     * Texts shown by the three label tabs (sales intro, mentality_id, service_info) and values
     * passed to other screens. All are set only by getData's success callback.
     */
    private String sales_intro;//销售介绍
    private String main_image;//主图
    private String selling_intro;
    private String house_type_intro;
    private String mortgage_intro;
    private String selling_area_intro;
    private String service_info;
    private String mentality_id;
    private String weixin;
    private String agentPhone;
    private List<String> images_detail;
    private List<String> images_apartment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the status bar through top_view and uses dark status-bar icons. The toolbar starts
        // fully transparent, and initScroll fades it in.
        ImmersionBar.with(this).reset().statusBarView(R.id.top_view).addTag("PicAndColor").statusBarDarkFont(true)
                .init();
        llTopbar.setAlpha(0);
        titleBarTitle.setText("房源详情");
        // The house id and type come from the extras set by Launch. houseType must be integer
        // text, because the comparison button parses it with Integer.valueOf, which throws
        // NumberFormatException otherwise.
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        ShadowDrawable.setShadowDrawable(llCard1, Color.parseColor("#ffffff")
                , ViewUtils.dip2px(mActivity, 4), Color.parseColor("#c7dddcdc")
                , ViewUtils.dip2px(mActivity, 10), 0, 0);

        // The AMap MapView must receive onCreate with the saved state before getMap is used.
        // initMap depends on aMap being assigned here.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMap();
        initScroll();
        tabLayout_2.setTabData(mTitles);
        // Both tabs rebuild the same combined list and differ only in start index. Tab 1 passes
        // images_detail.size(), the position of the first floor plan; for example, with 3 detail
        // photos it passes 3. These lists are filled only by getData's success callback.
        tabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    allImages.clear();
                    allImages.addAll(images_detail);
                    allImages.addAll(images_apartment);
                    setBanner(allImages, -1);
                } else if (position == 1) {
                    allImages.clear();
                    allImages.addAll(images_detail);
                    allImages.addAll(images_apartment);
                    setBanner(allImages, images_detail.size());
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The empty and error layouts both retry from page 1. statusLayoutManager is assigned only
        // here, which is what unblocks getData.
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        mTagAdapter = new DetailTagLabelAdapter(this);
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
            }
        });

        mAdapter = new HomeAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        // Similar houses with type "2" open the rental detail screen; any other type opens this
        // screen again for that house.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
        // Three description labels, with the first selected to match the sales intro that getData
        // shows by default.
        mDetail.clear();
        mDetail.add(new HouseDetailLabelBean(getString(R.string.fangyuanxiangqing), true));
        mDetail.add(new HouseDetailLabelBean(getString(R.string.yezhuxintai), false));
        mDetail.add(new HouseDetailLabelBean(getString(R.string.fuwujieshao), false));
        DetailLabelAdapter mLabelAdapter = new DetailLabelAdapter();
        RecycleViewUtil.setStaggeredRecycleView(this, rcvHor, 1, mLabelAdapter);
        mLabelAdapter.setNewData(mDetail);
        mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: all labels are cleared, then the tapped one is marked
                // before the adapter redraws.
                for (int j = 0; j < mDetail.size(); j++) {
                    mDetail.get(j).setSelect(false);
                }
                mDetail.get(position).setSelect(true);
                rcvHor.scrollToPosition(position);
                mLabelAdapter.notifyDataSetChanged();
                // Positions 0, 1 and 2 map to the sales intro, mentality_id and service_info. Any
                // other position leaves the text unchanged.
                switch (position) {
                    case 0:
                        tvJieshaoDetail.setText(sales_intro);
                        break;
                    case 1:
                        tvJieshaoDetail.setText(mentality_id);
                        break;
                    case 2:
                        tvJieshaoDetail.setText(service_info);
                        break;
                }
            }
        });
    }

    List<HouseDetailLabelBean> mDetail = new ArrayList<>();
    private DetailTagLabelAdapter mTagAdapter;

    private HomeAdapter mAdapter;

    /**
     * Fades the toolbar in as the page scrolls over the first 248dp. Alpha is the clamped scroll
     * divided by h; for example, a scroll of 124dp gives 124/248 = 0.5.
     */
    private void initScroll() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int h = DensityUtil.dp2px(248);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade is updated only while the previous offset was below h. Once the clamped
                // offset reaches h, updates pause, and they resume one event after scrolling back
                // above that point.
                if (lastScrollY < h) {
                    // Reassigning scrollY clamps both the alpha and the value stored in
                    // lastScrollY below. A raw 400dp becomes 248dp, which gives alpha 1.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    float alpha = 1f * mScrollY / h;
                    llTopbar.setAlpha(alpha);
                    llLeft2.setVisibility(View.GONE);
                }
                // This runs after the fade block, so at the very top the second back button is
                // shown again and the toolbar is hidden, even though the block above just hid that
                // button.
                if (scrollY == 0) {
                    llLeft2.setVisibility(View.VISIBLE);
                    llTopbar.setAlpha(0);
                }
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * The clamped scroll offset, in pixels, used for the toolbar alpha.
     */
    private int mScrollY = 0;
    /**
     * Detail photos followed by apartment photos, shared by getData, the tab listener and
     * setBanner.
     */
    private List<String> allImages = new ArrayList<>();

    /**
     * Rebuilds the preview list and restarts the banner on the given list. An index of -1 starts
     * on the first detail photo; an index equal to images_detail.size() starts on the first floor
     * plan.
     */
    private void setBanner(List<String> list, int index) {
        // imageInfoList is rebuilt from the same list in the same order as the banner, so a banner
        // position indexes the same image in the full-screen preview.
        imageInfoList.clear();
        for (int i = 0; i < list.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(list.get(i));
            imageInfo.setThumbnailUrl(list.get(i));
            imageInfoList.add(imageInfo);
        }

        // The counter counts within one section. For example, with 3 detail photos and 2 floor
        // plans, index -1 shows "1/3" and index 3 shows "1/2".
        if (index == -1) {
            rtvNumber.setText("1/" + images_detail.size());
        } else {
            rtvNumber.setText("1/" + images_apartment.size());
        }
        // The banner receives index + 1, so -1 becomes 1 and 3 becomes 4.
        banner.setStartIndex(index + 1);
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .start();
        banner.updateBannerStyle(0);
        // The listeners are replaced on each setBanner call, so only one click listener and one
        // page listener are active at a time.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                showBigPicture(position);
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter and tab are derived from the 1-based position. With 3 detail photos,
                // position 3 gives pos 4, which is apartment photo 4 − 3 = 1, shown as "1/2", and
                // the tab is set to 1.
                int pos = position + 1;
                if (pos <= images_detail.size()) {
                    rtvNumber.setText(pos + "/" + images_detail.size());
                } else {
                    int apartmentPos = pos - images_detail.size();
                    rtvNumber.setText(apartmentPos + "/" + images_apartment.size());
                }

                if (pos <= images_detail.size()) {
                    tabLayout_2.setCurrentTab(0);
                } else {
                    tabLayout_2.setCurrentTab(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.ll_left, R.id.ll_left2, R.id.tv_jiaotong, R.id.tv_jiaoyu, R.id.tv_yiliao, R.id.tv_shenghuo,
            R.id.tv_yule, R.id.ll_other, R.id.iv_call, R.id.rtv_call, R.id.rtv_wechat, R.id.ll_xiaoqu,
            R.id.ll_add_collect, R.id.rll_duibi, R.id.rll_jisuan})
    public void onViewClicked(View view) {
        // Both back buttons close the screen. The five nearby-category texts open the map screen
        // with category 0 to 4 plus the house coordinates; the map click in initMap uses -1.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_left2:
                baseFinish();
                break;
            case R.id.tv_jiaotong:
                TestMapActivity.Launch(this, 0, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_jiaoyu:
                TestMapActivity.Launch(this, 1, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_yiliao:
                TestMapActivity.Launch(this, 2, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_shenghuo:
                TestMapActivity.Launch(this, 3, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.tv_yule:
                TestMapActivity.Launch(this, 4, result.getHouse_latitude(), result.getHouse_longitude());
                break;
            case R.id.ll_other:
                OtherInfoActivity.Launch(this,result);
                break;
            case R.id.iv_call:
                telPhone(agentPhone);
                break;
            case R.id.rtv_call:
                telPhone(agentPhone);
                break;
            case R.id.rtv_wechat:
                // Copying the WeChat id requires a saved login token. Without one, the user gets a
                // toast and is sent to login, and nothing is copied.
                if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the agent's WeChat id from the last load on the clipboard as plain text.
                cm.setPrimaryClip(ClipData.newPlainText("Label", weixin));
                ToastUtil.showToast(R.string.yifuzhiweixin);
                break;
            case R.id.ll_xiaoqu:
                CommunityDetailActivity.Launch(this, result.getVillage_id());
                break;
            case R.id.ll_add_collect:
                addCollect();
                break;
            case R.id.rll_jisuan:
                getH5Url();
                break;
            case R.id.rll_duibi:

                // Opens search in comparison mode with this house's id, its numeric type and its
                // main image.
                HomeSearchActivity.Launch(mActivity,"房源对比","compare",Integer.valueOf(houseType),houseId,main_image);
                break;
        }
    }

    /**
     * Adds this house to the user's chosen list. On success, it notifies listeners of
     * "refresh_OptionalFragment" and reloads page 1 so the collect label updates.
     */
    private void addCollect() {
        new OkgoNetwork(this).addOptionalRoom(houseId, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(bean.getMsg());
                EventBus.getDefault().post("refresh_OptionalFragment");
                page = 1;
                getData();
            }

            @Override
            public void onDefeat(String response, String tag, String message) {
                super.onDefeat(response, tag, message);
                // On failure, the raw response is read as JSON, and a status equal to the
                // token-expired or login-error code logs the user out. A response that is not JSON
                // is ignored after the base handling.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {
                            AccUtils.logout(HouseDetailActivity.this);
                        }
                    } catch (JSONException e) {
                    }

                }
            }
        });
    }

    /**
     * Fetches the calculator page URL from the server and opens it in WebActivity. Failures are
     * left to BeanCallback.
     */
    private void getH5Url() {
        new OkgoNetwork(mActivity).houseCalcu(new BeanCallback<H5UrlBean>(mActivity, H5UrlBean.class, true) {
            @Override
            public void onSuccess(H5UrlBean bean, String msg) {
                String url = bean.getResult().getUrl();
                WebActivity.Launch(mActivity, url);
            }
        });
    }

    /**
     * Full-screen preview always loads the original image; setBanner sets the thumbnail URL to the
     * same address.
     */
    ImagePreview.LoadStrategy loadStrategy = ImagePreview.LoadStrategy.AlwaysOrigin;

    private List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * Opens the full-screen viewer at the tapped banner position over imageInfoList, which
     * setBanner keeps aligned with the banner.
     */
    private void showBigPicture(int index) {
        ImagePreview.getInstance()
                .setContext(this)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 设置图片集合
                .setImageInfoList(imageInfoList)
                // 设置加载方式
                .setLoadStrategy(loadStrategy)
                // 设置保存文件夹名称
                .setFolderName("BigImageView/Download")
                // 设置缩放动画时长，单位毫秒
                .setZoomTransitionDuration(300)
                // 设置是否显示加载失败的toast
                .setShowErrorToast(false)
                // 是否开启点击图片关闭
                .setEnableClickClose(true)
                // 是否开启下拉关闭
                .setEnableDragClose(true)
                // 不开启上拉关闭
                .setEnableUpDragClose(false)
                // 是否显示关闭页面按钮
                .setShowCloseButton(false)
                // 关闭按钮的图片资源
                .setCloseIconResId(R.drawable.ic_action_close)
                // 是否显示下载按钮
                .setShowDownButton(false)
                // 下载按钮的图片资源
                .setDownIconResId(R.drawable.icon_download_new)
                // 是否显示指示器
                .setShowIndicator(true)
                // 设置加载显示失败显示的默认图片
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 设置图片点击监听事件
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                    }
                })
                // 设置图片长按监听事件
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                       return false;
                    }
                })
                // 设置图片切换监听事件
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
                // 原图加载进度，显示百分比
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {

                    // Called as the original image downloads; it writes the percentage into the
                    // progress bar and the text view of the circle-text progress layout.
                    @Override
                    public void progress(View progressView, int progress) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressView) {

                    }
                })
                // 开始预览
                .start();
    }


    /**
     * Dials the agent after a login check. No token means a toast and the login screen. Otherwise
     * CALL_PHONE is requested through RxPermissions before the dialer opens.
     */
    @SuppressLint("CheckResult")
    private void telPhone(String telNumber) {
        if (TextUtils.isEmpty(PreferenceUtil.getPreference_String("token", ""))) {
            ToastUtil.showToast(R.string.qingxiandenglu);
            LoginActivity.Launch(mActivity);
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(android.Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // If granted, the dialer opens with the number filled in. If denied while
                        // the system would still show a rationale, only a toast is shown. If
                        // permanently denied, a toast is shown and the app's permission settings
                        // page opens.
                        if (permission.granted) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + telNumber));
                            startActivity(dialIntent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast(R.string.jinzhicall);
                        } else {
                            Toast.makeText(mActivity, getString(R.string.qingdaoshezhiye), Toast.LENGTH_SHORT).show();
                            new PermissionPageUtils(mActivity).jumpPermissionPage();
                        }
                    }
                });
    }

    private AMap aMap;

    /**
     * Limits zoom to 8 to 25 and hides the zoom buttons. It needs aMap to be already taken from
     * the MapView.
     */
    private void initMap() {
        aMap.setMinZoomLevel(8);
        aMap.setMaxZoomLevel(25);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only logs the zoom once a camera move ends; it has no effect on the screen.
                float currentZoom = cameraPosition.zoom;
                KLog.e("当前地图的缩放级别为", currentZoom + "");

            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the marker tap unconsumed, so the map's default marker
                // handling still runs.
                return false;
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the small map opens the map screen with category -1 at the house
                // coordinates from the last loaded result.
                TestMapActivity.Launch(HouseDetailActivity.this, -1, result.getHouse_latitude(),result.getHouse_longitude());
            }
        });
    }

    /**
     * Animates the camera over 300 ms to the point at the given zoom, with no tilt or bearing.
     * Both completion callbacks do nothing.
     */
    private void moveMapToPosition(LatLng latLng, float zoom) {
        CameraPosition cameraPosition = new CameraPosition(latLng, zoom, 0, 0);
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
     * AMap's MapView must receive the host's destroy, resume, pause and save-state calls, so each
     * override here forwards one of them.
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
     * Does nothing until aMap is set. Clearing first removes the marker from any earlier load, so
     * only this one remains.
     */
    public void addMarkersToMap(LatLng latLng) {
        if (aMap != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizhi));
            aMap.clear();// 清除上次加载的标记
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * Handles string events posted through EventBus. "refresh_Data" reloads from page 1, and any
     * other string is ignored.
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
}
