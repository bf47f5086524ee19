package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class Job07HomeTest extends AppTest {

    @Test
    public void homeShowsMyCarAndSwitchesToAnother() throws Exception {
        String token = logIn("13900020701", "abc123");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=101&buyTime=2019-05&mileage=7200");
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=201&buyTime=2018-03&mileage=12000");
        SplashActivity.main_bean = null;

        MainActivity main = open(MainActivity.class);
        waitFor("my car on the home tab", () -> texts(main).contains("朗逸"));
        click(main, R.id.ggcx);
        MyCarActivity cars = next(main, MyCarActivity.class);
        waitFor("my cars", () -> texts(cars).contains("奥迪"));
        System.out.println(texts(cars));
        RecyclerView list = (RecyclerView) cars.findViewById(R.id.rl_mycar);
        list.getChildAt(1).findViewById(R.id.rl_content).performClick();
        Shadows.shadowOf(main).receiveResult(cars.getIntent(), Shadows.shadowOf(cars).getResultCode(), Shadows.shadowOf(cars).getResultIntent());
        waitFor("the other car on the home tab", () -> texts(main).contains("奥迪 A4L"));
        System.out.println(texts(main));
    }
}
