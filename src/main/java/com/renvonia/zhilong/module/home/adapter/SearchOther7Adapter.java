/*
 * Shows check-in options as rounded text chips, colored by each item's selection flag. The flag is
 * stored on the bean itself, so whoever owns the list changes the flag and then refreshes the
 * adapter to repaint the chips.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.OtherBean;

public class SearchOther7Adapter extends BaseQuickAdapter<OtherBean.ResultBean.CheckinListBean.CheckinBean, BaseViewHolder> {


    public SearchOther7Adapter() {
        super(R.layout.item_search_other_child);
    }


    /**
     * The library calls this for every bound row. Rows are recycled, so both branches set the
     * background and the text color; otherwise a chip could keep the colors of an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, OtherBean.ResultBean.CheckinListBean.CheckinBean item) {
        helper.setText(R.id.tv_name, item.getCheckin_name());
        RoundTextView rtv_name = helper.getView(R.id.tv_name);
        RoundViewDelegate delegate = rtv_name.getDelegate();
        // A selected chip gets the theme background with white text. Any other chip gets a light
        // grey background with grey text.
        if (item.isSelect()) {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
            rtv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_e6e6e6));
            rtv_name.setTextColor(mContext.getResources().getColor(R.color.color_A2A2A2));
        }
    }
}
