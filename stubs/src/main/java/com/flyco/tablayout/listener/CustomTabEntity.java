/* Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), written from this app's calls. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
