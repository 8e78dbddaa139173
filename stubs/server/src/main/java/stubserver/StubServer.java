/*
 * Stand-in for the app's REST server (".../dmls_server/api/"), which cannot be had. A small JDK
 * HttpServer on 127.0.0.1 serving every path of com.selsatec.data.net.api.CanonApi from the seed
 * file beside it (stubs/server/seed.json), keeping what the app records. Each reply is the
 * MrResponse envelope {"code", "errorCode", "message", "data"} with the models' JSON field names.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final String BASE = "/dmls_server/api/";
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();
    private static final JsonObject NONE = new JsonObject();

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonArray sales = new JsonArray();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Set<String> confirmed = new HashSet<>();
    private int nextId = 1000;

    /** Starts on 127.0.0.1 (port 0 = any free port) with the seed from the system property "stubserver.seed", else stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 1 ? new StubServer(Integer.parseInt(args[0]), Paths.get(args[1]))
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + server.url());
    }

    private StubServer(int port, Path seedFile) throws IOException {
        seed = GSON.fromJson(resolveDates(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)), JsonObject.class);
        for (JsonObject m : list(seed, "pointMonths")) {
            if (m.get("confirmed").getAsBoolean()) confirmed.add(n(m, "storeId") + ":" + s(m, "yearMonth"));
        }
        for (JsonObject h : list(seed, "sales")) {
            JsonObject sale = h.has("sn") ? recordHost(serial(s(h, "sn")), n(h, "storeId"), n(h, "salerId"), s(h, "time"))
                    : recordConsumable(codeEntry(s(h, "code")), n(h, "storeId"), n(h, "salerId"), s(h, "time"));
            sale.add("repeatReason", h.get("repeatReason"));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(BASE, this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- read access for tests ----

    public synchronized JsonArray sales() {
        return sales.deepCopy();
    }

    public synchronized JsonArray storeUsers(int storeId) {
        return store(storeId).getAsJsonArray("staff");
    }

    public synchronized JsonObject store(int storeId) {
        JsonObject store = find(seed.getAsJsonArray("stores"), "storeId", String.valueOf(storeId));
        return store == null ? null : store.deepCopy();
    }

    public synchronized String password(String userName) {
        return s(find(seed.getAsJsonArray("users"), "userName", userName), "password");
    }

    public synchronized JsonArray signUps() {
        return seed.getAsJsonArray("signUps").deepCopy();
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    public synchronized boolean confirmed(int storeId, String yearMonth) {
        return confirmed.contains(storeId + ":" + yearMonth);
    }

    /** Replaces a top-level seed entry (e.g. "appVersion"), so that a test can change what the server answers. */
    public synchronized void seed(String key, JsonElement value) {
        seed.add(key, value);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(BASE.length());
            Map<String, String> f = form(readAll(ex.getRequestBody()));
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(path, f, ex.getRequestHeaders().getFirst("token"));
            }
            if (reply == null) {
                status = 404;
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject dispatch(String path, Map<String, String> f, String token) {
        if (path.equals("login")) return login(f.get("userName"), f.get("pwd"));
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) return reply(-1001, "用户登录失效，请重新登录", NONE);
        JsonObject store = find(seed.getAsJsonArray("stores"), "storeId", s(user, "storeId"));
        int storeId = store == null ? 0 : n(store, "storeId");
        switch (path) {
            case "main": return main(store);
            case "getAppVersion": return ok(seed.get("appVersion"));
            case "getUserInfo": return getUserInfo(user, store);
            case "updatePsw": return updatePsw(user, f.get("oldPsw"), f.get("newPsw"), f.get("reNewPsw"));
            case "category": return ok(seed.get("categories"));
            case "getHeaderParams": return ok(seed.get("headerParams"));
            case "getProductListInfo": return getProductListInfo(f);
            case "getProductByCondition": return getProductByCondition(f);
            case "getProductListByName": return getProductListByName(f.get("searchStr"), num(f.get("pageNumber")));
            case "getHostList": return ok(page(products(null), num(f.get("pageNumber"))));
            case "getPrinterInfo": case "getScanInfoById": case "getFaxInfoById": return productDetail(f.get("id"));
            case "getBannerDetail": return getBannerDetail(f.get("caseId"));
            case "getCityInfo": return getCityInfo(f.get("version"));
            case "getConsumableCategoryInfo": return ok(seed.get("consumableCategories"));
            case "getInkConsumableList": return stockList(2, filters(), num(f.get("pageNumber")));
            case "getInkConsumableListByCondition":
                return stockList(2, filters("priceId", f.get("classStr"), "typeId", f.get("modleNum"), "categoryId", f.get("processor")), num(f.get("pageNumber")));
            case "getMoHeHeaderParams": return ok(stockParams(2, null, null));
            case "getInkConsumableModelCondition": return ok(stockParams(2, "consumCategoryList", f.get("procestype")));
            case "getInkConsumableDetailInfo": case "getLjkConsumableDetailInfo": case "getPhotoPaperDetailInfo": return stockDetail(f.get("id"));
            case "getLjkConsumableList": return stockList(1, filters(), num(f.get("pageNumber")));
            case "getLjkConsumableListByCondition":
                return stockList(1, filters("priceId", f.get("priceId"), "typeId", f.get("categoryId"), "modelIds", f.get("modelId")), num(f.get("pageNo")));
            case "getXiGuHeaderParams": return ok(stockParams(1, null, null));
            case "getLjkConsumableCondition": return ok(stockParams(1, "consumModelList", f.get("procestype")));
            case "getPhotoPaperList":
                return f.containsKey("pageNo") ? stockList(3, filters("priceId", f.get("priceId"), "typeId", f.get("paperTypeId"), "categoryId", f.get("formatId")), num(f.get("pageNo")))
                        : stockList(3, filters(), num(f.get("pageNumber")));
            case "getPhotoHeaderParams": return ok(stockParams(3, null, null));
            case "getConsumableListByConsumName": return getConsumableListByConsumName(f.get("strPrice"), num(f.get("pageNumber")) + 1);
            case "uploadFile": return ok(keepUpload("objection", "pic.jpg", f.get("base64")));
            case "uploadPic": return ok(keepUpload("heap", f.get("filename"), f.get("base64")));
            case "getHeapGoods": return getHeapGoods(storeId, num(f.get("storeid")), f.get("str"));
            case "getStoreReward": return getReward(1, f.get("str"));
            case "getStoreUserReward": return getReward(2, f.get("str"));
        }
        if (store == null) return reply(1, "当前账号没有门店信息", NONE);
        switch (path) {
            case "getStoreInfo": return ok(storeInfo(store));
            case "saveStoreInfo": return saveStoreInfo(store, f);
            case "getStoreUserList": return ok(store.get("staff"));
            case "saveOrUpdateStoreUser": return saveOrUpdateStoreUser(store, f.get("userid"), f.get("cny"), f.get("sex"), f.get("tele"));
            case "deleteStoreUser": return deleteStoreUser(store, f.get("userid"));
            case "getProductInfo": return getProductInfo(store, f.get("snNumber"));
            case "saveProduct": return saveProduct(store, f.get("snNumber"), f.get("keepSaler"));
            case "getConsumableByCode": return getConsumableByCode(store, f.get("code"));
            case "saveConsumable": return saveConsumable(store, f.get("typeId"), f.get("saler"));
            case "saveBatchProduct": return saveBatch(store, f.get("goods"), "sn");
            case "saveBatchConsumable": return saveBatch(store, f.get("supplies"), "code");
            case "getIntegralList": return getIntegralList(storeId);
            case "checkPoint": return checkPoint(storeId, f.get("yearMonth"), num(f.get("pageNumber")));
            case "getIntegralDetailList": return getIntegralDetailList(storeId, f.get("yearMonth"), num(f.get("pageNumber")));
            case "submitDiff": return submitDiff(storeId, f.get("detailId"), f.get("objection"), f.get("images"));
            case "saveIntegralConfirmInfo": return saveIntegralConfirmInfo(storeId, f.get("yearMonth"));
            case "saleSearchList": return saleSearchList(storeId, f.get("yearMonth"), f.get("type"), num(f.get("pageNumber")));
            case "getSaleDetailList": return getSaleDetailList(storeId, f.get("yearMonth"), f.get("saleTypeName"), num(f.get("pageNumber")));
            case "getScoreCompare": return getScoreCompare(store, num(f.get("classId")));
            case "getDmlsCsrsRate": return getDmlsCsrsRate(storeId);
            case "saveHeapGoods": return saveHeapGoods(storeId, num(f.get("storeid")), num(f.get("str")));
            case "getMyHeapGoodsInfo": return getMyHeapGoodsInfo(storeId);
            case "getMyHeapGoodsDetail": return getMyHeapGoodsDetail(storeId, num(f.get("active_id")));
            case "getHeapGoodsCountAndPhoto": return getHeapGoodsCountAndPhoto(storeId, num(f.get("cameraid")));
            case "saveHeapGoodsCountAndPhoto": return saveHeapGoodsCountAndPhoto(storeId, num(f.get("camera_id")), f.get("photo_url_str"), f.get("pc100_stock_quantity"));
            case "getMyStoreRewardList": return getMyStoreRewardList(storeId, num(f.get("str")));
            case "getMyStoreRewardInfo": case "getMyEmployeeRewardInfo": return getMyRewardInfo(storeId, num(f.get("active_id")));
        }
        return null;
    }

    // ---- account, store and staff ----

    private JsonObject login(String userName, String pwd) {
        JsonObject user = find(seed.getAsJsonArray("users"), "userName", userName);
        if (user == null || !s(user, "password").equals(pwd)) return reply(1, "用户名或密码错误", NONE);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return ok(obj("token", token, "userId", user.get("userId"), "userType", user.get("userType"), "storeId", user.get("storeId")), "登录成功");
    }

    private JsonObject getUserInfo(JsonObject user, JsonObject store) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.addProperty("storeNo", store == null ? "" : s(store, "storeCode"));
        u.addProperty("storeName", store == null ? "" : s(store, "storeName"));
        return ok(u);
    }

    private JsonObject updatePsw(JsonObject user, String oldPsw, String newPsw, String reNewPsw) {
        if (!s(user, "password").equals(oldPsw)) return reply(1, "原密码错误", NONE);
        if (isEmpty(newPsw)) return reply(1, "新密码不能为空", NONE);
        if (!newPsw.equals(reNewPsw)) return reply(1, "两次输入的新密码不一致", NONE);
        user.addProperty("password", newPsw);
        return ok(NONE, "密码修改成功");
    }

    private static JsonObject storeInfo(JsonObject store) {
        JsonObject info = store.deepCopy();
        info.remove("staff");
        return info;
    }

    private JsonObject saveStoreInfo(JsonObject store, Map<String, String> f) {
        if (!s(store, "storeId").equals(f.get("shopid"))) return reply(1, "无权修改该门店", NONE);
        for (JsonObject province : list(seed, "cityList")) {
            for (JsonObject city : list(province, "cityList")) {
                if (find(city.getAsJsonArray("cityList"), "cityId", f.get("cityid")) != null) {
                    store.add("provinceId", province.get("cityId"));
                    store.add("cityId", city.get("cityId"));
                    store.addProperty("countryId", num(f.get("cityid")));
                    store.addProperty("address", f.get("address"));
                    store.addProperty("linkName", f.get("linkName"));
                    store.addProperty("phone", f.get("tele"));
                    store.addProperty("mobile", f.get("phone"));
                    store.addProperty("email", f.get("email"));
                    return ok(NONE, "保存成功");
                }
            }
        }
        return reply(1, "所选区县不存在", NONE);
    }

    private JsonObject getCityInfo(String version) {
        int current = n(seed, "cityVersion");
        return ok(obj("cityVersion", current, "cityList", String.valueOf(current).equals(version) ? null : seed.get("cityList")));
    }

    private JsonObject saveOrUpdateStoreUser(JsonObject store, String userId, String name, String sex, String mobile) {
        if (isEmpty(name)) return reply(1, "姓名不能为空", NONE);
        JsonArray staff = store.getAsJsonArray("staff");
        JsonObject member;
        if (isEmpty(userId)) {
            member = obj("userId", nextId++);
            staff.add(member);
        } else if ((member = find(staff, "userId", userId)) == null) {
            return reply(1, "员工不存在", NONE);
        }
        member.addProperty("cnName", name);
        member.addProperty("sex", sex);
        member.addProperty("mobile", mobile);
        return ok(NONE, "保存成功");
    }

    private JsonObject deleteStoreUser(JsonObject store, String userId) {
        JsonObject member = find(store.getAsJsonArray("staff"), "userId", userId);
        if (member == null) return reply(1, "员工不存在", NONE);
        store.getAsJsonArray("staff").remove(member);
        return ok(NONE, "删除成功");
    }

    // ---- home ----

    private JsonObject main(JsonObject store) {
        int storeId = store == null ? 0 : n(store, "storeId");
        String today = LocalDate.now().toString();
        JsonObject open = null, pwd = null;
        for (JsonObject a : list(seed, "heapActivities")) {
            if (s(a, "signUpStart").compareTo(today) <= 0 && s(a, "signUpEnd").compareTo(today) >= 0) open = a;
            if (store != null && signUpOf(storeId, n(a, "id")) != null && !isEmpty(s(a, "password"))
                    && s(a, "passwordValidTime").compareTo(today) >= 0) pwd = a;
        }
        JsonObject reward = currentReward(1);
        JsonArray products = new JsonArray();
        for (JsonObject p : list(seed, "products")) {
            if (p.has("home")) {
                products.add(obj("id", p.get("id"), "type", n(p, "sort"), "typeName", typeName(s(p, "sort")),
                        "modelName", p.get("modelName"), "fileName", p.get("fileName"), "price", p.get("price")));
            }
        }
        return ok(obj("kvAdvList", seed.get("kvAdvList"), "graphDtoList", seed.get("banners"), "productDtoList", products,
                "homeTipList", seed.get("homeTipList"),
                "activeId", store == null || open == null ? 0 : n(open, "id"),
                "heapId", open == null ? 0 : n(open, "id"),
                "heapRedFlag", store != null && open != null && signUpOf(storeId, n(open, "id")) == null,
                "rewardId", reward == null ? 0 : n(reward, "id"),
                "rewardRedFlag", store != null && reward != null,
                "passwordFlag", pwd != null,
                "password", pwd == null ? "" : s(pwd, "password"),
                "passwordValidTime", pwd == null ? "" : s(pwd, "passwordValidTime"),
                "passwordMark", pwd == null ? "" : s(pwd, "activeMonth") + "堆货活动密码"));
    }

    private JsonObject getBannerDetail(String caseId) {
        JsonElement banner = seed.getAsJsonObject("bannerCases").get(String.valueOf(caseId));
        return banner == null ? reply(1, "案例不存在", NONE) : ok(banner);
    }

    // ---- product catalogue ----

    private List<JsonObject> products(String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(seed, "products")) {
            if (sort == null || sort.equals(s(p, "sort"))) {
                JsonObject row = p.deepCopy();
                row.remove("detail");
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject getProductListInfo(Map<String, String> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products(f.get("type"))) {
            if (s(p, "categoryId").equals(f.get("strCategorys"))) out.add(p);
        }
        return ok(obj("productList", page(out, num(f.get("pageNumber")))));
    }

    private JsonObject getProductByCondition(Map<String, String> f) {
        Map<String, String> want = filters("categoryId", f.get("classTwoId"), "speedType", f.get("judge"), "priceId", f.get("prices"),
                "speedId", f.get("speeds"), "paperId", f.get("paperSize"), "funcIds", f.get("functions"), "colorId", f.get("statusId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products("1")) {
            if (matches(p, want)) out.add(p);
        }
        return ok(page(out, num(f.get("pageNumber"))));
    }

    private JsonObject getProductListByName(String key, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products(null)) {
            if (key != null && s(p, "modelName").toLowerCase().contains(key.trim().toLowerCase())) out.add(p);
        }
        return ok(page(out, page));
    }

    private JsonObject productDetail(String id) {
        JsonObject p = find(seed.getAsJsonArray("products"), "id", id);
        if (p == null) p = find(seed.getAsJsonArray("competitors"), "id", id);
        if (p == null) return reply(1, "产品不存在", NONE);
        JsonObject detail = p.getAsJsonObject("detail").deepCopy();
        detail.add("detailDto", obj("brandName", p.has("brandName") ? p.get("brandName") : "佳能", "fileName", p.get("fileName"), "modelName", p.get("modelName"),
                "price", p.get("price"), "isNew", p.get("isNew")));
        return ok(detail);
    }

    // ---- consumables catalogue (type 1 toner, 2 ink, 3 photo paper) ----

    private JsonObject stockList(int type, Map<String, String> want, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(seed, "consumables")) {
            if (n(c, "type") == type && matches(c, want)) out.add(c);
        }
        return ok(page(out, page));
    }

    private JsonObject stockParams(int type, String listName, String ofType) {
        JsonObject params = seed.getAsJsonObject("stockParams").getAsJsonObject(String.valueOf(type)).deepCopy();
        if (listName == null) return params;
        JsonArray narrowed = new JsonArray();
        for (JsonObject o : list(params, listName)) {
            if (isEmpty(ofType) || s(o, "type").equals(ofType)) narrowed.add(o);
        }
        params.add(listName, narrowed);
        return params;
    }

    private JsonObject stockDetail(String id) {
        JsonObject c = find(seed.getAsJsonArray("consumables"), "id", id);
        if (c == null) return reply(1, "耗材不存在", NONE);
        JsonObject d = c.deepCopy();
        JsonArray params = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("params")) params.add(obj("paramName", p));
        JsonArray others = new JsonArray();
        for (JsonElement otherId : c.getAsJsonArray("others")) {
            JsonObject o = find(seed.getAsJsonArray("consumables"), "id", otherId.getAsString());
            others.add(obj("modelName", o.get("consumName"), "consumName", o.get("consumName"), "printQuantity", o.get("printNum")));
        }
        d.add("consumParamList", params);
        d.add("modelList", c.get("models"));
        d.add("otherConsumList", others);
        return ok(d);
    }

    private JsonObject getConsumableListByConsumName(String key, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(seed, "consumables")) {
            if (key != null && s(c, "consumName").toLowerCase().contains(key.trim().toLowerCase())) out.add(c);
        }
        return ok(page(out, page));
    }

    // ---- sales entry ----

    private JsonObject serial(String sn) {
        return find(seed.getAsJsonArray("serials"), "sn", sn);
    }

    private JsonObject codeEntry(String code) {
        for (JsonObject c : list(seed, "consumableCodes")) {
            if (s(c, "origin").equals(code) || s(c, "code").equals(code)) return c;
        }
        return null;
    }

    private JsonObject saleOf(String sn) {
        return find(sales, "sn", sn);
    }

    private JsonObject recordHost(JsonObject serial, int storeId, int salerId, String time) {
        JsonObject p = find(seed.getAsJsonArray("products"), "id", s(serial, "productId"));
        return record(storeId, salerId, time, s(serial, "sn"), s(serial, "sn"), s(p, "modelName"), n(p, "sort"),
                n(serial, "integral"), n(serial, "csrsRegistFlag"));
    }

    private JsonObject recordConsumable(JsonObject entry, int storeId, int salerId, String time) {
        JsonObject c = find(seed.getAsJsonArray("consumables"), "id", s(entry, "consumableId"));
        return record(storeId, salerId, time, s(entry, "origin"), s(entry, "code"), s(c, "consumName"), 3 + n(c, "type"),
                n(entry, "integral"), 0);
    }

    private JsonObject record(int storeId, int salerId, String time, String sn, String code, String modelName,
                              int saleType, int integral, int csrs) {
        JsonObject type = find(seed.getAsJsonArray("saleTypes"), "id", String.valueOf(saleType));
        JsonObject sale = obj("id", nextId++, "storeId", storeId, "salerId", salerId, "sn", sn, "code", code,
                "modelName", modelName, "saleType", saleType, "productType", type.get("typeName"), "integral", integral,
                "csrsRegistFlag", csrs, "saleDate", time.substring(0, 10), "saleTime", time.substring(11), "lastInputTime", time);
        sales.add(sale);
        return sale;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonObject getProductInfo(JsonObject store, String sn) {
        JsonObject serial = serial(sn);
        if (serial == null) return reply(11, "序列号不存在，请核对后重试", NONE);
        boolean recorded = saleOf(sn) != null;
        JsonObject p = find(seed.getAsJsonArray("products"), "id", s(serial, "productId"));
        return ok(obj("comitFlag", !recorded, "storeUserDtoList", store.get("staff"), "productModel", p.get("modelName"),
                "integral", s(serial, "integral")), recorded ? "该序列号已录入" : "");
    }

    private JsonObject saveProduct(JsonObject store, String sn, String salerId) {
        JsonObject serial = serial(sn);
        if (serial == null) return reply(11, "序列号不存在，请核对后重试", NONE);
        if (saleOf(sn) != null) return reply(12, "该序列号已录入，无需重复提交", NONE);
        if (find(store.getAsJsonArray("staff"), "userId", salerId) == null) return reply(1, "销售人员不存在", NONE);
        recordHost(serial, n(store, "storeId"), num(salerId), now());
        return ok(NONE, "录入成功");
    }

    private JsonObject getConsumableByCode(JsonObject store, String code) {
        JsonObject entry = codeEntry(code);
        if (entry == null) return reply(13, "无效的耗材码", NONE);
        boolean recorded = saleOf(s(entry, "origin")) != null;
        JsonObject c = find(seed.getAsJsonArray("consumables"), "id", s(entry, "consumableId"));
        return ok(obj("code", entry.get("code"), "integral", s(entry, "integral"), "storeUserDtoList", store.get("staff"),
                "type", c.get("type"), "comitFlag", !recorded), recorded ? "该耗材已录入" : "");
    }

    private JsonObject saveConsumable(JsonObject store, String code, String salerId) {
        JsonObject entry = codeEntry(code);
        if (entry == null) return reply(13, "无效的耗材码", NONE);
        if (saleOf(s(entry, "origin")) != null) return reply(14, "该耗材已录入，无需重复提交", NONE);
        if (find(store.getAsJsonArray("staff"), "userId", salerId) == null) return reply(1, "销售人员不存在", NONE);
        recordConsumable(entry, n(store, "storeId"), num(salerId), now());
        return ok(NONE, "录入成功");
    }

    /** Records each entry it can and answers the keys ("sn" or "code") that are recorded now or were already, so the app drops them. */
    private JsonObject saveBatch(JsonObject store, String json, String key) {
        JsonArray done = new JsonArray();
        for (JsonElement e : jsonArray(json)) {
            JsonObject item = e.getAsJsonObject();
            String value = s(item, key);
            JsonObject found = key.equals("sn") ? serial(value) : codeEntry(value);
            int salerId = num(s(item, "salerId"));
            if (found == null || find(store.getAsJsonArray("staff"), "userId", String.valueOf(salerId)) == null) continue;
            if (saleOf(key.equals("sn") ? value : s(found, "origin")) == null) {
                if (key.equals("sn")) recordHost(found, n(store, "storeId"), salerId, now());
                else recordConsumable(found, n(store, "storeId"), salerId, now());
            }
            done.add(obj(key, value, "salerId", salerId));
        }
        return ok(done, "已处理" + done.size() + "条");
    }

    // ---- points and sales reports ----

    private List<JsonObject> storeSales(int storeId, String yearMonth) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = sales.size() - 1; i >= 0; i--) {
            JsonObject sale = sales.get(i).getAsJsonObject();
            if (n(sale, "storeId") == storeId && (yearMonth == null || s(sale, "saleDate").startsWith(yearMonth))) out.add(sale);
        }
        return out;
    }

    private static int actual(JsonObject sale) {
        return isEmpty(s(sale, "repeatReason")) ? n(sale, "integral") : 0;
    }

    /** entry, deductible, actual and reward points of one month. */
    private int[] monthPoints(int storeId, String yearMonth) {
        int entry = 0, actual = 0, reward = 0;
        for (JsonObject sale : storeSales(storeId, yearMonth)) {
            entry += n(sale, "integral");
            actual += actual(sale);
        }
        for (JsonObject m : list(seed, "pointMonths")) {
            if (n(m, "storeId") == storeId && s(m, "yearMonth").equals(yearMonth)) reward += n(m, "rewardIntegral");
        }
        return new int[]{entry, entry - actual, actual, reward};
    }

    private List<String> months(int storeId) {
        Set<String> months = new HashSet<>();
        for (JsonObject sale : storeSales(storeId, null)) months.add(s(sale, "saleDate").substring(0, 7));
        for (JsonObject m : list(seed, "pointMonths")) {
            if (n(m, "storeId") == storeId) months.add(s(m, "yearMonth"));
        }
        List<String> out = new ArrayList<>(months);
        out.sort(Comparator.reverseOrder());
        return out;
    }

    private JsonObject getIntegralList(int storeId) {
        JsonArray rows = new JsonArray();
        int exchange = 0, expiring = 0;
        String expiresBy = YearMonth.now().minusMonths(11).toString();
        for (String month : months(storeId)) {
            int[] p = monthPoints(storeId, month);
            boolean done = confirmed.contains(storeId + ":" + month);
            if (done) exchange += p[2] + p[3];
            if (done && month.compareTo(expiresBy) <= 0) expiring += p[2] + p[3];
            rows.add(obj("yearMonth", month, "entryIntegral", str(p[0]), "deductibleIntegral", str(p[1]),
                    "actualIntegral", str(p[2]), "rewardIntegral", str(p[3]), "balanceStatus", done ? "6" : "1"));
        }
        return ok(obj("integralListDtoList", rows, "exchangeIntegral", str(exchange), "expiringIntegral", str(expiring)));
    }

    private static JsonObject pointRow(JsonObject sale) {
        boolean objected = !isEmpty(s(sale, "objectionExplan")) || !isEmpty(s(sale, "objectionVoucher"));
        return obj("detailId", s(sale, "id"), "id", s(sale, "id"), "saleDate", sale.get("saleDate"), "saleTime", sale.get("saleTime"),
                "lastInputTime", sale.get("lastInputTime"), "sn", sale.get("code"), "modelName", sale.get("modelName"),
                "productType", sale.get("productType"), "modelIntegral", s(sale, "integral"), "actualIntegral", str(actual(sale)),
                "repeatReason", sale.get("repeatReason"), "objectionFlag", objected ? "1" : "0",
                "objectionExplan", sale.get("objectionExplan"), "objectionVoucher", sale.get("objectionVoucher"),
                "btnFlag", objected ? 2 : isEmpty(s(sale, "repeatReason")) ? 0 : 1);
    }

    private JsonObject checkPoint(int storeId, String yearMonth, int page) {
        if (isEmpty(yearMonth)) return reply(1, "请选择月份", NONE);
        int[] p = monthPoints(storeId, yearMonth);
        boolean done = confirmed.contains(storeId + ":" + yearMonth);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : storeSales(storeId, yearMonth)) rows.add(pointRow(sale));
        return ok(obj("yearMonth", yearMonth, "flag", !done, "balanceStatus", done ? 6 : 1, "confirmMonth", done ? yearMonth : "",
                "monthsFlag", yearMonth.compareTo(YearMonth.now().toString()) < 0 ? "1" : "0",
                "entryIntegral", str(p[0]), "deductibleIntegral", str(p[1]), "actualIntegral", str(p[2]),
                "integralConfirmDetailDtoList", page(rows, page)));
    }

    private JsonObject getIntegralDetailList(int storeId, String yearMonth, int page) {
        if (isEmpty(yearMonth)) return reply(1, "请选择月份", NONE);
        int[] p = monthPoints(storeId, yearMonth);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : storeSales(storeId, yearMonth)) rows.add(pointRow(sale));
        return ok(obj("yearMonth", yearMonth, "entryIntegral", str(p[0]), "deductibleIntegral", str(p[1]),
                "actualIntegral", str(p[2]), "integralDetailDtoList", page(rows, page)));
    }

    private JsonObject submitDiff(int storeId, String detailId, String objection, String images) {
        JsonObject sale = find(sales, "id", detailId);
        if (sale == null || n(sale, "storeId") != storeId) return reply(1, "积分明细不存在", NONE);
        if (!isEmpty(s(sale, "objectionVoucher"))) return reply(1, "该明细已提出异议", NONE);
        sale.addProperty("objectionExplan", objection);
        sale.addProperty("objectionVoucher", images);
        return ok(NONE, "异议已提交");
    }

    private JsonObject saveIntegralConfirmInfo(int storeId, String yearMonth) {
        if (!months(storeId).contains(yearMonth)) return reply(1, "该月没有积分数据", NONE);
        confirmed.add(storeId + ":" + yearMonth);
        return ok(NONE, "确认成功");
    }

    private JsonObject saleSearchList(int storeId, String yearMonth, String type, int page) {
        Map<String, JsonObject> byModel = new LinkedHashMap<>();
        int count = 0, points = 0;
        for (JsonObject sale : storeSales(storeId, yearMonth)) {
            if (!isEmpty(type) && !s(sale, "saleType").equals(type)) continue;
            JsonObject row = byModel.computeIfAbsent(s(sale, "modelName"), m -> obj("modelName", m, "salesCount", 0, "integral", "0"));
            row.addProperty("salesCount", n(row, "salesCount") + 1);
            row.addProperty("integral", str(n(row, "integral") + actual(sale)));
            count++;
            points += actual(sale);
        }
        return ok(obj("monthSales", str(count), "saleIntegralTotal", str(points), "productSearchList", seed.get("saleTypes"),
                "productSalesList", page(new ArrayList<>(byModel.values()), page)));
    }

    private JsonObject getSaleDetailList(int storeId, String yearMonth, String type, int page) {
        Map<String, Map<String, JsonObject>> byDate = new TreeMap<>(Comparator.reverseOrder());
        int count = 0, points = 0;
        for (JsonObject sale : storeSales(storeId, yearMonth)) {
            if (!isEmpty(type) && !s(sale, "saleType").equals(type)) continue;
            JsonObject row = byDate.computeIfAbsent(s(sale, "saleDate"), d -> new LinkedHashMap<>())
                    .computeIfAbsent(s(sale, "modelName"), m -> obj("modelName", m, "salesCount", 0, "csrsRegistFlag", 1));
            row.addProperty("salesCount", n(row, "salesCount") + 1);
            row.addProperty("csrsRegistFlag", Math.min(n(row, "csrsRegistFlag"), n(sale, "csrsRegistFlag")));
            count++;
            points += actual(sale);
        }
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> day : byDate.entrySet()) {
            days.add(obj("saleDate", day.getKey(), "productSalesList", new ArrayList<>(day.getValue().values())));
        }
        return ok(obj("monthSales", str(count), "saleIntegralTotal", str(points), "productSearchList", seed.get("saleTypes"),
                "productSalesDateList", page(days, page)));
    }

    private JsonObject getScoreCompare(JsonObject store, int page) {
        List<JsonObject> rows = new ArrayList<>();
        int own = 0;
        for (JsonObject sale : storeSales(n(store, "storeId"), null)) own += actual(sale);
        rows.add(obj("storeName", store.get("storeName"), "integral", own));
        for (JsonObject other : list(seed, "otherStores")) rows.add(other.deepCopy());
        rows.sort((a, b) -> n(b, "integral") - n(a, "integral"));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            rows.get(i).addProperty("integral", s(rows.get(i), "integral"));
        }
        return ok(page(rows, page));
    }

    private JsonObject getDmlsCsrsRate(int storeId) {
        Map<String, int[]> byYear = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject sale : storeSales(storeId, null)) {
            if (n(sale, "saleType") > 3) continue;
            int[] c = byYear.computeIfAbsent(s(sale, "saleDate").substring(0, 4), y -> new int[2]);
            c[0]++;
            c[1] += n(sale, "csrsRegistFlag");
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, int[]> y : byYear.entrySet()) {
            int[] c = y.getValue();
            rows.add(obj("sellYear", y.getKey(), "salesCount", str(c[0]), "csrsCount", str(c[1]), "rate", (c[1] * 100 / c[0]) + "%"));
        }
        return ok(rows);
    }

    // ---- heap-goods activities (堆货) ----

    private JsonObject signUpOf(int storeId, int activeId) {
        for (JsonObject u : list(seed, "signUps")) {
            if (n(u, "storeId") == storeId && n(u, "activeId") == activeId) return u;
        }
        return null;
    }

    private JsonObject typeOf(JsonObject activity, int typeId) {
        return find(activity.getAsJsonArray("types"), "typeId", String.valueOf(typeId));
    }

    private static String status(String firstMonth, String lastMonth) {
        String month = YearMonth.now().toString();
        return month.compareTo(firstMonth) < 0 ? "未开始" : month.compareTo(lastMonth) > 0 ? "已结束" : "进行中";
    }

    private int soldIn(int storeId, JsonArray models, String firstMonth, String lastMonth) {
        int count = 0;
        for (JsonObject sale : storeSales(storeId, null)) {
            String month = s(sale, "saleDate").substring(0, 7);
            if (models.contains(sale.get("modelName")) && month.compareTo(firstMonth) >= 0 && month.compareTo(lastMonth) <= 0) count++;
        }
        return count;
    }

    private static int heapOf(JsonObject signUp, JsonObject rule) {
        return signUp == null ? 0 : n(signUp.getAsJsonObject("heap"), s(rule, "ruleId"));
    }

    /** Reward of a signed-up type: for each rule, the highest range whose sale and heap targets are both met. */
    private int heapReward(JsonObject signUp, JsonObject activity, int typeId) {
        JsonObject type = typeOf(activity, typeId);
        if (type == null || !signUp.getAsJsonArray("types").contains(new JsonPrimitive(typeId))) return 0;
        int total = 0;
        for (JsonObject rule : list(type, "rules")) {
            int sold = soldIn(n(signUp, "storeId"), rule.getAsJsonArray("models"), s(activity, "activeMonth"), s(activity, "activeMonth"));
            int best = 0;
            for (JsonObject r : list(rule, "ranges")) {
                if (sold >= n(r, "targetSaleCount") && heapOf(signUp, rule) >= n(r, "targetHeapCount")) best = n(r, "reward");
            }
            total += best;
        }
        return total;
    }

    private JsonObject getHeapGoods(int storeId, int typeId, String id) {
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject a : list(seed, "heapActivities")) {
            if (typeOf(a, typeId) != null) candidates.add(a);
        }
        int at = candidates.size() - 1;
        if (!isEmpty(id)) {
            at = -1;
            for (int i = 0; i < candidates.size(); i++) if (s(candidates.get(i), "id").equals(id)) at = i;
        }
        if (at < 0) return reply(1, "暂无堆货活动", NONE);
        JsonObject a = candidates.get(at);
        JsonObject signUp = signUpOf(storeId, n(a, "id"));
        boolean signed = signUp != null && signUp.getAsJsonArray("types").contains(new JsonPrimitive(typeId));
        String today = LocalDate.now().toString();
        String flag = signed ? "4" : today.compareTo(s(a, "signUpEnd")) > 0 ? "2" : today.compareTo(s(a, "signUpStart")) < 0 ? "5" : "1";
        JsonArray rules = new JsonArray();
        for (JsonObject rule : list(typeOf(a, typeId), "rules")) {
            int sold = soldIn(storeId, rule.getAsJsonArray("models"), s(a, "activeMonth"), s(a, "activeMonth"));
            JsonArray ranges = new JsonArray();
            for (JsonObject r : list(rule, "ranges")) {
                JsonObject range = r.deepCopy();
                range.addProperty("isRed", signed && sold >= n(r, "targetSaleCount"));
                ranges.add(range);
            }
            rules.add(obj("ruleId", rule.get("ruleId"), "isNeed", rule.get("isNeed"), "modelNameList", modelNames(rule), "ruleRangeList", ranges));
        }
        if (rules.size() == 0) flag = "3";
        return ok(obj("activeId", a.get("id"), "activeMonth", a.get("activeMonth"), "typeId", typeId,
                "lastActiveId", at > 0 ? n(candidates.get(at - 1), "id") : 0,
                "nextActiveId", at < candidates.size() - 1 ? n(candidates.get(at + 1), "id") : 0,
                "signUpTime", s(a, "signUpStart") + " 至 " + s(a, "signUpEnd"), "needActiveProduct", a.get("needActiveProduct"),
                "needActiveDesc", a.get("needActiveDesc"), "signUpBtnFlag", flag,
                "signUpErrMsg", flag.equals("2") ? "报名已截止" : flag.equals("5") ? "报名尚未开始" : "", "ahgdList", rules));
    }

    private static JsonArray modelNames(JsonObject rule) {
        JsonArray names = new JsonArray();
        for (JsonElement m : rule.getAsJsonArray("models")) names.add(obj("modelName", m));
        return names;
    }

    private JsonObject saveHeapGoods(int storeId, int typeId, int activeId) {
        JsonObject a = find(seed.getAsJsonArray("heapActivities"), "id", String.valueOf(activeId));
        if (a == null || typeOf(a, typeId) == null) return reply(1, "活动不存在", NONE);
        String today = LocalDate.now().toString();
        if (today.compareTo(s(a, "signUpStart")) < 0 || today.compareTo(s(a, "signUpEnd")) > 0) return reply(3, "不在报名时间内", NONE);
        JsonObject signUp = signUpOf(storeId, activeId);
        if (signUp == null) {
            signUp = obj("enterId", nextId++, "activeId", activeId, "storeId", storeId, "types", new JsonArray(),
                    "heap", new JsonObject(), "photos", new JsonArray());
            seed.getAsJsonArray("signUps").add(signUp);
        }
        JsonArray types = signUp.getAsJsonArray("types");
        if (types.contains(new JsonPrimitive(typeId))) return reply(2, "您已报名该活动", NONE);
        types.add(typeId);
        return ok(NONE, "报名成功");
    }

    private JsonObject enrolment(int storeId, int enterId) {
        JsonObject signUp = find(seed.getAsJsonArray("signUps"), "enterId", String.valueOf(enterId));
        return signUp == null || n(signUp, "storeId") != storeId ? null : signUp;
    }

    private JsonObject getMyHeapGoodsInfo(int storeId) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : list(seed, "signUps")) {
            if (n(u, "storeId") != storeId) continue;
            JsonObject a = find(seed.getAsJsonArray("heapActivities"), "id", s(u, "activeId"));
            rows.add(obj("activeId", u.get("activeId"), "enterId", u.get("enterId"), "activeMonth", a.get("activeMonth"),
                    "activeStatus", status(s(a, "activeMonth"), s(a, "activeMonth")),
                    "productReward", str(heapReward(u, a, 1)), "consumableReward", str(heapReward(u, a, 2)),
                    "passwordBtnFlag", !isEmpty(s(a, "password")), "password", a.get("password"), "passwordValidTime", a.get("passwordValidTime")));
        }
        return ok(rows);
    }

    private JsonObject getMyHeapGoodsDetail(int storeId, int enterId) {
        JsonObject u = enrolment(storeId, enterId);
        if (u == null) return reply(1, "报名记录不存在", NONE);
        JsonObject a = find(seed.getAsJsonArray("heapActivities"), "id", s(u, "activeId"));
        JsonArray typeList = new JsonArray();
        for (JsonElement typeId : u.getAsJsonArray("types")) {
            JsonObject type = typeOf(a, typeId.getAsInt());
            JsonArray rules = new JsonArray();
            for (JsonObject rule : list(type, "rules")) {
                int sold = soldIn(storeId, rule.getAsJsonArray("models"), s(a, "activeMonth"), s(a, "activeMonth"));
                int heap = heapOf(u, rule);
                JsonArray ranges = new JsonArray();
                for (JsonObject r : list(rule, "ranges")) {
                    ranges.add(obj("reward", r.get("reward"), "targetSaleCount", r.get("targetSaleCount"), "targetHeapCount", r.get("targetHeapCount"),
                            "realSaleCount", str(sold), "realHeapCount", str(heap),
                            "salePer", percent(sold, n(r, "targetSaleCount")), "heapPer", percent(heap, n(r, "targetHeapCount"))));
                }
                rules.add(obj("ruleId", rule.get("ruleId"), "ruleName", rule.get("ruleName"), "isNeed", s(rule, "isNeed"),
                        "modelNameList", modelNames(rule), "ruleRangeList", ranges));
            }
            typeList.add(obj("typeId", s(type, "typeId"), "typeName", type.get("typeName"), "budget", type.get("budget"), "ruleInfoList", rules));
        }
        String status = status(s(a, "activeMonth"), s(a, "activeMonth"));
        return ok(obj("activeId", a.get("id"), "enterId", enterId, "activeMonth", a.get("activeMonth"), "activeStatus", status,
                "needActiveProduct", a.get("needActiveProduct"), "needActiveDesc", a.get("needActiveDesc"), "remark", a.get("remark"),
                "remarkFlag", isEmpty(s(a, "remark")) ? 0 : 1, "heapBtnFlag", !status.equals("已结束"),
                "reachFlag", heapReward(u, a, 1) + heapReward(u, a, 2) > 0 ? "1" : "0", "activeTypeList", typeList));
    }

    private static String percent(int real, int target) {
        return (target == 0 ? 100 : Math.min(100, real * 100 / target)) + "%";
    }

    private JsonObject getHeapGoodsCountAndPhoto(int storeId, int enterId) {
        JsonObject u = enrolment(storeId, enterId);
        if (u == null) return reply(1, "报名记录不存在", NONE);
        JsonObject a = find(seed.getAsJsonArray("heapActivities"), "id", s(u, "activeId"));
        JsonArray typeList = new JsonArray();
        for (JsonElement typeId : u.getAsJsonArray("types")) {
            JsonObject type = typeOf(a, typeId.getAsInt());
            JsonArray heapInfo = new JsonArray();
            for (JsonObject rule : list(type, "rules")) {
                int heap = heapOf(u, rule);
                JsonArray targets = new JsonArray();
                for (JsonObject r : list(rule, "ranges")) {
                    targets.add(obj("heapCount", r.get("targetHeapCount"), "isRed", heap >= n(r, "targetHeapCount")));
                }
                heapInfo.add(obj("ruleId", s(rule, "ruleId"), "isNeed", rule.get("isNeed"), "modelNameList", modelNames(rule),
                        "targetHeapCountList", targets, "realHeapCountList", arr(obj("heapCount", str(heap)))));
            }
            typeList.add(obj("typeId", type.get("typeId"), "typeName", type.get("typeName"), "heapInfoList", heapInfo));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement p : u.getAsJsonArray("photos")) photos.add(obj("fileName", p));
        return ok(obj("activeHeapTypeList", typeList, "photoList", photos));
    }

    private JsonObject saveHeapGoodsCountAndPhoto(int storeId, int enterId, String photos, String counts) {
        JsonObject u = enrolment(storeId, enterId);
        if (u == null) return reply(1, "报名记录不存在", NONE);
        u.add("photos", jsonArray(photos));
        for (JsonElement e : jsonArray(counts)) {
            JsonObject c = e.getAsJsonObject();
            u.getAsJsonObject("heap").addProperty(s(c, "ruleId"), s(c, "heapNum"));
        }
        return ok(NONE, "提交成功");
    }

    private String keepUpload(String kind, String fileName, String base64) {
        String name = kind + "_" + (nextId++) + "_" + (isEmpty(fileName) ? "pic.jpg" : fileName);
        uploads.put(name, Base64.getMimeDecoder().decode(base64 == null ? "" : base64));
        return name;
    }

    // ---- store and employee rewards (rewardType 1 store, 2 employee) ----

    private List<JsonObject> rewards(int rewardType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(seed, "rewards")) {
            if (n(r, "rewardType") == rewardType) out.add(r);
        }
        return out;
    }

    private JsonObject currentReward(int rewardType) {
        for (JsonObject r : rewards(rewardType)) {
            if (status(s(r, "startMonth"), s(r, "endMonth")).equals("进行中")) return r;
        }
        return null;
    }

    private static String period(JsonObject r) {
        return s(r, "startMonth") + "~" + s(r, "endMonth");
    }

    private JsonObject getReward(int rewardType, String id) {
        List<JsonObject> all = rewards(rewardType);
        JsonObject r = isEmpty(id) ? currentReward(rewardType) : find(seed.getAsJsonArray("rewards"), "id", id);
        if (r == null && isEmpty(id) && all.size() > 0) r = all.get(all.size() - 1);
        if (r == null || !all.contains(r)) return reply(1, "暂无奖励活动", NONE);
        int at = all.indexOf(r);
        JsonArray rules = new JsonArray();
        for (JsonObject rule : list(r, "rules")) {
            JsonArray ranges = new JsonArray();
            for (JsonObject range : list(rule, "ranges")) ranges.add(obj("saleCount", s(range, "saleCount"), "reward", range.get("reward")));
            rules.add(obj("ruleName", rule.get("ruleName"), "strList", modelNames(rule), "rrrdList", ranges));
        }
        return ok(obj("activeMonth", period(r), "lastActiveId", at > 0 ? n(all.get(at - 1), "id") : 0,
                "nextActiveId", at < all.size() - 1 ? n(all.get(at + 1), "id") : 0, "needActiveProduct", r.get("needActiveProduct"),
                "needActiveDesc", r.get("needActiveDesc"), "pdList", r.get("prizes"), "rsdList", rules));
    }

    /** Points of a reward: for each rule, the reward of the highest sale-count range reached in the period. */
    private int rewardPoints(int storeId, JsonObject r) {
        int total = 0;
        for (JsonObject rule : list(r, "rules")) {
            int sold = soldIn(storeId, rule.getAsJsonArray("models"), s(r, "startMonth"), s(r, "endMonth"));
            int best = 0;
            for (JsonObject range : list(rule, "ranges")) if (sold >= n(range, "saleCount")) best = n(range, "reward");
            total += best;
        }
        return total;
    }

    private JsonObject getMyStoreRewardList(int storeId, int rewardType) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : rewards(rewardType)) {
            String status = status(s(r, "startMonth"), s(r, "endMonth"));
            if (status.equals("未开始")) continue;
            rows.add(obj("enterId", s(r, "id"), "activeMonth", period(r), "activeStatus", status, "rewardIntegral", str(rewardPoints(storeId, r))));
        }
        return ok(rows);
    }

    private JsonObject getMyRewardInfo(int storeId, int enterId) {
        JsonObject r = find(seed.getAsJsonArray("rewards"), "id", String.valueOf(enterId));
        if (r == null) return reply(1, "奖励活动不存在", NONE);
        int points = rewardPoints(storeId, r);
        JsonArray details = new JsonArray();
        for (JsonObject rule : list(r, "rules")) {
            int sold = soldIn(storeId, rule.getAsJsonArray("models"), s(r, "startMonth"), s(r, "endMonth"));
            JsonArray ranges = rule.getAsJsonArray("ranges");
            int max = n(ranges.get(ranges.size() - 1).getAsJsonObject(), "saleCount");
            boolean reached = sold >= n(ranges.get(0).getAsJsonObject(), "saleCount");
            List<String> models = new ArrayList<>();
            for (JsonElement m : rule.getAsJsonArray("models")) models.add(m.getAsString());
            details.add(obj("ruleName", rule.get("ruleName"), "ruleModels", String.join("、", models), "necessaryModels", rule.get("necessaryModels"),
                    "necessaryDesc", rule.get("necessaryDesc"), "realSales", sold, "maxRange", max, "status", reached ? "1" : "0",
                    "statusStr", reached ? "已达成" : "未达成", "ruleRangeList", ranges));
        }
        JsonArray prizes = new JsonArray();
        for (JsonObject p : list(r, "prizes")) {
            prizes.add(obj("prizesName", p.get("prizesName"), "integralRang", p.get("integralRang"),
                    "currentFlag", points >= n(p, "min") && points <= n(p, "max"), "flag", points >= n(p, "min")));
        }
        return ok(obj("activeMonth", period(r), "activeStatusStr", status(s(r, "startMonth"), s(r, "endMonth")),
                "rewardIntegral", str(points), "detailList", details, "prizeList", prizes));
    }

    // ---- plain helpers ----

    private static JsonObject reply(int code, String message, Object data) {
        return obj("code", code, "errorCode", String.valueOf(code), "message", message, "data", data);
    }

    private static JsonObject ok(Object data) {
        return reply(0, "", data);
    }

    private static JsonObject ok(Object data, String message) {
        return reply(0, message, data);
    }

    /** A JsonObject from key/value pairs; values go through Gson (strings, numbers, booleans, lists, JSON trees). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? null : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonArray jsonArray(String json) {
        JsonArray a = json == null ? null : GSON.fromJson(json, JsonArray.class);
        return a == null ? new JsonArray() : a;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int n(JsonObject o, String key) {
        return num(s(o, key));
    }

    private static int num(String value) {
        return isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }

    private static String str(int value) {
        return String.valueOf(value);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.get(key) != null && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        if (array == null || value == null) return null;
        for (JsonElement e : array) {
            if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Filter pairs (model key, wanted value); empty values do not filter. */
    private static Map<String, String> filters(String... kv) {
        Map<String, String> want = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (!isEmpty(kv[i + 1])) want.put(kv[i], kv[i + 1]);
        }
        return want;
    }

    /** An item matches when every wanted key equals its value, or, for an array, contains it. Keys not on the item never match. */
    private static boolean matches(JsonObject item, Map<String, String> want) {
        for (Map.Entry<String, String> w : want.entrySet()) {
            JsonElement have = item.get(w.getKey());
            if (have == null || have.isJsonNull()) return false;
            if (have.isJsonArray() ? !have.getAsJsonArray().contains(new JsonPrimitive(num(w.getValue()))) : !have.getAsString().equals(w.getValue())) return false;
        }
        return true;
    }

    /** Page n (from 1) of PAGE_SIZE items. */
    private static JsonArray page(List<? extends JsonElement> items, int n) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(n, 1) - 1) * PAGE_SIZE; i < items.size() && out.size() < PAGE_SIZE; i++) out.add(items.get(i));
        return out;
    }

    private String typeName(String sort) {
        return s(seed.getAsJsonObject("typeNames"), sort);
    }

    /** ${M+n} becomes the month n months from now (yyyy-MM), ${D+n} the day n days from now (yyyy-MM-dd). */
    private static String resolveDates(String text) {
        Matcher m = Pattern.compile("\\$\\{([MD])([+-]\\d+)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int k = Integer.parseInt(m.group(2));
            m.appendReplacement(out, m.group(1).equals("M") ? YearMonth.now().plusMonths(k).toString() : LocalDate.now().plusDays(k).toString());
        }
        return m.appendTail(out).toString();
    }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return f;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
