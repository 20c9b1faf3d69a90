/*
 * Maps a reply listing ResultBean entries, each an open_id and an open_name, inside the usual
 * status, msg and paging envelope. The result list and both strings stay null until set, and
 * page_now and page_total read 0.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class OpenAddressBean {

    private int status;
    private String msg;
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
         * A string id, so compare it with equals, not ==.
         */
        private String open_id;
        /**
         * HouseListBean.MapBean has a field of the same name; nothing in these beans links the
         * two.
         */
        private String open_name;

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getOpen_name() {
            return open_name;
        }

        public void setOpen_name(String open_name) {
            this.open_name = open_name;
        }
    }
}
