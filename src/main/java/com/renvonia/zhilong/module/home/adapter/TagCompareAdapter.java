/*
 * Supplies label chips to a tag-flow widget from an internal list. Callers fill the list with the
 * add, replace and clear methods, and each of these notifies the widget to redraw. getView casts
 * every element to LabelBean, so the list must hold LabelBean objects whatever T is.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.LabelBean;
import com.renvonia.zhilong.widget.tagview.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagCompareAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Created empty and owned by the adapter. Callers' elements are copied into it by addAll, so
     * later changes to a caller's list do not appear here.
     */
    private final List<T> mDataList;

    public TagCompareAdapter(Context context) {
        super();
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an id names a slot rather than a particular label.
        return position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Reports the even positions as selected. For example, positions 0 and 2 return true and
        // position 1 returns false.
        return position % 2 == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh chip view on every call. A non-LabelBean element makes the cast on the
        // next lines throw ClassCastException.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_label_detail, null);
        RoundTextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(((LabelBean) mDataList.get(position)).getLabel_name());
        return view;
    }

    /**
     * 只是一部分数据的更新，用于集合分页数据的更新，<tt>although</tt>：实际集合只是在末尾追加了数据
     *
     * @param dataList 添加的数据
     */
    public void onlyAddAll(List<T> dataList) {
        // A null list makes addAll throw NullPointerException before any notification is sent.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Clears first and then delegates to onlyAddAll, so a single notification covers both steps.
     */
    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
    }

    public void clear() {
        // Empties the list and notifies the widget, so every chip is removed on the next redraw.
        mDataList.clear();
        notifyDataSetChanged();
    }

}
