/*
 * Shows the user-centre tab: avatar, name, car, sign-in badge, points, three order counters and a
 * set of entries into other screens. Each onResume posts the stored token to the profile endpoint.
 * The callback either renders the parsed bean through initView or switches to the logged-out look
 * and clears the token. onViewClicked, reached through the injected listeners, sends most entries
 * to login when the token is empty. Sign-in flows through sign, then handler, then the popup, and
 * logout through showDialog, clearing the token, then getPersonDetail; all of them share
 * personalDetailsBean, whose isSign flag decides whether another sign-in tap posts again.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.BasePopupWindow;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.PersonalDetailsBean;
import com.belvizo.car.mine_model.bean.SignBean;
import com.belvizo.car.mine_model.ui.activity.AboutUsActivity;
import com.belvizo.car.mine_model.ui.activity.AddressAdministrationActivity;
import com.belvizo.car.mine_model.ui.activity.CustomServiceActivity;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;
import com.belvizo.car.mine_model.ui.activity.FeedBackActivity;
import com.belvizo.car.mine_model.ui.activity.IntegralStoreActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.mine_model.ui.activity.MyOrderActivity_YuYue;
import com.belvizo.car.mine_model.ui.activity.MyVoucherActivity;
import com.belvizo.car.mine_model.ui.activity.PersonalDetailsActivity;
import com.belvizo.car.mine_model.ui.activity.PrivacyStatementActivity;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.HashMap;

public class MineFragment extends BaseFragment {

    @InjectView(R.id.rl_qiandao)
    RelativeLayout rl_qiandao;
    @InjectView(R.id.iv_weiqiandao)
    ImageView iv_weiqiandao;
    @InjectView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @InjectView(R.id.tv_myjifen)
    TextView tv_myjifen;
    @InjectView(R.id.iv_hongdian)
    ImageView iv_hongdian;
    @InjectView(R.id.header_image)
    ImageView headerImage;
    @InjectView(R.id.login_name)
    TextView login_name;
    @InjectView(R.id.tv_qinglogin)
    TextView tv_qinglogin;
    @InjectView(R.id.login_chexing)
    TextView login_chexing;
    @InjectView(R.id.bt_exit)
    Button bt_exit;
    @InjectView(R.id.rl_adress_administration)
    RelativeLayout rl_adress_administration;
    @InjectView(R.id.ll_jifen)
    LinearLayout ll_jifen;
    @InjectView(R.id.tv_one)
    TextView tv_one;
    @InjectView(R.id.tv_two)
    TextView tv_two;
    @InjectView(R.id.tv_three)
    TextView tv_three;
    @InjectView(R.id.fl_daizhifu)
    LinearLayout fl_daizhifu;
    @InjectView(R.id.fl_fuwuzhong)
    LinearLayout fl_fuwuzhong;
    @InjectView(R.id.fl_daipingjia)
    LinearLayout fl_daipingjia;
    @InjectView(R.id.my_voucher)
    RelativeLayout my_voucher;
    /**
     * Built once per created view in initPopupWindowLayout and shown by handler after a successful
     * sign-in. It is sized MATCH_PARENT on both axes, so it covers the screen.
     */
    private BasePopupWindow basePopupWindow;
    private View view_qiandao_pop_layout;
    private ImageView iv_chahao;
    private TextView tv_jifen;
    private TextView tv_day;
    private final int ONE_CODE = 1;
    /**
     * Last sign-in response. The sign callback sets it before sending the handler message, and
     * handleMessage reads it for the points and day count.
     */
    private SignBean signBean;
    /**
     * Last parsed profile response. It is replaced on every getPersonDetail success, including
     * responses with a non-zero errCode. initView, the click handlers and sign all read it.
     */
    public PersonalDetailsBean personalDetailsBean;
    /**
     * Re-read from SharedPrefHelper in getPersonDetail and onViewClicked, so it holds the stored
     * token as of the most recent of those calls.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. ButterKnife.inject must run before
        // initPopupWindowLayout and before any network callback touches the injected fields.
        View inflate = View.inflate(getContext(), R.layout.main_usercenter, null);
        ButterKnife.inject(this, inflate);
        initPopupWindowLayout();


        return inflate;
    }

    //初始化popupWindow布局
    private void initPopupWindowLayout() {
        // The popup content is inflated once here. Its three children are kept in fields so
        // handler can fill them without looking them up again.
        view_qiandao_pop_layout = LayoutInflater.from(getActivity()).inflate(R.layout.view_qiandao_pop_layout, null);
        iv_chahao = (ImageView) view_qiandao_pop_layout.findViewById(R.id.iv_chahao);
        tv_jifen = (TextView) view_qiandao_pop_layout.findViewById(R.id.tv_jifen);
        tv_day = (TextView) view_qiandao_pop_layout.findViewById(R.id.tv_day);
        //X号监听
        iv_chahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // basePopupWindow is assigned a few lines below. This listener only runs on a
                // later tap, by which time the field is set.
                basePopupWindow.dismiss();
            }
        });
        basePopupWindow = new BasePopupWindow(getActivity(), view_qiandao_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from login, profile, car or
        // order screens, whether or not those screens return a result.
        getPersonDetail();
    }

    private void getPersonDetail() {
        HashMap<String, Object> map = new HashMap<>();
        token = SharedPrefHelper.getInstance(getActivity()).getToken();
        // The request carries only the stored token, under the accesstoken key.
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.GRZL, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                // The bean is stored before the lifecycle check. A response that arrives after the
                // view is gone still updates personalDetailsBean for later clicks and sign-ins.
                personalDetailsBean = jsonUtils.parseJson(xdata, PersonalDetailsBean.class);
                // ButterKnife.reset nulls tv_qinglogin in onDestroyView. This check stops the
                // callback from touching views after the view is destroyed or once the fragment
                // has left its activity.
                if (getActivity() == null || tv_qinglogin == null) {
                    return;
                }
                // errCode 0 counts as logged in: the bean is rendered and the raw response JSON is
                // cached. Any other code switches the page to the logged-out look.
                if (personalDetailsBean.getErrCode() == 0) {
                    initView();
                    SharedPrefHelper.getInstance(getActivity()).setPersonalDetails(xdata);
                } else {//未登录过
                    MyApplication.ishaveCar = false;
                    tv_qinglogin.setVisibility(View.VISIBLE);
                    login_name.setVisibility(View.GONE);
                    login_chexing.setVisibility(View.GONE);
                    bt_exit.setVisibility(View.GONE);
                    tv_myjifen.setText("0");
                    // Clearing the token makes every token check in onViewClicked open login until
                    // the user logs in again.
                    SharedPrefHelper.getInstance(getContext()).setToken("");
                    Glide.with(getActivity())
                            .load(R.drawable.huiseman)
                            .asBitmap()
                            .into(headerImage);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Shows the exception message, or its toString when the message is null. The views
                // are left as they were.
                Toasty.info(getActivity(), e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });

    }

    private void initView() {
        // Without a bean, shows the logged-out look: the default avatar and the login prompt, with
        // the name, car and logout button hidden.
        if (personalDetailsBean == null) {
            MyApplication.ishaveCar = false;
            Glide.with(getActivity())
                    .load(R.drawable.huiseman)
                    .asBitmap()
                    .into(headerImage);
            bt_exit.setVisibility(View.GONE);
            tv_qinglogin.setVisibility(View.VISIBLE);
            login_name.setVisibility(View.GONE);
            login_chexing.setVisibility(View.GONE);
        } else {
            // Switches between the signed and the unsigned look on each render; showDialog's
            // logout also restores the unsigned look.
            if ("1".equals(personalDetailsBean.getIsSign())) {
                iv_weiqiandao.setBackground(getActivity().getResources().getDrawable(R.drawable.yiqiandao));
                tv_qiandao.setText("已签到");
            } else {
                iv_weiqiandao.setBackground(getActivity().getResources().getDrawable(R.drawable.weiqiandao));
                tv_qiandao.setText("签到领积分");
            }
            //传进红点有无优惠券
            if ("1".equals(personalDetailsBean.getHavaDiscount())) {
                iv_hongdian.setVisibility(View.VISIBLE);
            } else {
                iv_hongdian.setVisibility(View.GONE);
            }
            // tv_one, tv_two and tv_three show type4, type2 and type3. These are the same strings
            // that drive fl_daizhifu, fl_fuwuzhong and fl_daipingjia below.
            tv_myjifen.setText(personalDetailsBean.getData().getScore());
            tv_one.setText(personalDetailsBean.getType4());
            tv_two.setText(personalDetailsBean.getType2());
            tv_three.setText(personalDetailsBean.getType3());
            // Counts are parsed as decimal integers, so a non-numeric count throws
            // NumberFormatException here. At 10 or more, the counter's container gets the
            // shape_retractable_layout background; for example, type4 "12" gives 12 >= 10.
            if (Integer.parseInt(personalDetailsBean.getType4()) >= 10) {
                fl_daizhifu.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_retractable_layout));
            }
            if (Integer.parseInt(personalDetailsBean.getType2()) >= 10) {
                fl_fuwuzhong.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_retractable_layout));
            }
            if (Integer.parseInt(personalDetailsBean.getType3()) >= 10) {
                fl_daipingjia.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_retractable_layout));
            }

            //                传进待支付数量
            if ("0".equals(personalDetailsBean.getType4())) {
                fl_daizhifu.setVisibility(View.INVISIBLE);
            } else {
                fl_daizhifu.setVisibility(View.VISIBLE);
            }
            //                传进服务中数量
            if ("0".equals(personalDetailsBean.getType2())) {
                fl_fuwuzhong.setVisibility(View.INVISIBLE);
            } else {
                fl_fuwuzhong.setVisibility(View.VISIBLE);
            }
            //                传进待评价数量
            if ("0".equals(personalDetailsBean.getType3())) {
                fl_daipingjia.setVisibility(View.INVISIBLE);
            } else {
                fl_daipingjia.setVisibility(View.VISIBLE);
            }
            //                传进昵称
            bt_exit.setVisibility(View.VISIBLE);
            if (personalDetailsBean.getData().getNickname() != null) {
                login_name.setText(personalDetailsBean.getData().getNickname());
                login_name.setVisibility(View.VISIBLE);
                SharedPrefHelper.getInstance(getActivity()).setUname(personalDetailsBean.getData().getUname());
            }
            tv_qinglogin.setVisibility(View.GONE);
            //                传进车型
            if (personalDetailsBean.getMyCar() != null && personalDetailsBean.getMyCar().size() > 0 && personalDetailsBean.getMyCar().get(0).getCar() != null) {
                MyApplication.ishaveCar = true;
                MyCarInfo.DataBean.CarBean car = personalDetailsBean.getMyCar().get(0).getCar();
                login_chexing.setVisibility(View.VISIBLE);
                // The four car name parts are joined with no separator.
                login_chexing.setText(car.getName() + car.getTypeName() + car.getGenerationName() + car.getVersionsName());
                // This replaces the debounced listener the injector attached, so later taps on
                // login_chexing run this code instead of onViewClicked.
                login_chexing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), EdiCarActivity.class);
                        intent.putExtra("from", "edit");
                        intent.putExtra("MyCarInfo", (Serializable) personalDetailsBean.getMyCar().get(0));
                        startActivity(intent);
                    }
                });
            } else {
                // The view is set GONE, so its add-car text and brand-selection listener take
                // effect only if something shows it again.
                MyApplication.ishaveCar = false;
                login_chexing.setVisibility(View.GONE);
                login_chexing.setText("添加爱车");
                login_chexing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SelectPinPai_Activity.class);
                        startActivity(intent);
                    }
                });
            }
            //                传进头像

            if (personalDetailsBean.getData() != null && personalDetailsBean.getData().getHeadimgurl() != null && !personalDetailsBean.getData().getHeadimgurl().equals("")) {
                // A non-empty headimgurl is appended to Contant.PHOTO and loaded through
                // HttpManager.circleImage. A null or empty one falls back to the bundled huiseman
                // drawable, the same default used when logged out.
                HttpManager.getInstance().circleImage(getActivity(), Contant.PHOTO + personalDetailsBean.getData().getHeadimgurl(), headerImage);
            } else {
                Glide.with(getActivity())
                        .load(R.drawable.huiseman)
                        .asBitmap()
                        .into(headerImage);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields through the generated reset. The popup and its cached children
        // are built again in the next onCreateView.
        ButterKnife.reset(this);

    }

    @OnClick({R.id.myOrder, R.id.daizhifu, R.id.fuwuzhong, R.id.daipingjia, R.id.my_garage, R.id.kefuzhongxin, R.id.my_voucher, R.id.yijianhuikui, R.id.set, R.id.our, R.id.u_personInfo, R.id.login_chexing,
            R.id.rl_qiandao, R.id.ll_jifen, R.id.bt_exit, R.id.rl_adress_administration})
    public void onViewClicked(View view) {
        // The token is read fresh on each click, so a login or logout done elsewhere applies
        // immediately.
        token = SharedPrefHelper.getInstance(getActivity()).getToken();
        switch (view.getId()) {
            case R.id.u_personInfo:
                // Here, logged in also requires a loaded profile with a mobile number. Request
                // code 0 opens login and 1 opens the details screen; onActivityResult reloads the
                // profile only for code 1.
                if (TextUtils.isEmpty(token) || personalDetailsBean == null || personalDetailsBean.getData() == null || personalDetailsBean.getData().getMobile() == null) {//未登录
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0);
                } else {
                    Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                    intent.putExtra("objectArrayList", personalDetailsBean.getData());
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.login_chexing://修改车型
                // This case is reached only while the injector's listener is still on
                // login_chexing, that is, before a successful initView swaps in its own. It reads
                // the first car of personalDetailsBean.
                Intent intent = new Intent(getActivity(), EdiCarActivity.class);
                intent.putExtra("from", "edit");
                intent.putExtra("MyCarInfo", (Serializable) personalDetailsBean.getMyCar().get(0));
                startActivity(intent);
                break;
            case R.id.rl_qiandao://签到
                // Without a token this opens login. On API 21 and later it uses a scene transition
                // and request code 2; below that it uses plain startActivity, so no result comes
                // back.
                if (TextUtils.isEmpty(token)) {//未登录
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else if (personalDetailsBean != null && "1".equals(personalDetailsBean.getIsSign())) {
                    //已签到，不再重复签到
                } else {
                    // Reached with a token and either no bean loaded yet or a bean not flagged as
                    // signed.
                    sign();
                }
                break;
            case R.id.myOrder:
                // Same login gate as rl_qiandao. The from extra selects the order list: 0 here,
                // and 1, 2 and 3 for the three counter entries below.
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Intent intent3 = new Intent(getActivity(), MyOrderActivity_YuYue.class);
                    intent3.putExtra("from", 0);
                    startActivity(intent3);
                }
                // 全部订单

                break;
            case R.id.daizhifu:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Intent intent3 = new Intent(getActivity(), MyOrderActivity_YuYue.class);
                    intent3.putExtra("from", 1);
                    startActivity(intent3);
                }

                //待支付
                break;
            case R.id.fuwuzhong:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Intent intent3 = new Intent(getActivity(), MyOrderActivity_YuYue.class);
                    intent3.putExtra("from", 2);
                    startActivity(intent3);
                }
                //服务中
                break;
            case R.id.daipingjia:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Intent intent3 = new Intent(getActivity(), MyOrderActivity_YuYue.class);
                    intent3.putExtra("from", 3);
                    startActivity(intent3);

                }
                //待评价
                break;
            case R.id.my_garage:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Intent intent2 = new Intent(getActivity(), MyCarActivity.class);
                    // toselect false and from "MineFragment" are extras for MyCarActivity, passed
                    // whenever the user is logged in.
                    intent2.putExtra("toselect", false);
                    intent2.putExtra("from", "MineFragment");
                    startActivity(intent2);
                }
                //             我的车库

                break;
            case R.id.my_voucher:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    //我的优惠券
                    startActivity(new Intent(getActivity(), MyVoucherActivity.class));
                }
                break;

            case R.id.rl_adress_administration:
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2, ActivityOptions
                                .makeSceneTransitionAnimation(getActivity())
                                .toBundle());
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    //地址管理
                    startActivity(new Intent(getActivity(), AddressAdministrationActivity.class));
                }
                break;
            // Not login-gated. The score passed is the displayed text, "0" when logged out.
            case R.id.ll_jifen:
                Intent intent1 = new Intent(getActivity(), IntegralStoreActivity.class);
                intent1.putExtra("score", tv_myjifen.getText().toString());
                startActivity(intent1);

                break;

            // The entries from here to bt_exit open their screens without a token check.
            case R.id.kefuzhongxin:
                startActivity(new Intent(getActivity(), CustomServiceActivity.class));
                //客服中心

                break;
            case R.id.yijianhuikui:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                //意见回馈
                break;

            case R.id.set:
                startActivity(new Intent(getActivity(), PrivacyStatementActivity.class));
                //隐私声明
                break;

            case R.id.our:
                Intent a = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(a);
                //关于我们
                break;
            case R.id.bt_exit:
                showDialog();
                break;
        }
    }

    /**
     * Posts the sign-in. On success the bean is flagged signed, so a second tap on rl_qiandao in
     * the same session is ignored. A refusal shows the server's message.
     */
    private void sign() {
        HashMap<String, Object> map = new HashMap<>();
        // A local token is read, so the token field is not changed by this call.
        String token = SharedPrefHelper.getInstance(getActivity()).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.SIGN, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                signBean = jsonUtils.parseJson(xdata, SignBean.class);
                // A non-zero errCode shows the server's message and leaves the bean unflagged, so
                // another tap posts again.
                if (signBean.getErrCode() != 0) {
                    Toasty.error(getActivity(), signBean.getMsg(), Toast.LENGTH_SHORT, true).show();
                    return;
                }
                // signBean is assigned before this send, so handleMessage reads this response. The
                // view updates run on the looper that handler is bound to.
                handler.sendEmptyMessage(0);
                if (personalDetailsBean != null) {
                    personalDetailsBean.setIsSign("1");
                }
            }

            @Override
            public void onFail(Exception e) {
                Toasty.error(getActivity(), e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment. Only sign sends to it, and msg.what is not read.
     */
    private Handler handler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (basePopupWindow != null) {
                // The popup shows getScore after 积分+ and the day count from getDays, while
                // tv_myjifen takes getScoreUser. For example, score 5 and scoreUser 105 show 积分+5
                // in the popup and 105 on the page.
                tv_jifen.setText("积分+" + signBean.getScore());
                tv_day.setText("已成功签到" + signBean.getDays() + "天");
                iv_weiqiandao.setBackground(getActivity().getResources().getDrawable(R.drawable.yiqiandao));
                tv_qiandao.setText("已签到");
                tv_myjifen.setText(signBean.getScoreUser());
                // rl_qiandao serves only as the anchor whose window the popup attaches to.
                // Gravity.CENTER with zero offsets centres the popup.
                basePopupWindow.showAtLocation(rl_qiandao, Gravity.CENTER, 0, 0);
            }
        }
    };

    private void showDialog() {
        // The negative button has a null listener, so cancelling only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("确定要退出登录吗?")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The token is cleared before the reload, so the reload posts an empty
                        // accesstoken. The lines after it reset the counters, sign badge, points
                        // and red dot. The logged-out branch of getPersonDetail resets only the
                        // points.
                        SharedPrefHelper.getInstance(getActivity().getApplication()).setToken("");
                        // The reload runs asynchronously, so the resets below apply first. The
                        // callback's logged-out branch then hides the name, car and logout button.
                        getPersonDetail();
                        // Counters are set GONE here, while initView uses INVISIBLE for zero
                        // counts. After logout the counter rows collapse until the next successful
                        // render shows them again.
                        fl_daizhifu.setVisibility(View.GONE);
                        fl_fuwuzhong.setVisibility(View.GONE);
                        fl_daipingjia.setVisibility(View.GONE);
                        // Resources.getDrawable(int) is used, which is available on all supported
                        // API levels.
                        iv_weiqiandao.setBackground(getActivity().getResources().getDrawable(R.drawable.weiqiandao));
                        tv_qiandao.setText("签到领积分");
                        tv_myjifen.setText("0");
                        iv_hongdian.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 is the personal-details screen. The profile is reloaded for it whatever
        // result code comes back.
        if (requestCode == 1) {
            getPersonDetail();
        }
        // Result code 101 is checked for any request code. The extras must carry the "boolean"
        // key; when it is true, the stored mobile number is shown as the name right away, and the
        // reload fills in the rest.
        switch (resultCode) {
            // 判断登录页的返回值
            case 101:
                boolean aBoolean = data.getExtras().getBoolean("boolean");
                if (aBoolean) {
                    String mobile = SharedPrefHelper.getInstance(getActivity()).getMobile();
                    login_name.setText(mobile);
                    getPersonDetail();
                }

                break;
        }


    }


}
