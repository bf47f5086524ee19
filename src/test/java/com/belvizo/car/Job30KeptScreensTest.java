package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.belvizo.car.global.test.ImageViewActivity;
import com.belvizo.car.global.test.mvp.IpInfoActivity;
import com.belvizo.car.global.test.mvp.IpInfoTask;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class Job30KeptScreensTest extends AppTest {
    private static HttpServer lookup;

    /** A lookup service on 127.0.0.1: 1.2.3.4 is known, any other address is not. */
    @BeforeClass
    public static void startLookup() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        lookup = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        lookup.createContext("/ip", ex -> {
            boolean known = "ip=1.2.3.4".equals(ex.getRequestURI().getQuery());
            byte[] body = (known ? "{\"code\":0,\"data\":{\"country\":\"中国\",\"region\":\"北京\",\"city\":\"北京市\"}}"
                    : "{\"code\":1}").getBytes(StandardCharsets.UTF_8);
            // The length is given in bytes after UTF-8 encoding, not in characters.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        lookup.start();
        String url = "http://127.0.0.1:" + lookup.getAddress().getPort() + "/ip?ip=";
        System.setProperty("car.ipinfo_url", url);
        // The property is read once, when the task class loads; another test may have loaded it.
        IpInfoTask.IP_URL = url;
    }

    @AfterClass
    public static void stopLookup() {
        lookup.stop(0);
    }

    @Test
    public void looksUpAnAddress() throws Exception {
        IpInfoActivity screen = open(IpInfoActivity.class);
        lookUp(screen, "1.2.3.4");
        waitFor("the answer", () -> texts(screen).contains("国家：中国"));
        assertTrue(texts(screen).contains("地区：北京\n城市：北京市"));
    }

    @Test
    public void saysWhenTheLookupFails() throws Exception {
        IpInfoActivity screen = open(IpInfoActivity.class);
        // An address the server does not know gets code 1, which the screen reports with a toast,
        // and the screen still shows its query text.
        lookUp(screen, "999.1.1.1");
        waitFor("the failure", () -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(screen).contains("查询"));
    }

    @Test
    public void showsTheImageUnderTheStatusBar() {
        ImageViewActivity screen = open(ImageViewActivity.class);
        assertNotNull(((ImageView) first(screen.getWindow().getDecorView(), ImageView.class)).getDrawable());
        // Masks out the one flag, so other system UI flags on the decor view do not matter.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Types into the screen's first EditText and clicks its first Button, both found depth-first.
     */
    private static void lookUp(IpInfoActivity screen, String ip) {
        View root = screen.getWindow().getDecorView();
        ((EditText) first(root, EditText.class)).setText(ip);
        first(root, Button.class).performClick();
    }

    /**
     * Returns the view itself if it is of that kind, else the first match among its children in
     * order, or null.
     */
    private static View first(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
