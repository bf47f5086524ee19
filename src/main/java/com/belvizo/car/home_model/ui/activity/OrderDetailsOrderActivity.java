/*
 * Shows one order's details and lets the user pay, cancel, request a refund or rate the service
 * with photos. onCreate binds views, reads the order id and the from extra, and builds the rating
 * popup and the photo grid. Each onResume then fetches the order, and displayData fills the texts
 * and switches panels by order status. Picked photos pass through onActivityResult into
 * loadAdpater, which compresses, watermarks and saves them, filling mBitMapList for the grid and
 * toHttpFileList for upload. The rating button compresses those files again into toHttpFileList2
 * before sendEvaluate posts the scores, text and images.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.MsgErrCodeBean;
import com.belvizo.car.community_model.csveiw.BasePopupWindow;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.MainEvent;
import com.belvizo.car.home_model.presenter.OrderDetailsOrderPresenter;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;
import com.belvizo.car.mine_model.ui.adapter.MyOrderBJAdapter;
import com.belvizo.car.mine_model.ui.adapter.OrderDetailBYAdapter;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.ui.costomview.MyListView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.OpenApp;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.hedgehog.ratingbar.RatingBar;

import es.dmoral.toasty.Toasty;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的订单详情
 */
public class OrderDetailsOrderActivity extends BaseActivity {
    /**
     * Filled by the generated injector when onCreate calls ButterKnife.inject. Every id here must
     * exist in activity_odo_layout or inject throws, and each field is null before that call.
     */
    @InjectView(R.id.rl_ok)
    RelativeLayout rl_ok;
    @InjectView(R.id.ll_all)
    LinearLayout ll_all;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_dizhi)
    TextView tvDizhi;
    @InjectView(R.id.tv_juli)
    TextView tv_juli;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.lv)
    MyListView lv;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_ordernumber)
    TextView tvOrdernumber;
    @InjectView(R.id.tv_orderstatus)
    TextView tvOrderstatus;
    @InjectView(R.id.tv_contacts)
    TextView tvContacts;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @InjectView(R.id.tv_cartype)
    TextView tv_cartype;
    @InjectView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @InjectView(R.id.tv_finishcode)
    TextView tvFinishcode;
    @InjectView(R.id.tv_one_button)
    TextView tv_one_button;
    @InjectView(R.id.rl_querenma)
    RelativeLayout rlQuerenma;
    @InjectView(R.id.ll_invoice_message)
    LinearLayout ll_invoice_message;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.tv_person)
    TextView tv_person;
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.tv_status)
    TextView tv_status;
    @InjectView(R.id.ll_adress)
    LinearLayout ll_adress;
    @InjectView(R.id.tv_adress)
    TextView tv_adress;
    @InjectView(R.id.ll_kuaidifei)
    LinearLayout ll_kuaidifei;
    @InjectView(R.id.tv_kuaidifei)
    TextView tv_kuaidifei;
    @InjectView(R.id.rl_pingjiajifen)
    RelativeLayout rl_pingjiajifen;
    @InjectView(R.id.iv_cha)
    ImageView iv_cha;
    @InjectView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * rb_1 to rb_4 put their own label into reason; rb_5 instead reveals et_reason for free text.
     */
    @InjectView(R.id.rb_yuanyin)
    RadioGroup rb_yuanyin;
    @InjectView(R.id.rl_tuikuan)
    LinearLayout rl_tuikuan;
    @InjectView(R.id.rb_1)
    RadioButton rb_1;
    @InjectView(R.id.rb_2)
    RadioButton rb_2;
    @InjectView(R.id.rb_3)
    RadioButton rb_3;
    @InjectView(R.id.rb_4)
    RadioButton rb_4;
    @InjectView(R.id.rb_5)
    RadioButton rb_5;
    @InjectView(R.id.et_reason)
    EditText et_reason;
    @InjectView(R.id.bt_cancel)
    Button bt_cancel;
    @InjectView(R.id.bt_ok)
    Button bt_ok;
    @InjectView(R.id.tv_ok)
    TextView tvOk;
    @InjectView(R.id.tv_cancel2)
    TextView tvCancel2;
    @InjectView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @InjectView(R.id.tv_ZDPrice)
    TextView tvZDPrice;
    @InjectView(R.id.tv_YHPrice)
    TextView tvYHPrice;
    @InjectView(R.id.ll_price)
    LinearLayout ll_price;
    @InjectView(R.id.progress)
    ProgressBar progress;
    @InjectView(R.id.iv_fwz)
    ImageView ivFwz;
    /**
     * Declared as View rather than ImageView, so the injector stores it without a cast;
     * displayData only toggles its visibility.
     */
    @InjectView(R.id.iv_sure)
    View ivSure;

    /**
     * Order id from the launching intent, sent as the id parameter of both the detail request and
     * the refund request.
     */
    public String id;
    public OrderDetailsOrderPresenter orderDetailsPresenter;
    GridLayoutManager mLayoutManager;
    MyDingDanDetailBean myDingDanDetailBean;
    /**
     * Chooses the goods-list adapter in displayData: 0, 1 or 3 use OrderDetailBYAdapter, 4 uses
     * MyOrderBJAdapter, and any other value leaves lv without an adapter.
     */
    public int from;
    /**
     * Label of the last checked button among rb_1 to rb_4. It stays null until one of them is
     * checked, and tuiKuan sends it unless rb_5 is checked.
     */
    public String reason;
    /**
     * Store of the loaded order, null until the first successful displayData; the map click checks
     * it before use.
     */
    MyDingDanDetailBean.DataBean.StoreBean storeBeanBean;
    /**
     * Both scores start at 5 to match the setStar(5) calls in initView, so an untouched popup
     * already passes the zero checks in sendEvaluate.
     */
    double serviceRatingBarcount = 5;  //服务态度评价分数
    double setRatingBarcount = 5;  //设置维修效率评价分数
    /**
     * Views of the rating popup come from a separately inflated layout, so initView looks them up
     * by hand instead of having them injected.
     */
    public ProgressBar progressInt;
    public RatingBar ratingBar1;
    public RatingBar ratingBar2;
    public CheckBox cb_1, cb_2, cb_3, cb_4;
    public Button bt_pj;
    public EditText et_pj;
    public RecyclerView rv;
    public PhotoAdapter photoAdapter;
    LinearLayout LL_pl_1;
    LinearLayout LL_pl_2;
    /**
     * Created once in initView and reused; it is shown for order status 3 and when tv_one_button
     * reads 立即评价.
     */
    BasePopupWindow basePopupWindow;

    /**
     * Watermarked bitmaps for the photo grid, added in the order the compressions finish; the size
     * of this list drives PhotoAdapter's item count.
     */
    public ArrayList<Bitmap> mBitMapList = new ArrayList<>();
    /**
     * Paths of the saved watermarked JPEGs from loadAdpater; the rating button compresses these
     * again.
     */
    public ArrayList<String> toHttpFileList = new ArrayList<>();  //装要传给服务器的图片
    /**
     * Compressed copies of toHttpFileList, rebuilt on each rating submit; sendEvaluate uploads
     * this list, not toHttpFileList.
     */
    public ArrayList<String> toHttpFileList2 = new ArrayList<>();  //装要传给服务器的图片
    /**
     * selectPathList is the picker's last result, null until the first pick, and it feeds both the
     * reopened picker and the preview. pingJia holds the labels of the checked tag boxes, in the
     * order they were checked.
     */
    public ArrayList<String> selectPathList, pingJia = new ArrayList<>();

    /**
     * Request codes matched in onActivityResult to tell picker results from preview results.
     */
    public static final int REQUEST_CAMERA_CODE = 10;
    public static final int REQUEST_PREVIEW_CODE = 20;

    @Override
    public String activityGetText() {
        // Title text handed to the base activity.
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odo_layout);
        // Injection must come first because initView reads the injected rb_yuanyin, lv and
        // tv_juli. initListener and initAdapter then rely on the popup views that initView
        // creates.
        ButterKnife.inject(this);
        initIntent();
        initView();
        initListener();
        initAdapter();
    }

    public void initIntent() {
        Intent intent = getIntent();
        // A missing extra gives from 0, which selects OrderDetailBYAdapter.
        id = intent.getStringExtra("id");
        from = intent.getIntExtra("from", 0);
    }

    public void initView() {
        // Inflated with no parent, so the root's layout params are ignored; the popup's size comes
        // from the BasePopupWindow arguments below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_lkpj_layout, null);
        progressInt = inflate.findViewById(R.id.progress1);
        ratingBar1 = inflate.findViewById(R.id.ratingBar1);
        ratingBar1.setStar(5);
        ratingBar2 = inflate.findViewById(R.id.ratingBar2);
        ratingBar2.setStar(5);
        cb_1 = inflate.findViewById(R.id.cb_1);
        // Each tag box adds its label when checked and removes one equal entry when unchecked, so
        // pingJia mirrors the checked boxes; cb_2 to cb_4 repeat the same pattern.
        cb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//选中时
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pingJia.add(cb_1.getText().toString());
                } else {
                    pingJia.remove(cb_1.getText().toString());
                }
            }
        });
        cb_2 = inflate.findViewById(R.id.cb_2);
        cb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//选中时
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pingJia.add(cb_2.getText().toString());
                } else {
                    pingJia.remove(cb_2.getText().toString());
                }
            }
        });
        cb_3 = inflate.findViewById(R.id.cb_3);
        cb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//选中时
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pingJia.add(cb_3.getText().toString());
                } else {
                    pingJia.remove(cb_3.getText().toString());
                }
            }
        });
        cb_4 = inflate.findViewById(R.id.cb_4);
        cb_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//选中时
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pingJia.add(cb_4.getText().toString());
                } else {
                    pingJia.remove(cb_4.getText().toString());
                }
            }
        });
        et_pj = inflate.findViewById(R.id.et_pj);
        // Returning false from onCreateActionMode stops the text-selection menu from starting;
        // together with the disabled long click below, the comment box shows no copy or paste
        // menu.
        et_pj.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        et_pj.setLongClickable(false);
        rv = inflate.findViewById(R.id.rv);
        bt_pj = inflate.findViewById(R.id.bt_pj);
        //发送评价
        bt_pj.setOnClickListener(v -> {
            // Without photos the rating is sent at once. With photos, each saved file is
            // compressed again, and sendEvaluate waits until all of them have come back.
            if (toHttpFileList.size() == 0) {
                sendEvaluate();
            } else {
                // Cleared first so a second press does not add this attempt's results on top of an
                // earlier one.
                toHttpFileList2.clear();
                Luban.with(OrderDetailsOrderActivity.this)
                        .load(toHttpFileList)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                toHttpFileList2.add(file.getPath());
                                // sendEvaluate runs only when every file has come back. A failed
                                // compression is reported, the counts never match and nothing is
                                // sent.
                                if (toHttpFileList2.size() == toHttpFileList.size()) {
                                    sendEvaluate();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("1", e.toString());
                                Toasty.info(OrderDetailsOrderActivity.this, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();

            }
        });
        LL_pl_1 = inflate.findViewById(R.id.LL_pl_1);
        LL_pl_2 = inflate.findViewById(R.id.LL_pl_2);
        ImageView iv_back = inflate.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            if (basePopupWindow != null) {
                basePopupWindow.dismiss();
            }
        });
        // Built with the application context, full width and content height; iv_back above
        // dismisses it.
        basePopupWindow = new BasePopupWindow(getApplicationContext(), inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Selecting rb_5 leaves reason untouched and only reveals et_reason; tuiKuan checks rb_5
        // itself to decide which of the two to send.
        rb_yuanyin.setOnCheckedChangeListener((radioGroup, i) -> {
            if (rb_1.getId() == i) {
                reason = rb_1.getText().toString();
                et_reason.setVisibility(View.GONE);
            } else if (rb_2.getId() == i) {
                reason = rb_2.getText().toString();
                et_reason.setVisibility(View.GONE);
            } else if (rb_3.getId() == i) {
                reason = rb_3.getText().toString();
                et_reason.setVisibility(View.GONE);
            } else if (rb_4.getId() == i) {
                reason = rb_4.getText().toString();
                et_reason.setVisibility(View.GONE);
            } else if (rb_5.getId() == i) {
                et_reason.setVisibility(View.VISIBLE);
            }

        });

        // The distance row is hidden for every order.
        tv_juli.setVisibility(View.GONE);
        lv.setDivider(null);
        // The presenter receives this activity and handles order cancellation from onViewClicked.
        orderDetailsPresenter = new OrderDetailsOrderPresenter(this);

    }

    public void initListener() {
        // The rating bars report floats, which are stored in the double score fields that
        // sendEvaluate reads.
        ratingBar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                serviceRatingBarcount = RatingCount;
            }
        });
        ratingBar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                setRatingBarcount = RatingCount;
            }
        });
    }

    public void initAdapter() {
        // Three columns: the picker allows three photos, and the add tile takes a fourth cell
        // until it is hidden.
        mLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter();
        rv.setAdapter(photoAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from payment, login or the
        // picker.
        getDingDanDetail(id);
    }

    public void getDingDanDetail(String id) {
        // The spinner is hidden again in both callbacks below, whatever the error code.
        progress.setVisibility(View.VISIBLE);
        // accesstoken   string    true             accesstoken
        // Id        string    true             Id
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("id", id);
        HttpManager.getInstance().doPostObject(Contant.ORDERDETAILS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                // Error code 0 fills the page and 2 opens the login screen for a result; any other
                // code only hides the spinner.
                myDingDanDetailBean = jsonUtils.parseJson(xdata, MyDingDanDetailBean.class);
                if ("0".equals(myDingDanDetailBean.getErrCode())) {
                    displayData(myDingDanDetailBean);
                }
                if ("2".equals(myDingDanDetailBean.getErrCode())) {
                    // Scene-transition options exist only from API 21, so older devices start the
                    // login screen without them.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(OrderDetailsOrderActivity.this, LoginActivity.class), 0, ActivityOptions.makeSceneTransitionAnimation(OrderDetailsOrderActivity.this).toBundle());
                    } else {
                        Intent intent = new Intent(OrderDetailsOrderActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 0);
                    }
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(OrderDetailsOrderActivity.this, "网络异常，请稍后重试");
                progress.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.tv_cancel,
            R.id.tv_pay,
            R.id.tv_cancel2,
            R.id.tv_one_button,
            R.id.ll_map,
            R.id.bt_cancel,
            R.id.bt_ok,
            R.id.iv_cha,
            R.id.rl_pingjiajifen,
            R.id.tv_sure})
    public void onViewClicked(View view) {
        // All ten clickable ids arrive here through the injector's debounced listeners and are
        // told apart by id.
        switch (view.getId()) {
            case R.id.ll_map:
                //地图操作
                if (storeBeanBean != null && new Double(storeBeanBean.getLat()) != null && new Double(storeBeanBean.getLon()) != null) {
                    OpenApp.tomap(OrderDetailsOrderActivity.this, storeBeanBean.getLat(), storeBeanBean.getLon());
                }
                break;
            // Uses the id from the loaded detail, so it needs myDingDanDetailBean from a
            // successful load; tv_cancel2 and tv_pay have the same need.
            case R.id.tv_cancel:
                //取消订单
                orderDetailsPresenter.tocancelorder(myDingDanDetailBean.getData().getId());
                break;
            case R.id.bt_cancel:
                //订单退款界面 取消
                rl_tuikuan.setVisibility(View.GONE);
                break;
            case R.id.bt_ok:
                //订单退款界面 确定
                tuiKuan();
                break;
            // The button's current text picks the action: 支付 opens the refund-reason panel, 立即评价
            // opens the rating popup, and any other text does nothing.
            case R.id.tv_one_button:
                //支付
                if ("支付".equals(tv_one_button.getText())) {
                    rl_tuikuan.setVisibility(View.VISIBLE);
                } else if ("立即评价".equals(tv_one_button.getText())) {
                    //显示评价弹窗
                    if (basePopupWindow != null) {
                        basePopupWindow.showAtLocation(ll_all, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.tv_cancel2:
                //预约取消
                orderDetailsPresenter.tocancelorder(myDingDanDetailBean.getData().getId());
                break;

            // Three discount strings from the store are passed to YuPayingActivity in a fixed
            // order, together with the order id and number.
            case R.id.tv_pay:
                //支付
                String[] discountArray = {myDingDanDetailBean.getData().getStore().getBaoyang2(),
                        myDingDanDetailBean.getData().getStore().getWeixiu2(),
                        myDingDanDetailBean.getData().getStore().getBanjin2()
                };
                Intent intent = new Intent(this, YuPayingActivity.class);
                intent.putExtra("orderId", myDingDanDetailBean.getData().getId());
                intent.putExtra("orderNum", myDingDanDetailBean.getData().getOrderNum());
                intent.putExtra("discountArray", discountArray);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_pingjiajifen:
                ///点击背景
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.iv_cha:
                //点击叉
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                //确定按钮
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
        }
    }

    public void displayData(MyDingDanDetailBean myDingDanDetailBean) {
        // The full price is actual plus saving, both parsed from strings. With actual 80 and
        // saving 20, this row shows ¥100.0 and the discount row shows ¥20.0. A non-numeric value
        // throws NumberFormatException.
        tvZDPrice.setText("¥" + (Double.parseDouble(myDingDanDetailBean.getData().getActual()) + Double.parseDouble(myDingDanDetailBean.getData().getSaving())));
        tvYHPrice.setText("¥" + Double.parseDouble(myDingDanDetailBean.getData().getSaving()));
        tvMoney.setText(myDingDanDetailBean.getData().getActual());
        storeBeanBean = myDingDanDetailBean.getData().getStore();
        MyDingDanDetailBean.DataBean dingDanDetailBean = myDingDanDetailBean.getData();
        tvName.setText(storeBeanBean.getName());
        tvDizhi.setText(storeBeanBean.getAddress());
        tvTime.setText(myDingDanDetailBean.getData().getAppointmentTime());
        tvOrdernumber.setText(dingDanDetailBean.getOrderNum());
        tvFinishcode.setText(dingDanDetailBean.getFinshCode());
        // The status is parsed from a string. Views keep whatever visibility earlier loads gave
        // them, so a status with no case here, such as 9, changes no panel.
        switch (Integer.valueOf(dingDanDetailBean.getOrderStatus())) {
            case 0:
                tvOrderstatus.setText("待支付");
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                rl_ok.setVisibility(View.VISIBLE);
                tvOk.setText("服务中");
                tvOrderstatus.setText("服务中");

                ivSure.setVisibility(View.GONE);
                ivFwz.setVisibility(View.VISIBLE);
                // ivFwz's background must be an AnimationDrawable, or this cast throws.
                AnimationDrawable animationDrawable = (AnimationDrawable) ivFwz.getBackground();
                animationDrawable.start();
                ll_bottom.setVisibility(View.GONE);
                rlQuerenma.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderstatus.setText("预约失败");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 3:
                rl_ok.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.VISIBLE);
                tvOk.setText("支付完成");
                tvOrderstatus.setText("待评价");
                tv_one_button.setVisibility(View.VISIBLE);
                tv_one_button.setText("立即评价");
                ll_bottom.setVisibility(View.GONE);
                // Status 3 opens the rating popup automatically on each load, so it reappears on
                // every resume until the status changes.
                if (basePopupWindow != null) {
                    basePopupWindow.showAtLocation(ll_all, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 4:
                rl_ok.setVisibility(View.VISIBLE);
                tvOk.setText("支付完成");
                tvOrderstatus.setText("已评价");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 5:
                tvOrderstatus.setText("取消预约");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 6:
                tvOrderstatus.setText("支付");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderstatus.setText("已退款");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 8:
                tvOrderstatus.setText("退款失败（详细原因请联系官方客服）");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 10:
                tvOrderstatus.setText("预约中");
                // Status 10 reveals llBottom2 rather than ll_bottom.
                llBottom2.setVisibility(View.VISIBLE);
                rl_ok.setVisibility(View.VISIBLE);
                tvOk.setText("预约完成");
                break;
        }

        tvContacts.setText(dingDanDetailBean.getUname());
        tvPhone.setText(dingDanDetailBean.getMobile());
        // Keeps the mileage only up to its decimal point: plate P with mileage 3500.7 shows P
        // (3500公里).
        tvCarnumber.setText(dingDanDetailBean.getLicensePlate() + " (" + dingDanDetailBean.getMileage().split("\\.")[0] + "公里)");
        tv_cartype.setText(dingDanDetailBean.getCarName());
        //不同的分类显示不同的布局
        if (from == 0 || from == 1 || from == 3) {
            OrderDetailBYAdapter orderDetailBYAdapter = new OrderDetailBYAdapter(this, myDingDanDetailBean);
            lv.setAdapter(orderDetailBYAdapter);
        } else if (from == 4) {
            lv.setAdapter(new MyOrderBJAdapter(this, myDingDanDetailBean));
        }
        //有发票信息
        if (myDingDanDetailBean.getUserInvoice() != null) {
            // With an invoice, the amount gets a delivery-fee note. Type 0 shows 电子发票 only, and
            // type 2 also reveals the address and fee rows. Other type, person or status codes
            // leave those texts unset.
            tvMoney.setText(myDingDanDetailBean.getData().getActual() + "(含发票发递费)");
            ll_invoice_message.setVisibility(View.VISIBLE);
            MyDingDanDetailBean.UserInvoiceBean userInvoice = myDingDanDetailBean.getUserInvoice();
            if ("0".equals(userInvoice.getType())) {
                tv_type.setText("电子发票");
            } else if ("2".equals(userInvoice.getType())) {
                tv_type.setText("增值税发票");
                ll_adress.setVisibility(View.VISIBLE);
                tv_adress.setText(userInvoice.getAddress());
                ll_kuaidifei.setVisibility(View.VISIBLE);
                tv_kuaidifei.setText(userInvoice.getMoney());
            }
            if ("0".equals(userInvoice.getPerson())) {
                tv_person.setText("个人");
            } else if ("1".equals(userInvoice.getPerson())) {
                tv_person.setText("公司");
            }
            if ("0".equals(userInvoice.getStatus())) {
                tv_status.setText("待开票");
            } else if ("1".equals(userInvoice.getStatus())) {
                tv_status.setText("已开票");
            }
        }
    }

    public void tofinish() {
        // Posts the refreshOrder string on the default EventBus before finishing, so subscribers
        // receive it before the screen closes.
        EventBus.getDefault().post("refreshOrder");
        finish();
    }

    //退款
    public void tuiKuan() {
        // Sends id, token and reason; when rb_5 is checked, the free text, possibly empty,
        // replaces reason. On success the panel hides and refreshOrder is posted, but this page
        // reloads only on the next resume.
        progress.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        if (rb_5.isChecked()) {
            map.put("reason", et_reason.getText().toString());
        } else {
            map.put("reason", reason);
        }
        HttpManager.getInstance().doPostObject(Contant.TUIKUAN, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                MsgErrCodeBean msgErrCodeBean = jsonUtils.parseJson(xdata, MsgErrCodeBean.class);
                if ("0".equals(msgErrCodeBean.getErrCode())) {
                    Toasty.success(OrderDetailsOrderActivity.this, msgErrCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                    rl_tuikuan.setVisibility(View.GONE);
                    EventBus.getDefault().post("refreshOrder");

                } else {
                    Toasty.info(OrderDetailsOrderActivity.this, msgErrCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toasty.warning(OrderDetailsOrderActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 101 with the extra boolean set to true reloads the order; the data intent
        // must be present in that case.
        if (resultCode == 101) {
            boolean aBoolean = data.getBooleanExtra("boolean", false);
            if (aBoolean) {
                getDingDanDetail(id);

            }
        }

        // -1 is RESULT_OK; picker and preview results both carry a path list and go to
        // loadAdpater.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE://图片选择返回
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //选完图片返回后压缩图片并加水印
    public void loadAdpater(ArrayList<String> paths) {
        // Resets the grid lists, then starts one Luban compression per path. Callbacks can finish
        // in any order, so mBitMapList and toHttpFileList follow completion order. finalI keeps
        // each saved file named by its selection index.
        selectPathList = paths;
        mBitMapList.clear();
        toHttpFileList.clear();
        for (int i = 0; i < paths.size(); i++) {
            int finalI = i;
            Luban.with(OrderDetailsOrderActivity.this)
                    .load(paths.get(i))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each success decodes the compressed file, shrinks the watermark
                            // drawable to 50 by 50 and draws it on a copy. A failed decode makes
                            // ViewToFile return null, and the photo is skipped.
                            Bitmap Ysuo = BitmapFactory.decodeFile(file.getPath());
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
                            Bitmap bitmap2 = zoomImg(bitmap, 50, 50);
                            Bitmap bitmap1 = ViewToFile(Ysuo, bitmap2, finalI);
                            if (bitmap1 == null) {
                                Log.e("1", "decode failed: " + file.getPath());
                                return;
                            }
                            mBitMapList.add(bitmap1);
                            // Files are named by selection index in the app's files directory, for
                            // example pingjia0.jpg for the first path, so a new selection
                            // overwrites earlier files with the same index.
                            String PATH = getFilesDir().getAbsolutePath() + "/pingjia" + finalI + ".jpg";
                            File myCaptureFile = null;
                            try {
                                myCaptureFile = new File(PATH);
                                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                                // Written as JPEG at quality 100; the size reduction comes from
                                // the Luban step before it.
                                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                            } catch (IOException e) {
                                e.printStackTrace();

                            }
                            toHttpFileList.add(myCaptureFile.getPath());
                            // Refreshing after each photo makes the grid grow one cell at a time
                            // as compressions complete.
                            photoAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("1", e.toString());
                        }
                    }).launch();
        }
    }

    //适配器
    public class PhotoAdapter extends RecyclerView.Adapter {
        /**
         * Photo count plus one, recomputed in each getItemCount; the last position is the add
         * tile.
         */
        public int mMaxPosition;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(OrderDetailsOrderActivity.this).inflate(R.layout.item_image, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The last cell shows the add icon. With three photos the count is 4 and position 3 is
            // hidden, so no more photos can be added from the grid; with no photos, the only cell
            // is the add tile.
            if (position == mMaxPosition - 1) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_zp);
                ((ViewHolder) holder).image.setImageBitmap(bitmap);
                ((ViewHolder) holder).image.setVisibility(View.VISIBLE);
                if (position == 3 && mMaxPosition == 4) {
                    ((ViewHolder) holder).image.setVisibility(View.GONE);
                }
            } else {
                // Positions before the add tile index straight into mBitMapList.
                Bitmap bitmap = mBitMapList.get(position);
                ((ViewHolder) holder).image.setImageBitmap(bitmap);
            }

            ((ViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                // The add tile opens the multi-select picker with the camera allowed, a limit of
                // three and the previous choice preselected. Any other cell opens the preview at
                // its position over selectPathList.
                @Override
                public void onClick(View v) {
                    // 1.打开图片选择的界面
                    if (position == photoAdapter.getMaxPosition() - 1) {
                        PhotoPickerIntent intent = new PhotoPickerIntent(OrderDetailsOrderActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(true);
                        intent.setMaxTotal(3);
                        intent.setSelectedPaths(selectPathList);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                    } else {
                        // 2.打开图片查看的界面
                        PhotoPreviewIntent intent = new PhotoPreviewIntent(OrderDetailsOrderActivity.this);
                        intent.setCurrentItem(position);
                        intent.setPhotoPaths(selectPathList);
                        startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions.
            return position;
        }

        @Override
        public int getItemCount() {
            // The count is the photos plus the add tile: 0 photos give 1 cell, 3 photos give 4.
            if (mBitMapList.size() == 3) {
                mMaxPosition = mBitMapList.size() + 1;
            } else {
                mMaxPosition = mBitMapList.size() + 1;
            }
            return mMaxPosition;
        }

        /**
         * Read by the click listener to recognise the add tile; it is valid only after
         * getItemCount has run.
         */
        public int getMaxPosition() {
            return mMaxPosition;
        }

        /**
         * Bound by the generated holder injector, so item_image must contain imageView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @InjectView(R.id.imageView)
            ImageView image;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }
        }
    }

    /**
     * Scales to exactly newWidth by newHeight regardless of aspect ratio; a 200 by 100 bitmap gets
     * factors 0.25 and 0.5. Filtering is on for smoother scaling.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * A null src returns null, which loadAdpater treats as a failed decode. Otherwise the photo is
     * copied onto a same-size ARGB_8888 bitmap, and the watermark, sized from the photo width, is
     * drawn 15 pixels in from the bottom-right corner.
     */
    public Bitmap ViewToFile(Bitmap src, Bitmap watermark, int position) {
        Bitmap newBitmap;
        if (src == null) {
            return null;
        } else {
            int w = src.getWidth();
            int h = src.getHeight();
            newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(src, 0, 0, null);

            if (watermark != null) {
                Bitmap newLabel = getWatermarkImg(watermark, w);

                // For an 800 by 600 photo and the 50 by 50 watermark, the label is 160 by 50, and
                // its top-left corner lands at 625, 535.
                canvas.drawBitmap(newLabel, w - newLabel.getWidth() - 15, h - newLabel.getHeight() - 15, null);

            }
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return newBitmap;
        }
    }

    /**
     * 制作水印
     *
     * @param waterBitmap 水印图片
     * @param width       原图宽度
     */
    public static Bitmap getWatermarkImg(Bitmap waterBitmap, int width) {
        Bitmap bitmap = null;
        try {
            /**最大宽度为宽度的1/5，最大宽度为宽度的1/16
             * */
            Matrix matrix = new Matrix();
            // The width becomes one fifth of the photo width; with a square watermark the height
            // becomes one sixteenth, giving 160 by 50 for an 800-wide photo. On an exception the
            // method returns null.
            float scaleWidth = ((width * 1.0f) / 5.0f) / waterBitmap.getWidth();
            float scaleHeight = ((width * 1.0f) / 16.0f) / waterBitmap.getWidth();
            matrix.postScale(scaleWidth, scaleHeight, (waterBitmap.getWidth() * 1.0f) / 2.0f, (waterBitmap.getHeight() * 1.0f) / 2.0f);
            bitmap = Bitmap.createBitmap(waterBitmap, 0, 0, waterBitmap.getWidth(), waterBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //评价
    public void sendEvaluate() {
        // A zero score in either bar stops the send with a prompt; the efficiency score is checked
        // before the attitude score.
        if (setRatingBarcount == 0) {
            Toasty.info(OrderDetailsOrderActivity.this, "请填写维修效率评价分", Toast.LENGTH_SHORT).show();
        } else if (serviceRatingBarcount == 0) {
            Toasty.info(OrderDetailsOrderActivity.this, "请填写服务态度评价分", Toast.LENGTH_SHORT).show();
        } else {
            // Joins the tag labels with commas. The trailing comma is kept when free text follows,
            // so tags A and B with text good give A,B,good; it is dropped when the text is empty,
            // giving A,B.
            String content = "";
            if (pingJia.size() > 0) {
                for (String x : pingJia) {
                    content += x + ",";
                }
                if (TextUtils.isEmpty(et_pj.getText().toString()))
                    content = content.substring(0, content.length() - 1);
            }
            // With no tags and no text, nothing is sent.
            if (TextUtils.isEmpty(content + et_pj.getText().toString())) {
                Toasty.info(OrderDetailsOrderActivity.this, "请填写评价内容", Toast.LENGTH_SHORT).show();
            } else {
                progressInt.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", myDingDanDetailBean.getData().getId());
                // Scores are sent as double strings such as 4.5 or 5.0.
                map.put("grade", setRatingBarcount + "");
                map.put("attitudeGrade", serviceRatingBarcount + "");
                map.put("content", content + et_pj.getText().toString());
                String token = SharedPrefHelper.getInstance(OrderDetailsOrderActivity.this).getToken();
                map.put("accesstoken", token);
                // Uploads the form fields together with the image files listed in toHttpFileList2.
                HttpManager.getInstance().doPostmapPhoto(Contant.PINGJIA, map, toHttpFileList2, new HttpManager.HttpCallback() {
                    @Override
                    public void onSuccess(String xdata) {
                        EditCarInfo data = jsonUtils.parseJson(xdata, EditCarInfo.class);
                        // On error code 0 the popup switches from the form to the LL_pl_2 panel,
                        // the rate button disappears and MainEvent(true) is posted; other codes
                        // only hide the spinner.
                        if (data.getErrCode() == 0) {
                            LL_pl_1.setVisibility(View.INVISIBLE);
                            LL_pl_2.setVisibility(View.VISIBLE);
                            tv_one_button.setVisibility(View.GONE);
                            tvOk.setText("评价完成");
                            EventBus.getDefault().post(new MainEvent(true));
                        }
                        progressInt.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFail(Exception e) {

                        // Every failure shows the same image-size message, whatever the exception.
                        Toasty.info(OrderDetailsOrderActivity.this, "选择图片过大", Toast.LENGTH_SHORT).show();
                        progressInt.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }
}
