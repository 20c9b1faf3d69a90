/* Stand-in for StatusLayoutManager's OnStatusChildClickListener (me.bakumon.statuslayoutmanager.library). */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
