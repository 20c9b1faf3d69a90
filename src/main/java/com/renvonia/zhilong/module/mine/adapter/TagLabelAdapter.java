/*
 * Adapts a list of tag labels for a tag layout. Each label is drawn filled blue when its isSelect
 * flag is set and as a grey outline otherwise. The list is declared generic, but getView casts
 * every item to a single label bean type, so it must only hold that type. The data is changed only
 * through onlyAddAll, clearAndAddAll and clear, and each of them notifies the view.
 */
package com.renvonia.zhilong.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.bean.OtherBean;
import com.renvonia.zhilong.widget.tagview.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagLabelAdapter<T> extends  BaseAdapter implements OnInitSelectedPosition{
    private final Context mContext;
    /**
     * Created empty in the constructor and final, so every update changes this same list instead
     * of swapping it.
     */
    private final List<T> mDataList;

    public TagLabelAdapter(Context context){
        mContext =context;
        mDataList = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position % 2 == 0;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Inflates a new view on every call and ignores convertView, so no view from an earlier
        // row is reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_label, null);
        OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX labelBean = (OtherBean.ResultBean.LabelListBean.AreaBeanXXXXX) mDataList.get(i);
        RoundTextView tv = view.findViewById(R.id.tv_tag);
        RoundViewDelegate delegate = tv.getDelegate();
        // The background, stroke and text colours all come from the same isSelect flag, so a
        // selected tag shows white text on blue, and an unselected one shows grey text on white
        // with a grey stroke.
        delegate.setBackgroundColor(Color.parseColor(labelBean.isSelect() ? "#2AA8FE" : "#ffffff"));
        delegate.setStrokeColor(Color.parseColor(labelBean.isSelect() ? "#2AA8FE" : "#a2a2a2"));
        tv.setText(labelBean.getLabel_name());
        tv.setTextColor(Color.parseColor(labelBean.isSelect() ? "#ffffff" : "#a2a2a2"));
        return view;
    }



    public void onlyAddAll(List<T> datas){
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears the list first and then appends through onlyAddAll, which sends the single change
     * notification.
     */
    public void clearAndAddAll(List<T> datas){
        mDataList.clear();
        onlyAddAll(datas);
    }

    public void clear(){
        mDataList.clear();
        notifyDataSetChanged();
    }
}
