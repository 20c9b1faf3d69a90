/*
 * Lists open areas in item_home_area rows, each showing only the item's open name in tv_area, with
 * no selection or colour state of its own.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.OpenAddressBean;

public class HomeAreaAdapter extends BaseQuickAdapter<OpenAddressBean.ResultBean, BaseViewHolder> {

    public HomeAreaAdapter() {
        super(R.layout.item_home_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenAddressBean.ResultBean item) {
        helper.setText(R.id.tv_area,item.getOpen_name());
    }
}
