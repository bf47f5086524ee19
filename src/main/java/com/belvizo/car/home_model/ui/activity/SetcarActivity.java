/*
 * Shows a maintenance plan for one car with a cost bar below it, and lets the user edit the
 * mileage to refresh the plan. onCreate reads the car from the intent, fills the header, draws the
 * cost bar with zero totals, builds SetCarAdapter and SetCarPresenter, and asks the presenter for
 * the plan by car id and mileage. updateShopCart stores new totals and items and redraws the bar,
 * and onViewClicked forwards them to StoreReservationActivity or repeats the request. A touch on
 * fl_Container commits an edited mileage: it requests the plan again, saves the car through the
 * presenter and posts it on EventBus.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.presenter.SetCarPresenter;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.MyEvent;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.SetCarAdapter;
import com.belvizo.car.ui.adapter.ShopCartAdapter;
import com.belvizo.car.ui.costomview.MyTextView;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SetcarActivity extends BaseActivity {

    private SetCarAdapter setCarAdapter;
    private SetCarPresenter setCarPresenter;

    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_typename)
    TextView tvTypename;
    @InjectView(R.id.et_km)
    EditText etKm;
    @InjectView(R.id.rl_item)
    RecyclerView rlItem;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuanjia)
    MyTextView tvYuanjia;
    @InjectView(R.id.tv_sheng)
    TextView tvSheng;
    @InjectView(R.id.rl_content)
    RelativeLayout rlContent;
    @InjectView(R.id.tv_next)
    TextView tv_next;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.fl_Container)
    LinearLayout fl_Container;
    @InjectView(R.id.rl_null)
    public RelativeLayout rlNull;

    private ShopCartAdapter shopCartAdapter;

    /**
     * Whole-unit prices used both for display and for the reservation intent. Both stay 0 until
     * updateShopCart runs, so the bar first draws in its empty state.
     */
    int totalPrice = 0;//总价
    int originalCost = 0;//原价
    /**
     * Plan items from the last updateShopCart call, forwarded to the reservation screen.
     */
    ArrayList<SmartMainTianBean.OneItemBean> list;
    private MyCarInfo.DataBean mycarData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setcar);
        ButterKnife.inject(this);
        // The car arrives as a Serializable extra. The header needs both this object and its
        // nested car, and the plan request needs the object itself.
        mycarData = (MyCarInfo.DataBean) getIntent().getSerializableExtra("MyCarInfo.OneItemBean");
        if (mycarData != null && mycarData.getCar() != null)
            initCardata();

        // At this point totalPrice is still 0, so this first call always takes the unpriced
        // branch.
        initdata();
        setCarAdapter = new SetCarAdapter(this);
        // The presenter gets the adapter and errorLayout it works with; every toHttp and
        // toupdatecar call in this class goes through it.
        setCarPresenter = new SetCarPresenter(this, setCarAdapter, errorLayout);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlItem.setLayoutManager(layoutManager);
        rlItem.setAdapter(setCarAdapter);
        if (mycarData != null)
            setCarPresenter.toHttp(mycarData.getCarId(), mycarData.getMileage());
        fl_Container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Making the container focusable and focused pulls focus off etKm, and together
                // with hiding the keyboard this ends the edit before the value is read.
                fl_Container.setFocusable(true);
                fl_Container.setFocusableInTouchMode(true);
                fl_Container.requestFocus();
                CommonUtil.hideSoftKeyboard(SetcarActivity.this);
                // Ignore an empty or non-numeric mileage entry
                int newMileage;
                try {
                    // Example: etKm reads 12000 while mileage is 10000, so the plan is requested
                    // for 12000, the car's mileage is set and saved, and a MyEvent tagged "car" is
                    // posted. A second touch with 12000 unchanged does nothing.
                    newMileage = Integer.parseInt(etKm.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                if (mileage != newMileage) {
                    mileage = newMileage;
                    setCarPresenter.toHttp(mycarData.getCarId(), mileage);
                    mycarData.setMileage(mileage);
                    setCarPresenter.toupdatecar(mycarData);
                    EventBus.getDefault().post(new MyEvent("car", mycarData));
                }
                // Returning false leaves the touch unconsumed, so the container's normal touch
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public String activityGetText() {
        return "智能维修方案";
    }

    /**
     * Last mileage used for the plan, set from the car in initCardata and after each accepted
     * edit, and compared against etKm to skip repeat requests. It stays 0 when the intent had no
     * car or no nested car.
     */
    private int mileage;
    private LinearLayoutManager layoutManager;

    private void initdata() {
        // Priced state: for example, totalPrice 300 and originalCost 450 show 300, ¥450 and 省¥150,
        // with tv_next in the first colour. Otherwise the detail row hides, the fee text shows and
        // tv_next turns grey.
        if (totalPrice > 0) {
            rlContent.setVisibility(View.VISIBLE);
            tvDeliveryFee.setVisibility(View.GONE);
            tvMoney.setText("" + Math.round(totalPrice));
            tv_next.setBackgroundColor(Color.parseColor("#FB9620"));
            tvYuanjia.setText("¥" + Math.round(originalCost));
            int num = originalCost - totalPrice;
            tvSheng.setText("省¥" + num);
        } else {
            rlContent.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.VISIBLE);
            tv_next.setBackgroundColor(Color.parseColor("#9D9D9D"));
            tvMoney.setText("省¥" + totalPrice);
        }
    }

    private void initCardata() {
        HttpManager.getInstance().image(this, Contant.PHOTO+ mycarData.getCar().getImg(), ivLogo);
        tvName.setText(mycarData.getCar().getName() + " " + mycarData.getCar().getTypeName());
        tvTypename.setText(mycarData.getCar().getGenerationName() + " " + mycarData.getCar().getVersionsName());
        // getMileage is cast to int, so any fraction is dropped both in the box and in the stored
        // mileage used to detect changes.
        etKm.setText((int) mycarData.getMileage() + "");
        mileage = (int) mycarData.getMileage();
    }

    /**
     * 更新购物车数据
     */
    public void updateShopCart(int totalPrice, int originalCost, ArrayList<SmartMainTianBean.OneItemBean> list) {
        // The fields are replaced before initdata, so both the redraw and any later tv_next click
        // use the new values.
        this.totalPrice = totalPrice;
        this.originalCost = originalCost;
        this.list = list;
        initdata();
    }

    @OnClick({R.id.tv_next, R.id.iv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Passes the plan list, both totals, the plate, the car object and the car id;
                // "from" identifies the calling screen to the next one.
                Intent intent = new Intent(this, StoreReservationActivity.class);
                intent.putExtra("from", "MainTianActivity");
                intent.putExtra("objectArrayList", list);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("originalCost", originalCost);
                intent.putExtra("licenseplate", mycarData.getLicenseplate());
                intent.putExtra("mycardata", mycarData);
                intent.putExtra("carId", mycarData.getCarId());
                startActivity(intent);
                break;
            case R.id.iv_error:
                // The retry uses the car's stored mileage, which the touch handler keeps equal to
                // the last accepted edit.
                setCarPresenter.toHttp(mycarData.getCarId(), mycarData.getMileage());
                break;
        }
    }
}
