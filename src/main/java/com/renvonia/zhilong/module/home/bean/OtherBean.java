/*
 * Holds one response made of an int status, a message, a pair of page numbers and a single
 * ResultBean that groups ten option lists, such as area, age, floor, label, purpose and
 * orientation entries. Data nests downward: the outer object owns one ResultBean, which owns one
 * wrapper per option group, and each wrapper pairs an int type with a list of items. Every item
 * keeps its own select flag, so selection state lives in the same objects that carry the option
 * text. Every setter stores its argument as given, with no check, conversion or copy.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

/**
 * The outer object does not tie status to result, so a set result does not imply a given status
 * and each has to be read on its own.
 */
public class OtherBean {

    /**
     * A primitive int, so a value that was never set reads 0 and cannot be told apart from a 0
     * that was stored.
     */
    private int status;
    /**
     * Stays null until setMsg is called, so code that shows it must handle null.
     */
    private String msg;
    /**
     * Here result is one object, not a list as in the price and region responses. It stays null
     * until set, so calling getResult().getAreaList() on a fresh instance throws
     * NullPointerException.
     */
    private ResultBean result;
    /**
     * page_now and page_total both start at 0. For example, on a fresh instance a test such as
     * page_now < page_total becomes 0 < 0, which is false, until both are set.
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

    /**
     * Stores the caller's ResultBean itself, so later changes the caller makes to that object show
     * through getResult.
     */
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
     * Ten independent wrapper fields, each of which may be null on its own, so every getter result
     * needs its own null check. Six wrappers return their items through getArea. The other four
     * use getPurpose, getCheckin, getMode and getOrientation, and no wrapper shares a parent type
     * with another, so a loop over all groups cannot call one common accessor.
     */
    public static class ResultBean {

        private AreaListBean areaList;
        private AgeListBean ageList;
        /**
         * The evevatorlist spelling is the same in the field, the getter and the setter. Renaming
         * only one of them breaks the match between the field name and the accessor names.
         */
        private EvevatorlistBean evevatorlist;
        private DecorateListBean decorateList;
        private FloorListBean floorList;
        private LabelListBean labelList;
        private PurposeListBean purposeList;
        private CheckinListBean checkinList;
        private ModeListBean modeList;
        private OrientationListBean orientationList;

        public AreaListBean getAreaList() {
            return areaList;
        }

        public void setAreaList(AreaListBean areaList) {
            this.areaList = areaList;
        }

        public AgeListBean getAgeList() {
            return ageList;
        }

        public void setAgeList(AgeListBean ageList) {
            this.ageList = ageList;
        }

        public EvevatorlistBean getEvevatorlist() {
            return evevatorlist;
        }

        public void setEvevatorlist(EvevatorlistBean evevatorlist) {
            this.evevatorlist = evevatorlist;
        }

        public DecorateListBean getDecorateList() {
            return decorateList;
        }

        public void setDecorateList(DecorateListBean decorateList) {
            this.decorateList = decorateList;
        }

        public FloorListBean getFloorList() {
            return floorList;
        }

        public void setFloorList(FloorListBean floorList) {
            this.floorList = floorList;
        }

        public LabelListBean getLabelList() {
            return labelList;
        }

        public void setLabelList(LabelListBean labelList) {
            this.labelList = labelList;
        }

        public PurposeListBean getPurposeList() {
            return purposeList;
        }

        public void setPurposeList(PurposeListBean purposeList) {
            this.purposeList = purposeList;
        }

        public CheckinListBean getCheckinList() {
            return checkinList;
        }

        public void setCheckinList(CheckinListBean checkinList) {
            this.checkinList = checkinList;
        }

        public ModeListBean getModeList() {
            return modeList;
        }

        public void setModeList(ModeListBean modeList) {
            this.modeList = modeList;
        }

        public OrientationListBean getOrientationList() {
            return orientationList;
        }

        public void setOrientationList(OrientationListBean orientationList) {
            this.orientationList = orientationList;
        }

        /**
         * Pairs an int type with the area items. No method here checks or derives type, so any int
         * can be stored, and it reads 0 if never set.
         */
        public static class AreaListBean {

            private int type;
            /**
             * setArea keeps the caller's list object itself, so items the caller adds or removes
             * later also appear through getArea. Passing null stores null.
             */
            private List<AreaBean> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public void setArea(List<AreaBean> area) {
                this.area = area;
            }

            /**
             * One choosable area entry: a string id, a string name and a select flag that starts
             * false. Every item class in this file has this same three-field shape but is a
             * separate class with no common parent, so code that reads or toggles selection has to
             * be written once per item type.
             */
            public static class AreaBean {

                private String house_area_id;
                private String house_area_name;
                /**
                 * Starts false. For example, a new AreaBean reads isSelect() false, and after
                 * setSelect(true) it reads true until set again. Nothing links one item's flag to
                 * another's, so keeping a single item selected in a list is up to the caller.
                 */
                private boolean select;

                public String getHouse_area_id() {
                    return house_area_id;
                }

                public void setHouse_area_id(String house_area_id) {
                    this.house_area_id = house_area_id;
                }

                public String getHouse_area_name() {
                    return house_area_name;
                }

                public void setHouse_area_name(String house_area_name) {
                    this.house_area_name = house_area_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Has the same shape as the area wrapper, and its list accessor is also named getArea. Its
         * items, however, are AreaBeanX with house_age_* fields, so the accessor name alone does
         * not tell age items from area items.
         */
        public static class AgeListBean {

            private int type;
            private List<AreaBeanX> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBeanX> getArea() {
                return area;
            }

            public void setArea(List<AreaBeanX> area) {
                this.area = area;
            }

            /**
             * The id and name are strings, so sorting or comparing ages as numbers needs an
             * explicit parse by the caller.
             */
            public static class AreaBeanX {

                private String house_age_id;
                private String house_age_name;
                private boolean select;

                public String getHouse_age_id() {
                    return house_age_id;
                }

                public void setHouse_age_id(String house_age_id) {
                    this.house_age_id = house_age_id;
                }

                public String getHouse_age_name() {
                    return house_age_name;
                }

                public void setHouse_age_name(String house_age_name) {
                    this.house_age_name = house_age_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Returns AreaBeanXX items through getArea, in the same way as the area and age wrappers.
         * The type field is stored and read back unchanged.
         */
        public static class EvevatorlistBean {

            private int type;
            private List<AreaBeanXX> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBeanXX> getArea() {
                return area;
            }

            public void setArea(List<AreaBeanXX> area) {
                this.area = area;
            }

            /**
             * The elevator_id and elevator_name fields stay null until set, and select starts
             * false.
             */
            public static class AreaBeanXX {

                private String elevator_id;
                private String elevator_name;
                private boolean select;

                public String getElevator_id() {
                    return elevator_id;
                }

                public void setElevator_id(String elevator_id) {
                    this.elevator_id = elevator_id;
                }

                public String getElevator_name() {
                    return elevator_name;
                }

                public void setElevator_name(String elevator_name) {
                    this.elevator_name = elevator_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Returns AreaBeanXXX items through getArea. Like every wrapper here, it returns the
         * stored list itself rather than a copy, so edits made through the returned list change
         * this object.
         */
        public static class DecorateListBean {

            private int type;
            private List<AreaBeanXXX> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBeanXXX> getArea() {
                return area;
            }

            public void setArea(List<AreaBeanXXX> area) {
                this.area = area;
            }

            /**
             * The decorate_id and decorate_name fields are plain strings with no format check, and
             * select starts false.
             */
            public static class AreaBeanXXX {

                private String decorate_id;
                private String decorate_name;
                private boolean select;

                public String getDecorate_id() {
                    return decorate_id;
                }

                public void setDecorate_id(String decorate_id) {
                    this.decorate_id = decorate_id;
                }

                public String getDecorate_name() {
                    return decorate_name;
                }

                public void setDecorate_name(String decorate_name) {
                    this.decorate_name = decorate_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Returns AreaBeanXXXX items through getArea. An unset list reads null, so iterating
         * getArea() on a fresh instance throws NullPointerException.
         */
        public static class FloorListBean {

            private int type;
            private List<AreaBeanXXXX> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBeanXXXX> getArea() {
                return area;
            }

            public void setArea(List<AreaBeanXXXX> area) {
                this.area = area;
            }

            /**
             * The floor_id and floor_name fields are strings, so numeric floor order needs a parse
             * by the caller.
             */
            public static class AreaBeanXXXX {

                private String floor_id;
                private String floor_name;
                private boolean select;

                public String getFloor_id() {
                    return floor_id;
                }

                public void setFloor_id(String floor_id) {
                    this.floor_id = floor_id;
                }

                public String getFloor_name() {
                    return floor_name;
                }

                public void setFloor_name(String floor_name) {
                    this.floor_name = floor_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * The last of the six wrappers whose list getter is named getArea.
         */
        public static class LabelListBean {

            private int type;
            private List<AreaBeanXXXXX> area;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<AreaBeanXXXXX> getArea() {
                return area;
            }

            public void setArea(List<AreaBeanXXXXX> area) {
                this.area = area;
            }

            /**
             * Among the area item classes, the number of trailing X letters is the only difference
             * in name: none for area, then one to five for age, elevator, decorate, floor and
             * label, in that order. Renaming one of them requires updating the matching list type
             * in its wrapper.
             */
            public static class AreaBeanXXXXX {

                private String label_id;
                private String label_name;
                private boolean select;

                public String getLabel_id() {
                    return label_id;
                }

                public void setLabel_id(String label_id) {
                    this.label_id = label_id;
                }

                public String getLabel_name() {
                    return label_name;
                }

                public void setLabel_name(String label_name) {
                    this.label_name = label_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * The first of four wrappers whose list getter is named after its own group instead of
         * getArea; here the getter is getPurpose, and the list holds PurposeBean items.
         */
        public static class PurposeListBean {

            private int type;
            private List<PurposeBean> purpose;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<PurposeBean> getPurpose() {
                return purpose;
            }

            public void setPurpose(List<PurposeBean> purpose) {
                this.purpose = purpose;
            }

            /**
             * Holds purpose_id, purpose_name and a select flag that starts false.
             */
            public static class PurposeBean {

                private String purpose_id;
                private String purpose_name;
                private boolean select;

                public String getPurpose_id() {
                    return purpose_id;
                }

                public void setPurpose_id(String purpose_id) {
                    this.purpose_id = purpose_id;
                }

                public String getPurpose_name() {
                    return purpose_name;
                }

                public void setPurpose_name(String purpose_name) {
                    this.purpose_name = purpose_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * The list getter is getCheckin, and the list holds CheckinBean items. The type is stored
         * as given.
         */
        public static class CheckinListBean {

            private int type;
            private List<CheckinBean> checkin;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<CheckinBean> getCheckin() {
                return checkin;
            }

            public void setCheckin(List<CheckinBean> checkin) {
                this.checkin = checkin;
            }

            /**
             * The checkin_id and checkin_name fields stay null until set, and select starts false.
             */
            public static class CheckinBean {

                private String checkin_id;
                private String checkin_name;
                private boolean select;

                public String getCheckin_id() {
                    return checkin_id;
                }

                public void setCheckin_id(String checkin_id) {
                    this.checkin_id = checkin_id;
                }

                public String getCheckin_name() {
                    return checkin_name;
                }

                public void setCheckin_name(String checkin_name) {
                    this.checkin_name = checkin_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Its items are ModeBean, yet their id and name fields are lease_id and lease_name, so
         * code that looks for mode_* names will not find them.
         */
        public static class ModeListBean {

            private int type;
            private List<ModeBean> mode;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<ModeBean> getMode() {
                return mode;
            }

            public void setMode(List<ModeBean> mode) {
                this.mode = mode;
            }

            /**
             * The lease_id and lease_name fields are strings, and select starts false. The same
             * lease_name field also appears in the resent-style items.
             */
            public static class ModeBean {

                private String lease_id;
                private String lease_name;
                private boolean select;

                public String getLease_id() {
                    return lease_id;
                }

                public void setLease_id(String lease_id) {
                    this.lease_id = lease_id;
                }

                public String getLease_name() {
                    return lease_name;
                }

                public void setLease_name(String lease_name) {
                    this.lease_name = lease_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * The list getter is getOrientation, and the list holds OrientationBean items. This is the
         * last of the ten groups in ResultBean.
         */
        public static class OrientationListBean {

            private int type;
            private List<OrientationBean> orientation;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<OrientationBean> getOrientation() {
                return orientation;
            }

            public void setOrientation(List<OrientationBean> orientation) {
                this.orientation = orientation;
            }

            /**
             * The orientation_id and orientation_name fields stay null until set, and select
             * starts false.
             */
            public static class OrientationBean {

                private String orientation_id;
                private String orientation_name;
                private boolean select;

                public String getOrientation_id() {
                    return orientation_id;
                }

                public void setOrientation_id(String orientation_id) {
                    this.orientation_id = orientation_id;
                }

                public String getOrientation_name() {
                    return orientation_name;
                }

                public void setOrientation_name(String orientation_name) {
                    this.orientation_name = orientation_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
