/*
 * ViewGroup that builds one child per ListAdapter item and places them left to right, starting a
 * new row when the next child would pass the right padding edge. setAdapter registers an observer,
 * so each data change rebuilds every child from scratch. Taps are passed to the OnTagClickListener
 * with the item position, and adapters that implement OnInitSelectedPosition set each tag's
 * starting selected state. onMeasure and onLayout apply the same wrapping rule, so the rows
 * measured are the rows laid out.
 */
package com.renvonia.zhilong.widget.tagview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签：子View按行排列，放不下时换行
 */
public class FlowTagLayout extends ViewGroup {

    private ListAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * Any reported data change rebuilds all children, and invalidation has no separate handling.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // The new adapter must not be null. The old adapter was unregistered first, so its changes
        // no longer trigger reloads.
        mAdapter.registerDataSetObserver(mObserver);
        reloadData();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void reloadData() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copied into a final local so that each click listener reports its own child's index.
            final int position = i;
            // convertView is always null, so each reload creates fresh views and discards the old
            // ones along with their listeners.
            final View child = mAdapter.getView(i, null, this);
            if (mAdapter instanceof OnInitSelectedPosition) {
                child.setSelected(((OnInitSelectedPosition) mAdapter).isSelectedPosition(i));
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the adapter still
                    // receives clicks.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onItemClick(FlowTagLayout.this, child, position);
                    }
                }
            });
            // MarginLayoutParams are attached, but measuring and layout below ignore margins, so
            // spacing between tags must come from the child views.
            addView(child, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Available row width excludes the left and right padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A row wraps only when it already holds a child, so a child wider than maxWidth sits
            // alone on its own row. Example: with maxWidth 300 and children 120, 120 and 100 wide,
            // the third gives 340 > 300, so row one is 240 wide and row two holds 100.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // The last row's height is added after the loop, because heights are only added when a row
        // wraps.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most parent spec override the wrapped size.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same wrap test as onMeasure, but against the laid-out width minus the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (left > getPaddingLeft() && left + child.getMeasuredWidth() > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Children sit at the top of their row, so shorter tags are not centred vertically.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
