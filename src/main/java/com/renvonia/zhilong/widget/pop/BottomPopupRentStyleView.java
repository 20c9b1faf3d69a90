/*
 * Shows a bottom sheet that lays out a list of ResentStyleBean.ResultBean entries in a four-column
 * grid and hands the tapped entry back to the caller. The constructor only stores the list and the
 * listener. onCreate, which the popup base class runs after inflating the layout from
 * getImplLayoutId, finds the views, fills the adapter and wires the item click. A tap passes its
 * position and item to the listener and then closes the sheet. With a null listener, taps do
 * nothing and the sheet stays open.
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
import com.renvonia.zhilong.module.home.adapter.SearchStyleAdapter;
import com.renvonia.zhilong.module.home.bean.ResentStyleBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

public class BottomPopupRentStyleView extends BottomPopupView {
    private List<ResentStyleBean.ResultBean> result;
    private Activity context;
    /**
     * The field has the same name as the nested interface. Where a plain name is used as a value,
     * Java resolves it to this field, so the later null check and call act on the stored listener.
     */
    private OnAreaClickListener OnAreaClickListener = null;
    private SearchStyleAdapter adapter;

    public BottomPopupRentStyleView(@NonNull Activity context, List<ResentStyleBean.ResultBean> result, OnAreaClickListener listener) {
        super(context);
        this.context = context;
        this.result = result;
        OnAreaClickListener = listener;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getContext().getString(R.string.qingxuanzezulingfangshi));
        adapter = new SearchStyleAdapter();
        // Four items per row. The grid is set up before setNewData, so the data is bound to a
        // RecyclerView that already has its layout.
        RecycleViewUtil.setGridView(context, rcv, 4, adapter);
        adapter.setNewData(result);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnAreaClickListener != null) {
                    // The cast holds because setNewData above filled the adapter with
                    // ResentStyleBean.ResultBean items only.
                    ResentStyleBean.ResultBean item = (ResentStyleBean.ResultBean) adapter.getItem(position);
                    OnAreaClickListener.onClick(position, item);
                    // The listener runs first, while the sheet is still showing, and only then is
                    // the sheet closed.
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height. For a 2000 px window, (int)(2000 * 0.85)
        // gives 1700 px; the cast drops any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_pop_model;
    }

    public interface OnAreaClickListener {
        void onClick(int pos, ResentStyleBean.ResultBean item);
    }
}
