/*
 * Binds listing rows into item_home: title, main image, layout text, a price split into number and
 * unit, an optional second price and up to three tags. Each bind builds a new HomeTagAdapter for
 * the row's nested tag list and hands it the item's labels.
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

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<GeneralListBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    ArrayList<Integer> xiegang=new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, GeneralListBean item) {
        helper.setText(R.id.tv_title, item.getHouse_name());
        CustomCircleImageView cciHead = helper.getView(R.id.cci_head);
        ImageUtil.loadImage(item.getMain_image(), cciHead, R.mipmap.gray_bg);
        helper.setText(R.id.tv_second_title, item.getApartment());
        // A price ending in 万 or 元/月 is split so the number and unit sit in separate views; any
        // other text goes whole into tv_price. For 120万, tv_price gets 120 and tv_wan shows 万; for
        // 3500元/月, three characters are cut, giving 3500 and 元/月.
        if (!TextUtils.isEmpty(item.getShow_price())) {
            if (item.getShow_price().endsWith("万")) {
                String price = item.getShow_price();
                price = price.substring(0, price.length() - 1);
                helper.setText(R.id.tv_wan, "万");
                helper.setText(R.id.tv_price, price);
                // Passing true makes the unit view visible; the other branches pass false to
                // remove it, so a recycled row never keeps an old unit.
                helper.setGone(R.id.tv_wan, true);
            } else if (item.getShow_price().endsWith("元/月")) {
                String price = item.getShow_price();
                price = price.substring(0, price.length() - 3);
                helper.setText(R.id.tv_wan, "元/月");
                helper.setText(R.id.tv_price, price);
                helper.setGone(R.id.tv_wan, true);
            } else {
                helper.setText(R.id.tv_price, item.getShow_price());
                helper.setGone(R.id.tv_wan, false);
            }
        } else {
            // A null or empty price clears tv_price so no value from a recycled row remains.
            helper.setText(R.id.tv_price, "");
            helper.setGone(R.id.tv_wan, false);
        }
        if (!TextUtils.isEmpty(item.getSimple_price())) {
            // A second price of exactly 0, or none at all, makes tv_sec_price invisible while
            // keeping its layout space; any other value is shown as given.
            if (item.getSimple_price().equals("0")) {
                helper.setVisible(R.id.tv_sec_price, false);
            } else {
                helper.setVisible(R.id.tv_sec_price, true);
                helper.setText(R.id.tv_sec_price, item.getSimple_price());
            }
        } else {
            helper.setVisible(R.id.tv_sec_price, false);
        }
        List<GeneralListBean.LabelBean> label = item.getLabel();
        RecyclerView rcvTag = helper.getView(R.id.rcv_tag);
        // A fresh tag adapter on every bind means a recycled row's tags are replaced, not merged,
        // and HomeTagAdapter caps them at three.
        HomeTagAdapter homeTagAdapter = new HomeTagAdapter();
        RecycleViewUtil.setStaggeredRecycleView(mContext, rcvTag, 1, homeTagAdapter);
        homeTagAdapter.setNewData(label);
    }
}
