/*
 * Binds map-search listings into the same item_home layout the home list uses, but puts the price
 * into one view as a single string instead of splitting number and unit. Each bind also builds a
 * new HomeTagAdapter for the row's tags and sets a second price only when one is given.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.bean.GeneralListBean;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.utils.RecycleViewUtil;
import com.renvonia.zhilong.widget.CustomCircleImageView;

import java.util.List;

public class MapVillageAdapter extends BaseQuickAdapter<GeneralListBean, BaseViewHolder> {

    public MapVillageAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralListBean item) {
        helper.setText(R.id.tv_title, item.getHouse_name());
        CustomCircleImageView cciHead = helper.getView(R.id.cci_head);
        ImageUtil.loadImage(item.getMain_image(), cciHead, R.mipmap.gray_bg);
        helper.setText(R.id.tv_second_title, item.getApartment());
        // The full price, unit included, goes into tv_price; tv_wan is never set here, so it shows
        // whatever the layout gives it.
        helper.setText(R.id.tv_price, item.getShow_price());
       if (!TextUtils.isEmpty(item.getSimple_price())){
           // A second price of exactly 0, or an empty one, hides tv_sec_price as invisible so its
           // space is kept; any other value is shown.
           if (item.getSimple_price().equals("0")){
               helper.setVisible(R.id.tv_sec_price,false);
           }else {
               helper.setVisible(R.id.tv_sec_price,true);
               helper.setText(R.id.tv_sec_price, item.getSimple_price());
           }
       }else {
           helper.setVisible(R.id.tv_sec_price,false);
       }

        List<GeneralListBean.LabelBean> label = item.getLabel();
        RecyclerView rcvTag = helper.getView(R.id.rcv_tag);
        // A new tag adapter on each bind replaces the tags of a recycled row, and at most three of
        // them are shown.
        HomeTagAdapter homeTagAdapter = new HomeTagAdapter();
        RecycleViewUtil.setStaggeredRecycleView(mContext, rcvTag, 1, homeTagAdapter);
        homeTagAdapter.setNewData(label);
    }


}
