/*
 * Tests the customer service page, a review's comment page and the store join form through the
 * stub server. Each test opens its screen with the base's helpers and taps controls. It then reads
 * the intents the screen started, the URL its page loaded, or the toast it showed.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.CustomerServiceActvity;
import com.belvizo.car.home_model.ui.activity.JoinUsOtherActivity;
import com.belvizo.car.home_model.ui.activity.PlActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.utils.Contant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Rules of the web pages (job 16) and of the store join form (job 17). */
public class WebAndJoinRulesTest extends FromHome {

    @Test
    public void customerServiceOpensTheChatAndCallsAfterAsking() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.iv_kefu);
        CustomerServiceActvity service = next(main, CustomerServiceActvity.class);
        click(service, R.id.ll_zaixian);
        Intent chat = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat is handed to another app through a view intent on the mqqwpa scheme.
        assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat"));

        // The permission is granted before the tap, so the call can go ahead once the dialog is
        // confirmed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(service, R.id.ll_dianhua);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted to the main thread before the started call is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent call = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400 5550100", call.getDataString());
    }

    @Test
    public void aHomeReviewOpensItsCommentPage() throws Exception {
        logIn("13900041602", "abc12345");
        final MainActivity main = startApp();
        final android.support.v7.widget.RecyclerView home = (android.support.v7.widget.RecyclerView) main.findViewById(R.id.recyclerview);
        // A RecyclerView binds only the rows near what is shown, so scrolling to the last item
        // lets the review row appear.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        waitFor("a review", () -> main.findViewById(R.id.pl_bigcontent) != null);
        click(main, R.id.pl_bigcontent);
        PlActivity page = next(main, PlActivity.class);
        boolean known = false;
        for (Main_Bean.ListEvaluateBean review : SplashActivity.main_bean.getListEvaluate()) {
            // The test passes when the page loaded CONTENT plus the id of any review in the home
            // data. The assertion message shows the URL that was loaded.
            known |= (Contant.CONTENT + review.getId()).equals(loadedUrl(page));
        }
        assertTrue(loadedUrl(page), known);
    }

    @Test
    public void theJoinFormWantsAMobileAndPhotos() throws Exception {
        logIn("13900041702", "abc12345");
        final JoinUsOtherActivity join = open(JoinUsOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinUsOtherActivity.class).putExtra("id", "1"));
        // The form is ready once its progress view is no longer visible.
        waitFor("the form", () -> join.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        type(join, R.id.et_1, "杭州");
        type(join, R.id.et_2, "西湖洗车");
        type(join, R.id.et_3, "洁亮");
        type(join, R.id.et_4, "文三路1号");
        type(join, R.id.et_5, "王五");
        // This number has only seven digits, so the mobile check must refuse it.
        type(join, R.id.et_6, "1390004");
        click(join, R.id.bt_join);
        waitForToast("手机号格式不正确");
        type(join, R.id.et_6, "13900041798");
        click(join, R.id.bt_join);
        // With a valid mobile the next refusal is about photos, so the mobile is checked before
        // the photos.
        waitForToast("请选择图片");
    }

    @Test
    public void aSavedApplicationIsChangedWithoutNewPhotos() throws Exception {
        String token = logIn("13900041703", "abc12345");
        // Saves an application with a photo directly on the server, under the old store name.
        postPhoto("store/join", "accesstoken", token, "storeId", "1", "city", "杭州", "storeName", "旧店名",
                "brand", "洁亮", "address", "文三路1号", "name", "王五", "mobile", "13900041797");
        final JoinUsOtherActivity join = open(JoinUsOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinUsOtherActivity.class).putExtra("id", "1"));
        waitFor("the saved application", () -> texts(join).contains("旧店名"));
        // Only the name changes and no photo is picked, yet the upload still succeeds.
        type(join, R.id.et_2, "新店名");
        click(join, R.id.bt_join);
        waitForToast("上传成功");
        // A fresh screen loads the application from the server again, so the new name proves the
        // change was stored.
        JoinUsOtherActivity again = open(JoinUsOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinUsOtherActivity.class).putExtra("id", "1"));
        waitFor("the changed application", () -> texts(again).contains("新店名"));
    }
}
