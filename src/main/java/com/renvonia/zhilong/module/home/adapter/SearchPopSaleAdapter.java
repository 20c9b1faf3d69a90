/*
 * Shows price ranges as rounded chips and highlights the chip whose bean is flagged as selected.
 * The caller changes the flags and refreshes the adapter to move the highlight.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.PriceBean;

public class SearchPopSaleAdapter extends BaseQuickAdapter<PriceBean.ResultBean, BaseViewHolder> {

    public SearchPopSaleAdapter() {
        super(R.layout.item_search_pop_sales);
    }

    /**
     * Runs per bound row and writes both fill and text color on every call, so reused chips never
     * show stale selection colors.
     */
    @Override
    protected void convert(BaseViewHolder helper, PriceBean.ResultBean item) {
        helper.setText(R.id.rtv_price, item.getPrice_name());
        RoundTextView rtv_price = helper.getView(R.id.rtv_price);
        RoundViewDelegate delegate = rtv_price.getDelegate();
        // A selected range gets the theme fill with white text. An unselected range gets a pale
        // grey fill with grey text.
        if (item.isSelect()) {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
            rtv_price.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_e6e6e6));
            rtv_price.setTextColor(mContext.getResources().getColor(R.color.color_A2A2A2));
        }
    }
}
