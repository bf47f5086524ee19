/*
 * Covers the order screens: the reserved-orders list with its review popup, an unpaid order's pay
 * and cancel steps, a refund from the service-order list, and a review from that list's button.
 * Orders are placed straight on the server with washOrder and moved on with server.moveOrders.
 * Each outcome is checked on screen and also through detail, which returns the raw order JSON. The
 * orderStatus values compared here are 5 for a cancel, 6 for a refund request and 4 for a review.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity;
import com.belvizo.car.home_model.ui.activity.XCPayActivity;
import com.belvizo.car.login_model.ui.activity.MyOrderActivity;
import com.belvizo.car.mine_model.ui.activity.EvaluateActivity;
import com.belvizo.car.mine_model.ui.activity.MyOrderActivity_YuYue;
import com.belvizo.car.mine_model.ui.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

public class Job24OrdersTest extends MineTabBase {

    @Test
    public void listsReviewsAndCancelsOrders() throws Exception {
        String mobile = "13900600241";
        String token = logIn(mobile, "pass241");
        // moveOrders runs before the second order is placed, so the wash shows as awaiting review
        // while the waxing order placed after it still awaits payment.
        washOrder(token, mobile, "1");
        server.moveOrders(mobile, 3);
        // The unpaid waxing order carries a ¥10 voucher of the wash gift bag, as the checkout sends it.
        post(server.baseUrl() + "user/getBagClean", "accesstoken=" + token);
        // Takes the id of the first entry in data3 of the voucher list, after getBagClean has been
        // called for this user.
        String voucher = new com.google.gson.JsonParser().parse(post(server.baseUrl() + "user/listDiscount", "accesstoken=" + token))
                .getAsJsonObject().getAsJsonArray("data3").get(0).getAsJsonObject().get("id").getAsString();
        // The voucher rides in the serviceId argument: washOrder pastes it into the form body
        // unescaped, so this sends serviceId=3 and did=<id>.
        String unpaid = washOrder(token, mobile, "3&did=" + voucher);

        MainActivity main = mineTab();
        click(main, R.id.myOrder);
        MyOrderActivity_YuYue orders = next(main, MyOrderActivity_YuYue.class);
        waitFor("the orders", () -> shows(orders, "精致打蜡\n待支付"));
        assertTrue(texts(orders).contains("标准洗车\n待评价"));

        clickRow(orders, "标准洗车", R.id.ll_toordercontent);
        OrderDetailsXCActivity washed = next(orders, OrderDetailsXCActivity.class);
        // This screen's review form is a PopupWindow, found through the application shadow's
        // latest popup.
        waitFor("the review form", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow form = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A photo sent once without the text, then taken out, is not sent with the review.
        RecyclerView photos = form.getContentView().findViewById(R.id.rv);
        // Tapping the first slot asks for a photo, and answer hands back a select_result list with
        // one file. The grid then holds the photo and a further slot, two children.
        Job11MaintenanceTest.layOut(photos).getChildAt(0).findViewById(R.id.imageView).performClick();
        FromHome.answer(washed, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(G5Steps.photo("wash.jpg").getPath()))));
        waitFor("the photo", () -> Job11MaintenanceTest.layOut(photos).getChildCount() == 2
                && ((ImageView) photos.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        // Sending with a photo but no text is refused with a toast that asks for the text.
        form.getContentView().findViewById(R.id.bt_pj).performClick();
        waitFor("the text asked for", () -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the photo opens its preview, and an empty preview_result list takes it out
        // again.
        photos.getChildAt(0).findViewById(R.id.imageView).performClick();
        FromHome.answer(washed, new Intent().putStringArrayListExtra("preview_result", new ArrayList<>()));
        ((TextView) form.getContentView().findViewById(R.id.et_pj)).setText("洗得很干净");
        form.getContentView().findViewById(R.id.bt_pj).performClick();
        waitFor("the review sent", () -> shows(washed, "评价完成"));
        // The store's reviews must show the text with an empty imgs field, so the removed photo
        // was not uploaded.
        assertTrue(post(server.baseUrl() + "evaluate/storeEvaluate", "storeId=1").contains("\"content\":\"洗得很干净\",\"imgs\":\"\""));

        clickRow(orders, "精致打蜡", R.id.ll_toordercontent);
        OrderDetailsXCActivity toPay = next(orders, OrderDetailsXCActivity.class);
        // Against the 200 list price, the discount shown is 200 − 160 = 40 plus the 10 voucher, 50
        // in all.
        waitFor("the unpaid order", () -> shows(toPay, "160元"));
        // 200 list price, 160 now, and the ¥10 voucher.
        assertEquals("50元", ((TextView) toPay.findViewById(R.id.tv_YHPrice)).getText().toString());
        click(toPay, R.id.ll_map);
        // No map app is installed in the test, so the map row only shows this toast.
        assertEquals("请先安装地图应用", ShadowToast.getTextOfLatestToast());
        click(toPay, R.id.tv_pay);
        XCPayActivity pay = next(toPay, XCPayActivity.class);
        assertTrue(texts(toPay).contains("-10元"));
        // The pay screen asks for the 160 price less the 10 voucher, which is 150.
        assertEquals("150", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // Cancel is tapped on the details screen, not on the pay screen, and status 5 on the
        // server is checked afterwards.
        click(toPay, R.id.tv_cancel);
        waitFor("the order cancelled", toPay::isFinishing);
        assertTrue(detail(token, unpaid).contains("\"orderStatus\":\"5\""));
    }

    @Test
    public void refundsAnOrderInService() throws Exception {
        String mobile = "13900600242";
        String token = logIn(mobile, "pass242");
        String id = washOrder(token, mobile, "1");
        // One moveOrders step leaves the order in service, and in that state the details screen
        // offers a refund.
        server.moveOrders(mobile, 1);
        // The from extra decides what the list shows; with 2, the in-service order appears.
        MyOrderActivity orders = open(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("from", 2));
        clickRow(orders, "服务中", R.id.ll_toordercontent);
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor("the refund button", () -> shows(details, "申请退款"));
        click(details, R.id.tv_one_button);
        // A refund reason is picked before confirming, and the server then reports orderStatus 6.
        click(details, R.id.rb_1);
        click(details, R.id.bt_ok);
        waitFor("the refund asked", () -> detail(token, id).contains("\"orderStatus\":\"6\""));
    }

    @Test
    public void reviewsFromTheOrderList() throws Exception {
        String mobile = "13900600243";
        String token = logIn(mobile, "pass243");
        String id = washOrder(token, mobile, "1");
        server.moveOrders(mobile, 3);
        // With from 3, the list shows the order with its review button, bt.
        MyOrderActivity orders = open(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("from", 3));
        clickRow(orders, "评价", R.id.bt);
        EvaluateActivity review = next(orders, EvaluateActivity.class);
        // A photo sent once without the text, then taken out, is not sent with the review.
        GridView photos = review.findViewById(R.id.gv);
        // The grid's first item is the add slot, and after one photo the adapter counts two items.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        FromHome.answer(review, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(G5Steps.photo("wash.jpg").getPath()))));
        waitFor("the photo", () -> photos.getAdapter().getCount() == 2);
        click(review, R.id.text_right);
        waitFor("the text asked for", () -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        FromHome.answer(review, new Intent().putStringArrayListExtra("preview_result", new ArrayList<>()));
        type(review, R.id.et_message, "服务热情");
        click(review, R.id.text_right);
        waitFor("the review sent", review::isFinishing);
        // A review sent from the list moves the order to status 4.
        assertEquals(true, detail(token, id).contains("\"orderStatus\":\"4\""));
        assertTrue(post(server.baseUrl() + "evaluate/storeEvaluate", "storeId=1").contains("\"content\":\"服务热情\",\"imgs\":\"\""));
    }

    /** A car-wash order of store 1 placed as the car-wash checkout does; gives its id. */
    static String washOrder(String token, String mobile, String serviceId) throws Exception {
        // Posts the order form with a fixed plate, name and store 1. serviceId is appended as
        // given, so further form fields can follow it.
        String answer = post(server.baseUrl() + "orderClean/insertOrder", "accesstoken=" + token
                + "&licensePlate=京A12345&uname=张三&mobile=" + mobile + "&storeId=1&serviceId=" + serviceId);
        return new com.google.gson.JsonParser().parse(answer).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Returns the order details answer as raw JSON text, which the tests search for orderStatus
     * values.
     */
    static String detail(String token, String id) throws Exception {
        return post(server.baseUrl() + "order/orderDetails", "accesstoken=" + token + "&id=" + id);
    }
}
