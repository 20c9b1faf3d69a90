/*
 * Maps the house list reply: ResultBean holds a flat list of GeneralListBean entries and a map
 * list of MapBean areas. Each MapBean names an area with a count and a centre point and nests
 * VillageBean entries, each with its own id, name, count and cell coordinates. Counts are kept as
 * text, while coordinates are doubles.
 */
package com.renvonia.zhilong.module.home.bean;

import com.renvonia.zhilong.bean.GeneralListBean;

import java.util.List;

public class HouseListBean {

    private int status;
    private String msg;
    private ResultBean result;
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

    public static class ResultBean {

        /**
         * The same GeneralListBean type as the home page recom list and the map-village result.
         */
        private List<GeneralListBean> list;
        private List<MapBean> map;

        public List<GeneralListBean> getList() {
            return list;
        }

        public void setList(List<GeneralListBean> list) {
            this.list = list;
        }

        public List<MapBean> getMap() {
            return map;
        }

        public void setMap(List<MapBean> map) {
            this.map = map;
        }

        public static class MapBean {

            private String open_name;
            /**
             * Text, not a number, so arithmetic or comparison needs parsing first: "12" only
             * becomes 12 after Integer.parseInt.
             */
            private String count_district;
            /**
             * latitude and longitude are primitive doubles, so an unset point reads 0.0, 0.0
             * rather than null. A missing point looks the same as one really placed there.
             */
            private double latitude;
            private double longitude;
            /**
             * Stays null until set, so code walking from MapBean to VillageBean must allow for
             * that.
             */
            private List<VillageBean> village;

            public String getOpen_name() {
                return open_name;
            }

            public void setOpen_name(String open_name) {
                this.open_name = open_name;
            }

            public String getCount_district() {
                return count_district;
            }

            public void setCount_district(String count_district) {
                this.count_district = count_district;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public List<VillageBean> getVillage() {
                return village;
            }

            public void setVillage(List<VillageBean> village) {
                this.village = village;
            }

            public static class VillageBean {

                /**
                 * A string id, like house_id in GeneralListBean, so compare it with equals, not
                 * ==.
                 */
                private String village_id;
                private String village_name;
                /**
                 * Text, like count_district.
                 */
                private String count_village;
                /**
                 * cell_latitude and cell_longitude also default to 0.0. When they are turned into
                 * a map LatLng, latitude goes first.
                 */
                private double cell_latitude;
                private double cell_longitude;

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

                public String getCount_village() {
                    return count_village;
                }

                public void setCount_village(String count_village) {
                    this.count_village = count_village;
                }

                public double getCell_latitude() {
                    return cell_latitude;
                }

                public void setCell_latitude(double cell_latitude) {
                    this.cell_latitude = cell_latitude;
                }

                public double getCell_longitude() {
                    return cell_longitude;
                }

                public void setCell_longitude(double cell_longitude) {
                    this.cell_longitude = cell_longitude;
                }
            }
        }
    }
}
