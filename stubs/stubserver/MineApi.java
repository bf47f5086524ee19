package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "mine" part: profile and counters, profile edits, head photo, member info, daily sign-in,
 * the address book and feedback.
 */
class MineApi {
    /** Points given for one daily sign-in. */
    static final int SIGN_SCORE = 5;

    static void register(final StubServer s) {
        s.route("user/findByToken", req -> {
            User user = s.user(req);
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("isSign", signedOn(user, today()) ? "1" : "0");
            boolean hasVoucher = false;
            for (Map<String, Object> voucher : PointsApi.vouchers(user)) {
                hasVoucher |= "0".equals(voucher.get("status"));
            }
            answer.put("havaDiscount", hasVoucher ? "1" : "0");
            answer.put("type2", String.valueOf(OrderApi.count(user, 1)));
            answer.put("type3", String.valueOf(OrderApi.count(user, 3)));
            answer.put("type4", String.valueOf(OrderApi.count(user, 0)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", user.mobile);
            data.put("uname", user.profile.get("uname"));
            data.put("nickname", user.profile.get("nickname"));
            data.put("sex", user.profile.get("sex"));
            data.put("headimgurl", user.profile.get("headimgurl"));
            data.put("score", String.valueOf(score(user)));
            answer.put("data", data);
            answer.put("myCar", user.list("cars"));
            return answer;
        });

        s.route("user/upUser", req -> {
            User user = s.user(req);
            for (String key : new String[]{"nickname", "uname", "sex"}) {
                if (req.param(key) != null) {
                    user.profile.put(key, req.param(key));
                }
            }
            return StubServer.msg(0, "修改成功");
        });

        s.route("user/upHeadimgurl", req -> {
            User user = s.user(req);
            byte[] photo = req.files.get("file");
            if (photo == null || photo.length == 0) {
                return StubServer.msg(1, "请选择头像");
            }
            String name = s.savePhoto(photo);
            user.profile.put("headimgurl", name);
            Map<String, Object> answer = StubServer.msg(0, "头像上传成功");
            answer.put("data", s.photoUrl() + name);
            return answer;
        });

        // Member info after registration: sex, age group ("90", "00", ...) and interests.
        s.route("user/updateUser", req -> {
            User user = s.user(req);
            user.profile.put("sex", req.param("sex", (String) user.profile.get("sex")));
            user.profile.put("age", req.need("age", "请选择身份标签"));
            user.profile.put("interest", req.param("interest", ""));
            return StubServer.msg(0, "提交成功");
        });

        // Once a day; the points grow with nothing but the days signed in a row are counted.
        s.route("user/sign", req -> {
            User user = s.user(req);
            String today = today();
            if (signedOn(user, today)) {
                return StubServer.msg(1, "今天已经签到过了");
            }
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("date", today);
            user.list("signs").add(sign);
            int days = 0;
            Calendar day = Calendar.getInstance();
            while (signedOn(user, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()))) {
                days++;
                day.add(Calendar.DAY_OF_MONTH, -1);
            }
            addScore(user, SIGN_SCORE, "每日签到");
            Map<String, Object> answer = StubServer.msg(0, "签到成功");
            answer.put("score", String.valueOf(SIGN_SCORE));
            answer.put("days", String.valueOf(days));
            answer.put("scoreUser", String.valueOf(score(user)));
            return answer;
        });

        s.route("Address/myAddress", req -> {
            User user = s.user(req);
            Map<String, Object> answer = StubServer.msg(0, "成功");
            answer.put("data", user.list("addresses"));
            return answer;
        });

        s.route("Address/insertAddress", req -> {
            User user = s.user(req);
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("id", String.valueOf(s.nextId()));
            fillAddress(user, address, req);
            user.list("addresses").add(address);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("errCode", "0");
            answer.put("msg", "添加成功");
            answer.put("aid", address.get("id"));
            return answer;
        });

        s.route("Address/updateAddress", req -> {
            User user = s.user(req);
            Map<String, Object> address = user.find("addresses", "id", req.need("id", "地址不存在"), "地址不存在");
            fillAddress(user, address, req);
            return StubServer.msg(0, "修改成功");
        });

        s.route("Address/delAddress", req -> {
            User user = s.user(req);
            Map<String, Object> address = user.find("addresses", "id", req.need("id", "地址不存在"), "地址不存在");
            user.list("addresses").remove(address);
            return StubServer.msg(0, "删除成功");
        });

        // Feedback needs no log-in; it is kept for the run.
        final List<Map<String, Object>> feedback = new ArrayList<>();
        s.route("feedbackController/insertFeedback", req -> {
            String content = req.need("content", "请填写反馈内容");
            if (content.length() < 5 || content.length() > 50) {
                return StubServer.msg(1, "反馈内容需为5到50个字");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("content", content);
            item.put("phone", req.need("phone", "请输入手机号"));
            item.put("time", now());
            feedback.add(item);
            StubServer.log("feedback " + item);
            return StubServer.msg(0, "提交成功");
        });
    }

    /** Name, mobile, city and address must all be there; status "0" makes it the only default. */
    private static void fillAddress(User user, Map<String, Object> address, StubServer.Req req) {
        address.put("name", req.need("name", "请填写收货人"));
        address.put("mobile", req.need("mobile", "请填写手机号"));
        address.put("city", req.need("city", "请选择所在地区"));
        address.put("address", req.need("address", "请填写详细地址"));
        String status = "0".equals(req.param("status")) ? "0" : "1";
        if ("0".equals(status)) {
            for (Map<String, Object> other : user.list("addresses")) {
                other.put("status", "1");
            }
        }
        address.put("status", status);
    }

    private static boolean signedOn(User user, String date) {
        for (Map<String, Object> sign : user.list("signs")) {
            if (date.equals(sign.get("date"))) {
                return true;
            }
        }
        return false;
    }

    static int score(User user) {
        Object score = user.profile.get("score");
        return score == null ? 0 : Integer.parseInt(String.valueOf(score));
    }

    /** Changes the user's points by change and writes a line of the points detail. */
    static void addScore(User user, int change, String content) {
        user.profile.put("score", score(user) + change);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("score", (change > 0 ? "+" : "") + change);
        line.put("time", now());
        line.put("content", content);
        user.list("scores").add(0, line);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
