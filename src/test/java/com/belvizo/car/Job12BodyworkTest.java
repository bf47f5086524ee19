/*
 * Runs a full bodywork booking. A part is picked on the car, the price is checked, and the store's
 * first slot is booked. The order form's SMS code step is passed, and the order's details screen
 * must show the part. The server's copy of the order must then carry the bodywork order type and
 * the car's plate. Both the car and the code come from the test server.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belvizo.car.home_model.ui.activity.MetalPlateActivity;
import com.belvizo.car.home_model.ui.activity.OrderDetailsOrderActivity;
import com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Bodywork: a part picked on the car, a store's time slot, the order form, the order on the server. */
public class Job12BodyworkTest extends AppTest {

    @Test
    public void paintedFrontBumperIsBookedAtAStore() throws Exception {
        String mobile = "13900031201";
        String token = logIn(mobile, "pass1201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetalPlateActivity.class);
        intent.putExtra("mdata.getMyCar()", Job11MaintenanceTest.addCar(token, "201", "沪B54321"));
        MetalPlateActivity parts = open(MetalPlateActivity.class, intent);
        // The part views are enabled only once the screen has loaded; the first one is then
        // clicked.
        waitFor("the parts", () -> parts.findViewById(R.id.iv_1).isEnabled());
        click(parts, R.id.iv_1);
        // Waiting for the price makes sure the selection has been priced before the next step is
        // taken.
        waitFor("the price", () -> texts(parts).contains("¥900"));
        click(parts, R.id.tv_next);

        StoreReservationActivity stores = next(parts, StoreReservationActivity.class);
        // bookFirstSlot returns a screen of the class it is given. Here that is the order form
        // with an SMS code step, unlike the rules test, which opens its form by hand.
        OrderFillingOrderActivity form = Job11MaintenanceTest.bookFirstSlot(stores, OrderFillingOrderActivity.class);
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_phone, mobile);
        click(form, R.id.tv_next);
        // The code exists only after tv_next has asked the server to send it, so the test polls
        // for it.
        waitFor("the SMS code", () -> server.smsCode(mobile) != null);
        Job11MaintenanceTest.enterCode(form, server.smsCode(mobile));
        OrderDetailsOrderActivity details = Job11MaintenanceTest.waitForNext(form, OrderDetailsOrderActivity.class);
        waitFor("the painted part in the details", () -> texts(details).contains("前保险杠"));

        JsonObject order = Job11MaintenanceTest.myOrders(token).get(0).getAsJsonObject();
        // Order type 4 is the value the bodywork flow sends; the mine-tab test places its unpaid
        // bodywork order with the same type.
        assertEquals(4, order.get("orderType").getAsInt());
        assertEquals("沪B54321", order.get("licensePlate").getAsString());
    }
}
