/*
 * Bottom popup that lays out the given AreaBean entries in a four-column grid with a fixed title.
 * Tapping one passes its position and bean to the listener and closes the popup, giving at most
 * one pick per showing. The grid shows exactly the list supplied to the constructor.
 */
package com.renvonia.zhilong.widget.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.adapter.SearchOther1Adapter;
import com.renvonia.zhilong.module.home.bean.OtherBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

public class BottomPopupMianJiView extends BottomPopupView {
    private SearchOther1Adapter adapter;
    /**
     * A null listener means taps are ignored and the popup stays on screen.
     */
    private OnAreaClickListener OnAreaClickListener = null;
    private Activity context;
    private List<OtherBean.ResultBean.AreaListBean.AreaBean> result;


    public BottomPopupMianJiView(@NonNull Activity context, List<OtherBean.ResultBean.AreaListBean.AreaBean> result, OnAreaClickListener OnAreaClickListener) {
        super(context);
        this.context = context;
        this.result = result;
        this.OnAreaClickListener = OnAreaClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rcv = findViewById(R.id.rcv);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.qingxuanzemianji);

        adapter = new SearchOther1Adapter();
        // Grid of four columns. The adapter receives the constructor's list directly, so an empty
        // list shows nothing to pick.
        RecycleViewUtil.setGridView(context, rcv, 4, adapter);
        adapter.setNewData(result);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnAreaClickListener != null) {
                    // The bean is fetched from the adapter and cast, so the adapter's items must
                    // be AreaBean; position indexes the same list.
                    OtherBean.ResultBean.AreaListBean.AreaBean item= (OtherBean.ResultBean.AreaListBean.AreaBean) adapter.getItem(position);
                    OnAreaClickListener.onClick(position,item);
                    dismiss();
                }
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Maximum height is 85% of the window, so 2000 pixels allows 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is reused by the other grid popups; the title string is the only per-class
        // change.
        return R.layout.bottom_pop_model;
    }

    public interface OnAreaClickListener {
        void onClick(int position,OtherBean.ResultBean.AreaListBean.AreaBean areaBean);
    }
}
