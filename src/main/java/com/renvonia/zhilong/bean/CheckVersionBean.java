/*
 * Maps the reply of a version check: the common status, msg and paging envelope plus a single
 * ResultBean with the update details. Every ResultBean field, both update flags included, is a
 * String, so callers compare text rather than booleans or numbers. The getters and setters do no
 * conversion or checking.
 */
package com.renvonia.zhilong.bean;

public class CheckVersionBean {

    private int status;
    private String msg;
    /**
     * One object rather than a list; null until set.
     */
    private ResultBean result;
    /**
     * page_now and page_total are ints, so they read 0 when never set.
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

    public static class ResultBean {

        /**
         * Holds the version as a String, so any ordering against the installed version is left to
         * the caller.
         */
        private String app_vesion_android;
        private String app_download_url;
        private String app_upload_decription;
        /**
         * Kept as raw strings with no parsing here, so an absent flag reads as null, not false.
         */
        private String is_force_update;
        private String is_need_update;

        public String getApp_vesion_android() {
            return app_vesion_android;
        }

        public void setApp_vesion_android(String app_vesion_android) {
            this.app_vesion_android = app_vesion_android;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public void setApp_download_url(String app_download_url) {
            this.app_download_url = app_download_url;
        }

        public String getApp_upload_decription() {
            return app_upload_decription;
        }

        public void setApp_upload_decription(String app_upload_decription) {
            this.app_upload_decription = app_upload_decription;
        }

        public String getIs_force_update() {
            return is_force_update;
        }

        public void setIs_force_update(String is_force_update) {
            this.is_force_update = is_force_update;
        }

        public String getIs_need_update() {
            return is_need_update;
        }

        public void setIs_need_update(String is_need_update) {
            this.is_need_update = is_need_update;
        }
    }
}
