package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the three outside services of the home tab's weather row, which can't be had
 * here: a daily forecast (api.seniverse.com /v3/weather/daily.json), a city's weather
 * (www.sojson.com /open/api/weather/json.shtml) and a city's plate restriction
 * (www.loopon.cn /api/v1/trafficlimit/number/getCityLimit). They are served at those paths on the
 * stub server's own address; the app reaches them when the JVM property car.weather_url is that
 * address. No key is asked for.
 *
 * seed.json's "weather" lists cities by the names the services take (location, name, code). A
 * city's "days" is a cycle of daily weather: a date's weather is days[epoch day mod its size].
 * Its "limits" gives the restricted last digits by weekday (1 Monday ... 7 Sunday); a weekday
 * not listed is unrestricted.
 */
class WeatherApi {
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static void register(final StubServer s) {
        s.route("/v3/weather/daily.json", req -> {
            JsonObject city = city(s, "location", req.need("location", "The location can not be found."));
            LocalDate first = LocalDate.now().plusDays(req.intParam("start", 0));
            List<Object> daily = new ArrayList<>();
            for (int i = 0; i < req.intParam("days", 3); i++) {
                LocalDate date = first.plusDays(i);
                JsonObject day = day(city, date);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("date", date.toString());
                out.put("text_day", StoreApi.str(day, "text"));
                out.put("high", StoreApi.str(day, "high"));
                out.put("low", StoreApi.str(day, "low"));
                daily.add(out);
            }
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("name", StoreApi.str(city, "name"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("location", location);
            result.put("daily", daily);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("results", Collections.singletonList(result));
            return answer;
        });

        s.route("/open/api/weather/json.shtml", req -> {
            JsonObject city = city(s, "name", req.need("city", "city not found"));
            List<Object> forecast = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                LocalDate date = LocalDate.now().plusDays(i);
                JsonObject day = day(city, date);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("date", date.getDayOfMonth() + "日" + WEEKDAYS[date.getDayOfWeek().getValue() - 1]);
                out.put("type", StoreApi.str(day, "text"));
                out.put("high", "高温 " + StoreApi.str(day, "high") + "℃");
                out.put("low", "低温 " + StoreApi.str(day, "low") + "℃");
                forecast.add(out);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("forecast", forecast);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 200);
            answer.put("city", StoreApi.str(city, "name"));
            answer.put("data", data);
            return answer;
        });

        s.route("/api/v1/trafficlimit/number/getCityLimit", req -> {
            JsonObject city = city(s, "code", req.need("city", "city not found"));
            LocalDate today = LocalDate.now();
            JsonElement number = city.getAsJsonObject("limits").get(String.valueOf(today.getDayOfWeek().getValue()));
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("date", today.toString());
            limit.put("number", number == null ? "不限行" : number.getAsString());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("city", StoreApi.str(city, "name"));
            answer.put("localcar", Collections.singletonList(limit));
            return answer;
        });
    }

    /** The seed city whose key has that value, or a failure as the services give it. */
    private static JsonObject city(StubServer s, String key, String value) {
        for (JsonElement city : s.seed.getAsJsonArray("weather")) {
            if (value.equals(StoreApi.str(city.getAsJsonObject(), key))) {
                return city.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(1, "city not found: " + value);
    }

    /** The city's weather on that date, from its cycle of days. */
    static JsonObject day(JsonObject city, LocalDate date) {
        JsonArray days = city.getAsJsonArray("days");
        return days.get((int) Math.floorMod(date.toEpochDay(), (long) days.size())).getAsJsonObject();
    }
}
