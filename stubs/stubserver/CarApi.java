package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's cars, kept in user.list("cars") as maps with the keys of the app's
 * MyCarInfo.DataBean (id, carId, mileage, licenseplate, buyTime, engineCode, car{...}); the newest
 * first.
 */
class CarApi {

    static void register(final StubServer s) {
        s.route("mycar/selectMyCar", req -> {
            User user = s.user(req);
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", user.list("cars"));
            return answer;
        });

        // The user's cars split by whether the store serves their brand (a 4S store serves its own
        // brand, a store with no brand serves all).
        s.route("mycar/selectByStoreCar", req -> {
            User user = s.user(req);
            JsonObject store = s.store(req.need("id", "门店不存在"));
            String brand = store.has("brand") && !store.get("brand").isJsonNull() ? store.get("brand").getAsString() : "";
            List<Map<String, Object>> yes = new ArrayList<>();
            List<Map<String, Object>> no = new ArrayList<>();
            for (Map<String, Object> car : user.list("cars")) {
                Object name = ((Map<?, ?>) car.get("car")).get("name");
                boolean served = brand.isEmpty() || brand.equals(name);
                (served ? yes : no).add(car);
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("zhichi", yes);
            answer.put("buzhichi", no);
            return answer;
        });

        s.route("mycar/addMyCar", req -> {
            User user = s.user(req);
            String carId = req.need("carId", "请选择车型");
            String buyTime = req.need("buyTime", "请输入购车时间");
            double mileage = number(req.need("mileage", "请输入行驶公里数"), "请输入正确的公里数");
            JsonObject model = carModel(s, carId);
            Map<String, Object> kind = new LinkedHashMap<>();
            for (String key : new String[]{"name", "typeName", "generationName", "versionsName", "img"}) {
                kind.put(key, text(model, key));
            }
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("id", s.nextId());
            car.put("carId", model.get("id").getAsInt());
            car.put("mileage", mileage);
            car.put("licenseplate", req.param("licenseplate"));
            car.put("buyTime", buyTime);
            car.put("engineCode", req.param("engineCode"));
            car.put("car", kind);
            user.list("cars").add(0, car);
            Map<String, Object> answer = StubServer.msg(0, "添加成功");
            answer.put("id", car.get("id"));
            return answer;
        });

        // Only the fields sent are changed.
        s.route("mycar/editMyCar", req -> {
            User user = s.user(req);
            Map<String, Object> car = user.find("cars", "id", req.need("id", "车辆不存在"), "车辆不存在");
            if (req.param("mileage") != null) {
                car.put("mileage", number(req.param("mileage"), "请输入正确的公里数"));
            }
            for (String key : new String[]{"buyTime", "licenseplate", "engineCode"}) {
                if (req.param(key) != null) {
                    car.put(key, req.param(key));
                }
            }
            return StubServer.msg(0, "保存成功");
        });

        s.route("mycar/delMyCar", req -> {
            User user = s.user(req);
            Map<String, Object> car = user.find("cars", "id", req.need("id", "车辆不存在"), "车辆不存在");
            user.list("cars").remove(car);
            return StubServer.msg(0, "删除成功");
        });
    }

    /** The car model of the seed car table whose id is carId, or errCode 1. */
    static JsonObject carModel(StubServer s, String carId) {
        JsonObject model = HomeApi.model(s, (int) number(carId, "车型不存在"));
        if (model == null) {
            throw new StubServer.Fail(1, "车型不存在");
        }
        return model;
    }

    /** Anywhere in tree, the first object whose "id" is id and that has the key key. */
    static JsonObject find(JsonElement tree, String id, String key) {
        if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            if (object.has(key) && object.has("id") && object.get("id").isJsonPrimitive()
                    && sameId(object.get("id").getAsString(), id)) {
                return object;
            }
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonObject found = find(e.getValue(), id, key);
                if (found != null) {
                    return found;
                }
            }
        } else if (tree.isJsonArray()) {
            for (JsonElement e : (JsonArray) tree) {
                JsonObject found = find(e, id, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean sameId(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    static String text(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    static double number(String value, String msg) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, msg);
        }
    }
}
