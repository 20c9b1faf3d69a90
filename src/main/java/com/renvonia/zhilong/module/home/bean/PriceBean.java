/*
 * Holds one response made of a status, a message, page numbers and a flat list of price options.
 * Each option has an id, a name and a select flag. Setters store values unchanged and do not copy
 * lists.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class PriceBean {

    private int status;
    private String msg;
    /**
     * Stays null until set. The list object given to setResult is kept as is, so edits the caller
     * makes later show through getResult.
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

        private String price_id;
        private String price_name;
        /**
         * Each item's flag starts false and changes only through setSelect, with no link to the
         * flags of other items.
         */
        private boolean select;

        public String getPrice_id() {
            return price_id;
        }

        public void setPrice_id(String price_id) {
            this.price_id = price_id;
        }

        public String getPrice_name() {
            return price_name;
        }

        public void setPrice_name(String price_name) {
            this.price_name = price_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
