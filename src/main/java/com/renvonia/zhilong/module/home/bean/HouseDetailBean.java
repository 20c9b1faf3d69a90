/*
 * Holds one house-detail reply as plain mutable objects. An outer envelope carries a status, a
 * message, two page counters and a single ResultBean. The ResultBean carries the house's text
 * attributes, two coordinates, label, description and similar-house lists, and two lists of image
 * strings. Every type here is only fields with matching getters and setters, with no validation,
 * conversion or derived values, so whatever is set is exactly what is read back. No call order is
 * required: unset object fields read as null, int fields as 0 and double fields as 0.0. All three
 * classes implement Serializable, so a filled instance can travel as one Java-serialized object
 * graph.
 */
package com.renvonia.zhilong.module.home.bean;

import com.renvonia.zhilong.bean.GeneralListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure. Adding,
 * removing or retyping a field here changes that value, and an instance serialized before such a
 * change can no longer be read back into the new class.
 */
public class HouseDetailBean implements Serializable {

    /**
     * A primitive int, so it reads 0 both when never set and when explicitly set to 0. Nothing in
     * this class gives any status value a meaning.
     */
    private int status;
    /**
     * Null until setMsg is called. It is stored as given, so an empty string and null stay
     * distinct.
     */
    private String msg;
    /**
     * Null until setResult is called, so a chained read such as getResult().getHouse_id() throws
     * NullPointerException on a bean that never received a result.
     */
    private ResultBean result;
    /**
     * page_now and page_total are stored independently, and nothing keeps one within the other.
     * For example, page_now 3 with page_total 2 is accepted and returned unchanged, so any bounds
     * check belongs to the caller.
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

    /**
     * Accessor names keep the field's underscore, so page_now is read through getPage_now and
     * written through setPage_now. Every accessor in this file follows the same pattern.
     */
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
     * Declared static, so it holds no hidden reference to an enclosing HouseDetailBean. It can be
     * created with new HouseDetailBean.ResultBean() alone, and serializing it writes only its own
     * fields and lists, not the envelope.
     */
    public static class ResultBean implements Serializable {

        /**
         * Every id field in this class is a String, so ids are compared as text. For example, "07"
         * and "7" are different values to equals.
         */
        private String mentality_id;
        private String house_id;
        private String village_id;
        private String house_name;
        private String main_image;
        private String house_label_id;
        private String listing;
        private String orientation;
        private String floor_shape;
        private String elevator_name;
        private String floor_name;
        private String decorate_name;
        private String house_years;
        private String use;
        private String ownership;
        private String structure;
        /**
         * Latitude and longitude are primitive doubles, so when never set they read 0.0. Because
         * 0.0 is also a valid coordinate, a house without coordinates and one at 0.0, 0.0 cannot
         * be told apart from this bean alone.
         */
        private double house_latitude;
        private double house_longitude;
        private String apartment_name;
        private String village_num;
        private String house_address;
        /**
         * A single String that sits beside the describe list, but nothing here links the two.
         * Keeping them consistent falls entirely to whoever calls the setters.
         */
        private String describe_ids;
        private String look_hpuse;
        private String maintenance;
        private String village_name;
        private String phone;
        private String real_name;
        private String avatar;
        private String role_name;
        /**
         * show_price, simple_price and price are all Strings, so any arithmetic or ordering needs
         * parsing first. Compared as text, "12.5" sorts before "9" because '1' precedes '9'.
         */
        private String show_price;
        private String simple_price;
        private String price;
        /**
         * A String rather than a boolean. Nothing converts it, so callers must compare its text
         * themselves, and a null read means it was never set.
         */
        private String is_collect;
        private String house_type;
        private String house_type_intro;
        private String mortgage_intro;
        private String selling_area_intro;
        private String sales_intro;
        private String checkin_time;
        private String house_park;
        private String water;
        private String electric;
        private String gas;
        private String heating;
        private String lease_term;
        private String charges_intro;
        private String pay_type;
        private String deposit;
        private String service_charge;
        private String agency_free;
        /**
         * build_area and house_area are both kept as text with no unit handling or parsing here.
         * Numeric use requires the caller to parse them and handle values that do not parse.
         */
        private String build_area;
        private String ratio;
        private String right_years;
        private String last_time;
        private String own;
        private String mortgage_info;
        private String spare_parts;
        private String service_info;
        private String house_life;
        private String land_age;
        private String weixin;
        private String reg_num;
        private String house_area;
        private String selling_intro;
        /**
         * Each list below is null until its setter runs, which is distinct from an empty list.
         * Iterating the result of a getter without a null check throws NullPointerException on a
         * bean whose list was never set.
         */
        private List<LabelBean> label;
        private List<DescribeBean> describe;
        /**
         * Elements are GeneralListBean from another package. Java serialization of a ResultBean
         * whose list holds at least one element succeeds only if that class is Serializable, and
         * otherwise throws NotSerializableException. A null or empty list serializes regardless.
         */
        private List<GeneralListBean> similar_house;
        /**
         * Two separate lists of plain strings with no ordering or de-duplication applied.
         * Duplicates and nulls inside a list are kept exactly as set.
         */
        private List<String> images_detail;
        private List<String> images_apartment;

        public String getMentality_id() {
            return mentality_id;
        }

        public void setMentality_id(String mentality_id) {
            this.mentality_id = mentality_id;
        }

        /**
         * Like every setter in this class, it only assigns the field. It has no trimming, no null
         * check and no length limit, so the value read back is the exact reference passed in.
         */
        public String getService_info() {
            return service_info;
        }

        public void setService_info(String service_info) {
            this.service_info = service_info;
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

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public String getHouse_area() {
            return house_area;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public String getApartment_name() {
            return apartment_name;
        }

        public void setApartment_name(String apartment_name) {
            this.apartment_name = apartment_name;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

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

        public String getVillage_id() {
            return village_id;
        }

        public void setVillage_id(String village_id) {
            this.village_id = village_id;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getHouse_label_id() {
            return house_label_id;
        }

        public void setHouse_label_id(String house_label_id) {
            this.house_label_id = house_label_id;
        }

        public String getListing() {
            return listing;
        }

        public void setListing(String listing) {
            this.listing = listing;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public String getFloor_shape() {
            return floor_shape;
        }

        public void setFloor_shape(String floor_shape) {
            this.floor_shape = floor_shape;
        }

        public String getElevator_name() {
            return elevator_name;
        }

        public void setElevator_name(String elevator_name) {
            this.elevator_name = elevator_name;
        }

        public String getDecorate_name() {
            return decorate_name;
        }

        public void setDecorate_name(String decorate_name) {
            this.decorate_name = decorate_name;
        }

        public String getHouse_years() {
            return house_years;
        }

        public void setHouse_years(String house_years) {
            this.house_years = house_years;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getVillage_num() {
            return village_num;
        }

        public void setVillage_num(String village_num) {
            this.village_num = village_num;
        }

        public String getHouse_address() {
            return house_address;
        }

        public void setHouse_address(String house_address) {
            this.house_address = house_address;
        }

        public double getHouse_longitude() {
            return house_longitude;
        }

        public void setHouse_longitude(double house_longitude) {
            this.house_longitude = house_longitude;
        }

        public double getHouse_latitude() {
            return house_latitude;
        }

        public void setHouse_latitude(double house_latitude) {
            this.house_latitude = house_latitude;
        }

        public String getSelling_intro() {
            return selling_intro;
        }

        public void setSelling_intro(String selling_intro) {
            this.selling_intro = selling_intro;
        }

        public String getHouse_type_intro() {
            return house_type_intro;
        }

        public void setHouse_type_intro(String house_type_intro) {
            this.house_type_intro = house_type_intro;
        }

        public String getMortgage_intro() {
            return mortgage_intro;
        }

        public void setMortgage_intro(String mortgage_intro) {
            this.mortgage_intro = mortgage_intro;
        }

        public String getSelling_area_intro() {
            return selling_area_intro;
        }

        public void setSelling_area_intro(String selling_area_intro) {
            this.selling_area_intro = selling_area_intro;
        }

        public String getSales_intro() {
            return sales_intro;
        }

        public void setSales_intro(String sales_intro) {
            this.sales_intro = sales_intro;
        }

        public String getCheckin_time() {
            return checkin_time;
        }

        public void setCheckin_time(String checkin_time) {
            this.checkin_time = checkin_time;
        }

        public String getHouse_park() {
            return house_park;
        }

        public void setHouse_park(String house_park) {
            this.house_park = house_park;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public String getElectric() {
            return electric;
        }

        public void setElectric(String electric) {
            this.electric = electric;
        }

        public String getGas() {
            return gas;
        }

        public void setGas(String gas) {
            this.gas = gas;
        }

        public String getHeating() {
            return heating;
        }

        public void setHeating(String heating) {
            this.heating = heating;
        }

        public String getLease_term() {
            return lease_term;
        }

        public void setLease_term(String lease_term) {
            this.lease_term = lease_term;
        }

        public String getLook_hpuse() {
            return look_hpuse;
        }

        public void setLook_hpuse(String look_hpuse) {
            this.look_hpuse = look_hpuse;
        }

        public String getCharges_intro() {
            return charges_intro;
        }

        public void setCharges_intro(String charges_intro) {
            this.charges_intro = charges_intro;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getAgency_free() {
            return agency_free;
        }

        public void setAgency_free(String agency_free) {
            this.agency_free = agency_free;
        }

        public String getDescribe_ids() {
            return describe_ids;
        }

        public void setDescribe_ids(String describe_ids) {
            this.describe_ids = describe_ids;
        }

        public String getBuild_area() {
            return build_area;
        }

        public void setBuild_area(String build_area) {
            this.build_area = build_area;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getRight_years() {
            return right_years;
        }

        public void setRight_years(String right_years) {
            this.right_years = right_years;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public String getOwn() {
            return own;
        }

        public void setOwn(String own) {
            this.own = own;
        }

        public String getMortgage_info() {
            return mortgage_info;
        }

        public void setMortgage_info(String mortgage_info) {
            this.mortgage_info = mortgage_info;
        }

        public String getSpare_parts() {
            return spare_parts;
        }

        public void setSpare_parts(String spare_parts) {
            this.spare_parts = spare_parts;
        }

        public String getHouse_life() {
            return house_life;
        }

        public void setHouse_life(String house_life) {
            this.house_life = house_life;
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

        public String getLand_age() {
            return land_age;
        }

        public void setLand_age(String land_age) {
            this.land_age = land_age;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * the returned list changes this bean's state directly.
         */
        public List<String> getImages_detail() {
            return images_detail;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list are visible through getImages_detail, and the same holds for every list setter
         * here.
         */
        public void setImages_detail(List<String> images_detail) {
            this.images_detail = images_detail;
        }

        public List<String> getImages_apartment() {
            return images_apartment;
        }

        public void setImages_apartment(List<String> images_apartment) {
            this.images_apartment = images_apartment;
        }

        /**
         * Returns the live list, so changes made through it alter the bean, as with the other list
         * getters. It returns null if setLabel was never called.
         */
        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public List<DescribeBean> getDescribe() {
            return describe;
        }

        public void setDescribe(List<DescribeBean> describe) {
            this.describe = describe;
        }

        /**
         * Returns the stored list of similar listings unchanged. The order is whatever order the
         * setter received, since nothing here sorts or filters the list.
         */
        public List<GeneralListBean> getSimilar_house() {
            return similar_house;
        }

        public void setSimilar_house(List<GeneralListBean> similar_house) {
            this.similar_house = similar_house;
        }

        /**
         * A single text field per label. A null label_name is stored and returned like any other
         * value.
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

        /**
         * Serializable on its own, which is required because ResultBean's describe list holds
         * these elements. Without it, serializing a ResultBean with any describe entry would fail.
         */
        public static class DescribeBean implements Serializable {

            /**
             * describe_id and is_show are primitive ints, so both read 0 when never set. An
             * explicit 0 cannot be told apart from absence.
             */
            private int describe_id;
            /**
             * icon and describe_name are nullable Strings, kept exactly as set.
             */
            private String icon;
            private String describe_name;
            /**
             * Nothing here maps is_show to visibility or restricts its range. Any int, including
             * negatives, is stored and returned unchanged, so the caller decides which values
             * count as shown.
             */
            private int is_show;

            public int getDescribe_id() {
                return describe_id;
            }

            public void setDescribe_id(int describe_id) {
                this.describe_id = describe_id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDescribe_name() {
                return describe_name;
            }

            public void setDescribe_name(String describe_name) {
                this.describe_name = describe_name;
            }

            /**
             * Returns the raw int with no conversion. Code that treats it as a flag must choose
             * the rule, for example treating only 1 as shown, since this class enforces none.
             */
            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }
    }
}
