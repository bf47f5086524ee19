/*
 * Shows one 4S store passed in the intent. onCreate reads the store and, when opened from the
 * booking screen, its booking extras, then asks StoreDetailsPresenter to load details by store id;
 * initdata writes loaded details into a header above the comment list. Comments are paged by
 * currentPage and filtered by grade, and the three tabs and RefreshListView load calls both go
 * through todata. Header rows open car selection (whose result re-prices through the presenter),
 * maintenance or sheet-metal flows, a map, or a phone call gated by the CALL_PHONE runtime
 * permission. Actions needing the details check data, which stays null until initdata runs.
 */
package com.belvizo.car.store_model.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.activity.ImageDisPlayActivity;
import com.belvizo.car.home_model.ui.activity.JoinUsActivity;
import com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.model.pirceInfo;
import com.belvizo.car.model.storeDetailsInfo;
import com.belvizo.car.store_model.presenter.StoreDetailsPresenter;
import com.belvizo.car.ui.adapter.CommentAdapter;
import com.belvizo.car.ui.adapter.StoreTimeAdapter;
import com.belvizo.car.ui.adapter.ViewpagerAdapter;
import com.belvizo.car.ui.costomview.MyTextView;
import com.belvizo.car.ui.costomview.RefreshListView;
import com.belvizo.car.utils.OpenApp;
import com.belvizo.car.utils.SharedPrefHelper;
import com.hedgehog.ratingbar.RatingBar;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles its own header clicks through onClick and the list's load-more calls through onLoad.
 */
public class StoreDetailsActivity extends BaseActivity implements View.OnClickListener, RefreshListView.ILoadListener {
    @InjectView(R.id.lv)
    RefreshListView lv;
    @InjectView(R.id.ll_bottom)
    LinearLayout llBottom;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_mdrl)
    TextView tvMdrl;
    /**
     * The same adapter is handed to both StoreDetailsPresenter and lv in onCreate.
     */
    private CommentAdapter adapter;
    /**
     * Car passed in by the booking screen; kept apart from mycarData, which comes from the loaded
     * details and from the car-selection result.
     */
    public MyCarInfo.DataBean mycardata;
    private MyCarInfo.DataBean mycarData;
    RollPagerView rpv_banner;
    TextView tvName, tvDizhi, tvTime, tvBaynumber, maintianCurrentmoney, banCurrentmoney, tvCarname, tvGrade, setTvBar, serviceTvBar, tvAll, tvGood, tvPoor, tvFen;
    //service_ratingBar,set_ratingBar 服务态度，设施评分
    RatingBar setRatingBar, serviceRatingBar;
    MyTextView maintianOriginal, banOriginal;
    ImageView iv_phone, iv_dizhi;
    RelativeLayout rl_cartype, rl_maintian, rl_metalPlate;
    TextView tv_all, tv_good, tv_poor;
    /**
     * Last comment page requested; todata pre-increments it, so after a tab resets it to 0 the
     * next request asks for page 1, then 2, 3 on each load.
     */
    int currentPage = 0;
    int grade = 0;//0是全部 1是差评 5是好评
    private StoreDetailsPresenter storeDetailsPresenter;
    /**
     * These booking fields are set only when the intent's from is StoreResetrvationActivity;
     * otherwise they keep their defaults of null or 0.
     */
    public ArrayList<SmartMainTianBean.OneItemBean> mainlist;
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist;
    /**
     * Store from the intent extra oneStoreBean; its id keys the details, comment and car-price
     * requests.
     */
    public StoreInfoBean.OneStoreBean databean;
    /**
     * Loaded details; null until initdata runs, which is why onClick and onViewClicked return
     * early for it.
     */
    storeDetailsInfo data;
    public int carId;
    public int originalCost;    //金额
    public String reservationDate;//预约时间
    public String projectfrom;
    private LinearLayout from_order, no_order;
    private StoreTimeAdapter storeTimeAdapter;
    private RecyclerView ordertime_rv;
    private String from;
    /**
     * Discount values read from the booking intent, -1 when absent, and passed on to
     * StoreTimeAdapter.
     */
    private int isdicount;
    private int nodicount;

    /**
     * Request code that comes back to onRequestPermissionsResult for the CALL_PHONE request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Fixed title text, meaning 4S store details, returned through BaseActivity's activityGetText
     * hook.
     */
    @Override
    public String activityGetText() {
        return "4S店详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout holds lv, and ButterKnife.inject must run before initheader because
        // initheader adds the header to lv.
        setContentView(R.layout.activity_store_list);
        ButterKnife.inject(this);
        initheader();
        Intent intent = getIntent();
        // The oneStoreBean extra must be present, as databean is used straight away.
        databean = (StoreInfoBean.OneStoreBean) intent.getSerializableExtra("oneStoreBean");
        from = intent.getStringExtra("from");
        // isOpen "1" hides the bottom bar and "0" shows it; any other value leaves the layout's
        // own visibility.
        if ("1".equals(databean.getIsOpen())) {
            llBottom.setVisibility(View.GONE);
        } else if ("0".equals(databean.getIsOpen())) {
            llBottom.setVisibility(View.VISIBLE);
        }
        adapter = new CommentAdapter(this);
        storeDetailsPresenter = new StoreDetailsPresenter(this, adapter, errorLayout);
        // The booking path needs a non-null from extra; the integer extras default to -1 when
        // missing.
        if (from.equals("StoreResetrvationActivity")) {
            projectfrom = intent.getStringExtra("projectfrom");
            isdicount = intent.getIntExtra("isdicount", -1);
            nodicount = intent.getIntExtra("nodicount", -1);
            reservationDate = intent.getStringExtra("reservationDate");
            originalCost = intent.getIntExtra("originalCost", -1);
            carId = intent.getIntExtra("carId", -1);
            mycardata = (MyCarInfo.DataBean) intent.getSerializableExtra("mycardata");
            mainlist = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("selected_mainlist");
            metallist = (ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>) intent.getSerializableExtra("selected_metallist");

            // ordertime_rv and the two order panels come from the header, so initheader has to run
            // before this branch.
            storeTimeAdapter = new StoreTimeAdapter(this, storeDetailsPresenter, databean, isdicount, nodicount);
            ordertime_rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            ordertime_rv.setAdapter(storeTimeAdapter);
            from_order.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            from_order.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }
        // Registers onLoad so RefreshListView asks this activity for the next comment page.
        lv.setInterface(this);
        storeDetailsPresenter.tohttp(databean.getId());
        lv.setDivider(null);
        // The header was added in initheader before setAdapter, the order a ListView needs for
        // header views on older Android releases.
        lv.setAdapter(adapter);
    }

    private void initheader() {
        // Inflates the details layout as a list header, so the store info scrolls with the
        // comments; every header view is looked up from this view, not from the activity.
        View view = View.inflate(this, R.layout.activity_store_details, null);
        lv.addHeaderView(view);
        rpv_banner = (RollPagerView) view.findViewById(R.id.rpv_banner);
        from_order = (LinearLayout) view.findViewById(R.id.from_order);
        no_order = (LinearLayout) view.findViewById(R.id.no_order);
        ordertime_rv = (RecyclerView) view.findViewById(R.id.ordertime_rv);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvDizhi = (TextView) view.findViewById(R.id.tv_dizhi);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvBaynumber = (TextView) view.findViewById(R.id.tv_baynumber);
        tvFen = (TextView) view.findViewById(R.id.tv_fen);
        tvCarname = (TextView) view.findViewById(R.id.tv_carname);
        maintianOriginal = (MyTextView) view.findViewById(R.id.maintian_original);
        maintianCurrentmoney = (TextView) view.findViewById(R.id.maintian_currentmoney);
        banOriginal = (MyTextView) view.findViewById(R.id.ban_original);
        banCurrentmoney = (TextView) view.findViewById(R.id.ban_currentmoney);
        tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        serviceRatingBar = (RatingBar) view.findViewById(R.id.service_ratingBar);
        serviceTvBar = (TextView) view.findViewById(R.id.service_tv_bar);
        setRatingBar = (RatingBar) view.findViewById(R.id.set_ratingBar);
        setTvBar = (TextView) view.findViewById(R.id.set_tv_bar);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
        tvGood = (TextView) view.findViewById(R.id.tv_good);
        tvPoor = (TextView) view.findViewById(R.id.tv_poor);
        iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
        iv_dizhi = (ImageView) view.findViewById(R.id.iv_dizhi);
        iv_phone.setOnClickListener(this);
        iv_dizhi.setOnClickListener(this);

        rl_cartype = (RelativeLayout) view.findViewById(R.id.rl_cartype);
        rl_cartype.setOnClickListener(this);
        rl_maintian = (RelativeLayout) view.findViewById(R.id.rl_maintian);
        rl_maintian.setOnClickListener(this);
        rl_metalPlate = (RelativeLayout) view.findViewById(R.id.rl_metalPlate);
        rl_metalPlate.setOnClickListener(this);

        // These use the same ids as tvAll, tvGood and tvPoor above, so each pair points at one
        // view: click listeners are set through these, while text and backgrounds go through the
        // others.
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_good = (TextView) view.findViewById(R.id.tv_good);
        tv_poor = (TextView) view.findViewById(R.id.tv_poor);
        tv_all.setOnClickListener(this);
        tv_good.setOnClickListener(this);
        tv_poor.setOnClickListener(this);

    }

    public void initdata(storeDetailsInfo data) {
        this.data = data;

        // Starting car for pricing; the result of car selection replaces it in onActivityResult.
        mycarData = data.getMyCar();

        tvName.setText(data.getStore().getName());
        tvDizhi.setText(data.getStore().getAddress());
        tvTime.setText(data.getStore().getBusinessHours());
        tvBaynumber.setText(data.getStore().getGrossPurchases() + "人购买");
        // The car name is set only when the user has a car with model data; otherwise the header
        // keeps its layout text.
        if (data.getMyCar() != null && data.getMyCar().getCar() != null) {
            MyCarInfo.DataBean.CarBean car = data.getMyCar().getCar();
            tvCarname.setText(car.getName() + car.getTypeName() + car.getGenerationName() + car.getVersionsName());
        }
        tvAll.setText("全部(" + data.getQuanbu() + ")");
        tvGood.setText("好评(" + data.getHaoping() + ")");
        tvPoor.setText("差评(" + data.getChaping() + ")");

        // Discounts are on a 10-point scale; zero or below becomes 10, which avoids dividing by
        // zero and makes the original price equal the current one.
        if (data.getBaoyangzhekou() <= 0) {
            data.setBaoyangzhekou(10);
        }
        if (data.getBanjinzhekou() <= 0) {
            data.setBanjinzhekou(10);
        }

        // The shown minimum price is treated as already discounted, so the original is worked
        // back: 170 at a discount of 8.5 gives round(170 / 8.5 / 0.1) = 200.
        maintianOriginal.setText("¥" + (int) Math.round((data.getMinGuidePrice() / data.getBaoyangzhekou() / 0.1)));
        maintianCurrentmoney.setText("¥" + (int) Math.round(data.getMinGuidePrice()));

        banOriginal.setText("¥" + (int) Math.round(data.getMinBanjinPrice() / data.getBanjinzhekou() / 0.1));
        banCurrentmoney.setText("¥" + (int) Math.round(data.getMinBanjinPrice()));

        setRatingBar.setStar(data.getStore().getGrade());
        setTvBar.setText(data.getStore().getGrade() + "分");
        serviceRatingBar.setStar(data.getStore().getAttitudeGrade());
        serviceTvBar.setText(data.getStore().getAttitudeGrade() + "分");
        // The overall score is the mean of the facility and attitude scores, formatted with one
        // decimal: 4 and 5 give 4.5, and the same string goes to tvFen and tvGrade.
        float v = (data.getStore().getGrade() + data.getStore().getAttitudeGrade()) / 2.0f;
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        String p = decimalFormat.format(v);
        tvFen.setText(p + "分");
        tvGrade.setText(p);

        initviewpager(data.getStore().getImgs());

    }

    /**
     * Builds the banner from a comma-separated image list, so two names joined by a comma become
     * two pages.
     */
    private void initviewpager(String imgs) {
        List<String> imgs2 = new ArrayList<>();
        if (imgs != null && !imgs.equals("")) {
            String[] split = imgs.split(",");
            imgs2 = Arrays.asList(split);
        } else {
            // For null or empty imgs the list holds that single value, so the banner gets one
            // page.
            imgs2.add(imgs);
        }
        ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(imgs2, this);
        rpv_banner.setAnimationDurtion(500);
        rpv_banner.setAdapter(viewpagerAdapter);
        // Any page opens ImageDisPlayActivity with the whole imgs string, not the tapped position.
        rpv_banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(StoreDetailsActivity.this, ImageDisPlayActivity.class);
                intent.putExtra("imgs", imgs);
                startActivity(intent);
            }
        });
        final TextHintView textHintView = new TextHintView(this);
        rpv_banner.setHintView(textHintView);
        // The text hint is moved by hand to each newly selected page position.
        rpv_banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                textHintView.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Marks one comment tab as selected: it gets the text_jingxuan background and white text, and
     * the rest get their own background and gray text; tvGood's unselected background differs from
     * the other two.
     */
    private void torefreshcomment(boolean all, boolean good, boolean poor) {
        tvAll.setBackground(all ? getResources().getDrawable(R.drawable.text_jingxuan) : getResources().getDrawable(R.drawable.all_backgound));
        tvGood.setBackground(good ? getResources().getDrawable(R.drawable.text_jingxuan) : getResources().getDrawable(R.drawable.good_backgound));
        tvPoor.setBackground(poor ? getResources().getDrawable(R.drawable.text_jingxuan) : getResources().getDrawable(R.drawable.all_backgound));

        tvAll.setTextColor(all ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        tvGood.setTextColor(good ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        tvPoor.setTextColor(poor ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
    }

    /**
     * ACTION_CALL dials at once without the dialer's confirm step and needs the CALL_PHONE
     * permission, so it is reached only after tocallPhone or the permission result finds it
     * granted.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + data.getStore().getMobile()));
        startActivity(intent);
    }

    /**
     * Requests the next comment page for the current grade; the page number advances before the
     * request, and the presenter also gets lv.
     */
    private void todata() {
//        grade  0是全部 1是差评 5是好评
        storeDetailsPresenter.tocommenthttp(databean.getId(), ++currentPage, grade, lv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code only; requestCode is not read. For 80, data must carry the
        // chosen car under the extra key MyCarInfo.OneItemBean, since both are used without
        // checks, and that car's price is reloaded for this store.
        if (resultCode == 80) {
            mycarData = (MyCarInfo.DataBean) data.getSerializableExtra("MyCarInfo.OneItemBean");
            storeDetailsPresenter.refreshcardata(mycarData.getCarId(), databean.getId());

        } else if (resultCode == 101) {
            storeDetailsPresenter.tohttp(databean.getId());
        }
    }

    /**
     * Re-prices the header for the car in mycarData; nothing changes when mycarData is null.
     */
    public void initcarData(pirceInfo carpricedata) {
        if (mycarData != null) {
            // A discount at or below zero becomes 10, which leaves a price unchanged: 200 * 10 *
            // 0.1 = 200.
            if (new Double(carpricedata.getBaoyangzhekou()) == null || carpricedata.getBaoyangzhekou() <= 0) {
                carpricedata.setBaoyangzhekou(10);
            }
            if (new Double(carpricedata.getBanjinzhekou()) == null || carpricedata.getBanjinzhekou() <= 0) {
                carpricedata.setBanjinzhekou(10);
            }
            tvCarname.setText(mycarData.getCar().getName() + mycarData.getCar().getTypeName() + mycarData.getCar().getGenerationName() + mycarData.getCar().getVersionsName());
            // Unlike initdata, here the minimum price is the undiscounted one and the discount is
            // applied: 200 at 8.5 gives round(200 * 8.5 * 0.1) = 170.
            maintianOriginal.setText("¥" + (int) Math.round(carpricedata.getMinBaoyangPrice()));
            // Rounded to a whole price, as initdata and the booking's prices are.
            maintianCurrentmoney.setText("¥" + (int) Math.round(carpricedata.getMinBaoyangPrice() * carpricedata.getBaoyangzhekou() * 0.1));
            banOriginal.setText("¥" + (int) Math.round(carpricedata.getMinBanjinPrice()));
            banCurrentmoney.setText("¥" + (int) Math.round(carpricedata.getMinBanjinPrice() * carpricedata.getBanjinzhekou() * 0.1));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone: {
                if (data == null) break; // the store details are not loaded yet
                callPhoneDialog();
                break;
            }
            case R.id.iv_dizhi: {
                if (data == null) break;
                OpenApp.tomap(this, data.getStore().getLat() + "", data.getStore().getLon() + "");
                break;
            }

            case R.id.rl_cartype: {
                if (data == null) break;
                // A non-empty saved token counts as logged in; otherwise the user is sent to
                // LoginActivity instead.
                String toekn = SharedPrefHelper.getInstance(this).getToken();
                Intent intent;
                if (toekn != null && !toekn.equals("")) {
                    intent = new Intent(this, MyCarActivity.class);
                    intent.putExtra("toselect", true);          //是否跳转过来选车型
                    // carid is sent only when mycarData is set; storeId and from name this store
                    // and this screen.
                    if (mycarData != null && new Integer(mycarData.getId()) != null) {
                        intent.putExtra("carid", mycarData.getId());
                    }
                    intent.putExtra("storeId", data.getStore().getId());
                    intent.putExtra("from", "StoreDetailsActivity");
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                // The chosen car comes back to onActivityResult under result code 80.
                startActivityForResult(intent, 80);
                break;
            }

            case R.id.rl_maintian: {
                String toekn = SharedPrefHelper.getInstance(this).getToken();
                Intent intent;
                if (toekn != null && !toekn.equals("")) {
                    // Whether the user has a car is read from the static HomeFragment.main_bean,
                    // not from this store's data; with no car the brand picker opens first.
                    if (HomeFragment.main_bean == null || HomeFragment.main_bean.getMyCar() == null) {
                        intent = new Intent(this, SelectPinPai_Activity.class);
                    } else {
                        intent = new Intent(this, ReadyMainTianActivity.class);
                        // The from tag differs from the sheet-metal case below (lacquer_button);
                        // the car goes under the literal key mdata.getMyCar().
                        intent.putExtra("from", "baoyang_button");
                        intent.putExtra("mdata.getMyCar()", HomeFragment.main_bean.getMyCar());
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            }

            case R.id.rl_metalPlate: {
                String toekn = SharedPrefHelper.getInstance(this).getToken();
                Intent intent;
                if (toekn != null && !toekn.equals("")) {
                    if (HomeFragment.main_bean == null || HomeFragment.main_bean.getMyCar() == null) {
                        intent = new Intent(this, SelectPinPai_Activity.class);
                    } else {
                        intent = new Intent(this, ReadyMainTianActivity.class);
                        intent.putExtra("from", "lacquer_button");
                        intent.putExtra("mdata.getMyCar()", HomeFragment.main_bean.getMyCar());
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            }

            case R.id.tv_all: {
                // Acts only on a change of filter, so tapping the selected tab sends no request;
                // currentPage goes back to 0 so todata asks for page 1.
                if (grade != 0) {
                    grade = 0;
                    currentPage = 0;
                    torefreshcomment(true, false, false);
                    todata();
                }
                break;
            }
            case R.id.tv_good: {
                if (grade != 5) {
                    grade = 5;
                    currentPage = 0;
                    torefreshcomment(false, true, false);
                    todata();
                }
                break;
            }
            case R.id.tv_poor: {
                if (grade != 1) {
                    grade = 1;
                    currentPage = 0;
                    torefreshcomment(false, false, true);
                    todata();
                }
                break;
            }
        }
    }

    @Override
    public void onLoad() {
        // RefreshListView calls this when more comments are needed; it reuses todata, so the
        // filter set by the tabs stays in force.
        todata();
    }

    private void callPhoneDialog() {
        // The dialog title shows the store's mobile number; Cancel has no listener and just
        // dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(StoreDetailsActivity.this).setTitle(data.getStore().getMobile()).setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tocallPhone();
            }
        }).setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    private void tocallPhone() {
        // Dials straight away when the permission is granted; otherwise it either explains and
        // opens settings, or asks for the permission, with the answer coming to
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(StoreDetailsActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 应用没有被授予android.permission.CALL_PHONE 权限，申请之。
            if (ActivityCompat.shouldShowRequestPermissionRationale(StoreDetailsActivity.this, android.Manifest.permission.CALL_PHONE)) {
                // Reached when the rationale flag is set, which Android does after an earlier
                // denial; the user is sent to this app's settings page instead of being asked
                // again.
                Toast.makeText(StoreDetailsActivity.this, "请授权！", Toast.LENGTH_LONG).show();
                // 帮跳转到该应用的设置界面，让用户手动授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(StoreDetailsActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            // 已经获得授权，可以打电话
            CallPhone();
        }
    }

    @OnClick({R.id.tv_phone, R.id.tv_mdrl, R.id.iv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Needs loaded details, since confirming goes through tocallPhone and CallPhone,
                // which dials the store's mobile from data; the dialog title itself is a fixed
                // string.
                if (data == null) break;
                AlertDialog alertDialog = new AlertDialog.Builder(StoreDetailsActivity.this).setTitle("400-000-0000").setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tocallPhone();
                    }
                }).setNegativeButton("取消", null).create();
                alertDialog.show();
                break;
            case R.id.tv_mdrl:
                Intent intent = new Intent(this, JoinUsActivity.class);
                // JoinUsActivity gets the store id as a string under the key id.
                intent.putExtra("id", databean.getId() + "");
                Logger.d(databean.getId());
                startActivity(intent);
                break;
            case R.id.iv_error:
                // Retry from the error layout: reloads the store details.
                storeDetailsPresenter.tohttp(databean.getId());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the CALL_PHONE request code is handled; other codes are ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消，那么结果数组就是空的。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被用户同意了。就可以直接处理电话功能了。
                    CallPhone();
                } else {
                    // 权限被用户拒绝了。
                    Toast.makeText(StoreDetailsActivity.this, "授权失败！", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
