/*
 * Holds one response for a single community's details: an int status, a message, two paging
 * counters and one nested ResultBean with the community record. There is no logic. Every field is
 * read or written through its own getter and setter, with no conversion, check or copy in between.
 * A caller fills the object through the setters, or through anything that writes the fields
 * directly, and reads it back through the getters. A field that is never set keeps its Java
 * default: 0 for ints, 0.0 for doubles, and null for strings, the nested result and the image
 * list.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class CommunityDetailBean {

    /**
     * Status is a primitive int, so an unset status reads as 0 and looks the same as a status that
     * was explicitly set to 0.
     */
    private int status;
    private String msg;
    /**
     * Result stays null until it is set, so a chained call such as getResult().getVillage_name()
     * throws NullPointerException when no result was ever stored.
     */
    private ResultBean result;
    /**
     * Both paging counters read 0 when unset, and nothing here keeps page_now at or below
     * page_total.
     */
    private int page_now;
    private int page_total;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getPage_now() {
        return page_now;
    }

    public void setPage_now(int page_now) {
        this.page_now = page_now;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    /**
     * Static nested class, so it can be created without an enclosing CommunityDetailBean instance.
     * Nearly every value is held as a String, including ones that read as numbers such as years,
     * counts, rates, fees and prices. Any arithmetic therefore needs a parse first; for example,
     * Double.parseDouble("2.5") gives 2.5, while a blank or non-numeric string throws
     * NumberFormatException.
     */
    public static class ResultBean {

        /**
         * Ids are Strings, so they must be compared with equals(); == only matches the same
         * object. village_id is also a String in CompareHouseBean, so the two can be compared
         * directly.
         */
        private String village_id;
        private String village_name;
        private String address;
        private String build_year;
        private String property_year;
        private String build_type;
        private String build_company;
        private String tran_equity;
        private String heat_type;
        private String power_type;
        private String cars_num;
        private String park_rate;
        private String gas_rate;
        private String plot_rate;
        private String affor_rate;
        private String property_company;
        private String property_fee;
        private String property_phone;
        private String cell_agent_id;
        /**
         * The two coordinates are the only doubles in this record. Unset, they read 0.0, which is
         * itself a valid coordinate, so a record without a location looks like a point at latitude
         * 0, longitude 0.
         */
        private double cell_longitude;
        private double cell_latitude;
        private String village_status;
        /**
         * Kept as raw text; no date parsing happens here, so the value has whatever format it was
         * set with.
         */
        private String create_time;
        /**
         * The region ids are Strings like the other ids, so equals() is needed to compare them.
         */
        private String province_id;
        private String city_id;
        private String area_id;
        private String position_name;
        private String position_id;
        private String real_name;
        private String phone;
        private String avatar;
        private String role_name;
        private String online_sale;
        private String history_sale;
        private String online_rent;
        /**
         * last_price, symbol and change are stored as separate Strings; nothing here keeps them
         * consistent with one another.
         */
        private String last_price;
        private String symbol;
        private String change;
        private String month;
        private String collect;
        private String is_collect;
        /**
         * The only list in the record. It is null when unset and may also be empty, so check both
         * before indexing into it.
         */
        private List<String> village_images;
        private String average_price;
        private String reg_num;
        private String weixin;
        private String water;

        /**
         * The accessors do not follow field order. Each reads or writes exactly its same-named
         * field, so their order has no effect.
         */
        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public String getReg_num() {
            return reg_num;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public String getVillage_id() {
            return village_id;
        }

        public void setVillage_id(String village_id) {
            this.village_id = village_id;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuild_year() {
            return build_year;
        }

        public void setBuild_year(String build_year) {
            this.build_year = build_year;
        }

        public String getProperty_year() {
            return property_year;
        }

        public void setProperty_year(String property_year) {
            this.property_year = property_year;
        }

        public String getBuild_type() {
            return build_type;
        }

        public void setBuild_type(String build_type) {
            this.build_type = build_type;
        }

        public String getBuild_company() {
            return build_company;
        }

        public void setBuild_company(String build_company) {
            this.build_company = build_company;
        }

        public String getTran_equity() {
            return tran_equity;
        }

        public void setTran_equity(String tran_equity) {
            this.tran_equity = tran_equity;
        }

        public String getHeat_type() {
            return heat_type;
        }

        public void setHeat_type(String heat_type) {
            this.heat_type = heat_type;
        }

        public String getPower_type() {
            return power_type;
        }

        public void setPower_type(String power_type) {
            this.power_type = power_type;
        }

        public String getCars_num() {
            return cars_num;
        }

        public void setCars_num(String cars_num) {
            this.cars_num = cars_num;
        }

        public String getPark_rate() {
            return park_rate;
        }

        public void setPark_rate(String park_rate) {
            this.park_rate = park_rate;
        }

        public String getGas_rate() {
            return gas_rate;
        }

        public void setGas_rate(String gas_rate) {
            this.gas_rate = gas_rate;
        }

        public String getPlot_rate() {
            return plot_rate;
        }

        public void setPlot_rate(String plot_rate) {
            this.plot_rate = plot_rate;
        }

        public String getAffor_rate() {
            return affor_rate;
        }

        public void setAffor_rate(String affor_rate) {
            this.affor_rate = affor_rate;
        }

        public String getProperty_company() {
            return property_company;
        }

        public void setProperty_company(String property_company) {
            this.property_company = property_company;
        }

        public String getProperty_fee() {
            return property_fee;
        }

        public void setProperty_fee(String property_fee) {
            this.property_fee = property_fee;
        }

        public String getProperty_phone() {
            return property_phone;
        }

        public void setProperty_phone(String property_phone) {
            this.property_phone = property_phone;
        }

        public String getCell_agent_id() {
            return cell_agent_id;
        }

        public void setCell_agent_id(String cell_agent_id) {
            this.cell_agent_id = cell_agent_id;
        }

        /**
         * Returns 0.0 when no longitude was set; see the note on the coordinate fields.
         */
        public double getCell_longitude() {
            return cell_longitude;
        }

        public void setCell_longitude(double cell_longitude) {
            this.cell_longitude = cell_longitude;
        }

        public double getCell_latitude() {
            return cell_latitude;
        }

        public void setCell_latitude(double cell_latitude) {
            this.cell_latitude = cell_latitude;
        }

        public String getVillage_status() {
            return village_status;
        }

        public void setVillage_status(String village_status) {
            this.village_status = village_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getPosition_id() {
            return position_id;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getOnline_sale() {
            return online_sale;
        }

        public void setOnline_sale(String online_sale) {
            this.online_sale = online_sale;
        }

        public String getHistory_sale() {
            return history_sale;
        }

        public void setHistory_sale(String history_sale) {
            this.history_sale = history_sale;
        }

        public String getOnline_rent() {
            return online_rent;
        }

        public void setOnline_rent(String online_rent) {
            this.online_rent = online_rent;
        }

        public String getLast_price() {
            return last_price;
        }

        public void setLast_price(String last_price) {
            this.last_price = last_price;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list show up in
         * this bean.
         */
        public List<String> getVillage_images() {
            return village_images;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list are visible here as well.
         */
        public void setVillage_images(List<String> village_images) {
            this.village_images = village_images;
        }
    }
}
