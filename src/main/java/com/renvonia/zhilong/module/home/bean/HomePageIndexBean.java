/*
 * Maps the home page reply: the common envelope plus one ResultBean holding recommended houses,
 * module entries, banner strings, a hot phone string and agents. ModuleBean is Serializable, while
 * AgentBean, ResultBean and the outer bean are not. Of these types, only module entries can travel
 * whole as Serializable extras.
 */
package com.renvonia.zhilong.module.home.bean;

import com.renvonia.zhilong.bean.GeneralListBean;

import java.io.Serializable;
import java.util.List;

public class HomePageIndexBean {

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
         * Entries are GeneralListBean, the same house entry type that HouseListBean and
         * MapVillageBean hold.
         */
        private List<GeneralListBean> recom;
        private List<ModuleBean> module;
        /**
         * Plain strings, one per banner item. The list may be null or empty, so check it before
         * showing anything.
         */
        private List<String> banner;
        private String hotPhone;
        private List<AgentBean> agent;

        public List<GeneralListBean> getRecom() {
            return recom;
        }

        public void setRecom(List<GeneralListBean> recom) {
            this.recom = recom;
        }

        public List<ModuleBean> getModule() {
            return module;
        }

        public void setModule(List<ModuleBean> module) {
            this.module = module;
        }

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public String getHotPhone() {
            return hotPhone;
        }

        public void setHotPhone(String hotPhone) {
            this.hotPhone = hotPhone;
        }

        public List<AgentBean> getAgent() {
            return agent;
        }

        public void setAgent(List<AgentBean> agent) {
            this.agent = agent;
        }

        /**
         * Serializable so a module entry can go into an Intent or Bundle extra. Any field added
         * must be serializable too.
         */
        public static class ModuleBean implements Serializable {

            /**
             * An int, so a missing type_id reads 0, while type_name and image read null.
             */
            private int type_id;
            private String type_name;
            private String image;

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Unlike ModuleBean this is not Serializable, so it cannot be passed as a Serializable
         * extra.
         */
        public static class AgentBean {

            private String real_name;
            /**
             * phone and reg_num are strings, so a value such as 0123 keeps its leading 0 and any
             * separators as sent.
             */
            private String phone;
            private String avatar;
            private String role_name;
            private String reg_num;

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public String getReg_num() {
                return reg_num;
            }

            public void setReg_num(String reg_num) {
                this.reg_num = reg_num;
            }
        }
    }
}
