/*
 * Maps a reply whose result is a flat list of GeneralListBean house entries inside the usual
 * status, msg and paging envelope. The list stays null when unset. The outer bean is not
 * Serializable, so only its entries, not the whole reply, can be passed as Serializable extras.
 */
package com.renvonia.zhilong.module.home.bean;

import com.renvonia.zhilong.bean.GeneralListBean;

import java.util.List;

public class MapVillageBean {

    private int status;
    private String msg;
    private List<GeneralListBean> result;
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

    public List<GeneralListBean> getResult() {
        return result;
    }

    public void setResult(List<GeneralListBean> result) {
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
}
