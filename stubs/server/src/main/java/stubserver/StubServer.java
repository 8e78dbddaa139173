/*
 * Stand-in for the app's REST server (".../dmls_server/api/"), which cannot be had. A small JDK
 * HttpServer on 127.0.0.1 serving every path of com.selsatec.data.net.api.CanonApi from the seed
 * file beside it (stubs/server/seed.json), keeping what the app records. Each reply is the
 * MrResponse envelope {"code", "errorCode", "message", "data"} with the models' JSON field names.
 * Pictures: the seed's bare fileName/imgName values go out as links to file/pic/ on this server,
 * which answers kept uploads by name and any other name with the placeholder picture.png.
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
    private static final String PICTURES = "file/pic/";
    private static final int PAGE_SIZE = 10;
    /** What ScoreCompareActivity and SaleDetailListActivity page by. */
    private static final int LONG_PAGE_SIZE = 50;
    private static final Gson GSON = new Gson();
    private static final JsonObject NONE = new JsonObject();

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonArray sales = new JsonArray();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> confirmed = new HashSet<>();
    private int nextId = 1000;

    /** Starts on 127.0.0.1 (port 0 = any free port) with the seed stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("StubServer listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private StubServer(int port) throws IOException {
        seed = GSON.fromJson(resolveDates(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)), JsonObject.class);
        for (JsonObject m : list(seed, "pointMonths")) {
            if (m.get("confirmed").getAsBoolean()) confirmed.add(n(m, "storeId") + ":" + s(m, "yearMonth"));
        }
        for (JsonObject h : list(seed, "sales")) sell(h);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(BASE, this::serve);
        http.start();
    }

    /** Records a sale as the seed's "sales" hold it: a serial (sn) or consumable code, storeId, salerId, time. */
    public synchronized void sell(JsonObject h) {
        String kind = h.has("sn") ? "sn" : "code";
        JsonObject sale = saleOf(kind, s(h, kind));
        sale.add("repeatReason", h.get("repeatReason"));
        record(sale, n(h, "storeId"), n(h, "salerId"), s(h, "time"));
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
        return row("stores", "storeId", storeId).deepCopy();
    }

    public synchronized String password(String userName) {
        return s(row("users", "userName", userName), "password");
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
            if (path.startsWith(PICTURES)) {
                byte[] kept = upload(path.substring(path.lastIndexOf('/') + 1));
                send(ex, 200, kept != null ? "image/jpeg" : "image/png",
                        kept != null ? kept : Files.readAllBytes(Paths.get("stubs/server/picture.png")));
                return;
            }
            Map<String, String> f = form(readAll(ex.getRequestBody()));
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(path, f, ex.getRequestHeaders().getFirst("token"));
            }
            if (reply == null) {
                status = 404;
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject linked = reply.deepCopy();
                linkPictures(linked);
                out = GSON.toJson(linked).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, "application/json;charset=UTF-8", out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Bare names under fileName and imgName become links to PICTURES on this server. */
    private void linkPictures(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) linkPictures(item);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                if ((field.getKey().equals("fileName") || field.getKey().equals("imgName")) && v.isJsonPrimitive()
                        && !v.getAsString().isEmpty() && !v.getAsString().contains("://")) {
                    field.setValue(new JsonPrimitive(url() + PICTURES + v.getAsString()));
                } else {
                    linkPictures(v);
                }
            }
        }
    }

    private JsonObject dispatch(String path, Map<String, String> f, String token) {
        if (path.equals("login")) return login(f.get("userName"), f.get("pwd"));
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) return reply(-1001, "用户登录失效，请重新登录", NONE);
        int storeId = n(user, "storeId");
        JsonObject store = row("stores", "storeId", storeId);
        int pageNo = num(f.getOrDefault("pageNo", f.get("pageNumber")));
        switch (path) {
            case "main": return main(store);
            case "getAppVersion": return ok(seed.get("appVersion"));
            case "getUserInfo":
                return ok(obj("storeId", storeId, "userType", user.get("userType"), "storeNo", store == null ? "" : s(store, "storeCode")));
            case "updatePsw": return updatePsw(user, f.get("oldPsw"), f.get("newPsw"), f.get("reNewPsw"));
            case "category": return ok(seed.get("categories"));
            case "getHeaderParams": return ok(seed.get("headerParams"));
            case "getProductListInfo":
                return ok(obj("productList", page(select("products", "sort", f.get("type"), "categoryId", f.get("strCategorys")), pageNo)));
            case "getProductByCondition":
                return ok(page(select("products", "sort", "1", "categoryId", f.get("classTwoId"), "speedType", f.get("judge"),
                        "priceId", f.get("prices"), "speedId", f.get("speeds"), "paperId", f.get("paperSize"),
                        "funcIds", f.get("functions"), "colorId", f.get("statusId")), pageNo));
            case "getProductListByName": return ok(page(named("products", "modelName", f.get("searchStr")), pageNo));
            case "getHostList": return ok(page(list(seed, "products"), pageNo));
            case "getPrinterInfo": case "getScanInfoById": case "getFaxInfoById": return productDetail(f.get("id"));
            case "getBannerDetail": return getBannerDetail(f.get("caseId"));
            case "getCityInfo": return getCityInfo(f.get("version"));
            case "getConsumableCategoryInfo": return ok(seed.get("consumableCategories"));
            // consumables: type 1 toner, 2 ink, 3 photo paper; a list without conditions sends none of the filter fields
            case "getLjkConsumableList": case "getLjkConsumableListByCondition":
                return ok(page(select("consumables", "type", "1", "priceId", f.get("priceId"), "typeId", f.get("categoryId"), "modelIds", f.get("modelId")), pageNo));
            case "getInkConsumableList": case "getInkConsumableListByCondition":
                return ok(page(select("consumables", "type", "2", "priceId", f.get("classStr"), "typeId", f.get("modleNum"), "categoryId", f.get("processor")), pageNo));
            case "getPhotoPaperList":
                return ok(page(select("consumables", "type", "3", "priceId", f.get("priceId"), "typeId", f.get("paperTypeId"), "categoryId", f.get("formatId")), pageNo));
            case "getXiGuHeaderParams": case "getLjkConsumableCondition": return ok(stockParams("1", "consumModelList", f.get("procestype")));
            case "getMoHeHeaderParams": case "getInkConsumableModelCondition": return ok(stockParams("2", "consumCategoryList", f.get("procestype")));
            case "getPhotoHeaderParams": return ok(stockParams("3", "consumCategoryList", null));
            case "getLjkConsumableDetailInfo": case "getInkConsumableDetailInfo": case "getPhotoPaperDetailInfo": return stockDetail(f.get("id"));
            // the search screen sends its key as strPrice and counts pages from 0
            case "getConsumableListByConsumName": return ok(page(named("consumables", "consumName", f.get("strPrice")), pageNo + 1));
            case "uploadFile": return ok(keepUpload("objection_" + nextId++ + ".jpg", f.get("base64")));
            case "uploadPic": return ok(keepUpload("heap_" + nextId++ + "_" + f.get("filename"), f.get("base64")));
            // the activity and reward calls send the activity type as storeid, an activity id (or reward type) as str,
            // and a sign-up's enterId (or a reward's id) as cameraid, camera_id or active_id
            case "getHeapGoods": return getHeapGoods(storeId, num(f.get("storeid")), f.get("str"));
            case "getStoreReward": return getReward(1, f.get("str"));
            case "getStoreUserReward": return getReward(2, f.get("str"));
        }
        if (store == null) return reply(1, "当前账号没有门店信息", NONE);
        switch (path) {
            case "getStoreInfo": return getStoreInfo(store);
            case "saveStoreInfo": return saveStoreInfo(store, f);
            case "getStoreUserList": return ok(store.get("staff"));
            case "saveOrUpdateStoreUser": return saveOrUpdateStoreUser(store, f.get("userid"), f.get("cny"), f.get("sex"), f.get("tele"));
            case "deleteStoreUser":
                store.getAsJsonArray("staff").remove(find(store.getAsJsonArray("staff"), "userId", f.get("userid")));
                return ok(NONE);
            case "getProductInfo": return scanInfo(store, "sn", f.get("snNumber"));
            case "getConsumableByCode": return scanInfo(store, "code", f.get("code"));
            case "saveProduct": return save(store, "sn", f.get("snNumber"), f.get("keepSaler"));
            case "saveConsumable": return save(store, "code", f.get("typeId"), f.get("saler"));
            case "saveBatchProduct": return saveBatch(store, "sn", f.get("goods"));
            case "saveBatchConsumable": return saveBatch(store, "code", f.get("supplies"));
            case "getIntegralList": return getIntegralList(storeId);
            case "checkPoint": return pointDetails(storeId, f.get("yearMonth"), "integralConfirmDetailDtoList", pageNo);
            case "getIntegralDetailList": return pointDetails(storeId, f.get("yearMonth"), "integralDetailDtoList", pageNo);
            case "submitDiff": return submitDiff(storeId, f.get("detailId"), f.get("objection"), f.get("images"));
            case "saveIntegralConfirmInfo":
                confirmed.add(storeId + ":" + f.get("yearMonth"));
                return ok(NONE);
            case "saleSearchList": return saleSearchList(storeId, f.get("yearMonth"), f.get("type"), pageNo);
            case "getSaleDetailList": return getSaleDetailList(storeId, f.get("yearMonth"), f.get("saleTypeName"), pageNo);
            case "getScoreCompare": return getScoreCompare(store, num(f.get("classId")));
            case "getDmlsCsrsRate": return getDmlsCsrsRate(storeId);
            case "saveHeapGoods": return saveHeapGoods(storeId, num(f.get("storeid")), num(f.get("str")));
            case "getMyHeapGoodsInfo": return getMyHeapGoodsInfo(storeId);
            case "getMyHeapGoodsDetail": return getMyHeapGoodsDetail(storeId, num(f.get("active_id")));
            case "getHeapGoodsCountAndPhoto": return getHeapGoodsCountAndPhoto(storeId, num(f.get("cameraid")));
            case "saveHeapGoodsCountAndPhoto":
                return saveHeapGoodsCountAndPhoto(storeId, num(f.get("camera_id")), f.get("photo_url_str"), f.get("pc100_stock_quantity"));
            case "getMyStoreRewardList": return getMyStoreRewardList(storeId, num(f.get("str")));
            case "getMyStoreRewardInfo": case "getMyEmployeeRewardInfo": return getMyRewardInfo(storeId, num(f.get("active_id")));
        }
        return null;
    }

    // ---- account, store and staff ----

    private JsonObject login(String userName, String pwd) {
        JsonObject user = row("users", "userName", userName);
        if (user == null || !s(user, "password").equals(pwd)) return reply(1, "用户名或密码错误", NONE);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return ok(obj("token", token));
    }

    private JsonObject updatePsw(JsonObject user, String oldPsw, String newPsw, String reNewPsw) {
        if (!s(user, "password").equals(oldPsw)) return reply(1, "原密码错误", NONE);
        if (isEmpty(newPsw)) return reply(1, "新密码不能为空", NONE);
        if (!newPsw.equals(reNewPsw)) return reply(1, "两次输入的新密码不一致", NONE);
        user.addProperty("password", newPsw);
        return ok(NONE);
    }

    private static JsonObject getStoreInfo(JsonObject store) {
        JsonObject info = store.deepCopy();
        info.remove("staff");
        return ok(info);
    }

    /** cityid is the district; its city and province are looked up in the city list. */
    private JsonObject saveStoreInfo(JsonObject store, Map<String, String> f) {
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
                    return ok(NONE);
                }
            }
        }
        return reply(1, "所选区县不存在", NONE);
    }

    private JsonObject getCityInfo(String version) {
        int current = n(seed, "cityVersion");
        return ok(obj("cityVersion", current, "cityList", str(current).equals(version) ? null : seed.get("cityList")));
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
        return ok(NONE);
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
                products.add(obj("id", p.get("id"), "type", n(p, "sort"), "typeName", row("saleTypes", "id", s(p, "sort")).get("typeName"),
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
                "passwordValidTime", pwd == null ? "" : s(pwd, "passwordValidTime")));
    }

    private JsonObject getBannerDetail(String caseId) {
        JsonElement banner = seed.getAsJsonObject("bannerCases").get(String.valueOf(caseId));
        return banner == null ? reply(1, "案例不存在", NONE) : ok(banner);
    }

    // ---- product and consumable catalogue ----

    /** A product's or competitor's detail, with its header as detailDto. */
    private JsonObject productDetail(String id) {
        JsonObject p = row("products", "id", id);
        if (p == null) p = row("competitors", "id", id);
        if (p == null) return reply(1, "产品不存在", NONE);
        JsonObject detail = p.getAsJsonObject("detail").deepCopy();
        detail.add("detailDto", obj("brandName", p.has("brandName") ? p.get("brandName") : "佳能", "fileName", p.get("fileName"),
                "modelName", p.get("modelName"), "price", p.get("price"), "isNew", p.get("isNew")));
        return ok(detail);
    }

    /** A type's filter lists, the list listName narrowed to the entries of type ofType when one is given. */
    private JsonObject stockParams(String type, String listName, String ofType) {
        JsonObject params = seed.getAsJsonObject("stockParams").getAsJsonObject(type).deepCopy();
        JsonArray narrowed = new JsonArray();
        for (JsonObject o : list(params, listName)) {
            if (matches(o, "type", ofType)) narrowed.add(o);
        }
        params.add(listName, narrowed);
        return params;
    }

    private JsonObject stockDetail(String id) {
        JsonObject c = row("consumables", "id", id);
        if (c == null) return reply(1, "耗材不存在", NONE);
        JsonObject d = c.deepCopy();
        JsonArray params = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("params")) params.add(obj("paramName", p));
        JsonArray others = new JsonArray();
        for (JsonElement otherId : c.getAsJsonArray("others")) {
            JsonObject o = row("consumables", "id", otherId.getAsString());
            others.add(obj("modelName", o.get("consumName"), "consumName", o.get("consumName"), "printQuantity", o.get("printNum")));
        }
        d.add("consumParamList", params);
        d.add("modelList", c.get("models"));
        d.add("otherConsumList", others);
        return ok(d);
    }

    // ---- sales entry (kind "sn": a host serial; kind "code": a consumable's scanned or printed code) ----

    /** The sale that value would record (before record adds store, saler and time), or null if the server knows no such value. */
    private JsonObject saleOf(String kind, String value) {
        if (kind.equals("sn")) {
            JsonObject serial = row("serials", "sn", value);
            if (serial == null) return null;
            JsonObject p = row("products", "id", s(serial, "productId"));
            return obj("sn", value, "code", value, "modelName", p.get("modelName"), "saleType", n(p, "sort"),
                    "integral", serial.get("integral"), "csrsRegistFlag", serial.get("csrsRegistFlag"));
        }
        for (JsonObject c : list(seed, "consumableCodes")) {
            if (s(c, "origin").equals(value) || s(c, "code").equals(value)) {
                JsonObject item = row("consumables", "id", s(c, "consumableId"));
                return obj("sn", c.get("origin"), "code", c.get("code"), "modelName", item.get("consumName"),
                        "saleType", 3 + n(item, "type"), "integral", c.get("integral"), "csrsRegistFlag", 0);
            }
        }
        return null;
    }

    private boolean recorded(JsonObject sale) {
        return find(sales, "sn", s(sale, "sn")) != null;
    }

    private void record(JsonObject sale, int storeId, int salerId, String time) {
        sale.addProperty("id", nextId++);
        sale.addProperty("storeId", storeId);
        sale.addProperty("salerId", salerId);
        sale.add("productType", row("saleTypes", "id", s(sale, "saleType")).get("typeName"));
        sale.addProperty("saleDate", time.substring(0, 10));
        sale.addProperty("saleTime", time.substring(11));
        sales.add(sale);
    }

    private static String unknown(String kind) {
        return kind.equals("sn") ? "序列号不存在，请核对后重试" : "无效的耗材码";
    }

    private static String already(String kind) {
        return (kind.equals("sn") ? "该序列号" : "该耗材") + "已录入";
    }

    private JsonObject scanInfo(JsonObject store, String kind, String value) {
        JsonObject sale = saleOf(kind, value);
        if (sale == null) return reply(11, unknown(kind), NONE);
        boolean done = recorded(sale);
        JsonObject info = obj("comitFlag", !done, "storeUserDtoList", store.get("staff"), "integral", s(sale, "integral"));
        if (kind.equals("sn")) {
            info.add("productModel", sale.get("modelName"));
        } else {
            info.add("code", sale.get("code"));
            info.addProperty("type", n(sale, "saleType") - 3);
        }
        return ok(info, done ? already(kind) : "");
    }

    /** Already recorded answers the code each fragment handles: 12 for a serial, 14 for a consumable code. */
    private JsonObject save(JsonObject store, String kind, String value, String salerId) {
        JsonObject sale = saleOf(kind, value);
        if (sale == null) return reply(11, unknown(kind), NONE);
        if (recorded(sale)) return reply(kind.equals("sn") ? 12 : 14, already(kind) + "，无需重复提交", NONE);
        if (find(store.getAsJsonArray("staff"), "userId", salerId) == null) return reply(1, "销售人员不存在", NONE);
        record(sale, n(store, "storeId"), num(salerId), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return ok(NONE, "录入成功");
    }

    /** Saves each entry and answers the values ("sn" or "code") that are recorded now or were already, so the app drops them. */
    private JsonObject saveBatch(JsonObject store, String kind, String json) {
        JsonArray done = new JsonArray();
        for (JsonElement e : jsonArray(json)) {
            String value = s(e.getAsJsonObject(), kind);
            int code = save(store, kind, value, s(e.getAsJsonObject(), "salerId")).get("code").getAsInt();
            if (code == 0 || code == 12 || code == 14) done.add(obj(kind, value));
        }
        return ok(done);
    }

    // ---- points and sales reports ----

    /** The store's sales, newest first, of one month and one sale type where these are given. */
    private List<JsonObject> storeSales(int storeId, String yearMonth, String saleType) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = sales.size() - 1; i >= 0; i--) {
            JsonObject sale = sales.get(i).getAsJsonObject();
            if (n(sale, "storeId") == storeId && (yearMonth == null || s(sale, "saleDate").startsWith(yearMonth))
                    && matches(sale, "saleType", saleType)) out.add(sale);
        }
        return out;
    }

    /** A repeated entry counts no points. */
    private static int actual(JsonObject sale) {
        return isEmpty(s(sale, "repeatReason")) ? n(sale, "integral") : 0;
    }

    private static int actual(List<JsonObject> sales) {
        int points = 0;
        for (JsonObject sale : sales) points += actual(sale);
        return points;
    }

    /** entry, deductible, actual and reward points of one month. */
    private int[] pointTotals(int storeId, String yearMonth) {
        int entry = 0, reward = 0;
        List<JsonObject> sold = storeSales(storeId, yearMonth, null);
        for (JsonObject sale : sold) entry += n(sale, "integral");
        for (JsonObject m : list(seed, "pointMonths")) {
            if (n(m, "storeId") == storeId && s(m, "yearMonth").equals(yearMonth)) reward += n(m, "rewardIntegral");
        }
        return new int[]{entry, entry - actual(sold), actual(sold), reward};
    }

    private List<String> months(int storeId) {
        Set<String> months = new HashSet<>();
        for (JsonObject sale : storeSales(storeId, null, null)) months.add(s(sale, "saleDate").substring(0, 7));
        for (JsonObject m : list(seed, "pointMonths")) {
            if (n(m, "storeId") == storeId) months.add(s(m, "yearMonth"));
        }
        List<String> out = new ArrayList<>(months);
        out.sort(Comparator.reverseOrder());
        return out;
    }

    /** Confirmed months can be exchanged; those 11 or more months old expire. */
    private JsonObject getIntegralList(int storeId) {
        JsonArray rows = new JsonArray();
        int exchange = 0, expiring = 0;
        String expiresBy = YearMonth.now().minusMonths(11).toString();
        for (String month : months(storeId)) {
            int[] p = pointTotals(storeId, month);
            boolean done = confirmed.contains(storeId + ":" + month);
            if (done) exchange += p[2] + p[3];
            if (done && month.compareTo(expiresBy) <= 0) expiring += p[2] + p[3];
            rows.add(obj("yearMonth", month, "entryIntegral", str(p[0]), "deductibleIntegral", str(p[1]),
                    "actualIntegral", str(p[2]), "rewardIntegral", str(p[3]), "balanceStatus", done ? "6" : "1"));
        }
        return ok(obj("integralListDtoList", rows, "exchangeIntegral", str(exchange), "expiringIntegral", str(expiring)));
    }

    /** A month's points and one page of its sales under listName (checkPoint and getIntegralDetailList). */
    private JsonObject pointDetails(int storeId, String yearMonth, String listName, int page) {
        int[] p = pointTotals(storeId, yearMonth);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : storeSales(storeId, yearMonth, null)) {
            boolean objected = sale.has("objectionVoucher");
            rows.add(obj("detailId", s(sale, "id"), "id", s(sale, "id"), "saleDate", sale.get("saleDate"), "saleTime", sale.get("saleTime"),
                    "sn", sale.get("code"), "modelName", sale.get("modelName"), "productType", sale.get("productType"),
                    "modelIntegral", s(sale, "integral"), "actualIntegral", str(actual(sale)), "repeatReason", sale.get("repeatReason"),
                    "objectionExplan", sale.get("objectionExplan"), "objectionVoucher", sale.get("objectionVoucher"),
                    "btnFlag", objected ? 2 : isEmpty(s(sale, "repeatReason")) ? 0 : 1));
        }
        return ok(obj("entryIntegral", str(p[0]), "deductibleIntegral", str(p[1]), "actualIntegral", str(p[2]), listName, page(rows, page)));
    }

    private JsonObject submitDiff(int storeId, String detailId, String objection, String images) {
        JsonObject sale = find(sales, "id", detailId);
        if (sale == null || n(sale, "storeId") != storeId) return reply(1, "积分明细不存在", NONE);
        sale.addProperty("objectionExplan", objection);
        sale.addProperty("objectionVoucher", images);
        return ok(NONE);
    }

    /** Both sales reports: the month's count and points, the sale types to pick from, and rows under listName. */
    private JsonObject salesReport(List<JsonObject> sold, String listName, List<JsonObject> rows, int page, int pageSize) {
        return ok(obj("monthSales", str(sold.size()), "saleIntegralTotal", str(actual(sold)), "productSearchList", seed.get("saleTypes"),
                listName, page(rows, page, pageSize)));
    }

    private JsonObject saleSearchList(int storeId, String yearMonth, String type, int page) {
        List<JsonObject> sold = storeSales(storeId, yearMonth, type);
        Map<String, JsonObject> byModel = new LinkedHashMap<>();
        for (JsonObject sale : sold) {
            JsonObject row = byModel.computeIfAbsent(s(sale, "modelName"), m -> obj("modelName", m, "salesCount", 0, "integral", "0"));
            row.addProperty("salesCount", n(row, "salesCount") + 1);
            row.addProperty("integral", str(n(row, "integral") + actual(sale)));
        }
        return salesReport(sold, "productSalesList", new ArrayList<>(byModel.values()), page, PAGE_SIZE);
    }

    /** Rows by day, newest first; a model counts as registered (csrsRegistFlag 1) only if all its sales of the day are. */
    private JsonObject getSaleDetailList(int storeId, String yearMonth, String type, int page) {
        List<JsonObject> sold = storeSales(storeId, yearMonth, type);
        Map<String, Map<String, JsonObject>> byDate = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject sale : sold) {
            JsonObject row = byDate.computeIfAbsent(s(sale, "saleDate"), d -> new LinkedHashMap<>())
                    .computeIfAbsent(s(sale, "modelName"), m -> obj("modelName", m, "salesCount", 0, "csrsRegistFlag", 1));
            row.addProperty("salesCount", n(row, "salesCount") + 1);
            row.addProperty("csrsRegistFlag", Math.min(n(row, "csrsRegistFlag"), n(sale, "csrsRegistFlag")));
        }
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> day : byDate.entrySet()) {
            days.add(obj("saleDate", day.getKey(), "productSalesList", new ArrayList<>(day.getValue().values())));
        }
        return salesReport(sold, "productSalesDateList", days, page, LONG_PAGE_SIZE);
    }

    private JsonObject getScoreCompare(JsonObject store, int page) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(obj("storeName", store.get("storeName"), "integral", actual(storeSales(n(store, "storeId"), null, null))));
        for (JsonObject other : list(seed, "otherStores")) rows.add(other.deepCopy());
        rows.sort((a, b) -> n(b, "integral") - n(a, "integral"));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            rows.get(i).addProperty("integral", s(rows.get(i), "integral"));
        }
        return ok(page(rows, page, LONG_PAGE_SIZE));
    }

    /** Per year, the hosts sold (sale types 1-3) and how many of them are registered. */
    private JsonObject getDmlsCsrsRate(int storeId) {
        Map<String, int[]> byYear = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject sale : storeSales(storeId, null, null)) {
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

    // ---- heap-goods activities (堆货; type 1 hosts, 2 consumables) ----

    private JsonObject signUpOf(int storeId, int activeId) {
        for (JsonObject u : list(seed, "signUps")) {
            if (n(u, "storeId") == storeId && n(u, "activeId") == activeId) return u;
        }
        return null;
    }

    private JsonObject enrolment(int storeId, int enterId) {
        JsonObject signUp = row("signUps", "enterId", enterId);
        return signUp == null || n(signUp, "storeId") != storeId ? null : signUp;
    }

    private JsonObject activityOf(JsonObject signUp) {
        return row("heapActivities", "id", s(signUp, "activeId"));
    }

    private static JsonObject typeOf(JsonObject activity, int typeId) {
        return find(activity.getAsJsonArray("types"), "typeId", String.valueOf(typeId));
    }

    private static boolean signedUp(JsonObject signUp, int typeId) {
        return signUp != null && signUp.getAsJsonArray("types").contains(new JsonPrimitive(typeId));
    }

    private static String status(String firstMonth, String lastMonth) {
        String month = YearMonth.now().toString();
        return month.compareTo(firstMonth) < 0 ? "未开始" : month.compareTo(lastMonth) > 0 ? "已结束" : "进行中";
    }

    private int soldIn(int storeId, JsonArray models, String firstMonth, String lastMonth) {
        int count = 0;
        for (JsonObject sale : storeSales(storeId, null, null)) {
            String month = s(sale, "saleDate").substring(0, 7);
            if (models.contains(sale.get("modelName")) && month.compareTo(firstMonth) >= 0 && month.compareTo(lastMonth) <= 0) count++;
        }
        return count;
    }

    private static int heapOf(JsonObject signUp, JsonObject rule) {
        return n(signUp.getAsJsonObject("heap"), s(rule, "ruleId"));
    }

    /** Reward of a signed-up type: for each rule, the highest range whose sale and heap targets are both met. */
    private int heapReward(JsonObject signUp, JsonObject activity, int typeId) {
        if (!signedUp(signUp, typeId)) return 0;
        int total = 0;
        for (JsonObject rule : list(typeOf(activity, typeId), "rules")) {
            int sold = soldIn(n(signUp, "storeId"), rule.getAsJsonArray("models"), s(activity, "activeMonth"), s(activity, "activeMonth"));
            int best = 0;
            for (JsonObject r : list(rule, "ranges")) {
                if (sold >= n(r, "targetSaleCount") && heapOf(signUp, rule) >= n(r, "targetHeapCount")) best = n(r, "reward");
            }
            total += best;
        }
        return total;
    }

    /** The entry of all (activities or rewards) with the given id, else the fallback; null if there is none. */
    private static JsonObject pick(List<JsonObject> all, String id, JsonObject fallback) {
        if (isEmpty(id)) return fallback;
        for (JsonObject o : all) {
            if (s(o, "id").equals(id)) return o;
        }
        return null;
    }

    /** The id of the entry before (step -1) or after (step 1) one in all, 0 if none: what the previous and next buttons load. */
    private static int neighbour(List<JsonObject> all, JsonObject one, int step) {
        int at = all.indexOf(one) + step;
        return at >= 0 && at < all.size() ? n(all.get(at), "id") : 0;
    }

    /** An activity of the type: the given one, else the latest. signUpBtnFlag: 1 open, 2 closed, 4 signed up, 5 not open yet. */
    private JsonObject getHeapGoods(int storeId, int typeId, String id) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : list(seed, "heapActivities")) {
            if (typeOf(a, typeId) != null) all.add(a);
        }
        JsonObject a = pick(all, id, all.isEmpty() ? null : all.get(all.size() - 1));
        if (a == null) return reply(1, "暂无堆货活动", NONE);
        boolean signed = signedUp(signUpOf(storeId, n(a, "id")), typeId);
        String today = LocalDate.now().toString();
        JsonArray rules = new JsonArray();
        for (JsonObject rule : list(typeOf(a, typeId), "rules")) {
            int sold = soldIn(storeId, rule.getAsJsonArray("models"), s(a, "activeMonth"), s(a, "activeMonth"));
            JsonArray ranges = new JsonArray();
            for (JsonObject r : list(rule, "ranges")) {
                JsonObject range = r.deepCopy();
                range.addProperty("isRed", signed && sold >= n(r, "targetSaleCount"));
                ranges.add(range);
            }
            rules.add(obj("isNeed", rule.get("isNeed"), "modelNameList", modelNames(rule), "ruleRangeList", ranges));
        }
        return ok(obj("activeId", a.get("id"), "activeMonth", a.get("activeMonth"),
                "lastActiveId", neighbour(all, a, -1), "nextActiveId", neighbour(all, a, 1),
                "signUpTime", s(a, "signUpStart") + " 至 " + s(a, "signUpEnd"), "needActiveProduct", a.get("needActiveProduct"),
                "needActiveDesc", a.get("needActiveDesc"), "ahgdList", rules,
                "signUpBtnFlag", signed ? "4" : today.compareTo(s(a, "signUpEnd")) > 0 ? "2" : today.compareTo(s(a, "signUpStart")) < 0 ? "5" : "1"));
    }

    private static JsonArray modelNames(JsonObject rule) {
        JsonArray names = new JsonArray();
        for (JsonElement m : rule.getAsJsonArray("models")) names.add(obj("modelName", m));
        return names;
    }

    private JsonObject saveHeapGoods(int storeId, int typeId, int activeId) {
        JsonObject a = row("heapActivities", "id", activeId);
        if (a == null || typeOf(a, typeId) == null) return reply(1, "活动不存在", NONE);
        String today = LocalDate.now().toString();
        if (today.compareTo(s(a, "signUpStart")) < 0 || today.compareTo(s(a, "signUpEnd")) > 0) return reply(3, "不在报名时间内", NONE);
        JsonObject signUp = signUpOf(storeId, activeId);
        if (signedUp(signUp, typeId)) return reply(2, "您已报名该活动", NONE);
        if (signUp == null) {
            signUp = obj("enterId", nextId++, "activeId", activeId, "storeId", storeId, "types", new JsonArray(),
                    "heap", new JsonObject(), "photos", new JsonArray());
            seed.getAsJsonArray("signUps").add(signUp);
        }
        signUp.getAsJsonArray("types").add(typeId);
        return ok(NONE, "报名成功");
    }

    private JsonObject getMyHeapGoodsInfo(int storeId) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : list(seed, "signUps")) {
            if (n(u, "storeId") != storeId) continue;
            JsonObject a = activityOf(u);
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
        JsonObject a = activityOf(u);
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
                rules.add(obj("modelNameList", modelNames(rule), "ruleRangeList", ranges));
            }
            typeList.add(obj("typeId", s(type, "typeId"), "typeName", type.get("typeName"), "budget", type.get("budget"), "ruleInfoList", rules));
        }
        String status = status(s(a, "activeMonth"), s(a, "activeMonth"));
        return ok(obj("activeId", a.get("id"), "enterId", enterId, "activeMonth", a.get("activeMonth"), "activeStatus", status,
                "needActiveProduct", a.get("needActiveProduct"), "remark", a.get("remark"), "heapBtnFlag", !status.equals("已结束"),
                "activeTypeList", typeList));
    }

    private static String percent(int real, int target) {
        return (target == 0 ? 100 : Math.min(100, real * 100 / target)) + "%";
    }

    private JsonObject getHeapGoodsCountAndPhoto(int storeId, int enterId) {
        JsonObject u = enrolment(storeId, enterId);
        if (u == null) return reply(1, "报名记录不存在", NONE);
        JsonObject a = activityOf(u);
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
        return ok(obj("activeHeapTypeList", typeList));
    }

    /** photos: a JSON array of uploadPic's names; counts: a JSON array of {ruleId, heapNum}. */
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

    private String keepUpload(String name, String base64) {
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

    /** A reward: the given one, else the running one, else the latest. */
    private JsonObject getReward(int rewardType, String id) {
        List<JsonObject> all = rewards(rewardType);
        JsonObject current = currentReward(rewardType);
        JsonObject r = pick(all, id, current != null ? current : all.isEmpty() ? null : all.get(all.size() - 1));
        if (r == null) return reply(1, "暂无奖励活动", NONE);
        JsonArray rules = new JsonArray();
        for (JsonObject rule : list(r, "rules")) {
            JsonArray ranges = new JsonArray();
            for (JsonObject range : list(rule, "ranges")) ranges.add(obj("saleCount", s(range, "saleCount"), "reward", range.get("reward")));
            rules.add(obj("ruleName", rule.get("ruleName"), "strList", modelNames(rule), "rrrdList", ranges));
        }
        // the ladder shows ">=" before integralRang, so it gets the prize's lower bound
        JsonArray prizes = new JsonArray();
        for (JsonObject p : list(r, "prizes")) {
            prizes.add(obj("prizesName", p.get("prizesName"), "priceRang", p.get("priceRang"), "integralRang", n(p, "min") + "分"));
        }
        return ok(obj("activeMonth", period(r), "lastActiveId", neighbour(all, r, -1), "nextActiveId", neighbour(all, r, 1),
                "needActiveProduct", r.get("needActiveProduct"), "needActiveDesc", r.get("needActiveDesc"), "pdList", prizes, "rsdList", rules));
    }

    private int soldIn(int storeId, JsonObject reward, JsonObject rule) {
        return soldIn(storeId, rule.getAsJsonArray("models"), s(reward, "startMonth"), s(reward, "endMonth"));
    }

    /** Points of a reward: for each rule, the reward of the highest sale-count range reached in the period. */
    private int rewardPoints(int storeId, JsonObject r) {
        int total = 0;
        for (JsonObject rule : list(r, "rules")) {
            int sold = soldIn(storeId, r, rule);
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
            rows.add(obj("enterId", r.get("id"), "activeMonth", period(r), "activeStatus", status, "rewardIntegral", str(rewardPoints(storeId, r))));
        }
        return ok(rows);
    }

    private JsonObject getMyRewardInfo(int storeId, int enterId) {
        JsonObject r = row("rewards", "id", enterId);
        if (r == null) return reply(1, "奖励活动不存在", NONE);
        int points = rewardPoints(storeId, r);
        JsonArray details = new JsonArray();
        for (JsonObject rule : list(r, "rules")) {
            int sold = soldIn(storeId, r, rule);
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

    /** The entry of a seed list whose key has the value. */
    private JsonObject row(String listKey, String key, Object value) {
        return find(seed.getAsJsonArray(listKey), key, value == null ? null : String.valueOf(value));
    }

    /** Whether the item's key equals the value or, for an array, contains it; an empty value always matches, a missing key never. */
    private static boolean matches(JsonObject item, String key, String value) {
        if (isEmpty(value)) return true;
        JsonElement have = item.get(key);
        if (have == null) return false;
        return have.isJsonArray() ? have.getAsJsonArray().contains(new JsonPrimitive(num(value))) : have.getAsString().equals(value);
    }

    /** The entries of a seed list that match every (key, value) pair. */
    private List<JsonObject> select(String listKey, String... want) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(seed, listKey)) {
            boolean all = true;
            for (int i = 0; i < want.length; i += 2) all &= matches(o, want[i], want[i + 1]);
            if (all) out.add(o);
        }
        return out;
    }

    /** The entries of a seed list whose nameKey contains key, in any case. */
    private List<JsonObject> named(String listKey, String nameKey, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(seed, listKey)) {
            if (key != null && s(o, nameKey).toLowerCase().contains(key.trim().toLowerCase())) out.add(o);
        }
        return out;
    }

    /** Page n (from 1) of PAGE_SIZE items. */
    private static JsonArray page(List<? extends JsonElement> items, int n) {
        return page(items, n, PAGE_SIZE);
    }

    private static JsonArray page(List<? extends JsonElement> items, int n, int size) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(n, 1) - 1) * size; i < items.size() && out.size() < size; i++) out.add(items.get(i));
        return out;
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
