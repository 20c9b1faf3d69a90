/*
 * Holds one selectable label: a title and a select flag, both set at construction and changeable
 * afterwards. There is no no-argument constructor.
 */
package com.renvonia.zhilong.module.home.bean;

public class HouseDetailLabelBean {

    private String title;
    private boolean select;

    public HouseDetailLabelBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
