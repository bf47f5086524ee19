package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Home: the system config, the car table, the home page (banners, the token user's car and its
 * maintenance mileage steps, reviews, headlines, brand prices), maintenance and bodywork items for
 * a car, gift bags and the photo activity with its lucky draw.
 *
 * Prices for a car model are the seed guide prices times the model's "rate", rounded. A service
 * item is due at a mileage step (a multiple of STEP km) when the step is a multiple of its
 * "interval"; an item with interval 0 is never due. The token user's first car in
 * user.list("cars") is the one the home page shows.
 */
class HomeApi {
    static final int STEP = 5000;
    static final int REVIEW_PAGE = 5;
    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        s.route("sys/config", req -> {
            JsonObject config = s.seed.getAsJsonObject("config");
            Map<String, Object> answer = StubServer.msg(0, StoreApi.str(config, "msg"));
            for (Map.Entry<String, JsonElement> e : config.entrySet()) {
                if (e.getKey().equals("android")) {
                    answer.put("android", e.getValue().toString());
                } else if (!e.getKey().equals("msg") && !e.getKey().equals("images")) {
                    answer.put(e.getKey(), e.getValue().getAsString());
                }
            }
            // These are loaded as whole addresses, so they point at the photo store.
            for (JsonElement key : config.getAsJsonArray("images")) {
                answer.put(key.getAsString(), s.photoUrl() + config.get(key.getAsString()).getAsString());
            }
            return answer;
        });

        s.route("car/carversion", req -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("version", s.seed.getAsJsonObject("cars").get("version").getAsInt());
            return StubServer.ok(version);
        });

        s.route("car/listCar", req -> {
            List<Object> models = new ArrayList<>();
            for (JsonObject model : models(s)) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("id", model.get("id").getAsInt());
                for (String key : new String[]{"headletter", "name", "img", "manufacturer", "typeName", "generationName", "versionsName", "pic"}) {
                    out.put(key, StoreApi.str(model, key));
                }
                models.add(out);
            }
            return StubServer.ok(models);
        });

        // limit is the page of reviews (from 0); without a valid token the home has no car.
        s.route("user/homePage", req -> {
            String token = req.param("accesstoken", "");
            User user = s.usersByToken.get(token);
            Map<String, Object> answer = StubServer.msg(0, !token.isEmpty() && user == null ? "登录过期" : "成功");
            Map<String, Object> car = user == null || user.list("cars").isEmpty() ? null : user.list("cars").get(0);
            answer.put("isNewbie", user != null && !claimed(user, "newbie") ? "1" : "0");
            answer.put("myCar", car);
            answer.put("listNB", car == null ? new ArrayList<>()
                    : steps(s, model(s, (int) StoreApi.num(car.get("carId"))), StoreApi.num(car.get("mileage"))));
            answer.put("ads", StoreApi.plain(s.seed.get("ads")));
            List<Map<String, Object>> reviews = StoreApi.sortedReviews(s);
            for (Map<String, Object> review : reviews) {
                if (review.get("order") == null) {
                    review.put("order", new LinkedHashMap<>());
                }
            }
            answer.put("listEvaluate", StoreApi.page(reviews, req.intParam("limit", 0), REVIEW_PAGE));
            answer.put("listMainInvitation", StoreApi.page(CommunityApi.posts(s, 0, ""), 0, 5));
            List<Object> brands = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonObject("cars").getAsJsonArray("brands")) {
                JsonObject brand = e.getAsJsonObject();
                double price = Double.MAX_VALUE;
                for (JsonObject model : models(s)) {
                    if (StoreApi.str(model, "name").equals(StoreApi.str(brand, "name"))) {
                        price = Math.min(price, Math.round(dueTotal(s, model, STEP) * StoreApi.tenth(bestDiscount(s, model, "baoyang"))));
                    }
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("brand", StoreApi.str(brand, "name"));
                out.put("imgUrl", StoreApi.str(brand, "img"));
                out.put("price", price);
                brands.add(out);
            }
            answer.put("listMinPrice", brands);
            return answer;
        });

        // Makes the car the user's first one (the one the home shows) with the mileage sent.
        s.route("mycar/updateMyCarUseTime", req -> {
            User user = s.user(req);
            Map<String, Object> car = user.find("cars", "id", req.need("id", "车辆不存在"), "车辆不存在");
            if (!req.param("mileage", "").isEmpty()) {
                car.put("mileage", StoreApi.num(req.param("mileage")));
            }
            user.list("cars").remove(car);
            user.list("cars").add(0, car);
            return StubServer.msg(0, "成功");
        });

        // Mileage steps of the user's car of that model (mileage 0 when the user has none).
        s.route("user/refreshNotebook", req -> {
            User user = s.user(req);
            JsonObject model = model(s, req.intParam("carId", 0));
            if (model == null) {
                return StubServer.msg(1, "车型不存在");
            }
            double mileage = 0;
            for (Map<String, Object> car : user.list("cars")) {
                if ((int) StoreApi.num(car.get("carId")) == model.get("id").getAsInt()) {
                    mileage = StoreApi.num(car.get("mileage"));
                    break;
                }
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("maintain_discount", bestDiscount(s, model, "baoyang"));
            answer.put("listNB", steps(s, model, mileage));
            return answer;
        });

        // Service items for a car at a mileage, those due at its step carrying a notebook.
        s.route("serviceItem/selectServiceItem", req -> {
            JsonObject model = model(s, req.intParam("carId", 0));
            int step = step(StoreApi.num(req.param("mileage")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("worktime_discount", bestDiscount(s, model, "gongshi"));
            answer.put("repair_discount", bestDiscount(s, model, "weixiu"));
            answer.put("maintain_discount", bestDiscount(s, model, "baoyang"));
            answer.put("metalplate_discount", bestDiscount(s, model, "banjin"));
            String[][] lists = {{"jiyou", "机油"}, {"baoyang", "保养"}, {"yanghu", "养护"}, {"weixiu", "维修"}};
            for (String[] list : lists) {
                List<Object> items = new ArrayList<>();
                for (JsonElement e : s.seed.getAsJsonArray("serviceItems")) {
                    JsonObject item = e.getAsJsonObject();
                    if (model != null && StoreApi.str(item, "className").equals(list[1])) {
                        items.add(serviceItem(item, model, step));
                    }
                }
                answer.put(list[0], items);
            }
            return answer;
        });

        // Bodywork parts for a car, priced for it.
        s.route("steel/listSteel", req -> {
            JsonObject model = model(s, req.intParam("carId", 0));
            List<Object> parts = new ArrayList<>();
            if (model != null) {
                for (JsonElement p : s.seed.getAsJsonArray("steel")) {
                    JsonObject part = p.getAsJsonObject();
                    List<Object> items = new ArrayList<>();
                    for (JsonElement i : part.getAsJsonArray("items")) {
                        JsonObject item = i.getAsJsonObject();
                        List<Object> works = new ArrayList<>();
                        for (JsonElement w : item.getAsJsonArray("works")) {
                            JsonObject work = w.getAsJsonObject();
                            Map<String, Object> carSteel = new LinkedHashMap<>();
                            carSteel.put("id", work.get("id").getAsInt());
                            carSteel.put("carId", model.get("id").getAsInt());
                            carSteel.put("steelId", work.get("id").getAsInt());
                            carSteel.put("needTime", work.get("needTime").getAsDouble());
                            carSteel.put("chaizhuangTime", work.get("chaizhuangTime").getAsDouble());
                            carSteel.put("guidePrice", price(work, "guidePrice", model));
                            Map<String, Object> out = new LinkedHashMap<>();
                            out.put("id", work.get("id").getAsInt());
                            out.put("penqiOrBanjin", StoreApi.str(work, "penqiOrBanjin"));
                            out.put("carSteel", carSteel);
                            works.add(out);
                        }
                        Map<String, Object> out = new LinkedHashMap<>();
                        out.put("id", item.get("id").getAsInt());
                        out.put("name", StoreApi.str(item, "name"));
                        out.put("steelItem", works);
                        items.add(out);
                    }
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("part", StoreApi.str(part, "part"));
                    out.put("steelItem", items);
                    parts.add(out);
                }
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("metalplate_discount", bestDiscount(s, model, "banjin"));
            answer.put("listSteelItem", parts);
            return answer;
        });

        s.route("user/getBigBag", req -> claim(s, s.user(req), "newbie", "新人礼包"));
        s.route("user/getBagClean", req -> claim(s, s.user(req), "wash", "洗车礼包"));

        // The photo activity: whether the user has joined (isGet), the photo and the draws made.
        s.route("user/getActivity", req -> {
            User user = s.user(req);
            List<Map<String, Object>> joined = user.list("activity");
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("isGet", joined.isEmpty() ? "0" : "1");
            answer.put("img", joined.isEmpty() ? "" : joined.get(0).get("img"));
            answer.put("num", String.valueOf(user.list("draws").size()));
            return answer;
        });

        // Joins with the photo (first time) and draws an award; a voucher award goes to the user.
        s.route("user/joinActivity", req -> {
            User user = s.user(req);
            JsonObject activity = s.seed.getAsJsonObject("activity");
            if (user.list("activity").isEmpty()) {
                byte[] photo = req.files.get("file");
                if (photo == null) {
                    return StubServer.msg(1, "请上传照片");
                }
                Map<String, Object> join = new LinkedHashMap<>();
                join.put("img", s.savePhoto(photo));
                user.list("activity").add(join);
            }
            int num = user.list("draws").size();
            if (num >= activity.get("maxDraws").getAsInt()) {
                Map<String, Object> answer = StubServer.msg(1, "抽奖次数已用完");
                answer.put("award", "");
                answer.put("num", String.valueOf(num));
                return answer;
            }
            JsonObject award = activity.getAsJsonArray("awards").get(RANDOM.nextInt(activity.getAsJsonArray("awards").size())).getAsJsonObject();
            if (award.has("money")) {
                user.list("vouchers").add(voucher(s, award));
            }
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("award", StoreApi.str(award, "award"));
            user.list("draws").add(draw);
            Map<String, Object> answer = StubServer.msg(0, (award.has("money") ? "恭喜您获得" : "") + StoreApi.str(award, "award"));
            answer.put("award", StoreApi.str(award, "award"));
            answer.put("num", String.valueOf(num + 1));
            return answer;
        });
    }

    /** Each car model of the seed table, flattened with its brand's and series' fields. */
    static List<JsonObject> models(StubServer s) {
        List<JsonObject> models = new ArrayList<>();
        for (JsonElement b : s.seed.getAsJsonObject("cars").getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            for (JsonElement se : brand.getAsJsonArray("series")) {
                JsonObject series = se.getAsJsonObject();
                for (JsonElement m : series.getAsJsonArray("models")) {
                    JsonObject model = m.getAsJsonObject().deepCopy();
                    model.addProperty("name", StoreApi.str(brand, "name"));
                    model.addProperty("headletter", StoreApi.str(brand, "headletter"));
                    model.addProperty("img", StoreApi.str(brand, "img"));
                    model.addProperty("manufacturer", StoreApi.str(series, "manufacturer"));
                    model.addProperty("typeName", StoreApi.str(series, "typeName"));
                    model.addProperty("pic", StoreApi.str(series, "pic"));
                    models.add(model);
                }
            }
        }
        return models;
    }

    /** The car model of the seed table with that id, or null. */
    static JsonObject model(StubServer s, int carId) {
        for (JsonObject model : models(s)) {
            if (model.get("id").getAsInt() == carId) {
                return model;
            }
        }
        return null;
    }

    /** A seed guide price for the model. */
    static long price(JsonObject item, String key, JsonObject model) {
        return Math.round(item.get(key).getAsDouble() * model.get("rate").getAsDouble());
    }

    /** The mileage step at or above mileage. */
    static int step(double mileage) {
        return mileage <= 0 ? STEP : (int) Math.ceil(mileage / STEP) * STEP;
    }

    static boolean due(JsonObject item, int step) {
        int interval = item.get("interval").getAsInt();
        return interval > 0 && step % interval == 0;
    }

    static Map<String, Object> serviceItem(JsonObject item, JsonObject model, int step) {
        Map<String, Object> inside = new LinkedHashMap<>();
        inside.put("id", item.get("id").getAsInt());
        inside.put("name", StoreApi.str(item, "name"));
        inside.put("className", StoreApi.str(item, "className"));
        Map<String, Object> carItem = new LinkedHashMap<>();
        carItem.put("id", item.get("id").getAsInt());
        carItem.put("brand", StoreApi.str(item, "brand"));
        carItem.put("explain", StoreApi.str(item, "explain"));
        carItem.put("isoriginal", item.get("isoriginal").getAsInt());
        carItem.put("guideprice", price(item, "guideprice", model));
        carItem.put("servicefeeguideprice", item.get("servicefeeguideprice").getAsDouble());
        carItem.put("serviceItem", inside);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", item.get("id").getAsInt());
        for (String key : new String[]{"pic", "name", "className", "summary", "attention"}) {
            out.put(key, StoreApi.str(item, key));
        }
        out.put("carServiceItem", carItem);
        Map<String, Object> notebook = null;
        if (due(item, step)) {
            notebook = new LinkedHashMap<>();
            notebook.put("mileage", step);
            notebook.put("recommend", "建议每" + item.get("interval").getAsInt() + "公里更换");
        }
        out.put("notebook", notebook);
        return out;
    }

    /** Undiscounted price of the oil, maintenance and care items due at step, with service fees. */
    static double dueTotal(StubServer s, JsonObject model, int step) {
        double total = 0;
        for (JsonElement e : s.seed.getAsJsonArray("serviceItems")) {
            JsonObject item = e.getAsJsonObject();
            if (!StoreApi.str(item, "className").equals("维修") && due(item, step)) {
                total += price(item, "guideprice", model) + item.get("servicefeeguideprice").getAsDouble();
            }
        }
        return total;
    }

    /** Mileage steps around the car's mileage, each with the due items' price before and after discount. */
    static List<Object> steps(StubServer s, JsonObject model, double mileage) {
        List<Object> steps = new ArrayList<>();
        if (model == null) {
            return steps;
        }
        int next = ((int) Math.floor(mileage / STEP) + 1) * STEP;
        double discount = StoreApi.tenth(bestDiscount(s, model, "baoyang"));
        for (int m = Math.max(STEP, next - 2 * STEP); m <= next + 4 * STEP; m += STEP) {
            double total = dueTotal(s, model, m);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("mileage", m);
            out.put("yuanjia", total);
            out.put("xianjia", Math.round(total * discount));
            steps.add(out);
        }
        return steps;
    }

    /** The lowest positive discount of that kind among the 4S stores serving the model (0: none). */
    static double bestDiscount(StubServer s, JsonObject model, String key) {
        double best = 0;
        for (JsonElement e : s.seed.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            double discount = StoreApi.discount(store, key);
            if (StoreApi.isKind(store, "maintain") && (model == null || StoreApi.serves(store, model))
                    && discount > 0 && (best == 0 || discount < best)) {
                best = discount;
            }
        }
        return best;
    }

    /** The cheapest oil change (with its fee) for the model, or for any model when null. */
    static double minMaintainPrice(StubServer s, JsonObject model) {
        double min = 0;
        for (JsonObject m : model == null ? models(s) : Collections.singletonList(model)) {
            for (JsonElement e : s.seed.getAsJsonArray("serviceItems")) {
                JsonObject item = e.getAsJsonObject();
                if (StoreApi.str(item, "className").equals("机油")) {
                    double price = price(item, "guideprice", m) + item.get("servicefeeguideprice").getAsDouble();
                    min = min == 0 ? price : Math.min(min, price);
                }
            }
        }
        return min;
    }

    /** The cheapest bodywork for the model, or for any model when null. */
    static double minSteelPrice(StubServer s, JsonObject model) {
        double min = 0;
        for (JsonObject m : model == null ? models(s) : Collections.singletonList(model)) {
            for (JsonElement p : s.seed.getAsJsonArray("steel")) {
                for (JsonElement i : p.getAsJsonObject().getAsJsonArray("items")) {
                    for (JsonElement w : i.getAsJsonObject().getAsJsonArray("works")) {
                        double price = price(w.getAsJsonObject(), "guidePrice", m);
                        min = min == 0 ? price : Math.min(min, price);
                    }
                }
            }
        }
        return min;
    }

    static boolean claimed(User user, String bag) {
        for (Map<String, Object> gift : user.list("gifts")) {
            if (bag.equals(gift.get("bag"))) {
                return true;
            }
        }
        return false;
    }

    /** Gives the user the vouchers of a seed gift bag, once. */
    static Map<String, Object> claim(StubServer s, User user, String bag, String name) {
        if (claimed(user, bag)) {
            return StubServer.msg(1, "您已领取过" + name);
        }
        for (JsonElement e : s.seed.getAsJsonObject("gifts").getAsJsonArray(bag)) {
            user.list("vouchers").add(voucher(s, e.getAsJsonObject()));
        }
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("bag", bag);
        user.list("gifts").add(gift);
        return StubServer.msg(0, name + "已领取，请到我的代金券查看");
    }

    /** A usable voucher of the user from a seed template, valid for its "days". */
    static Map<String, Object> voucher(StubServer s, JsonObject template) {
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, template.get("days").getAsInt());
        Map<String, Object> voucher = new LinkedHashMap<>();
        voucher.put("id", String.valueOf(s.nextId()));
        for (String key : new String[]{"money", "minMoney", "type", "typeName"}) {
            voucher.put(key, StoreApi.str(template, key));
        }
        voucher.put("time", new SimpleDateFormat("yyyy-MM-dd").format(until.getTime()));
        voucher.put("status", "0");
        return voucher;
    }
}
