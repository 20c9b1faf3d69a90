/*
 * Shows a listing's labels as rounded tags and caps how many the list reports at three.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.bean.GeneralListBean;

public class HomeTagAdapter extends BaseQuickAdapter<GeneralListBean.LabelBean, BaseViewHolder> {

    public HomeTagAdapter() {
        super(R.layout.item_home_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralListBean.LabelBean item) {

        helper.setText(R.id.rtv_tag,item.getLabel_name());

        RoundTextView textNeed=helper.getView(R.id.rtv_tag);
        RoundViewDelegate delegate=textNeed.getDelegate();
        // Only the tag at position 0 keeps the fill and stroke from item_home_tag; every later tag
        // gets a white fill with a theme_color outline.
        if (helper.getLayoutPosition()!=0){
            int colorNormal = Color.WHITE;
            delegate.setBackgroundColor(colorNormal);
            int colorStroke = mContext.getResources().getColor(R.color.theme_color);
            delegate.setStrokeColor(colorStroke);
        }

    }
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Caps the count the RecyclerView sees, so with five labels only positions 0 to 2 are
        // bound, and with three or fewer all show.
        return itemCount>3?3:itemCount;
    }
}
