/*
 * Price filter that offers either preset prices in a four-column grid fetched for type_id, or a
 * custom minimum and maximum typed into two fields. When type_id is 2 the amounts are plain yuan.
 * Otherwise they are shown in units of 万: the stored values lose their last four characters for
 * display, and confirming appends "0000". A custom range is reported as (0, null, min, max) and a
 * preset tap as (position, item, "", ""). Either way the popup dismisses only when a listener is
 * set.
 */
package com.renvonia.zhilong.widget.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.SearchPopSaleAdapter;
import com.renvonia.zhilong.module.home.bean.PriceBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import java.util.List;

/**
 * 价格筛选
 *
 */
public class ShadowPopupSalesView extends PartShadowPopupView {

    private ShadowPopupSalesView.OnAreaClickListener OnAreaClickListener = null;
    private List<PriceBean.ResultBean> result;
    /**
     * The preset to preselect. It is only applied when no custom minPrice exists.
     */
    private String price_id;
    /**
     * The previous custom bounds. When type_id is not 2, onCreate shortens both in place, and it
     * calls length() on them, so they must be non-null then.
     */
    private String minPrice;
    private String maxPrice;
    private Activity context;
    private int type_id ;
    private SearchPopSaleAdapter adapter;

    public interface  OnAreaClickListener{
        void onClick(int position, PriceBean.ResultBean item, String min, String max);
    }

    public ShadowPopupSalesView(@NonNull Activity context, String price_id, String minPrice, String maxPrice, int type_id, ShadowPopupSalesView.OnAreaClickListener listener) {
        super(context);
        this.context = context;
        OnAreaClickListener = listener;
        this.price_id = price_id;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.type_id = type_id;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        EditText et_min = findViewById(R.id.et_min);
        EditText et_max = findViewById(R.id.et_max);
        RoundTextView rtv_ok = findViewById(R.id.rtv_ok);

        // For type_id 2, values are shown and returned unchanged. Every other type works in 万.
        if(type_id == 2){
            et_min.setHint("最低金额(元)");
            et_max.setHint("最高金额(元)");
            et_min.setText(minPrice);
            et_max.setText(maxPrice);
        }else {
            et_min.setHint("最低金额(万)");
            et_max.setHint("最高金额(万)");
            // Only strings longer than four characters are cut. For example, "150000" is shown as
            // "15", while "5000" is shown as is.
            if(minPrice.length() > 4){
                minPrice = minPrice.substring(0,minPrice.length()-4);
            }
            if(maxPrice.length() > 4){
                maxPrice = maxPrice.substring(0,maxPrice.length()-4);
            }
            et_min.setText(minPrice);
            et_max.setText(maxPrice);
        }

        rtv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be filled after trimming, or a toast is shown and nothing is
                // reported.
                if(TextUtils.isEmpty(et_min.getText().toString().trim())){
                    ToastUtil.showToast("请输入最低价格");
                    return;
                }
                if(TextUtils.isEmpty(et_max.getText().toString().trim())){
                    ToastUtil.showToast("请输入最高价格");
                    return;
                }

                //通过type_id来判断单位是万还是元
                String min;
                String max;
                if(type_id == 2){
                    min = et_min.getText().toString().trim();
                    max = et_max.getText().toString().trim();
                }else {
                    // Converts 万 back to yuan as text. For example, typing 15 yields "150000".
                    min = et_min.getText().toString().trim() + "0000";
                    max = et_max.getText().toString().trim() + "0000";
                }

                try {
                    // Integer.valueOf fails on decimals or values beyond int range, and both land
                    // in the catch. For example, typing 300000 in 万 mode gives "3000000000", which
                    // is above 2147483647.
                    Integer minInt = Integer.valueOf(min);
                    Integer maxInt = Integer.valueOf(max);
                    //判断：自定义最大价格必须大于最小价格
                    if(minInt >  maxInt){
                        ToastUtil.showToast("自定义最大价格要大于最小价格");
                        return;
                    }
                    if (OnAreaClickListener != null) {
                        // Position 0 with a null item marks a custom range. The strings are passed
                        // on, not the parsed ints.
                        OnAreaClickListener.onClick(0,null, min,max);
                        dismiss();
                    }
                } catch (final NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("请输入合法字符");
                    return;
                }
            }
        });

        RecyclerView rcv = findViewById(R.id.rcv);

        adapter = new SearchPopSaleAdapter();
        // Presets are laid out four per row.
        RecycleViewUtil.setGridView(context,rcv,4,adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnAreaClickListener != null) {
                    PriceBean.ResultBean item = (PriceBean.ResultBean) adapter.getItem(position);

                    // Empty strings here tell the listener that no custom bounds were set.
                    OnAreaClickListener.onClick(position, item,"","");
                    dismiss();
                }
            }
        });

        getData();
    }

    private void getData() {
        OkgoNetwork.getStatic(context).getPrice(type_id,new BeanCallback<PriceBean>(context, PriceBean.class, true) {
            @Override
            public void onSuccess(PriceBean priceBean, String msg) {

                result = priceBean.getResult();
                // Prepends a "不限" entry with an empty price_id. It takes position 0, so server
                // presets start at 1.
                PriceBean.ResultBean resultBean = new PriceBean.ResultBean();
                resultBean.setPrice_id("");
                resultBean.setPrice_name("不限");
                result.add(0,resultBean);

                for (int i = 0; i < result.size(); i++) {
                    if(result.get(i).getPrice_id().equals(price_id)){
                        //只有没有自定义最低价格时才选中列表项
                        if(TextUtils.isEmpty(minPrice)){
                            result.get(i).setSelect(true);
                        }

                    }
                }
                adapter.setNewData(result);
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
        return R.layout.shadow_popup_sales;
    }

}
