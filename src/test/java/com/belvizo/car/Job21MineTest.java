/*
 * Fills the mine tab from server data and checks it. A car and one unpaid bodywork order are
 * placed straight through the server before the app starts. The tab must then show the profile,
 * the car, and a pending-payment count of 1. Signing in must flip the label, add points, and set
 * the server's sign flag.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;

import org.junit.Test;

public class Job21MineTest extends G5Steps {

    @Test
    public void mineTabShowsProfileCountersAndSignsInOnceADay() throws Exception {
        String token = logIn("13900521001", "pass2101");
        // An unpaid bodywork order placed earlier.
        String base = server.baseUrl();
        String car = post(base + "mycar/addMyCar", "accesstoken=" + token + "&carId=201&buyTime=2018-05&mileage=8000");
        // The greedy leading .* makes the regex keep the last "id" value in the reply, which is
        // taken as the new car's id.
        String carId = car.replaceAll(".*\"id\":(\\d+).*", "$1");
        // No payment follows, so the order stays unpaid and counts toward the pending-payment
        // badge.
        post(base + "order/insertOrder", "accesstoken=" + token + "&uname=王五&licensePlate=京A12345&mobile=13900521001"
                + "&storeId=5&myCarId=" + carId + "&Actual=480&appointmentTime=2030-01-02 10:00:00&orderType=4"
                + "&ServiceItem=[{\"carServiceItemId\":\"11\",\"price\":\"480\"}]");

        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the profile", () -> texts(main).contains("用户1001"));
        assertTrue(texts(main).contains("大众朗逸2018款1.5L 自动舒适版"));
        // The pending-payment badge is visible with count 1, and the in-service badge stays
        // hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_daizhifu).getVisibility());
        assertEquals("1", text(main, R.id.tv_one));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fl_fuwuzhong).getVisibility());

        // No vouchers: no red dot; not signed in yet today.
        assertEquals(View.GONE, main.findViewById(R.id.iv_hongdian).getVisibility());
        assertEquals("签到领积分", text(main, R.id.tv_qiandao));
        click(main, R.id.rl_qiandao);
        waitFor("the sign-in", () -> text(main, R.id.tv_qiandao).equals("已签到"));
        // One sign-in brings the points from none to 5.
        assertEquals("5", text(main, R.id.tv_myjifen));
        assertTrue(profile(token).contains("\"isSign\":\"1\""));

        click(main, R.id.my_garage);
        // The garage entry must open the car list screen.
        next(main, MyCarActivity.class);
    }
}
