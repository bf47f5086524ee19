/*
 * Sends feedback from the mine tab. It then checks that the about, service centre and privacy
 * screens each load the page constant the app keeps for them. page finds the first WebView in a
 * screen's view tree and returns the URL it was given.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.AboutUsActivity;
import com.belvizo.car.mine_model.ui.activity.CustomServiceActivity;
import com.belvizo.car.mine_model.ui.activity.FeedBackActivity;
import com.belvizo.car.mine_model.ui.activity.PrivacyStatementActivity;
import com.belvizo.car.utils.Contant;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Job28FeedbackTest extends MineTabBase {

    @Test
    public void sendsFeedbackAndOpensThePages() throws Exception {
        MainActivity main = mineTab();

        click(main, R.id.yijianhuikui);
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        type(feedback, R.id.feedback_content_edit, "洗车排队太久了");
        type(feedback, R.id.edit_phone, "13900600001");
        // The counter shows the 7 characters typed out of 50.
        assertTrue(texts(feedback).contains("7/50"));
        click(feedback, R.id.bt_go);
        // Sending closes the screen, and the toast that follows confirms it.
        waitFor("feedback sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        click(main, R.id.our);
        assertEquals(Contant.OUR, page(next(main, AboutUsActivity.class)));
        click(main, R.id.kefuzhongxin);
        assertEquals(Contant.servicecenter, page(next(main, CustomServiceActivity.class)));
        click(main, R.id.set);
        assertEquals(Contant.PRIVACYSTATEMENT, page(next(main, PrivacyStatementActivity.class)));
    }

    static String page(Activity screen) {
        return find(screen.getWindow().getDecorView()).getUrl();
    }

    /**
     * Searches depth-first in child order: it returns the view itself if it is a WebView, else the
     * first match among its children. It returns null when there is none, and page would then
     * throw.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
