/*
 * Holds the status codes that BaseNetWork compares with a reply's status field, and the full URLs
 * of the server endpoints. success_result marks success, while code_token_out and login_error are
 * both handed to callers as success with the raw JSON. Each endpoint string is built once, when
 * the class initializes, by joining url and a path. The zhilong.api system property must therefore
 * be set before the class is first used, and assigning url later leaves the endpoint strings
 * unchanged. All fields are public and not final, so other code can reassign them at runtime.
 */
package com.renvonia.zhilong.http;

/**
 * 接口地址
 */

public class InterfaceUrl {
    //成功标识码
    public static int success_result = 200;

    //token过期
    public static int code_token_out = 402;
    //账号在别处登陆
    public static int login_error = 401;

    //接口加正文（系统属性zhilong.api可指向其他服务器）
    public static String url = System.getProperty("zhilong.api", "https://api.example");

    //上传文件
    public static String uploadFile = url + "/app/free/uploadFile";

    //首页
    public static String homepage = url + "/zapi/index/index";
    /**
     * Like every endpoint here, this is a fixed string. For example, with zhilong.api unset it is
     * the default url followed by /zapi/index/openAddress.
     */
    public static String openAddress = url + "/zapi/index/openAddress";

    //获取商圈
    public static String getRegion = url + "/zapi/house/getRegion";

    //获取面积
    public static String getArea = url + "/zapi/house/getArea";

    //获取价格
    public static String getPrice = url + "/zapi/house/getPrice";

    //获取户型
    public static String getApartment = url + "/zapi/house/getApartment";

    //获取朝向
    public static String getAnthor = url + "/zapi/house/getAnthor";

    //获取房源列表
    public static String getHouseList = url + "/zapi/house/getHouseList";

    //房源详情
    public static String getHouseDetail = url + "/zapi/house/getHouseDetail";

    //楼盘详情
    public static String getVillageDetail = url + "/zapi/house/getVillageDetail";

    //关注小区
    public static String addCollect = url + "/zapi/house/addCollect";

    //室内对比
    public static String houseContrast = url + "/zapi/house/houseContrast";

    //试算
    public static String houseCalcu = url + "/zapi/house/houseCalcu";

    //我要委托
    public static String entrust = url + "/zapi/house/entrust";

    //租类型
    public static String leaseType = url + "/zapi/house/leaseType";

    //楼盘下的房源列表&&周边好房 &&小区介绍
    public static String villageHouse = url + "/zapi/house/villageHouse";

    //主动看房-----添加意向房间
    public static String addOptionalRoom = url + "/zapi/house/addOptionalRoom";


    //用户中心
    //意向房源和预约房源列表
    public static String optionList = url + "/zapi/user/optionList";

    //关注列表
    public static String followVillage = url + "/zapi/user/followVillage";
    //我的委托
    public static String entrustList = url + "/zapi/user/entrustList";
    //查看个人信息--租房需求
    public static String getDemand = url + "/zapi/user/getDemand";
    //添加个人信息---租房需求
    public static String addDemand = url + "/zapi/user/addDemand";
    //修改个人信息---租房需求
    public static String editDemand = url + "/zapi/user/editDemand";
    //修改密码
    public static String resetPwd = url + "/zapi/user/resetPwd";
    //载入页面
    public static String loadUrl = url + "/zapi/index/load";

    //删除委托
    public static String delEntrust = url + "/zapi/user/delEntrust";
    //安卓检测是否需要版本更新
    public static String checkAndroidVersion = url + "/zapi/index/checkAndroidVersion";
    //快速注册
    public static String register = url + "/zapi/user/register";
    //发送验证码
    public static String sendCode = url + "/zapi/user/sendCode";
    //登录
    public static String login = url + "/zapi/user/login";
    //直接登录
    public static String directLogin = url + "/zapi/user/directLogin";

    //个人中心-用户服务协议
    public static String userArrange = url + "/zapi/index/userArrange";

    //个人中心-隐私政策
    public static String privacyArrange = url + "/zapi/index/privacyArrange";

}
