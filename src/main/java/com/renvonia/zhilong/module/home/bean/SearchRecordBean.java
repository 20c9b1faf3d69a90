/*
 * Stores one search record of an id, a key and a name. It is filled either at once through the
 * three-argument constructor or empty and then through its setters.
 */
package com.renvonia.zhilong.module.home.bean;

public class SearchRecordBean {

    /**
     * A boxed Long, so it can hold null. The no-argument constructor leaves it null.
     */
    private Long id;
    private String key;
    private String name;

    public SearchRecordBean(Long id, String key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    public SearchRecordBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
