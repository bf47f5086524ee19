/*
 * Robolectric tests of the home screen. Each test seeds its data first, through the stub server's
 * HTTP endpoints, system properties or the seed.json resource. It then starts the main activity
 * and polls its visible text with waitFor before following taps into the screens it opens. home()
 * is the shared entry for tests that need no setup: it waits for the add-car entry, then calls
 * answered() before returning the activity. The weather test builds its expected row from the same
 * seed.json the stub server loads, so the expectation follows that file and the current date.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity;
import com.belvizo.car.home_model.ui.activity.YuYueImageActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import stubserver.StubServer;

public class Job07HomeTest extends G2Test {

    /**
     * Opens the main activity with no login and returns only once the add-car entry is in its
     * text; answered() runs after that wait, not before.
     */
    static MainActivity home() throws Exception {
        MainActivity main = open(MainActivity.class);
        waitFor("the home tab", () -> texts(main).contains("添加爱车"));
        answered();
        return main;
    }

    @Test
    public void homeShowsMyCarAndSwitchesToAnother() throws Exception {
        String token = logIn("13900020701", "abc123");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=101&buyTime=2019-05&mileage=7200");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=201&buyTime=2018-03&mileage=12000");
        // The location is set before the app starts, so its first fix already carries the city
        // read back from tv_city below.
        System.setProperty("car.test.location", "39.9,116.4,北京市");

        MainActivity main = FromHome.startApp();
        waitFor("my car", () -> texts(main).contains("大众 朗逸 2018款1.5L 自动舒适版\n"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(texts(main), texts(main).contains("冬季用车注意事项"));
        // Before the switch the car shows its 15000km step without the ¥887 price, which only
        // appears with the other car's 10000km step further down.
        assertTrue(texts(main).contains("15000km\n"));
        assertFalse(texts(main).contains("¥887"));
        assertTrue(texts(main).contains("车友小王"));

        click(main, R.id.ggcx);
        MyCarActivity cars = next(main, MyCarActivity.class);
        waitFor("my cars", () -> texts(cars).contains("奥迪"));
        clickRow(cars, "奥迪", R.id.rl_content);
        // The car list only sets its result, so the test hands the result code and intent to the
        // home activity itself, as the system would on return.
        Shadows.shadowOf(main).receiveResult(cars.getIntent(), Shadows.shadowOf(cars).getResultCode(), Shadows.shadowOf(cars).getResultIntent());
        waitFor("the other car", () -> texts(main).contains("奥迪 A4L 2019款35 TFSI 进取型\n"));
        // The Audi at 7200 km: the 10000 km step at its price.
        waitFor("its mileage steps", () -> texts(main).contains("10000km\n¥887\n"));
        // Switching must also reorder the server's list: the poll passes once carId 101 is found
        // before carId 201 in the selectMyCar answer.
        waitFor("the Audi first on the server", () -> {
            String mine = post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token);
            return mine.indexOf("\"carId\":101") < mine.indexOf("\"carId\":201");
        });

        // The booking banner leads through the image screen to the maintenance screen, which must
        // get the car now picked, id 101, as its serializable extra.
        FromHome.tapBanner(main, "保养预约");
        YuYueImageActivity booking = next(main, YuYueImageActivity.class);
        waitFor("the booking image", () -> booking.findViewById(R.id.iv_tu) != null);
        click(booking, R.id.iv_tu);
        ReadyMainTianActivity maintenance = next(booking, ReadyMainTianActivity.class);
        assertEquals(101, ((MyCarInfo.DataBean) maintenance.getIntent().getSerializableExtra("mdata.getMyCar()")).getCarId());

        // The wash entry is tapped on the main activity, which is still there after the other
        // screens were opened from it.
        click(main, R.id.ll_xiche);
        next(main, CarWashActivity.class);
    }

    @Test
    public void guestWithoutCarGetsRecommendationsAndLogIn() throws Exception {
        MainActivity main = home();
        // With no car, neither the car row's change nor the maintenance button is offered.
        assertFalse(texts(main), texts(main).contains("更改车型") || texts(main).contains("去保养"));
        assertEquals("定位中", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        // A guest tapping maintenance is sent to the login screen.
        click(main, R.id.ll_baoyang);
        next(main, LoginActivity.class);
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageOfReviews() throws Exception {
        MainActivity main = home();
        final RecyclerView list = main.findViewById(R.id.recyclerview);
        // Six adapter items: one header plus a first page of five reviews.
        waitFor("the first page: the header and five reviews", () -> list.getAdapter().getItemCount() == 6);
        View layout = main.findViewById(R.id.sr_layout);
        // A single down at y=900 and an up at y=100 80 ms later, with no move events between, is
        // the pull-up sent to the refresh layout.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 100, 100, 0));
        // The growth expected is read from the server, not fixed: the size of listEvaluate in the
        // homePage answer for limit=1 is added to the six items already shown.
        int secondPage = new JsonParser().parse(post(server.baseUrl() + "user/homePage", "accesstoken=&limit=1"))
                .getAsJsonObject().getAsJsonArray("listEvaluate").size();
        waitFor("the second page added below the first", () -> list.getAdapter().getItemCount() == 6 + secondPage);
    }

    @Test
    public void weatherRowShowsTodaysForecastAndRestrictionAndKeepsThemForTheDay() throws Exception {
        JsonObject beijing;
        // The first entry of the seed's weather array is the city checked here, with its days list
        // and limits map.
        try (Reader seed = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            beijing = new JsonParser().parse(seed).getAsJsonObject().getAsJsonArray("weather").get(0).getAsJsonObject();
        }
        LocalDate today = LocalDate.now();
        JsonArray days = beijing.getAsJsonArray("days");
        // The forecast rotates through days by epoch day, and floorMod keeps the index in
        // 0..size-1; for example epoch day 20000 with 7 entries picks index 20000 mod 7 = 1.
        JsonObject day = days.get((int) Math.floorMod(today.toEpochDay(), (long) days.size())).getAsJsonObject();
        String temperature = day.get("low").getAsString() + "℃～" + day.get("high").getAsString() + "℃";
        // limits is keyed by ISO day of week, "1" for Monday to "7" for Sunday; with no key the
        // row reads 不限行, otherwise only the text before the first semicolon is shown.
        JsonElement digits = beijing.getAsJsonObject("limits").get(String.valueOf(today.getDayOfWeek().getValue()));
        String restriction = "今日限行尾号" + (digits == null ? "不限行" : digits.getAsString().split(";")[0]);

        MainActivity main = FromHome.startApp();
        waitFor("the weather row", () -> texts(main).contains(temperature + "\n") && texts(main).contains(restriction + "\n"));

        // The same day, a second open reads the day's cache: the services can't be reached now.
        System.setProperty("car.weather_url", "http://127.0.0.1:1");
        try {
            MainActivity again = home();
            waitFor("the cached weather row", () -> texts(again).contains(temperature + "\n") && texts(again).contains(restriction + "\n"));
        } finally {
            System.setProperty("car.weather_url", server.outsideUrl());
        }
    }
}
