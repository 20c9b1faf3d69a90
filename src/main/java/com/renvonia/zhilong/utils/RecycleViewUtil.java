/*
 * Gives a RecyclerView a layout manager and an adapter in one call: a vertical list with an empty
 * view, a grid with a given column count, or a horizontal staggered grid.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.zhilong.R;

/**
 * RecyclerView设置
 */
public class RecycleViewUtil {

    /**
     * 竖向列表，并设置空布局（imgEmpty、tvEmtyHit、tv_btn）
     */
    public static void bindRecycleview(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The empty layout is inflated against the RecyclerView as its parent, and the adapter
        // shows it in place of the list while it holds no data items.
        adapter.setEmptyView(R.layout.layout_empty_, recyclerView);
    }

    /**
     * 网格列表
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, RecyclerView.Adapter adapter) {
        // The grid keeps the default vertical orientation, so spanCount is the number of columns
        // and rows scroll vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 横向瀑布流
     */
    public static void setStaggeredRecycleView(Context context, RecyclerView recyclerView, int spanCount, RecyclerView.Adapter adapter) {
        // With HORIZONTAL, spanCount is the number of rows, and items of uneven width scroll
        // sideways.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(adapter);
    }
}
