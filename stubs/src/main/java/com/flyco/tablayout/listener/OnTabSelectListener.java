/* Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), written from this app's calls. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
