/*
 * Fills one row per followed community with its name and address, the average price plus a
 * per-square-metre unit, and the month label. For example, an average of 12000 for month 5 shows
 * "12000元/m²" and "5月参考均价".
 */
package com.renvonia.zhilong.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.mine.bean.AttentionListBean;

public class MyAttentionAdapter extends BaseQuickAdapter<AttentionListBean.ResultBean, BaseViewHolder> {
    public MyAttentionAdapter() {
        super(R.layout.item_my_attenton_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListBean.ResultBean item) {
        helper.setText(R.id.tv_name,item.getVillage_name());
        helper.setText(R.id.tv_address,item.getAddress());
        helper.setText(R.id.tv_price,item.getAverage() + "元/m²");
        helper.setText(R.id.tv_month,item.getMonth() + "月参考均价");
    }
}
