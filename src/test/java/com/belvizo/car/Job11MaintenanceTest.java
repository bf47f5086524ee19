/*
 * Robolectric test of a full maintenance booking, plus the static helpers the rules tests reuse.
 * The test starts from a car added through the stub server and goes through mileage, item, store
 * and slot. It confirms the booking with the SMS code the server recorded, then passes the prepay
 * screen, a cancelled payment and a second one made through Job29PayTest. It ends on the order
 * list the server returns. The helpers lay out RecyclerViews at a fixed 1080-pixel width so rows
 * exist to click. They also find views by text in a tree or by id across all shown windows, and
 * type codes on the popup number pad.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belvizo.car.home_model.ui.activity.MainTianOrderActivity;
import com.belvizo.car.home_model.ui.activity.OrderDetailsOrderActivity;
import com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity;
import com.belvizo.car.home_model.ui.activity.OrderPayActivity;
import com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.belvizo.car.home_model.ui.activity.YuPayingActivity;
import com.belvizo.car.model.MyCarInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Maintenance: car and mileage, items, store and time, booking with an SMS code, pre-payment, payment. */
public class Job11MaintenanceTest extends AppTest {

    @Test
    public void bookedMaintenanceIsPaidForAndShowsInMyOrders() throws Exception {
        String mobile = "13900031101";
        String token = logIn(mobile, "pass1101");
        MyCarInfo.DataBean car = addCar(token, "201", "浙A12345");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadyMainTianActivity.class);
        intent.putExtra("from", "baoyang_button");
        intent.putExtra("mdata.getMyCar()", car);
        ReadyMainTianActivity ready = open(ReadyMainTianActivity.class, intent);
        // 15000 km is typed over the stored mileage before going on.
        type(ready, R.id.et_km, "15000");
        click(ready, R.id.bt_go);

        MainTianOrderActivity items = next(ready, MainTianOrderActivity.class);
        RecyclerView rows = items.findViewById(R.id.rv_all);
        waitFor("the maintenance items", () -> layOut(rows).getChildCount() > 1);
        // The second option of the first group's oil list is picked, and the screen must then show
        // the saving label.
        row(row(rows, 0).findViewById(R.id.rview_jiyou), 1).findViewById(R.id.ll_car).performClick();
        assertTrue(texts(items), texts(items).contains("省¥"));
        click(items, R.id.tv_next);

        StoreReservationActivity stores = next(items, StoreReservationActivity.class);
        RecyclerView list = stores.findViewById(R.id.rl_store);
        waitFor("the stores", () -> layOut(list).getChildCount() > 0);
        RecyclerView slots = null;
        for (int i = 0; slots == null; i++) {
            // A store whose discounted slot isn't full yet (other tests book it too).
            RecyclerView times = row(list, i).findViewById(R.id.rl_time);
            // Two slots mean a discounted one first and a normal one second, which the next lines
            // compare as integers.
            slots = times.getAdapter().getItemCount() == 2 ? times : null;
        }
        int discounted = Integer.parseInt(((TextView) row(slots, 0).findViewById(R.id.tv_money)).getText().toString());
        int normal = Integer.parseInt(((TextView) row(slots, 1).findViewById(R.id.tv_money)).getText().toString());
        assertTrue(discounted + " is below " + normal, discounted < normal);
        OrderFillingOrderActivity form = bookFirstSlot(stores, OrderFillingOrderActivity.class);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, mobile);
        click(form, R.id.tv_next);
        // The code is read once the stub server has recorded one for this number, then typed on
        // the popup pad.
        waitFor("the SMS code", () -> server.smsCode(mobile) != null);
        enterCode(form, server.smsCode(mobile));

        // The order is placed over the network, so the next screen is waited for instead of taken
        // at once.
        OrderDetailsOrderActivity details = waitForNext(form, OrderDetailsOrderActivity.class);
        waitFor("the order", () -> texts(details).contains("预约中"));
        click(details, R.id.tv_pay);

        YuPayingActivity prepay = next(details, YuPayingActivity.class);
        // An empty amount is refused with a toast and starts nothing; the test peeks so no intent
        // is used up.
        click(prepay, R.id.tv_zhifu);
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(prepay).peekNextStartedActivity());
        type(prepay, R.id.et_money1, "300");
        click(prepay, R.id.tv_zhifu);

        OrderPayActivity pay = next(prepay, OrderPayActivity.class);
        // The total handed on is the discounted one shown.
        assertEquals(((TextView) prepay.findViewById(R.id.tv_money)).getText() + ".0", pay.getIntent().getStringExtra("addPrice"));
        click(pay, R.id.rl_zhifubao);
        click(pay, R.id.bt_zhifu);
        // Cancelling the first payment leaves the pay screen open, so the second payment runs on
        // the same activity.
        waitFor("the Alipay answer", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        Job29PayTest.payByWeChat(pay);
        OrderDetailsOrderActivity paid = next(pay, OrderDetailsOrderActivity.class);
        waitFor("the paid order", () -> texts(paid).contains("浙A12345"));

        JsonArray orders = myOrders(token);
        // Exactly one order for this user, for this plate, with status 10 once paid.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("浙A12345", order.get("licensePlate").getAsString());
        assertEquals(10, order.get("orderStatus").getAsInt());
    }

    /** Adds a car on the server as the car screens do and gives it as the home screen hands it on. */
    static MyCarInfo.DataBean addCar(String token, String carId, String plate) throws Exception {
        // The plate is URL-encoded as UTF-8 because it starts with a Chinese character.
        post(server.baseUrl() + "mycar/addMyCar", "accesstoken=" + token + "&carId=" + carId
                + "&buyTime=2018-05-01&mileage=12000&licenseplate=" + java.net.URLEncoder.encode(plate, "UTF-8"));
        String cars = post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token);
        // The first car of the selectMyCar answer is returned; callers here add one car per new
        // user, so that is the car just added.
        return new Gson().fromJson(cars, MyCarInfo.class).getData().get(0);
    }

    static JsonArray myOrders(String token) throws Exception {
        // type=0 gives the whole order list, as JSON parsed down to its data array.
        String answer = post(server.baseUrl() + "order/myOrder", "accesstoken=" + token + "&type=0");
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Waits for the store list, taps the first slot's book button, confirms the picked time and
     * opens the screen started (null: leaves it unopened).
     */
    static <T extends Activity> T bookFirstSlot(StoreReservationActivity stores, Class<T> expected) throws Exception {
        RecyclerView list = stores.findViewById(R.id.rl_store);
        waitFor("the stores", () -> layOut(list).getChildCount() > 0);
        row(row(list, 0).findViewById(R.id.rl_time), 0).findViewById(R.id.bt_yuding).performClick();
        submit(ShadowDialog.getLatestDialog());
        // With null the test only waits until a start is recorded and leaves that intent queued
        // for the caller.
        if (expected == null) {
            waitFor("the order form", () -> org.robolectric.Shadows.shadowOf(stores).peekNextStartedActivity() != null);
            return null;
        }
        return waitForNext(stores, expected);
    }

    /** The row at that position of a list, scrolled into view as a user would. */
    static View row(RecyclerView list, int position) {
        // Scrolling first and laying out again creates the holder for that position; without the
        // scroll, positions past the laid-out height have none.
        list.scrollToPosition(position);
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends View> T layOut(T view) {
        // Measure and layout run by hand at exactly 1080 pixels wide and at most 1920 high, so the
        // RecyclerView builds its child rows; the view is then placed at its measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Taps the picker's 确定. */
    static void submit(Dialog dialog) {
        // The dialog's decor view is searched for the button labelled 确定.
        click(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first search that clicks only the first TextView whose text equals the given one and
     * stops there; a Button counts, since it is a TextView.
     */
    static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the code on the booking popup's number pad (keys 1-9, then 0 at position 10). */
    static void enterCode(Activity form, String code) {
        GridView pad = popupPad();
        for (char c : code.toCharArray()) {
            // Keys '1' to '9' map to positions 0 to 8 and '0' to 10, so position 9 is never
            // tapped; for example, code "305" taps 2, 10 and 4.
            int position = c == '0' ? 10 : c - '1';
            // Each key view is built fresh from the adapter, with no recycled view, and its
            // btn_keys child is clicked.
            pad.getAdapter().getView(position, null, pad).findViewById(R.id.btn_keys).performClick();
        }
    }

    static GridView popupPad() {
        return (GridView) inWindows(R.id.gv_keybord);
    }

    /** A view of that id in any window shown (popups and dialogs included), the newest first. */
    static View inWindows(int id) {
        // WindowManagerGlobal holds the root views of every shown window; its names are walked
        // from the end, and the first match found is returned.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    static <T extends Activity> T waitForNext(Activity from, Class<T> expected) throws Exception {
        // peek leaves the started intent queued, so next() can still take and open it.
        waitFor(expected.getSimpleName(), () -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }
}
