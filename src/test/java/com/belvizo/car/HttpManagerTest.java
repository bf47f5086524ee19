/*
 * Sends two requests through HttpManager with one callback: one to the config endpoint and one to
 * a path the server lacks. For each answer it records whether the answer arrived on the main
 * looper. Both answers land in one StringBuilder, one line each.
 */
package com.belvizo.car;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.utils.Contant;

import org.junit.Test;

import java.util.HashMap;

/** The app's HTTP client hands the body, or the failure, to its callback on the main thread. */
public class HttpManagerTest extends AppTest {

    @Test
    public void bodyAndFailureArriveOnTheMainThread() throws Exception {
        final StringBuilder seen = new StringBuilder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", "");
        HttpManager.HttpCallback callback = new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                seen.append(Looper.myLooper() == Looper.getMainLooper()).append(' ').append(data).append('\n');
            }

            @Override
            public void onFail(Exception e) {
                seen.append(Looper.myLooper() == Looper.getMainLooper()).append(" fail ").append(e.getMessage()).append('\n');
            }
        };
        HttpManager.getInstance().doPostObject(Contant.SYS_CONFIG, map, callback);
        HttpManager.getInstance().doPostObject(Contant.BASE_URL + "no/such/path", map, callback);
        // Two lines means both callbacks ran. The checks below use contains, so they hold
        // whichever answer arrives first.
        waitFor("both answers", () -> seen.toString().split("\n").length == 2);
        assertTrue(seen.toString(), seen.toString().contains("true {\"errCode\":0"));
        assertTrue(seen.toString(), seen.toString().contains("true fail HTTP 404"));
    }
}
