package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores: the car-wash, beauty and quick-repair lists and details, the 4S store list and details,
 * store reviews, prices for a car, time-slot checks and join applications.
 *
 * A review in s.reviews (from seed.json's "reviews" and from users' order reviews) is a map with:
 * "id" (int, unique), "storeId" (the store's seed "id"), "grade" (int 1..5; 4 and up is a good
 * review, 2 and below a bad one), "content" ("tag,tag,text"), "imgs" ("a.jpg,b.jpg" or ""),
 * "commentTime" ("yyyy-MM-dd HH:mm"), "user" ({"nickname", "headimgurl"}) and, when it comes from
 * an order, "order" ({"carName": "brand series generation version", "actual": number, "saving":
 * number, "orderType": "0".."4"}). The store's {"name"} is added when a review is sent.
 *
 * An order of user.list("orders") counts for a store's sales and booked slots by its "storeId" and
 * "appointmentTime" ("yyyy-MM-dd HH:mm:ss") unless its orderStatus is 2 (booking failed),
 * 5 (cancelled) or 7 (refunded).
 */
class StoreApi {
    static final int REVIEW_PAGE = 10;

    static void register(final StubServer s) {
        for (JsonElement review : s.seed.getAsJsonArray("reviews")) {
            s.reviews.add(map(review));
        }

        s.route("storeClean/listStore", req -> kindList(s, req, "clean"));
        s.route("storeBeauty/listStore", req -> kindList(s, req, "beauty"));
        s.route("storeRepair/listStore", req -> kindList(s, req, "repair"));

        // The three detail paths answer any store by id (the beauty and car-wash screens call each
        // other's path).
        StubServer.Handler kindDetails = req -> {
            JsonObject store = s.store(req.need("id", "门店不存在"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", store.get("id").getAsInt());
            out.put("name", str(store, "name"));
            out.put("address", str(store, "address"));
            out.put("imgs", str(store, "imgs"));
            out.put("grade", String.valueOf(grade(s, store)));
            out.put("grossPurchases", sales(s, store));
            out.put("isOpen", str(store, "isOpen"));
            out.put("lat", store.get("lat").getAsDouble());
            out.put("lon", store.get("lon").getAsDouble());
            List<Object> services = new ArrayList<>();
            if (store.has("services")) {
                for (JsonElement service : store.getAsJsonArray("services")) {
                    services.add(map(service));
                }
            }
            out.put("listClean", services);
            Map<String, Object> answer = StubServer.ok(null);
            answer.remove("data");
            answer.put("store", out);
            answer.put("listEvaluate", new ArrayList<>());
            return answer;
        };
        s.route("storeClean/storeDetails", kindDetails);
        s.route("storeBeauty/storeDetails", kindDetails);
        s.route("storeRepair/storeDetails", kindDetails);

        // A store's reviews, newest first, one page of REVIEW_PAGE; grade 1 = bad ones, 5 = good.
        s.route("evaluate/storeEvaluate", req -> {
            JsonObject store = s.store(req.need("storeId", "门店不存在"));
            int grade = req.intParam("grade", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> review : reviewsOf(s, store)) {
                int g = (int) num(review.get("grade"));
                if (grade == 0 || grade == 1 && g <= 2 || grade == 5 && g >= 4) {
                    found.add(review);
                }
            }
            Map<String, Object> answer = StubServer.ok(null);
            answer.remove("data");
            answer.put("listEvaluate", page(found, req.intParam("currentPage", 1) - 1, REVIEW_PAGE));
            return answer;
        });

        // 4S stores, optionally only those serving the car's brand; slots of chooseDate that are
        // fully booked are left out.
        s.route("store/listStore", req -> {
            JsonObject model = req.param("carId", "").isEmpty() ? null : HomeApi.model(s, req.intParam("carId", 0));
            String date = req.param("chooseDate", "");
            double lat = num(req.param("lat"));
            double lon = num(req.param("lon"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (!isKind(store, "maintain") || model != null && !serves(store, model)) {
                    continue;
                }
                Map<String, Object> out = storeBean(s, store, model);
                out.put("distance", distance(lat, lon, store));
                List<Object> slots = new ArrayList<>();
                for (JsonElement slot : store.getAsJsonArray("slots")) {
                    if (date.isEmpty() || booked(s, store, slot.getAsJsonObject(), date) < slot.getAsJsonObject().get("num").getAsInt()) {
                        slots.add(slotBean(store, slot.getAsJsonObject()));
                    }
                }
                out.put("listDiscount", slots);
                stores.add(out);
            }
            final String key = req.intParam("isMaintainDiscount", 0) == 1 ? "baoyang" : "distance";
            Collections.sort(stores, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Double.compare(num(a.get(key)), num(b.get(key)));
                }
            });
            return StubServer.ok(stores);
        });

        // One 4S store with review counts, the token user's first car and the lowest prices for it.
        s.route("store/storeDetails", req -> {
            JsonObject store = s.store(req.need("id", "门店不存在"));
            User user = s.usersByToken.get(req.param("accesstoken"));
            Map<String, Object> car = user == null || user.list("cars").isEmpty() ? null : user.list("cars").get(0);
            JsonObject model = car == null ? null : HomeApi.model(s, (int) num(car.get("carId")));
            Map<String, Object> out = storeBean(s, store, model);
            out.put("brand", str(store, "brand"));
            out.put("wallet", 0);
            out.put("city", str(store, "city"));
            out.put("lat", store.get("lat").getAsDouble());
            out.put("lon", store.get("lon").getAsDouble());
            out.put("mobile", str(store, "mobile"));
            out.put("businessHours", str(store, "businessHours"));
            out.put("descp", str(store, "descp"));
            out.put("attitudeGrade", store.get("attitudeGrade").getAsDouble());
            out.put("createTime", str(store, "createTime"));
            List<Object> slots = new ArrayList<>();
            if (store.has("slots")) {
                for (JsonElement slot : store.getAsJsonArray("slots")) {
                    slots.add(slotBean(store, slot.getAsJsonObject()));
                }
            }
            out.put("listDiscount", slots);
            int good = 0;
            int bad = 0;
            List<Map<String, Object>> reviews = reviewsOf(s, store);
            for (Map<String, Object> review : reviews) {
                int g = (int) num(review.get("grade"));
                good += g >= 4 ? 1 : 0;
                bad += g <= 2 ? 1 : 0;
            }
            double baoyang = discount(store, "baoyang");
            double banjin = discount(store, "banjin");
            Map<String, Object> answer = StubServer.ok(null);
            answer.remove("data");
            answer.put("haoping", good);
            answer.put("chaping", bad);
            answer.put("quanbu", reviews.size());
            answer.put("minGuidePrice", Math.round(HomeApi.minMaintainPrice(s, model) * tenth(baoyang)));
            answer.put("minBanjinPrice", Math.round(HomeApi.minSteelPrice(s, model) * tenth(banjin)));
            answer.put("baoyangzhekou", baoyang);
            answer.put("banjinzhekou", banjin);
            answer.put("store", out);
            answer.put("myCar", car);
            answer.put("islogin", user != null);
            return answer;
        });

        // Undiscounted lowest prices for a car at a store, with the store's discounts.
        s.route("store/refreshPrice", req -> {
            JsonObject store = s.store(req.need("id", "门店不存在"));
            JsonObject model = HomeApi.model(s, req.intParam("carId", 0));
            if (model == null) {
                return StubServer.msg(1, "车型不存在");
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("minBaoyangPrice", HomeApi.minMaintainPrice(s, model));
            answer.put("minBanjinPrice", HomeApi.minSteelPrice(s, model));
            answer.put("baoyangzhekou", discount(store, "baoyang"));
            answer.put("banjinzhekou", discount(store, "banjin"));
            return answer;
        });

        // Whether a slot (discountId) can still be booked on shutDate.
        s.route("store/dateIsValid", req -> {
            s.user(req);
            int slotId = req.intParam("discountId", 0);
            String date = req.need("shutDate", "请选择日期");
            for (JsonElement e : s.seed.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (!store.has("slots")) {
                    continue;
                }
                for (JsonElement slot : store.getAsJsonArray("slots")) {
                    if (slot.getAsJsonObject().get("id").getAsInt() != slotId) {
                        continue;
                    }
                    try {
                        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                        if (day.parse(date).before(day.parse(day.format(new Date())))) {
                            return StubServer.msg(1, "预约日期已过");
                        }
                    } catch (ParseException ex) {
                        return StubServer.msg(1, "日期格式错误");
                    }
                    if (booked(s, store, slot.getAsJsonObject(), date) >= slot.getAsJsonObject().get("num").getAsInt()) {
                        return StubServer.msg(1, "该时段已约满，请选择其他时段");
                    }
                    return StubServer.msg(0, "可以预约");
                }
            }
            return StubServer.msg(1, "该时段不存在");
        });

        // The token user's join application for a store: empty fields read it, filled ones save it.
        s.route("store/join", req -> {
            User user = s.user(req);
            String storeId = req.param("storeId", "");
            String[] keys = {"city", "storeName", "brand", "address", "name", "mobile"};
            Map<String, Object> join = null;
            for (Map<String, Object> item : user.list("joins")) {
                if (storeId.equals(item.get("storeId"))) {
                    join = item;
                }
            }
            boolean empty = req.files.isEmpty();
            for (String key : keys) {
                empty = empty && req.param(key, "").isEmpty();
            }
            if (!empty) {
                req.need("city", "请填写城市");
                req.need("storeName", "请填写店名");
                req.need("brand", "请填写品牌");
                req.need("address", "请填写地址");
                req.need("name", "请填写联系人姓名");
                req.need("mobile", "请填写手机号");
                StringBuilder imgs = new StringBuilder();
                for (byte[] file : req.files.values()) {
                    imgs.append(imgs.length() > 0 ? "," : "").append(s.savePhoto(file));
                }
                if (imgs.length() == 0 && (join == null || str(join.get("imgs")).isEmpty())) {
                    return StubServer.msg(1, "请选择图片");
                }
                if (join == null) {
                    join = new LinkedHashMap<>();
                    join.put("storeId", storeId);
                    user.list("joins").add(join);
                }
                for (String key : keys) {
                    join.put(key, req.param(key));
                }
                if (imgs.length() > 0) {
                    join.put("imgs", imgs.toString());
                }
                join.put("status", "1");
            }
            return StubServer.ok(join);
        });
    }

    /** Stores of one kind ("clean", "beauty", "repair") by distance (isDistance=1 or sort=1) or grade (sort=2). */
    static Object kindList(StubServer s, StubServer.Req req, String kind) {
        double lat = num(req.param("lat"));
        double lon = num(req.param("lon"));
        final boolean byGrade = !"1".equals(req.param("isDistance")) && "2".equals(req.param("sort"));
        List<Map<String, Object>> stores = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (!isKind(store, kind)) {
                continue;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", store.get("id").getAsInt());
            out.put("name", str(store, "name"));
            out.put("imgs", str(store, "imgs"));
            out.put("address", str(store, "address"));
            out.put("grade", grade(s, store));
            out.put("grossPurchases", sales(s, store));
            out.put("distance", distance(lat, lon, store));
            out.put("isOpen", str(store, "isOpen"));
            stores.add(out);
        }
        Collections.sort(stores, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return byGrade ? Double.compare(num(b.get("grade")), num(a.get("grade")))
                        : Double.compare(num(a.get("distance")), num(b.get("distance")));
            }
        });
        return StubServer.ok(stores);
    }

    /** The list fields of a 4S store, with its discounts for the car model (null: no car). */
    static Map<String, Object> storeBean(StubServer s, JsonObject store, JsonObject model) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", store.get("id").getAsInt());
        out.put("name", str(store, "name"));
        out.put("address", str(store, "address"));
        out.put("imgs", str(store, "imgs"));
        out.put("brandImg", str(store, "brandImg"));
        out.put("grade", grade(s, store));
        out.put("isOpen", str(store, "isOpen"));
        out.put("grossPurchases", sales(s, store));
        for (String key : new String[]{"baoyang", "baoyang2", "weixiu", "weixiu2", "banjin", "banjin2", "gongshi", "gongshi2"}) {
            out.put(key, discount(store, key));
        }
        Map<String, Object> storeCar = new LinkedHashMap<>();
        storeCar.put("id", 0);
        storeCar.put("storeId", store.get("id").getAsInt());
        storeCar.put("carId", model == null ? 0 : model.get("id").getAsInt());
        storeCar.put("maintainDiscount", discount(store, "baoyang"));
        storeCar.put("repairDiscount", discount(store, "weixiu"));
        storeCar.put("repairDisscount", discount(store, "weixiu"));
        storeCar.put("metalplateDiscount", discount(store, "banjin"));
        out.put("storeCar", storeCar);
        return out;
    }

    static Map<String, Object> slotBean(JsonObject store, JsonObject slot) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", slot.get("id").getAsInt());
        out.put("storeId", store.get("id").getAsInt());
        out.put("starttime", str(slot, "starttime"));
        out.put("endtime", str(slot, "endtime"));
        out.put("isdiscount", slot.get("isdiscount").getAsInt());
        return out;
    }

    static boolean isKind(JsonObject store, String kind) {
        return store.getAsJsonArray("kinds").contains(new JsonPrimitive(kind));
    }

    /** A 4S store serves its own brand; one without a brand serves all. */
    static boolean serves(JsonObject store, JsonObject model) {
        String brand = str(store, "brand");
        return brand.isEmpty() || brand.equals(str(model, "name"));
    }

    /** A store discount on the ten-point scale, 0 when the store has none (the app reads 10). */
    static double discount(JsonObject store, String key) {
        JsonObject discounts = store.getAsJsonObject("discount");
        return discounts != null && discounts.has(key) ? discounts.get(key).getAsDouble() : 0;
    }

    static double tenth(double discount) {
        return discount <= 0 ? 1 : discount * 0.1;
    }

    /** The store's reviews, newest first, each with the store's name. */
    static List<Map<String, Object>> reviewsOf(StubServer s, JsonObject store) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> review : sortedReviews(s)) {
            if (str(store, "id").equals(str(review.get("storeId")))) {
                found.add(review);
            }
        }
        return found;
    }

    /** Every review, newest first, each a copy with the store's {"name"}. */
    static List<Map<String, Object>> sortedReviews(StubServer s) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> review : s.reviews) {
            Map<String, Object> out = new LinkedHashMap<>(review);
            Map<String, Object> store = new LinkedHashMap<>();
            try {
                store.put("name", str(s.store(str(review.get("storeId"))), "name"));
            } catch (StubServer.Fail e) {
                store.put("name", "");
            }
            out.put("store", store);
            all.add(0, out);
        }
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return str(b.get("commentTime")).compareTo(str(a.get("commentTime")));
            }
        });
        return all;
    }

    /** The mean review grade with one decimal, or the seed grade when there is no review. */
    static double grade(StubServer s, JsonObject store) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> review : s.reviews) {
            if (str(store, "id").equals(str(review.get("storeId")))) {
                sum += num(review.get("grade"));
                count++;
            }
        }
        return count == 0 ? store.get("grade").getAsDouble() : Math.round(sum / count * 10) / 10.0;
    }

    /** The seed sales count plus the orders users placed with the store. */
    static int sales(StubServer s, JsonObject store) {
        int count = store.get("grossPurchases").getAsInt();
        for (User user : s.usersByPhone.values()) {
            for (Map<String, Object> order : user.list("orders")) {
                if (str(store, "id").equals(str(order.get("storeId"))) && live(order)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Orders of all users with the store on date (yyyy-MM-dd) whose time lies in the slot. */
    static int booked(StubServer s, JsonObject store, JsonObject slot, String date) {
        int count = 0;
        String start = clock(str(slot, "starttime"));
        String end = clock(str(slot, "endtime"));
        for (User user : s.usersByPhone.values()) {
            for (Map<String, Object> order : user.list("orders")) {
                String time = str(order.get("appointmentTime"));
                if (str(store, "id").equals(str(order.get("storeId"))) && live(order) && time.startsWith(date) && time.length() >= 16) {
                    String clock = clock(time.substring(11, 16));
                    if (clock.compareTo(start) >= 0 && clock.compareTo(end) <= 0) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    static boolean live(Map<String, Object> order) {
        int status = (int) num(order.get("orderStatus"));
        return status != 2 && status != 5 && status != 7;
    }

    /** "9:30" as "09:30". */
    static String clock(String time) {
        return time.indexOf(':') == 1 ? "0" + time : time;
    }

    /** Metres between the position sent and the store; 0 when no position is known (0, 0). */
    static double distance(double lat, double lon, JsonObject store) {
        if (lat == 0 && lon == 0) {
            return 0;
        }
        double lat2 = store.get("lat").getAsDouble();
        double lon2 = store.get("lon").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Page number index (from 0) of size items. */
    static <T> List<T> page(List<T> list, int index, int size) {
        int from = Math.max(0, index) * size;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** Seed JSON as plain maps, lists, strings, booleans and numbers (whole numbers as Long). */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.put(entry.getKey(), plain(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) {
                out.add(plain(item));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String text = p.getAsString();
            return text.contains(".") || text.contains("e") || text.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(JsonElement e) {
        return (Map<String, Object>) plain(e);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String str(Object value) {
        return value == null ? "" : value instanceof Double && (Double) value == Math.rint((Double) value)
                ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
    }

    static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
