/*
 * Optional adapter interface that FlowTagLayout checks on each reload to set every tag's selected
 * state by position.
 */
package com.renvonia.zhilong.widget.tagview;

/**
 * 标签初始是否选中
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
