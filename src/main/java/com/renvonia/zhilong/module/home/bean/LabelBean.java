/*
 * Holds one label name, the same shape as GeneralListBean.LabelBean but not Serializable.
 */
package com.renvonia.zhilong.module.home.bean;

public class LabelBean {

    private String label_name;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
