package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user of the stub server, with what belongs to that user, kept in memory for the run. */
class User {
    final int id;
    final String mobile;
    String passwordMd5;
    String token;
    /** Profile fields as the app reads them (nickname, sex, headimgurl, score, ...). */
    final Map<String, Object> profile = new LinkedHashMap<>();
    /** The user's records by kind: "cars", "addresses", "orders", "vouchers", "signs", ... */
    private final Map<String, List<Map<String, Object>>> lists = new HashMap<>();

    User(int id, String mobile) {
        this.id = id;
        this.mobile = mobile;
    }

    List<Map<String, Object>> list(String kind) {
        List<Map<String, Object>> list = lists.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(kind, list);
        }
        return list;
    }

    /** The record of that kind whose field "key" is value, or errCode 1 with msg. */
    Map<String, Object> find(String kind, String key, Object value, String msg) {
        for (Map<String, Object> item : list(kind)) {
            if (String.valueOf(item.get(key)).equals(String.valueOf(value))) {
                return item;
            }
        }
        throw new StubServer.Fail(1, msg);
    }
}
