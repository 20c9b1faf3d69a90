/*
 * Fills one row per online entrustment. The adapter's type string picks the label shown before the
 * price: "1" for budget, "2" for sale price, "3" for rent. Any other value leaves the label empty.
 * Each row also joins the community name and apartment, and drops one trailing slash from the
 * address.
 */
package com.renvonia.zhilong.module.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.socks.library.KLog;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.mine.bean.MyOnlineEntrustBean;

public class MyOnlineEntrustAdapter extends BaseQuickAdapter<MyOnlineEntrustBean.ResultBean, BaseViewHolder> {
    /**
     * Fixed at construction and compared in every convert call, so one adapter instance uses the
     * same price label for all of its rows.
     */
    private String type;

    public MyOnlineEntrustAdapter(String type) {
        super(R.layout.item_online_weituo);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOnlineEntrustBean.ResultBean item) {
        String price = "";
        if (type.equals("1")) {
            price = "预算：";
        } else if (type.equals("2")) {
            price = "售价：";
        } else if (type.equals("3")) {
            price = "租金：";
        }

        // With no community name the row shows the apartment alone, which avoids a dangling " - "
        // separator.
        if(TextUtils.isEmpty(item.getVillage_name())){
            helper.setText(R.id.tv_name_apartment, item.getApartment());
        }else {
            helper.setText(R.id.tv_name_apartment, item.getVillage_name() + " - " + item.getApartment());
        }

        // Trims only the last character, and only when it is "/". For example, "A/B/" becomes
        // "A/B", while "A/B//" becomes "A/B/". An empty address leaves the text view as it was.
        if(!TextUtils.isEmpty(item.getAddress())){
            String address = item.getAddress();
            String end = address.substring(address.length()-1,address.length());
            KLog.e("end",end);
            if(end.equals("/")){
                helper.setText(R.id.tv_address, address.substring(0,address.length()-1));
            }else {
                helper.setText(R.id.tv_address, item.getAddress());
            }
        }

        helper.setText(R.id.tv_price, price + item.getShow_price());
    }
}
