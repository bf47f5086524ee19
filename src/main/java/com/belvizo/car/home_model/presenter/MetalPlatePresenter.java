/*
 * Loads the sheet-metal repair items for a car, applies the shop discount to every priced entry,
 * and feeds the results to a part-type tab adapter and a content adapter owned by
 * MetalPlateActivity. toRequesthttp posts the car id. A successful response goes through
 * initMetalPlateData, which regroups items into four fixed parts and stores the flattened result
 * in the shared field list. It also assigns that same list to the activity. Later selection
 * changes call torefreshTypeadapterCount, refreshlist or clearShopCart. Each of these ends in
 * refreshShopCart, which reads list, so it only works after a successful load.
 */
package com.belvizo.car.home_model.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.MetalPlateActivity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MetalPlateTypeInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.ui.adapter.MetalPlateAdapter;
import com.belvizo.car.ui.adapter.MetalPlateTypeAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.jsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 金属钣金presenter
 */

public class MetalPlatePresenter {
    /**
     * The presenter reads and writes public members of this activity directly (rlNull, list,
     * selectlist, shopCartAdapter) and calls its update methods.
     */
    MetalPlateActivity context;//view
    public MetalPlateAdapter metalPlateAdapter;
    /**
     * Rebuilt from scratch on every successful response, so all tab counts start at 0 again.
     */
    public ArrayList<MetalPlateTypeInfo> typelist;
    public MetalPlateTypeAdapter metalPlateTypeAdapter;
    /**
     * Flattened items in part order, set by initMetalPlateData and read by refreshShopCart; stays
     * null until a response has been processed.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> list;
    /**
     * Car from the most recent request; only its car id is sent.
     */
    MyCarInfo.DataBean data;

    public MetalPlatePresenter(MetalPlateActivity context, MetalPlateTypeAdapter metalPlateTypeAdapter, MetalPlateAdapter metalPlateAdapter) {
        this.context = context;
        this.metalPlateTypeAdapter = metalPlateTypeAdapter;
        this.metalPlateAdapter = metalPlateAdapter;
    }

    /**
     * Shows a loading dialog, posts the car id, and on either outcome hides the dialog and toggles
     * errorLayout and the activity's empty placeholder.
     */
    public void toRequesthttp(final RelativeLayout errorLayout, MyCarInfo.DataBean data) {
        DialogUtil.showLoadingDialog(context, "");
        this.data = data;

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("carId", data.getCarId());
        HttpManager.getInstance().doPostObject(Contant.BJPQ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Here the shadowing parameter data is the raw response body, not the car field.
                MetalPlateInfo info = jsonUtils.parseJson(data, MetalPlateInfo.class);
                // Tabs are rebuilt before the emptiness check, so they reset even when the
                // response has no items.
                toinittypedata();
                // On a null or empty result the content adapter is not given new data; only the
                // placeholder is shown.
                if (info != null&&info.getListSteelItem().size()>0){
                    toinitcontentdata(info);
                    context.rlNull.setVisibility(View.GONE);
                }else {
                    context.rlNull.setVisibility(View.VISIBLE);
                }
                // Any successful response hides the error layout, including an empty one.
                errorLayout.setVisibility(View.GONE);
                DialogUtil.dissMissDialog(context);
            }

            @Override
            public void onFail(Exception ex) {
                // A network failure shows the error layout and leaves the current lists and
                // adapters untouched.
                errorLayout.setVisibility(View.VISIBLE);
                DialogUtil.dissMissDialog(context);
            }
        });
    }

    /**
     * The four part names must match the part strings compared in initMetalPlateData exactly, or
     * those items get no tab.
     */
    public void toinittypedata() {
        typelist = new ArrayList<>();
        typelist.add(new MetalPlateTypeInfo("车头车尾",0));
        typelist.add(new MetalPlateTypeInfo("车左侧",0));
        typelist.add(new MetalPlateTypeInfo("车右侧",0));
        typelist.add(new MetalPlateTypeInfo("其他",0));
        metalPlateTypeAdapter.setdata(typelist, this);
    }
    private void toinitcontentdata(MetalPlateInfo data) {
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> steelItemBeanXes = initMetalPlateData(data);
        metalPlateAdapter.setData(steelItemBeanXes, this);
    }

    /**
     * Applies the discount to every entry that has a carSteel and clears its selection. It groups
     * items by part and joins the groups in tab order. It then hands the names of priced items to
     * the activity and returns the list it also stores in the field list.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> initMetalPlateData(MetalPlateInfo data) {
        //用来存放有报价项目的name
        ArrayList<String> name = new ArrayList<>();
        List<MetalPlateInfo.ListSteelItemBean> listSteelItem = data.getListSteelItem();
        list = new ArrayList<>();
        listSteelItem = data.getListSteelItem();
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> firstlist = new ArrayList<>();
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> secondlist = new ArrayList<>();
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> thirdlylist = new ArrayList<>();
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> fourthlist = new ArrayList<>();

        //折扣无效时默认按10折处理
        if(new Double(data.getMetalplate_discount())==null||data.getMetalplate_discount()<=0){
            // A value of 10 leaves prices unchanged, since each price is computed as guide price ×
            // discount × 0.1.
            data.setMetalplate_discount(10);
        }
        // Each response part is matched against the four fixed names; a part with any other name
        // is dropped. A repeated part name appends to the same group.
        for (int i = 0; i < listSteelItem.size(); i++) {
            if (listSteelItem.get(i).getPart().equals("车头车尾")) {
                for (int j = 0; j < listSteelItem.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = listSteelItem.get(i).getSteelItem().get(j);
                    steelItemBeanX.settypename(listSteelItem.get(i).getPart());
                    // Only items in this first group have their open flag reset.
                    steelItemBeanX.setopen(false);
                    for (int k = 0; k < steelItemBeanX.getSteelItem().size(); k++) {
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItem = steelItemBeanX.getSteelItem().get(k);
                        // Entries without carSteel stay in the item but get no price, no selection
                        // reset and no name entry.
                        if (steelItem.getCarSteel() != null) {
                            // Example: guide price 200 at discount 8 gives round(200 × 8 × 0.1) =
                            // 160; at discount 10 it stays 200.
                            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.getCarSteel();
                            //折扣处理
                            carSteel.setmoney((int) Math.round(carSteel.getGuidePrice()*data.getMetalplate_discount()*0.1));
                            carSteel.setdiscount(data.getMetalplate_discount());
                            carSteel.setSelect(false);
                            // The name is added once per priced entry, so an item with two priced
                            // entries appears twice.
                            name.add(steelItemBeanX.getName());
                        }
                    }
                    // The item is kept even when none of its entries are priced.
                    firstlist.add(steelItemBeanX);
                }
            }
            if (listSteelItem.get(i).getPart().equals("车左侧")) {
                for (int j = 0; j < listSteelItem.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = listSteelItem.get(i).getSteelItem().get(j);
                    steelItemBeanX.settypename(listSteelItem.get(i).getPart());
                    for (int k = 0; k < steelItemBeanX.getSteelItem().size(); k++) {
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItem = steelItemBeanX.getSteelItem().get(k);
                        if (steelItem.getCarSteel() != null) {
                            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.getCarSteel();
                            //折扣处理
                            carSteel.setmoney((int) Math.round(carSteel.getGuidePrice()*data.getMetalplate_discount()*0.1));
                            carSteel.setdiscount(data.getMetalplate_discount());
                            carSteel.setSelect(false);
                            name.add(steelItemBeanX.getName());
                        }
                    }
                    secondlist.add(steelItemBeanX);
                }
            }
            if (listSteelItem.get(i).getPart().equals("车右侧")) {
                for (int j = 0; j < listSteelItem.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = listSteelItem.get(i).getSteelItem().get(j);
                    steelItemBeanX.settypename(listSteelItem.get(i).getPart());
                    for (int k = 0; k < steelItemBeanX.getSteelItem().size(); k++) {
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItem = steelItemBeanX.getSteelItem().get(k);
                        if (steelItem.getCarSteel() != null) {
                            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.getCarSteel();
                            //折扣处理
                            carSteel.setmoney((int) Math.round(carSteel.getGuidePrice()*data.getMetalplate_discount()*0.1));
                            carSteel.setdiscount(data.getMetalplate_discount());
                            carSteel.setSelect(false);
                            name.add(steelItemBeanX.getName());
                        }
                    }
                    thirdlylist.add(steelItemBeanX);
                }
            }
            if (listSteelItem.get(i).getPart().equals("其他")) {
                for (int j = 0; j < listSteelItem.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = listSteelItem.get(i).getSteelItem().get(j);
                    steelItemBeanX.settypename(listSteelItem.get(i).getPart());
                    for (int k = 0; k < steelItemBeanX.getSteelItem().size(); k++) {
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItem = steelItemBeanX.getSteelItem().get(k);
                        if (steelItem.getCarSteel() != null) {
                            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.getCarSteel();
                            if(carSteel!=null){
                                //折扣处理
                                carSteel.setmoney((int) Math.round(carSteel.getGuidePrice()*data.getMetalplate_discount()*0.1));
                                carSteel.setdiscount(data.getMetalplate_discount());
                                carSteel.setSelect(false);
                                name.add(steelItemBeanX.getName());
                            }

                        }
                    }
                    fourthlist.add(steelItemBeanX);
                }
            }
        }
        // Front/rear, left, right, other: the same order as the tabs, regardless of the order in
        // the response.
        list.addAll(firstlist);
        list.addAll(secondlist);
        list.addAll(thirdlylist);
        list.addAll(fourthlist);
        //判定页面需要的select状态并刷新显示
        context.JudgeButton(name);
        // The activity receives the same list object, so selection flags changed through either
        // side are seen by both.
        context.list = list;
        return list;
    }

    /**
     * Forwards the part name and flag to the tab adapter, then recomputes the cart totals.
     */
    public void torefreshTypeadapterCount(String gettypename, boolean b) {
        metalPlateTypeAdapter.refreshcount(gettypename, b);
        refreshShopCart();
    }


    /**
     * Walks every entry of list and sums the selected ones. count is the number of entries,
     * countprice sums the discounted prices, price_pass sums the rounded guide prices, and
     * hourcount sums the needed time. Requires list to be set by a prior successful load.
     */
    public void refreshShopCart() {
        int count = 0;
        int countprice=0;
        int price_pass=0;
        double hourcount=0;
        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> hhlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = list.get(i);
            List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = steelItemBeanX.getSteelItem();
            for (int j = 0; j < list.get(i).getSteelItem().size(); j++) {
                MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                if (carSteel != null && carSteel.getSelect()) {
                    count++;
                    countprice+=carSteel.getmoney();
                    hourcount+=carSteel.getNeedTime();
                    //原价加入
                    price_pass+=(int) Math.round(carSteel.getGuidePrice());
                    // The parent item is added once per selected entry, so it can appear more than
                    // once.
                    hhlist.add(list.get(i));
                }
            }
        }
        // Example: two selected entries with guide prices 200 and 150 at discount 8 give count 2,
        // countprice 160 + 120 = 280 and price_pass 350.
        context.updateshopCar(count,countprice,price_pass,hourcount,hhlist);
    }

    /**
     * Deselects every selected entry of the items in the activity's selectlist and resets their
     * buttons by item name. It refreshes each item's tab count with false, then recomputes totals
     * and resets the cart adapter.
     */
    public void clearShopCart() {
        for (int i = 0; i < context.selectlist.size(); i++) {
            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = context.selectlist.get(i);
            List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = steelItemBeanX.getSteelItem();
            for (int j = 0; j < steelItem.size(); j++) {
                MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                if (carSteel != null && carSteel.getSelect()) {
                    carSteel.setSelect(false);
                    context.torefreshButton(context.selectlist.get(i).getName(),false);
                }
            }
            // Called once per item in selectlist, whether or not any of its entries were selected.
            metalPlateTypeAdapter.refreshcount(context.selectlist.get(i).gettypename(), false);
            metalPlateAdapter.notifyDataSetChanged();
        }
        // Totals are recomputed only after all selection flags have been cleared.
        refreshShopCart();
        context.shopCartAdapter.setData(context.selectlist);
    }

    /**
     * Used after one item is removed: refreshes its tab count with false and recomputes totals. It
     * then redraws the content list, reloads the cart from selectlist, and resets the named
     * button.
     */
    public void refreshlist(String typename, String name) {
        torefreshTypeadapterCount(typename, false);
        metalPlateAdapter.notifyDataSetChanged();
        context.shopCartAdapter.setData(context.selectlist);
        //项目名称
        context.torefreshButton(name,false);
    }
}
