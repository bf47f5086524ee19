/*
 * Robolectric tests of the repair and beauty store lists. Each test opens a list, waits for the
 * stub server's stores to appear in the activity's text, and checks their order by comparing
 * indexOf positions. Sorting is driven through the popup the sort tab shows, distance through the
 * test location property. A guest's tap on a beauty store must lead to login.
 */
package com.belvizo.car;

import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.KuaiXiuActivity;
import com.belvizo.car.home_model.ui.activity.MeiRongActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class Job08StoreListsTest extends G2Test {

    @Test
    public void repairListSortsByRatingFromThePopup() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The menu entry is clicked only after it exists, since the home layout fills in after
        // open() returns.
        waitFor("the home menu", () -> main.findViewById(R.id.ll_kxlm) != null);
        click(main, R.id.ll_kxlm);
        KuaiXiuActivity list = next(main, KuaiXiuActivity.class);
        waitFor("repair stores", () -> texts(list).contains("全能汽车服务中心"));
        // In the default order the other store is above 全能汽车服务中心; sorting by rating must swap the
        // two.
        assertTrue(texts(list), texts(list).indexOf("速修快保维修店") < texts(list).indexOf("全能汽车服务中心"));

        click(list, R.id.rb_2);
        // The popup is not in the activity's view tree, so it is taken from the application's
        // shadow as the latest popup shown and searched by its own content view.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        G2Test.find(popup.getContentView(), "评价高低").performClick();
        waitFor("stores by rating", () -> texts(list).indexOf("全能汽车服务中心") < texts(list).indexOf("速修快保维修店"));
        assertTrue(texts(list).contains("全能汽车服务中心\n地址：北京市西城区西直门外大街1号\n评分：4.0\n"));
    }

    @Test
    public void repairListPutsTheStoreNearestTheLocationFixFirst() throws Exception {
        // 100 m north of 全能汽车服务中心, about 5.6 km from 速修快保维修店.
        System.setProperty("car.test.location", "39.9414,116.3553,北京市");
        MainActivity main = open(MainActivity.class);
        // The list is opened only once the city label shows the fix, so its distances are measured
        // from that point.
        waitFor("the location fix", () -> "北京市".equals(((TextView) main.findViewById(R.id.tv_city)).getText().toString()));
        click(main, R.id.ll_kxlm);
        KuaiXiuActivity list = next(main, KuaiXiuActivity.class);
        waitFor("repair stores", () -> texts(list).contains("速修快保维修店"));
        assertTrue(texts(list), texts(list).indexOf("全能汽车服务中心") < texts(list).indexOf("速修快保维修店"));
        // 0.1km is the 100 m gap to the nearest store, shown with one decimal.
        assertTrue(texts(list), texts(list).contains("0.1km"));
    }

    @Test
    public void beautyListAsksAGuestToLogIn() throws Exception {
        MeiRongActivity list = open(MeiRongActivity.class);
        waitFor("beauty stores", () -> texts(list).contains("靓车坊汽车美容"));
        // The beauty list must not mix in a repair store.
        assertTrue(!texts(list).contains("速修快保维修店"));
        clickRow(list, "靓车坊汽车美容", R.id.ll_item);
        next(list, LoginActivity.class);
    }
}
