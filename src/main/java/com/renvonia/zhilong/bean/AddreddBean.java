/*
 * Models one node of an area tree: a name in area_cn, child nodes of the same type in childrens,
 * and a status flag. childrens stays null unless set, so code walking the tree must check for null
 * as well as for an empty list.
 */
package com.renvonia.zhilong.bean;

import java.util.List;

public class AddreddBean {

    private String area_cn;
    private List<AddreddBean> childrens;
    private boolean status;

    public String getArea_cn() {
        return area_cn;
    }

    public void setArea_cn(String area_cn) {
        this.area_cn = area_cn;
    }

    public List<AddreddBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<AddreddBean> childrens) {
        this.childrens = childrens;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
