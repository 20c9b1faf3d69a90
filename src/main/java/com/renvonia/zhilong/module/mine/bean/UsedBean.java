/*
 * Plain data holder of thirteen text fields, each with a getter and setter that read or replace
 * the value without checks or conversion. Every value, including price, age and the area figures,
 * is kept as a String, so callers must parse numbers themselves. Implementing Serializable lets an
 * instance be written with Java serialization, for example into an Intent extra or a Bundle,
 * because every field is a String.
 */
package com.renvonia.zhilong.module.mine.bean;

import java.io.Serializable;

public class UsedBean implements Serializable {

    /**
     * No constructor fills these fields, so each stays null until its setter runs, and its getter
     * returns null rather than an empty string until then.
     */
    private String demand_id;
    private String city;
    private String area;
    private String position;
    private String price;
    private String apartment;
    private String house_area;
    private String age;
    private String orientation;
    private String decorate;
    private String elevator;
    private String lease;
    private String label;

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getHouse_area() {
        return house_area;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getLease() {
        return lease;
    }

    public void setLease(String lease) {
        this.lease = lease;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
