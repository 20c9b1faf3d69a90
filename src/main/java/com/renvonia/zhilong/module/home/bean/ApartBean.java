/*
 * Maps a reply listing apartments: the common status, msg and paging envelope plus a list of
 * ResultBean entries, each with an id and a name. Each entry also has a select flag that stays
 * false unless set.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class ApartBean {

    private int status;
    private String msg;
    /**
     * A list, unlike the single result object in H5UrlBean; null until set.
     */
    private List<ResultBean> result;
    private int page_now;
    /**
     * page_now and page_total are ints, so they read 0 when never set.
     */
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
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

        private String apartment_id;
        private String apartment_name;
        /**
         * A primitive boolean, so it reads false rather than null when absent.
         */
        private boolean select;

        public String getApartment_id() {
            return apartment_id;
        }

        public void setApartment_id(String apartment_id) {
            this.apartment_id = apartment_id;
        }

        public String getApartment_name() {
            return apartment_name;
        }

        public void setApartment_name(String apartment_name) {
            this.apartment_name = apartment_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
