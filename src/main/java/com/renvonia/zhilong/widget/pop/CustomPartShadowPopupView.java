/*
 * Shows a two-column region picker: the left list holds regions fetched from the network, and the
 * right list holds the addresses of the region chosen on the left. The constructor's open_id and
 * address_id mark the starting selection, and they also set the initial colours of the two "any"
 * labels tvBx1 and tvBx2. The click handlers and the network callback share result and selsetItem,
 * and the callback can replace both. Tapping an address reports the region and that address, while
 * tapping tvBx2 reports the region with a null address, and both dismiss only when a listener
 * exists. Tapping tvBx1 clears the region choice.
 */
package com.renvonia.zhilong.widget.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.SearchPop1Adapter;
import com.renvonia.zhilong.module.home.adapter.SearchPop2Adapter;
import com.renvonia.zhilong.module.home.bean.RegionBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区筛选，两栏布局
 *
 */
public class CustomPartShadowPopupView extends PartShadowPopupView {

    private Activity context;
    private String open_id;
    private String address_id;

    private SearchPop1Adapter searchPop1Adapter;
    private SearchPop2Adapter searchPop2Adapter;

    /**
     * Starts as an empty list so the tvBx1 reset loop does nothing harmful before the response
     * arrives, and onSuccess replaces it outright.
     */
    private List<RegionBean.ResultBean> result = new ArrayList<>();
    /**
     * The region whose addresses fill the right column. It is null before any choice and after a
     * tvBx1 reset, in which case tvBx2 reports a null parent.
     */
    private RegionBean.ResultBean selsetItem;

    private TextView tvBx1;
    private TextView tvBx2;
    private View view_line2;

    private CustomPartShadowPopupView.OnAreaClickListener OnAreaClickListener = null;

    public interface  OnAreaClickListener{
        void onClick(int position , RegionBean.ResultBean parent, RegionBean.ResultBean.AddressBean child);
    }

    public CustomPartShadowPopupView(@NonNull Activity context, String open_id, String address_id, CustomPartShadowPopupView.OnAreaClickListener listener) {
        super(context);
        this.context = context;
        this.open_id = open_id;
        this.address_id = address_id;
        OnAreaClickListener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rcv1 = findViewById(R.id.rcv1);
        RecyclerView rcv2 = findViewById(R.id.rcv2);
        tvBx1 = findViewById(R.id.tv_buxian1);
        tvBx2 = findViewById(R.id.tv_buxian2);
        view_line2 =  findViewById(R.id.view_line2);
        // There are three starting states. With no open_id, both labels are highlighted. With
        // open_id but no address_id, only tvBx2 is highlighted. With both, neither is highlighted.
        // tvBx2 and its divider are made visible in every branch.
        if(TextUtils.isEmpty(open_id)){
            tvBx1.setTextColor(getResources().getColor(R.color.theme_color));
            tvBx2.setTextColor(getResources().getColor(R.color.theme_color));
            tvBx2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        }else if (TextUtils.isEmpty(address_id)){
            tvBx1.setTextColor(getResources().getColor(R.color.color_121212));
            tvBx2.setTextColor(getResources().getColor(R.color.theme_color));
            tvBx2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        }else {
            tvBx1.setTextColor(getResources().getColor(R.color.color_121212));
            tvBx2.setTextColor(getResources().getColor(R.color.color_121212));
            tvBx2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        }
        tvBx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置所有
                for (int i = 0; i < result.size(); i++) {
                    result.get(i).setSelect(false);
                }
                // searchPop1Adapter is only assigned further down, but this handler runs after
                // onCreate has finished, so the adapter exists by then.
                searchPop1Adapter.notifyDataSetChanged();
                tvBx1.setTextColor(getResources().getColor(R.color.theme_color));
                selsetItem = null;
                // Passing null empties the right column, which now matches the cleared selsetItem.
                searchPop2Adapter.setNewData(null);
            }
        });
        tvBx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is always 0 here, and the address is null to mean any address
                // within selsetItem. Without a listener, the popup stays open.
                if (OnAreaClickListener != null) {
                    OnAreaClickListener.onClick(0,selsetItem,null);
                    dismiss();
                }
            }
        });

        searchPop1Adapter = new SearchPop1Adapter();
        RecycleViewUtil.bindRecycleview(context,rcv1,searchPop1Adapter);
        searchPop2Adapter = new SearchPop2Adapter();
        RecycleViewUtil.bindRecycleview(context,rcv2,searchPop2Adapter);

        searchPop1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //设置选中效果,设置rcv1刷新效果
                for (int i = 0; i < result.size(); i++) {
                    result.get(i).setSelect(false);
                }
                result.get(position).setSelect(true);
                searchPop1Adapter.notifyDataSetChanged();

                tvBx1.setTextColor(getResources().getColor(R.color.color_121212));
                tvBx2.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);

                // Remembered so that later taps on the right column or on tvBx2 report this region
                // as the parent.
                selsetItem = (RegionBean.ResultBean) adapter.getItem(position);
                List<RegionBean.ResultBean.AddressBean> address = selsetItem.getAddress();
                searchPop2Adapter.setNewData(address);
            }
        });

        searchPop2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnAreaClickListener != null) {
                    // Here position is the index within the right column, not within the region
                    // list.
                    RegionBean.ResultBean.AddressBean childItem = (RegionBean.ResultBean.AddressBean) adapter.getItem(position);

                    OnAreaClickListener.onClick(position,selsetItem, childItem);
                    dismiss();
                }
            }
        });

        // The fetch starts only after both adapters exist, because onSuccess writes into both.
        getData();
    }

    private void getData() {
        OkgoNetwork.getStatic(context).getRegion(new BeanCallback<RegionBean>(context, RegionBean.class, true) {
            @Override
            public void onSuccess(RegionBean regionBean, String msg) {
                // Replaces the placeholder list, so the click handlers from now on index the
                // server's regions.
                result = regionBean.getResult();

                //选中与open_id相同的地区，并在第二栏中选中与address_id相同的地址

                for (int i = 0; i < result.size(); i++) {
                    // The loop does not break, so if several regions matched open_id, selsetItem
                    // would end on the last one. For example, a match at index 2 flags that
                    // region, shows its addresses, and flags the address whose id equals
                    // address_id.
                    if(result.get(i).getOpen_id().equals(open_id)){
                        result.get(i).setSelect(true);
                        selsetItem = result.get(i);
                        List<RegionBean.ResultBean.AddressBean> list = selsetItem.getAddress();
                        searchPop2Adapter.setNewData(list);
                        for (int j = 0; j < list.size(); j++) {
                            if(list.get(j).getAddress_id().equals(address_id)){
                                list.get(j).setSelect(true);
                            }
                        }

                    }
                }
                // The left column is filled last, after the selection flags have been set on its
                // items.
                searchPop1Adapter.setNewData(result);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }
}
