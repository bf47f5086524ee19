/*
 * Shows one order's details, lets the user cancel or pay it, and collects a star-rated evaluation
 * with up to three watermarked photos. onResume requests the order by the id from the launching
 * intent, and a successful reply drives displayData, which fills the texts and shows panels
 * according to order status. Tap handling switches on view id in onViewClicked. The evaluation
 * form lives in a popup built once in initView, and picked photos pass through loadAdpater, which
 * fills a thumbnail list for the grid adapter and a list of watermarked files. Submitting
 * compresses those files again and posts them together with the ratings and the joined
 * tag-and-text content.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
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
import com.belvizo.car.community_model.csveiw.BasePopupWindow;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.MainEvent;
import com.belvizo.car.home_model.bean.OrderDetailXCBean;
import com.belvizo.car.home_model.presenter.OrderDetailsXCresenter;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;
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

public class OrderDetailsXCActivity extends BaseActivity {
    /**
     * Request code for the multi-select picker; onActivityResult reads its "select_result" list.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    /**
     * Request code for the preview screen; its "preview_result" list replaces the current pick.
     */
    private static final int REQUEST_PREVIEW_CODE = 20;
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
    @InjectView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @InjectView(R.id.tv_one_button)
    TextView tv_one_button;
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
    //    星星评分
    @InjectView(R.id.rl_pingjiajifen)
    RelativeLayout rl_pingjiajifen;
    @InjectView(R.id.iv_cha)
    ImageView iv_cha;
    @InjectView(R.id.tv_sure)
    TextView tv_sure;
    // 申请退款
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
    @InjectView(R.id.tv_xm)
    TextView tvXm;
    @InjectView(R.id.tv_finishcode)
    TextView tvFinishcode;
    @InjectView(R.id.rl_querenma)
    RelativeLayout rlQuerenma;
    @InjectView(R.id.tv_yhj)
    TextView tvYhj;
    @InjectView(R.id.ll_yhj)
    LinearLayout llYhj;
    /**
     * Created in initView with this activity; both cancel taps call tocancelorder on it with the
     * loaded order id.
     */
    private OrderDetailsXCresenter orderDetailsPresenter;
    /**
     * Last parsed detail reply, assigned even when errCode is not "0". The tap handlers and
     * sendEvaluate read its data, so they assume a load has completed.
     */
    private OrderDetailXCBean myDingDanDetailBean;
    /**
     * Order id from the intent's "id" extra, sent on every reload; it is null when the extra is
     * missing.
     */
    private String id;
    BasePopupWindow basePopupWindow;
    /**
     * Both ratings start at 5 to match setStar(5) in initView, so an untouched popup passes
     * sendEvaluate's zero checks. serviceRatingBarcount follows ratingBar1 and setRatingBarcount
     * follows ratingBar2.
     */
    double serviceRatingBarcount = 5;
    double setRatingBarcount = 5;
    private int from;
    /**
     * Label of the last chosen button among rb_1 to rb_4.
     */
    private String reason;
    private GridView gridView;
    private MyDingDanDetailBean.DataBean.StoreBean storeBeanBean;


    @Override
    public String activityGetText() {
        return "订单详情";
    }

    /**
     * Order matters here. ButterKnife.inject must come before initView, which uses bound views
     * such as lv and rb_yuanyin. initView must come before initListener and initAdapter, which use
     * ratingBar1, ratingBar2 and rv created from the popup layout. The detail request is left to
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odxca_layout);
        ButterKnife.inject(this);
        initIntent();
        initView();
        initListener();
        initAdapter();
    }

    //  评价的控件
    private CheckBox cb_1;
    private CheckBox cb_2;
    private CheckBox cb_3;
    private CheckBox cb_4;
    private RatingBar ratingBar1;
    private RatingBar ratingBar2;
    private LinearLayout LL_pl_1;
    private LinearLayout LL_pl_2;
    private ProgressBar progressInt;
    private EditText et_pj;
    public RecyclerView rv;
    private Button bt_pj;
    /**
     * Paths of the current pick. The picker gets it to preselect photos and the preview gets it as
     * its list. loadAdpater's callbacks compare against it to drop results that belong to an older
     * pick.
     */
    private ArrayList<String> selectPathList;

    private void initIntent() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // from defaults to 0 when the extra is absent.
        from = intent.getIntExtra("from", 0);
    }

    /**
     * Inflates the evaluation popup from its own layout and keeps its controls in fields, then
     * sets up the bound order views. The popup is built once and reused every time it is shown.
     */
    private void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_lkpj_xc_layout, null);
        progressInt = (ProgressBar) view.findViewById(R.id.progress1);
        ratingBar1 = (RatingBar) view.findViewById(R.id.ratingBar1);
        ratingBar1.setStar(5);
        ratingBar2 = (RatingBar) view.findViewById(R.id.ratingBar2);
        ratingBar2.setStar(5);
        cb_1 = (CheckBox) view.findViewById(R.id.cb_1);
        // Each checked box adds its label to pingJia and unchecking removes one copy, so pingJia
        // holds labels in the order they were checked; checking cb_3 and then cb_1 gives cb_3's
        // text followed by cb_1's.
        cb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pingJia.add(cb_1.getText().toString());
                } else {
                    pingJia.remove(cb_1.getText().toString());
                }
            }
        });
        cb_2 = (CheckBox) view.findViewById(R.id.cb_2);
        cb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pingJia.add(cb_2.getText().toString());
                } else {
                    pingJia.remove(cb_2.getText().toString());
                }
            }
        });
        cb_3 = (CheckBox) view.findViewById(R.id.cb_3);
        cb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pingJia.add(cb_3.getText().toString());
                } else {
                    pingJia.remove(cb_3.getText().toString());
                }
            }
        });
        cb_4 = (CheckBox) view.findViewById(R.id.cb_4);
        cb_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pingJia.add(cb_4.getText().toString());
                } else {
                    pingJia.remove(cb_4.getText().toString());
                }
            }
        });
        et_pj = (EditText) view.findViewById(R.id.et_pj);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        bt_pj = (Button) view.findViewById(R.id.bt_pj);
        bt_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh upload list on each tap. With no photos the evaluation goes out
                // at once; otherwise every file in toHttpFileList is compressed, and sendEvaluate
                // runs when the number of results equals the number of inputs. For example, with 2
                // photos that both succeed, the list reaches size 2 and the request is sent once.
                toHttpFileList2.clear();
                if (toHttpFileList.size() == 0) {
                    sendEvaluate();
                } else {
                    Luban.with(OrderDetailsXCActivity.this)
                            .load(toHttpFileList)
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    toHttpFileList2.add(file.getPath());
                                    // If any file fails, the count stays short and nothing is sent
                                    // for this tap; a later tap clears the list and starts over.
                                    if (toHttpFileList2.size() == toHttpFileList.size()) {
                                        sendEvaluate();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.e("1", e.toString());
                                    Toasty.info(OrderDetailsXCActivity.this, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                                }
                            }).launch();//启动压缩
                }
            }
        });
        LL_pl_1 = (LinearLayout) view.findViewById(R.id.LL_pl_1);
        LL_pl_2 = (LinearLayout) view.findViewById(R.id.LL_pl_2);
        //  弹出窗的back
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupWindow != null) {
                    basePopupWindow.dismiss();
                }
            }
        });
        //  弹出窗
        basePopupWindow = new BasePopupWindow(this, view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // tv_juli is hidden and the list's dividers are removed before any data arrives.
        tv_juli.setVisibility(View.GONE);
        lv.setDivider(null);
        orderDetailsPresenter = new OrderDetailsXCresenter(this);

        // The checked id is matched against rb_1 to rb_5 in turn. The first four copy their label
        // into reason and hide et_reason, while rb_5 shows et_reason and leaves reason at its
        // previous value.
        rb_yuanyin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
            }
        });
    }

    /**
     * Ratings arrive as floats and are stored as doubles, so sendEvaluate later sends them as text
     * such as "4.0".
     */
    private void initListener() {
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

    GridLayoutManager mLayoutManager;
    private PhotoAdapter photoAdapter;

    private void initAdapter() {
        // Three columns: with three photos the add cell falls alone onto a second row, where
        // onBindViewHolder hides it.
        mLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter();
        rv.setAdapter(photoAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from payment, login or the picker refreshes the
        // status. With status 3 this also shows the evaluation popup again each time.
        getDingDanDetail(id);
    }

    private void getDingDanDetail(String id) {
        // The spinner is hidden in both callbacks, so every request ends with it gone.
        progress.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("id", id);
        HttpManager.getInstance().doPostObject(Contant.XCD, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                myDingDanDetailBean = jsonUtils.parseJson(xdata, OrderDetailXCBean.class);
                // Only "0" fills the screen. "2" opens the login screen for a result, with a scene
                // transition on API 21 and up. Any other code leaves the previous content in
                // place.
                if ("0".equals(myDingDanDetailBean.getErrCode())) {
                    displayData(myDingDanDetailBean);
                }
                if ("2".equals(myDingDanDetailBean.getErrCode())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(OrderDetailsXCActivity.this, LoginActivity.class), 2, ActivityOptions.makeSceneTransitionAnimation(OrderDetailsXCActivity.this).toBundle());
                    } else {
                        Intent intent1 = new Intent(OrderDetailsXCActivity.this, LoginActivity.class);
                        startActivityForResult(intent1, 0);
                    }
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(OrderDetailsXCActivity.this, "网络异常，请稍后重试");
                progress.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_cha, R.id.tv_sure, R.id.tv_cancel, R.id.tv_pay, R.id.bt_cancel, R.id.ll_map, R.id.rl_pingjiajifen, R.id.tv_cancel2, R.id.tv_one_button, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                orderDetailsPresenter.tocancelorder(myDingDanDetailBean.getData().getId());
                break;
            case R.id.tv_pay:
                Intent intent = new Intent(this, XCPayActivity.class);
                intent.putExtra("id", myDingDanDetailBean.getData().getId());
                intent.putExtra("orderNum", myDingDanDetailBean.getData().getOrderNum());
                // Pay sends whole units only: the integer part of priceNow minus the integer part
                // of the coupon. For example, "150.80" with a coupon of "20.50" gives 150 − 20 =
                // "130". A value with no digits before the point makes parseInt throw.
                String totalPrice = myDingDanDetailBean.getData().getService().getPriceNow().split("\\.")[0];
                if (myDingDanDetailBean.getUserDiscount() != null) {
                    totalPrice = "" + (Integer.parseInt(totalPrice) - Integer.parseInt(myDingDanDetailBean.getUserDiscount().getMoney().split("\\.")[0]));
                }
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("addPrice", myDingDanDetailBean.getData().getService().getPrice());
                intent.putExtra("type", 5);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_cancel2:
                orderDetailsPresenter.tocancelorder(myDingDanDetailBean.getData().getId());
                break;
            case R.id.iv_cha:
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.tv_one_button:
                // The action depends on the button's current text, which displayData sets to
                // "立即评价" for status 3. That text opens the popup at the bottom of ll_all, while
                // "支付" shows rl_tuikuan.
                if ("支付".equals(tv_one_button.getText())) {
                    // 申请退款
                    rl_tuikuan.setVisibility(View.VISIBLE);
                } else if ("立即评价".equals(tv_one_button.getText())) {
                    // 立即评价
                    if (basePopupWindow != null) {
                        basePopupWindow.showAtLocation(ll_all, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.bt_cancel:
                rl_tuikuan.setVisibility(View.GONE);
                break;
            case R.id.rl_pingjiajifen:
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.ll_map:
                // storeBeanBean is set only by displayData, so before the first successful load
                // this tap does nothing; otherwise OpenApp.tomap receives the store's lat and lon.
                if (storeBeanBean != null && !(new Double(storeBeanBean.getLat()) == null) && !(new Double(storeBeanBean.getLon()) == null))
                    OpenApp.tomap(this, storeBeanBean.getLat(), storeBeanBean.getLon());
                break;
        }
    }

    public void displayData(OrderDetailXCBean myDingDanDetailBean) {
        // An empty finish code leaves the view's previous text.
        if (!TextUtils.isEmpty(myDingDanDetailBean.getData().getFinshCode())) {
            tvFinishcode.setText(myDingDanDetailBean.getData().getFinshCode());
        }

        // Prices arrive as decimal strings and only the part before the first "." is shown; for
        // example, "199.90" shows as "199元".
        tvZDPrice.setText(myDingDanDetailBean.getData().getService().getPrice().split("\\.")[0] + "元");
        if (myDingDanDetailBean.getUserDiscount() != null) {
            // The saving shown is the list price minus the current price plus the coupon.
            // Example: 200.00 − 150.00 + 20.00 = 70.0, which shows as "70元".
            tvYHPrice.setText(("" + (Double.parseDouble(myDingDanDetailBean.getData().getService().getPrice()) - Double.parseDouble(myDingDanDetailBean.getData().getService().getPriceNow()) + Double.parseDouble(myDingDanDetailBean.getUserDiscount().getMoney()))).split("\\.")[0] + "元");
        } else {
            // Without a coupon the saving is list price minus current price: 200.00 − 150.00 =
            // 50.0, shown as "50元". The double is turned into a string and cut at the point, so
            // −5.5 shows as "-5".
            tvYHPrice.setText(("" + (Double.parseDouble(myDingDanDetailBean.getData().getService().getPrice()) - Double.parseDouble(myDingDanDetailBean.getData().getService().getPriceNow()))).split("\\.")[0] + "元");
        }
        tvMoney.setText(myDingDanDetailBean.getData().getService().getPriceNow().split("\\.")[0] + "元");
//        优惠券
        if (myDingDanDetailBean.getUserDiscount() != null) {
            // llYhj is only ever shown here, so a later reply without a coupon leaves it visible.
            llYhj.setVisibility(View.VISIBLE);
            tvYhj.setText("-" + myDingDanDetailBean.getUserDiscount().getMoney().split("\\.")[0] + "元");
        }
        tvXm.setText(myDingDanDetailBean.getData().getService().getName());
        // Kept for the ll_map tap.
        storeBeanBean = myDingDanDetailBean.getData().getStore();
        tvName.setText(myDingDanDetailBean.getData().getStore().getName());
        tvDizhi.setText(myDingDanDetailBean.getData().getStore().getAddress());
        tvTime.setText(myDingDanDetailBean.getData().getCreateTime());
        tvOrdernumber.setText(myDingDanDetailBean.getData().getOrderNum());

        // orderStatus must be a numeric string, or Integer.valueOf throws. Each case sets only
        // some views, and no case runs for 9 or for values past 10. Views a case does not touch
        // keep their layout or earlier state; for example, llBottom2 shown for status 10 stays
        // shown after a later reload.
        switch (Integer.valueOf(myDingDanDetailBean.getData().getOrderStatus())) {
            case 0:
                tvOrderstatus.setText("待支付");
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                rl_ok.setVisibility(View.GONE);
                tvOk.setText("预约完成");
                tvOrderstatus.setText("服务中");
                ll_bottom.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
                rlQuerenma.setVisibility(View.VISIBLE);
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
                ll_price.setVisibility(View.VISIBLE);
                // Status 3 opens the evaluation popup right away, as well as setting the button
                // text that reopens it.
                if (basePopupWindow != null) {
                    basePopupWindow.showAtLocation(ll_all, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 4:

                rl_ok.setVisibility(View.VISIBLE);
                tvOk.setText("评价完成");
                tvOrderstatus.setText("已评价");
                ll_bottom.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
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
                llBottom2.setVisibility(View.VISIBLE);
                rl_ok.setVisibility(View.VISIBLE);
                tvOk.setText("预约完成");
                break;
        }
        tvContacts.setText(myDingDanDetailBean.getData().getUname());
        tvPhone.setText(myDingDanDetailBean.getData().getMobile());
        tvCarnumber.setText(myDingDanDetailBean.getData().getLicensePlate());
    }

    /**
     * Posts the string "refreshOrder" on EventBus's default bus before closing, so any String
     * subscriber receives it before this screen finishes.
     */
    public void tofinish() {
        EventBus.getDefault().post("refreshOrder");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 101 with a true "boolean" extra reloads the order. Android runs
        // onResume after this method, and onResume reloads as well.
        if (resultCode == 101) {
            boolean aBoolean = data.getBooleanExtra("boolean", false);
            if (aBoolean) {
                getDingDanDetail(id);
            }
        }
        //添加照片
        if (resultCode == RESULT_OK) {
            // Picker and preview both return a complete list, and loadAdpater replaces the current
            // pick with it rather than adding to it.
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    loadAdpater(data.getStringArrayListExtra("select_result"));
                    break;
                case REQUEST_PREVIEW_CODE:
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One thumbnail per pick index. Entries stay null until that photo's compression and
     * watermarking finish, and the list's size sets the grid's item count.
     */
    private ArrayList<Bitmap> mBitMapList = new ArrayList<>();
    /**
     * Paths of the watermarked JPEGs written by loadAdpater; bt_pj compresses these again into
     * toHttpFileList2 before upload.
     */
    private ArrayList<String> toHttpFileList = new ArrayList<>();
    /**
     * Compressed copies that sendEvaluate actually sends, rebuilt on each bt_pj tap.
     */
    private ArrayList<String> toHttpFileList2 = new ArrayList<>();

    /**
     * Clears both lists and compresses each picked path on its own. Thumbnails keep pick order;
     * file entries are added as each compression finishes, so their order can differ from pick order.
     */
    private void loadAdpater(ArrayList<String> paths) {
        // Recording the list here lets callbacks from an older pick see that it is no longer
        // current.
        selectPathList = paths;
        mBitMapList.clear();
        toHttpFileList.clear();
        for (int i = 0; i < paths.size(); i++) {
            final int finalI = i;
            // A null placeholder is added for each path, so the list has its final size at once
            // and set(finalI) can fill slots in any order. The grid shows blank cells meanwhile.
            mBitMapList.add(null);
            Luban.with(this)
                    .load(paths.get(i))
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (paths != selectPathList) {
                                return; // a later pick replaced this one
                            }
                            Bitmap Ysuo = BitmapFactory.decodeFile(file.getPath());
                            // For every photo, the watermark resource is decoded and scaled to
                            // 50×50, then scaled again in getWatermarkImg to suit the photo's
                            // width.
                            Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
                            Bitmap bitmap2 = zoomImg(watermark, 50, 50);
                            Bitmap bitmap1 = ViewToFile(Ysuo, bitmap2, finalI);
                            // The slot is set even when decoding failed, so that cell stays blank
                            // and no file is written for it.
                            mBitMapList.set(finalI, bitmap1);
                            if (bitmap1 == null) {
                                Log.e("1", "decode failed: " + file.getPath());
                                return;
                            }
                            // One file per index in app-private storage, for example
                            // "pingjia0.jpg" for the first photo; a new pick overwrites the file
                            // at the same index.
                            String path = getFilesDir().getAbsolutePath() + "/pingjia" + finalI + ".jpg";
                            File file3 = null;
                            try {
                                file3 = new File(path);
                                BufferedOutputStream bos = null;
                                bos = new BufferedOutputStream(new
                                        FileOutputStream(file3));
                                // JPEG at quality 100 keeps the watermarked image at the encoder's
                                // highest quality; size reduction happens later, when bt_pj
                                // compresses for upload.
                                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            toHttpFileList.add(file3.getPath());
                            // Redraws the grid so the new thumbnail appears.
                            photoAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            Log.e("1", e.toString());
                        }
                    }).launch();//启动压缩

        }
    }

    /**
     * Scales bm to exactly newWidth × newHeight with separate factors, so the aspect ratio is not
     * kept; for example, a 200×100 bitmap scaled to 50×50 uses factors 0.25 and 0.5. Filtering is
     * on for smoother output.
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
     * 在图片右下角加上水印
     */
    private Bitmap ViewToFile(Bitmap src, Bitmap watermark, int position) {
        // A failed decode arrives as null and is passed back, which loadAdpater treats as no
        // image.
        if (src == null) {
            return null;
        }
        // The copy has the photo's size in ARGB_8888, so the label is drawn onto a fresh mutable
        // bitmap rather than onto the decoded one.
        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //将该图片作为画布
        Canvas canvas = new Canvas(newb);
        //在画布 0，0开始画入src，为其加入背景
        canvas.drawBitmap(src, 0, 0, null);
        //在src的右下角添加水印
        if (watermark != null) {
            Bitmap newLabel = getWatermarkImg(watermark, width);
            // The label sits 15 px in from the right and bottom edges; for example, a 1000×800
            // photo with a 200×63 label is drawn at (785, 722).
            canvas.drawBitmap(newLabel, width - newLabel.getWidth() - 15, height - newLabel.getHeight() - 15, null);
        }
        //保存当前画布
        canvas.save(Canvas.ALL_SAVE_FLAG);
        //恢复画布
        canvas.restore();
        return newb;
    }

    /**
     * 获取水印的 源文件压缩
     */
    private static Bitmap getWatermarkImg(Bitmap waterBitmap, int width) {
        // On any exception the stack trace is printed and null is returned.
        Bitmap newbit = null;
        try {
            Matrix matrix = new Matrix();
            // Both factors divide by the watermark's width. The label becomes one fifth of the
            // photo's width wide, and one sixteenth of the photo's width times the watermark's
            // height-to-width ratio tall. For a 1000 px photo and the 50×50 input the factors are
            // 4.0 and 1.25, giving about 200×63.
            float scalex = width * 1.0f / 5 / waterBitmap
                    .getWidth();
            float scaley = width * 1.0f / 16 / waterBitmap
                    .getWidth();
            // The pivot only moves the matrix origin; createBitmap shifts the result back to start
            // at 0,0, so the pivot does not change the label's size.
            matrix.postScale(scalex, scaley, waterBitmap.getWidth()
                    * 1.0f / 2, waterBitmap.getHeight() * 1.0f / 2);
            newbit = Bitmap.createBitmap(waterBitmap, 0, 0,
                    waterBitmap.getWidth(), waterBitmap.getHeight(),
                    matrix, true);
        } catch (Exception e) {
            newbit = null;
            e.printStackTrace();
        }
        return newbit;
    }

    /**
     * Labels of the checked tag boxes, in the order they were checked.
     */
    private ArrayList<String> pingJia = new ArrayList<>();

    //   发评价
    public void sendEvaluate() {
        // ratingBar2's value (setRatingBarcount) is checked before ratingBar1's, so with both at
        // zero only the first message appears.
        if (setRatingBarcount == 0) {
            Toasty.info(this, "请填写维修效率评价分", Toast.LENGTH_SHORT).show();
        } else if (serviceRatingBarcount == 0) {
            Toasty.info(this, "请填写服务态度评价分", Toast.LENGTH_SHORT).show();
        } else {
            String content = "";
            // Tags are joined with commas, and the trailing comma is dropped only when et_pj is
            // empty, so typed text follows the last comma. For example, tags A and B with text
            // "good" give "A,B,good"; with no text they give "A,B".
            if (pingJia.size() > 0) {
                for (String str : pingJia) {
                    content += str + ",";
                }
                if (TextUtils.isEmpty(et_pj.getText().toString())) {
                    content = content.substring(0, content.length() - 1);
                }
            }
            // Empty tags together with empty text stop the request here.
            if (TextUtils.isEmpty(content + et_pj.getText().toString())) {
                Toasty.info(this, "请填写评价内容", Toast.LENGTH_SHORT).show();
            } else {
                progressInt.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", myDingDanDetailBean.getData().getId());
                // Ratings are sent as double text such as "5.0"; the photo list sent is
                // toHttpFileList2, the compressed copies.
                map.put("grade", "" + setRatingBarcount);
                map.put("attitudeGrade", "" + serviceRatingBarcount);
                map.put("content", content + et_pj.getText().toString());
                String s = SharedPrefHelper.getInstance(this).getToken();
                map.put("accesstoken", s);
                HttpManager.getInstance().doPostmapPhoto(Contant.XCPINGJIA, map, toHttpFileList2, new HttpManager.HttpCallback() {

                    @Override
                    public void onSuccess(String xdata) {
                        EditCarInfo data = jsonUtils.parseJson(xdata, EditCarInfo.class);
                        // On errCode 0 the popup switches from LL_pl_1 to LL_pl_2, the evaluate
                        // button is hidden, and a MainEvent(true) is posted. The spinner is hidden
                        // on every outcome.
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
                        progressInt.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }

    public class PhotoAdapter extends RecyclerView.Adapter {
        /**
         * Item count cached by getItemCount; onBindViewHolder and the click handler use it to
         * recognise the last cell as the add cell.
         */
        public int mMaxPosition;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(OrderDetailsXCActivity.this).inflate(R.layout.item_image, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The last cell shows the add image. With three photos (count 4, position 3) it is
            // hidden, matching the picker's limit of 3.
            if (position == mMaxPosition - 1) {
                Bitmap bitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.add_zp);
                ((ViewHolder) holder).image.setImageBitmap(bitmap);
                ((ViewHolder) holder).image.setVisibility(View.VISIBLE);
                if (position == 3 && mMaxPosition == 4) {
                    ((ViewHolder) holder).image.setVisibility(View.GONE);
                }
            } else {
                // Every other cell shows the thumbnail for that pick index, and stays blank while
                // the slot is still null.
                Bitmap bitmap = mBitMapList.get(position);
                ((ViewHolder) holder).image.setImageBitmap(bitmap);
            }

            ((ViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add cell opens the multi-select picker with the camera on and the
                    // current paths preselected. A photo cell opens the preview at its own index
                    // over selectPathList.
                    if (position == photoAdapter.getMaxPosition() - 1) {
                        PhotoPickerIntent intent = new PhotoPickerIntent(OrderDetailsXCActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(true); // 是否显示拍照
                        intent.setMaxTotal(3); // 最多选择照片数量
                        intent.setSelectedPaths(selectPathList); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                    } else {
                        PhotoPreviewIntent intent = new PhotoPreviewIntent(OrderDetailsXCActivity.this);
                        intent.setCurrentItem(position);
                        intent.setPhotoPaths(selectPathList);
                        startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the number of photos plus one add cell and caches that count in mMaxPosition;
         * for example, 2 photos give 3 cells. RecyclerView reads the count before binding, which
         * keeps mMaxPosition current for onBindViewHolder.
         */
        @Override
        public int getItemCount() {
            if (mBitMapList.size() == 3) {
                mMaxPosition = mBitMapList.size() + 1;
            } else {
                mMaxPosition = mBitMapList.size() + 1;
            }
            return mMaxPosition;
        }

        public int getMaxPosition() {
            return mMaxPosition;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @InjectView(R.id.imageView)
            ImageView image;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds image through the holder's injector for each inflated cell.
                ButterKnife.inject(this, itemView);
            }
        }
    }
}
