/*
 * Takes the community tab from the headlines page through writing a post with one photo. The post
 * must appear at the top of the owners' page after a refresh, and then take a reply from its
 * details screen. Finally the server is asked directly, and must report one reply and a stored
 * picture name.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belvizo.car.community_model.ui.activity.DynamicActivity;
import com.belvizo.car.community_model.ui.activity.ReviewDetailsActivity;
import com.belvizo.car.global.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class Job20CommunityTest extends G5Steps {

    @Test
    public void postWithPhotoShowsInTheOwnersPostsAndTakesAReply() throws Exception {
        logIn("13900520001", "pass2001");
        MainActivity main = startApp();
        tab(main, 2);
        // Page 0 of the tab holds the headlines, and page 1 holds the owners' posts.
        View headlines = page(main, 0);
        RecyclerView news = headlines.findViewById(R.id.rlv);
        assertEquals("冬季用车注意事项：胎压与防冻液", ((TextView) row(news, 0).findViewById(R.id.tv_tilte)).getText().toString());

        tap(headlines.findViewById(R.id.fab_add_comment));
        DynamicActivity compose = next(main, DynamicActivity.class);
        type(compose, R.id.et_title, "提车第一天");
        type(compose, R.id.et_message, "新车到手，分享一张照片");
        GridView photos = compose.findViewById(R.id.gv);
        // The first grid cell opens the photo picker. Its request is then answered with one file
        // path under "select_result".
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Intent picker = shadowOf(compose).getNextStartedActivityForResult().intent;
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(photo("car.jpg").getPath()))));
        click(compose, R.id.text_right);
        // The compose screen finishes only after the post has been sent.
        waitFor("the post to be sent", compose::isFinishing);

        View owners = page(main, 1);
        // The owners' page does not know about the new post until it is pulled to refresh.
        pullToRefresh((SwipeRefreshLayout) owners.findViewById(R.id.ptr_layout));
        RecyclerView posts = owners.findViewById(R.id.rlv);
        waitFor("the new post", () -> ((TextView) row(posts, 0).findViewById(R.id.tv_tilte)).getText().toString().equals("提车第一天"));
        // The shown name matches the last four digits of the logged-in mobile, the same pattern
        // the other tests' profiles show.
        assertEquals("用户0001", ((TextView) row(posts, 0).findViewById(R.id.tv_name)).getText().toString());

        tap(row(posts, 0).findViewById(R.id.ll_content));
        ReviewDetailsActivity detail = next(main, ReviewDetailsActivity.class);
        type(detail, R.id.et_reply, "恭喜恭喜");
        click(detail, R.id.bt_send);
        waitFor("the reply", detail::isFinishing);
        assertEquals("回复成功", toast());

        String held = post(server.baseUrl() + "toutiao/listMainInvitation.do", "keyword=提车第一天");
        // The stored picture name has the form p followed by digits, then .jpg. This is the name
        // the server gave the uploaded file.
        assertTrue(held, held.contains("\"repliesNum\":1") && held.matches(".*\"picUrl\":\"p\\d+\\.jpg\".*"));
    }
}
