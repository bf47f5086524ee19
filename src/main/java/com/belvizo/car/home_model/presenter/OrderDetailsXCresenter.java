/*
 * Cancels an order from the details screen. It sends the stored access token and the order id to
 * the same cancel endpoint. On error code 0 it shows a success toast and closes the activity;
 * otherwise it only dismisses the loading dialog.
 */
package com.belvizo.car.home_model.presenter;

import android.widget.Toast;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity;
import com.belvizo.car.model.cancelInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

/**
 * 详情取消单
 */

public class OrderDetailsXCresenter {
    OrderDetailsXCActivity mcontext;

    public OrderDetailsXCresenter(OrderDetailsXCActivity context) {
        mcontext = context;
    }

    /**
     * The loading dialog is shown before the request and dismissed in both callbacks, so no path
     * leaves it open.
     */
    public void tocancelorder(String id) {
        DialogUtil.showLoadingDialog(mcontext, "");
        HashMap<String, Object> map = new HashMap<>();

        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken", token);
        map.put("id", id);
        HttpManager.getInstance().doPostObject(Contant.CANCELORDER, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                cancelInfo info = jsonUtils.parseJson(data, cancelInfo.class);
                // Only errCode 0 counts as success; any other code closes the dialog silently and
                // leaves the screen open.
                if (info.getErrCode() == 0) {
                    Toasty.success(mcontext, "取消成功", Toast.LENGTH_SHORT).show();
                    mcontext.tofinish();
                }
                DialogUtil.dissMissDialog(mcontext);
            }

            @Override
            public void onFail(Exception ex) {
                // A network failure shows a retry toast and keeps the screen open so the user can
                // try again.
                Toasty.info(mcontext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                DialogUtil.dissMissDialog(mcontext);
            }
        });
    }
}
