/* Stand-in for the app's backend server: the filter lists, houses, estates, home page and the user's saved
   houses and followed estates (see BackendServer). Every reply is computed from data.json and the request. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.list;
import static stubs.server.BackendServer.num;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.p;
import static stubs.server.BackendServer.paged;
import static stubs.server.BackendServer.s;

class Houses {

    static final int PAGE = 10;
    private static final String[] OTHER_LISTS = {"areaList", "area", "area", "ageList", "age", "area", "evevatorlist", "elevator", "area",
            "decorateList", "decorate", "area", "floorList", "floor", "area", "labelList", "label", "area", "purposeList", "purpose", "purpose",
            "checkinList", "checkin", "checkin", "modeList", "lease", "mode", "orientationList", "orientation", "orientation"};

    private final BackendServer server;

    Houses(BackendServer server) {
        this.server = server;
    }

    JsonObject api(String name, Map<String, String> p, String token) {
        JsonObject user = server.user(token);
        int page = Math.max(1, num(p(p, "page"), 1));
        String type = p(p, "type");
        switch (name) {
            case "getPrice":
                return ok("", served(type.equals("2") ? "price_2" : "price_1"));
            case "getApartment":
                return ok("", served("apartment"));
            case "leaseType":
                return ok("", served("lease"));
            case "getAnthor": {
                JsonObject r = new JsonObject();
                for (int i = 0; i < OTHER_LISTS.length; i += 3) {
                    JsonObject l = new JsonObject();
                    l.addProperty("type", OTHER_LISTS[i].equals("labelList") ? 2 : 1);
                    l.add(OTHER_LISTS[i + 2], served(OTHER_LISTS[i + 1]));
                    r.add(OTHER_LISTS[i], l);
                }
                return ok("", r);
            }
            case "openAddress": {
                JsonArray r = new JsonArray();
                for (JsonObject o : all("open")) {
                    r.add(pick(o, "open_id", "open_name"));
                }
                return ok("", r);
            }
            case "getRegion": {
                JsonArray r = new JsonArray();
                for (JsonObject o : all("open")) {
                    JsonObject city = pick(o, "open_id", "open_name");
                    JsonArray regions = new JsonArray();
                    for (JsonObject a : all("regions")) {
                        if (s(a, "open_id").equals(s(o, "open_id"))) {
                            regions.add(pick(a, "address_id", "address_name"));
                        }
                    }
                    city.add("address", regions);
                    r.add(city);
                }
                return ok("", r);
            }
            case "index": { // homepage
                String city = p(p, "address_id");
                List<JsonObject> recom = new ArrayList<>();
                for (JsonObject h : all("houses")) {
                    if (isTrue(h, "recom") && !isTrue(h, "sold") && (city.isEmpty() || city.equals(s(region(h), "open_id")))) {
                        recom.add(h);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("recom", briefs(slice(recom, page)));
                JsonArray modules = new JsonArray();
                for (JsonObject m : all("modules")) {
                    JsonObject c = m.deepCopy();
                    c.addProperty("image", server.fileUrl(s(m, "image")));
                    modules.add(c);
                }
                r.add("module", modules);
                JsonArray banners = new JsonArray();
                for (JsonElement b : server.data.getAsJsonArray("banners")) {
                    banners.add(server.fileUrl(b.getAsString()));
                }
                r.add("banner", banners);
                r.addProperty("hotPhone", s(server.data, "hotPhone"));
                JsonObject open = find("open", "open_id", city.isEmpty() ? s(all("open").get(0), "open_id") : city);
                JsonArray agents = new JsonArray();
                if (open != null) {
                    agents.add(agent(s(open, "agent_id")));
                }
                r.add("agent", agents);
                return paged(ok("", r), page, pages(recom.size()));
            }
            case "getHouseList":
            case "villageHouse": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject h : all("houses")) {
                    if (matches(h, p)) {
                        found.add(h);
                    }
                }
                if (name.equals("villageHouse")) {
                    return paged(ok("", briefs(slice(found, page))), page, pages(found.size()));
                }
                JsonObject r = new JsonObject();
                r.add("list", briefs(slice(found, page)));
                r.add("map", map(found));
                return paged(ok("", r), page, pages(found.size()));
            }
            case "getHouseDetail": {
                JsonObject h = find("houses", "house_id", p(p, "house_id"));
                if (h == null) {
                    return fail(0, "房源不存在");
                }
                List<JsonObject> similar = new ArrayList<>();
                for (JsonObject o : all("houses")) {
                    if (o != h && !isTrue(o, "sold") && s(o, "house_type").equals(s(h, "house_type"))
                            && s(region(o), "open_id").equals(s(region(h), "open_id"))) {
                        similar.add(o);
                    }
                }
                double price = h.get("price").getAsDouble();
                similar.sort((a, b) -> Double.compare(Math.abs(a.get("price").getAsDouble() - price), Math.abs(b.get("price").getAsDouble() - price)));
                JsonObject r = detail(h);
                r.addProperty("is_collect", user != null && contains(list(user, "options"), s(h, "house_id")) ? "1" : "0");
                r.add("similar_house", briefs(slice(similar, page)));
                return paged(ok("", r), page, pages(similar.size()));
            }
            case "getVillageDetail": {
                JsonObject v = find("villages", "village_id", p(p, "village_id"));
                return v == null ? fail(0, "小区不存在") : ok("", villageView(v, user));
            }
            case "houseContrast": {
                JsonObject a = find("houses", "house_id", p(p, "first_house_id"));
                JsonObject b = find("houses", "house_id", p(p, "second_house_id"));
                if (a == null || b == null) {
                    return fail(0, "请选择两套房源进行对比");
                }
                JsonObject r = new JsonObject();
                r.add("firstHouse", compared(a));
                r.add("secondHouse", compared(b));
                return ok("", r);
            }
            case "houseCalcu": {
                JsonObject r = new JsonObject();
                r.addProperty("url", server.url() + "/page/calculator.html");
                return ok("", r);
            }
            case "checkAndroidVersion": {
                JsonObject r = server.data.getAsJsonObject("version").deepCopy();
                r.addProperty("app_download_url", server.fileUrl(s(r, "app_download_url")));
                String mine = p(p, "version");
                r.addProperty("is_need_update", mine.isEmpty() || newer(s(r, "app_vesion_android"), mine) ? "1" : "0");
                return ok("", r);
            }
            default:
                break;
        }
        if (user == null) {
            return server.noSession(token);
        }
        switch (name) {
            case "addOptionalRoom": {
                String id = p(p, "house_id");
                if (find("houses", "house_id", id) == null) {
                    return fail(0, "房源不存在");
                }
                return ok(toggle(list(user, "options"), id) ? "已加入自选房" : "已移出自选房", "");
            }
            case "optionList": {
                List<JsonObject> saved = new ArrayList<>();
                for (JsonElement id : list(user, "options")) {
                    JsonObject h = find("houses", "house_id", id.getAsString());
                    if (h != null) {
                        saved.add(h);
                    }
                }
                return paged(ok("", briefs(slice(saved, page))), page, pages(saved.size()));
            }
            case "addCollect": {
                String id = p(p, "village_id");
                if (find("villages", "village_id", id) == null) {
                    return fail(0, "小区不存在");
                }
                return ok(toggle(list(user, "follows"), id) ? "关注成功" : "已取消关注", "");
            }
            case "followVillage": {
                List<JsonObject> followed = new ArrayList<>();
                for (JsonElement id : list(user, "follows")) {
                    JsonObject v = find("villages", "village_id", id.getAsString());
                    if (v != null) {
                        followed.add(v);
                    }
                }
                JsonArray r = new JsonArray();
                for (JsonObject v : slice(followed, page)) {
                    JsonObject o = pick(v, "village_id", "village_name", "address");
                    o.addProperty("average", String.valueOf(averagePrice(v)));
                    o.addProperty("month", s(server.data, "price_month"));
                    r.add(o);
                }
                return paged(ok("", r), page, pages(followed.size()));
            }
            default:
                return fail(0, "未知接口: " + name);
        }
    }

    // ---- filtering ----

    private boolean matches(JsonObject h, Map<String, String> p) {
        String type = p(p, "type");
        String ht = s(h, "house_type");
        boolean sold = isTrue(h, "sold");
        boolean sale = !ht.equals("2");
        boolean typeOk;
        switch (type) {
            case "-1": typeOk = sale && !sold; break;
            case "-2": typeOk = sale && sold; break;
            case "-3": typeOk = !sale && !sold; break;
            case "6": typeOk = isTrue(h, "recom") && !sold; break;
            case "1": case "2": case "3": case "4": typeOk = ht.equals(type) && !sold; break;
            default: typeOk = !sold;
        }
        JsonObject v = village(h);
        JsonObject region = region(h);
        String search = p(p, "search");
        double price = h.get("price").getAsDouble();
        double area = h.get("area").getAsDouble();
        return typeOk
                && same(p(p, "village_id"), s(h, "village_id"))
                && same(p(p, "open_id"), s(region, "open_id"))
                && same(p(p, "address_id"), s(region, "address_id"))
                && inOption(p(p, "apartment_id"), "apartment", "apartment_id", rooms(h))
                // a custom range wins over the preset the app still sends along
                && ((p(p, "in_min_price") + p(p, "in_max_price")).isEmpty()
                        ? inOption(p(p, "price_id"), "price_1", "price_id", price) || inOption(p(p, "price_id"), "price_2", "price_id", price)
                        : within(p(p, "in_min_price"), p(p, "in_max_price"), price))
                && ((p(p, "in_min_area") + p(p, "in_max_area")).isEmpty()
                        ? inOption(p(p, "area_id"), "area", "house_area_id", area)
                        : within(p(p, "in_min_area"), p(p, "in_max_area"), area))
                && inOption(p(p, "age_id"), "age", "house_age_id", age(h))
                && same(p(p, "floor_id"), floorLevel(h))
                && same(p(p, "elevator_id"), s(h, "elevator_id"))
                && same(p(p, "decorate_id"), s(h, "decorate_id"))
                && same(p(p, "orientation_id"), s(h, "orientation_id"))
                && same(p(p, "purpose_id"), s(h, "purpose_id"))
                && same(p(p, "checkin_id"), s(h, "checkin_id"))
                && same(p(p, "lease_id"), s(h, "lease_id"))
                && ids(s(h, "label_ids")).containsAll(ids(p(p, "label_ids")))
                && (search.isEmpty() || s(h, "name").contains(search) || s(v, "village_name").contains(search));
    }

    private static boolean same(String wanted, String actual) {
        return wanted.isEmpty() || wanted.equals(actual);
    }

    private boolean inOption(String id, String list, String idKey, double value) {
        if (id.isEmpty()) {
            return true;
        }
        for (JsonObject o : options(list)) {
            if (s(o, idKey).equals(id)) {
                return value >= o.get("min").getAsDouble() && (!o.has("max") || value < o.get("max").getAsDouble());
            }
        }
        return false;
    }

    private static boolean within(String min, String max, double value) {
        try {
            return (min.isEmpty() || value >= Double.parseDouble(min)) && (max.isEmpty() || value <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static List<String> ids(String csv) {
        List<String> r = new ArrayList<>(Arrays.asList(csv.split(",")));
        r.remove("");
        return r;
    }

    private JsonArray map(List<JsonObject> found) {
        JsonArray r = new JsonArray();
        for (JsonObject a : all("regions")) {
            JsonArray villages = new JsonArray();
            int inRegion = 0;
            for (JsonObject v : all("villages")) {
                if (!s(v, "address_id").equals(s(a, "address_id"))) {
                    continue;
                }
                int n = 0;
                for (JsonObject h : found) {
                    n += s(h, "village_id").equals(s(v, "village_id")) ? 1 : 0;
                }
                if (n > 0) {
                    JsonObject o = pick(v, "village_id", "village_name", "cell_latitude", "cell_longitude");
                    o.addProperty("count_village", String.valueOf(n));
                    villages.add(o);
                    inRegion += n;
                }
            }
            if (inRegion > 0) {
                JsonObject o = pick(a, "latitude", "longitude");
                o.addProperty("open_name", s(a, "address_name"));
                o.addProperty("count_district", String.valueOf(inRegion));
                o.add("village", villages);
                r.add(o);
            }
        }
        return r;
    }

    // ---- views of a house and an estate ----

    private JsonArray briefs(List<JsonObject> houses) {
        JsonArray r = new JsonArray();
        for (JsonObject h : houses) {
            JsonObject o = pick(h, "house_id", "house_type");
            o.addProperty("house_name", s(h, "name"));
            o.addProperty("main_image", photo(h, 1));
            o.addProperty("apartment", s(h, "layout") + " | " + s(h, "area") + "m² | " + optionName("orientation", s(h, "orientation_id")));
            o.addProperty("show_price", showPrice(h));
            o.addProperty("simple_price", unitPrice(h));
            o.add("label", labels(h));
            r.add(o);
        }
        return r;
    }

    private JsonObject detail(JsonObject h) {
        boolean rent = s(h, "house_type").equals("2");
        JsonObject v = village(h);
        JsonObject r = server.data.getAsJsonObject("house_text").getAsJsonObject(rent ? "rent" : "sale").deepCopy();
        for (String k : new String[]{"house_id", "village_id", "house_type", "describe_ids", "listing"}) {
            r.addProperty(k, s(h, k));
        }
        r.addProperty("house_name", s(h, "name"));
        r.addProperty("main_image", photo(h, 1));
        r.addProperty("house_label_id", s(h, "label_ids"));
        r.addProperty("orientation", optionName("orientation", s(h, "orientation_id")));
        r.addProperty("elevator_name", optionName("elevator", s(h, "elevator_id")));
        r.addProperty("decorate_name", optionName("decorate", s(h, "decorate_id")));
        r.addProperty("floor_name", optionName("floor", floorLevel(h)) + "/共" + s(h, "floor").split("/")[1] + "层");
        r.addProperty("use", optionName("purpose", s(h, "purpose_id")));
        r.addProperty("checkin_time", optionName("checkin", s(h, "checkin_id")));
        r.addProperty("house_years", s(v, "build_year") + "年");
        r.addProperty("ownership", s(v, "tran_equity"));
        r.addProperty("right_years", s(v, "property_year"));
        r.addProperty("land_age", s(v, "property_year"));
        r.add("house_latitude", v.get("cell_latitude"));
        r.add("house_longitude", v.get("cell_longitude"));
        r.addProperty("apartment_name", s(h, "layout"));
        r.addProperty("village_num", String.format("ZL%06d", num(s(h, "house_id"), 0)));
        r.addProperty("house_address", s(find("open", "open_id", s(region(h), "open_id")), "open_name") + s(v, "address"));
        r.addProperty("maintenance", s(h, "listing"));
        r.addProperty("village_name", s(v, "village_name"));
        r.addProperty("show_price", showPrice(h));
        r.addProperty("simple_price", unitPrice(h));
        r.addProperty("price", showPrice(h));
        r.addProperty("deposit", rent ? s(h, "price") + "元" : "");
        r.addProperty("build_area", s(h, "area"));
        r.addProperty("house_area", s(h, "area"));
        r.add("label", labels(h));
        JsonArray describe = new JsonArray();
        for (JsonObject d : all("describes")) {
            JsonObject o = d.deepCopy();
            o.addProperty("icon", server.fileUrl("img/describe-" + s(d, "describe_id") + ".png"));
            o.addProperty("is_show", ids(s(h, "describe_ids")).contains(s(d, "describe_id")) ? 1 : 0);
            describe.add(o);
        }
        r.add("describe", describe);
        JsonArray detail = new JsonArray();
        for (int i = 1; i <= h.get("photos").getAsInt(); i++) {
            detail.add(photo(h, i));
        }
        r.add("images_detail", detail);
        JsonArray plan = new JsonArray();
        plan.add(server.fileUrl("img/house-" + s(h, "house_id") + "-plan.png"));
        r.add("images_apartment", plan);
        addAgent(r, s(v, "agent_id"));
        return r;
    }

    private JsonObject compared(JsonObject h) {
        JsonObject d = detail(h);
        JsonObject r = pick(d, "house_id", "house_name", "house_area", "floor_name", "orientation", "show_price", "simple_price", "village_id",
                "village_name", "real_name", "avatar", "land_age", "main_image", "phone", "role_name", "label", "describe", "house_label_id");
        double price = h.get("price").getAsDouble();
        boolean rent = s(h, "house_type").equals("2");
        r.addProperty("down_payments", rent ? "0" : plain(price * server.data.get("down_payment_rate").getAsDouble() / 10000));
        r.addProperty("ave_village_price", String.valueOf(averagePrice(village(h))));
        r.addProperty("images_detail", d.getAsJsonArray("images_detail").get(0).getAsString());
        r.addProperty("images_apartment", d.getAsJsonArray("images_apartment").get(0).getAsString());
        r.addProperty("house_latitude", s(d, "house_latitude"));
        r.addProperty("house_longitude", s(d, "house_longitude"));
        return r;
    }

    private JsonObject villageView(JsonObject v, JsonObject user) {
        JsonObject r = v.deepCopy();
        r.remove("photos");
        JsonObject region = find("regions", "address_id", s(v, "address_id"));
        String id = s(v, "village_id");
        int sale = 0, sold = 0, rent = 0, followers = 0;
        for (JsonObject h : all("houses")) {
            if (s(h, "village_id").equals(id)) {
                boolean isRent = s(h, "house_type").equals("2");
                if (isTrue(h, "sold")) {
                    sold++;
                } else if (isRent) {
                    rent++;
                } else {
                    sale++;
                }
            }
        }
        for (JsonObject u : all("users")) {
            followers += contains(list(u, "follows"), id) ? 1 : 0;
        }
        int average = averagePrice(v);
        int last = v.get("last_month_price").getAsInt();
        r.addProperty("online_sale", String.valueOf(sale));
        r.addProperty("history_sale", String.valueOf(sold));
        r.addProperty("online_rent", String.valueOf(rent));
        r.addProperty("collect", String.valueOf(followers));
        r.addProperty("is_collect", user != null && contains(list(user, "follows"), id) ? "1" : "0");
        r.addProperty("average_price", String.valueOf(average));
        r.addProperty("last_price", String.valueOf(average));
        r.addProperty("symbol", average >= last ? "1" : "0");
        r.addProperty("change", plain(Math.abs(average - last) * 100.0 / last) + "%");
        r.addProperty("month", s(server.data, "price_month"));
        r.addProperty("position_name", s(region, "address_name"));
        r.addProperty("position_id", s(region, "address_id"));
        r.addProperty("area_id", s(region, "address_id"));
        r.addProperty("city_id", s(region, "open_id"));
        r.addProperty("province_id", s(find("open", "open_id", s(region, "open_id")), "province_id"));
        r.addProperty("cell_agent_id", s(v, "agent_id"));
        r.addProperty("village_status", "1");
        r.addProperty("build_year", s(v, "build_year") + "年");
        JsonArray images = new JsonArray();
        for (int i = 1; i <= v.get("photos").getAsInt(); i++) {
            images.add(server.fileUrl("img/village-" + id + "-" + i + ".png"));
        }
        r.add("village_images", images);
        addAgent(r, s(v, "agent_id"));
        return r;
    }

    /** Unit price over the estate's sale houses (on sale or sold), or last month's price if it has none. */
    private int averagePrice(JsonObject v) {
        double price = 0, area = 0;
        for (JsonObject h : all("houses")) {
            if (s(h, "village_id").equals(s(v, "village_id")) && !s(h, "house_type").equals("2")) {
                price += h.get("price").getAsDouble();
                area += h.get("area").getAsDouble();
            }
        }
        return area == 0 ? v.get("last_month_price").getAsInt() : (int) Math.round(price / area);
    }

    private void addAgent(JsonObject into, String agentId) {
        JsonObject a = agent(agentId);
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    private JsonObject agent(String id) {
        JsonObject a = find("agents", "agent_id", id).deepCopy();
        a.addProperty("avatar", server.fileUrl(s(a, "avatar")));
        a.remove("agent_id");
        return a;
    }

    private JsonArray labels(JsonObject h) {
        JsonArray r = new JsonArray();
        for (String id : ids(s(h, "label_ids"))) {
            JsonObject o = new JsonObject();
            o.addProperty("label_name", optionName("label", id));
            r.add(o);
        }
        return r;
    }

    private String photo(JsonObject h, int i) {
        return server.fileUrl("img/house-" + s(h, "house_id") + "-" + i + ".png");
    }

    private static String showPrice(JsonObject h) {
        return s(h, "house_type").equals("2") ? s(h, "price") + "元/月" : plain(h.get("price").getAsDouble() / 10000) + "万";
    }

    private static String unitPrice(JsonObject h) {
        return s(h, "house_type").equals("2") ? "0"
                : Math.round(h.get("price").getAsDouble() / h.get("area").getAsDouble()) + "元/m²";
    }

    static String plain(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static int rooms(JsonObject h) {
        String layout = s(h, "layout");
        int i = layout.indexOf('室');
        return i > 0 ? num(layout.substring(0, i), 0) : 0;
    }

    private int age(JsonObject h) {
        return server.data.get("this_year").getAsInt() - num(s(village(h), "build_year"), 0);
    }

    /** "1" low, "2" middle, "3" high: the house's floor within its building's thirds. */
    private static String floorLevel(JsonObject h) {
        String[] f = s(h, "floor").split("/");
        double share = Double.parseDouble(f[0]) / Double.parseDouble(f[1]);
        return share <= 1.0 / 3 ? "1" : share <= 2.0 / 3 ? "2" : "3";
    }

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0", 0) - num(i < y.length ? y[i] : "0", 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    // ---- data access ----

    private List<JsonObject> all(String key) {
        return objects(server.data.getAsJsonArray(key));
    }

    private List<JsonObject> options(String key) {
        return objects(server.data.getAsJsonObject("options").getAsJsonArray(key));
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) {
            r.add(e.getAsJsonObject());
        }
        return r;
    }

    /** A filter list as the app receives it (without the ranges used for filtering). */
    private JsonArray served(String key) {
        JsonArray r = new JsonArray();
        for (JsonObject o : options(key)) {
            JsonObject c = o.deepCopy();
            c.remove("min");
            c.remove("max");
            r.add(c);
        }
        return r;
    }

    private String optionName(String key, String id) {
        for (JsonObject o : options(key)) {
            if (s(o, key + "_id").equals(id)) {
                return s(o, key + "_name");
            }
        }
        return "";
    }

    private JsonObject find(String key, String idKey, String id) {
        for (JsonObject o : all(key)) {
            if (s(o, idKey).equals(id)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject village(JsonObject h) {
        return find("villages", "village_id", s(h, "village_id"));
    }

    private JsonObject region(JsonObject h) {
        return find("regions", "address_id", s(village(h), "address_id"));
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                r.add(k, o.get(k));
            }
        }
        return r;
    }

    private static boolean isTrue(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the value, or removes it if present; true if it was added. */
    private static boolean toggle(JsonArray a, String value) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getAsString().equals(value)) {
                a.remove(i);
                return false;
            }
        }
        a.add(value);
        return true;
    }

    static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    static int pages(int count) {
        return Math.max(1, (count + PAGE - 1) / PAGE);
    }
}
