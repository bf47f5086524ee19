/*
 * Robolectric tests of the store detail screens reached from the wash, beauty and repair lists.
 * The first three tests log in with a number of their own, and the last opens the beauty detail
 * straight from an intent. The tests check the packages and reviews the wash detail shows, and how
 * picking a package fills the summary fields. They also cover two cases where the pay button must
 * start no activity: a store not open shows a dialog, and no package picked shows a toast.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.home_model.ui.activity.CarWashDetailActivity;
import com.belvizo.car.home_model.ui.activity.KuaiXiuActivity;
import com.belvizo.car.home_model.ui.activity.KuaiXiuDetailActivity;
import com.belvizo.car.home_model.ui.activity.MeiRongActivity;
import com.belvizo.car.home_model.ui.activity.MeiRongDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Job09StoreDetailsTest extends G2Test {

    @Test
    public void washStoreShowsPackagesAndReviews() throws Exception {
        logIn("13900020901", "abc123");
        CarWashActivity list = open(CarWashActivity.class);
        waitFor("wash stores", () -> texts(list).contains("洁净汽车美容洗车中心"));
        clickRow(list, "洁净汽车美容洗车中心", R.id.ll_item);
        CarWashDetailActivity detail = next(list, CarWashDetailActivity.class);
        waitFor("reviews", () -> texts(detail).contains("李女士"));

        // The text is taken once, so every assertion below reads the same snapshot and a failure
        // message prints it whole.
        String shown = texts(detail);
        assertTrue(shown, shown.contains("洁净汽车美容洗车中心\n北京市东城区东长安街12号\n"));
        // Each package shows as name, car type, then two prices, in that order, repeated for each
        // package.
        assertTrue(shown, shown.contains("标准洗车\n小轿车\n40.00\n30.00\n标准洗车\nSUV\n50.00\n40.00\n精致打蜡\n"));
        assertTrue(shown, shown.contains("李女士\n2024-11-05 09:40\n"));
        assertTrue(shown, shown.contains("店内舒适整洁,洗得很干净\n洁净汽车美容洗车中心\n"));
        assertTrue(shown, shown.contains("老赵"));
        // Picking a package row by its name copies that package's name and price into the summary
        // fields at the bottom.
        clickRow(detail, "精致打蜡", R.id.iv_sure);
        assertEquals("精致打蜡", ((TextView) detail.findViewById(R.id.tv_xm)).getText().toString());
        assertEquals("160.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void storeNotOpenRefusesCheckout() throws Exception {
        logIn("13900020902", "abc123");
        MeiRongActivity list = open(MeiRongActivity.class);
        waitFor("beauty stores", () -> texts(list).contains("靓车坊汽车美容"));
        clickRow(list, "靓车坊汽车美容", R.id.ll_item);
        // The beauty list opens the same detail activity as the wash list.
        CarWashDetailActivity detail = next(list, CarWashDetailActivity.class);
        waitFor("packages", () -> texts(detail).contains("漆面镀晶"));
        clickRow(detail, "漆面镀晶", R.id.iv_sure);
        click(detail, R.id.tv_zhifu);

        // A store that is not open answers the pay tap with a dialog and starts nothing.
        assertTrue(texts(detail), ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void repairStoreWantsAPackageBeforePaying() throws Exception {
        logIn("13900020903", "abc123");
        KuaiXiuActivity list = open(KuaiXiuActivity.class);
        waitFor("repair stores", () -> texts(list).contains("速修快保维修店"));
        clickRow(list, "速修快保维修店", R.id.ll_item);
        KuaiXiuDetailActivity detail = next(list, KuaiXiuDetailActivity.class);
        waitFor("reviews", () -> texts(detail).contains("补胎很快"));
        assertTrue(texts(detail).contains("更换轮胎"));
        click(detail, R.id.tv_zhifu);

        // With no package picked, paying only raises a toast asking for one.
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void beautyDetailOpensFromItsStoreId() throws Exception {
        // The store id travels as the string "6", not as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeiRongDetailActivity.class).putExtra("storeId", "6");
        MeiRongDetailActivity detail = open(MeiRongDetailActivity.class, intent);
        waitFor("reviews", () -> texts(detail).contains("细心检测,价格实惠"));
        assertTrue(texts(detail), texts(detail).contains("快速检测"));
    }
}
