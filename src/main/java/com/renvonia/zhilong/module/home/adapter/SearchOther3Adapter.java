/*
 * Binds elevator options of a search filter into item_search_other_child chips, each showing the
 * item's elevator name and drawn as selected or not from its select flag.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.OtherBean;

//电梯
public class SearchOther3Adapter extends BaseQuickAdapter<OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX, BaseViewHolder> {

    public SearchOther3Adapter() {
        super(R.layout.item_search_other_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherBean.ResultBean.EvevatorlistBean.AreaBeanXX item) {
        helper.setText(R.id.tv_name, item.getElevator_name());
        RoundTextView textNeed=helper.getView(R.id.tv_name);
        RoundViewDelegate delegate=textNeed.getDelegate();
       // When the item is selected the chip gets a theme_color fill and white text; otherwise a
       // color_e6e6e6 fill and color_A2A2A2 text. Each branch sets both values, so a reused chip
       // never keeps the look of the item it showed before. The fill goes through the delegate.
       if (item.isSelect()){
           int colorNormal = mContext.getResources().getColor(R.color.theme_color);
           delegate.setBackgroundColor(colorNormal);
           textNeed.setTextColor(mContext.getResources().getColor(R.color.white));
       }else{

           int colorNormal = mContext.getResources().getColor(R.color.color_e6e6e6);
           delegate.setBackgroundColor(colorNormal);
           textNeed.setTextColor(mContext.getResources().getColor(R.color.color_A2A2A2));
       }
    }
}
