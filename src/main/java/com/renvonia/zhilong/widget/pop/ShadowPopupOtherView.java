/*
 * Shows a filter popup for house listings, built from ten option grids plus a typed minimum and
 * maximum area, and returns the chosen ids through a callback. The constructor stores the caller's
 * current choices. onCreate wires the views and click handlers, then getData fetches the option
 * lists for type_id. When they arrive, getData puts a "不限" entry with an empty id at the head of
 * nine lists and marks the entries whose ids match the stored choices. Grid clicks update the id
 * fields, reset clears them and fetches again, and confirm checks the area range before passing
 * all ids to the listener.
 */
package com.renvonia.zhilong.widget.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.SearchOther10Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther1Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther2Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther3Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther4Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther5Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther6Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther7Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther8Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchOther9Adapter;
import com.renvonia.zhilong.module.home.bean.OtherBean;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.List;

/**
 * The popup's layout comes from getImplLayoutId. Each filter keeps its current choice in a String
 * field, and that field is read whenever the lists are rebuilt or the result is sent back.
 */
public class ShadowPopupOtherView extends PartShadowPopupView {

    /**
     * One adapter per grid. Each click handler indexes into the list that getData last passed to
     * that adapter, so a click position is also an index into the bean list.
     */
    private SearchOther1Adapter mAdapter1;
    private SearchOther2Adapter mAdapter2;
    private SearchOther10Adapter mAdapter10;
    private SearchOther3Adapter mAdapter3;
    private SearchOther4Adapter mAdapter4;
    private SearchOther5Adapter mAdapter5;
    private SearchOther6Adapter mAdapter6;
    private SearchOther7Adapter mAdapter7;
    private SearchOther8Adapter mAdapter8;
    private SearchOther9Adapter mAdapter9;
    /**
     * The activity is used for grid layout setup, hiding the keyboard and the network call.
     */
    private Activity context;
    /**
     * Passed to the request for option lists. It also decides which optional sections onCreate
     * shows or hides; the value 2 gets its own layout.
     */
    private int type_id;
    /**
     * An empty string means no choice, and it matches the empty id of the inserted "不限" entry, so
     * that entry is marked when nothing is chosen.
     */
    private String houseAreaId = ""; //  面积id
    private String HouseAgeId = ""; //  年代id
    private String Elevator_Id = ""; //  电梯id
    private String Decorate_Id = ""; //  装修id
    /**
     * Holds the chosen label ids joined by commas, for example "3,7", or "" when none is chosen;
     * getData splits it on commas to restore the marks.
     */
    private String Label_Ids = "";  //  特色标签id多选
    private String Purpose_id = ""; //  用途id
    private String Checkin_id = ""; //  入住id
    private String Lease_id = "";   //  租赁id
    private String Orientation_id = ""; //  朝向id
    private String Floor_id = "";   //  楼层id
    /**
     * The custom area bounds typed by the user. They prefill the edit texts. When either one is
     * non-empty, getData skips restoring the preset area selection.
     */
    private String minArea; //  自定义最小面积
    private String maxArea; //自定义最大面积

    /**
     * The option groups from the last successful response. The click handlers read them, so a
     * click before the first response arrives finds them null. Each one carries a type that
     * decides single or cumulative selection.
     */
    private OtherBean.ResultBean.AgeListBean ageList;
    private OtherBean.ResultBean.AreaListBean areaList;
    private OtherBean.ResultBean.CheckinListBean checkinList;
    private OtherBean.ResultBean.DecorateListBean decorateList;
    private OtherBean.ResultBean.EvevatorlistBean evevatorlist;
    private OtherBean.ResultBean.FloorListBean floorList;
    private OtherBean.ResultBean.LabelListBean labelList;
    private OtherBean.ResultBean.ModeListBean modeList;
    private OtherBean.ResultBean.OrientationListBean orientationList;
    private OtherBean.ResultBean.PurposeListBean purposeList;

    /**
     * Receives every filter id in one call. minArea and maxArea are "" unless a custom range was
     * confirmed, and houseAreaId is "" when the range is used.
     */
    public interface OnAreaClickListener {
        void onClick(String houseAreaId, String houseAgeId, String elevatorId, String decorateId, String labelIds, String purposeId, String checkinId, String leaseId, String orientationId, String floorId, String minArea, String maxArea);
    }

    /**
     * When this is null, confirming without a custom range neither reports nor dismisses the
     * popup.
     */
    private OnAreaClickListener OnAreaClickListener = null;

    /**
     * All ids are stored as given, so the popup opens showing the caller's last choices once
     * getData marks the matching entries.
     */
    public ShadowPopupOtherView(@NonNull Activity context, int type_id, String houseAreaId, String houseAgeId, String elevatorId, String decorateId, String labelIds, String purposeId, String checkinId, String leaseId, String orientationId, String floorId,
                                String minArea, String maxArea, OnAreaClickListener clickListener) {
        super(context);
        this.context = context;
        this.type_id = type_id;
        this.houseAreaId = houseAreaId;
        this.HouseAgeId = houseAgeId;
        this.Elevator_Id = elevatorId;
        this.Decorate_Id = decorateId;
        this.Label_Ids = labelIds;
        this.Purpose_id = purposeId;
        this.Checkin_id = checkinId;
        this.Lease_id = leaseId;
        this.Orientation_id = orientationId;
        this.Floor_id = floorId;
        this.minArea = minArea;
        this.maxArea = maxArea;
        this.OnAreaClickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        // The base popup must build its content first; only after that do the findViewById lookups
        // below find the inflated views.
        super.onCreate();
        RecyclerView rcv1 = findViewById(R.id.rcv1);
        RecyclerView rcv2 = findViewById(R.id.rcv2);
        RecyclerView rcv3 = findViewById(R.id.rcv3);
        RecyclerView rcv4 = findViewById(R.id.rcv4);
        RecyclerView rcv5 = findViewById(R.id.rcv5);
        RecyclerView rcv6 = findViewById(R.id.rcv6);
        RecyclerView rcv7 = findViewById(R.id.rcv7);
        RecyclerView rcv8 = findViewById(R.id.rcv8);
        RecyclerView rcv9 = findViewById(R.id.rcv9);
        RecyclerView rcv10 = findViewById(R.id.rcv10);
        /** 自定义面积 */
        EditText et_min = findViewById(R.id.et_min);
        // These two fields hold the custom area range. Confirm validates them, and choosing a
        // preset area clears them.
        EditText et_max = findViewById(R.id.et_max);

        RoundTextView rtv_ok = findViewById(R.id.rtv_ok);
        RoundTextView rtv_reset = findViewById(R.id.rtv_reset);

        // Prefills any previously confirmed custom range so the user can see and edit it.
        et_max.setText(maxArea);
        et_min.setText(minArea);

        // Reset clears every choice, including the custom range, and calls getData. The grids are
        // then rebuilt from a fresh response, with only the "不限" entries matching the empty ids.
        rtv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                houseAreaId = "";
                HouseAgeId = "";
                Elevator_Id = "";
                Decorate_Id = "";
                Label_Ids = "";
                Purpose_id = "";
                Checkin_id = "";
                Lease_id = "";
                Orientation_id = "";
                Floor_id = "";
                minArea = "";
                maxArea = "";

                // The edit texts are cleared as well, because confirm reads the range from the
                // views, not from the fields.
                et_max.setText(maxArea);
                et_min.setText(minArea);
                // getData marks selections by comparing against the fields, so the fields must be
                // cleared before this call.
                getData();
            }
        });

        // Confirm picks one of four outcomes from the two trimmed edit texts. Both empty sends the
        // preset area choice. Exactly one empty shows a prompt and keeps the popup open. Both
        // filled is parsed as a range.
        rtv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace is trimmed first, so an input of only spaces counts as empty and the
                // preset area id is used.
                if (TextUtils.isEmpty(et_min.getText().toString().trim()) && TextUtils.isEmpty(et_max.getText().toString().trim())) {
                    if (OnAreaClickListener != null) {
                        // The custom bounds are sent as "", and houseAreaId carries the grid
                        // choice.
                        OnAreaClickListener.onClick(houseAreaId, HouseAgeId, Elevator_Id, Decorate_Id, Label_Ids, Purpose_id, Checkin_id, Lease_id, Orientation_id, Floor_id, "", "");
                        dismiss();
                    }
                } else if (TextUtils.isEmpty(et_min.getText().toString().trim())) {
                    // A maximum without a minimum is rejected, and nothing is sent.
                    ToastUtil.showToast("请输入最小面积");
                    return;
                } else if (TextUtils.isEmpty(et_max.getText().toString().trim())) {
                    ToastUtil.showToast("请输入最大面积");
                    return;
                } else {

                    // These locals shadow the minArea and maxArea fields, so the fields themselves
                    // are not updated here; the listener gets the typed text.
                    String minArea = et_min.getText().toString().trim();
                    String maxArea = et_max.getText().toString().trim();

                    try {
                        // Integer.valueOf accepts only whole decimal numbers. "50.5", "abc" or a
                        // value beyond the int range throws NumberFormatException, which is
                        // handled below.
                        Integer minInt = Integer.valueOf(minArea);
                        Integer maxInt = Integer.valueOf(maxArea);
                        // Equal bounds pass. For example, 80 and 80 is accepted, while 120 and 50
                        // shows a prompt and nothing is sent.
                        if (minInt > maxInt) {
                            ToastUtil.showToast("自定义最大面积要大于最小面积");
                            return;
                        } else {
                            if (OnAreaClickListener != null) {
                                // With a valid range such as "50" and "120", houseAreaId is sent
                                // as "" so the custom range stands in for any preset area tile.
                                // The trimmed strings are sent, not the parsed numbers.
                                OnAreaClickListener.onClick("", HouseAgeId, Elevator_Id, Decorate_Id, Label_Ids, Purpose_id, Checkin_id, Lease_id, Orientation_id, Floor_id, minArea, maxArea);
                                dismiss();
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请输入合法字符");
                        return;

                    }
                }
            }
        });

        LinearLayout ll_chaoxiang = findViewById(R.id.ll_chaoxiang);
        LinearLayout ll_louling = findViewById(R.id.ll_louling);
        LinearLayout ll_yongtu = findViewById(R.id.ll_yongtu);
        LinearLayout ll_ruzhu = findViewById(R.id.ll_ruzhu);
        LinearLayout ll_fangshi = findViewById(R.id.ll_fangshi);
        LinearLayout ll_dianti = findViewById(R.id.ll_dianti);
        LinearLayout ll_zhuangxiu = findViewById(R.id.ll_zhuangxiu);
        LinearLayout ll_louceng = findViewById(R.id.ll_louceng);
        // For type 2 the orientation and elevator sections are made visible. For any other type
        // the floor section is hidden and the elevator and decoration sections are shown. Sections
        // not named here keep their visibility from the layout.
        if (type_id == 2) {
            ll_chaoxiang.setVisibility(View.VISIBLE);
            ll_dianti.setVisibility(View.VISIBLE);
        } else {
            ll_louceng.setVisibility(View.GONE);
            ll_dianti.setVisibility(View.VISIBLE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
        }

        mAdapter1 = new SearchOther1Adapter();
        mAdapter2 = new SearchOther2Adapter();
        mAdapter10 = new SearchOther10Adapter();
        mAdapter3 = new SearchOther3Adapter();
        mAdapter4 = new SearchOther4Adapter();
        mAdapter5 = new SearchOther5Adapter();
        mAdapter6 = new SearchOther6Adapter();
        mAdapter7 = new SearchOther7Adapter();
        mAdapter8 = new SearchOther8Adapter();
        mAdapter9 = new SearchOther9Adapter();

        // Every grid gets three columns. Note that rcv10 is paired with mAdapter10, the floor
        // adapter.
        RecycleViewUtil.setGridView(context, rcv1, 3, mAdapter1);
        RecycleViewUtil.setGridView(context, rcv2, 3, mAdapter2);
        RecycleViewUtil.setGridView(context, rcv3, 3, mAdapter3);
        RecycleViewUtil.setGridView(context, rcv4, 3, mAdapter4);
        RecycleViewUtil.setGridView(context, rcv5, 3, mAdapter5);
        RecycleViewUtil.setGridView(context, rcv6, 3, mAdapter6);
        RecycleViewUtil.setGridView(context, rcv7, 3, mAdapter7);
        RecycleViewUtil.setGridView(context, rcv8, 3, mAdapter8);
        RecycleViewUtil.setGridView(context, rcv9, 3, mAdapter9);
        RecycleViewUtil.setGridView(context, rcv10, 3, mAdapter10);

        // Every click handler below follows the same steps. It reads the group's type, and when
        // the type is 1 it clears all marks first, which makes the grid single choice. It then
        // marks the tapped entry, stores that entry's id, refreshes the grid and hides the
        // keyboard. Tapping position 0, the "不限" entry, stores "".
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /** 面积 单选 */
                int type = areaList.getType();
                List<OtherBean.ResultBean.AreaListBean.AreaBean> area = areaList.getArea();
                // When the type is not 1, earlier marks are not cleared, so several entries can
                // show as selected, but only the last tapped id is stored.
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                area.get(i).setSelect(true);
                houseAreaId = area.get(i).getHouse_area_id();
                // Choosing a preset area clears the custom range, so the next confirm takes the
                // both-empty branch and sends this houseAreaId.
                et_min.setText("");
                et_max.setText("");
                mAdapter1.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Same steps as the area grid, applied to the age list; the stored id goes to HouseAgeId.
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /** 年代 单选 */
                int type = ageList.getType();
                List<OtherBean.ResultBean.AgeListBean.AreaBeanX> area = ageList.getArea();
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                area.get(i).setSelect(true);
                HouseAgeId = area.get(i).getHouse_age_id();
                mAdapter2.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });

        // Elevator choice, using the list from evevatorlist and storing the id in Elevator_Id.
        mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /** 电梯 单选 */
                int type = evevatorlist.getType();
                List<OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX> area = evevatorlist.getArea();
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                area.get(i).setSelect(true);
                Elevator_Id = area.get(i).getElevator_id();
                mAdapter3.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });

        // Decoration choice, using the list from decorateList and storing the id in Decorate_Id.
        mAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**装修 单选 */
                int type = decorateList.getType();
                List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> area = decorateList.getArea();
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                area.get(i).setSelect(true);
                Decorate_Id = area.get(i).getDecorate_id();
                mAdapter4.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });

        // Labels are the only grid that toggles and builds a comma-joined id string. getData adds
        // no "不限" entry to this list, so position i matches the server's order directly.
        mAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  特色标签 多选 */
                int type = labelList.getType();
                List<OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX> area = labelList.getArea();
                // With type 1 all marks are cleared before the toggle, so tapping a marked entry
                // marks it again. Toggling off only works when the type is not 1.
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                // Flips the tapped label, so a second tap on the same label removes it when the
                // type allows it.
                area.get(i).setSelect(!area.get(i).isSelect());
                // Rebuilds the id string from every marked label in list order. For example,
                // marked ids 3 and 7 give "3,7," before trimming.
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < area.size(); j++) {
                    if (area.get(j).isSelect()) {
                        sb.append(area.get(j).getLabel_id() + ",");
                    }
                }
                String string = sb.toString();
                // Drops the trailing comma, so "3,7," becomes "3,7". When nothing is marked the
                // string stays "".
                if (string.length() != 0) {
                    string = string.substring(0, string.length() - 1);
                }
                Label_Ids = string;
                mAdapter5.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });

        // Purpose choice. The entries come from getPurpose, and the id is stored in Purpose_id.
        mAdapter6.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  用途 单选 */
                int type = purposeList.getType();
                List<OtherBean.ResultBean.PurposeListBean.PurposeBean> purpose = purposeList.getPurpose();
                if (type == 1) {
                    for (int j = 0; j < purpose.size(); j++) {
                        purpose.get(j).setSelect(false);
                    }
                }
                purpose.get(i).setSelect(true);
                Purpose_id = purpose.get(i).getPurpose_id();
                mAdapter6.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Move-in choice. The entries come from getCheckin, and the id is stored in Checkin_id.
        mAdapter7.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  入住 单选 */
                int type = checkinList.getType();
                List<OtherBean.ResultBean.CheckinListBean.CheckinBean> checkin = checkinList.getCheckin();
                if (type == 1) {
                    for (int j = 0; j < checkin.size(); j++) {
                        checkin.get(j).setSelect(false);
                    }
                }
                checkin.get(i).setSelect(true);
                Checkin_id = checkin.get(i).getCheckin_id();
                mAdapter7.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Lease choice. The entries come from modeList.getMode, and the id is stored in Lease_id.
        mAdapter8.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  租赁 单选 */
                int type = modeList.getType();
                List<OtherBean.ResultBean.ModeListBean.ModeBean> mode = modeList.getMode();
                if (type == 1) {
                    for (int j = 0; j < mode.size(); j++) {
                        mode.get(j).setSelect(false);
                    }
                }
                mode.get(i).setSelect(true);
                Lease_id = mode.get(i).getLease_id();
                mAdapter8.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Orientation choice. The entries come from getOrientation, and the id is stored in
        // Orientation_id.
        mAdapter9.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  朝向 单选 */
                int type = orientationList.getType();
                List<OtherBean.ResultBean.OrientationListBean.OrientationBean> orientation = orientationList.getOrientation();
                if (type == 1) {
                    for (int j = 0; j < orientation.size(); j++) {
                        orientation.get(j).setSelect(false);
                    }
                }
                orientation.get(i).setSelect(true);
                Orientation_id = orientation.get(i).getOrientation_id();
                mAdapter9.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Floor choice for the grid in rcv10. The entries come from floorList, and the id is
        // stored in Floor_id.
        mAdapter10.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                /**  楼层 单选 */
                int type = floorList.getType();
                List<OtherBean.ResultBean.FloorListBean.AreaBeanXXXX> area = floorList.getArea();
                if (type == 1) {
                    for (int j = 0; j < area.size(); j++) {
                        area.get(j).setSelect(false);
                    }
                }
                area.get(i).setSelect(true);
                Floor_id = area.get(i).getFloor_id();
                mAdapter10.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(context);
            }
        });


        // Runs after every adapter and handler is set up, so the response can fill the grids
        // directly.
        getData();

    }

    /**
     * Fetches the option groups for type_id and fills every grid. It is called at creation and
     * after reset. The click handlers rely on the group fields that it assigns.
     */
    private void getData() {
        OkgoNetwork.getStatic(context).getAnthor(type_id, new BeanCallback<OtherBean>(context, OtherBean.class, true) {
            @Override
            public void onSuccess(OtherBean response, String msg) {

                // All ten groups are stored before any list is changed. The click handlers later
                // read these same objects, so the inserted entries and selection marks are shared
                // between them.
                OtherBean.ResultBean result = response.getResult();
                ageList = result.getAgeList();
                areaList = result.getAreaList();
                decorateList = result.getDecorateList();
                evevatorlist = result.getEvevatorlist();
                floorList = result.getFloorList();
                labelList = result.getLabelList();
                checkinList = result.getCheckinList();
                purposeList = result.getPurposeList();
                modeList = result.getModeList();
                orientationList = result.getOrientationList();

                // A "不限" entry with an empty id is put at index 0. After that, grid position 0
                // means no restriction, and every server entry moves up by one.
                List<OtherBean.ResultBean.AreaListBean.AreaBean> area1 = areaList.getArea();
                OtherBean.ResultBean.AreaListBean.AreaBean area1Bean = new OtherBean.ResultBean.AreaListBean.AreaBean();
                area1Bean.setHouse_area_id("");
                area1Bean.setHouse_area_name("不限");
                area1.add(0, area1Bean);


                // The preset area mark is restored only when no custom range is set, since a
                // custom range replaced the area id with "" when it was confirmed.
                if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    for (int i = 0; i < area1.size(); i++) {
                        if (area1.get(i).getHouse_area_id().equals(houseAreaId)) {
                            area1.get(i).setSelect(true);
                        }
                    }
                }
                mAdapter1.setNewData(area1);

                // Each block from here on repeats the area steps: insert "不限" at the head, mark
                // every entry whose id equals the stored field, then hand the list to its adapter.
                // For example, HouseAgeId "" marks only the new "不限" entry.
                List<OtherBean.ResultBean.AgeListBean.AreaBeanX> area2 = ageList.getArea();
                OtherBean.ResultBean.AgeListBean.AreaBeanX areaBeanX = new OtherBean.ResultBean.AgeListBean.AreaBeanX();
                areaBeanX.setHouse_age_id("");
                areaBeanX.setHouse_age_name("不限");
                area2.add(0, areaBeanX);
                for (int i = 0; i < area2.size(); i++) {
                    if (area2.get(i).getHouse_age_id().equals(HouseAgeId)) {
                        area2.get(i).setSelect(true);
                    }
                }
                mAdapter2.setNewData(area2);

                List<OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX> area3 = evevatorlist.getArea();
                OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX areaBeanXX = new OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX();
                areaBeanXX.setElevator_id("");
                areaBeanXX.setElevator_name("不限");
                area3.add(0, areaBeanXX);
                for (int i = 0; i < area3.size(); i++) {
                    if (area3.get(i).getElevator_id().equals(Elevator_Id)) {
                        area3.get(i).setSelect(true);
                    }
                }
                mAdapter3.setNewData(area3);

                List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> area4 = decorateList.getArea();
                OtherBean.ResultBean.DecorateListBean.AreaBeanXXX areaBeanXXX = new OtherBean.ResultBean.DecorateListBean.AreaBeanXXX();
                areaBeanXXX.setDecorate_id("");
                areaBeanXXX.setDecorate_name("不限");
                area4.add(0, areaBeanXXX);
                for (int i = 0; i < area4.size(); i++) {
                    if (area4.get(i).getDecorate_id().equals(Decorate_Id)) {
                        area4.get(i).setSelect(true);
                    }
                }
                mAdapter4.setNewData(area4);

                List<OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX> area5 = labelList.getArea();
                // Starts as an empty array so that, when Label_Ids is "", no label is marked.
                // Splitting "" would instead give one empty element.
                String[] split = new String[]{};
                if (Label_Ids.length() != 0) {
                    split = Label_Ids.split(",");
                }
                // Every label is compared with every split id, so "3,7" marks the entries with ids
                // 3 and 7. Ids with no matching label are ignored.
                for (int i = 0; i < area5.size(); i++) {
                    for (int j = 0; j < split.length; j++) {
                        if (area5.get(i).getLabel_id().equals(split[j])) {
                            area5.get(i).setSelect(true);
                        }
                    }
                }
                mAdapter5.setNewData(area5);

                // Purpose entries, taken from getPurpose, get the same head entry and restored
                // mark as the area list.
                List<OtherBean.ResultBean.PurposeListBean.PurposeBean> purpose = purposeList.getPurpose();
                OtherBean.ResultBean.PurposeListBean.PurposeBean purposeBean = new OtherBean.ResultBean.PurposeListBean.PurposeBean();
                purposeBean.setPurpose_id("");
                purposeBean.setPurpose_name("不限");
                purpose.add(0, purposeBean);
                for (int i = 0; i < purpose.size(); i++) {
                    if (purpose.get(i).getPurpose_id().equals(Purpose_id)) {
                        purpose.get(i).setSelect(true);
                    }
                }
                mAdapter6.setNewData(purpose);

                // Move-in entries, taken from getCheckin, are built the same way and compared with
                // Checkin_id.
                List<OtherBean.ResultBean.CheckinListBean.CheckinBean> checkin = checkinList.getCheckin();
                OtherBean.ResultBean.CheckinListBean.CheckinBean checkinBean = new OtherBean.ResultBean.CheckinListBean.CheckinBean();
                checkinBean.setCheckin_id("");
                checkinBean.setCheckin_name("不限");
                checkin.add(0, checkinBean);
                for (int i = 0; i < checkin.size(); i++) {
                    if (checkin.get(i).getCheckin_id().equals(Checkin_id)) {
                        checkin.get(i).setSelect(true);
                    }
                }
                mAdapter7.setNewData(checkin);

                // Lease entries, taken from getMode, are built the same way and compared with
                // Lease_id.
                List<OtherBean.ResultBean.ModeListBean.ModeBean> mode = modeList.getMode();
                OtherBean.ResultBean.ModeListBean.ModeBean modeBean = new OtherBean.ResultBean.ModeListBean.ModeBean();
                modeBean.setLease_id("");
                modeBean.setLease_name("不限");
                mode.add(0, modeBean);
                for (int i = 0; i < mode.size(); i++) {
                    if (mode.get(i).getLease_id().equals(Lease_id)) {
                        mode.get(i).setSelect(true);
                    }
                }
                mAdapter8.setNewData(mode);

                // Orientation entries are built the same way and compared with Orientation_id.
                List<OtherBean.ResultBean.OrientationListBean.OrientationBean> orientation = orientationList.getOrientation();
                OtherBean.ResultBean.OrientationListBean.OrientationBean orientationBean = new OtherBean.ResultBean.OrientationListBean.OrientationBean();
                orientationBean.setOrientation_id("");
                orientationBean.setOrientation_name("不限");
                orientation.add(0, orientationBean);
                for (int i = 0; i < orientation.size(); i++) {
                    if (orientation.get(i).getOrientation_id().equals(Orientation_id)) {
                        orientation.get(i).setSelect(true);
                    }
                }
                mAdapter9.setNewData(orientation);

                // Floor entries feed mAdapter10, which is the grid in rcv10.
                List<OtherBean.ResultBean.FloorListBean.AreaBeanXXXX> area10 = floorList.getArea();
                OtherBean.ResultBean.FloorListBean.AreaBeanXXXX areaBeanXXXX = new OtherBean.ResultBean.FloorListBean.AreaBeanXXXX();
                areaBeanXXXX.setFloor_id("");
                areaBeanXXXX.setFloor_name("不限");
                area10.add(0, areaBeanXXXX);
                for (int i = 0; i < area10.size(); i++) {
                    if (area10.get(i).getFloor_id().equals(Floor_id)) {
                        area10.get(i).setSelect(true);
                    }
                }
                mAdapter10.setNewData(area10);
            }
        });

    }

    /**
     * Adds nothing to showing; it only calls the base popup.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Adds nothing to dismissal either. The stored choices are lost with this instance unless the
     * listener has received them.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The base popup inflates this layout. It must contain every id that onCreate looks up, since
     * missing views would be null there.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.shadow_popup_other;
    }

}
