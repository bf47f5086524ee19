/*
 * Drives the garage screens end to end against the test server. A fresh user opens the empty
 * garage, adds a car by picking brand, series and model from the local tables, edits the car's
 * plate and mileage, then deletes it. Each screen is reached with next from the screen that
 * started it. The last step checks the server's car list as well as the screen.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.ui.activity.ThreecarActivity;

import org.junit.Test;

public class Job23MyCarsTest extends G5Steps {

    @Test
    public void carIsAddedFromTheLocalTableEditedAndDeleted() throws Exception {
        String token = logIn("13900523001", "pass2301");
        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the profile", () -> texts(main).contains("用户3001"));
        click(main, R.id.my_garage);
        MyCarActivity cars = next(main, MyCarActivity.class);
        waitFor("the empty garage", () -> cars.findViewById(R.id.car_empty_layout).getVisibility() == View.VISIBLE);

        click(cars, R.id.bt_toadd);
        SelectPinPai_Activity brands = next(cars, SelectPinPai_Activity.class);
        // The series list fills only after a brand is tapped, so the test waits for the series
        // name before it searches the RecyclerView.
        tap(withText(brands.findViewById(R.id.lv_pinpai), "大众"));
        RecyclerView series = brands.findViewById(R.id.rv_chexi);
        waitFor("the series", () -> texts(brands).contains("朗逸"));
        // Taps the parent of the matching text, the series row, rather than the text view itself.
        tap(((View) withText(series, "朗逸").getParent()));
        ThreecarActivity models = next(brands, ThreecarActivity.class);
        tap(withText(models.getWindow().getDecorView(), "1.5L 自动舒适版"));

        EdiCarActivity add = next(models, EdiCarActivity.class);
        // The edit screen joins brand, series, year and model with single spaces in its name
        // field.
        assertEquals("大众 朗逸 2018款 1.5L 自动舒适版", text(add, R.id.tv_name));
        click(add, R.id.rl_gmsj);
        // Confirming the date dialog without moving it leaves 2018-01, which the next line checks.
        tap(withText(dialog(), "确定"));
        assertEquals("2018-01", text(add, R.id.tv_data));
        type(add, R.id.km_number, "12000");
        click(add, R.id.bt_go);
        // Saving closes the edit screen, so the result is read from the list on the garage screen.
        RecyclerView list = cars.findViewById(R.id.rl_mycar);
        waitFor("the new car", () -> texts(cars).contains("行驶里程12000km"));
        assertTrue(texts(cars).contains("大众 朗逸 2018款 1.5L 自动舒适版"));

        tap(row(list, 0).findViewById(R.id.rl_content));
        EdiCarActivity edit = next(cars, EdiCarActivity.class);
        click(edit, R.id.car_city);
        tap(withText(dialog(), "沪"));
        // The plate is typed in lower case, and the list is expected to show it upper-cased after
        // the picked region, as 沪A12345.
        type(edit, R.id.et_platenumber, "a12345");
        type(edit, R.id.km_number, "15000");
        click(edit, R.id.bt_go);
        waitFor("the edited car", () -> texts(cars).contains("沪A12345") && texts(cars).contains("行驶里程15000km"));
        assertTrue(edit.isFinishing());

        tap(row(list, 0).findViewById(R.id.tv_delete));
        waitFor("the empty garage", () -> cars.findViewById(R.id.car_empty_layout).getVisibility() == View.VISIBLE);
        assertFalse(texts(cars).contains("沪A12345"));
        assertTrue(post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token).contains("\"data\":[]"));
    }
}
