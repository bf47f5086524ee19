/*
 * Follows a photo event from a home banner through an uploaded photo to a prize draw. The activity
 * then opens again showing the joined state. The test ends by sharing from another banner. The
 * photo step answers a picker dialog and two result requests, the draw is started from a static
 * state field, and the prize shown must be one of three outcomes.
 */
package com.belvizo.car;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.ActionPhotoActivity;
import com.belvizo.car.home_model.ui.activity.ChristmasActivity;
import com.belvizo.car.home_model.ui.activity.LuckDrawActivity;
import com.belvizo.car.home_model.ui.activity.ShareActivity;
import com.belvizo.car.home_model.ui.activity.WaZiActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class Job15PhotoDrawTest extends FromHome {

    @Test
    public void aPhotoJoinsTheActivityAndDrawsAnAward() throws Exception {
        logIn("13900041501", "abc12345");
        MainActivity main = startApp();
        tapBanner(main, "5");
        ChristmasActivity christmas = next(main, ChristmasActivity.class);
        click(christmas, R.id.view);
        final ActionPhotoActivity photo = next(christmas, ActionPhotoActivity.class);
        waitFor("the activity state", () -> texts(photo).contains("上传照片领取圣诞大礼包"));

        click(photo, R.id.iv_touxaing);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first answer hands back an image Uri. The second hands back a 150×150 bitmap under
        // "data", the same pair the profile photo test answers with.
        answer(photo, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        answer(photo, new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        click(photo, R.id.frame2);
        // num is static and outlives screens, so it is cleared first. Otherwise a value left by an
        // earlier draw would end the wait below at once.
        LuckDrawActivity.num = null;
        final LuckDrawActivity draw = next(photo, LuckDrawActivity.class);
        waitFor("the draw state", () -> LuckDrawActivity.num != null);
        click(draw, R.id.iv_wazi5);
        // The prize screen is started only after the draw has been answered, so the test waits for
        // a started intent to appear.
        waitFor("the award", () -> Shadows.shadowOf(draw).peekNextStartedActivity() != null);
        WaZiActivity award = next(draw, WaZiActivity.class);
        String won = ((TextView) award.findViewById(R.id.textView1)).getText().toString();
        assertTrue(won, Arrays.asList("50元保养代金券", "30元洗车券", "谢谢参与").contains(won));

        // A fresh copy of the photo screen must now show the joined state, which proves the join
        // was stored.
        final ActionPhotoActivity again = open(ActionPhotoActivity.class);
        waitFor("the joined state", () -> texts(again).contains("分享并抽奖"));

        tapBanner(main, "分享有礼");
        ShareActivity share = next(main, ShareActivity.class);
        click(share, R.id.v_share);
        waitForToast("成功了");
    }
}
