/*
 * Shows an attached popup with a single-column list built from the module items passed to the
 * constructor. Tapping a row closes the popup and, when a listener was given, hands it the row's
 * position and item. The list is bound once in onCreate, and the background and layout come from
 * the two overrides.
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
import com.renvonia.zhilong.module.home.adapter.SearchTypeAdapter;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

/**
 * 房源类型筛选，一栏布局
 *
 */
public class CustomHouseTypePopup extends AttachPopupView {

    private Context context;
    private List<HomePageIndexBean.ResultBean.ModuleBean> module;


    /**
     * Set once from the constructor and may be null; with no listener, a tap only closes the
     * popup.
     */
    private OnSearchTypeClickListener OnSearchTypeClickListener = null;

    public interface  OnSearchTypeClickListener{
        void onClick(int position, HomePageIndexBean.ResultBean.ModuleBean typeBean);
    }

    public CustomHouseTypePopup(@NonNull Context context, List<HomePageIndexBean.ResultBean.ModuleBean> module, OnSearchTypeClickListener listener) {
        super(context);
        this.context = context;
        this.module = module;
        OnSearchTypeClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The rcv view is looked up in the layout returned by getImplLayoutId, so
        // custom_attach_popup2 must contain that id.
        RecyclerView rcv = findViewById(R.id.rcv);
        SearchTypeAdapter adapter = new SearchTypeAdapter();
        RecycleViewUtil.bindRecycleview(context,rcv,adapter);
        // Rows mirror the module list exactly as given, in the same order, so a row's position
        // equals its index in module.
        adapter.setNewData(this.module);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissal runs before the null check, so every tap closes the popup whether or
                // not anyone listens.
                dismiss();
                if (OnSearchTypeClickListener != null) {
                    // The cast holds because the adapter's only data is the ModuleBean list set
                    // above.
                    HomePageIndexBean.ResultBean.ModuleBean item = (HomePageIndexBean.ResultBean.ModuleBean) adapter.getItem(position);
                    OnSearchTypeClickListener.onClick(position,item);
                }
            }
        });
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.shape_white_co20);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup2;
    }

}
