/*
 * Builds a form-parameter map for each server endpoint and hands it, with the matching
 * `InterfaceUrl` constant, to this instance's `BaseNetWork`. Every method except `loadUrl` posts
 * through `postByOkGo_String_token`, while `loadUrl` issues a GET with no map. No method returns a
 * value: the outcome reaches the caller only through the `StringTypeCallback` passed in. Endpoints
 * that take no parameters still receive an empty map rather than null. Numeric arguments are
 * turned into decimal strings. Many string arguments are concatenated with an empty string, which
 * turns a null argument into the text "null" instead of a null map value.
 */
package com.renvonia.zhilong.http;

import android.content.Context;

import com.renvonia.zhilong.http.callback.StringTypeCallback;

import java.util.HashMap;
import java.util.Map;

public class OkgoNetwork {

    private Context context;
    /**
     * The single transport every method delegates to; it is created in the constructor, so it is
     * set before any request method can run.
     */
    private BaseNetWork baseNetWork;

    /**
     * Builds a fresh instance, and so a fresh `BaseNetWork`, on every call; nothing is cached
     * between calls.
     */
    public static OkgoNetwork getStatic(Context context) {
        return new OkgoNetwork(context);
    }

    public OkgoNetwork(Context context) {
        this.context = context;
        // The context given here is the one the transport receives, so it should outlive the
        // requests made through this instance.
        baseNetWork = new BaseNetWork(context);
    }

    //首页
    public void homepage(String address_id, int page, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The empty-string concatenation makes a null `address_id` arrive as "null", and an int
        // `page` of 2 arrive as "2".
        map.put("address_id", address_id + "");
        map.put("page", page + "");
        // The callback's `getResult` receives the outcome; `BeanCallback` subclasses turn it into
        // `onSuccess` or `onDefeat`.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.homepage, map, callback);
    }

    //获取开放地址列表
    public void openAddress(StringTypeCallback callback) {
        // The empty map tells the transport there are no form fields for this endpoint.
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.openAddress, map, callback);
    }

    //获取区域列表
    public void getRegion(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getRegion, map, callback);
    }

    //获取面积列表
    public void getArea(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getArea, map, callback);
    }

    //获取价格列表
    public void getPrice(int type, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // `type` is an int, so it is always sent as a number string, for example 1 becomes "1".
        map.put("type", type + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getPrice, map, callback);
    }

    //获取户型列表
    public void getApartment(int type, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getApartment, map, callback);
    }

    public void getAnthor(int type, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        // Same request shape as `getApartment`: only the int `type` is sent, against a different
        // URL constant.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAnthor, map, callback);
    }

    //获取房源详情
    public void getHouseDetail(String house_id, int page, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // `house_id` goes in unchanged, so a null id stays a null value, while `page` is always
        // converted.
        map.put("house_id", house_id);
        map.put("page", page + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getHouseDetail, map, callback);
    }

    //获取房源列表
    public void getHouseList(String village_id, int page, String type, String open_id, String address_id, String apartment_id, String price_id, String in_min_price, String in_max_price, String area_id,
                             String in_min_area, String in_max_area, String age_id, String floor_id, String elevator_id, String decorate_id, String label_ids, String orientation_id, String purpose_id, String checkin_id,
                             String search, String lease_id, StringTypeCallback callback) {
        // Fills 22 entries whose keys equal the parameter names. The server receives whatever
        // strings the caller chose for filters it does not want; nothing here drops empty filters.
        Map<String, String> map = new HashMap<>();
        map.put("village_id", village_id + "");
        map.put("page", page + "");
        // `type` is the one value here put in without concatenation, so only it can be a true null
        // in the map.
        map.put("type", type);
        map.put("open_id", open_id + "");
        map.put("address_id", address_id + "");
        map.put("apartment_id", apartment_id + "");
        map.put("price_id", price_id + "");
        map.put("in_min_price", in_min_price + "");
        map.put("in_max_price", in_max_price + "");
        map.put("area_id", area_id + "");
        map.put("in_min_area", in_min_area + "");
        map.put("in_max_area", in_max_area + "");
        map.put("age_id", age_id + "");
        map.put("floor_id", floor_id + "");
        map.put("elevator_id", elevator_id + "");
        map.put("decorate_id", decorate_id + "");
        map.put("label_ids", label_ids + "");
        map.put("orientation_id", orientation_id + "");
        map.put("purpose_id", purpose_id + "");
        map.put("checkin_id", checkin_id + "");
        map.put("search", search + "");
        map.put("lease_id", lease_id + "");
        // The key set is the same as in `villageHouse`, but the parameter order differs, so call
        // sites cannot be copied between the two methods.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getHouseList, map, callback);
    }

    public void getVillageDetail(String village_id, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("village_id", village_id + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getVillageDetail, map, callback);
    }

    public void addCollect(String village_id, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Only the village id is sent, coerced so null becomes "null".
        map.put("village_id", village_id + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addCollect, map, callback);
    }

    public void houseContrast(String first_house_id, String second_house_id, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Both ids are coerced the same way, so a missing second id is sent as "null" rather than
        // omitted.
        map.put("first_house_id", first_house_id + "");
        map.put("second_house_id", second_house_id + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.houseContrast, map, callback);
    }

    /**
     * Takes no parameters; the empty map is posted as-is.
     */
    public void houseCalcu(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.houseCalcu, map, callback);
    }

    public void entrust(String entrust_type, String apartment, String price, String tel_name, String phone, String code, String mark, String village_name, String city, String area, String position, String lease,
                        StringTypeCallback callback) {
        // All 12 values are put in unchanged, without concatenation, so null arguments remain null
        // map values here.
        Map<String, String> map = new HashMap<>();
        map.put("entrust_type", entrust_type);
        map.put("apartment", apartment);
        map.put("price", price);
        map.put("tel_name", tel_name);
        map.put("phone", phone);
        map.put("code", code);
        map.put("mark", mark);
        map.put("village_name", village_name);
        map.put("city", city);
        map.put("area", area);
        map.put("position", position);
        map.put("lease", lease);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.entrust, map, callback);
    }

    //获取小区房源
    public void villageHouse(int page, String village_id, String type, String open_id, String search, String address_id, String apartment_id, String price_id, String in_min_price, String in_max_price, String area_id,
                             String in_min_area, String in_max_area, String age_id, String floor_id, String elevator_id, String decorate_id, String label_ids, String orientation_id, String purpose_id,
                             String checkin_id, String lease_id, StringTypeCallback callback) {
        // The keys match `getHouseList`, but `page` comes first and `search` fifth in this
        // signature; callers must follow this order.
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Unlike `getHouseList`, `village_id` and `type` are put in raw, so either may be a null
        // value.
        map.put("village_id", village_id);
        map.put("type", type);
        map.put("open_id", open_id + "");
        map.put("address_id", address_id + "");
        map.put("apartment_id", apartment_id + "");
        map.put("price_id", price_id + "");
        map.put("in_min_price", in_min_price + "");
        map.put("in_max_price", in_max_price + "");
        map.put("area_id", area_id + "");
        map.put("in_min_area", in_min_area + "");
        map.put("in_max_area", in_max_area + "");
        map.put("age_id", age_id + "");
        map.put("floor_id", floor_id + "");
        map.put("elevator_id", elevator_id + "");
        map.put("decorate_id", decorate_id + "");
        map.put("label_ids", label_ids + "");
        map.put("orientation_id", orientation_id + "");
        map.put("purpose_id", purpose_id + "");
        map.put("checkin_id", checkin_id + "");
        map.put("search", search + "");
        map.put("lease_id", lease_id + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.villageHouse, map, callback);
    }

    /**
     * Another parameterless list endpoint posted with an empty map.
     */
    public void leaseType(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.leaseType, map, callback);
    }

    //获取选房列表
    public void optionList(int page, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The page number is the only field sent, as a decimal string.
        map.put("page", page + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.optionList, map, callback);
    }

    //添加选房
    public void addOptionalRoom(String house_id, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", house_id + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addOptionalRoom, map, callback);
    }

    //获取关注小区
    public void followVillage(int page, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.followVillage, map, callback);
    }

    //获取我的委托列表
    public void entrustList(int page, String type, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // `type` is already a String, so the concatenation changes nothing except turning null
        // into "null".
        map.put("type", type + "");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.entrustList, map, callback);
    }

    //删除我的委托
    public void delEntrust(String entrust_id, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The id is put in unchanged, so null is not converted.
        map.put("entrust_id", entrust_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.delEntrust, map, callback);
    }

    //检测版本更新
    public void checkVersion(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        // The method name says version check, but the URL used is the Android-specific constant.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.checkAndroidVersion, map, callback);
    }

    //查询我的需求
    public void getDemand(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getDemand, map, callback);
    }

    //添加需求
    public void addDemand(String demand_type, String city, String area, String position, String price, String apartment, String house_area, String age, String orientation, String decorate, String elevator,
                          String lease, String label, StringTypeCallback callback) {
        // Thirteen keys named after the parameters, each value put in unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("demand_type", demand_type);
        map.put("city", city);
        map.put("area", area);
        map.put("position", position);
        map.put("price", price);
        map.put("apartment", apartment);
        map.put("house_area", house_area);
        map.put("age", age);
        map.put("orientation", orientation);
        map.put("decorate", decorate);
        map.put("elevator", elevator);
        map.put("lease", lease);
        map.put("label", label);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addDemand, map, callback);
    }

    //修改需求
    public void editDemand(String demand_id, String demand_type, String city, String area, String position, String price, String apartment, String house_area, String age, String orientation, String decorate, String elevator,
                           String lease, String label, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Uses the same fields as `addDemand` plus `demand_id`. Insertion order is irrelevant
        // since a `HashMap` keeps no order.
        map.put("demand_id", demand_id);
        map.put("demand_type", demand_type);
        map.put("city", city);
        map.put("area", area);
        map.put("position", position);
        map.put("price", price);
        map.put("apartment", apartment);
        map.put("house_area", house_area);
        map.put("age", age);
        map.put("orientation", orientation);
        map.put("decorate", decorate);
        map.put("elevator", elevator);
        map.put("lease", lease);
        map.put("label", label);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.editDemand, map, callback);
    }

    public void resetPwd(String oldPassword, String newPassword, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Both passwords go into the map unchanged; any encoding is left to the transport or the
        // server.
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.resetPwd, map, callback);
    }

    public void loadUrl(StringTypeCallback stringTypeCallback) {
        // This is the only request sent with GET, and no parameter map is built for it.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.loadUrl, stringTypeCallback);
    }

    /**
     * 注册
     *
     * @param phone
     * @param code
     * @param password
     * @param callback
     */
    public void register(String phone, String code, String password, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Registration uses the same token-named post as every other endpoint; this class has no
        // separate post method for it.
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.register, map, callback);
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param event
     * @param callback
     */
    public void sendCode(String phone, String event, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // `event` is forwarded unchanged; this class puts no limit on its values.
        map.put("event", event);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.sendCode, map, callback);
    }

    /**
     * 登录
     *
     * @param phone
     * @param password
     * @param callback
     */
    public void login(String phone, String password, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.login, map, callback);
    }

    public void directLogin(String phone, String code, StringTypeCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Sends a `code` in place of the password used by `login`, under the same key as in
        // `register`.
        map.put("code", code);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.directLogin, map, callback);
    }

    public void userArrange(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.userArrange, map, callback);
    }

    public void privacyArrange(StringTypeCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.privacyArrange, map, callback);
    }

}
