/*
 * Drives the community search screen and the post composer through the G5Steps helpers, checking
 * results both on screen and against the test server. The first test reuses one list across two
 * queries; the second checks that a blank body is refused before anything is sent.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvizo.car.community_model.ui.activity.DynamicActivity;
import com.belvizo.car.community_model.ui.activity.SearchActivity;

import org.junit.Test;

/** Community: search and the checks before a post is sent. */
public class CommunityRulesTest extends G5Steps {

    @Test
    public void searchFindsPostsByWordAndSaysWhenNothingMatches() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        type(search, R.id.et_search, "刹车片");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.rl);
        assertEquals("新手求问：刹车片多久换", ((TextView) row(found, 0).findViewById(R.id.tv_tilte)).getText().toString());

        type(search, R.id.et_search, "潜水艇");
        click(search, R.id.tv_search);
        waitFor("the empty answer", () -> "没有相关的数据哎".equals(toast()));
        // found is the list from the first query, so a count of zero shows that the earlier match
        // was cleared.
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void blankTextIsNotPosted() throws Exception {
        logIn("13900520101", "pass2011");
        DynamicActivity compose = open(DynamicActivity.class);
        type(compose, R.id.et_title, "只有标题");
        type(compose, R.id.et_message, "   ");
        click(compose, R.id.text_right);
        assertEquals("内容不能为空", toast());
        assertFalse(compose.isFinishing());
        pass(1);
        // Searching the server for the title confirms that the refused post was never stored.
        assertFalse(post(server.baseUrl() + "toutiao/listMainInvitation.do", "keyword=只有标题").contains("只有标题"));
    }
}
