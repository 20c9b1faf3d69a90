/*
 * Holds one response whose result is a list of entries, each with an entrust id, a village name,
 * an apartment, an address and a show price, all stored as strings. It also carries a status, a
 * message and page numbers. Setters store values unchanged and do not copy lists.
 */
package com.renvonia.zhilong.module.mine.bean;

import java.util.List;

public class MyOnlineEntrustBean {

    private int status;
    private String msg;
    /**
     * Stays null until set. Because the caller's list is kept, edits to it after setResult also
     * show through getResult.
     */
    private List<ResultBean> result;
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

        /**
         * A string, so two ids are compared as text: for example, "10" and "010" are different
         * values.
         */
        private String entrust_id;
        private String village_name;
        private String apartment;
        private String address;
        /**
         * Held as text, so the value is returned exactly as stored. Any numeric use needs a parse
         * by the caller.
         */
        private String show_price;

        public String getEntrust_id() {
            return entrust_id;
        }

        public void setEntrust_id(String entrust_id) {
            this.entrust_id = entrust_id;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        public String getApartment() {
            return apartment;
        }

        public void setApartment(String apartment) {
            this.apartment = apartment;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }
    }
}
