/*
 * Pays an unpaid wash order in two ways. Alipay ends with a failure toast and leaves the order
 * unpaid. WeChat's success answer is built and sent through the WeChat SDK's own messaging
 * channel. payByWeChat installs a WeChat package, picks WeChat and pays, then opens the app's
 * WeChat result screen with that answer. What follows depends on which pay screen started the
 * payment.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity;
import com.belvizo.car.home_model.ui.activity.PayActivity;
import com.belvizo.car.home_model.ui.activity.XCPayActivity;
import com.belvizo.car.login_model.ui.activity.MyOrderActivity;
import com.belvizo.car.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class Job29PayTest extends MineTabBase {

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        String mobile = "13900600291";
        String token = logIn(mobile, "pass291");
        String id = Job24OrdersTest.washOrder(token, mobile, "1");
        MyOrderActivity orders = open(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("from", 1));
        // With from 1, the list holds the unpaid order, shown with its discount-pay button.
        waitFor("the unpaid order", () -> shows(orders, "折扣支付"));
        clickRow(orders, "折扣支付", R.id.bt);
        PayActivity pay = next(orders, PayActivity.class);
        assertTrue(texts(pay).contains("30"));
        click(pay, R.id.rl_zhifubao);
        click(pay, R.id.bt_zhifu);
        // The Alipay attempt ends with the screen closed and a failure toast, and the server keeps
        // status 0.
        waitFor("the Alipay answer", pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Job24OrdersTest.detail(token, id).contains("\"orderStatus\":\"0\""));
    }

    @Test
    public void weChatsAnswerOpensTheOrder() throws Exception {
        String mobile = "13900600292";
        String token = logIn(mobile, "pass292");
        String id = Job24OrdersTest.washOrder(token, mobile, "1");
        // The order number is read from data in the details answer and passed to the pay screen,
        // together with type 5 and the id.
        String orderNum = new com.google.gson.JsonParser().parse(Job24OrdersTest.detail(token, id))
                .getAsJsonObject().getAsJsonObject("data").get("orderNum").getAsString();
        XCPayActivity pay = open(XCPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), XCPayActivity.class)
                .putExtra("totalPrice", "30").putExtra("orderNum", orderNum).putExtra("type", 5).putExtra("id", id));
        payByWeChat(pay);
        // After the paid answer, the wash pay screen opens the order's details, which show the
        // order number.
        OrderDetailsXCActivity details = next(pay, OrderDetailsXCActivity.class);
        waitFor("the order", () -> shows(details, orderNum));
    }

    @Test
    public void weChatsPaidAnswerClosesThePayScreenAsPaid() throws Exception {
        String mobile = "13900600293";
        String token = logIn(mobile, "pass293");
        Job24OrdersTest.washOrder(token, mobile, "1");
        MyOrderActivity orders = open(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("from", 1));
        clickRow(orders, "折扣支付", R.id.bt);
        // Built with a controller rather than open, so the test can pause and resume the screen
        // itself.
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class,
                Shadows.shadowOf(orders).getNextStartedActivity()).setup();
        payByWeChat(pay.get());
        // After the paid answer, the screen is expected to finish on resuming, with result code
        // 9000.
        pay.pause().resume();
        assertTrue(pay.get().isFinishing());
        assertEquals(9000, Shadows.shadowOf(pay.get()).getResultCode());
    }

    /** With WeChat on the phone, picks it on the pay screen, pays, and has WeChat answer paid. */
    static void payByWeChat(Activity pay) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package under WeChat's name, with a one-byte signature, in the shadow
        // package manager, so the app finds WeChat installed.
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(pay, R.id.rl_weixin);
        click(pay, R.id.bt_zhifu);
        // Waits for MyApplication.APP_ID to hold the expected id before sending the answer.
        waitFor("the WeChat pay request", () -> "wx0000000000000000".equals(MyApplication.APP_ID));
        open(WXPayEntryActivity.class, fromWeChat(new PayResp()));
    }

    /** The intent WeChat starts the app's pay result screen with, built by the SDK's own channel. */
    private static Intent fromWeChat(PayResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // errCode 0 is the success code of the SDK's responses.
        resp.errCode = 0;
        resp.toBundle(bundle);
        // Adds the token key entry that the SDK's messages carry.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // The sending context reports WeChat's package name, so the intent the SDK starts names
        // WeChat as its sender.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Under Robolectric the activity is not really started, so the intent is taken back from
        // the application shadow's queue of started activities.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
