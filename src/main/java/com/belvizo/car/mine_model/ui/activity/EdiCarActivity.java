/*
 * Screen where the user fills in a car's purchase month, mileage and, when editing, its plate and
 * engine number. The "from" extra picks the mode: "add" uses the car_id and carcar map, loads the
 * brand logo from the local database, and on submit posts to ADDCAR, then opens the maintenance
 * order screen. "edit" fills the form from a MyCarInfo.DataBean, and on submit posts to EDITCAR,
 * then closes. Both modes post "shuaxin" on EventBus after success. The plate's province prefix
 * comes from a grid dialog and is kept in tv_city.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.ui.activity.MainTianOrderActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.adapter.GridviewAdapter;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EdiCarActivity extends BaseActivity {
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_gmsj)
    RelativeLayout rlGmsj;
    @InjectView(R.id.km_number)
    EditText kmNumber;
    @InjectView(R.id.et_platenumber)
    EditText etPlatenumber;
    @InjectView(R.id.tv_carcity)
    TextView tv_Carcity;
    @InjectView(R.id.rel_fasongjihao)
    RelativeLayout rel_fasongjihao;
    @InjectView(R.id.rel_carhao)
    RelativeLayout rel_carhao;
    @InjectView(R.id.Transmitter_number)
    EditText Transmitter_Number;
    @InjectView(R.id.bt_go)
    Button bt_go;

    /**
     * Rebuilt each time the purchase-time picker opens, so its start range follows the current
     * car's generation year.
     */
    private TimePickerView pvTime;
    /**
     * Only set in add mode; read with the keys name, type_name, generationName and versionsName.
     */
    HashMap<String, String> carcar;
    /**
     * Defaults to 1 when the extra is missing; it keys both the local logo query and the ADDCAR
     * request.
     */
    int car_id;
    /**
     * Logo path found by queryimg; tolook copies it into the CarBean it passes on.
     */
    private String img;
    private GridView gv_city;
    private Dialog switch_dialog;
    /**
     * Read once in onCreate; onViewClicked and tolook compare it again with "add" and "edit".
     */
    private String from;
    /**
     * Only set in edit mode; initEditData, the date picker and tokeep read it.
     */
    private MyCarInfo.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_car);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if (from.equals("add")) {
            // car_id must be assigned before queryimg, which filters the database by it.
            car_id = (int) intent.getIntExtra("car_id", 1);
            carcar = (HashMap<String, String>) intent.getSerializableExtra("carcar");
            // Add mode hides the engine number and plate rows, so only purchase month and mileage
            // are entered.
            rel_fasongjihao.setVisibility(View.GONE);
            rel_carhao.setVisibility(View.GONE);
            bt_go.setText("预约保养");
            queryimg();
            initAddData();

        } else if (from.equals("edit")) {
            rel_fasongjihao.setVisibility(View.VISIBLE);
            rel_carhao.setVisibility(View.VISIBLE);
            // data must be assigned before initEditData, which reads every shown value from it.
            data = (MyCarInfo.DataBean) intent.getSerializableExtra("MyCarInfo");
            bt_go.setText("保存");
            initEditData();
        }

        //光标放在最后
        kmNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    kmNumber.setSelection(kmNumber.getText().length());
                }
            }
        });

        etPlatenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPlatenumber.setSelection(etPlatenumber.getText().length());
                }
            }
        });

        Transmitter_Number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Transmitter_Number.setSelection(Transmitter_Number.getText().length());
                }
            }
        });

    }

    private void initAddData() {
        // Joins four map values with spaces; a missing key appears as the text "null" through
        // string concatenation.
        tvName.setText(carcar.get("name") + " " + carcar.get("type_name") + " " + carcar.get("generationName") + " " + carcar.get("versionsName"));
    }

    public void initEditData() {
        String car_name = data.getCar().getName() + " " + data.getCar().getTypeName() + " " + data.getCar().getGenerationName() + " " + data.getCar().getVersionsName();
        String Data = data.getBuyTime();
        double mileage = data.getMileage();
        String carnumber = data.getLicenseplate();
        String img = data.getCar().getImg();
        tvName.setText(car_name);
        // The cast drops the fraction, e.g. mileage 12345.9 is shown as "12345".
        kmNumber.setText((int) mileage + "");

        if (Data != null && !Data.equals("")) {
            // Keeps the first seven characters, e.g. "2018-05-20" becomes "2018-05", matching the
            // yyyy-MM format the picker writes.
            String substring = Data.substring(0, 7);
            tvData.setText(substring);
        }
        if (img != null && !img.equals("")) {
            HttpManager.getInstance().image(this, Contant.PHOTO + img, ivLogo);
        }
        if (carnumber != null && !carnumber.equals("")) {
            // The first character is treated as the province prefix and the rest as the plate
            // body, e.g. "京A12345" gives "京" and "A12345".
            char c = carnumber.charAt(0);
            tv_Carcity.setText(c + "");
            tv_city = c + "";
            etPlatenumber.setText(carnumber.substring(1));
        }
    }

    /**
     * Current province prefix; initEditData and settvCity set it, and initdialog hands it to the
     * grid adapter.
     */
    public String tv_city;

    /**
     * Sets the label and tv_city together so that the shown prefix and the stored prefix match.
     */
    public void settvCity(String city) {
        tv_Carcity.setText(city);
        tv_city = city;
    }

    @Override
    public String activityGetText() {
        return "编辑我的车";
    }

    /**
     * 页面的点击事件
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.rl_gmsj, R.id.car_city, R.id.bt_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gmsj://购买时间
                if (from.equals("edit")) {
                    // The generation name's leading year sets the earliest month the picker
                    // offers.
                    showdatedialog(data.getCar().getGenerationName());
                } else {
                    showdatedialog((String) carcar.get("generationName"));
                }
                break;
            case R.id.car_city:
                initdialog();//弹窗选择车牌的省份简称
                break;
            case R.id.bt_go:
                //保存或下一步
                if (from.equals("edit")) {
                    tokeep();
                } else if (from.equals("add")) {
                    tolook();
                }
                break;
        }
    }

    /**
     * Formats picked dates as year-month; the result goes into tvData and is sent as buyTime.
     */
    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");

    private void showdatedialog(String startstring) {
        CommonUtil.hideSoftKeyboard(this);
        //可选时间范围的终止时间：当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间：车型年代的年份，解析失败时用2000年
        Calendar startDate = Calendar.getInstance();
        int fristyear;
        try {
            // Reads the first four characters as the year, so a name starting with 2015 gives
            // 2015. A name shorter than four characters, or one without a number there, falls back
            // to 2000.
            String substring = startstring.substring(0, 4);
            fristyear = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fristyear = 2000;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            fristyear = 2000;
        }
        // Calendar months start at 0, so month 1 is February, and day 0 rolls back to the last day
        // of January. With fristyear 2015 the range therefore starts on 31 January 2015.
        startDate.set(fristyear, 1, 0);
        //时间选择器
        pvTime = new TimePickerView.Builder(EdiCarActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvData.setText(sim.format(date));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(22)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("购买时间")//标题文字
                .setOutSideCancelable(true)//点击控件外部范围时是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(15.0f)
                .setTitleColor(getResources().getColor(R.color.colorPrimary))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(startDate)//初始选中的时间
                .setRangDate(startDate, selectedDate)//起始终止年月设定
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)//是否只显示中间的label时间
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 去预约保养界面的相应事件
     */
    public void tolook() {
        // The plate check runs only in edit mode; in add mode the plate row is hidden.
        if (from.equals("edit")) {
            if (!CommonUtil.isCarnumberNO(tv_Carcity.getText().toString() + etPlatenumber.getText().toString().toUpperCase())) {
                ToastUtils.showToast(this, "请填写正确的车牌号");
                return;
            }
        }

        // The first empty field shows its own message and stops the request.
        if (tvData.getText().toString() == null || tvData.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入购车时间");
            return;
        }
        if (kmNumber.getText().toString() == null || kmNumber.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入行驶公里数");
            return;
        }

        // The loading dialog is dismissed in both callbacks below.
        DialogUtil.showLoadingDialog(EdiCarActivity.this, "");
        HashMap<String, Object> objectHashMap = new HashMap<>();
        String token2 = SharedPrefHelper.getInstance(EdiCarActivity.this).getToken();
        objectHashMap.put("accesstoken", token2);
        objectHashMap.put("buyTime", tvData.getText().toString());
        objectHashMap.put("carId", car_id + "");
        objectHashMap.put("mileage", kmNumber.getText().toString());
        HttpManager.getInstance().doPostObject(Contant.ADDCAR, objectHashMap, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                // On errCode 0 the next screen's DataBean is built locally from carcar, img, the
                // mileage text and car_id; only the new record id comes from the response.
                if (data.getErrCode() == 0) {
                    MyCarInfo.DataBean dataBean = new MyCarInfo.DataBean();
                    MyCarInfo.DataBean.CarBean carBean = new MyCarInfo.DataBean.CarBean();
                    carBean.setName(carcar.get("name"));
                    carBean.setTypeName(carcar.get("type_name"));
                    carBean.setGenerationName(carcar.get("generationName"));
                    carBean.setVersionsName(carcar.get("versionsName"));
                    carBean.setImg(img);
                    dataBean.setCar(carBean);
                    Double d = new Double(kmNumber.getText().toString());
                    dataBean.setMileage(d);
                    dataBean.setCarId(car_id);
                    dataBean.setId(data.getId());
                    Intent intent = new Intent(EdiCarActivity.this, MainTianOrderActivity.class);
                    intent.putExtra("MyCarInfo.OneItemBean", dataBean);
                    startActivity(intent);
                    EventBus.getDefault().post("shuaxin");
                    MyApplication.ishaveCar = true;
                }
                // errCode 2 sends the user to login, with request code 2 and a scene transition on
                // Android 5.0 and later. Other codes besides 0 and 2 only close the dialog,
                // without a message.
                if (data.getErrCode() == 2) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //android5.0后android的安卓转场动画
                        startActivityForResult(new Intent(EdiCarActivity.this,
                                LoginActivity.class), 2, ActivityOptions.makeSceneTransitionAnimation(EdiCarActivity.this).toBundle());
                    } else {
                        Intent intent = new Intent(EdiCarActivity.this, LoginActivity.class);
                        startActivity(intent);


                    }
                }
                // Runs for every errCode, so the loading dialog never stays open after a response.
                DialogUtil.dissMissDialog(EdiCarActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                DialogUtil.dissMissDialog(EdiCarActivity.this);
                ToastUtils.showToast(EdiCarActivity.this, "网络请求失败,请稍后重试");

            }
        });
    }

    /**
     * 更改完成我的车界面返回时的相应数据的保存
     */
    public void tokeep() {
        // Checks run in the order date, mileage, plate; the first failure shows a message and
        // returns without a request.
        if (tvData.getText().toString() == null || tvData.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入购车时间");
            return;
        }
        if (kmNumber.getText().toString() == null || kmNumber.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入行驶公里数");
            return;
        }
        if (etPlatenumber.getText().toString() == null || !CommonUtil.isCarnumberNO(tv_Carcity.getText().toString() + etPlatenumber.getText().toString().toUpperCase())) {
            ToastUtils.showToast(this, "请输入正确的车牌号");
            return;
        }
        // Unlike tolook, no loading dialog is shown while this request runs.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        String token2 = SharedPrefHelper.getInstance(EdiCarActivity.this).getToken();
        objectHashMap.put("accesstoken", token2);
        objectHashMap.put("buyTime", tvData.getText().toString());
        // Only the body is upper-cased before the prefix is added, e.g. "京" plus "a12345" is sent
        // as "京A12345".
        objectHashMap.put("licenseplate", tv_Carcity.getText().toString() + (etPlatenumber.getText().toString()).toUpperCase());
        objectHashMap.put("mileage", kmNumber.getText().toString());
        objectHashMap.put("id", data.getId() + "");
        // engineCode is left out of the request entirely when the field is empty.
        if (Transmitter_Number.getText().toString() != null && !Transmitter_Number.getText().toString().equals("")) {
            objectHashMap.put("engineCode", Transmitter_Number.getText().toString());
        }
        // On any response the server's msg is shown, the refresh event is posted and the screen
        // closes, whatever the response's content.
        HttpManager.getInstance().doPostObject(Contant.EDITCAR, objectHashMap, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                EditCarInfo editCarInfo = jsonUtils.parseJson(xdata, EditCarInfo.class);
                ToastUtils.showToast(EdiCarActivity.this, editCarInfo.getMsg());
                EventBus.getDefault().post("shuaxin");
                finish();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(EdiCarActivity.this, "网络请求失败,请稍后重试");
            }
        });


    }

    /**
     * 创建选择车牌号省份简称的弹窗
     */
    public void initdialog() {

        // The 32 abbreviations offered in the province grid, in display order.
        String[] arr2 = new String[]{
                "京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀",
                "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂",
                "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津",
                "贵", "云", "桂", "琼", "青", "新", "藏", "台"
        };
        // A new dialog and adapter are created on every click, and the previous switch_dialog
        // reference is replaced.
        switch_dialog = new Dialog(this, R.style.NoBorderDialog);
        switch_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        switch_dialog.setContentView(R.layout.switch_dialog);
        switch_dialog.setCanceledOnTouchOutside(true);
        gv_city = (GridView) switch_dialog.findViewById(R.id.gv_city);
        // The adapter gets the choices, the current prefix, the dialog and this activity.
        GridviewAdapter gridviewAdapter = new GridviewAdapter(arr2, tv_city, switch_dialog, EdiCarActivity.this, null);
        gv_city.setAdapter(gridviewAdapter);
        switch_dialog.show();

    }

    /**
     * Queries the local ORMLite table for rows whose car_id matches and uses the first row's
     * image. An empty result or an SQLException leaves img null and the logo unset.
     */
    public void queryimg() {
        DBHelper dbHelper = DBHelper.getInstance(this);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);

        try {
            List<CarPinPaiBean> carPinPaiBeen = dao.queryBuilder().where().eq("car_id", car_id).query();
            if (!carPinPaiBeen.isEmpty() && carPinPaiBeen.get(0) != null) {
                CarPinPaiBean carPinPaiBean = carPinPaiBeen.get(0);
                toIntent(carPinPaiBean.getImg());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the path for tolook, then loads Contant.PHOTO plus the path into the logo view.
     */
    private void toIntent(String img1) {
        img = img1;
        HttpManager.getInstance().image(this, Contant.PHOTO + img1, ivLogo);
    }
}
