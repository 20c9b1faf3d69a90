/*
 * Holds one response for a two-house comparison: the same status, message and paging fields as the
 * community response, plus a ResultBean with exactly two records, firstHouse and secondHouse. The
 * two record types use the same field names but differ in two ways. house_id is an int in
 * FirstHouseBean and a String in SecondHouseBean, and each type has its own describe item class
 * (DescribeBean and DescribeBeanX), even though both item classes declare the same four fields.
 * Only the label list uses one shared LabelBean type on both sides. Code that handles both sides
 * alike must convert house_id and copy describe items field by field. Nothing is validated or
 * copied, and unset fields keep Java defaults.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class CompareHouseBean {

    /**
     * An unset status reads as 0, the same as an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Null until set, so getResult().getFirstHouse() throws NullPointerException when no result
     * was stored.
     */
    private ResultBean result;
    /**
     * Both counters read 0 when unset; nothing here relates page_now to page_total.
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
     * Static nested, so it can be created on its own. It only holds the two sides and never
     * compares them. Either side can be null independently of the other, so check each one before
     * reading its fields.
     */
    public static class ResultBean {

        private FirstHouseBean firstHouse;
        private SecondHouseBean secondHouse;

        public FirstHouseBean getFirstHouse() {
            return firstHouse;
        }

        public void setFirstHouse(FirstHouseBean firstHouse) {
            this.firstHouse = firstHouse;
        }

        public SecondHouseBean getSecondHouse() {
            return secondHouse;
        }

        public void setSecondHouse(SecondHouseBean secondHouse) {
            this.secondHouse = secondHouse;
        }

        /**
         * One side of the comparison. Almost every value is a String, and the describe items use
         * this class's own nested DescribeBean.
         */
        public static class FirstHouseBean {

            /**
             * The one int house_id. An unset value reads as 0, which cannot be told apart from a
             * real id of 0. To match it against the other side's String id, convert it first:
             * Integer.toString(1024).equals("1024") is true, while comparing the int with the
             * String directly does not compile.
             */
            private int house_id;
            private String house_name;
            /**
             * Area and price values are text. To do arithmetic, parse them first; for example,
             * Double.parseDouble("89.5") gives 89.5, and a null or non-numeric value throws.
             */
            private String house_area;
            private String floor_name;
            private String orientation;
            private String down_payments;
            private String ave_village_price;
            private String show_price;
            private String simple_price;
            private String village_id;
            private String village_name;
            private String real_name;
            private String avatar;
            private String land_age;
            /**
             * Both image fields are single Strings, not lists like village_images in
             * CommunityDetailBean; no splitting or parsing is done here.
             */
            private String images_detail;
            private String images_apartment;
            /**
             * Coordinates are Strings here but doubles in CommunityDetailBean. Using them as
             * numbers needs Double.parseDouble, and they are null rather than 0.0 when unset.
             */
            private String house_longitude;
            private String house_latitude;
            private String phone;
            private String main_image;
            private String role_name;
            /**
             * Null when unset. The label list and house_label_id are separate fields, and nothing
             * keeps them in step.
             */
            private List<LabelBean> label;
            private List<DescribeBean> describe;
            private String house_label_id;

            public String getVillage_name() {
                return village_name;
            }

            public void setVillage_name(String village_name) {
                this.village_name = village_name;
            }

            public String getHouse_area() {
                return house_area;
            }

            public void setHouse_area(String house_area) {
                this.house_area = house_area;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            /**
             * Returns the primitive, so an unset id comes back as 0, never null.
             */
            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getFloor_name() {
                return floor_name;
            }

            public void setFloor_name(String floor_name) {
                this.floor_name = floor_name;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getDown_payments() {
                return down_payments;
            }

            public void setDown_payments(String down_payments) {
                this.down_payments = down_payments;
            }

            public String getHouse_longitude() {
                return house_longitude;
            }

            public void setHouse_longitude(String house_longitude) {
                this.house_longitude = house_longitude;
            }

            public String getHouse_latitude() {
                return house_latitude;
            }

            public void setHouse_latitude(String house_latitude) {
                this.house_latitude = house_latitude;
            }

            public String getVillage_id() {
                return village_id;
            }

            public void setVillage_id(String village_id) {
                this.village_id = village_id;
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

            public String getHouse_label_id() {
                return house_label_id;
            }

            public void setHouse_label_id(String house_label_id) {
                this.house_label_id = house_label_id;
            }

            public String getImages_detail() {
                return images_detail;
            }

            public void setImages_detail(String images_detail) {
                this.images_detail = images_detail;
            }

            public String getImages_apartment() {
                return images_apartment;
            }

            public void setImages_apartment(String images_apartment) {
                this.images_apartment = images_apartment;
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

            public String getAve_village_price() {
                return ave_village_price;
            }

            public void setAve_village_price(String ave_village_price) {
                this.ave_village_price = ave_village_price;
            }

            /**
             * Returns the stored list reference; edits made through it change this bean.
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

            /**
             * Stores the given list as is, without copying it.
             */
            public void setDescribe(List<DescribeBean> describe) {
                this.describe = describe;
            }

            /**
             * Describe item for the first house only. is_show is an int rather than a boolean, so
             * any test on it compares numbers, and an unset value reads 0.
             */
            public static class DescribeBean {

                private int describe_id;
                private String describe_name;
                private String icon;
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

                public int getIs_show() {
                    return is_show;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }
            }
        }

        /**
         * Mirrors FirstHouseBean field for field except for the String house_id and the
         * DescribeBeanX item type. Fields are declared in a slightly different order, which has no
         * effect.
         */
        public static class SecondHouseBean {

            /**
             * A String id that is null when unset, so compare it with equals() after a null check.
             */
            private String house_id;
            private String house_name;
            private String house_area;
            private String floor_name;
            private String orientation;
            private String down_payments;
            private String ave_village_price;
            private String show_price;
            private String simple_price;
            private String village_id;
            private String village_name;
            private String real_name;
            private String avatar;
            private String land_age;
            private String images_detail;
            private String images_apartment;
            private String house_longitude;
            private String house_latitude;
            private String phone;
            private String main_image;
            private String role_name;
            private String house_label_id;
            private List<LabelBean> label;
            /**
             * A List<DescribeBeanX> cannot be assigned to or from a List<DescribeBean>, because
             * the two are distinct classes and Java generics are invariant.
             */
            private List<DescribeBeanX> describe;

            public String getVillage_name() {
                return village_name;
            }

            public void setVillage_name(String village_name) {
                this.village_name = village_name;
            }

            public String getHouse_area() {
                return house_area;
            }

            public void setHouse_area(String house_area) {
                this.house_area = house_area;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            /**
             * Returns the String id as stored, or null if it was never set.
             */
            public String getHouse_id() {
                return house_id;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getFloor_name() {
                return floor_name;
            }

            public void setFloor_name(String floor_name) {
                this.floor_name = floor_name;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getDown_payments() {
                return down_payments;
            }

            public void setDown_payments(String down_payments) {
                this.down_payments = down_payments;
            }

            public String getHouse_longitude() {
                return house_longitude;
            }

            public void setHouse_longitude(String house_longitude) {
                this.house_longitude = house_longitude;
            }

            public String getHouse_latitude() {
                return house_latitude;
            }

            public void setHouse_latitude(String house_latitude) {
                this.house_latitude = house_latitude;
            }

            public String getVillage_id() {
                return village_id;
            }

            public void setVillage_id(String village_id) {
                this.village_id = village_id;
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

            public String getHouse_label_id() {
                return house_label_id;
            }

            public void setHouse_label_id(String house_label_id) {
                this.house_label_id = house_label_id;
            }

            public String getImages_detail() {
                return images_detail;
            }

            public void setImages_detail(String images_detail) {
                this.images_detail = images_detail;
            }

            public String getImages_apartment() {
                return images_apartment;
            }

            public void setImages_apartment(String images_apartment) {
                this.images_apartment = images_apartment;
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

            public String getAve_village_price() {
                return ave_village_price;
            }

            public void setAve_village_price(String ave_village_price) {
                this.ave_village_price = ave_village_price;
            }

            public List<LabelBean> getLabel() {
                return label;
            }

            public void setLabel(List<LabelBean> label) {
                this.label = label;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<DescribeBeanX> getDescribe() {
                return describe;
            }

            public void setDescribe(List<DescribeBeanX> describe) {
                this.describe = describe;
            }

            /**
             * Declares the same four fields as DescribeBean but is a separate type. Code written
             * against DescribeBean cannot take it; converting one to the other means copying each
             * field through the getters and setters.
             */
            public static class DescribeBeanX {

                private int describe_id;
                private String describe_name;
                private String icon;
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
                 * Reads 0 when unset, like DescribeBean.is_show.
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
}
