/*
 * Lists home-page module types as plain text rows, reusing the home area item layout, with no
 * selection styling.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean;

public class SearchTypeAdapter extends BaseQuickAdapter<HomePageIndexBean.ResultBean.ModuleBean, BaseViewHolder> {

    public SearchTypeAdapter() {
        super(R.layout.item_home_area);

    }


    /**
     * Only the type name is bound. The row keeps whatever styling its layout defines.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomePageIndexBean.ResultBean.ModuleBean item) {
        helper.setText(R.id.tv_area, item.getType_name());
    }
}
