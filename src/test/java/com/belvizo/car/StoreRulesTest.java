/*
 * Checks the store details screen against the stub server. One test reaches the screen from the
 * store tab and swaps the chosen car through the car list. The other opens the screen directly
 * with booking extras and books time slots. Cars and orders are added first by posting to the
 * server. Expected prices follow from a base price, a per-car factor, a fixed 60 and the store's
 * 8.5 discount.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;
import com.belvizo.car.utils.jsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Store details: prices for a chosen car and the time-slot check. */
public class StoreRulesTest extends G5Steps {

    /**
     * Adds a car of the given model for the user and returns its id. The greedy leading .* keeps
     * the last "id": number in the reply, so {"data":{"id":42}} gives 42. A reply without such a
     * number comes back whole.
     */
    static String addCar(String token, int model) throws Exception {
        return post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=" + model
                + "&buyTime=2019-03&mileage=5000").replaceAll(".*\"id\":(\\d+).*", "$1");
    }

    @Test
    public void pickingAnotherCarShowsItsPrices() throws Exception {
        String token = logIn("13900519101", "pass1911");
        // Two cars are added, so the car list later has a second row to pick.
        addCar(token, 101);
        addCar(token, 102);
        MainActivity main = startApp();
        tab(main, 1);
        RecyclerView list = main.findViewById(R.id.rl_4sdian);
        tap(row(list, 1).findViewById(R.id.rl_content));
        StoreDetailsActivity details;
        // Before the details arrive (the server held), the phone icon and 电话咨询 do nothing.
        synchronized (server) {
            details = next(main, StoreDetailsActivity.class);
            click(details, R.id.iv_phone);
            click(details, R.id.tv_phone);
            // No AlertDialog after both taps means neither tap asked to call while the details
            // were still missing.
            assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
        // The newest car first: oil 398 x 1.4 + 60 = 617 at 8.5.
        waitFor("the store", () -> texts(details).contains("奥迪A4L2019款40 TFSI 时尚型"));
        // 617 × 0.85 = 524.45, which is shown as ¥524.
        assertTrue(texts(details).contains("¥524"));

        click(details, R.id.rl_cartype);
        // Peeked rather than taken, so next below can still take the same start.
        ShadowActivity.IntentForResult asked = shadowOf(details).peekNextStartedActivityForResult();
        // Started for a result, so that the chosen car comes back.
        assertTrue(asked.requestCode >= 0);
        MyCarActivity cars = next(details, MyCarActivity.class);
        RecyclerView served = cars.findViewById(R.id.rl_mycar);
        waitFor("both cars", () -> served.getAdapter().getItemCount() == 2);
        // Row 1 is the second car in the list; picking it closes the list with a result.
        tap(row(served, 1).findViewById(R.id.rl_content));
        assertTrue(cars.isFinishing());
        // Robolectric does not carry a result from one activity to another, so the list's result
        // code and intent are handed to the details screen by hand.
        shadowOf(details).receiveResult(asked.intent, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        // 398 x 1.3 + 60 = 577 before the store's discount, 490 at 8.5.
        waitFor("the other car's prices", () -> texts(details).contains("奥迪A4L2019款35 TFSI 进取型") && texts(details).contains("¥577"));
        // 577 × 0.85 = 490.45, which is shown as ¥490 in the current price.
        assertEquals("¥490", ((TextView) details.findViewById(R.id.maintian_currentmoney)).getText().toString());
    }

    @Test
    public void soldOutSlotIsRefusedAndFreeSlotOpensTheOrder() throws Exception {
        String token = logIn("13900519102", "pass1912");
        String car = addCar(token, 201);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The same next-day date goes into both bookings and into the reservationDate extra, so
        // they all fall on the day the slots are shown for.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Two bookings at 10:00 fill the first slot.
        for (int i = 0; i < 2; i++) {
            post(server.baseUrl() + "order/insertOrder", "accesstoken=" + token + "&uname=赵六&licensePlate=京B12345"
                    + "&mobile=13900519102&storeId=5&myCarId=" + car + "&Actual=300&appointmentTime=" + tomorrow
                    + " 10:00:00&ServiceItem=[{\"carServiceItemId\":\"1\",\"price\":\"300\"}]");
        }
        StoreInfoBean stores = jsonUtils.parseJson(post(server.baseUrl() + "store/listStore", "isMaintainDiscount=1"), StoreInfoBean.class);
        // The extras are built the way a booking flow passes them, with the first listed store
        // passed as the chosen one.
        Intent intent = new Intent(app(), StoreDetailsActivity.class)
                .putExtra("from", "StoreResetrvationActivity")
                .putExtra("projectfrom", "MainTianActivity")
                .putExtra("oneStoreBean", stores.getData().get(0))
                .putExtra("reservationDate", tomorrow)
                .putExtra("isdicount", 300)
                .putExtra("nodicount", 350)
                .putExtra("carId", 201)
                .putExtra("selected_mainlist", new ArrayList<>());
        StoreDetailsActivity details = open(StoreDetailsActivity.class, intent);
        RecyclerView slots = details.findViewById(R.id.ordertime_rv);

        // 09:30-11:30 holds two bookings, as many as it takes.
        tap(row(slots, 0).findViewById(R.id.bt_yuding));
        tap(withText(dialog(), "确定"));
        // The refusal arrives as a toast only after the server answers, so the test waits for it.
        waitFor("the refusal", () -> "该时段已约满，请选择其他时段".equals(toast()));

        tap(row(slots, 1).findViewById(R.id.bt_yuding));
        tap(withText(dialog(), "确定"));
        // The free 14:00 slot leads to the order form instead of a refusal.
        waitFor("the order form", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderFillingOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(tomorrow + " 14:00", order.getStringExtra("servicetime"));
        // totalPrice carries the nodicount value 350, not the discounted 300.
        assertEquals(350, order.getIntExtra("totalPrice", 0));
        // The order form reads the chosen items under this name.
        assertNotNull(order.getSerializableExtra("objectArrayList"));
    }
}
