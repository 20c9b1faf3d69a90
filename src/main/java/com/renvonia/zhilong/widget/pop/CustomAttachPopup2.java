/*
 * Shows a popup attached to an anchor view, listing OpenAddressBean.ResultBean entries, and
 * reports which one was tapped. The list and listener are stored by the constructor and bound in
 * onCreate through RecycleViewUtil.bindRecycleview. The grid sheets in this package close only
 * after the callback. This popup dismisses on every tap first, even without a listener, and then
 * passes position and item to the listener if there is one.
 */
package com.renvonia.zhilong.widget.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.adapter.HomeAreaAdapter;
import com.renvonia.zhilong.module.home.bean.OpenAddressBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

public class CustomAttachPopup2 extends AttachPopupView {

    private List<OpenAddressBean.ResultBean> mOpenCity;
    private Context context;
    /**
     * The field shares the interface's name. As a value, the name refers to this field.
     */
    private OnAreaClickListener OnAreaClickListener = null;

    public CustomAttachPopup2(@NonNull Context context, List<OpenAddressBean.ResultBean> mOpenCity, OnAreaClickListener listener) {
        super(context);
        this.context = context;
        this.mOpenCity = mOpenCity;
        OnAreaClickListener = listener;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);
        HomeAreaAdapter adapter = new HomeAreaAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv, adapter);
        adapter.setNewData(mOpenCity);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup closes before the null check. That is why a tap always closes it,
                // whether or not a callback follows.
                dismiss();
                if (OnAreaClickListener != null) {
                    // The cast is sound because the adapter only holds the mOpenCity list set just
                    // above.
                    OpenAddressBean.ResultBean item = (OpenAddressBean.ResultBean) adapter.getItem(position);
                    OnAreaClickListener.onClick(position, item);
                }
            }
        });
    }

    @Override
    protected Drawable getPopupBackground() {
        // Replaces the base class background with this drawable resource, which wraps the inflated
        // custom_attach_popup2 content.
        return getResources().getDrawable(R.drawable.shape_white_co20);
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup2;
    }

    public interface OnAreaClickListener {
        void onClick(int pos, OpenAddressBean.ResultBean item);
    }
}
