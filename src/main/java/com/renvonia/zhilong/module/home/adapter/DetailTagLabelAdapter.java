/*
 * Feeds a plain BaseAdapter with tag items kept in its own list, and reports through
 * OnInitSelectedPosition which positions start selected. Callers fill the list with onlyAddAll or
 * clearAndAddAll, each ending in notifyDataSetChanged, and getView turns each item into a
 * tag_item_label_detail view showing its label name.
 */
package com.renvonia.zhilong.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.HouseDetailBean;
import com.renvonia.zhilong.widget.tagview.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class DetailTagLabelAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * Created empty and never replaced; only onlyAddAll, clearAndAddAll and clear change what it
     * holds.
     */
    private final List<T> mDataList;
    private final Context mContext;

    public DetailTagLabelAdapter(Context context) {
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
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view=null;
        view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_label_detail,null);

        RoundTextView tvTag=view.findViewById(R.id.tv_tag);
        // Each item is cast to HouseDetailBean.ResultBean.LabelBean whatever T is, so the list
        // must hold only that type or this line throws ClassCastException.
        tvTag.setText(((HouseDetailBean.ResultBean.LabelBean)mDataList.get(position)).getLabel_name());
        return view;
    }

    /**
     * 拼接数据并刷新界面
     *
     * @param list 拼接的数据
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据并拼接
     *
     * @param list 需拼接的数据
     */
    public void clearAndAddAll(List<T> list) {
        // Clearing first and then reusing onlyAddAll swaps the whole contents with a single
        // notifyDataSetChanged.
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * 清空数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report selected and odd ones not, so with five tags positions 0, 2 and 4
        // start selected.
        return position %2 ==0;
    }
}
