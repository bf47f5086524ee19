/*
 * Walks the bodywork flow up to its order form and checks that the form refuses an order with no
 * plate. The car comes from the server and the part screen is opened directly. The first time slot
 * is booked, and the intent the store screen tried to start is reused to open the form itself. An
 * empty plate must give a toast and leave the server without orders. A retyped plate must then
 * place one order.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belvizo.car.home_model.ui.activity.MetalPlateActivity;
import com.belvizo.car.home_model.ui.activity.OrderFillingActivity;
import com.belvizo.car.home_model.ui.activity.PayActivity;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The bodywork order form (no screen opens it; it reads what the store screen hands on): a plate is required. */
public class Job12BodyworkRulesTest extends AppTest {

    @Test
    public void anOrderWithoutAPlateIsNotPlaced() throws Exception {
        String mobile = "13900031202";
        String token = logIn(mobile, "pass1202");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetalPlateActivity.class);
        // The extra key is the literal text "mdata.getMyCar()", and the part screen looks up the
        // car under that exact key; the car is added on the server first, with id 202.
        intent.putExtra("mdata.getMyCar()", Job11MaintenanceTest.addCar(token, "202", "粤C66666"));
        MetalPlateActivity parts = open(MetalPlateActivity.class, intent);
        // The part views count as ready once they are enabled. Clicking them earlier would hit a
        // screen whose part list has not loaded yet.
        waitFor("the parts", () -> parts.findViewById(R.id.iv_17).isEnabled());
        click(parts, R.id.iv_17);
        click(parts, R.id.tv_next);
        StoreReservationActivity stores = next(parts, StoreReservationActivity.class);
        Job11MaintenanceTest.bookFirstSlot(stores, null);
        // getNextStartedActivity gives back the intent that the store screen built. Retargeting it
        // with setClass keeps all the extras the store screen attached, so the form sees what the
        // real hand-off would carry.
        Intent handedOn = Shadows.shadowOf(stores).getNextStartedActivity();
        OrderFillingActivity form = open(OrderFillingActivity.class, handedOn.setClass(stores, OrderFillingActivity.class));

        type(form, R.id.et_carnumber, "");
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_phone, mobile);
        click(form, R.id.tv_next);
        assertEquals("请填写正确的车牌号", ShadowToast.getTextOfLatestToast());
        // The order list is still empty here. The refusal therefore happens before any request
        // reaches the server.
        assertEquals(0, Job11MaintenanceTest.myOrders(token).size());

        type(form, R.id.et_carnumber, "c66666");
        click(form, R.id.tv_next);
        Job11MaintenanceTest.waitForNext(form, PayActivity.class);
        JsonObject order = Job11MaintenanceTest.myOrders(token).get(0).getAsJsonObject();
        // The typed "c66666" is stored as "粤C66666". The province prefix and the capital letter
        // come from the form, not from the text typed into the plate field.
        assertEquals("粤C66666", order.get("licensePlate").getAsString());
        // Status 0 is what a freshly placed order carries in this flow.
        assertEquals(0, order.get("orderStatus").getAsInt());
    }
}
