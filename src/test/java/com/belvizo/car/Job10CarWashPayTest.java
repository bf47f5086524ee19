/*
 * Robolectric tests of the car wash checkout, each under its own logged-in number. checkout()
 * drives list, detail and pay button to the checkout screen. pickVoucher() goes through the
 * voucher screen and forwards its result by hand. fill() types the plate, contact and phone.
 * Results are checked on screen, in toasts and in the type=1 order list the stub server returns,
 * which must stay empty when the form is refused and hold a status 0 order when payment is
 * cancelled.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.home_model.ui.activity.CarWashDetailActivity;
import com.belvizo.car.home_model.ui.activity.CarWash_Pay_Activity;
import com.belvizo.car.home_model.ui.activity.MyVoucherXiCheActivity;
import com.belvizo.car.home_model.ui.activity.XCPayActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class Job10CarWashPayTest extends G2Test {

    /** From the wash list to the checkout of that store's first package (a logged-in user). */
    static CarWash_Pay_Activity checkout(String store, String item) throws Exception {
        CarWashActivity list = open(CarWashActivity.class);
        waitFor("wash stores", () -> texts(list).contains(store));
        clickRow(list, store, R.id.ll_item);
        CarWashDetailActivity detail = next(list, CarWashDetailActivity.class);
        waitFor("packages", () -> texts(detail).contains(item));
        // The package is picked before the pay button, so the checkout opens with that package's
        // prices.
        clickRow(detail, item, R.id.iv_sure);
        click(detail, R.id.tv_zhifu);
        return next(detail, CarWash_Pay_Activity.class);
    }

    /** Picks the voucher showing that text, as the user does on the voucher screen. */
    static MyVoucherXiCheActivity pickVoucher(CarWash_Pay_Activity pay, String voucher) throws Exception {
        click(pay, R.id.ll_youhuijuan);
        MyVoucherXiCheActivity vouchers = next(pay, MyVoucherXiCheActivity.class);
        waitFor("vouchers", () -> texts(vouchers).contains(voucher));
        clickRow(vouchers, voucher, R.id.ll_all);
        // The result is forwarded only if the voucher screen set one; a refused voucher leaves it
        // unset and the checkout keeps its totals.
        if (Shadows.shadowOf(vouchers).getResultIntent() != null) {
            Shadows.shadowOf(pay).receiveResult(vouchers.getIntent(), Shadows.shadowOf(vouchers).getResultCode(),
                    Shadows.shadowOf(vouchers).getResultIntent());
        }
        return vouchers;
    }

    static void fill(Activity pay, String plate, String name, String phone) {
        // Plate, contact name and phone, in the order the form shows them.
        type(pay, R.id.et_chepai, plate);
        type(pay, R.id.et_lianxiren, name);
        type(pay, R.id.et_phone, phone);
    }

    static String unpaid(String token) throws Exception {
        // The raw JSON text of the type=1 order list, read with contains() by the tests.
        return post(server.baseUrl() + "order/myOrder", "accesstoken=" + token + "&type=1");
    }

    @Test
    public void washOrderWithVoucherStaysUnpaidAfterAlipay() throws Exception {
        String token = logIn("13900021001", "abc123");
        // getBagClean gives the new account the vouchers that pickVoucher looks for.
        post(server.baseUrl() + "user/getBagClean", "accesstoken=" + token);

        CarWash_Pay_Activity pay = checkout("洁净汽车美容洗车中心", "标准洗车");
        pickVoucher(pay, "¥10");
        // A ¥10 voucher takes the 30.00 price down to 20, while the original price 40 stays shown.
        assertTrue(texts(pay), texts(pay).contains("代金券10.00\n优惠券\n20\n"));
        assertEquals("40", ((TextView) pay.findViewById(R.id.tv_yuanjia)).getText().toString());
        // The plate is typed lower-case; the stored order below reads it upper-case with the
        // province prefix.
        fill(pay, "a12345", "王先生", "13900021001");
        click(pay, R.id.tv_zhifu);
        // The order is placed over the network before the pay screen starts, so the test waits;
        // peek leaves the intent for next().
        waitFor("the pay screen", () -> Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        XCPayActivity xcPay = next(pay, XCPayActivity.class);
        // Both amounts on the pay screen are the 20 left after the voucher.
        assertTrue(texts(xcPay).startsWith("支付方式\n20\n20\n"));
        click(xcPay, R.id.rl_zhifubao);
        click(xcPay, R.id.bt_zhifu);
        waitFor("the Alipay answer", () -> ShadowToast.getTextOfLatestToast() != null);

        // A cancelled payment keeps the pay screen open and leaves the order on the server with
        // status 0 and 20.0 to pay.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(xcPay.isFinishing());
        String orders = unpaid(token);
        assertTrue(orders, orders.contains("\"orderStatus\":0,\"orderType\":5,\"actual\":20.0"));
        assertTrue(orders, orders.contains("\"licensePlate\":\"京A12345\""));
        assertTrue(orders, orders.contains("标准洗车"));
    }

    @Test
    public void voucherBelowItsMinimumIsRefused() throws Exception {
        String token = logIn("13900021002", "abc123");
        post(server.baseUrl() + "user/getBagClean", "accesstoken=" + token);

        CarWash_Pay_Activity pay = checkout("全能汽车服务中心", "标准洗车");
        MyVoucherXiCheActivity vouchers = pickVoucher(pay, "¥10");

        // Here the package's totals are 28 and 35, and the voucher needs 30, so it is refused with
        // a toast, no result is set and both totals stay unchanged.
        assertEquals("洗车30可用", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(vouchers).getResultIntent());
        assertTrue(texts(pay).contains("优惠券\n28\n35\n"));
    }

    @Test
    public void missingNamePlacesNoOrder() throws Exception {
        String token = logIn("13900021003", "abc123");

        CarWash_Pay_Activity pay = checkout("洁净汽车美容洗车中心", "标准洗车");
        fill(pay, "a12345", "", "13900021003");
        click(pay, R.id.tv_zhifu);

        // An empty name stops the checkout before any request: a toast, no activity and an empty
        // order list on the server.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(pay).getNextStartedActivity());
        assertTrue(unpaid(token).contains("\"data\":[]"));
    }
}
