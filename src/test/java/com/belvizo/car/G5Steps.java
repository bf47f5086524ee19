package com.belvizo.car;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvizo.car.community_model.ui.fragment.CommuntiyFragment;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.SharedPrefHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h1600dp")
/** Steps shared by the tests of group 5 (store, community, mine, profile, cars). */
abstract class G5Steps extends AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's start for a returning user: the splash fills the local car table, skip opens the main screen. */
    static MainActivity startApp() throws Exception {
        SharedPrefHelper.getInstance(app()).setIsFirstLogin(false);
        SplashActivity splash = open(SplashActivity.class);
        waitFor("the local car table", () -> DBHelper.getInstance(app()).getDao(CarPinPaiBean.class).countOf() > 0);
        pass(3);
        click(splash, R.id.start_skip_count_down);
        MainActivity main = next(splash, MainActivity.class);
        answered();
        return main;
    }

    /** Taps a tab of the main screen: 0 home, 1 stores, 2 community, 3 mine. */
    static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at that position, scrolled into sight, once the list has laid it out. */
    static View row(final RecyclerView list, final int position) throws Exception {
        waitFor("the list", () -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first visible view under root that shows exactly text. */
    static View withText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    /** A page of the community tab: 0 headlines, 1 the car owners' posts. */
    static View page(MainActivity main, int index) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CommuntiyFragment) {
                ((TabLayout) tab.getView().findViewById(R.id.tab)).getTabAt(index).select();
                ShadowLooper.idleMainLooper();
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child.getArguments().getInt("type") == (index == 0 ? 1 : 0)) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError("no community page " + index);
    }

    /** Pulls a list down to refresh it (the gesture ends in the layout's refresh listener). */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        ShadowLooper.idleMainLooper();
    }

    /** A small photo in the app's files, as a gallery would hand it over. */
    static File photo(String name) throws Exception {
        File file = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The latest dialog's view. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The server's profile answer (GRZL) for a token. */
    static String profile(String token) throws Exception {
        return post(server.baseUrl() + "user/findByToken", "accesstoken=" + token);
    }

    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
