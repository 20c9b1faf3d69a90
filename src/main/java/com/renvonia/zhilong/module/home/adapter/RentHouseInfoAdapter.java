/*
 * Shows a rental house's features as icon-and-name rows in item_rent_houseinfo, laying a mask over
 * each row whose is_show is not 1.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.HouseDetailBean;
import com.renvonia.zhilong.utils.ImageUtil;

public class RentHouseInfoAdapter extends BaseQuickAdapter<HouseDetailBean.ResultBean.DescribeBean, BaseViewHolder> {
    public RentHouseInfoAdapter() {
        super(R.layout.item_rent_houseinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailBean.ResultBean.DescribeBean item) {
        ImageView cciHead = helper.getView(R.id.iv_icon);
        ImageUtil.loadImage(item.getIcon(), cciHead, R.mipmap.gray_bg);
        helper.setText(R.id.tv_name, item.getDescribe_name());
        // An is_show of 1 removes view_mask from the layout; any other value, such as 0, shows the
        // mask over the row.
        helper.setGone(R.id.view_mask, item.getIs_show() != 1);
    }
}
