package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Community: the post lists (headlines, side 0, and the car owners' posts, side 1), search, new
 * posts with photos and replies. Posts live in seed.json's "posts" array, which new posts and
 * replies extend for the run; a post or reply made here names its writer by "userId".
 */
class CommunityApi {
    static final int PAGE = 10;

    static void register(final StubServer s) {
        // isUserSide 1: the owners' posts, 0: headlines, one page (currentPage from 1) each;
        // keyword: every post whose title or text holds it.
        s.route("toutiao/listMainInvitation.do", req -> {
            if (req.param("keyword") != null) {
                return StubServer.ok(posts(s, -1, req.param("keyword").trim()));
            }
            List<Map<String, Object>> posts = posts(s, req.intParam("isUserSide", 0) == 1 ? 1 : 0, "");
            return StubServer.ok(StoreApi.page(posts, req.intParam("currentPage", 1) - 1, PAGE));
        });

        s.route("toutiao/insert.do", req -> {
            User user = s.user(req);
            String title = req.need("title", "标题不能为空").trim();
            String text = req.need("text", "内容不能为空").trim();
            if (text.length() > 500) {
                return StubServer.msg(1, "内容不能超过500个字数");
            }
            StringBuilder pics = new StringBuilder();
            for (byte[] file : req.files.values()) {
                pics.append(pics.length() > 0 ? "," : "").append(s.savePhoto(file));
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", s.nextId());
            post.addProperty("side", 1);
            post.addProperty("title", title);
            post.addProperty("text", text);
            post.addProperty("date", now());
            post.addProperty("picUrl", pics.length() > 0 ? pics.toString() : null);
            post.addProperty("praiseNum", 0);
            post.addProperty("userId", user.id);
            post.add("replies", new JsonArray());
            s.seed.getAsJsonArray("posts").add(post);
            return StubServer.msg(0, "发表成功");
        });

        s.route("toutiao/insertMinor.do", req -> {
            User user = s.user(req);
            String text = req.param("text", "");
            if (text.trim().isEmpty()) {
                return StubServer.msg(1, "回复内容不能为空");
            }
            String mainId = req.need("mainId", "帖子不存在");
            for (JsonElement e : s.seed.getAsJsonArray("posts")) {
                JsonObject post = e.getAsJsonObject();
                if (StoreApi.str(post, "id").equals(mainId)) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("userId", user.id);
                    reply.addProperty("text", text);
                    reply.addProperty("date", now());
                    post.getAsJsonArray("replies").add(reply);
                    return StubServer.msg(0, "回复成功");
                }
            }
            return StubServer.msg(1, "帖子不存在");
        });
    }

    /** Posts of a side (-1: both) whose title or text holds keyword, newest first. */
    static List<Map<String, Object>> posts(StubServer s, int side, String keyword) {
        List<Map<String, Object>> posts = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (side != -1 && post.get("side").getAsInt() != side
                    || !StoreApi.str(post, "title").contains(keyword) && !StoreApi.str(post, "text").contains(keyword)) {
                continue;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", post.get("id").getAsInt());
            out.put("title", StoreApi.str(post, "title"));
            out.put("date", StoreApi.str(post, "date"));
            out.put("picUrl", post.has("picUrl") && !post.get("picUrl").isJsonNull() ? post.get("picUrl").getAsString() : null);
            out.put("praiseNum", post.get("praiseNum").getAsInt());
            out.put("repliesNum", post.getAsJsonArray("replies").size());
            out.put("user", writer(s, post));
            posts.add(0, out);
        }
        Collections.sort(posts, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return StoreApi.str(b.get("date")).compareTo(StoreApi.str(a.get("date")));
            }
        });
        return posts;
    }

    /** {"nickname", "headimgurl"} of a post's writer: its "user", or the user of its "userId". */
    static Object writer(StubServer s, JsonObject post) {
        if (post.has("user")) {
            return StoreApi.plain(post.get("user"));
        }
        for (User user : s.usersByPhone.values()) {
            if (user.id == post.get("userId").getAsInt()) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("nickname", user.profile.get("nickname"));
                out.put("headimgurl", user.profile.get("headimgurl"));
                return out;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
