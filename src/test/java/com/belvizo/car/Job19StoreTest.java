package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;

import org.junit.Test;

/**
 * Checks the store tab's order and one store's details: its review counts, its oil-change price
 * with no car, and the good-review filter.
 */
public class Job19StoreTest extends G5Steps {

    @Test
    public void storeTabListsStoresAndDetailsShowPricesAndReviews() throws Exception {
        logIn("13900519001", "pass1901");
        MainActivity main = startApp();
        tab(main, 1);
        RecyclerView list = main.findViewById(R.id.rl_4sdian);
        // By maintenance discount: 8.0, 8.5, 9.0.
        assertEquals("大众4S店", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("奥迪4S中心", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        // The second row is the store discounted at 8.5.
        tap(row(list, 1).findViewById(R.id.rl_content));

        StoreDetailsActivity details = next(main, StoreDetailsActivity.class);
        // The total review count showing as 2 marks that the details have loaded.
        waitFor("the store", () -> texts(details).contains("全部(2)"));
        String shown = texts(details);
        assertTrue(shown, shown.contains("好评(1)") && shown.contains("差评(1)"));
        // No car yet: the cheapest oil change of any model, 398 + 60, at the store's 8.5.
        assertTrue(shown, shown.contains("¥389"));

        click(details, R.id.tv_good);
        waitFor("the good reviews", () -> texts(details).contains("保养维修效率高,热情接待,保养很快，服务周到"));
        // Once the good reviews are filtered in, the bad review's text must be gone.
        assertFalse(texts(details).contains("等待时间有点长"));
    }
}
