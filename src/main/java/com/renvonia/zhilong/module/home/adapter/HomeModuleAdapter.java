/*
 * Binds home-page module entries into item_home_module rows, each with the module's type name and
 * its image.
 */
package com.renvonia.zhilong.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean;
import com.renvonia.zhilong.utils.ImageUtil;
import com.renvonia.zhilong.widget.CircleImageView;

public class HomeModuleAdapter extends BaseQuickAdapter<HomePageIndexBean.ResultBean.ModuleBean, BaseViewHolder> {
    public HomeModuleAdapter() {
        super(R.layout.item_home_module);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageIndexBean.ResultBean.ModuleBean item) {
        helper.setText(R.id.tv_name,item.getType_name());
        // The image is loaded into the round iv_module view through ImageUtil, with gray_bg passed
        // as the placeholder resource.
        CircleImageView cciHead = helper.getView(R.id.iv_module);
        ImageUtil.loadImage(item.getImage(), cciHead, R.mipmap.gray_bg);

    }
}
