/*
 * Fills in and sends a join-store application from the car wash screen, with one shop photo
 * attached. The test waits for the upload to finish and its toast, then opens the screen again
 * with an id and checks that the saved application shows up. shopPhoto writes the real image file
 * that the picker result points to.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.home_model.ui.activity.JoinUsOtherActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Job17JoinStoreTest extends FromHome {

    @Test
    public void aJoinApplicationIsSentAndShownAgain() throws Exception {
        logIn("13900041701", "abc12345");
        MainActivity main = startApp();
        click(main, R.id.ll_xiche);
        CarWashActivity wash = next(main, CarWashActivity.class);
        click(wash, R.id.text_right);
        final JoinUsOtherActivity join = next(wash, JoinUsOtherActivity.class);
        type(join, R.id.et_1, "杭州");
        type(join, R.id.et_2, "西湖洗车");
        type(join, R.id.et_3, "洁亮");
        type(join, R.id.et_4, "文三路1号");
        type(join, R.id.et_5, "王五");
        type(join, R.id.et_6, "13900041799");
        GridView grid = (GridView) join.findViewById(R.id.gv);
        // Clicking the first grid cell starts the photo picker. The answer below returns the
        // picked file under "select_result".
        grid.performItemClick(null, 0, 0);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(shopPhoto().getPath());
        answer(join, new Intent().putStringArrayListExtra("select_result", picked));
        click(join, R.id.bt_join);

        // The progress view is hidden once the server has answered, so its visibility marks the
        // end of the upload.
        waitFor("the answer", () -> join.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Opened with id "1", the screen loads the stored application instead of an empty form.
        JoinUsOtherActivity again = open(JoinUsOtherActivity.class,
                new Intent(join, JoinUsOtherActivity.class).putExtra("id", "1"));
        waitFor("the saved application", () -> texts(again).contains("西湖洗车"));
        assertTrue(texts(again).contains("13900041799"));
    }

    /**
     * Writes a 64×48 JPEG at quality 90 to the cache directory so the picker result names a file
     * that exists. The try block closes the stream before the path is handed out.
     */
    private static File shopPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
