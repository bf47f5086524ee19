package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Shadows;

public class Job07HomeTest extends G2Test {

    static MainActivity home() throws Exception {
        SplashActivity.main_bean = null;
        MainActivity main = open(MainActivity.class);
        waitFor("the home tab", () -> texts(main).contains("更改车型"));
        return main;
    }

    @Test
    public void homeShowsMyCarAndSwitchesToAnother() throws Exception {
        String token = logIn("13900020701", "abc123");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=101&buyTime=2019-05&mileage=7200");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=201&buyTime=2018-03&mileage=12000");
        System.setProperty("car.test.location", "39.9,116.4,北京市");

        MainActivity main = home();
        waitFor("my car", () -> texts(main).contains("大众 朗逸 2018款1.5L 自动舒适版\n"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(texts(main), texts(main).contains("冬季用车注意事项"));
        assertTrue(texts(main).contains("15000km\n"));
        assertTrue(texts(main).contains("车友小王"));

        click(main, R.id.ggcx);
        MyCarActivity cars = next(main, MyCarActivity.class);
        waitFor("my cars", () -> texts(cars).contains("奥迪"));
        clickRow(cars, "奥迪", R.id.rl_content);
        Shadows.shadowOf(main).receiveResult(cars.getIntent(), Shadows.shadowOf(cars).getResultCode(), Shadows.shadowOf(cars).getResultIntent());
        waitFor("the other car", () -> texts(main).contains("奥迪 A4L 2019款35 TFSI 进取型\n"));
        waitFor("the Audi first on the server", () -> {
            String mine = post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token);
            return mine.indexOf("\"carId\":101") < mine.indexOf("\"carId\":201");
        });

        click(main, R.id.ll_xiche);
        next(main, CarWashActivity.class);
    }

    @Test
    public void guestWithoutCarGetsRecommendationsAndLogIn() throws Exception {
        MainActivity main = home();
        assertTrue(texts(main), texts(main).contains("添加爱车"));
        assertEquals("定位中", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        click(main, R.id.ll_baoyang);
        next(main, LoginActivity.class);
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageOfReviews() throws Exception {
        MainActivity main = home();
        final RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor("the first page: the header and five reviews", () -> list.getAdapter().getItemCount() == 6);
        View layout = main.findViewById(R.id.sr_layout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 100, 100, 0));
        int secondPage = new JsonParser().parse(post(server.baseUrl() + "user/homePage", "accesstoken=&limit=1"))
                .getAsJsonObject().getAsJsonArray("listEvaluate").size();
        waitFor("the second page added below the first", () -> list.getAdapter().getItemCount() == 6 + secondPage);
    }
}
