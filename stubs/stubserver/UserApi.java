package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Accounts: SMS codes, registration, log-in by password or code, lost password. */
class UserApi {
    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        // An SMS code per phone: kept and written to the log, since no SMS can be sent.
        StubServer.Handler sendCode = req -> {
            String mobile = req.need("mobile", "请输入手机号");
            req.need("info", "签名错误");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            StubServer.log("SMS code for " + mobile + ": " + code);
            return StubServer.msg(0, "验证码已发送");
        };
        s.route("user/sendSMSEncrypt", sendCode);
        s.route("user/loginSendSMSEncrypt", sendCode);

        s.route("user/registerUser", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            String password = req.need("password", "请输入密码");
            checkCode(s, mobile, req.param("authCode"));
            if (s.usersByPhone.containsKey(mobile)) {
                return StubServer.msg(1, "该手机号已注册");
            }
            User user = new User(s.nextId(), mobile);
            user.passwordMd5 = md5(password);
            user.profile.put("mobile", mobile);
            user.profile.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
            user.profile.put("score", 0);
            s.usersByPhone.put(mobile, user);
            return StubServer.msg(0, "注册成功");
        });

        // type 0: password, type 1: SMS code (JSON body from Retrofit).
        s.route("user/loginVerify", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            String password = req.need("password", "请输入密码");
            User user = s.usersByPhone.get(mobile);
            if ("1".equals(req.param("type"))) {
                checkCode(s, mobile, password);
                if (user == null) {
                    user = new User(s.nextId(), mobile);
                    user.profile.put("mobile", mobile);
                    user.profile.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
                    user.profile.put("score", 0);
                    s.usersByPhone.put(mobile, user);
                }
            } else if (user == null || !md5(password).equals(user.passwordMd5)) {
                return StubServer.msg(1, "手机号或密码错误");
            }
            if (user.token != null) {
                s.usersByToken.remove(user.token);
            }
            user.token = UUID.randomUUID().toString().replace("-", "");
            s.usersByToken.put(user.token, user);
            Map<String, Object> answer = StubServer.msg(0, "登录成功");
            answer.put("accesstoken", user.token);
            // "1" sends the app to complete the member info, until updateUser has an age.
            answer.put("isNewBie", user.profile.containsKey("age") ? "0" : "1");
            return answer;
        });

        s.route("user/findPassword", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            String password = req.need("password", "请输入密码");
            checkCode(s, mobile, req.param("authCode"));
            User user = s.usersByPhone.get(mobile);
            if (user == null) {
                return StubServer.msg(1, "该手机号未注册");
            }
            user.passwordMd5 = md5(password);
            return StubServer.msg(0, "密码已修改");
        });
    }

    /** The code must be the last one sent to that phone; it is used up once it matches. */
    static void checkCode(StubServer s, String mobile, String code) {
        String sent = s.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.Fail(1, "验证码错误");
        }
        s.smsCodes.remove(mobile);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
