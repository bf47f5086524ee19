/*
 * Cancels an order for the order details screen. It shows a loading dialog, then posts the stored
 * access token and the order id to the cancel endpoint. On error code 0 it shows a success toast
 * and asks the activity to finish. The dialog is dismissed on both the success and the failure
 * path.
 */
package com.belvizo.car.mine_model.presenter;

import android.widget.Toast;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.ui.activity.OrderDetailsActivity;
import com.belvizo.car.model.cancelInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class OrderDetailsPresenter
{
    OrderDetailsActivity mcontext;

    public OrderDetailsPresenter(OrderDetailsActivity context)
    {
        super();
        this.mcontext =context;
    }
    public void tocancelorder(String id)
    {
        DialogUtil.showLoadingDialog(mcontext, "");
        HashMap<String,Object> map = new HashMap<String,Object>();
        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken",token);
        map.put("id",id);
        HttpManager.getInstance().doPostObject(Contant.CANCELORDER, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                cancelInfo data = jsonUtils.parseJson(xdata, cancelInfo.class);
                // A non-zero error code shows no message; only the dialog is dismissed.
                if (data.getErrCode()==0)
                {
                    Toasty.success(mcontext,"取消成功",Toast.LENGTH_SHORT).show();
                    mcontext.tofinish();
                }
                DialogUtil.dissMissDialog(mcontext);
            }

            @Override
            public void onFail(Exception e) {
                // Any transport failure gets the same generic retry message, whatever the
                // exception.
                Toasty.info(mcontext,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                DialogUtil.dissMissDialog(mcontext);
            }
        });
    }
}
