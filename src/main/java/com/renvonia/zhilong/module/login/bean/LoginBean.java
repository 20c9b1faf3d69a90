/*
 * Holds one login response: a status, a message and a result holding token, phone, is_pwd and
 * admin_id strings. All values are stored and returned as given.
 */
package com.renvonia.zhilong.module.login.bean;

public class LoginBean {

    private int status;
    private String msg;
    private ResultBean result;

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

    public static class ResultBean {

        /**
         * A plain string with no format check, and null until set.
         */
        private String token;
        private String phone;
        /**
         * Held as a String, not a boolean, so callers must compare its text themselves. A missing
         * value reads null rather than false.
         */
        private String is_pwd;
        private String admin_id;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_pwd() {
            return is_pwd;
        }

        public void setIs_pwd(String is_pwd) {
            this.is_pwd = is_pwd;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }
    }
}
