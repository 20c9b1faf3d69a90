/*
 * Holds one response whose result is a list of entries, each with an open_id, an open_name, a
 * select flag and its own nested list of address items. Data forms two levels: a region entry and
 * the address entries under it. Each level keeps a separate select flag. Setters store values as
 * given.
 */
package com.renvonia.zhilong.module.home.bean;

import java.util.List;

public class RegionBean {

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

    /**
     * An entry and its address items are separate objects, so a region entry can be selected while
     * none of its addresses are, or the other way round.
     */
    public static class ResultBean {

        private String open_id;
        private String open_name;
        /**
         * Starts false. Setting it does not change the select flags of the entries in the address
         * list.
         */
        private boolean select;
        private List<AddressBean> address;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        /**
         * Keeps the caller's list itself, so the address items remain shared with the caller. A
         * null address list is stored as null.
         */
        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class AddressBean {

            private String address_id;
            private String address_name;
            private boolean select;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getAddress_name() {
                return address_name;
            }

            public void setAddress_name(String address_name) {
                this.address_name = address_name;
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
