/*
 * Shows a bottom sheet listing OtherBean.ResultBean.DecorateListBean.AreaBeanXXX entries in a
 * four-column grid and returns the user's pick through a callback. The entries and listener come
 * in through the constructor. onCreate binds them once the base class has inflated the layout from
 * getImplLayoutId. The click handler looks up the item by its adapter position, sends position and
 * item to the listener, and then dismisses the sheet. When the listener is null, a tap is ignored
 * and the sheet remains open.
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
import com.renvonia.zhilong.module.home.adapter.SearchOther4Adapter;
import com.renvonia.zhilong.module.home.bean.OtherBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

public class BottomPopupZhuangXiuView extends BottomPopupView {
    private List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> result;
    private Activity context;
    /**
     * Same name as the nested interface. Inside method bodies, the bare name refers to this field.
     */
    private OnAreaClickListener OnAreaClickListener = null;
    private SearchOther4Adapter adapter;

    public BottomPopupZhuangXiuView(@NonNull Activity context, List<OtherBean.ResultBean.DecorateListBean.AreaBeanXXX> result, OnAreaClickListener listener) {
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
        tvTitle.setText(R.string.qingxuanzezhuangxiu);
        adapter = new SearchOther4Adapter();
        // The grid is given four columns, and the helper receives the adapter together with the
        // RecyclerView.
        RecycleViewUtil.setGridView(context, rcv, 4, adapter);
        adapter.setNewData(result);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnAreaClickListener != null) {
                    // This cast depends on the adapter having been filled only with the
                    // AreaBeanXXX list from the constructor.
                    OtherBean.ResultBean.DecorateListBean.AreaBeanXXX item = (OtherBean.ResultBean.DecorateListBean.AreaBeanXXX) adapter.getItem(position);
                    OnAreaClickListener.onClick(position, item);
                    // Closing comes after the callback, so the callback runs while the sheet is
                    // still visible.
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
    protected int getMaxHeight() {
        // The height is capped at 85% of the window. For a 1920 px window, (int)(1920 * 0.85)
        // gives 1632 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        // This is the same layout as the other grid sheets, which is why the rcv and tv_title ids
        // are found in onCreate.
        return R.layout.bottom_pop_model;
    }

    @Override
    protected void onDismiss() {

    }

    public interface OnAreaClickListener {
        void onClick(int pos, OtherBean.ResultBean.DecorateListBean.AreaBeanXXX item);
    }
}
