/*
 * Screen for creating or editing a rental demand: it gathers a region, price, apartment, house
 * area, orientation, decoration, elevator, lease mode and a set of tags, submits them, then
 * closes. Launch passes an optional UsedBean, and when one is present the screen runs in edit
 * mode: it prefills the fields and later marks that demand's tags as selected. getOther loads the
 * option lists and puts an empty-id "不限" entry at the front of each one. The click handler opens
 * XPopup bottom pickers over those lists, but the apartment and price lists are fetched again on
 * every tap. Each pick is stored in a String field and shown in its TextView, and addNeeds or
 * editNeeds send those String fields.
 */
package com.renvonia.zhilong.module.mine.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.bean.ApartBean;
import com.renvonia.zhilong.module.home.bean.OtherBean;
import com.renvonia.zhilong.module.home.bean.PriceBean;
import com.renvonia.zhilong.module.mine.adapter.TagLabelAdapter;
import com.renvonia.zhilong.module.mine.bean.UsedBean;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.widget.pop.BottomPopupAreaView;
import com.renvonia.zhilong.widget.pop.BottomPopupChaoXiangView;
import com.renvonia.zhilong.widget.pop.BottomPopupDianTiView;
import com.renvonia.zhilong.widget.pop.BottomPopupMianJiView;
import com.renvonia.zhilong.widget.pop.BottomPopupModelView;
import com.renvonia.zhilong.widget.pop.BottomPopupSaleView;
import com.renvonia.zhilong.widget.pop.BottomPopupZhuangXiuView;
import com.renvonia.zhilong.widget.pop.BottomPopupZuLinView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;
import com.renvonia.zhilong.widget.tagview.OnTagClickListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddNeesZfActivity extends BaseActivity {

    @Bind(R.id.view_line)
    View viewLine;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;

    /**
     * Created in initView and used by getOther to switch between the loading, success and error
     * layouts. getOther does nothing while this is still null.
     */
    private StatusLayoutManager statusLayoutManager;

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    @Bind(R.id.tv_diqu)
    TextView tvDiqu;
    @Bind(R.id.ll_huxing)
    LinearLayout llHuxing;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.ll_mianji)
    LinearLayout llMianji;
    @Bind(R.id.tv_quyu)
    TextView tvQuyu;
    @Bind(R.id.ll_jiage)
    LinearLayout llJiage;
    @Bind(R.id.tv_jiage)
    TextView tvJiage;
    @Bind(R.id.ll_diqu)
    LinearLayout llDiqu;

    /**
     * The option lists below are filled only by getOther's success callback and stay null until it
     * runs. Each one, apart from labelData, gets a "不限" entry inserted at index 0.
     */
    private List<OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX> labelData;
    private List<OtherBean.ResultBean.AgeListBean.AreaBeanX> ageData;
    private List<OtherBean.ResultBean.AreaListBean.AreaBean> areaData;
    private List<OtherBean.ResultBean.FloorListBean.AreaBeanXXXX> louCengData;
    private List<OtherBean.ResultBean.CheckinListBean.CheckinBean> ruZhuData;
    private List<OtherBean.ResultBean.ModeListBean.ModeBean> fangshiData;
    private List<OtherBean.ResultBean.OrientationListBean.OrientationBean> chaoXiangData;
    private List<OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX> dianTiData;
    private List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> zhuangXiuData;
    /**
     * Each picked option is kept by name, not by id. These strings are sent as they stand, so an
     * option that was never picked is sent as an empty string.
     */
    private String house_age_name = "", orientation_name = "", house_area_name = "", decorate_name = "";
    private String elevator_name = "", lease_name = "";

    @Bind(R.id.ll_chaoxiang)
    LinearLayout llChaoxiang;
    @Bind(R.id.tv_chaoxiang)
    TextView tvChaoxiang;
    @Bind(R.id.ll_dianti)
    LinearLayout llDianti;
    @Bind(R.id.tv_dianti)
    TextView tvDianti;

    /**
     * Comma-joined names of the selected tags with no trailing comma, for example "A,C". It is
     * rebuilt after every tag click and once after the labels load.
     */
    private String labelNames = "";
    @Bind(R.id.tag_view)
    FlowTagLayout flowLayout;
    private TagLabelAdapter mTagAdapter;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_add)
    RoundTextView tvAdd;
    @Bind(R.id.ll_zhuangxiu)
    LinearLayout llZhuangxiu;
    @Bind(R.id.tv_zhuangxiu)
    TextView tvZhuangxiu;
    @Bind(R.id.ll_zulin)
    LinearLayout llZulin;
    @Bind(R.id.tv_zulin)
    TextView tvZulin;

    /**
     * The region parts are kept separately so they can be sent as three values, but they are shown
     * joined together in tvDiqu.
     */
    private String city = "", area = "", site = "", apartment_name = "", price_name = "";

    /**
     * Passing a null usedBean opens the add mode. Passing a non-null one opens the edit mode for
     * that demand, and the same object is read back in initView under the "used" key.
     */
    public static void Launch(Context context, UsedBean usedBean) {
        Intent intent = new Intent(context, AddNeesZfActivity.class);
        intent.putExtra("used", usedBean);
        context.startActivity(intent);
    }

    /**
     * Null means add mode, non-null means edit mode. This decides the button and title texts, the
     * tag preselection in getOther, and whether tv_add calls addNeeds or editNeeds.
     */
    private UsedBean used;
    /**
     * Stays true until the first successful load, so the full loading layout is shown only on the
     * first attempt and on retries after an error. Later reloads, such as one triggered by the
     * "refresh_Data" event, keep the current content on screen.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_nees_zf;
    }

    /**
     * Also called by the empty and error retry taps and by the "refresh_Data" event, so each of
     * those paths reloads the option lists through getOther.
     */
    @Override
    protected void getData() {
        getOther();
    }

    /**
     * Reads the launch extra, sets up the texts for the chosen mode, then creates the status
     * layout manager and the tag view. getOther depends on both the status layout manager and
     * mTagAdapter existing.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        used = (UsedBean) getIntent().getSerializableExtra("used");
        if (used != null) {
            tvAdd.setText(getString(R.string.xiugaizufangxuqiu));
            titleBarTitle.setText(getString(R.string.xiugaizufangxuqiu));

            // The region text is plain concatenation with no separator: for example "X", "Y" and
            // "Z" are shown as "XYZ".
            city = used.getCity();
            area = used.getArea();
            site = used.getPosition();
            tvDiqu.setText(city + area + site);

            // Prefilling the String fields, not just the TextViews, means an edit that leaves a
            // field alone resends the stored value.
            price_name = used.getPrice();
            tvJiage.setText(price_name);

            apartment_name = used.getApartment();
            tvHuxing.setText(apartment_name);

            house_area_name = used.getHouse_area();
            tvQuyu.setText(house_area_name);

            orientation_name = used.getOrientation();
            tvChaoxiang.setText(orientation_name);

            decorate_name = used.getDecorate();
            tvZhuangxiu.setText(decorate_name);

            elevator_name = used.getElevator();
            tvDianti.setText(elevator_name);

            lease_name = used.getLease();
            tvZulin.setText(lease_name);

        } else {
            tvAdd.setText(R.string.tianjiazufangxuqiu);
            titleBarTitle.setText(getString(R.string.title_tianjiazufangxuqiu));
        }
        // Both the empty and error views retry the whole option load. The custom-view tap is left
        // without an action.
        statusLayoutManager = setupStatusLayoutManager(scrollView, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View v) {
                getData();
            }

            @Override
            public void onErrorChildClick(View v) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View v) {

            }
        });


        // The adapter is attached before any data exists. getOther hands it the label list later
        // through onlyAddAll.
        mTagAdapter = new TagLabelAdapter<OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX>(this);
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The tap position indexes labelData directly, so it assumes the adapter shows
                // labelData in the same order. The tap flips that tag's select flag.
                OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX labelBean = labelData.get(position);
                labelBean.setSelect(!labelBean.isSelect());
                // Rebuilds the joined tag string from every flag rather than patching the old one.
                // For example, with tags A, B and C where A and C are selected, the buffer becomes
                // "A,C," and the trailing comma is then cut off.
                StringBuffer labelBuffer = new StringBuffer();
                for (int i = 0; i < labelData.size(); i++) {
                    if (labelData.get(i).isSelect()) {
                        labelBuffer.append(labelData.get(i).getLabel_name() + ",");
                    }
                }
                String labels = labelBuffer.toString();
                // When nothing is selected the buffer is empty, so substring would be called with
                // -1. The else branch sets an empty string instead.
                if (labels.length() != 0) {
                    labelNames = labels.substring(0, labels.length() - 1);
                } else {
                    labelNames = "";
                }
                // Asks the adapter to redraw so the tags show their new selection state.
                mTagAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * One handler for every tappable row, the back button and the submit button, dispatched by
     * view id.
     */
    @OnClick({R.id.ll_chaoxiang, R.id.ll_dianti, R.id.ll_diqu, R.id.ll_huxing,R.id.ll_mianji,R.id.ll_jiage, R.id.ll_left,R.id.tv_add, R.id.ll_zhuangxiu, R.id.ll_zulin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chaoxiang:

                // The orientation picker shows chaoXiangData, which comes from getOther, and
                // writes the chosen name into both the field and its TextView. The elevator,
                // house-area, decoration and lease pickers below follow the same pattern with
                // their own lists.
                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupChaoXiangView(mActivity, chaoXiangData, new BottomPopupChaoXiangView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.OrientationListBean.OrientationBean areaBean) {
                                orientation_name = areaBean.getOrientation_name();
                                tvChaoxiang.setText(orientation_name);
                            }
                        }))
                        .show();
                break;

            case R.id.ll_dianti:
                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupDianTiView(mActivity, dianTiData, new BottomPopupDianTiView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX areaBean) {
                                elevator_name = areaBean.getElevator_name();
                                tvDianti.setText(elevator_name);
                            }
                        }))
                        .show();
                break;

            case R.id.ll_left:
                baseFinish();
                break;

            // The mode set in initView decides between updating the existing demand and creating a
            // new one.
            case R.id.tv_add:
                if (used != null) {
                    editNeeds();
                } else {
                    addNeeds();
                }

                break;
            // The region picker needs no preloaded data. The apartment and price pickers each make
            // a network request before they open.
            case R.id.ll_diqu:
                getAreaData();
                break;


            case R.id.ll_huxing:

                getModeData();
                break;

            // This row uses areaData from getOther, and its result goes into house_area_name and
            // the tvQuyu view.
            case R.id.ll_mianji:

                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupMianJiView(mActivity, areaData, new BottomPopupMianJiView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.AreaListBean.AreaBean areaBean) {
                                house_area_name = areaBean.getHouse_area_name();
                                tvQuyu.setText(house_area_name);
                            }
                        }))
                        .show();
                break;

            case R.id.ll_jiage:
                getPriceData();
                break;


            case R.id.ll_zhuangxiu:
                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupZhuangXiuView(mActivity, zhuangXiuData, new BottomPopupZhuangXiuView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.DecorateListBean.AreaBeanXXX areaBean) {
                                decorate_name = areaBean.getDecorate_name();
                                tvZhuangxiu.setText(decorate_name);
                            }
                        }))
                        .show();

                break;

            case R.id.ll_zulin:
                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupZuLinView(mActivity, fangshiData, new BottomPopupZuLinView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.ModeListBean.ModeBean areaBean) {
                                lease_name = areaBean.getLease_name();
                                tvZulin.setText(lease_name);
                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * Opens the region popup, which reports city, area and site names together. All three are
     * saved so they can be submitted as separate values.
     */
    private void getAreaData() {
        new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false)
                .asCustom(new BottomPopupAreaView(mActivity, true, new BottomPopupAreaView.OnAreaClickListener() {
                    @Override
                    public void onClick(String cityName, String areaName, String siteName) {
                        city = cityName;
                        area = areaName;
                        site = siteName;
                        tvDiqu.setText(cityName + areaName + siteName);
                    }
                }))
                .show();
    }


    /**
     * Fetches the apartment options each time the row is tapped and opens the picker only after
     * the request succeeds. A failed request opens no popup.
     */
    private void getModeData() {
        new OkgoNetwork(this).getApartment(1, new BeanCallback<ApartBean>(this, ApartBean.class, true) {
            @Override
            public void onSuccess(ApartBean data, String message) {
                List<ApartBean.ResultBean> modeBeans = data.getResult();

                // Puts the empty-id "不限" entry first in the list from the response, so it appears
                // at the top of the picker.
                ApartBean.ResultBean modeBean = new ApartBean.ResultBean();
                modeBean.setApartment_id("");
                modeBean.setApartment_name("不限");
                modeBeans.add(0, modeBean);

                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupModelView(mActivity, modeBeans, new BottomPopupModelView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, ApartBean.ResultBean areaBean) {
                                apartment_name = areaBean.getApartment_name();
                                tvHuxing.setText(apartment_name);
                            }
                        }))
                        .show();

            }
        });
    }

    /**
     * Same flow as getModeData but for price options: the request runs on every tap, and the
     * picker opens only on success with "不限" prepended.
     */
    private void getPriceData() {
        OkgoNetwork.getStatic(this).getPrice(2, new BeanCallback<PriceBean>(this, PriceBean.class, true) {
            @Override
            public void onSuccess(PriceBean data, String message) {
                List<PriceBean.ResultBean> priceBeans = data.getResult();

                PriceBean.ResultBean priceBean = new PriceBean.ResultBean();
                priceBean.setPrice_id("");
                priceBean.setPrice_name("不限");
                priceBeans.add(0, priceBean);

                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupSaleView(mActivity, priceBeans, new BottomPopupSaleView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, PriceBean.ResultBean areaBean) {
                                price_name = areaBean.getPrice_name();
                                tvJiage.setText(price_name);
                            }
                        }))
                        .show();

            }
        });
    }


    /**
     * Loads all the fixed option lists in one request, fills the fields used by the pickers, and
     * sets up the tag view, including edit-mode preselection.
     */
    private void getOther() {
        // Guards against being called before initView has created the status layout manager.
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The success callback switches to the content layout before parsing, so the screen stays
        // shown even while the lists are being filled.
        OkgoNetwork.getStatic(this).getAnthor(2, new BeanCallback<OtherBean>(this, OtherBean.class, false) {
            @Override
            public void onSuccess(OtherBean data, String message) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                OtherBean.ResultBean resultBean = data.getResult();
                OtherBean.ResultBean.AgeListBean ageListBean = resultBean.getAgeList();
                OtherBean.ResultBean.AreaListBean areaListBean = resultBean.getAreaList();
                OtherBean.ResultBean.DecorateListBean decorateListBean = resultBean.getDecorateList();
                OtherBean.ResultBean.EvevatorlistBean evevatorlistBean = resultBean.getEvevatorlist();
                OtherBean.ResultBean.FloorListBean floorListBean = resultBean.getFloorList();
                OtherBean.ResultBean.LabelListBean labelListBean = resultBean.getLabelList();
                labelData = labelListBean.getArea();
                // In edit mode, the stored tag string is split on commas and every label whose
                // name matches a piece is marked selected. For example "A,C" selects A and C and
                // leaves B unselected.
                if (used != null) {
                    String label = used.getLabel();
                    String[] split = label.split(",");
                    for (int i = 0; i < labelData.size(); i++) {
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].equals(labelData.get(i).getLabel_name())) {
                                labelData.get(i).setSelect(true);
                            }
                        }
                    }
                }
                // The label list is handed to the adapter after the preselection, so the first
                // draw already shows the selected tags.
                mTagAdapter.onlyAddAll(labelData);

                // Uses the same join as the tag click handler, so labelNames matches the
                // preselected tags before the user touches any of them. When nothing is selected,
                // labelNames keeps its previous value.
                StringBuffer labelBuffer = new StringBuffer();
                for (int i = 0; i < labelData.size(); i++) {
                    if (labelData.get(i).isSelect()) {
                        labelBuffer.append(labelData.get(i).getLabel_name() + ",");
                    }
                }
                String labels = labelBuffer.toString();
                if (labels.length() != 0) {
                    labelNames = labels.substring(0, labels.length() - 1);
                }

                OtherBean.ResultBean.CheckinListBean checkinListBean = resultBean.getCheckinList();
                OtherBean.ResultBean.PurposeListBean purposeListBean = resultBean.getPurposeList();
                OtherBean.ResultBean.ModeListBean modeListBean = resultBean.getModeList();
                OtherBean.ResultBean.OrientationListBean orientationListBean = resultBean.getOrientationList();
                // From here on, each list from the response is stored in its field and gets a new
                // "不限" entry with an empty id at index 0. The inserts change the lists returned by
                // the response beans themselves.
                areaData = areaListBean.getArea();
                OtherBean.ResultBean.AreaListBean.AreaBean areaBean = new OtherBean.ResultBean.AreaListBean.AreaBean();
                areaBean.setHouse_area_id("");
                areaBean.setHouse_area_name("不限");
                areaData.add(0, areaBean);

                ageData = ageListBean.getArea();
                OtherBean.ResultBean.AgeListBean.AreaBeanX areaBeanX = new OtherBean.ResultBean.AgeListBean.AreaBeanX();
                areaBeanX.setHouse_age_id("");
                areaBeanX.setHouse_age_name("不限");
                ageData.add(0, areaBeanX);

                dianTiData = evevatorlistBean.getArea();
                OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX areaBeanXX = new OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX();
                areaBeanXX.setElevator_id("");
                areaBeanXX.setElevator_name("不限");
                dianTiData.add(0, areaBeanXX);

                zhuangXiuData = decorateListBean.getArea();
                OtherBean.ResultBean.DecorateListBean.AreaBeanXXX areaBeanXXX = new OtherBean.ResultBean.DecorateListBean.AreaBeanXXX();
                areaBeanXXX.setDecorate_id("");
                areaBeanXXX.setDecorate_name("不限");
                zhuangXiuData.add(0, areaBeanXXX);

                // The purpose list gets the same leading entry but is kept only in a local
                // variable, not in a field.
                List<OtherBean.ResultBean.PurposeListBean.PurposeBean> purpose = purposeListBean.getPurpose();
                OtherBean.ResultBean.PurposeListBean.PurposeBean purposeBean = new OtherBean.ResultBean.PurposeListBean.PurposeBean();
                purposeBean.setPurpose_id("");
                purposeBean.setPurpose_name("不限");
                purpose.add(0, purposeBean);

                ruZhuData = checkinListBean.getCheckin();
                OtherBean.ResultBean.CheckinListBean.CheckinBean checkinBean = new OtherBean.ResultBean.CheckinListBean.CheckinBean();
                checkinBean.setCheckin_id("");
                checkinBean.setCheckin_name("不限");
                ruZhuData.add(0, checkinBean);

                fangshiData = modeListBean.getMode();
                OtherBean.ResultBean.ModeListBean.ModeBean modeBean = new OtherBean.ResultBean.ModeListBean.ModeBean();
                modeBean.setLease_id("");
                modeBean.setLease_name("不限");
                fangshiData.add(0, modeBean);

                chaoXiangData = orientationListBean.getOrientation();
                OtherBean.ResultBean.OrientationListBean.OrientationBean orientationBean = new OtherBean.ResultBean.OrientationListBean.OrientationBean();
                orientationBean.setOrientation_id("");
                orientationBean.setOrientation_name("不限");
                chaoXiangData.add(0, orientationBean);


                louCengData = floorListBean.getArea();
                OtherBean.ResultBean.FloorListBean.AreaBeanXXXX areaBeanXXXX = new OtherBean.ResultBean.FloorListBean.AreaBeanXXXX();
                areaBeanXXXX.setFloor_id("");
                areaBeanXXXX.setFloor_name("不限");
                louCengData.add(0, areaBeanXXXX);

            }

            // After the base class handles the failure, the error layout is shown with the server
            // message, and tapping it retries through getData.
            @Override
            public void onDefeat(String response, String tag, String msg) {
                super.onDefeat(response, tag, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }
        });
    }


    /**
     * Sends every collected name along with labelNames. Fields never picked go out as empty
     * strings.
     */
    private void addNeeds() {
        new OkgoNetwork(this).addDemand("2", city, area, site, price_name, apartment_name, house_area_name, house_age_name, orientation_name, decorate_name, elevator_name, lease_name, labelNames, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean data, String message) {
                // Posts "refresh_Needs" on EventBus before showing the server message and closing,
                // so any screen that listens for that string can reload.
                EventBus.getDefault().post("refresh_Needs");
                ToastUtil.showToast(data.getMsg());
                baseFinish();
            }
        });
    }
    /**
     * Takes the same arguments as addNeeds, plus the stored demand id at the front, so the server
     * updates that demand. The success flow is the same.
     */
    private void editNeeds() {
        new OkgoNetwork(this).editDemand(used.getDemand_id(),"2", city, area, site, price_name, apartment_name, house_area_name, house_age_name, orientation_name, decorate_name, elevator_name, lease_name, labelNames, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean data, String message) {
                EventBus.getDefault().post("refresh_Needs");
                ToastUtil.showToast(data.getMsg());
                baseFinish();
            }
        });
    }

    /**
     * Only the "refresh_Data" string triggers anything here, and it reloads the option lists.
     * Every other string is ignored.
     */
    @Subscribe
    public void onEvent(String str) {
        switch (str) {
            case "refresh_Data":
                getData();
                break;

        }
    }

}
