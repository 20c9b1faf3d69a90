/*
 * Binds area options of a search filter into item_search_other_child chips, each showing the
 * item's house area name and coloured by whether the item is selected.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.OtherBean;

//面积
public class SearchOther1Adapter extends BaseQuickAdapter<OtherBean.ResultBean.AreaListBean.AreaBean, BaseViewHolder> {

    public SearchOther1Adapter() {
        super(R.layout.item_search_other_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherBean.ResultBean.AreaListBean.AreaBean item) {
        helper.setText(R.id.tv_name, item.getHouse_area_name());
        RoundTextView textNeed=helper.getView(R.id.tv_name);
        RoundViewDelegate delegate=textNeed.getDelegate();
       // A selected item gets a theme_color fill and white text, any other a color_e6e6e6 fill and
       // color_A2A2A2 text. Because each branch sets both colours, a recycled chip cannot carry
       // over the last item's state. The fill is applied through the RoundTextView delegate.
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
