/*
 * Describes one house entry: ids, name, type, main image, apartment, two price strings and a list
 * of labels. The home recom list, the house list and the map-village result all reuse this type.
 * It and LabelBean implement Serializable, so an entry can be put whole into an Intent or Bundle
 * extra. Any field added must be serializable for that to keep working.
 */
package com.renvonia.zhilong.bean;

import java.io.Serializable;
import java.util.List;

public class GeneralListBean implements Serializable {

    private String house_id;
    private String house_type;
    private String house_name;
    private String main_image;
    private String apartment;
    /**
     * show_price and simple_price are both text; nothing here formats or parses them.
     */
    private String show_price;
    private String simple_price;
    private List<LabelBean> label;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getSimple_price() {
        return simple_price;
    }

    public void setSimple_price(String simple_price) {
        this.simple_price = simple_price;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    /**
     * Must stay Serializable: label holds these, and Java serialization fails on any element that
     * is not serializable.
     */
    public static class LabelBean implements Serializable {

        private String label_name;

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }
}
