/*
 * Backs the store-details screen. It fetches a store's details, pages of its reviews and
 * car-specific prices over HTTP, and hands each parsed result back to the owning
 * StoreDetailsActivity. Booking runs as a fixed chain. First, showtimedialog builds an
 * hour/half-hour picker from the opening times. A pick is then checked locally, and queryIsValid
 * asks the server. Only on errCode 0 does toOrderFilling reprice the selected items and start the
 * order-filling screen. The presenter reads many activity fields directly (reservationDate,
 * projectfrom, the item lists, databean) and keeps the picked time in gettime between the picker
 * callback and the intent.
 */
package com.belvizo.car.store_model.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.model.commentInfo;
import com.belvizo.car.model.pirceInfo;
import com.belvizo.car.model.storeDetailsInfo;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;
import com.belvizo.car.ui.adapter.CommentAdapter;
import com.belvizo.car.ui.costomview.RefreshListView;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DateUtils;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreDetailsPresenter {
    StoreDetailsActivity mcontext;
    CommentAdapter adapter;
    RelativeLayout errorLayout;
    /**
     * Picked time as hour, colon and minute (e.g. "08:30"), written in the picker callback and
     * read by toOrderFilling for the "time" and "servicetime" extras.
     */
    String gettime;
    String currentDate;
    /**
     * Sent as the "totalPrice" extra in toOrderFilling; this class only reads it, so its value is
     * whatever outside code assigns (0 by default for an int).
     */
    public int final_discount;
    int storeId;
    public StoreDetailsPresenter(StoreDetailsActivity context, CommentAdapter adapter, RelativeLayout errorLayout) {
        this.mcontext=context;
        this.adapter=adapter;
        this.errorLayout=errorLayout;
    }

    /**
     * Loads one store's details with the saved access token. A loading dialog covers the request
     * and is dismissed in both callbacks. On success the parsed bean goes to the activity and the
     * error layout is hidden; on failure the error layout is shown instead.
     */
    public void tohttp(int id){
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",id+"");

        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken",token);
        DialogUtil.showLoadingDialog(mcontext,"加载中");
        HttpManager.getInstance().doPostObject(Contant.MDXQ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                storeDetailsInfo data = jsonUtils.parseJson(xdata, storeDetailsInfo.class);
                mcontext.initdata(data);
               errorLayout.setVisibility(View.GONE);
                DialogUtil.dissMissDialog(mcontext);
            }

            @Override
            public void onFail(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
                DialogUtil.dissMissDialog(mcontext);
            }
        });
    }

    /**
     * Grade filter of the reviews now held in listEvaluate; 0 means no filter, matching
     * tocommenthttp leaving out the grade parameter.
     */
    int mgrade=0;
    /**
     * Reviews accumulated over pages for the current grade; the adapter is always given this same
     * list object.
     */
    List<commentInfo.ListEvaluateBean> listEvaluate=new ArrayList<>();
    /**
     * Fetches one page of a store's reviews, with grade 0 sending no grade filter. A grade change
     * clears earlier pages, so the new list starts with whatever page was requested.
     */
    public void tocommenthttp(int id, int currentPage, final int grade, final RefreshListView lv){
        HashMap<String,Object> map=new HashMap<>();
        map.put("storeId",id+"");
        map.put("currentPage",currentPage+"");
        map.put("v","1");

        if (grade!=0){
            map.put("grade",grade+"");
        }

        HttpManager.getInstance().doPostObject(Contant.MDPJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                commentInfo data = jsonUtils.parseJson(xdata, commentInfo.class);
                // A non-zero errCode leaves the list and adapter untouched, but loading still ends
                // below.
                if (data.getErrCode()==0){

                         if (data.getListEvaluate().size()==0){

                         }

                    // Same grade means paging, so results are appended. For example, with mgrade 0
                    // and grade 0, page 2 adds to page 1's items. Switching to grade 5 clears the
                    // list, keeps only this response and records 5 in mgrade.
                    if (mgrade==grade){
                        listEvaluate.addAll(data.getListEvaluate());
                    }else {
                        mgrade=grade;
                        listEvaluate.clear();
                        listEvaluate.addAll(data.getListEvaluate());
                    }
                    adapter.setData(listEvaluate);

                }

                // Runs on both the errCode 0 and non-zero paths, so the list view leaves its
                // loading state.
                lv.loadComplete();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(mcontext,"网络异常，请稍后重试");
                // A failed request for a new grade clears the old grade's reviews from view.
                // mgrade is left unchanged, so a retry with that grade still counts as a change.
                if (mgrade!=grade){
                    listEvaluate.clear();
                    adapter.setData(listEvaluate);
                }

                lv.loadComplete();
            }
        });
    }


    /**
     * Requests prices for a car at a store (id). The parsed result reaches the activity only when
     * errCode is 0; a failed request leaves the screen as it is.
     */
    public void refreshcardata(int carid, int id) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("carId",carid+"");
        map.put("id",id+"");

        HttpManager.getInstance().doPostObject(Contant.SXJG, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                pirceInfo data = jsonUtils.parseJson(xdata, pirceInfo.class);
                if (data.getErrCode()==0){
                    mcontext.initcarData(data);
                }

            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * True when the activity's reservationDate equals CommonUtil's current-date string. Plain
     * equals is used, so both must use the same format; the date is also kept in currentDate.
     */
    public Boolean gettotadayDate(){

        currentDate= CommonUtil.getcurrentDate();
        if (currentDate.equals(mcontext.reservationDate)){
            return true;
        }else {
            return false;
        }

    }

    /**
     * Builds a two-level picker. The first wheel holds every whole hour from the start hour to the
     * end hour inclusive, and the second holds "00" and "30" for each hour. A selection is
     * validated locally, then by the server through queryIsValid. storeId is stored on the
     * presenter.
     */
    public void showtimedialog(final String starttime, final String endtime, int storeId, final int discountId, final boolean isdiscount){
        this.storeId=storeId;

        // 时间选择器，两级联动（时、分）
        final OptionsPickerView pvOptions;
        final ArrayList<String> time1Items = new ArrayList<>();
        final ArrayList<ArrayList<String>> time2Items = new ArrayList<>();
        String start=starttime;
        String end=endtime;
        // Strips one leading zero, so "08:30" becomes "8:30". substring(0,1) needs non-empty
        // times. The stripped strings are what CommonUtil.gettime receives as opening bounds.
        if (start.substring(0,1).equals("0")){
            start=start.substring(1);
        }

        if (end.substring(0,1).equals("0")){
            end=end.substring(1);
        }

        String[] splitstart = start.split(":");
        String[] splitend = end.split(":");

        Integer starthour= new Integer(splitstart[0]);

        // Inclusive hour count: start "8:30" and end "18:00" give 18 - 8 + 1 = 11 hours, 08
        // through 18. Minutes are ignored here, so edge options such as 08:00 or 18:30 rely on the
        // later check.
        int hournum= new Integer(splitend[0])-starthour+1;
        //添加一级联动数据
        for (int i = 0; i < hournum; i++) {

            int newstart=starthour+i;
            // Hours below 10 are zero-padded so the assembled time reads like "08:30".
            if (newstart<10){
                time1Items.add("0"+newstart);
            }else {
                time1Items.add(newstart+"");
            }
            ArrayList<String> optionsItems = new ArrayList<>();
            time2Items.add(optionsItems);
            optionsItems.add("00");
            optionsItems.add("30");
        }

        final String finalStarttime = start;
        final String finalEndtime = end;
        pvOptions = new OptionsPickerView.Builder(mcontext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                gettime = time1Items.get(options1)+":"+time2Items.get(options1).get(options2);

                // Local check of the picked time against the reservation date and opening bounds.
                // Only a passing time goes on to the server check; otherwise a toast asks for
                // another time.
                Boolean isvalidtime = CommonUtil.gettime(mcontext.reservationDate, finalStarttime, finalEndtime, gettime);

                if (isvalidtime){
                    queryIsValid(discountId,mcontext.reservationDate,isdiscount);
                }else {
                    ToastUtils.showToast(mcontext,"该时间不可预约，请重新选择时间");
                }



            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(mcontext.reservationDate)//标题
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleColor(mcontext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mcontext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mcontext.getResources().getColor(R.color.colorPrimary))
                .setTitleBgColor(mcontext.getResources().getColor(R.color.white))
                .setBgColor(mcontext.getResources().getColor(R.color.white))
                .setContentTextSize(17)//滚轮文字大小

                .setLabels("时", "分", "")//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0,0,0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true

                .isDialog(false)//是否显示为对话框样式
                .build();
        // Every hour gets its own two-item minute list, so the second wheel offers 00 and 30
        // whichever hour is chosen.
        pvOptions.setPicker(time1Items, time2Items);//两级选择器


        // Preselects the first hour and the matching minute: an opening time of "09:30" starts the
        // wheels at 09:30, any other minute at 09:00. The unstripped starttime is used here, but
        // its minute part is the same.
        String minute= starttime.split(":")[1];
        int i1 = Integer.parseInt(minute);
        if (i1==30){
            pvOptions.setSelectOptions(0,1);
        }else {
            pvOptions.setSelectOptions(0,0);
        }

        pvOptions.show();
    }

    //调用接口，验证所选时间是否可以预定
    private void queryIsValid(int discountId, String reservationDate, final boolean isdiscount) {
        // Server-side availability check for the discount id and reservation date. errCode 0 leads
        // on to toOrderFilling; any other code shows the server's message.
        HashMap<String,Object> map=new HashMap<>();
        map.put("discountId",discountId+"");
        map.put("shutDate", reservationDate);

        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken",token);

        HttpManager.getInstance().doPostObject(Contant.TIMETRUE, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo isvaliddata = jsonUtils.parseJson(xdata, RefisterInfo.class);

                if (isvaliddata.getErrCode()==0){//可以叫车
                    toOrderFilling(isdiscount);
                }else {//不可以叫车  弹出提示
                    ToastUtils.showToast(mcontext,isvaliddata.getMsg());
                }

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    //跳转到填写订单的界面
    private void toOrderFilling(boolean isdiscount) {

        // Extras come from the activity's current fields plus gettime and final_discount, so a
        // picker selection must have set gettime first.
        Intent intent = new Intent(mcontext, OrderFillingOrderActivity.class);
        intent.putExtra("from",mcontext.projectfrom);
        intent.putExtra("carId",mcontext.carId);
        intent.putExtra("totalPrice",final_discount);
        intent.putExtra("originalCost",mcontext.originalCost);
        intent.putExtra("mycardata",mcontext.mycardata);

        //计算周几
        DateUtils dUtils = new DateUtils();
        // reservationDate is split on '-' into year, month and day, so it needs at least three
        // numeric parts. The weekday goes in parentheses in "time", while "servicetime" carries
        // only date and time.
        String[] split = mcontext.reservationDate.split("-");
        String week = dUtils.getWeekByDateStr(new Integer(split[0]), new Integer(split[1]), new Integer(split[2]));
        intent.putExtra("time",mcontext.reservationDate+"("+week+")"+" "+gettime);

        intent.putExtra("servicetime",mcontext.reservationDate+" "+gettime);

        // One projectfrom test chooses both the list put in the intent and the repricing that
        // runs. Any value other than "MainTianActivity" is treated as the metal-plate flow.
        if (mcontext.projectfrom.equals("MainTianActivity")){
            intent.putExtra("objectArrayList", mcontext.mainlist);
        }else {
            intent.putExtra("objectArrayList", mcontext.metallist);
        }

        if (mcontext.projectfrom.equals("MainTianActivity")){
            toUpdataMaintainDiscount(mcontext.databean,mcontext.mainlist,isdiscount);
        }else {

            toUpDataMetalDiscount(mcontext.databean,mcontext.metallist,isdiscount);
        }
        intent.putExtra("store",mcontext.databean);

        mcontext.startActivity(intent);
    }

    /**
     * Sets every metal-plate item's discount and money from the store's rate, using getBanjin when
     * a discount applies and getBanjin2 otherwise. Items without a car-steel record are skipped.
     */
    private void toUpDataMetalDiscount(StoreInfoBean.OneStoreBean oneStoreBean1, ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist,boolean isdiscount) {
        //更新数据的折扣
        double metaldiscount;//金属钣金的折扣
        if (isdiscount){//是否可以使用优惠
            metaldiscount = oneStoreBean1.getBanjin();
        }else {//如果不能使用优惠，金钣折扣就是原价
            metaldiscount = oneStoreBean1.getBanjin2();
        }

        for (int i=0;i<metallist.size();i++){

            for (int j=0;j<metallist.get(i).getSteelItem().size();j++){

                MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean steelItemBean = metallist.get(i).getSteelItem().get(j);
                if (steelItemBean.getCarSteel()!=null){
                    steelItemBean.getCarSteel().setdiscount(metaldiscount);
                    // A discount of 10 leaves the guide price unchanged, since money =
                    // round(guidePrice × discount × 0.1). For example, guide price 500 at 8.5
                    // gives round(425.0) = 425.
                    steelItemBean.getCarSteel().setmoney((int) Math.round(steelItemBean.getCarSteel().getGuidePrice()*metaldiscount*0.1));
                }

            }
        }
    }

    /**
     * Reprices the maintenance list in place. Items whose className equals "维修" take the repair
     * rate and all others the maintenance rate. Each rate comes from the store's discounted getter
     * or its second, non-discount getter, depending on isdiscount.
     */
    private void toUpdataMaintainDiscount(StoreInfoBean.OneStoreBean oneStoreBean1, ArrayList<SmartMainTianBean.OneItemBean> mainlist,boolean isdiscount) {
        //更新数据的折扣
        double  maintain_discount;//保养折扣
        double  repair_discount;//维修折扣
        if (isdiscount){//是否可以使用优惠
             maintain_discount = oneStoreBean1.getBaoyang();
             repair_discount=oneStoreBean1.getWeixiu();
        }else {//如果不能使用优惠，保养和维修折扣 都用原价
             maintain_discount = oneStoreBean1.getBaoyang2();
             repair_discount=oneStoreBean1.getWeixiu2();
        }

        for (int i=0;i<mainlist.size();i++){

            if (mainlist.get(i).getClassName().equals("维修")){

                mainlist.get(i).getServiceItemBean().setdiscount(repair_discount);
                // Same tenth-based rounding as the metal path: guide price 199 at 9 gives
                // round(179.1) = 179, cast to int.
                mainlist.get(i).getServiceItemBean().setmoney((int) Math.round(mainlist.get(i).getServiceItemBean().getGuideprice()*repair_discount*0.1));

            }else {

                mainlist.get(i).getServiceItemBean().setdiscount(maintain_discount);
                mainlist.get(i).getServiceItemBean().setmoney((int) Math.round(mainlist.get(i).getServiceItemBean().getGuideprice()*maintain_discount*0.1));

            }
        }
    }
}
