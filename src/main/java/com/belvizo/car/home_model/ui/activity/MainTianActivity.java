/*
 * Shows a car's suggested service plan, fetched for its current mileage, lets the user pick items,
 * and keeps a running cart with discounted and list totals before passing the selection to a
 * reservation screen. onCreate reads the car from the intent, binds views, builds the list adapter
 * and requests the plan; on success toAllData applies discounts, preselects items and fills the
 * adapter's list. Selection changes from either adapter flow into refreshShopCart, which recounts
 * and reprices, then updateShopCart stores the totals in fields and changeDataToView redraws the
 * footer and tab labels. Editing the mileage and then touching the container reloads the plan and
 * sends the new mileage to the server.
 */
package com.belvizo.car.home_model.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.LinearLayoutLoading;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.adapter.MainTainAdapter;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.MyEvent;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.ShopCartAdapter;
import com.belvizo.car.ui.costomview.MyTextView;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainTianActivity extends BaseActivity {


    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_typename)
    TextView tvTypename;
    @InjectView(R.id.et_km)
    EditText etKm;

    @InjectView(R.id.ll_loading)
    LinearLayoutLoading ll_loading;
    @InjectView(R.id.tab_one)
    RelativeLayout tabOne;
    @InjectView(R.id.tab_second)
    RelativeLayout tabSecond;
    @InjectView(R.id.tab_Three)
    RelativeLayout tabThree;
    @InjectView(R.id.rv_all)
    RecyclerView rv_all;
    /**
     * Kept as a field so tab clicks can jump the list with scrollToPositionWithOffset.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The latest plan, replaced on every successful load and null before the first one; the
     * next-step and cart clicks check it for null.
     */
    SmartMainTianBean smartMainTianBean;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.iv_gouwuche)
    ImageView iv_gouwuche;
    /**
     * Built once, on the first cart click after a plan has loaded, and reused afterwards.
     */
    private View sheetView;
    @InjectView(R.id.tvSelectNum)
    TextView tvSelectNum;
    @InjectView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;

    /**
     * Replaced by updateShopCart with the list that refreshShopCart built; clearShopCart deselects
     * items through it.
     */
    public ArrayList<SmartMainTianBean.OneItemBean> slected_List = new ArrayList<SmartMainTianBean.OneItemBean>();

    /**
     * Footer and tab state, written only by updateShopCart and read by changeDataToView.
     * maintaintotalcount and yanghutotalcount also serve as scroll positions for the tab jumps.
     */
    int totalcount = 0;
    int totalPrice = 0;//折扣价
    int originalCost = 0;//打印价格
    int maintaincount = 0;
    int maintaintotalcount = 0;
    int reqaircount = 0;
    int reqairtotalcount = 0;
    int yanghucount = 0;
    int yanghutotalcount = 0;
    @InjectView(R.id.baoyang_size)
    TextView baoyangSize;
    @InjectView(R.id.baoyang_view)
    View baoyangView;
    @InjectView(R.id.yanghu_size)
    TextView yanghuSize;
    @InjectView(R.id.yanghu_view)
    View yanghuView;
    @InjectView(R.id.weixiu_size)
    TextView weixiuSize;
    @InjectView(R.id.weixiu_view)
    View weixiuView;
    @InjectView(R.id.tv_next)
    TextView tv_next;
    @InjectView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * The mileage of the last plan request; the container's touch listener compares it with the
     * field text to decide whether to reload.
     */
    private int mileage;
    private MyCarInfo.DataBean mycarData;
    /**
     * Backing list shared with the main adapter: index 0 holds the whole oil list as one entry,
     * followed by single maintenance, care and repair items. Code reading it must check the index
     * before casting.
     */
    ArrayList<Object> objectArrayList = new ArrayList<Object>();
    @InjectView(R.id.fl_Container)
    LinearLayout fl_Container;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;
    @InjectView(R.id.ll_all)
    LinearLayout ll_all;
    @InjectView(R.id.tv_summary)
    TextView tv_summary;
    @InjectView(R.id.tv_attention)
    TextView tv_attention;
    @InjectView(R.id.tv_now_money)
    TextView tv_now_money;
    @InjectView(R.id.tv_original)
    MyTextView tv_original;
    @InjectView(R.id.tv_save)
    TextView tv_save;
    MainTainAdapter mainTainAdapter;

    @Override
    public String activityGetText() {
        return "智能保养方案";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tian);
        // Binding must come first, because inintIntent writes into the bound header views.
        ButterKnife.inject(this);
        inintIntent();   //接受车辆的信息
        // On this first call all counts are zero, so it draws the empty-cart footer with 0/0
        // labels and installs the scroll listener.
        changeDataToView();

        // The adapter must exist before the request, because the success path ends in
        // mainTainAdapter.notifyDataSetChanged.
        initAdapter();
        getMainTianData();

        // Any touch on the container pulls focus away from the mileage field and closes the
        // keyboard, which is how an edited mileage gets committed.
        fl_Container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                fl_Container.setFocusable(true);
                fl_Container.setFocusableInTouchMode(true);
                fl_Container.requestFocus();

                CommonUtil.hideSoftKeyboard(MainTianActivity.this);

                //里程为空时不做处理
                if (TextUtils.isEmpty(etKm.getText().toString())) {
                    return false;
                }

                // Text that is not an integer, such as an overflowing number, is ignored and
                // leaves the current plan as it is.
                int newMileage;
                try {
                    newMileage = new Integer(etKm.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                // Only a changed value triggers work, so repeated touches with the same mileage
                // send no requests.
                if (!(mileage == newMileage)) {

                    // The field must be updated before getMainTianData, which reads mileage for
                    // its request.
                    mileage = newMileage;
                    getMainTianData();
                    mycarData.setMileage(mileage);
                    //上传更新车辆信息
                    String token = SharedPrefHelper.getInstance(MainTianActivity.this).getToken();

                    // The car edit call sends the whole car record with the new mileage; both
                    // callbacks are empty, so its result is not shown.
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
                        public void onFail(Exception e) {

                        }
                    });
                    // Posts the updated car on the EventBus, so subscribers elsewhere can pick up
                    // the new mileage.
                    EventBus.getDefault().post(new MyEvent("car", mycarData));

                }

                // Returning false leaves the touch unconsumed, so the container's children still
                // receive it.
                return false;
            }
        });
    }


    /**
     * Reads the car passed by the caller and fills the header image, name, type and mileage field
     * from it.
     */
    private void inintIntent() {
        mycarData = (MyCarInfo.DataBean) getIntent().getSerializableExtra("MyCarInfo.OneItemBean");

        // The header and mileage are filled only when the car details are present; otherwise
        // mileage stays 0 for the first request.
        if (mycarData!=null && mycarData.getCar()!=null) {
            //加载图片
            HttpManager.getInstance().image(MainTianActivity.this, Contant.PHOTO + mycarData.getCar().getImg(), ivLogo);
            tvName.setText(mycarData.getCar().getName() + " " + mycarData.getCar().getTypeName());
            tvTypename.setText(mycarData.getCar().getGenerationName() + " " + mycarData.getCar().getVersionsName());
            // The mileage is cast to int for both the field text and the stored value, so later
            // comparisons with the typed integer match.
            etKm.setText((int) mycarData.getMileage() + "");
            mileage = (int) mycarData.getMileage();

        }


    }

    /**
     * Redraws the footer and the tab labels from the count and price fields, and installs the
     * scroll listener that follows the visible section.
     */
    private void changeDataToView() {

        // When scrolling stops, the tab matching the first visible row is highlighted, using the
        // item's class name.
        rv_all.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    SmartMainTianBean.OneItemBean item = null;
                    RecyclerView.LayoutManager layoutManager = rv_all.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        //获取第一个可见的itemPosition
                        int firstVisibleItem_Position = linearLayoutManager.findFirstVisibleItemPosition();

                        // Position 0 holds the oil list, not a OneItemBean, so it is never cast
                        // and counts as the maintenance tab.
                        if (firstVisibleItem_Position != 0) {
                            item = (SmartMainTianBean.OneItemBean) objectArrayList.get(firstVisibleItem_Position);
                        }
                        if (firstVisibleItem_Position == 0) {
                            tobackgound(true, false, false);
                        } else if (item.getClassName().equals("保养")) {
                            tobackgound(true, false, false);
                        } else if (item.getClassName().equals("养护")) {
                            tobackgound(false, true, false);
                        } else if (item.getClassName().equals("维修")) {
                            tobackgound(false, false, true);
                        }

                    }
                }

            }
        });

        // Each redraw resets the highlight to the first tab, whatever section is on screen.
        tobackgound(true, false, false);
        // With any item selected the footer shows the count and prices and the next button takes
        // the active color; otherwise the price area is hidden and the button is greyed.
        if (totalcount > 0) {
            ll_content.setVisibility(View.VISIBLE);
            tvSelectNum.setVisibility(View.VISIBLE);
            tvDeliveryFee.setVisibility(View.GONE);
            tv_next.setBackgroundColor(Color.parseColor("#FB9620"));
            tv_now_money.setText(""+Math.round(totalPrice));

            tvSelectNum.setText("" + totalcount);
            tv_original.setText("¥"+Math.round(originalCost));
            // The saving is the list total minus the discounted total, e.g. 250 − 210 shows as
            // 省¥40.
            int ai=originalCost-totalPrice;
            tv_save.setText("省¥"+ai);
        } else {
            ll_content.setVisibility(View.GONE);
            tvSelectNum.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.VISIBLE);
            tv_next.setBackgroundColor(Color.parseColor("#9D9D9D"));
        }
        // The labels read selected/total per section, e.g. one oil item and two of three
        // maintenance items give 3/4.
        baoyangSize.setText("保养（" + maintaincount + "/" + maintaintotalcount + ")");
        yanghuSize.setText("养护（" + yanghucount + "/" + yanghutotalcount + ")");
        weixiuSize.setText("维修（" + reqaircount + "/" + reqairtotalcount + ")");


    }


    /**
     * The adapter shares objectArrayList, so toAllData's refill appears once it notifies the
     * adapter.
     */
    private void initAdapter() {
        mainTainAdapter = new MainTainAdapter(this, objectArrayList, smartMainTianBean, new MainTainAdapter.MyInterFace() {
            @Override
            public void sendItem(SmartMainTianBean.OneItemBean other_OneItemBean) {
                tv_summary.setText(other_OneItemBean.getSummary());
                tv_attention.setText(other_OneItemBean.getAttention());
                ll_all.setVisibility(View.VISIBLE);
                refreshShopCart();
            }

            @Override
            public void refreshShopCartListener() {
                refreshShopCart();
            }
        });

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_all.setLayoutManager(layoutManager);
        rv_all.setAdapter(mainTainAdapter);
    }


    /**
     * Requests the plan for the car id and the current mileage, showing the loading view until
     * either callback runs.
     */
    public void getMainTianData() {
        ll_loading.setVisibility(View.VISIBLE);

        HashMap<String, Object> map = new HashMap<>();
        map.put("carId", mycarData.getCarId());
        map.put("mileage", mileage);

        HttpManager.getInstance().doPostObject(Contant.BAOYANG, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                smartMainTianBean = jsonUtils.parseJson(xdata, SmartMainTianBean.class);

                // The plan counts as having items only if the maintenance, care or repair list is
                // non-empty; the oil list is not part of this test, and toAllData runs only in
                // this branch.
                if (smartMainTianBean.getBaoyang().size() + smartMainTianBean.getYanghu().size() + smartMainTianBean.getWeixiu().size() > 0) {
                    //有项目数据
                    toAllData();
                    rlNull.setVisibility(View.GONE);
                } else {
                    rlNull.setVisibility(View.VISIBLE);
                }

                // Any successful answer hides both the spinner and the error layout.
                ll_loading.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);

            }

            @Override
            public void onFail(Exception e) {
                ll_loading.setVisibility(View.GONE);
                // The error layout holds iv_error, whose click retries this request.
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Prepares a freshly loaded plan for display: fills in default discounts, sets each item's
     * discounted part price and preselection, and rebuilds objectArrayList.
     */
    public void toAllData() {
        // Discounts are in tenths, so a non-positive value becomes 10, meaning full price (price ×
        // 10 × 0.1).
        if (smartMainTianBean.getMaintain_discount() <= 0) {
            smartMainTianBean.setMaintain_discount(10.00);
        }
        if (smartMainTianBean.getMetalplate_discount() <= 0) {
            smartMainTianBean.setMetalplate_discount(10.00);
        }
        if (smartMainTianBean.getRepair_discount() <= 0) {
            smartMainTianBean.setRepair_discount(10.00);
        }
        // 0 means the answer has no worktime discount; the maintain discount then stands in.
        if(smartMainTianBean.getWorktime_discount() != 0) {
            // Only a negative worktime discount reaches this check, and it is reset to full price.
            if (smartMainTianBean.getWorktime_discount() <= 0) {
                smartMainTianBean.setWorktime_discount(10.00);
            }
        }else{
            smartMainTianBean.setWorktime_discount(smartMainTianBean.getMaintain_discount());
        }
        //设置机油机滤
        boolean isfirst = true;
        List<SmartMainTianBean.OneItemBean> jiyou_NetList = smartMainTianBean.getJiyou();
        for (int i = 0; i < jiyou_NetList.size(); i++) {
            SmartMainTianBean.OneItemBean bean = jiyou_NetList.get(i);
            if (bean.getNotebook() != null) {

                bean.setIsSelected(true);
                isfirst = false;
            } else {
                bean.setIsSelected(false);
            }

            //设置折扣
            double discount = smartMainTianBean.getMaintain_discount();
            bean.getServiceItemBean().setdiscount(discount);

            //打印价格
            double maintain_discountd = bean.getServiceItemBean().getGuideprice();

            //设置折扣价格
            int originalCost_discounted = (int) Math.round(maintain_discountd * discount * 0.1);
            bean.getServiceItemBean().setmoney(originalCost_discounted);

        }
        if (isfirst && !jiyou_NetList.isEmpty()) {
            jiyou_NetList.get(0).setIsSelected(true);
        }

        //重新加载时清除旧数据
        objectArrayList.clear();
        // The whole oil list goes in as one row at index 0, ahead of all single items.
        objectArrayList.add(jiyou_NetList);

        //设置保养
        List<SmartMainTianBean.OneItemBean> baoyang_NetList = smartMainTianBean.getBaoyang();
        for (int i = 0; i < baoyang_NetList.size(); i++) {
            // Items that came with a notebook entry are preselected; all others start unselected,
            // on every reload.
            if (baoyang_NetList.get(i).getNotebook() != null) {
                baoyang_NetList.get(i).setIsSelected(true);
            } else {
                baoyang_NetList.get(i).setIsSelected(false);
            }
            //设置折扣
            double discount = smartMainTianBean.getMaintain_discount();
            baoyang_NetList.get(i).getServiceItemBean().setdiscount(discount);

            //打印价格
            double maintain_discountd = baoyang_NetList.get(i).getServiceItemBean().getGuideprice();

            //设置折扣价格
            int originalCost_discounted = (int) Math.round(maintain_discountd * discount * 0.1);
            baoyang_NetList.get(i).getServiceItemBean().setmoney(originalCost_discounted);
            objectArrayList.add(baoyang_NetList.get(i));
        }

        //设置养护
        List<SmartMainTianBean.OneItemBean> yanghu_NetList = smartMainTianBean.getYanghu();
        for (int i = 0; i < yanghu_NetList.size(); i++) {
            if (yanghu_NetList.get(i).getNotebook() != null) {
                yanghu_NetList.get(i).setIsSelected(true);
            } else {
                yanghu_NetList.get(i).setIsSelected(false);
            }
            //设置折扣
            double discount = smartMainTianBean.getMaintain_discount();
            yanghu_NetList.get(i).getServiceItemBean().setdiscount(discount);

            //打印价格
            double maintain_discountd = yanghu_NetList.get(i).getServiceItemBean().getGuideprice();

            //设置折扣价格
            int originalCost_discounted = (int) Math.round(maintain_discountd * discount * 0.1);
            yanghu_NetList.get(i).getServiceItemBean().setmoney(originalCost_discounted);
            objectArrayList.add(yanghu_NetList.get(i));
        }
        //设置维修
        List<SmartMainTianBean.OneItemBean> weixiu_NetList = smartMainTianBean.getWeixiu();
        for (int i = 0; i < weixiu_NetList.size(); i++) {
            if (weixiu_NetList.get(i).getNotebook() != null) {
                weixiu_NetList.get(i).setIsSelected(true);
            } else {
                weixiu_NetList.get(i).setIsSelected(false);
            }
            //设置折扣
            double discount = smartMainTianBean.getRepair_discount();
            weixiu_NetList.get(i).getServiceItemBean().setdiscount(discount);

            //打印价格
            double maintain_discountd = weixiu_NetList.get(i).getServiceItemBean().getGuideprice();

            //设置折扣价格
            int originalCost_discounted = (int) Math.round(maintain_discountd * discount * 0.1);
            weixiu_NetList.get(i).getServiceItemBean().setmoney(originalCost_discounted);
            objectArrayList.add(weixiu_NetList.get(i));
        }

        // One notify after the full rebuild redraws the list from the refilled objectArrayList.
        mainTainAdapter.notifyDataSetChanged();
    }

    /**
     * Walks all four lists of the current plan, collecting the selected items, per-section counts
     * and both totals, then hands them to updateShopCart.
     */
    public void refreshShopCart() {
        int selectedcount = 0;
        int boayang_selectedcount=0;
        int baoyang_totalcount = 0;
        int yanghu_selectedcount = 0;
        int yanghu_totalcount = 0;
        int repair_selectedcount = 0;
        int repair_totalcount = 0;

        float totalPrice_original = 0;
        int totalPrice_discount = 0;
        ArrayList<SmartMainTianBean.OneItemBean> another_slected_List = new ArrayList<SmartMainTianBean.OneItemBean>();
        //遍历所有列表中选中的项
        List<SmartMainTianBean.OneItemBean> jiyou_NetList = smartMainTianBean.getJiyou();
        if (jiyou_NetList.size() > 0) {
            // The oil group counts as one slot in the maintenance total, while each selected oil
            // item adds to the maintenance selected count.
            baoyang_totalcount++;
        }
        for (int i = 0; i < jiyou_NetList.size(); i++) {
            SmartMainTianBean.OneItemBean bean = jiyou_NetList.get(i);
            if (bean.getIsSelected()) {
                selectedcount++;
                another_slected_List.add(bean);
                //价格
                totalPrice_discount += bean.getServiceItemBean().getmoney();
                double totalPrice_finall_discount=bean.getServiceItemBean().getServicefeeguideprice()
                        *smartMainTianBean.getWorktime_discount()*0.1;
                totalPrice_discount += (int)Math.round(totalPrice_finall_discount);

                // The list total adds the rounded part guide price and labour fee, e.g. 200 + 50 =
                // 250 for the same item.
                totalPrice_original += (int) Math.round(bean.getServiceItemBean().getGuideprice());
                totalPrice_original += (int) Math.round(bean.getServiceItemBean().getServicefeeguideprice());

                boayang_selectedcount++;
            }
        }

        //遍历保养列表
        List<SmartMainTianBean.OneItemBean> baoyang_NetList = smartMainTianBean.getBaoyang();
        // Uses += because the oil slot may already be counted; the care and repair totals below
        // are plain assignments.
        baoyang_totalcount += baoyang_NetList.size();
        for (int i = 0; i < baoyang_NetList.size(); i++) {
            if (baoyang_NetList.get(i).getIsSelected()) {
                selectedcount++;
                another_slected_List.add(baoyang_NetList.get(i));
                //价格
                totalPrice_discount += baoyang_NetList.get(i).getServiceItemBean().getmoney();
                double totalPrice_finall_discount=  baoyang_NetList.get(i).getServiceItemBean().getServicefeeguideprice()
                        *smartMainTianBean.getWorktime_discount()*0.1;
                totalPrice_discount += (int)Math.round(totalPrice_finall_discount);

                totalPrice_original += (int) Math.round(baoyang_NetList.get(i).getServiceItemBean().getGuideprice());
                totalPrice_original += (int) Math.round(baoyang_NetList.get(i).getServiceItemBean().getServicefeeguideprice());

                boayang_selectedcount++;
            }
        }

        //养护列表
        List<SmartMainTianBean.OneItemBean> yanghu_NetList = smartMainTianBean.getYanghu();
        yanghu_totalcount = yanghu_NetList.size();
        for (int i = 0; i < yanghu_NetList.size(); i++) {
            if (yanghu_NetList.get(i).getIsSelected()) {
                selectedcount++;
                another_slected_List.add(yanghu_NetList.get(i));
                //价格
                totalPrice_discount += yanghu_NetList.get(i).getServiceItemBean().getmoney();

                double totalPrice_finall_discount=  yanghu_NetList.get(i).getServiceItemBean().getServicefeeguideprice()
                        *smartMainTianBean.getWorktime_discount()*0.1;
                totalPrice_discount += (int)Math.round(totalPrice_finall_discount);

                totalPrice_original += (int) Math.round(yanghu_NetList.get(i).getServiceItemBean().getGuideprice());
                totalPrice_original += (int) Math.round(yanghu_NetList.get(i).getServiceItemBean().getServicefeeguideprice());

                yanghu_selectedcount++;
            }
        }

        //维修列表
        List<SmartMainTianBean.OneItemBean> weixiu_NetList = smartMainTianBean.getWeixiu();
        repair_totalcount = weixiu_NetList.size();
        for (int i = 0; i < weixiu_NetList.size(); i++) {
            if (weixiu_NetList.get(i).getIsSelected()) {
                selectedcount++;
                another_slected_List.add(weixiu_NetList.get(i));
                //价格
                totalPrice_discount += weixiu_NetList.get(i).getServiceItemBean().getmoney();

                double totalPrice_finall_discount=  weixiu_NetList.get(i).getServiceItemBean().getServicefeeguideprice()
                        *smartMainTianBean.getWorktime_discount()*0.1;
                totalPrice_discount += (int)Math.round(totalPrice_finall_discount);

                totalPrice_original += (int) Math.round(weixiu_NetList.get(i).getServiceItemBean().getGuideprice());
                totalPrice_original += (int) Math.round(weixiu_NetList.get(i).getServiceItemBean().getServicefeeguideprice());

                repair_selectedcount++;
            }
        }

        // The selected counts go in as maintenance, repair, care, but the totals as maintenance,
        // care, repair; updateShopCart expects exactly this order.
        updateShopCart(selectedcount, totalPrice_discount, totalPrice_original, another_slected_List, boayang_selectedcount, repair_selectedcount, yanghu_selectedcount, baoyang_totalcount, yanghu_totalcount, repair_totalcount);
    }

    /**
     * Stores the counts and totals from refreshShopCart in the fields, redraws the footer and
     * swaps the cart icon.
     */
    @SuppressLint("NewApi")
    public void updateShopCart(int totalCount, int totalPrice_discount, float totalPrice_original, ArrayList<SmartMainTianBean.OneItemBean> slected_List,
                               int boayang_selectedcount, int repair_selectedcount, int yanghu_selectedcount, int baoyang_totalcount, int yanghutotalcount, int repair_totalcount) {
        totalcount = totalCount;//已选套餐总数量
        // The float list total is rounded here into the int field that the footer and the
        // reservation intent use.
        originalCost = Math.round(totalPrice_original);
        totalPrice = totalPrice_discount;
        maintaincount = boayang_selectedcount;
        maintaintotalcount = baoyang_totalcount;
        reqaircount = repair_selectedcount;
        reqairtotalcount = repair_totalcount;
        yanghucount = yanghu_selectedcount;
        this.yanghutotalcount = yanghutotalcount;
        this.slected_List = slected_List;
        changeDataToView();
        // An empty selection shows the plain cart icon; any selected item shows the filled one.
        if (slected_List.size() <= 0) {
            iv_gouwuche.setBackground(getResources().getDrawable(R.drawable.gouwuche));
        } else {
            iv_gouwuche.setBackground(getResources().getDrawable(R.drawable.shopping));
        }
    }


    /**
     * Null until the cart sheet is first built.
     */
    public ShopCartAdapter shopCartAdapter;

    /**
     * Inflates the cart sheet and gives its list an adapter over the current plan whose callbacks
     * remove one item or clear all.
     */
    private View onCreateSheetView() {
        View view = View.inflate(this, R.layout.cart_list, null);
        RecyclerView rvCart = (RecyclerView) view.findViewById(R.id.rl_cart);

        shopCartAdapter = new ShopCartAdapter(this, smartMainTianBean, new ShopCartAdapter.ShopCartInterFace() {
            @Override
            public void refreshlistListener() {
                deleteSingleShopCart();
            }

            @Override
            public void clearShopCartListener() {
                clearShopCart();
            }
        });
        rvCart.setLayoutManager(new LinearLayoutManager(MainTianActivity.this, LinearLayoutManager.VERTICAL, false));
        rvCart.setAdapter(shopCartAdapter);

        return view;
    }

    /**
     * Recomputes first, so slected_List is the new selection before the main list redraws and the
     * cart adapter gets it.
     */
    public void deleteSingleShopCart() {
        refreshShopCart();

        mainTainAdapter.notifyDataSetChanged();
        shopCartAdapter.setData(slected_List);
    }

    /**
     * Deselects every item in the current selection, then recomputes; deleteSingleShopCart
     * replaces slected_List only after the loop ends.
     */
    public void clearShopCart() {
        for (int i = 0; i < slected_List.size(); i++) {
            slected_List.get(i).setIsSelected(false);
        }
        deleteSingleShopCart();
    }

    /**
     * One handler for all bound clicks, told apart by view id.
     */
    @OnClick({R.id.tv_next, R.id.tab_one, R.id.tab_second, R.id.tab_Three, R.id.iv_gouwuche,R.id.ll_all,R.id.iv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Does nothing until a plan has loaded.
                if (smartMainTianBean == null) {
                    break;
                }
                Intent intent = new Intent(this, StoreReservationActivity.class);
                intent.putExtra("from", "MainTianActivity");
                intent.putExtra("objectArrayList", slected_List);
                // The default oil is the first oil item of the plan, or null when the plan has
                // none.
                intent.putExtra("defaultJiYou", (Serializable) (smartMainTianBean.getJiyou().isEmpty() ? null : smartMainTianBean.getJiyou().get(0)));
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("originalCost", originalCost);
                intent.putExtra("carId", mycarData.getCarId());
                intent.putExtra("licenseplate", mycarData.getLicenseplate());
                intent.putExtra("mycardata",mycarData);

                startActivity(intent);
                break;
            case R.id.tab_one:
                layoutManager.scrollToPositionWithOffset(0, 0);
                tobackgound(true, false, false);

                break;
            case R.id.tab_second:
                // The care section starts right after the oil row and the maintenance items: an
                // oil list plus 3 maintenance items gives 4, the first care row.
                layoutManager.scrollToPositionWithOffset(maintaintotalcount, 0);
                tobackgound(false, true, false);

                break;
            case R.id.tab_Three:
                // The repair section starts after the maintenance and care totals, e.g. 4 + 2 =
                // position 6.
                layoutManager.scrollToPositionWithOffset(maintaintotalcount + yanghutotalcount, 0);
                tobackgound(false, false, true);

                break;
            case R.id.iv_gouwuche:
                // The sheet view and its adapter are created on the first use after the plan has
                // loaded, as the adapter keeps that plan, and then reused.
                if (sheetView == null && smartMainTianBean != null)

                {
                    sheetView = onCreateSheetView();
                }

                // The cart button toggles the sheet: it closes an open sheet, and opens one only
                // if something is selected.
                if (bottomSheetLayout.isSheetShowing())

                {
                    bottomSheetLayout.dismissSheet();
                }

                else
                {

                    if (slected_List != null && slected_List.size() > 0) {
                        // The cart adapter gets the current selection each time before the sheet
                        // is shown.
                        shopCartAdapter.setData(slected_List);
                        bottomSheetLayout.showWithSheetView(sheetView);
                    }

                }
                break;
            case R.id.ll_all:
                // Tapping the summary panel hides it again.
                ll_all.setVisibility(View.GONE);
                break;
            case R.id.iv_error:
                getMainTianData();
                break;
        }
    }


    /**
     * Highlights the tab whose flag is true: its label takes the primary color and its underline
     * shows; the others get black text and a white underline. Every call here passes exactly one
     * true flag.
     */
    private void tobackgound(boolean boolean1, boolean boolean2, boolean boolean3) {
        baoyangSize.setTextColor(boolean1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        yanghuSize.setTextColor(boolean2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        weixiuSize.setTextColor(boolean3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        baoyangView.setBackgroundColor(boolean1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        yanghuView.setBackgroundColor(boolean2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        weixiuView.setBackgroundColor(boolean3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
    }


}
