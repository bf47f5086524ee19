/*
 * Lists stores that can take the services chosen on an earlier screen on one booking date, then
 * leads from a chosen store and time to the order form. onCreate reads the intent first (origin,
 * selected items, car), then builds the store list and a horizontal date strip, and loads stores
 * for tomorrow. Each date change, from the strip or from a result with code 200, updates querydate
 * and reloads. Prices are guide prices times a store's discount value times 0.1. Several fields
 * are static so the static price method can read the origin and item lists.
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
import com.belvizo.car.home_model.bean.StoreInfoBean.OneStoreBean;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.model.dateselect;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;
import com.belvizo.car.ui.adapter.DateAdapter;
import com.belvizo.car.ui.adapter.StoreReservationAdapter;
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

public class StoreReservationActivity extends BaseActivity {


    @InjectView(R.id.rl_store)
    RecyclerView rl_store;

    /**
     * Handed to the adapter once in initAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    List<StoreInfoBean.OneStoreBean> oneStoreBeanList =new ArrayList<>();

    private StoreReservationAdapter storeReservationAdapter;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Booking date as yyyy-MM-dd; sent as chooseDate, matched against date-strip entries and split
     * on '-' into year, month and day in toOrderFilling, so its format must stay fixed.
     */
    public String querydate;
    /**
     * Store chosen in showtimedialog; toOrderFilling looks it up in oneStoreBeanList by this id.
     */
    int select_storeId;
    /**
     * Comma-separated ids of the chosen items, built once in initIntent; for ids 3, 7 and 9 it
     * reads "3,7,9".
     */
    private StringBuffer serviceItemId;
    /**
     * Original cost from the intent extra "originalCost" (0 when absent), forwarded unchanged to
     * the details and order screens.
     */
    public static int goodPrice;
    public int final_discount;
    public MyCarInfo.DataBean mycardata;
    private DateUtils dateUtils;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    public String licenseplate;
    private int carId;
    /**
     * Origin screen name; "MainTianActivity" selects the maintenance and repair branch and
     * "MetalPlateActivity" the sheet-metal branch in each price and request method. Static so the
     * static getIsdiscountPrice can read it.
     */
    public static String from;
    /**
     * Chosen maintenance and repair items; read by the price methods and rewritten with one
     * store's prices in toUpdataMaintainDiscount.
     */
    public static ArrayList<SmartMainTianBean.OneItemBean> oneItemBeanArrayList;
    private SmartMainTianBean.OneItemBean defaultJiYou;
    /**
     * Chosen sheet-metal groups; only steel items whose carSteel is selected count toward ids and
     * totals.
     */
    public static ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> selected_metallist;
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist ;
    @InjectView(R.id.rl_date)
    RecyclerView rlDate;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Entries of the date strip, built in initRiQi; each carries a date string whose first ten
     * characters are yyyy-MM-dd, and a select flag.
     */
    private List<dateselect> getlist1;
    private DateAdapter dateAdapter;
    String currentDate;
    private List<String> getlist=new ArrayList<>();
    /**
     * Time picked in the picker as HH:mm, such as "09:30"; appended to the booking date in
     * toOrderFilling.
     */
    String gettime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_reservation);
        ButterKnife.inject(this);
        // initIntent must run first: getStoreData reads from, carId and serviceItemId, and the
        // store click handler reads the origin lists.
        initIntent();
        // The adapter must exist before getStoreData, which calls notifyDataSetChanged on it
        // straight away.
        initAdapter();
        dateUtils = new DateUtils();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Booking starts one day ahead, so the first query and the date strip both begin at
        // tomorrow's date.
        calendar.add(Calendar.DATE, 1);
        Date date = calendar.getTime();
       querydate = sdf.format(date);
        getStoreData();
        //初始化日期
        initRiQi(querydate);

    }
    /**
     * Reloads stores for querydate: the list is emptied and the adapter notified first so stores
     * of the previous date vanish while the request runs. A response with errCode 0 is appended
     * and normalised by tosetdata; any response hides the error layout, a failed request shows it,
     * and tapping it calls this method again.
     */
    public void getStoreData() {
        oneStoreBeanList.clear();
        storeReservationAdapter.notifyDataSetChanged();
       //请求门店数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", MyApplication.lon);
        map.put("lat", MyApplication.lat);
        map.put("carId", carId);
        map.put("isDistance", "1");
        // Flags come back as {baoyang, weixiu, banjin}, each 0 or 1, and are sent under those
        // three keys.
        int[] togetproject = togetproject();
        map.put("baoyang",togetproject[0] );
        map.put("weixiu",togetproject[1] );
        map.put("banjin", togetproject[2]);
        map.put("chooseDate", querydate);
        map.put("serviceItemId", serviceItemId);
        HttpManager.getInstance().doPostObject(Contant.MDLB, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                StoreInfoBean storeInfoBean = jsonUtils.parseJson(xdata, StoreInfoBean.class);
                if (storeInfoBean.getErrCode()==0)
                {
                    oneStoreBeanList.addAll(storeInfoBean.getData());
                    tosetdata();
                }
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces zero or negative discount values from the server with 10. Prices are guide price
     * times value times 0.1, so 10 means full price: a 300 guide price with 10 stays 300, while 8
     * would give 240. The store-car maintenance and repair discounts are replaced only when
     * negative, so a zero there stays zero.
     */
    private void tosetdata() {
        //防止服务器返回的数据为0
        for(int k=0;k<oneStoreBeanList.size();k++){
            OneStoreBean oneStoreBean = oneStoreBeanList.get(k);
            if (oneStoreBean.getBaoyang()<=0)
            {
                oneStoreBean.setBaoyang(10);
            }
            if (oneStoreBean.getBaoyang2()<=0)
            {
                oneStoreBean.setBaoyang2(10);
            }
            if (oneStoreBean.getBanjin()<=0)
            {
                oneStoreBean.setBanjin(10);
            }
            if (oneStoreBean.getBanjin2()<=0)
            {
                oneStoreBean.setBanjin2(10);
            }
            if (oneStoreBean.getWeixiu()<=0)
            {
                oneStoreBean.setWeixiu(10);
            }
            if (oneStoreBean.getWeixiu2()<=0)
            {
                oneStoreBean.setWeixiu2(10);
            }
            if (oneStoreBean.getGongshi()<=0)
            {
                oneStoreBean.setGongshi(10);
            }
            if (oneStoreBean.getGongshi2()<=0)
            {
                oneStoreBean.setGongshi2(10);
            }
            //钣金
            if (oneStoreBean.getStoreCar().getMetalplateDiscount()<=0)
            {
                oneStoreBean.getStoreCar().setMetalplateDiscount(10);
            }
            //保养
            if (oneStoreBean.getStoreCar().getMaintainDiscount()<0)
            {
                oneStoreBean.getStoreCar().setMaintainDiscount(10);
            }
            //维修
            if (oneStoreBean.getStoreCar().getRepairDiscount()<0)
            {
                oneStoreBean.getStoreCar().setRepairDiscount(10);
            }
        }
        // An empty result shows the empty-state layout; otherwise it is hidden and the list
        // redrawn.
        if (oneStoreBeanList.size()<=0)
        {
            rlNull.setVisibility(View.VISIBLE);
        }else
        {
            rlNull.setVisibility(View.GONE);
            storeReservationAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 carries the date chosen on another screen under "selected_date" as
        // yyyy-MM-dd.
        if(resultCode==200){
            String selected_date = data.getStringExtra("selected_date");
            Log.e("yyy","data1  "+selected_date);
            // Clears every strip entry's flag, then flags the entry whose first ten characters
            // equal the chosen date and scrolls it to the left edge; with no match nothing is
            // highlighted, but stores are still reloaded for that date.
            for (int i = 0; i < getlist1.size(); i++) {
                dateselect dateselect = getlist1.get(i);
                dateselect.setSelect(false);
                //选择的时间与可预约的日期吻合
                if (dateselect.getDate().substring(0,10).equals(selected_date)) {
                    linearLayoutManager.scrollToPositionWithOffset(i,0);
                    dateselect.setSelect(true);
                }
            }
            dateAdapter.notifyDataSetChanged();
            querydate = selected_date;
            //重新获取选择日期的门店
            getStoreData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //判断传递进来的信息
    private int[] togetproject() {
       int baoyang=0;
        int weixiu=0;
        int banjin=0;
        int projects[];
        if (from.equals("MainTianActivity"))
        {
            for (int i=0;i<oneItemBeanArrayList.size();i++)
            {
                SmartMainTianBean.OneItemBean oneItemBean = oneItemBeanArrayList.get(i);
                if (oneItemBean.getClassName().equals("维修"))
                {
                    weixiu=1;
                }
                if (oneItemBean.getClassName().equals("保养")||oneItemBean.getClassName().equals("养护"))
                {
                    baoyang=1;
                }
            }
            projects=new int[]{baoyang, weixiu, banjin};
        }else{
            projects=new int[]{0, 0, 1};
        }
        return projects;

    }
    @Override
    public String activityGetText() {
        return "4S店选择";
    }
    @OnClick(R.id.error_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_layout:
                getStoreData();
                break;
        }
    }

    //初始化日期
    private void initRiQi(String querydate) {
        getlist1 = dateUtils.getlist(querydate);

        dateAdapter = new DateAdapter(this, getlist1, new DateAdapter.OnItemClickInterFace() {
            @Override
            public void OnItemClicklistener(String data) {
                StoreReservationActivity.this.querydate=data;
                //刷新数据
                getStoreData();
            }
        });
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        rlDate.setLayoutManager(linearLayoutManager);
        rlDate.setAdapter(dateAdapter);
    }


    /**
     * Reads the origin and its item list, then builds serviceItemId. Only the two known origins
     * load a list; any other origin leaves both static lists as they were and serviceItemId empty.
     */
    private void initIntent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        serviceItemId = new StringBuffer();
        if (from.equals("MainTianActivity")) {
            oneItemBeanArrayList = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("objectArrayList");
            defaultJiYou = (SmartMainTianBean.OneItemBean) intent.getSerializableExtra("defaultJiYou");
        } else if(from.equals("MetalPlateActivity")){
            selected_metallist = (ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>) intent.getSerializableExtra("objectArrayList");
        }
        //保养与维修
        if (from.equals("MainTianActivity")) {
            if (oneItemBeanArrayList!=null&&oneItemBeanArrayList.size()>0) {
                for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                    int id = oneItemBeanArrayList.get(i).getId();
                    // Every id except the last gets a trailing comma, so ids 4 and 6 give "4,6".
                    if (i == oneItemBeanArrayList.size() - 1)
                    {
                        serviceItemId.append("" + id);
                    } else
                    {
                        serviceItemId.append(id + ",");
                    }
                }
            }
          //钣金
        }else if (from.equals("MetalPlateActivity")){
            // Only steel items whose carSteel is selected count; a comma goes before each id once
            // the buffer is non-empty, giving "5,8" for ids 5 and 8.
            for (int i = 0; i < selected_metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = selected_metallist.get(i).getSteelItem();
                for (int j=0;j<steelItem.size();j++)
                {
                    if (steelItem.get(j).getCarSteel().getSelect())
                    {
                        if (serviceItemId.length() > 0) {
                            serviceItemId.append(",");
                        }
                        serviceItemId.append("" + steelItem.get(j).getId());
                    }
                }
            }
        }
        goodPrice = intent.getIntExtra("originalCost", 0);
        mycardata = (MyCarInfo.DataBean) intent.getSerializableExtra("mycardata");
        licenseplate=intent.getStringExtra("licenseplate");
        // -1 stands for a missing car id.
        carId = intent.getIntExtra("carId", -1);
    }


    /**
     * Store list adapter; tapping a store opens the store details screen with the booking date and
     * both totals for that store, the discounted one from getIsdiscountPrice and the full one from
     * getnodiscountPrice.
     */
    private void initAdapter() {
        storeReservationAdapter = new StoreReservationAdapter(this,gettotadayDate(), oneStoreBeanList, new StoreReservationAdapter.OnItemClickInterFace() {
            @Override
            public void OnItemClicklistener(OneStoreBean data) {
                  Intent intent = new Intent(StoreReservationActivity.this, StoreDetailsActivity.class);
                  intent.putExtra("from", "StoreResetrvationActivity");
                  intent.putExtra("projectfrom", from);
                  intent.putExtra("oneStoreBean", data);
                  intent.putExtra("originalCost", goodPrice);
                  intent.putExtra("carId", carId);
                  intent.putExtra("selected_mainlist", oneItemBeanArrayList);
                  intent.putExtra("selected_metallist", selected_metallist);
                  intent.putExtra("reservationDate",querydate);
                  intent.putExtra("isdicount",getIsdiscountPrice(data));
                  intent.putExtra("nodicount",getnodiscountPrice(data));
                  //传递车辆信息
                  intent.putExtra("mycardata", mycardata);
                  startActivity(intent);
            }
        });
        rl_store.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_store.setAdapter(storeReservationAdapter);
    }
    /**
     * True only when CommonUtil's current date string equals querydate exactly.
     */
    public Boolean gettotadayDate() {
        //返回true代表当天
        currentDate = CommonUtil.getcurrentDate();
        if (currentDate.equals(querydate)) {
            return true;
        } else
        {
            return false;
        }
    }
    //获取折扣价格
    public static int getIsdiscountPrice(OneStoreBean discountdata) {

        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist = selected_metallist;
        int sum1=0;
        if (from.equals("MainTianActivity")) {
            for (int i=0;i<oneItemBeanArrayList.size();i++)
            {
                if (oneItemBeanArrayList.get(i).getClassName().equals("维修"))
                {
                    //维修
                    sum1= sum1+ (int)Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice()*discountdata.getWeixiu()*0.1);
                    sum1= sum1+ (int)Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice()*discountdata.getGongshi()*0.1);
                }else
                {
                    //保养
                    sum1= sum1+ (int)Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice()*discountdata.getBaoyang()*0.1);
                    sum1= sum1+ (int)Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice()*discountdata.getGongshi()*0.1);
                }

            }
        }else if (from.equals("MetalPlateActivity"))
        {
            //钣金
            for (int i=0;i<metallist.size();i++)
            {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                for (int j=0;j<metallist.get(i).getSteelItem().size();j++)
                {
                    MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                    if (carSteel.getSelect())
                    {
                        sum1 = sum1 + (int) Math.round(carSteel.getGuidePrice()*discountdata.getBanjin()*0.1);
                    }
                }
            }


        }
        return sum1;
    }
    //最终价格的原价
    public int getnodiscountPrice(OneStoreBean discountdata) {
        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist = selected_metallist;
        int price1=0;
            if (from.equals("MainTianActivity")) {
                for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                    // oneItemBeanArrayList  存放了保养和维修的信息
                    if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                        //维修
                        double weixiu = discountdata.getWeixiu2();
                        double guideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice();
                        price1= price1+ (int)Math.round(weixiu*guideprice*0.1);
                        double gongshi = discountdata.getGongshi2();
                        double servicefeeguideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice();
                        price1= price1+ (int)Math.round(gongshi*servicefeeguideprice*0.1);
                    } else {
                        //保养
                        double byyh = discountdata.getBaoyang2();
                        double guideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice();
                        price1= price1+ (int)Math.round(byyh*guideprice*0.1);
                        double byhgs = discountdata.getGongshi2();
                        double servicefeeguideprice = oneItemBeanArrayList.get(i).getServiceItemBean().getServicefeeguideprice();
                        price1= price1+ (int)Math.round(byhgs*servicefeeguideprice*0.1);
                    }
                }
            }else if (from.equals("MetalPlateActivity"))
            {
                for (int i=0;i<metallist.size();i++)
                {
                    List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                    for (int j=0;j<metallist.get(i).getSteelItem().size();j++)
                    {
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(j).getCarSteel();
                        if (carSteel.getSelect())
                        {
                            price1 = price1 + (int) Math.round(carSteel.getGuidePrice()*discountdata.getBanjin2()*0.1);
                        }
                    }
                }
            }
        return price1;
    }

    /**
     * Opens an hour and half-hour picker for one store between starttime and endtime, given as
     * H:mm or HH:mm. Hours run from start to end inclusive, each offered with "00" and "30": 08:00
     * to 12:30 gives hours 08 to 12, ten choices. A choice is checked by CommonUtil.gettime
     * against the date and bounds, since the first and last hours can offer times outside the
     * range, and only then by the server.
     */
    public void showtimedialog(final String starttime, final String endtime, final int storeId, final int discountId, final boolean isdiscount) {
        select_storeId=storeId;
        //选项1
        final ArrayList<String> time1Items = new ArrayList<>();
        //选项2
        final ArrayList<ArrayList<String>> time2Items = new ArrayList<>();
        String st1=starttime;
        String et1=endtime;
        // One leading zero is dropped before parsing, so "08:30" becomes "8:30"; hours below 10
        // are padded back with a zero for display.
        if (starttime.substring(0,1).equals("0"))
        {
            st1=starttime.substring(1);
        }
        if (endtime.substring(0,1).equals("0"))
        {
            et1=endtime.substring(1);
        }

        String substart[]=st1.split(":");
        String subend[]=et1.split(":");
        //计算相差小时
        //8:00  12:30
        Integer starthour=new Integer(substart[0]);

        Integer endhour=new Integer(subend[0]);
        int hournum=endhour-starthour;

        for(int i=0;i<=hournum;i++){
            int newstart=starthour+i;
            if (newstart<10){
                time1Items.add("0"+newstart);
            }else{
                time1Items.add(""+newstart);
            }

            ArrayList<String> optionsItems = new ArrayList<String>();
            time2Items.add(optionsItems);
            optionsItems.add("00");
            optionsItems.add("30");
        }
        final String finalStarttime = st1;
        final String finalEndtime = et1;
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                gettime = time1Items.get(options1)+":" + time2Items.get(options1).get(options2);
                boolean isbetween = CommonUtil.gettime(querydate, finalStarttime, finalEndtime, gettime);
                if (isbetween)
                {
                    queryIsValid(discountId,querydate,isdiscount);
                }else
                {
                    ToastUtils.showToast(StoreReservationActivity.this,"该时间不可预约，请重新选择时间");
                }
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(querydate+"")
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setLineSpacingMultiplier(10)
                .setTitleColor(getResources().getColor(R.color.colorPrimary))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setContentTextSize(17)//滚轮文字大小
                .setLabels("时", "分", "")//设置选择的三级单位
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0,0,0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // The lists must be set before the selection below, which picks the starting half hour: a
        // start of 08:30 opens at 08:30, and 08:00 opens at 08:00.
        pvOptions.setPicker(time1Items,time2Items);//二级选择器
        String s = starttime.split(":")[1];
        int i =  Integer.parseInt(s)==30?1:0;
        pvOptions.setSelectOptions(0, i);
        pvOptions.show();

    }

    /**
     * Asks the server whether the store's discount is still open on the date; errCode 0 continues
     * to the order form, other codes show the server's message, and a failed request leaves the
     * screen unchanged.
     */
    private void queryIsValid(int discountId, String reservationDate, final boolean isdiscount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("discountId", ""+discountId);
        map.put("shutDate", reservationDate);
        String token = SharedPrefHelper.getInstance(this).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.TIMETRUE, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                if (data.getErrCode() == 0) {
                    toOrderFilling(isdiscount);
                } else {
                    ToastUtils.showToast(StoreReservationActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }


    /**
     * Opens the order form with the car, the chosen items, the time as "yyyy-MM-dd(weekday) HH:mm"
     * and, for servicetime, "yyyy-MM-dd HH:mm".
     */
    private void toOrderFilling(boolean isdiscount) {
        Intent intent = new Intent(this, OrderFillingOrderActivity.class);
        intent.putExtra("defaultJiYou", defaultJiYou);
        intent.putExtra("from",from);
        intent.putExtra("carId",carId);
        intent.putExtra("licenseplate",licenseplate);
        intent.putExtra("mycardata", mycardata);
        intent.putExtra("totalPrice", final_discount);
        intent.putExtra("originalCost",goodPrice);
        DateUtils dUtils = new DateUtils();//自定义工具类
        // querydate must be yyyy-MM-dd: its three parts are parsed as year, month and day to get
        // the weekday text.
        String[] querys = querydate.split("-");
        String weekByDateStr = dUtils.getWeekByDateStr(new Integer(querys[0]), new Integer(querys[1]), new Integer(querys[2]));
        intent.putExtra("time",querydate+"("+weekByDateStr+")"+" "+gettime);
        intent.putExtra("servicetime",querydate+" "+gettime);
        if (from.equals("MainTianActivity")) {
            intent.putExtra("objectArrayList", oneItemBeanArrayList);
        }else
        {
            intent.putExtra("objectArrayList", selected_metallist);
        }

        // Finds the chosen store, rewrites the item prices with its discounted or full values and
        // attaches it; the loop stops at the first id match, and without one no store is attached.
        for (int i=0;i<oneStoreBeanList.size();i++)
        {
            OneStoreBean oneStoreBean = oneStoreBeanList.get(i);
            if (oneStoreBeanList.get(i).getId()==select_storeId)
            {
                //判断是保养维修还是钣金
                if (from.equals("MainTianActivity")) {
                    //维修保养
                   toUpdataMaintainDiscount(oneStoreBean,isdiscount);
                } else
                {
                    //钣金
                    toUpDataMetalDiscount(oneStoreBean,isdiscount);
                }
                intent.putExtra("store",oneStoreBean);
                break;
            }
        }
        startActivity(intent);

    }

    /**
     * Writes a discount value and money into every steel item that has carSteel, selected or not:
     * banjin when isdiscount, else banjin2. With a 400 guide price and 7.5 the money is
     * round(300.0) = 300.
     */
    private void toUpDataMetalDiscount(OneStoreBean  oneStoreBean1 ,boolean isdiscount) {
        ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist = selected_metallist;
        //钣金
        double metaldiscount;
        if (isdiscount)
        {
          metaldiscount = oneStoreBean1.getBanjin();
        }else
        {
            //原价
          metaldiscount = oneStoreBean1.getBanjin2();
        }
        //切换成原价或者优惠价格
        for (int i = 0; i < metallist.size(); i++) {
            for (int j=0;j<metallist.get(i).getSteelItem().size();j++)
            {
                MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItemBean = metallist.get(i).getSteelItem().get(j);
                if (steelItemBean.getCarSteel()!=null) {
                    steelItemBean.getCarSteel().setdiscount(metaldiscount);
                    int round = (int) Math.round(steelItemBean.getCarSteel().getGuidePrice() * metaldiscount * 0.1);
                    steelItemBean.getCarSteel().setmoney(round);
                }
            }

        }
    }

    /**
     * Writes the store's discount values into each item: "维修" items take the repair value, all
     * others the maintenance value, and all take the labour value via setGongshi. isdiscount picks
     * the first value set, otherwise the second. Money comes from the guide price alone, so a 180
     * guide price at 9 gives 162.
     */
    private void toUpdataMaintainDiscount(OneStoreBean oneStoreBean,boolean isdiscount) {
        double maintain_discount;
        double repair_discount;
        double gongshi_discount;

        if (isdiscount)
        {
            maintain_discount = oneStoreBean.getBaoyang();
            repair_discount = oneStoreBean.getWeixiu();
            gongshi_discount = oneStoreBean.getGongshi();

        }else {
            maintain_discount = oneStoreBean.getBaoyang2();
            repair_discount = oneStoreBean.getWeixiu2();
            gongshi_discount = oneStoreBean.getGongshi2();

        }

        for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
            //保养维修
            if (oneItemBeanArrayList.get(i).getClassName().equals("维修")) {
                oneItemBeanArrayList.get(i).getServiceItemBean().setdiscount(repair_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setGongshi(gongshi_discount);
                int round = (int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * repair_discount * 0.1);
                oneItemBeanArrayList.get(i).getServiceItemBean().setmoney(round);
            } else {
                oneItemBeanArrayList.get(i).getServiceItemBean().setdiscount(maintain_discount);
                oneItemBeanArrayList.get(i).getServiceItemBean().setGongshi(gongshi_discount);
                int round = (int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice() * maintain_discount * 0.1);
                oneItemBeanArrayList.get(i).getServiceItemBean().setmoney(round);
            }
        }
    }
}
