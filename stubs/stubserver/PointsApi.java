package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points and vouchers: the points store (goods of seed.json), exchanges and their records,
 * the points detail, the user's vouchers and claiming a voucher kind of seed.json. A voucher
 * is a map of user.list("vouchers") with the keys of the app's VoucherBean item (status "0"
 * usable, "1" expired, "2" in use, "3" used).
 */
class PointsApi {
    private static final int PAGE = 10;

    static void register(final StubServer s) throws IOException {
        final JsonObject mine = s.seed;

        // Also reached through Retrofit with no body and no token.
        s.route("score/listGoods", req -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonElement e : mine.getAsJsonArray("goods")) {
                JsonObject good = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "score", "type", "pic", "banner", "imgs", "content"}) {
                    item.put(key, CarApi.text(good, key));
                }
                goods.add(item);
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", goods);
            return answer;
        });

        // Type "1" goods are posted to an address of the user's; type "0" goods are vouchers.
        s.route("score/makeOrder", req -> {
            User user = s.user(req);
            JsonObject good = CarApi.find(mine.get("goods"), req.need("id", "商品不存在"), "score");
            if (good == null) {
                return StubServer.msg(1, "商品不存在");
            }
            boolean posted = "1".equals(CarApi.text(good, "type"));
            Map<String, Object> address = null;
            if (posted) {
                address = user.find("addresses", "id", req.need("aid", "请填写收货地址"), "请填写收货地址");
            }
            int price = Integer.parseInt(CarApi.text(good, "score"));
            if (MineApi.score(user) < price) {
                return StubServer.msg(1, "积分不足");
            }
            MineApi.addScore(user, -price, "兑换" + CarApi.text(good, "name"));
            if (!posted) {
                addVoucher(s, user, good.getAsJsonObject("voucher"));
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("orderNum", OrderApi.orderNum(s));
            record.put("type", posted ? "1" : "0");
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("name", CarApi.text(good, "name"));
            goods.put("pic", CarApi.text(good, "pic"));
            record.put("goods", goods);
            record.put("address", address == null ? null : new LinkedHashMap<>(address));
            // 0 waiting to be posted, 2 done (vouchers are given at once).
            record.put("status", posted ? 0 : 2);
            record.put("createTime", MineApi.now());
            user.list("records").add(0, record);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("errCode", "0");
            answer.put("msg", "兑换成功");
            answer.put("orderNum", record.get("orderNum"));
            answer.put("gname", goods.get("name"));
            answer.put("uname", address == null ? user.profile.get("nickname") : address.get("name"));
            answer.put("moblie", address == null ? user.mobile : address.get("mobile"));
            answer.put("address", address == null ? "" : "" + address.get("city") + address.get("address"));
            return answer;
        });

        // status absent: all records; else 0 waiting, 1 posted, 2 done.
        s.route("score/listRecord", req -> {
            User user = s.user(req);
            String status = req.param("status", null);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : user.list("records")) {
                if (status == null || status.equals(String.valueOf(record.get("status")))) {
                    records.add(record);
                }
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", records);
            return answer;
        });

        // limit is the page index, from 0.
        s.route("user/listScore", req -> {
            User user = s.user(req);
            List<Map<String, Object>> lines = user.list("scores");
            int from = Math.max(0, req.intParam("limit", 0)) * PAGE;
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", new ArrayList<>(lines.subList(Math.min(from, lines.size()), Math.min(from + PAGE, lines.size()))));
            return answer;
        });

        // data3 usable, data2 in use, data expired or used.
        s.route("user/listDiscount", req -> {
            User user = s.user(req);
            List<Map<String, Object>> usable = new ArrayList<>();
            List<Map<String, Object>> inUse = new ArrayList<>();
            List<Map<String, Object>> over = new ArrayList<>();
            for (Map<String, Object> voucher : vouchers(user)) {
                Object status = voucher.get("status");
                ("0".equals(status) ? usable : "2".equals(status) ? inUse : over).add(voucher);
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", over);
            answer.put("data2", inUse);
            answer.put("data3", usable);
            return answer;
        });

        // A voucher kind of seed.json, once per user.
        s.route("user/getDiscount", req -> {
            User user = s.user(req);
            String id = req.need("id", "代金券不存在");
            JsonObject kind = CarApi.find(mine.get("voucherKinds"), id, "money");
            if (kind == null) {
                return StubServer.msg(1, "代金券不存在");
            }
            for (Map<String, Object> voucher : user.list("vouchers")) {
                if (id.equals(voucher.get("kind"))) {
                    return StubServer.msg(1, "已领取过该代金券");
                }
            }
            addVoucher(s, user, kind).put("kind", id);
            return StubServer.msg(0, "领取成功");
        });
    }

    /** Gives the user a voucher of that kind (money, minMoney, type, typeName, days). */
    static Map<String, Object> addVoucher(StubServer s, User user, JsonObject kind) {
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, kind.get("days").getAsInt());
        Map<String, Object> voucher = new LinkedHashMap<>();
        voucher.put("id", String.valueOf(s.nextId()));
        voucher.put("money", CarApi.text(kind, "money"));
        voucher.put("minMoney", CarApi.text(kind, "minMoney"));
        voucher.put("type", CarApi.text(kind, "type"));
        voucher.put("typeName", CarApi.text(kind, "typeName"));
        voucher.put("time", new SimpleDateFormat("yyyy-MM-dd").format(until.getTime()));
        voucher.put("status", "0");
        user.list("vouchers").add(0, voucher);
        return voucher;
    }

    /** The user's vouchers, a usable one past its day turned expired. */
    static List<Map<String, Object>> vouchers(User user) {
        String today = MineApi.today();
        for (Map<String, Object> voucher : user.list("vouchers")) {
            Object time = voucher.get("time");
            if ("0".equals(voucher.get("status")) && time != null && time.toString().compareTo(today) < 0) {
                voucher.put("status", "1");
            }
        }
        return user.list("vouchers");
    }

    /** The user's voucher of that id, usable, now marked in use for an order. */
    static Map<String, Object> use(User user, String id) {
        Map<String, Object> voucher = user.find("vouchers", "id", id, "代金券不存在");
        vouchers(user);
        if (!"0".equals(voucher.get("status"))) {
            throw new StubServer.Fail(1, "代金券不可用");
        }
        voucher.put("status", "2");
        return voucher;
    }
}
