/*
 * Screen where the user checks the car, purchase month and mileage before booking a service.
 * onCreate binds the views, reads the launch extras and fills the form, or opens the brand picker
 * when no car data came in. Tapping the car row opens the car list for a result that replaces the
 * data. The date row opens a year-month picker that runs from the car's generation year to today.
 * The go button copies edits into the car object, sends them to the server when something changed,
 * then opens the order screen, or opens login when no token is stored.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.MyEvent;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ReadyMainTianActivity extends BaseActivity {


    @InjectView(R.id.iv_logo)
    ImageView iv_logo;
    @InjectView(R.id.ll_name)
    LinearLayout ll_name;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_data)
    TextView tv_data;
    @InjectView(R.id.ll_date)
    LinearLayout ll_date;
    @InjectView(R.id.et_km)
    EditText et_km;
    @InjectView(R.id.bt_go)
    Button bt_go;
    private String token;
    private String car_img;
    double mileage;
    private String buyTime;
    /**
     * Picker results are formatted year-month so tv_data stays comparable with the first seven
     * characters of the stored buy time.
     */
    private SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");
    private String from;
    /**
     * Car record shared by every handler: it comes from the launch intent or a MyCarActivity
     * result, and the go button mutates it in place before passing it on.
     */
    private MyCarInfo.DataBean mycarData;
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_main_tian);
        ButterKnife.inject(this);
        initIntent();
        initMainTianData();
    }
    /**
     * Must run after ButterKnife.inject because it writes bt_go; a from value matching none of the
     * three keeps the button text from the layout.
     */
    private void initIntent(){
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // The sender must use this exact literal string as the extra key.
        mycarData = (MyCarInfo.DataBean) intent.getSerializableExtra("mdata.getMyCar()");
        if(from.equals("baoyang_button")){
            bt_go.setText("预约保养");
        }else if(from.equals("set_button")){
            bt_go.setText("预约维修");
        }else if(from.equals("lacquer_button")){
            bt_go.setText("预约钣金");
        }
    }
    /**
     * Also called from onActivityResult after a different car is picked, so it overwrites every
     * field each time.
     */
    public void initMainTianData() {
        if(mycarData != null &&mycarData .getCar() != null){
            MyCarInfo.DataBean.CarBean car=mycarData.getCar();
            car_img = mycarData.getCar().getImg();
            mileage = mycarData.getMileage();
            buyTime = mycarData.getBuyTime();

            if (car_img != null && !car_img.equals("")) {
                HttpManager.getInstance().image(this, Contant.PHOTO + car_img, iv_logo);
            }

            tv_name.setText(car.getName() + car.getTypeName() + car.getGenerationName() + car.getVersionsName());
            // The int cast drops the fraction, so a stored 12345.7 shows as 12345.
            et_km.setText("" + (int) mileage);
            // Puts the cursor at the end of the prefilled number.
            et_km.setSelection(et_km.getText().length());

            // Keeps the year-month prefix (yyyy-MM), the same form the picker writes, so the
            // comparison in onViewClicked matches when nothing was changed.
            String substring = mycarData.getBuyTime().substring(0, 7);
            buyTime=substring;
            tv_data.setText(buyTime);
        }else {
            // This screen stays open underneath the brand picker, with its fields left empty.
            Intent intent = new Intent(ReadyMainTianActivity.this, SelectPinPai_Activity.class);
            startActivity(intent);
        }

    }

    @Override
    public String activityGetText() {
        return "填写我的爱车";
    }

    @OnClick({R.id.bt_go, R.id.ll_name, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_go:
                if (mycarData == null) {
                    break;
                }
                // A changed month and a changed mileage are saved together in one edit. An empty
                // km field keeps the stored mileage; otherwise it must parse as a number.
                boolean changed = false;
                // After setBuyTime stores the seven-character picker text, substring(0,7) of it is
                // still the same text, so a repeat tap finds no change.
                if(!tv_data.getText().toString().equals(mycarData.getBuyTime().substring(0,7))){
                    mycarData.setBuyTime(tv_data.getText().toString());
                    changed = true;
                }
                String km = et_km.getText().toString().trim();
                // Compared as numbers, so "12000" against a stored 12000.0 counts as unchanged.
                if(!km.equals("") && new Double(km).doubleValue()!=mycarData.getMileage()){
                    mycarData.setMileage(new Double(km));
                    changed = true;
                }
                //下一步传递数据
                SharedPrefHelper spf = SharedPrefHelper.getInstance(this);
                token = spf.getToken();
                if (token != null && !token.equals("")) {
                    // toJudge sends the edit asynchronously; the order screen below opens at once
                    // with the locally updated object and does not wait for the server.
                    if (changed) {
                        toJudge();
                    }
                    Intent intent = new Intent(ReadyMainTianActivity.this, MainTianOrderActivity.class);
                    intent.putExtra("MyCarInfo.OneItemBean", mycarData);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ReadyMainTianActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_name:
                Intent intent = new Intent(this, MyCarActivity.class);
                intent.putExtra("from", "ReadyMainActivity");
                intent.putExtra("toselect", true);
                // Sends -1 when no car record is loaded.
                intent.putExtra("carid", mycarData != null ? mycarData.getId() : -1);//车的id
                // Result routing in onActivityResult keys on the result code, not on this request
                // code 8.
                startActivityForResult(intent, 8);
                break;
            case R.id.ll_date:
                if (mycarData == null) {
                    break;
                }
                CommonUtil.hideSoftKeyboard(this);
                // The generation name supplies the earliest selectable year.
                showdatedialog(mycarData.getCar().getGenerationName());
                break;
        }
    }
    /**
     * Builds and shows a year-month wheel picker whose range runs from the car's generation year
     * to now; the chosen month is written into tv_data.
     */
    private void showdatedialog(String startdate){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int fristyear;
        try {
            // A generation name starting with four digits such as 2015 gives 2015; text shorter
            // than four characters or not numeric falls back to 2000.
            fristyear = Integer.parseInt(startdate.substring(0, 4));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fristyear=2000;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            fristyear=2000;
        }
        // Calendar months start at zero and day 0 rolls back one day, so this resolves to the last
        // day of January of fristyear.
        startDate.set(fristyear, 1, 0);//构造开始时间

        //控制时间范围
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_data.setText(sim.format(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(22)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("购买时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(15f)//设置间距
                .setTitleColor(getResources().getColor(R.color.colorPrimary))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(startDate)
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setLabel("年", "月", "", "", "", "")//滚轮单位标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child returning result code 0X0050 replaces the car data; the data intent must then
        // carry the record.
        switch (resultCode){
            case 0X0050:
                mycarData = (MyCarInfo.DataBean) data.getSerializableExtra("MyCarInfo.OneItemBean");
                initMainTianData();
                break;
        }
    }
    //判断是登录吗还是去登录
    private void toJudge() {
        SharedPrefHelper spf = SharedPrefHelper.getInstance(this);
        String token = spf.getToken();
        if (token != null && !token.equals("")) {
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
                    // Broadcasts the updated car under the "car" tag so other screens holding the
                    // same car can refresh.
                    EventBus.getDefault().post(new MyEvent("car",mycarData));
                }

                @Override
                public void onFail(Exception e) {
                }
            });
        } else {
            Intent intent = new Intent(ReadyMainTianActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
