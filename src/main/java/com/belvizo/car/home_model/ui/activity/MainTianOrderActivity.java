/*
 * Shows a maintenance plan for one car as a single scrolling list grouped into three tabbed
 * sections, lets the user tick items into a cart with live prices, and hands the selection to a
 * reservation screen. onCreate reads the car from the intent, fills the header, builds the list
 * adapter and posts carId and mileage to the server. On success, toAllData normalises the
 * discounts, prices every item and flattens the groups into objectArrayList; refreshShopCart then
 * totals the ticked items. updateShopCart copies those totals into fields, and changeDataToView
 * redraws the summary bar and tab counters from them. Taps meet in onViewClicked, and adapter
 * callbacks come back through refreshShopCart, so totals are rebuilt from the items' isSelected
 * flags after each change.
 */
package com.belvizo.car.home_model.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.belvizo.car.home_model.ui.adapter.MainTainOrderAdapter;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.ShopCartAdapter;
import com.belvizo.car.ui.costomview.MyTextView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.jsonUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainTianOrderActivity extends BaseActivity {

    /**
     * These fields are filled by the injector when ButterKnife.inject runs in onCreate, and they
     * are null before that.
     */
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_typename)
    TextView tvTypename;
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
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.iv_gouwuche)
    ImageView iv_gouwuche;
    @InjectView(R.id.tvSelectNum)
    TextView tvSelectNum;
    @InjectView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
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

    /**
     * Car passed in under the key "MyCarInfo.OneItemBean". initAdapter, getMainTianData and the
     * reservation intents all dereference it, so they expect the extra to be present.
     */
    private MyCarInfo.DataBean mycarData;


    private View sheetView;
    /**
     * Car mileage truncated to an int. It is sent with carId in the plan request and stays 0 when
     * no car was passed.
     */
    private int mileage;
    private LinearLayoutManager layoutManager;
    MainTainOrderAdapter mainTainAdapter;
    SmartMainTianBean smartMainTianBean;
    /**
     * Created together with the sheet view on the first cart tap after loading.
     * deleteSingleShopCart and the cart tap call setData on it, so both rely on the sheet having
     * been built.
     */
    public ShopCartAdapter shopCartAdapter;
    /**
     * Ticked items, in jiyou, baoyang, yanghu, weixiu order. updateShopCart replaces this list
     * with a new one on every recount, so a holder of the previous list does not see later
     * changes.
     */
    public ArrayList<SmartMainTianBean.OneItemBean> slected_List = new ArrayList<>();
    int totalcount = 0;  //选中的配件数
    int totalPrice = 0;  //选中的配件总价
    int originalCost = 0;
    int maintaincount = 0; //保养选中的
    int maintaintotalcount = 0;//保养总共的
    /**
     * reqaircount and reqairtotalcount count the weixiu group, and yanghucount and
     * yanghutotalcount count the yanghu group. maintaintotalcount counts the oil group as one
     * entry plus each baoyang item.
     */
    int reqaircount = 0;
    int reqairtotalcount = 0;
    int yanghucount = 0;
    int yanghutotalcount = 0;


    /**
     * Flat list the adapter draws. Index 0 holds the whole jiyou List as one entry, followed by
     * every baoyang, yanghu and weixiu OneItemBean in that order. The scroll listener and the tab
     * jumps rely on this layout: for example, 3 oils and 4 baoyang items put baoyang at positions
     * 1 to 4 and the first yanghu item at 5.
     */
    ArrayList<Object> objectArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtoa_layout);
        // Views must be injected before inintIntent and changeDataToView touch them. The adapter
        // must exist before the request callback calls setData on it. Hence this order.
        ButterKnife.inject(this);
        inintIntent();
        changeDataToView();
        initAdapter();
        getMainTianData();
    }

    /**
     * Without a car, this returns early and the header stays empty. The header image URL is
     * Contant.PHOTO followed by the car's img path.
     */
    private void inintIntent() {
        mycarData = (MyCarInfo.DataBean) getIntent().getSerializableExtra("MyCarInfo.OneItemBean");
        if (mycarData==null||mycarData.getCar()==null){
            return;
        }

        HttpManager.getInstance().image(this, Contant.PHOTO + mycarData.getCar().getImg(), ivLogo);
        tvName.setText(mycarData.getCar().getName() + " " + mycarData.getCar().getTypeName());
        tvTypename.setText(mycarData.getCar().getGenerationName() + " " + mycarData.getCar().getVersionsName());
        mileage = (int) mycarData.getMileage();
    }

    private void changeDataToView() {

        // setOnScrollListener replaces any earlier listener, so the repeated calls made through
        // updateShopCart leave exactly one listener rather than a stack of them.
        rv_all.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //静止滑动的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SmartMainTianBean.OneItemBean oneItemBean = null;
                    RecyclerView.LayoutManager layout = rv_all.getLayoutManager();
                    if (layout instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layout;
                        int firstVisibleItem_Position = manager.findFirstVisibleItemPosition();
                        // Position 0 holds the jiyou List entry, not a OneItemBean, so the cast is
                        // done only for later positions.
                        if (firstVisibleItem_Position != 0) {
                            oneItemBean = (SmartMainTianBean.OneItemBean) objectArrayList.get(firstVisibleItem_Position);
                        }
                        if (firstVisibleItem_Position == 0) { //如果第一个可见部分是0位置，默认把第一个标签颜色变颜色，其他颜色还原
                            tobackgound(true, false, false);
                        } else {
                            // The first visible item's className picks the tab to highlight. A
                            // className matching none of the three leaves the highlight unchanged.
                            if (oneItemBean.getClassName().equals("保养")) {
                                tobackgound(true, false, false);
                            } else if (oneItemBean.getClassName().equals("养护")) {
                                tobackgound(false, true, false);
                            } else if (oneItemBean.getClassName().equals("维修")) {
                                tobackgound(false, false, true);
                            }
                        }
                    }
                }
            }
        });

        //默认设置第一个选中，颜色
        tobackgound(true, false, false);
        // totalcount stays 0 until the first refreshShopCart, so the call from onCreate always
        // draws the empty-cart state with a grey next button.
        if (totalcount > 0) {
            //当前选中的大于0
            ll_content.setVisibility(View.VISIBLE);
            tvSelectNum.setVisibility(View.VISIBLE);
            tvDeliveryFee.setVisibility(View.GONE);
            tv_next.setBackgroundColor(Color.parseColor("#FB9620"));
            tv_now_money.setText(Math.round(totalPrice) + ""); //现价
            tvSelectNum.setText(totalcount + "");
            tv_original.setText("¥" + (Math.round(originalCost))); //过去的价格
            // Example: originalCost 250 and totalPrice 205 give a saving of 45, shown after the 省¥
            // prefix.
            int num = originalCost - totalPrice;  //省的价格
            tv_save.setText("省¥" + num);
        } else {
            ll_content.setVisibility(View.GONE);
            tvSelectNum.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.VISIBLE);
            tv_next.setBackgroundColor(Color.parseColor("#9D9D9D"));
        }

        // Each counter shows selected/total for its group, e.g. 2 of 5. The first group's total
        // counts all oils as a single entry, while each ticked oil adds one to its selected count.
        baoyangSize.setText("保养（" + (maintaincount) + "/" + maintaintotalcount + ")");
        yanghuSize.setText("养护（" + yanghucount + "/" + yanghutotalcount + ")");
        weixiuSize.setText("维修（" + reqaircount + "/" + reqairtotalcount + ")");
    }

    //初始化adapter
    private void initAdapter() {
        // Reads mycarData.getCar() directly, so it requires both the car extra and its car to be
        // set.
        mainTainAdapter = new MainTainOrderAdapter(this, mycarData.getCar().getName(), objectArrayList, new MainTainOrderAdapter.MyInterFace() {
            // sendItem fills the ll_all overlay with the item's summary and attention text and
            // shows it. A tap on the overlay hides it again in onViewClicked.
            @Override
            public void sendItem(SmartMainTianBean.OneItemBean oneItemBean) {
                //点击选项卡显示介绍内容
                tv_summary.setText(oneItemBean.getSummary());
                tv_attention.setText(oneItemBean.getAttention());
                ll_all.setVisibility(View.VISIBLE);
                refreshShopCart();
            }

            @Override
            public void refreshShopCartListener() {
                refreshShopCart();
            }

            // Opens StoreReservationOrderActivity with the same extras the next button sends to
            // StoreReservationActivity, plus type and comment. defaultJiYou is the first oil item,
            // or null when the oil list is empty. This reads smartMainTianBean, so it expects the
            // plan to have loaded.
            @Override
            public void selectItem(int type, String comment) {
                Intent intent = new Intent();
                intent.setClass(MainTianOrderActivity.this, StoreReservationOrderActivity.class);
                intent.putExtra("from", "MainTianActivity");
                intent.putExtra("objectArrayList", slected_List);
                intent.putExtra("defaultJiYou", (Serializable) (smartMainTianBean.getJiyou().isEmpty() ? null : smartMainTianBean.getJiyou().get(0)));
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("originalCost", originalCost);
                intent.putExtra("carId", mycarData.getCarId());
                intent.putExtra("licenseplate", mycarData.getLicenseplate());
                intent.putExtra("mycardata", mycarData);
                intent.putExtra("type", type);
                intent.putExtra("comment", comment);
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_all.setLayoutManager(layoutManager);
        rv_all.setAdapter(mainTainAdapter);
    }

    /**
     * 获取保养列表数据
     */
    public void getMainTianData() {
        // Shows the loader; both callbacks hide it again.
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();

        // The request body has two keys, e.g. carId with the car's id and mileage 35000.
        map.put("carId", mycarData.getCarId());
        map.put("mileage", mileage);

        Logger.d(map);

        HttpManager.getInstance().doPostObject(Contant.BAOYANG, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                smartMainTianBean = jsonUtils.parseJson(xdata, SmartMainTianBean.class);
                mainTainAdapter.setData(smartMainTianBean);
                Logger.json(xdata);
                //如果集合中的长度为0说明暂时没数据
                if (smartMainTianBean.getBaoyang().size() + smartMainTianBean.getYanghu().size() + smartMainTianBean.getWeixiu().size() <= 0) {
                    //没数据
                    rlNull.setVisibility(View.VISIBLE);
                } else {
                    //有数据
                    //数据处理
                    toAllData();
                    // toAllData and refreshShopCart run only when baoyang, yanghu or weixiu has
                    // items. Oils are not counted, so a plan that has only oils shows the empty
                    // view instead.
                    refreshShopCart();
                    rlNull.setVisibility(View.GONE);
                }
                ll_loading.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception ex) {
                // On failure the error layout is shown, and tapping its iv_error calls
                // getMainTianData again.
                ll_loading.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    public void toAllData() {
        //添加默认折扣算法方便运算
        if (smartMainTianBean.getMaintain_discount() <= 0) {
            // Discounts are in tenths, with 10 meaning full price. A zero or negative value
            // becomes 10, so each later multiply by 0.1 gives a factor of 1.
            smartMainTianBean.setMaintain_discount(10);
        }
        if (smartMainTianBean.getMetalplate_discount() <= 0) {
            smartMainTianBean.setMetalplate_discount(10);
        }
        if (smartMainTianBean.getRepair_discount() <= 0) {
            smartMainTianBean.setRepair_discount(10);
        }
        // 0 means the answer has no worktime discount; the maintain discount then stands in.
        if (smartMainTianBean.getWorktime_discount() != 0) {
            // Only a negative worktime discount reaches this point, and it becomes 10.
            if (smartMainTianBean.getWorktime_discount() <= 0) {
                smartMainTianBean.setWorktime_discount(10);
            }
        } else {
            smartMainTianBean.setWorktime_discount(smartMainTianBean.getMaintain_discount());
        }

        boolean defaultJiYou = true;  //默认机油
        //先处理机油
        List<SmartMainTianBean.OneItemBean> jiyouArrayList = smartMainTianBean.getJiyou();
        //判断机油中笔记本的值决定机油是谁
        for (int j = 0; j < jiyouArrayList.size(); j++) {
            SmartMainTianBean.OneItemBean oneItemBean = jiyouArrayList.get(j);
            // Any oil item with a notebook is preselected, and several such oils all stay
            // selected. If none has one, the first oil is selected after the loop.
            if (oneItemBean.getNotebook() != null) {
                oneItemBean.setIsSelected(true);
                defaultJiYou = false;
            } else {
                oneItemBean.setIsSelected(false);
            }
            /**
             *  计算机油价格
             *  折后价格=四舍五入（保养折扣0.1*配件Guideprice（配件指导价格））
             */
            double maintain_discount = smartMainTianBean.getMaintain_discount();
            oneItemBean.getServiceItemBean().setdiscount(maintain_discount);
            double guideprice = oneItemBean.getServiceItemBean().getGuideprice();
            // Example: guideprice 200 at discount 8 gives round(200 × 8 × 0.1) = 160, which is
            // stored as money.
            int price = (int) Math.round(guideprice * maintain_discount * (0.1));
            oneItemBean.getServiceItemBean().setmoney(price);

        }
        //默认选中第一个机油
        if (defaultJiYou && jiyouArrayList.size() > 0) {
            jiyouArrayList.get(0).setIsSelected(true);
        }
        // The whole oil list goes in as a single entry at index 0, even when it is empty.
        objectArrayList.add(jiyouArrayList);
        //保养
        List<SmartMainTianBean.OneItemBean> baoyang = smartMainTianBean.getBaoyang();
        for (int i = 0; i < baoyang.size(); i++) {
            if (baoyang.get(i).getNotebook() != null) {
                baoyang.get(i).setIsSelected(true);
            } else {
                baoyang.get(i).setIsSelected(false);
            }
            /**
             *  计算保养配件价格
             *  折后价格=四舍五入（保养折扣0.1*配件Guideprice（配件指导价格））
             */
            double maintain_discount = smartMainTianBean.getMaintain_discount();
            baoyang.get(i).getServiceItemBean().setdiscount(maintain_discount);
            double guideprice = baoyang.get(i).getServiceItemBean().getGuideprice();
            int price = (int) Math.round(guideprice * maintain_discount * (0.1));
            baoyang.get(i).getServiceItemBean().setmoney(price);

            objectArrayList.add(baoyang.get(i));
        }
        //养护
        List<SmartMainTianBean.OneItemBean> yanghu = smartMainTianBean.getYanghu();
        for (int i = 0; i < yanghu.size(); i++) {
            if (yanghu.get(i).getNotebook() != null) {
                yanghu.get(i).setIsSelected(true);
            } else {
                yanghu.get(i).setIsSelected(false);
            }
            // yanghu items are priced with the maintain discount, the same as baoyang.
            double maintain_discount = smartMainTianBean.getMaintain_discount();
            yanghu.get(i).getServiceItemBean().setdiscount(maintain_discount);
            double guideprice = yanghu.get(i).getServiceItemBean().getGuideprice();
            int price = (int) Math.round(guideprice * maintain_discount * (0.1));
            yanghu.get(i).getServiceItemBean().setmoney(price);

            objectArrayList.add(yanghu.get(i));
        }
        //维修
        List<SmartMainTianBean.OneItemBean> weixiu = smartMainTianBean.getWeixiu();
        for (int i = 0; i < weixiu.size(); i++) {
            if (weixiu.get(i).getNotebook() != null) {
                weixiu.get(i).setIsSelected(true);
            } else {
                weixiu.get(i).setIsSelected(false);
            }
            /**
             *  计算维修配件价格
             *  折后价格=四舍五入（维修折扣0.1*配件Guideprice（配件指导价格））
             */
            double repair_discount = smartMainTianBean.getRepair_discount();
            // weixiu items use the repair discount instead. The metalplate discount is normalised
            // above but not read in this method.
            weixiu.get(i).getServiceItemBean().setdiscount(repair_discount);
            double guideprice = weixiu.get(i).getServiceItemBean().getGuideprice();
            int price = (int) Math.round(guideprice * repair_discount * (0.1));
            weixiu.get(i).getServiceItemBean().setmoney(price);

            objectArrayList.add(weixiu.get(i));
        }
        // Tells the adapter, which received objectArrayList in initAdapter, that the list now
        // holds the flattened entries.
        mainTainAdapter.notifyDataSetChanged();

    }


    /**
     * 遍历选择购物车中选中的商品
     */
    public void refreshShopCart() {
        //计算
        int maintaincount = 0;//保养选中的
        // Recounts from scratch using each item's isSelected flag, so callers change flags first
        // and call this afterwards. These locals shadow the fields of the same names and reach
        // them only through updateShopCart.
        int maintaintotalcount = 0;//保养总共的
        int reqaircount = 0;
        int reqairtotalcount = 0;
        int yanghucount = 0;
        int yanghutotalcount = 0;
        int totalCount = 0;
        float costprice = 0;  //原价
        int totalPrice = 0;
        ArrayList<SmartMainTianBean.OneItemBean> slectedBean_ArrayList = new ArrayList<>();
        //机油
        List<SmartMainTianBean.OneItemBean> jiyou_NetList = smartMainTianBean.getJiyou();
        // The oil group adds one to the first group's total however many oils there are.
        if (jiyou_NetList.size() > 0 ) {
            maintaintotalcount++;
        }
        for (int i = 0; i < jiyou_NetList.size(); i++) {
            SmartMainTianBean.OneItemBean oneItemBean = jiyou_NetList.get(i);
            if (oneItemBean.getIsSelected()) {
                totalCount++;
                slectedBean_ArrayList.add(oneItemBean);
                totalPrice += oneItemBean.getServiceItemBean().getmoney();
                // Each ticked item adds its discounted part price plus its labour fee at the
                // worktime discount, while costprice adds both amounts undiscounted, each rounded.
                // Example: part 200 (money 160 at discount 8) and fee 50 at worktime 9 add 160 +
                // 45 = 205 to totalPrice and 200 + 50 = 250 to costprice.
                totalPrice += (int) Math.round(oneItemBean.getServiceItemBean().getServicefeeguideprice() * smartMainTianBean.getWorktime_discount() * (0.1));
                costprice += (int)Math.round(oneItemBean.getServiceItemBean().getGuideprice());
                costprice += (int)Math.round(oneItemBean.getServiceItemBean().getServicefeeguideprice());
                maintaincount++;
            }
        }
        //保养
        List<SmartMainTianBean.OneItemBean> baoyang_NetList = smartMainTianBean.getBaoyang();
        maintaintotalcount += baoyang_NetList.size();
        for (int i = 0; i < baoyang_NetList.size(); i++) {
            if (baoyang_NetList.get(i).getIsSelected()) {
                totalCount++;
                slectedBean_ArrayList.add(baoyang_NetList.get(i));
                totalPrice += baoyang_NetList.get(i).getServiceItemBean().getmoney();
                totalPrice += (int) Math.round(baoyang_NetList.get(i).getServiceItemBean().getServicefeeguideprice() * smartMainTianBean.getWorktime_discount() * (0.1));
                costprice += (int)Math.round(baoyang_NetList.get(i).getServiceItemBean().getGuideprice());
                costprice += (int)Math.round(baoyang_NetList.get(i).getServiceItemBean().getServicefeeguideprice());
                maintaincount++;
            }
        }
        //养护
        List<SmartMainTianBean.OneItemBean> yanghu_NetList = smartMainTianBean.getYanghu();
        // Assigned rather than added, since the yanghu total, like the weixiu total below, comes
        // from one list only.
        yanghutotalcount = yanghu_NetList.size();
        for (int i = 0; i < yanghu_NetList.size(); i++) {
            if (yanghu_NetList.get(i).getIsSelected()) {
                totalCount++;
                slectedBean_ArrayList.add(yanghu_NetList.get(i));
                totalPrice += yanghu_NetList.get(i).getServiceItemBean().getmoney();
                totalPrice += (int) Math.round(yanghu_NetList.get(i).getServiceItemBean().getServicefeeguideprice() * smartMainTianBean.getWorktime_discount() * (0.1));
                costprice += (int)Math.round(yanghu_NetList.get(i).getServiceItemBean().getGuideprice());
                costprice += (int)Math.round(yanghu_NetList.get(i).getServiceItemBean().getServicefeeguideprice());
                yanghucount++;
            }
        }
        //维修
        List<SmartMainTianBean.OneItemBean> weixiu_NetList = smartMainTianBean.getWeixiu();
        reqairtotalcount = weixiu_NetList.size();
        for (int i = 0; i < weixiu_NetList.size(); i++) {
            if (weixiu_NetList.get(i).getIsSelected()) {
                totalCount++;
                slectedBean_ArrayList.add(weixiu_NetList.get(i));
                totalPrice += weixiu_NetList.get(i).getServiceItemBean().getmoney();
                totalPrice += (int) Math.round(weixiu_NetList.get(i).getServiceItemBean().getServicefeeguideprice() * smartMainTianBean.getWorktime_discount() * (0.1));
                costprice += (int)Math.round(weixiu_NetList.get(i).getServiceItemBean().getGuideprice());
                costprice += (int)Math.round(weixiu_NetList.get(i).getServiceItemBean().getServicefeeguideprice());
                reqaircount++;
            }
        }
        // Arguments after slectedBean_ArrayList follow the parameter order of updateShopCart,
        // which differs from the order the locals were declared in.
        updateShopCart(totalCount, totalPrice, costprice, slectedBean_ArrayList, maintaincount, reqaircount,
                yanghucount, maintaintotalcount, yanghutotalcount, reqairtotalcount);
    }

    /**
     * 更新购物车列表
     */
    @SuppressLint("NewApi")
    public void updateShopCart(int totalCount, int totalPrice, float costprice, ArrayList<SmartMainTianBean.OneItemBean> slectedBean_ArrayList,
                               int maintaincount, int reqaircount, int yanghucount, int maintaintotalcount, int yanghutotalcount, int reqairtotalcount) {
        // Copies the fresh counts into the fields that changeDataToView, the tab jumps and the
        // reservation intents read, then redraws. costprice is rounded once more into
        // originalCost.
        originalCost = Math.round(costprice);//原价
        this.totalcount = totalCount;//选中的件数
        this.totalPrice = totalPrice;//最终结算的价格
        this.maintaincount = maintaincount;
        this.maintaintotalcount = maintaintotalcount;
        this.reqaircount = reqaircount;
        this.reqairtotalcount = reqairtotalcount;
        this.yanghucount = yanghucount;
        this.yanghutotalcount = yanghutotalcount;
        this.slected_List = slectedBean_ArrayList;//购物车中所有选中的对象
        changeDataToView();
        // The cart icon switches drawables by whether anything is selected. SuppressLint covers
        // setBackground, which needs API 16.
        if (slectedBean_ArrayList.size() <= 0) {
            iv_gouwuche.setBackground(getResources().getDrawable(R.drawable.gouwuche));
        } else {
            iv_gouwuche.setBackground(getResources().getDrawable(R.drawable.shopping));
        }
    }

    /**
     * 对标底view的添加
     *
     * @return
     */
    private View onCreateSheetView() {
        // Builds the bottom-sheet cart list. It is created once on the first cart tap after the
        // plan has loaded, as the adapter keeps that plan, and then reused.
        View rl = View.inflate(this, R.layout.cart_list, null);
        RecyclerView rl_cart = (RecyclerView) rl.findViewById(R.id.rl_cart);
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
        rl_cart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_cart.setAdapter(shopCartAdapter);
        return rl;
    }



    /**
     * Order matters here. refreshShopCart replaces slected_List with a new list, so setData must
     * come after it to give the sheet the current selection. The main list is redrawn so it shows
     * the changed ticks.
     */
    public void deleteSingleShopCart() {
        refreshShopCart();
        mainTainAdapter.notifyDataSetChanged();
        shopCartAdapter.setData(slected_List);
    }

    //清空购物车
    public void clearShopCart() {
        // Unticks every item in the current selection. The recount that follows then yields an
        // empty list, zero totals and the empty-cart icon.
        for (int i = 0; i < slected_List.size(); i++) {
            slected_List.get(i).setIsSelected(false);
        }
        deleteSingleShopCart();
    }

    @OnClick({R.id.tv_next, R.id.tab_one, R.id.tab_second, R.id.tab_Three, R.id.iv_gouwuche, R.id.ll_all,R.id.iv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                //点击下一步
                if (smartMainTianBean == null) {
                    // Does nothing until the plan has loaded.
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, StoreReservationActivity.class);
                intent.putExtra("from", "MainTianActivity");
                intent.putExtra("objectArrayList", slected_List);
                intent.putExtra("defaultJiYou", (Serializable) (smartMainTianBean.getJiyou().isEmpty() ? null : smartMainTianBean.getJiyou().get(0)));
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("originalCost", originalCost);
                intent.putExtra("carId", mycarData.getCarId());
                intent.putExtra("licenseplate", mycarData.getLicenseplate());
                intent.putExtra("mycardata", mycarData);
                startActivity(intent);
                break;
            case R.id.tab_one:
                layoutManager.scrollToPositionWithOffset(0, 0);
                tobackgound(true, false, false);
                break;
            case R.id.tab_second:
                // Jumps to the first yanghu row, which follows the oil entry and the baoyang
                // items. With 3 oils and 4 baoyang items, maintaintotalcount is 5.
                layoutManager.scrollToPositionWithOffset(maintaintotalcount, 0);
                tobackgound(false, true, false);
                break;
            case R.id.tab_Three:
                // Adds the yanghu count to reach the first weixiu row, e.g. 5 + 2 = 7.
                layoutManager.scrollToPositionWithOffset(maintaintotalcount + yanghutotalcount, 0);
                tobackgound(false, false, true);
                break;
            case R.id.iv_gouwuche:
                // The sheet is built only once the plan has loaded, because its adapter takes
                // smartMainTianBean. It is then kept for later taps.
                if (sheetView == null && smartMainTianBean != null) {
                    sheetView = onCreateSheetView();
                }
                if (bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                } else {
                    // With nothing selected the sheet stays closed, so the cart opens only when it
                    // has items.
                    if (slected_List != null && slected_List.size() > 0) {
                        shopCartAdapter.setData(slected_List);
                        bottomSheetLayout.showWithSheetView(sheetView);
                    }
                }
                break;
            case R.id.ll_all:
                ll_all.setVisibility(View.GONE);
                break;
            case R.id.iv_error:
                getMainTianData();
                break;
        }
    }

    /**
     * @param b1 保养 false 黑色
     * @param b2 养护 false 黑色
     * @param b3 维修 false 黑色
     */
    private void tobackgound(boolean b1, boolean b2, boolean b3) {
        // The chosen tab gets colorPrimary for both its counter text and its underline view. The
        // other tabs get black text and a white underline.
        baoyangSize.setTextColor(b1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        yanghuSize.setTextColor(b2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        weixiuSize.setTextColor(b3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        baoyangView.setBackgroundColor(b1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        yanghuView.setBackgroundColor(b2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        weixiuView.setBackgroundColor(b3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
    }


    /**
     * Supplies a fixed string to BaseActivity through this override.
     */
    @Override
    public String activityGetText() {
        return "预约";
    }
}
