package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Orders: bodywork and maintenance orders, maintenance appointments and car-wash orders, the
 * user's order lists and details, cancel, refund, reviews, and the payment signs handed to the
 * Alipay and WeChat SDKs. The payment itself is not simulated: a sign records the way of paying
 * but leaves the order unpaid. Orders are maps of user.list("orders"), the newest first; their
 * orderStatus: 10 booked, 0 unpaid, 1 in service, 2 booking failed, 3 to review, 4 reviewed,
 * 5 cancelled, 6 refund asked, 7 refunded, 8 refund refused.
 */
class OrderApi {
    /** orderType of car-wash orders (the pay type the car-wash pay screen sends). */
    static final int CLEAN = 5;
    static final String WX_APP_ID = "wx0000000000000000";
    static final String WX_PARTNER = "1900000000";
    private static final String WX_KEY = "stubserverwechatpaykey0000000000";
    /** Points given for reviewing an order. */
    static final int REVIEW_SCORE = 20;
    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        s.route("order/insertOrder", req -> placeOrder(s, req, false));
        s.route("order/appointmentOrder", req -> placeOrder(s, req, true));

        s.route("orderClean/insertOrder", req -> {
            User user = s.user(req);
            String licensePlate = req.need("licensePlate", "请填写正确的车牌号");
            String uname = req.need("uname", "请填写联系人");
            String mobile = req.need("mobile", "手机号格式错误");
            JsonObject store = s.store(req.need("storeId", "门店不存在"));
            JsonObject service = CarApi.find(store, req.need("serviceId", "请选择服务项目"), "priceNow");
            if (service == null) {
                return StubServer.msg(1, "服务项目不存在");
            }
            double priceNow = CarApi.number(CarApi.text(service, "priceNow"), "服务项目价格错误");
            Map<String, Object> voucher = req.param("did", null) == null ? null : PointsApi.use(user, req.param("did"));
            Map<String, Object> order = newOrder(s, user, CLEAN, 0);
            order.put("storeId", CarApi.text(store, "id"));
            order.put("uname", uname);
            order.put("mobile", mobile);
            order.put("licensePlate", licensePlate);
            order.put("serviceId", CarApi.text(service, "id"));
            order.put("serviceName", CarApi.text(service, "name"));
            order.put("price", CarApi.text(service, "price"));
            order.put("priceNow", CarApi.text(service, "priceNow"));
            double money = voucher == null ? 0 : Double.parseDouble(voucher.get("money").toString());
            order.put("did", voucher == null ? null : voucher.get("id"));
            order.put("actual", Math.max(0, priceNow - money));
            order.put("saving", CarApi.number(CarApi.text(service, "price"), "服务项目价格错误") - priceNow + money);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("errCode", "0");
            answer.put("msg", "下单成功");
            answer.put("orderNum", order.get("orderNum"));
            answer.put("id", String.valueOf(order.get("id")));
            return answer;
        });

        // type: 0 all, 1 unpaid, 10 booked, 2 in service, 3 to review.
        s.route("order/myOrder", req -> {
            User user = s.user(req);
            int type = req.intParam("type", 0);
            int status = type == 1 ? 0 : type == 2 ? 1 : type;
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> order : user.list("orders")) {
                if (type != 0 && !String.valueOf(status).equals(String.valueOf(order.get("orderStatus")))) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "orderNum", "orderStatus", "orderType", "actual", "mileage",
                        "licensePlate", "appointmentTime", "createTime"}) {
                    item.put(key, order.get(key));
                }
                Map<String, Object> store = new LinkedHashMap<>();
                store.put("name", CarApi.text(s.store((String) order.get("storeId")), "name"));
                item.put("store", store);
                if (order.get("serviceName") != null) {
                    Map<String, Object> service = new LinkedHashMap<>();
                    service.put("name", order.get("serviceName"));
                    item.put("service", service);
                }
                data.add(item);
            }
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", data);
            return answer;
        });

        // The lists send the order's id, the pay screen after paying its number.
        s.route("order/orderDetails", req -> {
            User user = s.user(req);
            String id = req.need("id", "订单不存在");
            Map<String, Object> order = user.find("orders", id.length() > 10 ? "orderNum" : "id", id, "订单不存在");
            JsonObject store = s.store((String) order.get("storeId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(order.get("id")));
            data.put("orderNum", order.get("orderNum"));
            data.put("actual", String.valueOf(order.get("actual")));
            data.put("saving", String.valueOf(order.get("saving")));
            data.put("appointmentTime", order.get("appointmentTime"));
            data.put("finshCode", order.get("finshCode"));
            data.put("orderStatus", String.valueOf(order.get("orderStatus")));
            data.put("uname", order.get("uname"));
            data.put("mobile", order.get("mobile"));
            data.put("licensePlate", order.get("licensePlate"));
            data.put("mileage", String.valueOf(order.get("mileage")));
            data.put("carName", order.get("carName"));
            Map<String, Object> storeData = new LinkedHashMap<>();
            storeData.put("name", CarApi.text(store, "name"));
            storeData.put("address", CarApi.text(store, "address"));
            storeData.put("lat", CarApi.text(store, "lat"));
            storeData.put("lon", CarApi.text(store, "lon"));
            for (String key : new String[]{"baoyang2", "weixiu2", "banjin2"}) {
                double discount = StoreApi.discount(store, key);
                storeData.put(key, String.valueOf(discount <= 0 ? 10 : discount));
            }
            data.put("store", storeData);
            List<Map<String, Object>> steel = new ArrayList<>();
            List<Map<String, Object>> baoyang = new ArrayList<>();
            List<Map<String, Object>> yanghu = new ArrayList<>();
            List<Map<String, Object>> weixiu = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("items");
            for (Map<String, Object> item : items == null ? new ArrayList<Map<String, Object>>() : items) {
                if (Integer.valueOf(4).equals(order.get("orderType"))) {
                    steel.add(steelItem(s, item));
                } else {
                    Map<String, Object> line = serviceItem(s, item);
                    Object className = ((Map<?, ?>) ((Map<?, ?>) line.get("carServiceItem")).get("serviceItem")).get("className");
                    ("养护".equals(className) ? yanghu : "维修".equals(className) ? weixiu : baoyang).add(line);
                }
            }
            data.put("listOSI", steel);
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", data);
            answer.put("listBaoyangOSI", baoyang);
            answer.put("listYanghuOSI", yanghu);
            answer.put("listWeixiuOSI", weixiu);
            if (order.get("userInvoice") != null) {
                answer.put("userInvoice", order.get("userInvoice"));
            }
            putDiscount(user, order, answer);
            return answer;
        });

        s.route("orderClean/orderDetails", req -> {
            User user = s.user(req);
            Map<String, Object> order = user.find("orders", "id", req.need("id", "订单不存在"), "订单不存在");
            JsonObject store = s.store((String) order.get("storeId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(order.get("id")));
            for (String key : new String[]{"orderNum", "finshCode", "createTime", "uname", "mobile", "licensePlate"}) {
                data.put(key, order.get(key));
            }
            data.put("orderStatus", String.valueOf(order.get("orderStatus")));
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("name", order.get("serviceName"));
            service.put("price", order.get("price"));
            service.put("priceNow", order.get("priceNow"));
            data.put("service", service);
            Map<String, Object> storeData = new LinkedHashMap<>();
            storeData.put("name", CarApi.text(store, "name"));
            storeData.put("address", CarApi.text(store, "address"));
            storeData.put("lat", CarApi.text(store, "lat"));
            storeData.put("lon", CarApi.text(store, "lon"));
            data.put("store", storeData);
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", data);
            answer.put("userDiscount", null);
            putDiscount(user, order, answer);
            return answer;
        });

        // An unpaid or booked order only; its voucher becomes usable again.
        s.route("order/cancelOrder", req -> {
            User user = s.user(req);
            Map<String, Object> order = user.find("orders", "id", req.need("id", "订单不存在"), "订单不存在");
            Object status = order.get("orderStatus");
            if (!Integer.valueOf(0).equals(status) && !Integer.valueOf(10).equals(status)) {
                return StubServer.msg(1, "该订单不能取消");
            }
            order.put("orderStatus", 5);
            if (order.get("did") != null) {
                Map<String, Object> voucher = user.find("vouchers", "id", order.get("did"), "代金券不存在");
                if ("2".equals(voucher.get("status"))) {
                    voucher.put("status", "0");
                }
            }
            return StubServer.msg(0, "取消成功");
        });

        // A paid order in service only.
        s.route("order/refundOrder", req -> {
            User user = s.user(req);
            Map<String, Object> order = user.find("orders", "id", req.need("id", "订单不存在"), "订单不存在");
            if (!Integer.valueOf(1).equals(order.get("orderStatus"))) {
                return answer("1", "该订单不能退款");
            }
            order.put("orderStatus", 6);
            order.put("reason", req.param("reason"));
            return answer("0", "退款申请已提交");
        });

        StubServer.Handler review = req -> {
            User user = s.user(req);
            Map<String, Object> order = user.find("orders", "id", req.need("orderId", "订单不存在"), "订单不存在");
            Object status = order.get("orderStatus");
            if (!Integer.valueOf(1).equals(status) && !Integer.valueOf(3).equals(status)) {
                return StubServer.msg(1, "该订单不能评价");
            }
            String grade = req.need("grade", "请填写维修效率评价分");
            String attitudeGrade = req.need("attitudeGrade", "请填写服务态度评价分");
            String content = req.need("content", "请填写评价内容");
            StringBuilder imgs = new StringBuilder();
            for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
                if (file.getKey().startsWith("file")) {
                    imgs.append(imgs.length() > 0 ? "," : "").append(s.savePhoto(file.getValue()));
                }
            }
            order.put("orderStatus", 4);
            Map<String, Object> reviewer = new LinkedHashMap<>();
            reviewer.put("nickname", user.profile.get("nickname"));
            reviewer.put("headimgurl", user.profile.get("headimgurl"));
            Map<String, Object> ordered = new LinkedHashMap<>();
            ordered.put("carName", order.get("carName"));
            ordered.put("actual", order.get("actual"));
            ordered.put("saving", order.get("saving"));
            ordered.put("orderType", String.valueOf(order.get("orderType")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", s.nextId());
            item.put("storeId", order.get("storeId"));
            item.put("content", content);
            item.put("imgs", imgs.toString());
            item.put("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            item.put("grade", (int) Math.round(CarApi.number(grade, "请填写维修效率评价分")));
            item.put("attitudeGrade", (int) Math.round(CarApi.number(attitudeGrade, "请填写服务态度评价分")));
            item.put("user", reviewer);
            item.put("order", ordered);
            s.reviews.add(0, item);
            MineApi.addScore(user, REVIEW_SCORE, "订单评价");
            return StubServer.msg(0, "评价成功");
        };
        s.route("evaluate/evaluateByOrder", review);
        s.route("evaluate/evaluateByClean", review);

        // The signed order string the Alipay SDK is handed.
        s.route("Alipay/AlipaySign.do", req -> {
            Map<String, Object> order = toPay(s, req, "alipay");
            Map<String, String> biz = new LinkedHashMap<>();
            biz.put("out_trade_no", (String) order.get("orderNum"));
            biz.put("total_amount", req.param("amount"));
            biz.put("subject", "订单" + order.get("orderNum"));
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new TreeMap<>();
            params.put("app_id", "2016000000000000");
            params.put("biz_content", s.gson.toJson(biz));
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", MineApi.now());
            params.put("version", "1.0");
            StringBuilder content = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                content.append(content.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // The sign is a bare SHA-256 hash of the sorted, unencoded parameter string, made with
            // no key. Alipay's RSA2 sign_type stands for an RSA signature with SHA-256 made with
            // the merchant's private key, and Alipay checks it against the matching public key, so
            // this sign would not pass that check.
            byte[] sign = MessageDigest.getInstance("SHA-256").digest(content.toString().getBytes(StandardCharsets.UTF_8));
            encoded.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(sign), "UTF-8"));
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", encoded.toString());
            return answer;
        });

        // The fields of the WeChat PayReq, as JSON text in jsParam.
        s.route("WXpay/wechatPaySign.do", req -> {
            Map<String, Object> order = toPay(s, req, "wechat");
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", WX_APP_ID);
            pay.put("partnerid", WX_PARTNER);
            // The prepay id is built here from the time and the order id. In WeChat Pay it is
            // issued by WeChat's unified-order API, so WeChat knows nothing of this one.
            pay.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + order.get("id"));
            pay.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            StringBuilder content = new StringBuilder();
            for (Map.Entry<String, String> e : pay.entrySet()) {
                content.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            pay.put("paySign", UserApi.md5(content + "key=" + WX_KEY).toUpperCase());
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("jsParam", s.gson.toJson(pay));
            answer.put("prepayid", pay.get("prepayid"));
            answer.put("partnerId", WX_PARTNER);
            return answer;
        });

        // The payment was given up: the order gets a new number for the next attempt.
        s.route("WXpay/wechatPayCancel.do", req -> {
            Object[] found = byOrderNum(s, req.param("orderNum"));
            Map<String, Object> answer = new LinkedHashMap<>();
            if (found == null) {
                answer.put("code", "1");
                answer.put("msg", "订单不存在");
                return answer;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> order = (Map<String, Object>) found[1];
            order.put("orderNum", orderNum(s));
            order.put("payWay", null);
            answer.put("code", "0");
            answer.put("msg", "已取消支付");
            answer.put("orderNum", order.get("orderNum"));
            return answer;
        });
    }

    /** Bodywork and maintenance orders (unpaid) and maintenance appointments (booked, with an SMS code). */
    private static Object placeOrder(StubServer s, StubServer.Req req, boolean appointment) {
        User user = s.user(req);
        String uname = req.need("uname", "请填写姓名");
        String licensePlate = req.need("licensePlate", "请填写正确的车牌号");
        String mobile = req.need("mobile", "手机号格式错误");
        JsonObject store = s.store(req.need("storeId", "门店不存在"));
        Map<String, Object> car = user.find("cars", "id", req.need("myCarId", "请先添加车辆"), "请先添加车辆");
        double actual = CarApi.number(req.need("Actual", "订单金额错误"), "订单金额错误");
        double saving = CarApi.number(req.param("saving", "0"), "订单金额错误");
        String appointmentTime = req.need("appointmentTime", "请选择预约时间");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(req.need("ServiceItem", "请选择服务项目")).getAsJsonArray()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", CarApi.text(e.getAsJsonObject(), "carServiceItemId"));
            item.put("price", CarApi.text(e.getAsJsonObject(), "price"));
            items.add(item);
        }
        if (items.isEmpty()) {
            return StubServer.msg(1, "请选择服务项目");
        }
        if (appointment) {
            UserApi.checkCode(s, mobile, req.need("authCode", "请输入验证码"));
        }
        Map<String, Object> voucher = req.param("did", null) == null ? null : PointsApi.use(user, req.param("did"));
        Map<String, Object> order = newOrder(s, user, req.intParam("orderType", 0), appointment ? 10 : 0);
        order.put("storeId", CarApi.text(store, "id"));
        order.put("uname", uname);
        order.put("mobile", mobile);
        order.put("licensePlate", licensePlate);
        order.put("myCarId", car.get("id"));
        order.put("mileage", car.get("mileage"));
        Map<?, ?> kind = (Map<?, ?>) car.get("car");
        order.put("carName", kind.get("name") + " " + kind.get("typeName") + " " + kind.get("generationName")
                + " " + kind.get("versionsName"));
        order.put("actual", actual);
        order.put("saving", saving);
        order.put("appointmentTime", appointmentTime);
        order.put("comment", req.param("comment"));
        order.put("items", items);
        order.put("did", voucher == null ? null : voucher.get("id"));
        order.put("userInvoice", invoice(req.param("userInvoice")));
        Map<String, Object> answer = StubServer.msg(0, appointment ? "预约成功" : "下单成功");
        answer.put("id", order.get("id"));
        answer.put("orderNum", order.get("orderNum"));
        return answer;
    }

    private static Map<String, Object> newOrder(StubServer s, User user, int orderType, int orderStatus) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", s.nextId());
        order.put("orderNum", orderNum(s));
        order.put("orderType", orderType);
        order.put("orderStatus", orderStatus);
        order.put("createTime", MineApi.now());
        order.put("finshCode", String.format("%06d", RANDOM.nextInt(1000000)));
        order.put("mileage", 0.0);
        user.list("orders").add(0, order);
        return order;
    }

    static String orderNum(StubServer s) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.nextId();
    }

    /** How many of the user's orders have that status. */
    static int count(User user, int status) {
        int n = 0;
        for (Map<String, Object> order : user.list("orders")) {
            n += Integer.valueOf(status).equals(order.get("orderStatus")) ? 1 : 0;
        }
        return n;
    }

    private static Map<String, Object> answer(String errCode, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errCode", errCode);
        answer.put("msg", msg);
        return answer;
    }

    private static void putDiscount(User user, Map<String, Object> order, Map<String, Object> answer) {
        if (order.get("did") != null) {
            Map<String, Object> discount = new LinkedHashMap<>();
            discount.put("money", user.find("vouchers", "id", order.get("did"), "代金券不存在").get("money"));
            answer.put("userDiscount", discount);
        }
    }

    /** {user, order} of that order number among all users, or null. */
    static Object[] byOrderNum(StubServer s, String orderNum) {
        for (User user : s.usersByPhone.values()) {
            for (Map<String, Object> order : user.list("orders")) {
                if (order.get("orderNum").equals(orderNum)) {
                    return new Object[]{user, order};
                }
            }
        }
        return null;
    }

    /**
     * The order a pay sign is asked for (by number; no token is sent): unpaid or booked. The way
     * of paying, a newly picked voucher and the invoice are recorded.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> toPay(StubServer s, StubServer.Req req, String way) {
        Object[] found = byOrderNum(s, req.need("orderNum", "订单不存在"));
        if (found == null) {
            throw new StubServer.Fail(1, "订单不存在");
        }
        CarApi.number(req.need("amount", "支付金额错误"), "支付金额错误");
        User user = (User) found[0];
        Map<String, Object> order = (Map<String, Object>) found[1];
        Object status = order.get("orderStatus");
        if (!Integer.valueOf(0).equals(status) && !Integer.valueOf(10).equals(status)) {
            throw new StubServer.Fail(1, "该订单不需支付");
        }
        String did = req.param("did", null);
        if (did != null && !did.equals(String.valueOf(order.get("did")))) {
            Map<String, Object> voucher = PointsApi.use(user, did);
            if (order.get("did") != null) {
                user.find("vouchers", "id", order.get("did"), "代金券不存在").put("status", "0");
            }
            order.put("did", voucher.get("id"));
        }
        if (req.param("userInvoice", null) != null) {
            order.put("userInvoice", invoice(req.param("userInvoice")));
        }
        order.put("payWay", way);
        return order;
    }

    /**
     * The invoice the app sends as a Java map's text, "{type=0, person=1, ...}"; it is answered
     * with status "0" (not yet issued).
     */
    private static Map<String, Object> invoice(String text) {
        if (text == null || text.length() < 2) {
            return null;
        }
        Map<String, Object> invoice = new LinkedHashMap<>();
        for (String pair : text.substring(1, text.length() - 1).split(", (?=[A-Za-z]+=)")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                invoice.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        invoice.put("status", "0");
        return invoice;
    }

    /** A maintenance line: the seed "serviceItems" item of that id, at the price the order was placed at. */
    private static Map<String, Object> serviceItem(StubServer s, Map<String, Object> item) {
        JsonObject found = CarApi.find(s.seed.get("serviceItems"), String.valueOf(item.get("id")), "className");
        Map<String, Object> serviceItem = new LinkedHashMap<>();
        serviceItem.put("name", found == null ? "服务项目" + item.get("id") : CarApi.text(found, "name"));
        serviceItem.put("className", found == null ? "保养" : CarApi.text(found, "className"));
        Map<String, Object> carServiceItem = new LinkedHashMap<>();
        String isoriginal = CarApi.text(found, "isoriginal");
        carServiceItem.put("isoriginal", isoriginal == null ? "0" : isoriginal);
        carServiceItem.put("guideprice", item.get("price"));
        carServiceItem.put("serviceItem", serviceItem);
        Map<String, Object> carSteel = new LinkedHashMap<>();
        carSteel.put("guidePrice", item.get("price"));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("price", item.get("price"));
        line.put("carSteel", carSteel);
        line.put("carServiceItem", carServiceItem);
        return line;
    }

    /** A bodywork line: the seed "steel" work of that id with its part item's name. */
    private static Map<String, Object> steelItem(StubServer s, Map<String, Object> item) {
        Map<String, Object> steelItem = new LinkedHashMap<>();
        steelItem.put("name", "钣金项目" + item.get("id"));
        steelItem.put("penqiOrBanjin", null);
        for (JsonElement part : s.seed.getAsJsonArray("steel")) {
            for (JsonElement i : part.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject work = CarApi.find(i.getAsJsonObject().get("works"), String.valueOf(item.get("id")), "penqiOrBanjin");
                if (work != null) {
                    steelItem.put("name", CarApi.text(i.getAsJsonObject(), "name"));
                    steelItem.put("penqiOrBanjin", CarApi.text(work, "penqiOrBanjin"));
                }
            }
        }
        Map<String, Object> carSteel = new LinkedHashMap<>();
        carSteel.put("steelItem", steelItem);
        Map<String, Object> carServiceItem = new LinkedHashMap<>();
        carServiceItem.put("guideprice", item.get("price"));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("price", item.get("price"));
        line.put("carSteel", carSteel);
        line.put("carServiceItem", carServiceItem);
        return line;
    }
}
