package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.ui.activity.ImageDisPlayActivity;
import com.belvizo.car.home_model.ui.activity.JewelryMallActivity;
import com.belvizo.car.home_model.ui.activity.NewCarActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;

import org.junit.Test;

/**
 * Checks three screens against server data. The new-car screen must show each brand's rounded
 * minimum price, and the mall list must hold its header and reviews. A store's photo banner must
 * open a viewer with the same number of photos. The brand prices are read from the static bean
 * loaded at start-up.
 */
public class Job18NewCarMallTest extends FromHome {

    @Test
    public void newCarMallAndStorePhotosShowWhatTheServerHolds() throws Exception {
        logIn("13900041801", "abc12345");
        final MainActivity main = startApp();
        NewCarActivity newCar = open(NewCarActivity.class);
        for (Main_Bean.ListMinPriceBean brand : SplashActivity.main_bean.getListMinPrice()) {
            // Prices are rounded to whole yuan before display. For example, a price of 129.6 must
            // appear as ¥130.
            assertTrue(texts(newCar).contains("¥" + Math.round(brand.getPrice())));
        }

        final JewelryMallActivity mall = open(JewelryMallActivity.class);
        waitFor("the mall", () -> mall.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        // The header and one row per review of the home page's first page.
        assertEquals(6, ((RecyclerView) mall.findViewById(R.id.rv_all)).getAdapter().getItemCount());

        ((LinearLayout) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(1).performClick();
        // The store row view exists only once the list has loaded, so the test waits for it before
        // clicking.
        waitFor("the stores", () -> main.findViewById(R.id.rl_content) != null);
        main.findViewById(R.id.rl_content).performClick();
        final StoreDetailsActivity store = next(main, StoreDetailsActivity.class);
        // The banner appears once the store's photos are loaded. Its page count is then the number
        // of photos.
        waitFor("the store photos", () -> banners(store) != null);
        int photos = banners(store).getViewPager().getAdapter().getCount();
        tapPage(banners(store), 0);
        ImageDisPlayActivity shown = next(store, ImageDisPlayActivity.class);
        // Tapping the first page opens the viewer, whose grid must hold one view per banner photo.
        assertEquals(photos, ((ViewGroup) shown.findViewById(R.id.pl_NineGridView)).getChildCount());
    }
}
