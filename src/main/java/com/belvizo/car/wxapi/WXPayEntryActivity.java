package com.belvizo.car.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Called back by WeChat when a payment ends. The result goes out as a PayEvent to the pay screen
 * that started the payment (errCode 0 paid, -1 failed, -2 cancelled), or, paid and with no screen
 * to take the event, as MyApplication.weixin to PayActivity; then this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MyApplication.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // PayActivity takes no PayEvent: it reads the flag when it shows again.
            MyApplication.weixin = resp.errCode == 0 && !EventBus.getDefault().hasSubscriberForEvent(PayEvent.class);
            EventBus.getDefault().post(new PayEvent(resp.errCode, resp.errStr));
        }
        finish();
    }
}
