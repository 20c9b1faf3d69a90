/*
 * Holds app-wide string constants, most of them keys for stored preferences. BaseNetWork reads the
 * saved login token under TOKEN and sends it as a request header.
 */
package com.renvonia.zhilong.common;

/**
 * 常量类
 *
 */

public class Consts {
    //微信appid
    public static final String WECHAT_PAY = "YOUR_WECHAT_APP_ID";

    //腾讯升级APP ID
    public static final String TENCENT_UPGRADE_APPID = "YOUR_TENCENT_UPGRADE_APP_ID";

    public static final String PACK_NAME = "com.renvonia.zhilong";

    /**
     * 用户关键字
     */
    public static final String USER_MOBILE = "USER_MOBILE";

    /**
     * 用户关键字，保存对应用户手机号
     */
    public static final String USER_MOBILE_ = "USER_MOBILE_";

    /**
     * 用户关键字，保存经度
     */
    public static final String LONGITUDE_ = "longitude_";

    /**
     * 已读、是否，实时弹出政策，保存对应用户手机号
     */
    public static final String SHOW_ONLINE_GUIDE_ = "SHOW_ONLINE_GUIDE_";


    /**
     * 已读、是否，展示隐私政策，保存对应用户手机号
     */
    public static final String SHOW_PRIVACY_ = "SHOW_PRIVACY_";

    /**
     * 用户关键字，保存纬度
     */
    public static final String LATITUDE_ = "latitude_";

    /**
     * 用户关键字，保存当前定位的行政区
     */
    public static final String ADDRESS_DISTRICT_ = "address_district_";

    /**
     * Key of the stored login token. BaseNetWork reads it with an empty-string default and puts it
     * in the token header of its POST and upload requests.
     */
    public static final String TOKEN = "token";

    public static final String ADMIN_ID = "ADMIN_ID";

    public static final String IS_PWD = "IS_PWD";

    //分享的链接
    public static final String SHARE_LINK = "http://share-web.example/#/appRegister?admin_id=";

}
