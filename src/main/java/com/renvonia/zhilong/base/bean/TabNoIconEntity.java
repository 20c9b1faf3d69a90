/*
 * Supplies a title-only tab to FlycoTabLayout. Both icon getters return 0 where a resource id
 * would go.
 */
package com.renvonia.zhilong.base.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 无图标的Tab
 */
public class TabNoIconEntity implements CustomTabEntity {

    private String title;

    public TabNoIconEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
