/*
 * Collects a buyer's second-hand-house demand (location, price, layout, floor area, house age,
 * orientation, tags) and submits it as a new demand or as an edit of an existing one. Launch
 * starts the screen with an optional UsedBean. When it is present, initView fills the fields from
 * it and the submit button calls editNeeds; otherwise it calls addNeeds. getData loads the option
 * lists through getOther, which fills the shared lists used by the orientation, age and area
 * popups and by the tag layout; price and layout options are fetched on each tap instead. Each
 * popup writes its pick into a field and its TextView, and the submit methods send those fields,
 * post "refresh_Needs" and close the screen.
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
import com.renvonia.zhilong.widget.pop.BottomPopupLouLingView;
import com.renvonia.zhilong.widget.pop.BottomPopupMianJiView;
import com.renvonia.zhilong.widget.pop.BottomPopupModelView;
import com.renvonia.zhilong.widget.pop.BottomPopupSaleView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;
import com.renvonia.zhilong.widget.tagview.OnTagClickListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddNeedEsfActivity extends BaseActivity {
   @Bind(R.id.titleBar_btn_back)
   ImageView titleBarBtnBack;
   @Bind(R.id.titleBar_title)
   TextView  titleBarTitle;
   @Bind(R.id.titleBar_right)
   TextView  titleBarRight;
   @Bind(R.id.titleBar_right_img)
   ImageView titleBarRightImg;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_quyu)
    TextView tvQuyu;
    @Bind(R.id.ll_mianji)
    LinearLayout llMianji;
    @Bind(R.id.tv_chaoxiang)
    TextView tvChaoxiang;
    @Bind(R.id.ll_chaoxiang)
    LinearLayout llChaoxiang;
    @Bind(R.id.tv_jiage)
    TextView tvJiage;
    @Bind(R.id.ll_jiage)
    LinearLayout llJiage;
    @Bind(R.id.tv_louling)
    TextView tvLouling;
    @Bind(R.id.ll_louling)
    LinearLayout llLouling;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.ll_huxing)
    LinearLayout llHuxing;
    @Bind(R.id.tv_diqu)
    TextView tvDiqu;
    @Bind(R.id.ll_diqu)
    LinearLayout llDiqu;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_add)
    RoundTextView tvAdd;
    @Bind(R.id.tag_view)
    FlowTagLayout flowLayout;

    /**
     * Drives the loading, error and content states over the scroll view. getOther does nothing
     * while this is null, so it must be set up in initView before any load can run.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Option lists filled by getOther from one response, each with an extra "不限" entry with an
     * empty id at index 0. Only areaData, ageData, chaoXiangData and labelData are read anywhere
     * else in this class.
     */
    private List<OtherBean.ResultBean.AreaListBean.AreaBean> areaData;
    private List<OtherBean.ResultBean.AgeListBean.AreaBeanX> ageData;
    private List<OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX> dianTiData;
    private List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> zhuangXiuData;
    private List<OtherBean.ResultBean.CheckinListBean.CheckinBean> ruZhuData;
    private List<OtherBean.ResultBean.ModeListBean.ModeBean> fangshiData;
    private List<OtherBean.ResultBean.OrientationListBean.OrientationBean> chaoXiangData;
    private List<OtherBean.ResultBean.FloorListBean.AreaBeanXXXX> louCengData;
    private List<OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX> labelData;
    /**
     * Selected values sent by addNeeds and editNeeds. Each is set either from the UsedBean in
     * initView or by a popup pick, and each stores the display name rather than an id.
     */
    private String price_name;
    private String apartment_name;
    private String house_age_name = "";
    private String orientation_name = "";;
    private String house_area_name = "";
    /**
     * Comma-joined names of the selected tags; selecting "A" and "C" gives "A,C". It is rebuilt
     * after every tag click and after the tag list loads.
     */
    private String labelNames = "";
    /**
     * Demand being edited; null selects add mode for the titles and for the submit call.
     */
    private UsedBean used;
    private TagLabelAdapter mTagAdapter;
    /**
     * Location parts from the region popup or the UsedBean. The region TextView shows them
     * concatenated with no separator.
     */
    private String city = ""; //城市
    private String area = ""; //区域
    private String site = ""; //地点
    /**
     * Stays true until getOther succeeds, so the loading layout is shown for the first load and
     * after failures, but not for reloads triggered later by the "refresh_Data" event.
     */
    private boolean isFirst = true;

    /**
     * Pass null as usedBean to add a new demand, or an existing one to edit it; initView reads it
     * back under the same "used" key.
     */
    public static void Launch(Context context, UsedBean usedBean) {
        Intent intent = new Intent(context, AddNeedEsfActivity.class);
        intent.putExtra("used", usedBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_need_esf;
    }

    @Override
    protected void getData() {
        // Only the shared option lists are reloaded here, so retries and refresh events do not
        // refetch price or layout options, which are requested per tap.
        getOther();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra comes back as a Serializable UsedBean. Its label string is read later in
        // getOther to preselect tags, so used must be set before that request succeeds.
        used = (UsedBean) getIntent().getSerializableExtra("used");
        if (used != null) {
            tvAdd.setText(getString(R.string.xiugaiersoufangxuqiu));
            titleBarTitle.setText(getString(R.string.xiugaiersoufangxuqiu));
            city = used.getCity();
            area = used.getArea();
            site = used.getPosition();
            // For city "A", area "B" and site "C" this shows "ABC"; a region pick in getAreaData
            // uses the same concatenation.
            tvDiqu.setText(city + area + site);
            price_name = used.getPrice();
            tvJiage.setText(price_name);
            apartment_name = used.getApartment();
            tvHuxing.setText(apartment_name);
            house_area_name = used.getHouse_area();
            tvQuyu.setText(house_area_name);
            house_age_name = used.getAge();
            tvLouling.setText(house_age_name);
            orientation_name = used.getOrientation();
            tvChaoxiang.setText(orientation_name);
        }else {
            // Add mode leaves every selection at its default and all tags unselected.
            tvAdd.setText(R.string.title_tianjiaershoufangxuqiu);
            titleBarTitle.setText(getString(R.string.title_tianjiaershoufangxuqiu));
        }
        // Both the empty and the error retry buttons rerun getData, which sends the options
        // request again.
        statusLayoutManager = setupStatusLayoutManager(scrollView, new OnStatusChildClickListener() {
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
        //标签流式布局
        mTagAdapter = new TagLabelAdapter(this);
        // The adapter is attached here but stays empty until getOther fills it.
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The position indexes labelData directly. This only works because the adapter was
                // filled from that same list, in the same order, in getOther.
                OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX labelBean = labelData.get(position);
                // Toggles the tag, so a second tap on it deselects it.
                labelBean.setSelect(!labelBean.isSelect());
                // Rebuilds labelNames from every selected tag in list order, not click order. With
                // labels [A, B, C], tapping C and then A yields "A,C".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < labelData.size(); i++) {
                    if (labelData.get(i).isSelect()) {
                        sb.append(labelData.get(i).getLabel_name() + ",");
                    }
                }
                String s = sb.toString();
                // Removes the trailing comma. With nothing selected the buffer is empty and
                // labelNames is reset to an empty string.
                if (s.length() != 0) {
                    labelNames = s.substring(0, s.length() - 1);
                } else {
                    labelNames = "";
                }
                // Redraws the tags so the new selection state is shown.
                mTagAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Handles taps on the back area, the pickers and the submit button. The orientation, age and
     * area pickers show lists loaded by getOther, while the region, price and layout pickers open
     * through their own helper methods.
     */
    @OnClick({R.id.ll_left, R.id.tv_add, R.id.ll_louling, R.id.ll_huxing, R.id.ll_jiage, R.id.ll_chaoxiang, R.id.ll_mianji, R.id.ll_diqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_diqu:
                getAreaData();
                break;
            case R.id.ll_huxing:
                getModeData();
                break;
            case R.id.ll_jiage://价格
                getPriceData();
                break;
            case R.id.ll_chaoxiang:
                // Each picker popup writes the chosen name into its field and its TextView; moving
                // up for the keyboard is turned off for every popup here.
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupChaoXiangView(
                                mActivity, chaoXiangData, new BottomPopupChaoXiangView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.OrientationListBean.OrientationBean bean) {
                                orientation_name = bean.getOrientation_name();
                                tvChaoxiang.setText(orientation_name);
                            }
                        }))
                        .show();
                break;
            case R.id.ll_louling:
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupLouLingView(mActivity, ageData, new BottomPopupLouLingView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.AgeListBean.AreaBeanX bean) {
                                house_age_name = bean.getHouse_age_name();
                                tvLouling.setText(bean.getHouse_age_name());
                            }
                        })).show();
                break;
            case R.id.ll_mianji:
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupMianJiView(
                                mActivity, areaData, new BottomPopupMianJiView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, OtherBean.ResultBean.AreaListBean.AreaBean bean) {
                                house_area_name = bean.getHouse_area_name();
                                tvQuyu.setText(house_area_name);
                            }
                        }))
                        .show();
                break;
            // One button serves both modes, and whether used is set decides between editing and
            // adding.
            case R.id.tv_add:
                if (used != null) {
                    editNeeds();
                } else {
                    addNeeds();
                }
                break;
        }
    }

    /**
     * The region popup returns city, area and site as three strings, and the callback stores all
     * three and refreshes the combined label.
     */
    private void getAreaData() {
        new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                .asCustom(new BottomPopupAreaView(mActivity, true, new BottomPopupAreaView.OnAreaClickListener() {
                    @Override
                    public void onClick(String cityName, String areaName, String siteName) {
                        city = cityName;
                        area = areaName;
                        site = siteName;
                        tvDiqu.setText(cityName + areaName + siteName);
                    }
                })).show();
    }

    /**
     * Fetches the price options on every tap and opens the picker only once the response arrives,
     * so no price list is kept between taps.
     */
    private void getPriceData() {
        OkgoNetwork.getStatic(this).getPrice(1, new BeanCallback<PriceBean>(this, PriceBean.class, true) {
            @Override
            public void onSuccess(PriceBean data, String msg) {
                List<PriceBean.ResultBean> result = data.getResult();
                PriceBean.ResultBean priceBean = new PriceBean.ResultBean();
                priceBean.setPrice_id("");
                priceBean.setPrice_name("不限");
                // Prepends a "不限" option with an empty id to the fetched list so it appears first
                // in the picker.
                result.add(0, priceBean);
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupSaleView(mActivity, result, new BottomPopupSaleView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, PriceBean.ResultBean bean) {
                                price_name = bean.getPrice_name();
                                tvJiage.setText(price_name);
                            }
                        })).show();
            }

        });
    }

    /**
     * Follows the same flow as getPriceData for layout options, but requests through a new
     * OkgoNetwork instance instead of getStatic.
     */
    private void getModeData() {
        new OkgoNetwork(this).getApartment(1, new BeanCallback<ApartBean>(this, ApartBean.class, true) {
            @Override
            public void onSuccess(ApartBean data, String msg) {
                List<ApartBean.ResultBean> result = data.getResult();
                ApartBean.ResultBean apartBean = new ApartBean.ResultBean();
                apartBean.setApartment_id("");
                apartBean.setApartment_name("不限");
                result.add(0, apartBean);
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupModelView(mActivity, result, new BottomPopupModelView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, ApartBean.ResultBean bean) {
                                apartment_name = bean.getApartment_name();
                                tvHuxing.setText(apartment_name);
                            }
                        })).show();
            }
        });
    }

    /**
     * Loads every option group in one request and turns the groups into the picker lists and the
     * tag list.
     */
    private void getOther() {
        // Returns without sending a request if called before initView has set up the status
        // layout.
        if (statusLayoutManager == null) {
            return;
        }
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork.getStatic(this).getAnthor(1, new BeanCallback<OtherBean>(this, OtherBean.class, false) {
            @Override
            public void onSuccess(OtherBean data, String msg) {
                // Cleared only on success, so a retry after a failure shows the loading layout
                // again.
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                OtherBean.ResultBean result = data.getResult();
                OtherBean.ResultBean.AgeListBean ageList = result.getAgeList();
                OtherBean.ResultBean.AreaListBean areaList = result.getAreaList();
                OtherBean.ResultBean.DecorateListBean decorateList = result.getDecorateList();
                OtherBean.ResultBean.EvevatorlistBean evevatorlist = result.getEvevatorlist();
                OtherBean.ResultBean.FloorListBean floorList = result.getFloorList();
                OtherBean.ResultBean.LabelListBean labelList = result.getLabelList();
                // Tags are handled first, so their preselection and labelNames are built from the
                // edited demand before the other lists are prepared.
                labelData = labelList.getArea();
                if (used != null) {
                    // The stored label string is comma-separated. Each part that equals a label
                    // name marks that label selected, so "A,C" selects A and C, and parts with no
                    // matching label are ignored.
                    String[] split = used.getLabel().split(",");
                    for (int i = 0; i < labelData.size(); i++) {
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].equals(labelData.get(i).getLabel_name())) {
                                labelData.get(i).setSelect(true);
                            }
                        }
                    }
                }
                // Fills the tag view. The click listener indexes labelData by position, so the
                // adapter must receive this same list in this order.
                mTagAdapter.onlyAddAll(labelData);

                // Uses the same join as the click listener, but here labelNames keeps its previous
                // value when no tag is selected.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < labelData.size(); i++) {
                    if (labelData.get(i).isSelect()) {
                        sb.append(labelData.get(i).getLabel_name() + ",");
                    }
                }
                String s = sb.toString();
                if (s.length() != 0) {
                    labelNames = s.substring(0, s.length() - 1);
                }

                OtherBean.ResultBean.CheckinListBean checkinList = result.getCheckinList();
                OtherBean.ResultBean.PurposeListBean purposeList = result.getPurposeList();
                OtherBean.ResultBean.ModeListBean modeList = result.getModeList();
                OtherBean.ResultBean.OrientationListBean orientationList = result.getOrientationList();

                // Each group below gets a "不限" entry with an empty id inserted at index 0.
                // Position 0 in a picker is always that entry, and the server items shift down by
                // one.
                areaData = areaList.getArea();
                OtherBean.ResultBean.AreaListBean.AreaBean areaBean = new OtherBean.ResultBean.AreaListBean.AreaBean();
                areaBean.setHouse_area_id("");
                areaBean.setHouse_area_name("不限");
                areaData.add(0, areaBean);

                ageData = ageList.getArea();
                OtherBean.ResultBean.AgeListBean.AreaBeanX ageBean = new OtherBean.ResultBean.AgeListBean.AreaBeanX();
                ageBean.setHouse_age_id("");
                ageBean.setHouse_age_name("不限");
                ageData.add(0, ageBean);

                dianTiData = evevatorlist.getArea();
                OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX areaBeanXX = new OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX();
                areaBeanXX.setElevator_id("");
                areaBeanXX.setElevator_name("不限");
                dianTiData.add(0, areaBeanXX);

                zhuangXiuData = decorateList.getArea();
                OtherBean.ResultBean.DecorateListBean.AreaBeanXXX areaBeanXXX = new OtherBean.ResultBean.DecorateListBean.AreaBeanXXX();
                areaBeanXXX.setDecorate_id("");
                areaBeanXXX.setDecorate_name("不限");
                zhuangXiuData.add(0, areaBeanXXX);

                // The purpose list gets the same leading entry but is not stored in any field.
                List<OtherBean.ResultBean.PurposeListBean.PurposeBean> purpose = purposeList.getPurpose();
                OtherBean.ResultBean.PurposeListBean.PurposeBean purposeBean = new OtherBean.ResultBean.PurposeListBean.PurposeBean();
                purposeBean.setPurpose_id("");
                purposeBean.setPurpose_name("不限");
                purpose.add(0, purposeBean);

                ruZhuData = checkinList.getCheckin();
                OtherBean.ResultBean.CheckinListBean.CheckinBean checkinBean = new OtherBean.ResultBean.CheckinListBean.CheckinBean();
                checkinBean.setCheckin_id("");
                checkinBean.setCheckin_name("不限");
                ruZhuData.add(0, checkinBean);

                fangshiData = modeList.getMode();
                OtherBean.ResultBean.ModeListBean.ModeBean modeBean = new OtherBean.ResultBean.ModeListBean.ModeBean();
                modeBean.setLease_id("");
                modeBean.setLease_name("不限");
                fangshiData.add(0, modeBean);

                chaoXiangData = orientationList.getOrientation();
                OtherBean.ResultBean.OrientationListBean.OrientationBean orientationBean = new OtherBean.ResultBean.OrientationListBean.OrientationBean();
                orientationBean.setOrientation_id("");
                orientationBean.setOrientation_name("不限");
                chaoXiangData.add(0, orientationBean);

                louCengData = floorList.getArea();
                OtherBean.ResultBean.FloorListBean.AreaBeanXXXX areaBeanXXXX = new OtherBean.ResultBean.FloorListBean.AreaBeanXXXX();
                areaBeanXXXX.setFloor_id("");
                areaBeanXXXX.setFloor_name("不限");
                louCengData.add(0, areaBeanXXXX);

            }

            // Runs the base failure handling, then shows the error layout with the message so its
            // retry button can call getData.
            @Override
            public void onDefeat(String response, String tag, String msg) {
                super.onDefeat(response, tag, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }

        });
    }

    private void addNeeds() {
        // Sends a new demand with the current selections. The literal "1" and the three empty
        // strings are passed positionally as fixed values, and labelNames carries the comma-joined
        // tags.
        new OkgoNetwork(this).addDemand("1", city, area, site, price_name, apartment_name, house_area_name, house_age_name,
                orientation_name, "", "", "", labelNames, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean data, String msg) {
                        // Posts "refresh_Needs" on the EventBus before closing, so subscribers
                        // listening for that string can reload.
                        EventBus.getDefault().post("refresh_Needs");
                        ToastUtil.showToast(data.getMsg());
                        baseFinish();
                    }
                });
    }

    private void editNeeds() {
        // Sends the same request as addNeeds, prefixed with the demand id from used. onViewClicked
        // only calls this when used is not null.
        new OkgoNetwork(this).editDemand(used.getDemand_id(), "1", city, area, site, price_name, apartment_name, house_area_name, house_age_name,
                orientation_name, "", "", "", labelNames, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean data, String msg) {
                        EventBus.getDefault().post("refresh_Needs");
                        ToastUtil.showToast(data.getMsg());
                        baseFinish();
                    }
                });
    }

    /**
     * Reloads the option lists when the string "refresh_Data" is posted; any other string is
     * ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        switch (event) {
            case "refresh_Data":
                getData();
                break;
        }
    }

}
