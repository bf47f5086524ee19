/*
 * Edits a user's profile from the mine tab. The first test saves names, a sex and a head photo,
 * checks each on the server, and checks that the mine tab refreshes with the new nickname. The
 * second test checks that saving a name without picking a sex stores no sex text. Picker, gallery
 * and crop requests are answered by hand through Robolectric's shadow results.
 */
package com.belvizo.car;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.PersonalDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class Job22PersonalDetailsTest extends G5Steps {

    @Test
    public void namesSexAndHeadPhotoAreSavedAndShown() throws Exception {
        String token = logIn("13900522001", "pass2201");
        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the profile", () -> texts(main).contains("用户2001"));
        click(main, R.id.u_personInfo);
        // peek leaves the intent in place so next() can still open the screen. The kept intent is
        // used later to hand a result back to the mine tab.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        PersonalDetailsActivity details = next(main, PersonalDetailsActivity.class);
        assertTrue(texts(details).contains("13900522001"));

        type(details, R.id.et_name, "张三");
        type(details, R.id.et_niname, "老车迷");
        click(details, R.id.tv_sex);
        tap(withText(dialog(), "女"));
        // The sex is saved as soon as it is picked, before the save button is pressed.
        waitFor("the sex", () -> profile(token).contains("\"sex\":\"女\""));

        click(details, R.id.rl_header);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first choice starts a gallery request. Its answer triggers a crop request, and the
        // cropped bitmap is what gets uploaded.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Intent gallery = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("me.jpg"))));
        Intent crop = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        // The stored head photo name has the form p followed by digits, then .jpg, the name the
        // server gave the upload.
        waitFor("the head photo", () -> profile(token).matches(".*\"headimgurl\":\"p\\d+\\.jpg\".*"));

        click(details, R.id.bt_save);
        // The screen finishes right after the tap, while the names arrive on the server later.
        // That is why the names are waited for.
        assertTrue(details.isFinishing());
        waitFor("the names", () -> profile(token).contains("\"uname\":\"张三\",\"nickname\":\"老车迷\""));
        // An OK result with no data is enough for the mine tab to reload the profile.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        waitFor("the new nickname on the mine tab", () -> texts(main).contains("老车迷"));
    }

    @Test
    public void savingTheNameBeforePickingASexStoresNoSex() throws Exception {
        String token = logIn("13900522002", "pass2202");
        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the profile", () -> texts(main).contains("用户2002"));
        click(main, R.id.u_personInfo);
        PersonalDetailsActivity details = next(main, PersonalDetailsActivity.class);
        type(details, R.id.et_name, "李四");
        click(details, R.id.bt_save);
        waitFor("the name", () -> profile(token).contains("\"uname\":\"李四\""));
        // Whatever the sex row shows before a pick must not be saved as the sex.
        assertFalse(profile(token), profile(token).contains("选择性别"));
    }
}
