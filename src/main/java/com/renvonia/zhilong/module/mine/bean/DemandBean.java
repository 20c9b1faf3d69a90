/*
 * Holds one response whose result is a single object with two fields, used and rent. It also
 * carries a status, a message and page numbers, which read 0 when unset.
 */
package com.renvonia.zhilong.module.mine.bean;

public class DemandBean {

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
         * The used and rent fields share the UsedBean type, so the same handling code works for
         * either. Each may be null on its own, and each setter keeps the object it is given.
         */
        private UsedBean used;
        private UsedBean rent;

        public UsedBean getUsed() {
            return used;
        }

        public void setUsed(UsedBean used) {
            this.used = used;
        }

        public UsedBean getRent() {
            return rent;
        }

        public void setRent(UsedBean rent) {
            this.rent = rent;
        }
    }
}
