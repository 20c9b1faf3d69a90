/*
 * Lists the addresses inside a region, reusing the region row layout. The selected address is
 * shown by text color alone.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.RegionBean;

public class SearchPop2Adapter extends BaseQuickAdapter<RegionBean.ResultBean.AddressBean, BaseViewHolder> {
    public SearchPop2Adapter() {
        super(R.layout.item_search_pop1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.ResultBean.AddressBean item) {
        helper.setText(R.id.tv_name, item.getAddress_name());
        // Both branches assign a color, so a recycled row never keeps the highlight from a
        // previously selected address.
        helper.setTextColor(R.id.tv_name, item.isSelect() ? mContext.getResources().getColor(R.color.theme_color) : mContext.getResources().getColor(R.color.color_121212));
    }
}
