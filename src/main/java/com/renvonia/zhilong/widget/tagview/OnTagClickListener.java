/*
 * Callback that FlowTagLayout calls on a tag tap, passing itself, the tapped child view and that
 * item's adapter position.
 */
package com.renvonia.zhilong.widget.tagview;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
