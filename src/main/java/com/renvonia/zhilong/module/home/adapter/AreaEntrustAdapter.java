/*
 * Binds area choices into item_search_pop1 rows, showing each area name and colouring it by the
 * item's status flag.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.bean.AddreddBean;

//区域委托
public class AreaEntrustAdapter extends BaseQuickAdapter<AddreddBean, BaseViewHolder> {

    public AreaEntrustAdapter() {
        super(R.layout.item_search_pop1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddreddBean item) {
        // A null or empty area name is shown as 不限; both branches set the text, so a recycled row
        // never keeps an older name.
        if (!TextUtils.isEmpty(item.getArea_cn())){
            helper.setText(R.id.tv_name, item.getArea_cn());
        }else{
            helper.setText(R.id.tv_name, "不限");
        }


        // Status true gives theme_color and false gives color_121212, and one of them is set on
        // every bind.
        helper.setTextColor(R.id.tv_name,item.isStatus()? mContext.getResources().getColor(R.color.theme_color):mContext.getResources().getColor(R.color.color_121212));
    }
}
