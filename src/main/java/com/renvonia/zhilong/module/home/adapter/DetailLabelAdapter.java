/*
 * Shows house-detail label titles in item_detail_label rows, with the title colour driven by each
 * item's select flag.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.HouseDetailLabelBean;

public class DetailLabelAdapter extends BaseQuickAdapter<HouseDetailLabelBean, BaseViewHolder> {
    public DetailLabelAdapter() {
        super(R.layout.item_detail_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailLabelBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Selected items use theme_color and the rest color_A2A2A2; because both cases set a
        // colour, a recycled row never shows a stale one.
        helper.setTextColor(R.id.tv_title,item.isSelect()?mContext.getResources().getColor(R.color.theme_color):mContext.getResources().getColor(R.color.color_A2A2A2));
    }
}
