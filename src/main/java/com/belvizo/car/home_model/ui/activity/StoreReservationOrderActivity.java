/*
 * Shows the stores available for a booking and takes the chosen store, time and prices on to the
 * order-filling screen. The from extra picks one of two flows: service items or metal-plate items.
 * Both are held in static fields that the static price helper also reads. Each store request sends
 * the chosen date, the item ids joined with commas and project flags, and tosetdata fills missing
 * store rates in the reply before the adapter shows it. Tapping a date fetches the stores again.
 * Choosing a time checks the slot with the server, writes the store's rates into the item beans
 * and opens the order screen.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.adapter.DateOrderAdapter;
import com.belvizo.car.home_model.ui.adapter.StoreReservationOrederAdapter;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.model.dateselect;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DateUtils;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.bigkoo.pickerview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StoreReservationOrderActivity extends BaseActivity {
    @InjectView(R.id.rl_store)
    RecyclerView rl_store;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.rl_date)
    RecyclerView rlDate;
    private LinearLayoutManager linearLayoutManager;
    public static String from;//从哪个页面跳过来的
    /**
     * Static, so getIsdiscountPrice and the adapter can read the chosen service items without an
     * instance. A later launch of this screen replaces the value.
     */
    public static ArrayList<SmartMainTianBean.OneItemBean> oneItemBeanArrayList;//数据
    /**
     * Static for the same reason; filled only when from is MetalPlateActivity.
     */
    public static ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> selected_metallist;//金属板数据
    /**
     * Assigned from selected_metallist just before the steel items' prices are rewritten.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist;
    public MyCarInfo.DataBean mycardata;//车型信息
    public String licenseplate;
    public String querydate;//预约日期
    private StoreReservationOrederAdapter storeReservationAdapter;
    private int yuYue_Type;//预约类型 快速  精确
    private SmartMainTianBean.OneItemBean defaultJiYou;
    private int carId;
    private String comment;
    /**
     * Sent to the order screen as the totalPrice extra.
     */
    public int final_discount;//最终折扣
    public static int goodPrice;//原价
    private List<String> getlist = new ArrayList<>();
    private List<dateselect> getlist1;
    private DateUtils dateUtils;
    String currentDate;

    List<StoreInfoBean.OneStoreBean> oneStoreBeanList = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen items, built once in initIntent and sent with every store
     * request.
     */
    private StringBuffer serviceItemId;
    private DateOrderAdapter dateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_reservation);
        ButterKnife.inject(this);
        // initIntent must run before getStoreData, because the request reads from, carId, the type
        // and serviceItemId. initAdapter must also run first, because getStoreData notifies
        // storeReservationAdapter.
        initIntent();
        initAdapter();
        dateUtils = new DateUtils();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default booking date is tomorrow, formatted yyyy-MM-dd to match the request's
        // chooseDate and the date strip.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date date = calendar.getTime();
        querydate = sdf.format(date);
        getStoreData();
        initRiQi(querydate);

    }

    /**
     * Clears the list and notifies the adapter before posting, so stores from the last date
     * disappear while the reply is awaited.
     */
    public void getStoreData() {
        oneStoreBeanList.clear();
        storeReservationAdapter.notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", MyApplication.lon);
        map.put("lat", MyApplication.lat);
        map.put("carId", carId);
        map.put("isDistance", "1");
        // Three 0/1 flags in the order baoyang, weixiu, banjin, taken from togetproject.
        int[] togetproject = togetproject();
        map.put("baoyang", togetproject[0]);
        map.put("weixiu", togetproject[1]);
        map.put("banjin", togetproject[2]);
        map.put("chooseDate", querydate);
        map.put("serviceItemId", serviceItemId);
        map.put("appointmentType", yuYue_Type);
        HttpManager.getInstance().doPostObject(Contant.MDLB, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                StoreInfoBean storeInfoBean = jsonUtils.parseJson(xdata, StoreInfoBean.class);
                // A reply with a non-zero errCode adds no stores, yet the error layout is still
                // hidden below; only a network failure shows it.
                if (storeInfoBean.getErrCode() == 0) {
                    oneStoreBeanList.addAll(storeInfoBean.getData());
                    tosetdata();
                }
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // The error layout is the retry target: tapping it calls onViewClicked, which runs
                // getStoreData again.
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every store rate that is zero or below becomes 10. In the price formulas a rate of 10 gives
     * guide × 10 × 0.1, the full guide price, so a missing rate means no discount. Maintain and
     * repair discounts are replaced only when negative, so a 0 there is kept.
     */
    private void tosetdata() {
        for (int i = 0; i < oneStoreBeanList.size(); i++) {
            StoreInfoBean.OneStoreBean oneStoreBean = oneStoreBeanList.get(i);
            if (oneStoreBean.getBaoyang() <= 0) {
                oneStoreBean.setBaoyang(10);
            }
            if (oneStoreBean.getBaoyang2() <= 0) {
                oneStoreBean.setBaoyang2(10);
            }
            if (oneStoreBean.getBanjin() <= 0) {
                oneStoreBean.setBanjin(10);
            }
            if (oneStoreBean.getBanjin2() <= 0) {
                oneStoreBean.setBanjin2(10);
            }
            if (oneStoreBean.getWeixiu() <= 0) {
                oneStoreBean.setWeixiu(10);
            }
            if (oneStoreBean.getWeixiu2() <= 0) {
                oneStoreBean.setWeixiu2(10);
            }
            if (oneStoreBean.getGongshi() <= 0) {
                oneStoreBean.setGongshi(10);
            }
            if (oneStoreBean.getGongshi2() <= 0) {
                oneStoreBean.setGongshi2(10);
            }
            if (oneStoreBean.getStoreCar().getMetalplateDiscount() <= 0) {
                oneStoreBean.getStoreCar().setMetalplateDiscount(10);
            }
            if (oneStoreBean.getStoreCar().getMaintainDiscount() < 0) {
                oneStoreBean.getStoreCar().setMaintainDiscount(10);
            }
            if (oneStoreBean.getStoreCar().getRepairDiscount() < 0) {
                oneStoreBean.getStoreCar().setRepairDiscount(10);
            }
        }
        // The empty view is shown only after the list has been filled. With no stores the adapter
        // is not notified, but it was already told of the cleared list in getStoreData.
        if (oneStoreBeanList.size() <= 0) {
            rlNull.setVisibility(View.VISIBLE);
        } else {
            rlNull.setVisibility(View.GONE);
            storeReservationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the result code this screen expects back from the date page. The chosen date
        // comes back in the selected_date extra.
        if (resultCode == 200) {
            String data1 = data.getStringExtra("selected_date");
            Log.e("yyy", "data1  " + data1);
            for (int i = 0; i < getlist1.size(); i++) {
                dateselect dateselect = getlist1.get(i);
                dateselect.setSelect(false);
                // The first 10 characters of each item are compared with the returned value (the
                // yyyy-MM-dd part). The matching item is marked selected and scrolled to the left
                // edge, and all other items are unselected.
                if (dateselect.getDate().substring(0, 10).equals(data1)) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    dateselect.setSelect(true);
                }
            }
            dateAdapter.notifyDataSetChanged();
            getStoreData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns {baoyang, weixiu, banjin} as 0/1 flags. In the service flow, weixiu is 1 if any item
     * is in the 维修 class, and baoyang is 1 if any item is 保养 or 养护; banjin stays 0. Example: items
     * 维修 and 养护 give {1, 1, 0}. Any other from gives {0, 0, 1}.
     */
    private int[] togetproject() {
        int[] result;
        int banjin = 0;
        int baoyang = 0;
        int weixiu = 0;
        if (from.equals("MainTianActivity")) {
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                    weixiu = 1;
                }
                if (oneItemBeanArrayList.get(i).getClassName().equals("保养") || oneItemBeanArrayList.get(i).getClassName().equals("养护")) {
                    baoyang = 1;
                }
            }
            result = new int[]{baoyang, weixiu, banjin};
        } else {
            result = new int[]{0, 0, 1};
        }
        return result;
    }

    @OnClick(R.id.error_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_layout:
                getStoreData();

                break;
        }
    }

    /**
     * Builds the horizontal date strip from date through dateUtils. Tapping a day stores its value
     * in querydate and fetches that day's stores.
     */
    private void initRiQi(String date) {
        getlist1 = dateUtils.getlist(date);
        dateAdapter = new DateOrderAdapter(this, getlist1, new DateOrderAdapter.OnItemClickInterFace() {
            @Override
            public void OnItemClicklistener(String data) {
                StoreReservationOrderActivity.this.querydate = data;//全局变量预约日期
                getStoreData();
            }
        });
        // linearLayoutManager is kept in a field so onActivityResult can scroll the strip to a
        // returned date.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlDate.setLayoutManager(linearLayoutManager);
        rlDate.setAdapter(dateAdapter);
    }

    private void initIntent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        serviceItemId = new StringBuffer();
        // from is compared with equals here, so the launching intent must always put the from
        // extra.
        if (from.equals("MainTianActivity")) {
            oneItemBeanArrayList = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("objectArrayList");
            defaultJiYou = (SmartMainTianBean.OneItemBean) intent.getSerializableExtra("defaultJiYou");
        } else if (from.equals("MetalPlateActivity")) {
            selected_metallist = (ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>) intent.getSerializableExtra("objectArrayList");
        }
        if (from.equals("MainTianActivity")) {
            // Ids are joined with commas and no trailing comma. Example: ids 3, 7 and 9 give
            // "3,7,9". An empty or missing list leaves serviceItemId empty.
            if (oneItemBeanArrayList != null && oneItemBeanArrayList.size() > 0) {
                for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                    int id = oneItemBeanArrayList.get(i).getId();
                    if( i==oneItemBeanArrayList.size()-1){
                        serviceItemId.append(id+"");
                    }else {
                        serviceItemId.append(id + ",");
                    }
                }
            }
        } else if (from.equals("MetalPlateActivity")) {
            // Only steel items whose carSteel is selected count. A comma goes in before every id
            // except the first, which gives the same "3,7,9" form.
            for (int i = 0; i < selected_metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = selected_metallist.get(i).getSteelItem();
                for (int j = 0; j < steelItem.size(); j++) {
                    if (steelItem.get(j).getCarSteel().getSelect()) {
                        if (serviceItemId.length() > 0) {
                            serviceItemId.append(",");
                        }
                        serviceItemId.append(steelItem.get(j).getId()+"");

                    }
                }
            }
        }
        // Missing extras default to an original cost of 0, a carId of -1 and a type of 1.
        goodPrice = intent.getIntExtra("originalCost", 0);
        mycardata = (MyCarInfo.DataBean) intent.getSerializableExtra("mycardata");
        licenseplate = intent.getStringExtra("licenseplate");
        carId = intent.getIntExtra("carId", -1);
        yuYue_Type = intent.getIntExtra("type", 1);
        comment = intent.getStringExtra("comment");
    }

    private void initAdapter() {
        // The today flag is read once from querydate at this point. In onCreate, querydate is set
        // only after this call.
        storeReservationAdapter = new StoreReservationOrederAdapter(this, gettotadayDate(), oneStoreBeanList, new StoreReservationOrederAdapter.OnItemClickInterFace() {
            @Override
            public void OnItemClicklistener(StoreInfoBean.OneStoreBean oneStoreBean) {
            }
        });
        rl_store.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_store.setAdapter(storeReservationAdapter);
    }


    @Override
    public String activityGetText() {
        return "4S店选择";
    }

    /**
     * True when querydate equals CommonUtil.getcurrentDate() as strings, so both must use the same
     * date format.
     */
    public Boolean gettotadayDate() {
        currentDate = CommonUtil.getcurrentDate();

        if (currentDate.equals(querydate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static, so callers without an instance can price a store. It sums Math.round(price × rate ×
     * 0.1) over the chosen items, with rates on a 10 = full price scale. A 维修 item uses weixiu for
     * parts, and any other item uses baoyang; both add labour at gongshi. Example: guide 200 at
     * weixiu 8 gives 160, plus fee 50 at gongshi 9 gives 45, for a total of 205. Metal-plate items
     * add only selected steel at banjin.
     */
    public static int getIsdiscountPrice(StoreInfoBean.OneStoreBean discountdata) {
        int result = 0;
        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist = selected_metallist;
        if (from.equals("MainTianActivity")) {
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                    // Math.round returns a long, and += narrows it back to int on each addition.
                    result += Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * discountdata.getWeixiu() * 0.1);
                    result += Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice() * discountdata.getGongshi() * 0.1);
                } else {
                    result += Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * discountdata.getBaoyang() * 0.1);
                    result += Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice() * discountdata.getGongshi() * 0.1);
                }
            }

        } else if (from.equals("MetalPlateActivity")) {
            // Unselected steel items add nothing. Rounding happens per item, so the total can
            // differ from rounding the whole sum.
            for (int i = 0; i < metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                for (int j = 0; j < metallist.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                    if (carSteel.getSelect()) {
                        result += Math.round(carSteel.getGuidePrice() * discountdata.getBanjin() * 0.1);
                    }
                }
            }
        }
        return result;

    }

    /**
     * Same sum as getIsdiscountPrice, with the second-tier rates (weixiu2, baoyang2, gongshi2, banjin2).
     */
    public int getnodiscountPrice(StoreInfoBean.OneStoreBean discountdata) {
        int result = 0;
        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist = selected_metallist;
        if (from.equals("MainTianActivity")) {
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                    // Same rounding per item as getIsdiscountPrice. Example: guide 300 at weixiu2
                    // 9 gives 270.
                    double WX_GuidePrice = oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice();
                    double store_WX_Discount = discountdata.getWeixiu2();
                    result += Math.round(WX_GuidePrice * store_WX_Discount * 0.1);
                    double servicefeeguideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice();
                    double store_WXGS_Discount = discountdata.getGongshi2();
                    result += Math.round(servicefeeguideprice * store_WXGS_Discount * 0.1);
                } else {
                    double guideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice();
                    double store_BY_Discount = discountdata.getBaoyang2();
                    result += Math.round(guideprice * store_BY_Discount * 0.1);
                    double servicefeeguideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice();
                    double store_BYGS_Discount = discountdata.getGongshi2();
                    result += Math.round(servicefeeguideprice * store_BYGS_Discount * 0.1);
                }
            }

        } else if (from.equals("MetalPlateActivity")) {
            for (int i = 0; i < metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                for (int j = 0; j < metallist.get(i).getSteelItem().size(); j++) {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                    if (carSteel.getSelect()) {
                        result += Math.round(carSteel.getGuidePrice() * discountdata.getBanjin2() * 0.1);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Store id from the latest time picker call, used in toOrderFilling to find the store to send.
     */
    int select_storeId;

    /**
     * startInputtime and endInputtime are "H:mm" or "HH:mm" strings; a leading zero is removed
     * before splitting on the colon. The hour column runs from the start hour to the end hour
     * inclusive, each hour with minutes 00 and 30. Example: "08:30" to "17:00" gives hours 08 to
     * 17, ten rows. discountId and isdiscount are passed on to the validity check.
     */
    public void showtimedialog(String startInputtime, String endInputtime, int storeId, final int discountId, final boolean isdiscount) {
        select_storeId = storeId;
        ArrayList<String> time1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> time2Items = new ArrayList<>();
        if (startInputtime.substring(0, 1).equals("0")) {
            startInputtime = startInputtime.substring(1);
        }
        if (endInputtime.substring(0, 1).equals("0")) {
            endInputtime = endInputtime.substring(1);
        }
        String[] splitstart = startInputtime.split(":");
        String[] splitend = endInputtime.split(":");
        Integer starthour = new Integer(splitstart[0]);
        Integer endhour = new Integer(splitend[0]);

        int hournum = endhour - starthour;
        for (int i = 0; i <= hournum; i++) {
            int newstart = starthour + i;
            // Hours below 10 get a leading zero again, so the picked time reads like "08:30".
            if (newstart < 10) {
                time1Items.add("0" + newstart);
            } else {
                time1Items.add("" + newstart);
            }

            ArrayList<String> optionsItems = new ArrayList<>();
            time2Items.add(optionsItems);
            optionsItems.add("00");
            optionsItems.add("30");

        }
        String finalStarttime = startInputtime;
        String finalEndtime = endInputtime;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // gettime is built as hour:minute from the two picked indexes. time2Items holds
                // one minute list per hour, so options1 indexes both lists.
                gettime = time1Items.get(options1) + ":" + time2Items.get(options1).get(options2);
                // The local check must pass before the server check runs; otherwise a toast asks
                // for another time.
                if (CommonUtil.gettime(querydate, finalStarttime, finalEndtime, gettime)) {
                    queryIsValid(discountId,querydate,isdiscount);
                } else {
                    ToastUtils.showToast(StoreReservationOrderActivity.this, "该时间不可预约，请重新选择时间");
                }

            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(querydate)
                .setTitleSize(14)
                .setSubCalSize(16)
                .setLineSpacingMultiplier(10.0f)
                .setTitleColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(17)
                .setLabels("时", "分", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        pvOptions.setPicker(time1Items, time2Items);
        String[] split = startInputtime.split(":");
        // The first hour is preselected, and the minute is preselected as 30 when the start time's
        // minutes are 30. This only sets the initial position; the 00 slot of the first hour can
        // still be picked and is then checked at 451.
        pvOptions.setSelectOptions(0, Integer.parseInt(split[1]) == 30 ? 1 : 0);
        pvOptions.show();
    }

    /**
     * The server check goes with the discount id, the booking date and the stored access token.
     * Only errCode 0 moves on to the order screen; any other code shows the server's message.
     */
    private void queryIsValid(final int discountId, final String reservationDate, final boolean isdiscount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("discountId", discountId + "");
        map.put("shutDate", reservationDate);
        String token = SharedPrefHelper.getInstance(this).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.TIMETRUE, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                if (data.getErrCode() == 0) {//去填写订单
                    toOrderFilling(isdiscount);
                } else {
                    ToastUtils.showToast(StoreReservationOrderActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    String gettime;

    /**
     * gettime and select_storeId must already be set by showtimedialog and its listener, since
     * both are read here.
     */
    private void toOrderFilling(boolean isdiscount) {
        Intent intent = new Intent(this, OrderFillingOrderActivity.class);
        intent.putExtra("type", yuYue_Type);
        intent.putExtra("comment", comment);
        intent.putExtra("defaultJiYou", defaultJiYou);
        intent.putExtra("from", from);
        intent.putExtra("carId", carId);

        intent.putExtra("licenseplate", licenseplate);
        intent.putExtra("mycardata", mycardata);
        intent.putExtra("totalPrice", final_discount);
        intent.putExtra("originalCost", goodPrice);
        DateUtils dUtils = new DateUtils();
        String str = querydate;
        // querydate is split into year, month and day to get the weekday. The time extra has the
        // form yyyy-MM-dd(weekday) HH:mm, and servicetime has the same text without the weekday.
        String[] split = str.split("-");
        String week = dUtils.getWeekByDateStr(new Integer(split[0]), new Integer(split[1]), new Integer(split[2]));
        intent.putExtra("time", str+"("+week+")"+" "+gettime);
        intent.putExtra("servicetime", querydate + " " + gettime);
        if (from.equals("MainTianActivity")) {
            intent.putExtra("objectArrayList", oneItemBeanArrayList);
        } else {
            intent.putExtra("objectArrayList", selected_metallist);
        }
        // The store is found by id. Its rates are written into the shared item beans before both
        // are put into the intent. If no id matches, neither the rates nor the store extra are
        // set.
        for (int i = 0; i < oneStoreBeanList.size(); i++) {
            StoreInfoBean.OneStoreBean oneStoreBean = oneStoreBeanList.get(i);
            if (oneStoreBeanList.get(i).getId() == select_storeId) {
                if (from.equals("MainTianActivity")) {
                    toUpdataMaintainDiscount(oneStoreBean, isdiscount);
                } else {
                    toUpDataMetalDiscount(oneStoreBean, isdiscount);
                }
                intent.putExtra("store", oneStoreBean);
                break;
            }
        }
        startActivity(intent);
    }

    /**
     * isdiscount picks banjin or banjin2. The rate and a rounded money value go into every steel
     * item with a carSteel, whether or not it is selected. Example: guide 1000 at rate 8.5 gives
     * 850.
     */
    private void toUpDataMetalDiscount(StoreInfoBean.OneStoreBean oneStoreBean, boolean isdiscount) {
        double metaldiscount;
        if (isdiscount) {
            metaldiscount = oneStoreBean.getBanjin();
        } else {
            metaldiscount = oneStoreBean.getBanjin2();
        }
        metallist = selected_metallist;
        for (int i = 0; i < metallist.size(); i++) {
            for (int j = 0; j < metallist.get(i).getSteelItem().size(); j++) {
                MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItemBean = metallist.get(i).getSteelItem().get(j);

                if (steelItemBean.getCarSteel() != null) {
                    steelItemBean.getCarSteel().setdiscount(metaldiscount);//将该4s店折扣设置为该项目的折扣
                    steelItemBean.getCarSteel().setmoney((int) Math.round(steelItemBean.getCarSteel().getGuidePrice() * metaldiscount * 0.1));
                }
            }
        }
    }

    /**
     * isdiscount true picks baoyang, weixiu and gongshi; false picks the second-tier fields.
     * Repair items get the repair discount; all other items get the maintain one.
     */
    private void toUpdataMaintainDiscount(StoreInfoBean.OneStoreBean oneStoreBean, boolean isdiscount) {
        double maintain_discount;
        double repair_discount;
        double gongshi_discount;
        if (isdiscount) {
            maintain_discount = oneStoreBean.getBaoyang();
            repair_discount = oneStoreBean.getWeixiu();
            gongshi_discount = oneStoreBean.getGongshi();
        } else {
            maintain_discount = oneStoreBean.getBaoyang2();
            repair_discount = oneStoreBean.getWeixiu2();
            gongshi_discount = oneStoreBean.getGongshi2();
        }
        // Both item kinds take the same labour rate. Only the parts rate and the money value,
        // guide × rate × 0.1 rounded, differ. Example: guide 400 at rate 7.5 gives 300.
        for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
            if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                oneItemBeanArrayList.get(i).getServiceItemBean().setdiscount(repair_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setGongshi(gongshi_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setmoney((int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * repair_discount * 0.1));
                //选择维修的话 设置维修的折扣 和工时折扣 和不选维修的话设置养护的折扣和工时折扣
            } else {
                oneItemBeanArrayList.get(i).getServiceItemBean().setdiscount(maintain_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setGongshi(gongshi_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setmoney((int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * maintain_discount * 0.1));
            }
        }

    }

}
