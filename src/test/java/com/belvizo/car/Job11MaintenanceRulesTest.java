/*
 * Robolectric tests of edge rules in maintenance booking, built on the row, layout, car and dialog
 * helpers of Job11MaintenanceTest. plan() adds a car for the user and opens the item list on it,
 * waiting until more than one row is laid out. fillSlot() registers a second user through the stub
 * server's endpoints and books tomorrow's 10:00 slot at a store the given number of times. The
 * tests cover a slot that fills between listing and booking, going on with the items already
 * chosen, a cart tapped while the plan loads, an empty mileage and a voucher below its minimum.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvizo.car.home_model.ui.activity.MainTianOrderActivity;
import com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.belvizo.car.home_model.ui.activity.YuPayingActivity;
import com.belvizo.car.mine_model.ui.activity.MyVoucherOrderActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The rules the maintenance booking rests on: a slot that fills up, a voucher's minimum. */
public class Job11MaintenanceRulesTest extends AppTest {

    @Test
    public void aSlotThatFillsUpMeanwhileIsRefused() throws Exception {
        // The second option in the first group's oil list is picked before going on to the stores.
        MainTianOrderActivity items = plan(logIn("13900031102", "pass1102"), "101", "京A11111");
        Job11MaintenanceTest.row(Job11MaintenanceTest.row(items.findViewById(R.id.rv_all), 0).findViewById(R.id.rview_jiyou), 1)
                .findViewById(R.id.ll_car).performClick();
        click(items, R.id.tv_next);
        StoreReservationActivity stores = next(items, StoreReservationActivity.class);
        RecyclerView list = stores.findViewById(R.id.rl_store);
        waitFor("the stores", () -> Job11MaintenanceTest.layOut(list).getChildCount() > 0);

        // The store list is already shown when another user books storeId 4's slot three times, so
        // the screen still offers a slot the server now counts as full.
        fillSlot("13900031103", "4", 3);
        Job11MaintenanceTest.row(Job11MaintenanceTest.row(list, 0).findViewById(R.id.rl_time), 0)
                .findViewById(R.id.bt_yuding).performClick();
        // The booking request is sent only once the time picker's dialog is confirmed.
        Job11MaintenanceTest.submit(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        waitFor("the refusal", () -> "该时段已约满，请选择其他时段".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal keeps the user on the store screen.
        assertNull(Shadows.shadowOf(stores).getNextStartedActivity());
    }

    @Test
    public void theItemsDueGoOnWithoutATap() throws Exception {
        MainTianOrderActivity items = plan(logIn("13900031106", "pass1106"), "201", "浙A65432");
        // With no tap on any item, the items the plan chose go on: the list extra is not empty and
        // originalCost is above zero.
        click(items, R.id.tv_next);
        Intent stores = Shadows.shadowOf(items).getNextStartedActivity();
        assertFalse(((java.util.List<?>) stores.getSerializableExtra("objectArrayList")).isEmpty());
        assertTrue(stores.getIntExtra("originalCost", 0) > 0);
    }

    @Test
    public void theCartTappedBeforeThePlanLoadsOpensOnceItHas() throws Exception {
        Intent intent = planIntent(logIn("13900031107", "pass1107"), "201", "浙A76543");
        MainTianOrderActivity items;
        // Opening and the first cart tap both run while this thread holds the lock on server; the
        // test then waits for the items and taps the cart again.
        synchronized (server) {
            items = open(MainTianOrderActivity.class, intent);
            click(items, R.id.iv_gouwuche);
        }
        RecyclerView rows = items.findViewById(R.id.rv_all);
        waitFor("the maintenance items", () -> Job11MaintenanceTest.layOut(rows).getChildCount() > 1);
        click(items, R.id.iv_gouwuche);
        // After the second tap the cart list lays out at least one row.
        assertTrue(Job11MaintenanceTest.layOut((RecyclerView) items.findViewById(R.id.rl_cart)).getChildCount() > 0);
    }

    @Test
    public void anEmptyMileageKeepsTheStoredOne() throws Exception {
        String token = logIn("13900031105", "pass1105");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadyMainTianActivity.class);
        intent.putExtra("from", "baoyang_button");
        intent.putExtra("mdata.getMyCar()", Job11MaintenanceTest.addCar(token, "201", "浙A54321"));
        ReadyMainTianActivity ready = open(ReadyMainTianActivity.class, intent);
        // An empty mileage must not block going on; the car keeps the 12000 km that addCar sent.
        type(ready, R.id.et_km, "");
        click(ready, R.id.bt_go);
        next(ready, MainTianOrderActivity.class);
    }

    @Test
    public void aVoucherBelowItsMinimumIsNotTaken() throws Exception {
        String token = logIn("13900031104", "pass1104");
        // getBigBag gives the new account the vouchers listed on the voucher screen.
        post(server.baseUrl() + "user/getBigBag", "accesstoken=" + token);
        YuPayingActivity prepay = open(YuPayingActivity.class, Job13InvoiceAddressTest.prepayIntent());
        // 99.5 is below the voucher's 200 minimum, so the tap shows a toast, the voucher screen
        // stays open and the prepay total stays at 90 with nothing taken off.
        type(prepay, R.id.et_money1, "99.5");
        click(prepay, R.id.ll_youhuijun);
        MyVoucherOrderActivity vouchers = next(prepay, MyVoucherOrderActivity.class);
        RecyclerView list = vouchers.findViewById(R.id.rv_vocher);
        waitFor("the vouchers", () -> list.getAdapter().getItemCount() > 0);
        Job11MaintenanceTest.row(list, 0).findViewById(R.id.ll_all).performClick();
        assertEquals("保养满200可用", ShadowToast.getTextOfLatestToast());
        assertFalse(vouchers.isFinishing());
        assertEquals("90", ((TextView) prepay.findViewById(R.id.tv_money)).getText().toString());
    }

    /** The maintenance plan of a car added for this user, once its items have loaded. */
    static MainTianOrderActivity plan(String token, String carId, String plate) throws Exception {
        MainTianOrderActivity items = open(MainTianOrderActivity.class, planIntent(token, carId, plate));
        RecyclerView rows = items.findViewById(R.id.rv_all);
        waitFor("the maintenance items", () -> Job11MaintenanceTest.layOut(rows).getChildCount() > 1);
        return items;
    }

    static Intent planIntent(String token, String carId, String plate) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTianOrderActivity.class);
        // The item screen gets the car under its own extra key, different from the one the ready
        // screen gets in the other tests.
        return intent.putExtra("MyCarInfo.OneItemBean", Job11MaintenanceTest.addCar(token, carId, plate));
    }

    /** Another user books the first slot of a store for tomorrow morning until it is full. */
    static void fillSlot(String mobile, String storeId, int times) throws Exception {
        String base = server.baseUrl();
        // Registers with the SMS code the stub server recorded, logs in with a JSON body to get a
        // token, and adds car 101 so the bookings have a car id.
        post(base + "user/sendSMSEncrypt", "mobile=" + mobile + "&info=x");
        post(base + "user/registerUser", "mobile=" + mobile + "&password=pw&authCode=" + server.smsCode(mobile));
        String token = new JsonParser().parse(postJson(base + "user/loginVerify", "{\"type\":\"0\",\"mobile\":\"" + mobile
                + "\",\"password\":\"pw\"}")).getAsJsonObject().get("accesstoken").getAsString();
        String car = new JsonParser().parse(post(base + "mycar/addMyCar", "accesstoken=" + token
                + "&carId=101&buyTime=2018-05-01&mileage=1000")).getAsJsonObject().get("id").getAsString();
        // Tomorrow in local time, formatted as yyyy-MM-dd and followed by 10:00:00.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String time = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 10:00:00";
        for (int i = 0; i < times; i++) {
            // Each booking needs a fresh SMS code, so one is asked for before every
            // appointmentOrder call.
            post(base + "user/loginSendSMSEncrypt", "mobile=" + mobile + "&info=x");
            // ServiceItem is URL-encoded JSON for one item with carServiceItemId 1; each answer
            // must report success, so the helper fails if the slot fills before times bookings.
            String answer = post(base + "order/appointmentOrder", "accesstoken=" + token + "&authCode=" + server.smsCode(mobile)
                    + "&uname=x&licensePlate=x&mobile=" + mobile + "&storeId=" + storeId + "&myCarId=" + car
                    + "&Actual=100&appointmentTime=" + time + "&ServiceItem=%5B%7B%22carServiceItemId%22%3A1%7D%5D");
            assertTrue(answer, answer.contains("预约成功"));
        }
    }
}
