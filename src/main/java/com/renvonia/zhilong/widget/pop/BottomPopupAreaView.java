/*
 * Three-level place picker in a bottom popup. The first list is filled from the entries parsed out
 * of pcd.json, and each tap loads that entry's children into the next list. The city, area and
 * site fields collect the names picked so far. They go to the listener, and the popup closes, as
 * soon as a tapped entry has no children or a third-level entry is tapped. Each bean's status flag
 * marks which entry is highlighted.
 */
package com.renvonia.zhilong.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.bean.AddreddBean;
import com.renvonia.zhilong.module.home.adapter.AreaEntrustAdapter;
import com.renvonia.zhilong.utils.GsonUtils;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BottomPopupAreaView extends BottomPopupView {

    private RecyclerView rcv1;
    private RecyclerView rcv2;
    private RecyclerView rcv3;
    /**
     * When null, taps still move through the levels, but nothing is reported and the popup never
     * closes itself.
     */
    private OnAreaClickListener OnAreaClickListener = null;
    /**
     * Children of the current first-level pick. This stays null until the first list is tapped, so
     * the second list's handler relies on that tap having happened.
     */
    private List<AddreddBean> options2Items;
    private List<AddreddBean> options3Items;
    /**
     * Names picked so far. A level that was never reached stays an empty string and is passed to
     * the listener that way.
     */
    private String city = "";
    private String area = "";
    private String site = "";

    private ArrayList<AddreddBean> options1Items = new ArrayList<>();
    private Context context;
    private boolean isShowBuxian;

    public BottomPopupAreaView(@NonNull Context context, boolean isShowBuxian, OnAreaClickListener OnAreaClickListener) {
        super(context);
        this.context = context;
        this.OnAreaClickListener = OnAreaClickListener;
        this.isShowBuxian = isShowBuxian;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the first adapter gets its data, because it replaces options1Items with
        // a newly parsed list.
        initJsonData();

        rcv1 = findViewById(R.id.rcv1);
        rcv2 = findViewById(R.id.rcv2);
        rcv3 = findViewById(R.id.rcv3);

        AreaEntrustAdapter areaEntrustAdapter1 = new AreaEntrustAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv1, areaEntrustAdapter1);
        areaEntrustAdapter1.setNewData(options1Items);

        AreaEntrustAdapter areaEntrustAdapter2 = new AreaEntrustAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv2, areaEntrustAdapter2);

        AreaEntrustAdapter areaEntrustAdapter3 = new AreaEntrustAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv3, areaEntrustAdapter3);

        areaEntrustAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so only one entry shows as
                // picked after the refresh at the end.
                for (int i = 0; i < options1Items.size(); i++) {
                    options1Items.get(i).setStatus(false);
                }
                options2Items = options1Items.get(position).getChildrens();
                options1Items.get(position).setStatus(true);
                city = options1Items.get(position).getArea_cn();
                // A new city discards the earlier area and site and empties the third list, so an
                // old site is not reported with it.
                area = "";
                site = "";
                areaEntrustAdapter3.setNewData(null);
                // Example: a city with no children reports (city, "", "") at once. Otherwise its
                // children replace the second list's data.
                if (options2Items == null || options2Items.size() == 0) {
                    if (OnAreaClickListener != null) {
                        OnAreaClickListener.onClick(city, area, site);
                        dismiss();
                    }
                } else {
                    areaEntrustAdapter2.setNewData(options2Items);
                }
                areaEntrustAdapter1.notifyDataSetChanged();
            }
        });
        areaEntrustAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < options2Items.size(); i++) {
                    options2Items.get(i).setStatus(false);
                }
                options3Items = options2Items.get(position).getChildrens();
                options2Items.get(position).setStatus(true);
                area = options2Items.get(position).getArea_cn();
                // An area without children is reported right away. Otherwise its children become
                // the third list's data.
                if (options3Items == null || options3Items.size() == 0) {
                    if (OnAreaClickListener != null) {
                        OnAreaClickListener.onClick(city, area, site);
                        dismiss();
                    }
                } else {
                    areaEntrustAdapter3.setNewData(options3Items);
                }
                areaEntrustAdapter2.notifyDataSetChanged();
            }
        });
        areaEntrustAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The third level is the last one, so tapping any entry here reports all three
                // names.
                AddreddBean addreddBean = options3Items.get(position);
                site = addreddBean.getArea_cn();
                if (OnAreaClickListener != null) {
                    OnAreaClickListener.onClick(city, area, site);
                    dismiss();
                }
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height; a 2000-pixel window allows at most 1700
        // pixels.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_pop_area;
    }


    private void initJsonData() {
        String JsonData = GsonUtils.getJson(context, "pcd.json");
        options1Items = parseData(JsonData);
    }

    /**
     * Expects a top-level JSON array and maps each element to an AddreddBean with Gson. Any
     * failure is caught, including a non-object element, for which optJSONObject returns null. The
     * code then prints the trace, shows a toast and returns the entries parsed so far, so the
     * result may be partial or empty but is never null.
     */
    public ArrayList<AddreddBean> parseData(String result) {//Gson 解析
        ArrayList<AddreddBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddreddBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddreddBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("地区解析失败");
        }
        return detail;
    }

    public interface OnAreaClickListener {
        void onClick(String city, String area, String site);
    }
}
