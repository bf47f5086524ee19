/*
 * Loads the repair items for a car at a given mileage and prices them with the shop's repair
 * discount. It also computes cart totals for the items the user selects. toHttp posts the car id
 * and mileage; a non-empty result goes to initData. initData stores the response in the shared
 * field data and fills the adapter. refreshShopCart later reads data, so it depends on a
 * successful load. toupdatecar separately posts edited car details.
 */
package com.belvizo.car.home_model.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.SetcarActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.SetCarAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设置车辆的presenter
 */

public class SetCarPresenter {
    SetcarActivity mcontext;
    SetCarAdapter setCarAdapter;
    RelativeLayout errorLayout;
    /**
     * Set only by initData; refreshShopCart reads its repair items and their selection flags.
     */
    SmartMainTianBean data;

    public SetCarPresenter(SetcarActivity context, SetCarAdapter setCarAdapter, RelativeLayout errorLayout) {
        this.mcontext = context;
        this.setCarAdapter = setCarAdapter;
        this.errorLayout = errorLayout;
    }

    /**
     * Sends the car id and mileage. A response with no repair items shows the empty placeholder
     * and skips initData, so data keeps its previous value.
     */
    public void toHttp(int id, double mileage) {
        DialogUtil.showLoadingDialog(mcontext, "加载中");
        HashMap<String, Object> map = new HashMap<>();

        map.put("carId", id);
        map.put("mileage", mileage);
        HttpManager.getInstance().doPostObject(Contant.BAOYANG, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                SmartMainTianBean smartMainTianBean = jsonUtils.parseJson(data, SmartMainTianBean.class);
                if (smartMainTianBean.getWeixiu() != null && smartMainTianBean.getWeixiu().size() > 0) {
                    initData(smartMainTianBean);

                    mcontext.rlNull.setVisibility(View.GONE);
                } else {
                    mcontext.rlNull.setVisibility(View.VISIBLE);
                }
                DialogUtil.dissMissDialog(mcontext);
                // Any successful response hides the error layout, including an empty one.
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception ex) {
                errorLayout.setVisibility(View.VISIBLE);
                DialogUtil.dissMissDialog(mcontext);
            }
        });
    }

    /**
     * Replaces a discount of zero or below with 10 before storing the bean. It then clears every
     * item's selection and sets each item's discount and discounted price.
     */
    public void initData(SmartMainTianBean smartMainTianBean) {
        ArrayList<SmartMainTianBean.OneItemBean> list = new ArrayList<>();
        //折扣无效时默认按10折处理
        if (smartMainTianBean.getRepair_discount() <= 0) {
            // 10 keeps guide prices unchanged, because prices are computed as discount × guide
            // price × 0.1.
            smartMainTianBean.setRepair_discount(10);
        }
        data = smartMainTianBean;
        List<SmartMainTianBean.OneItemBean> weixiu = smartMainTianBean.getWeixiu();
        if (weixiu != null && weixiu.size() > 0) {
            for (int i = 0; i < weixiu.size(); i++) {
                //设置默认全不选
                weixiu.get(i).setIsSelected(false);
                weixiu.get(i).getServiceItemBean().setdiscount(smartMainTianBean.getRepair_discount());
                // Example: guide price 300 at discount 9 gives round(270.0) = 270.
                weixiu.get(i).getServiceItemBean().setmoney((int) Math.round(smartMainTianBean.getRepair_discount() * weixiu.get(i).getServiceItemBean().getGuideprice() * 0.1));
                list.add(weixiu.get(i));
            }
        }
        // Cannot trigger from toHttp, which calls this only for a non-empty list; it covers other
        // callers.
        if (list.size() == 0) {
            ToastUtils.showToast(mcontext, "很抱歉，该车系维修项目暂无数据");
        }
        setCarAdapter.setData(list, this);

    }

    /**
     * Sums the selected items. The total adds each item's stored discounted price to its service
     * fee discounted at refresh time; the reference total adds the rounded undiscounted price and
     * fee.
     */
    public void refreshShopCart() {
        List<SmartMainTianBean.OneItemBean> weixiu = data.getWeixiu();
        ArrayList<SmartMainTianBean.OneItemBean> list = new ArrayList<>();
        int totalprice = 0;
        int price_passed = 0;
        for (int i = 0; i < weixiu.size(); i++) {
            if (weixiu.get(i).getIsSelected()) {
                list.add(weixiu.get(i));
                //累加服务项目折后价和折后服务费
                totalprice = totalprice + weixiu.get(i).getServiceItemBean().getmoney();
                // The service fee is discounted here rather than stored. Example: fee 50 at
                // discount 9 gives 45, so an item priced 270 adds 315 to the total.
                totalprice = totalprice + (int) Math.round(weixiu.get(i).getServiceItemBean().getServicefeeguideprice() * weixiu.get(i).getServiceItemBean().getdiscount() * 0.1);

                price_passed = price_passed + (int) Math.round(weixiu.get(i).getServiceItemBean().getGuideprice());

                //增加参考价格
                price_passed = price_passed + (int) Math.round(weixiu.get(i).getServiceItemBean().getServicefeeguideprice());
            }
        }
        mcontext.updateShopCart(totalprice, price_passed, list);

    }

    /**
     * Posts the token and the car's purchase time, plate, mileage, engine code and id to the edit
     * endpoint. No dialog is shown, and the response or failure is not acted on.
     */
    public void toupdatecar(MyCarInfo.DataBean mycarData) {
        String token = SharedPrefHelper.getInstance(mcontext).getToken();

        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", token);
        map.put("buyTime", mycarData.getBuyTime());
        map.put("licenseplate", mycarData.getLicenseplate());
        map.put("mileage", mycarData.getMileage());
        map.put("engineCode", mycarData.getEngineCode());
        map.put("id", mycarData.getId());
        HttpManager.getInstance().doPostObject(Contant.EDITCAR, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(Exception ex) {

            }
        });
    }
}
