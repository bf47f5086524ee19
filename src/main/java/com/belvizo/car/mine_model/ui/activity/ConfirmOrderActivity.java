/*
 * Screen for confirming the exchange of one good and then showing the resulting order. onCreate
 * reads the banner, good id and score from the starting Intent, sizes and loads the banner, and
 * fetches the saved addresses, preselecting one whose status is "0". Tapping the address row opens
 * either an add-address or a choose-address screen, and onActivityResult applies the returned
 * address and refetches the list. Tapping the exchange button posts the good id and address id. On
 * errCode "0" the handler swaps the confirm panel for the completed-order panel and posts an
 * IntegraEvent with the score.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.AddUsedAdressActivity;
import com.belvizo.car.home_model.ui.activity.UsedAdressActivity;
import com.belvizo.car.mine_model.bean.ExchangeGoodBean;
import com.belvizo.car.mine_model.event.IntegraEvent;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseActivity {

    @InjectView(R.id.ll_make_sure)
    LinearLayout ll_make_sure;
    @InjectView(R.id.ll_complete)
    LinearLayout ll_complete;
    @InjectView(R.id.ll_adress)
    LinearLayout ll_adress;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_adress)
    TextView tv_adress;
    @InjectView(R.id.bt_exchange)
    Button bt_exchange;
    @InjectView(R.id.iv_banner)
    ImageView iv_banner;
    @InjectView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @InjectView(R.id.tv_gname)
    TextView tv_gname;
    @InjectView(R.id.tv_uname)
    TextView tv_uname;
    @InjectView(R.id.tv_moblie)
    TextView tv_moblie;
    @InjectView(R.id.tv_address)
    TextView tv_address;



    /**
     * Banner width divided by height, set once the bitmap loads. It scales iv_banner's height to
     * the screen width.
     */
    private double proportion;//比

    private String banner;//banner
    private String goodId;//gid
    private String addressId;//aid
    private String score;//score
    AddressObjectBean addressObjectBean;
    ExchangeGoodBean exchangeGoodBean;
    /**
     * Latest address list from the server. Its size decides which address screen opens, and it is
     * passed to the chooser. It is cleared before every fetch, so it is empty while a request is
     * in flight.
     */
    public ArrayList<AddressObjectBean.AddressBean> caCheAddressBeanArrayList = new ArrayList();


    private int width_all;//全屏宽度
    private int height_all;//全屏高度
    /**
     * Request codes for the add-address screen (ONE_CODE) and the choose-address screen
     * (TWO_CODE). onActivityResult treats both the same way.
     */
    private static final int ONE_CODE = 1;
    private static final int TWO_CODE = 2;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coa_layout);
        ButterKnife.inject(this);

        //获取屏幕大小
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width_all = dm.widthPixels;
        height_all = dm.heightPixels;

        // Order matters: initIntent must run first, because intiView builds the image URL from
        // banner and exchangeGood later sends goodId.
        initIntent();
        intiView();
        getFirstData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        banner = intent.getStringExtra("banner");
        goodId = intent.getStringExtra("id");
        score = intent.getStringExtra("score");
    }


    /**
     * Loads the banner as a bitmap only to learn its aspect ratio, then resizes iv_banner to the
     * full screen width at that ratio. It then loads the same URL into the view through
     * HttpManager.
     */
    private void intiView(){
        Glide.with(this)
                .load(Contant.PHOTO + banner)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        //计算图片宽高
                        double width_pic = resource.getWidth();//图片宽
                        double height_pic = resource.getHeight();//图片高


                        proportion = width_pic / height_pic;//得出图片是图片的宽比高的比

                        if (proportion != 0) {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_banner.getLayoutParams(); //取控件iv_banner当前的布局参数
                            // Example: a 750×300 image gives proportion 2.5, so on a
                            // 1080-pixel-wide screen the height becomes 1080 / 2.5 = 432 pixels.
                            // The cast requires iv_banner's parent to be a LinearLayout.
                            linearParams.height = (int) (width_all / proportion);// 按屏幕宽度和图片宽高比设置控件高度
                            iv_banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件iv_banner
                        }
                        HttpManager.getInstance().image(ConfirmOrderActivity.this, Contant.PHOTO + banner, iv_banner);
                    }
                });
    }

    /**
     * Fetches the saved addresses with the stored access token, refills the cache and shows the
     * address whose status is "0". If several have that status, the last one in the list wins. If
     * none does, addressId stays unset and the exchange button asks for an address.
     */
    private void getFirstData() {
        caCheAddressBeanArrayList.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.COMMON_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                addressObjectBean = jsonUtils.parseJson(xdata, AddressObjectBean.class);
                caCheAddressBeanArrayList.addAll(addressObjectBean.getData());

                ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList = addressObjectBean.getData();
                for (int i = 0; i < addressBeanArrayList.size(); i++) {
                    if ("0".equals(addressBeanArrayList.get(i).getStatus())) {
                        addressId = addressBeanArrayList.get(i).getId();
                        tv_adress.setText(addressBeanArrayList.get(i).getCity() + addressBeanArrayList.get(i).getAddress());
                        tv_phone.setText(addressBeanArrayList.get(i).getMobile());
                        tv_name.setText(addressBeanArrayList.get(i).getName());
                    }
                }

            }

            @Override
            public void onFail(Exception error) {
                ToastUtils.showToast(ConfirmOrderActivity.this, error.toString());
            }
        });
    }

    /**
     * Sends the same request as getFirstData but only refreshes the cache. The displayed address
     * and addressId stay as they are.
     */
    private void getAddressData() {
        caCheAddressBeanArrayList.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.COMMON_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                addressObjectBean = jsonUtils.parseJson(xdata, AddressObjectBean.class);
                caCheAddressBeanArrayList.addAll(addressObjectBean.getData());
            }

            @Override
            public void onFail(Exception error) {
                ToastUtils.showToast(ConfirmOrderActivity.this, error.toString());
            }
        });
    }


    @OnClick({R.id.bt_exchange, R.id.ll_adress})
    public void OnViewClicker(View view) {
        switch (view.getId()) {
            case R.id.bt_exchange:
                //确定兑换
                if (TextUtils.isEmpty(addressId)) {
                    Toasty.info(this, "请填写收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    exchangeGood();
                }

                break;
            case R.id.ll_adress:
                //收货地址
                if (caCheAddressBeanArrayList != null) {
                    // With no saved addresses the user is sent to add one first; otherwise the
                    // full list goes to the chooser.
                    if (caCheAddressBeanArrayList.size() <= 0) {
                        Intent intent = new Intent(this, AddUsedAdressActivity.class);
                        startActivityForResult(intent, ONE_CODE);
                    } else {
                        Intent intent = new Intent(this, UsedAdressActivity.class);
                        Bundle bundle = new Bundle();
                        // The list travels as a Serializable inside a nested Bundle under
                        // "address_bundle", with "address_id" added only when a selection exists.
                        // The receiving screen must read these same keys.
                        bundle.putSerializable("address_list", caCheAddressBeanArrayList);
                        intent.putExtra("address_bundle", bundle);
                        Intent intent1 = new Intent(intent);
                        if (!TextUtils.isEmpty(addressId)){
                            intent1.putExtra("address_id", addressId);
                        }
                        startActivityForResult(intent1, TWO_CODE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String activityGetText() {
        return "确认订单";
    }


    /**
     * 兑换商品
     *
     */
    private void exchangeGood() {

        // Sends the access token, the good id as "id" and the address id as "aid" to the exchange
        // endpoint.
        String token = SharedPrefHelper.getInstance(this).getToken();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", token);
        map.put("id", goodId);
        map.put("aid", addressId);

        // The button stays disabled while the request runs, so it cannot be submitted twice. It is
        // re-enabled only on a non-"0" errCode or a failed request, and it stays disabled after
        // success, when the confirm panel is hidden.
        bt_exchange.setEnabled(false);
        HttpManager.getInstance().doPostObject(Contant.EXCHANGE_GOOD, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                exchangeGoodBean = jsonUtils.parseJson(xdata, ExchangeGoodBean.class);
                if ("0".equals(exchangeGoodBean.getErrCode())){
                    // The handler reads the exchangeGoodBean stored just above, so that assignment
                    // must happen before this message is sent.
                    handler.sendEmptyMessage(0);
                }else {
                    Toasty.error(ConfirmOrderActivity.this, exchangeGoodBean.getMsg(), Toast.LENGTH_SHORT).show();
                    bt_exchange.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception error) {
                bt_exchange.setEnabled(true);
                ToastUtils.showToast(ConfirmOrderActivity.this, error.toString());
            }
        });
    }


    /**
     * Ignores the message contents: any message shows the completed order from exchangeGoodBean
     * and posts an IntegraEvent carrying the score from the starting Intent.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toasty.success(ConfirmOrderActivity.this, "兑换成功", Toast.LENGTH_SHORT,true).show();
            // Hiding ll_make_sure and showing ll_complete switches the screen from confirmation to
            // the finished order.
            ll_make_sure.setVisibility(View.GONE);
            ll_complete.setVisibility(View.VISIBLE);
            tv_orderNum.setText("订单编号："+exchangeGoodBean.getOrderNum());
            tv_gname.setText("兑换物品："+exchangeGoodBean.getGname());
            tv_uname.setText("收货人："+exchangeGoodBean.getUname());
            tv_moblie.setText("联系电话：："+exchangeGoodBean.getMoblie());
            tv_address.setText("收货地址："+exchangeGoodBean.getAddress());
            EventBus.getDefault().post(new IntegraEvent(score));
        }
    };

    /**
     * For both request codes, the result Intent must carry a Bundle under
     * "address_bundle_selected" holding the chosen AddressBean under "adress_beam_selected", plus
     * its id under "address_id". Only a non-null data decides whether anything is applied;
     * resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getBundleExtra("address_bundle_selected");
            AddressObjectBean.AddressBean seleected_beam = (AddressObjectBean.AddressBean) bundle.getSerializable("adress_beam_selected");
            // Replaces addressId with the returned id, which exchangeGood will send as "aid".
            addressId = data.getStringExtra("address_id");
            switch (requestCode) {
                case ONE_CODE:
                    //在无收货地址的情况下添加收货地址
                    tv_adress.setText(seleected_beam.getCity() + seleected_beam.getAddress());
                    tv_phone.setText(seleected_beam.getMobile());
                    tv_name.setText(seleected_beam.getName());
                    break;
                case TWO_CODE:
                    //在已有收货地址中选择
                    tv_adress.setText(seleected_beam.getCity() + seleected_beam.getAddress());
                    tv_phone.setText(seleected_beam.getMobile());
                    tv_name.setText(seleected_beam.getName());
                    break;
                default:
                    break;
            }
            // Refetches the list so the cache includes an address just added or changed before the
            // row is tapped again.
            getAddressData();
        }
    }
}
