/*
 * Runs the launch screen. A 3-second timer either opens the guide screen or starts a skippable
 * 4-second countdown that ends on MainActivity. Meanwhile, when a network is available, it fetches
 * the system config, the home data and the car brand data version. Parsed results go into public
 * static fields and SharedPrefHelper, and the config response is passed through the main handler
 * to load an ad image. The car brand list is written to the local database when none was built yet
 * or when the server's version differs from the stored one, on a worker thread inside a savepoint
 * that is committed or rolled back.
 */
package com.belvizo.car.global;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.home_model.bean.UpDataBean;
import com.belvizo.car.login_model.bean.SysConfigBean;
import com.belvizo.car.login_model.bean.VersionInfoBean;
import com.belvizo.car.login_model.ui.activity.GuideActivity;
import com.belvizo.car.login_model.utils.MyCountDownTimer;
import com.belvizo.car.model.CarInfo;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.NetWorkUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import es.dmoral.toasty.Toasty;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    /**
     * runnable opens MainActivity and finishes this screen. It is posted 4000 ms after message 1
     * and removed when the skip control is tapped, so a tap does not lead to a second launch of
     * MainActivity.
     */
    Handler handlerDingShi=new Handler();
    Runnable runnable= new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    /**
     * Written by the worker thread in todb and used there for both commit and rollback.
     */
    private Savepoint savepoint;
    /**
     * These static fields are assigned only from network callbacks, so they stay null until those
     * requests succeed and outlive this activity instance.
     */
    public static String appVersion;
    public static UpDataBean upDataBean;
    public static SysConfigBean sysConfigBean;
    /**
     * The server's car data version from getVersionInfo. todb saves it as the stored database
     * version, and getListCarData is only called after it is assigned.
     */
    int version;
    @InjectView(R.id.tv_versionName)
    TextView tv_versionName;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.iv_guanggao)
    ImageView iv_guanggao;
    @InjectView(R.id.start_skip)
    FrameLayout start_skip;
    @InjectView(R.id.start_skip_count_down)
    TextView start_skip_count_down;
    /**
     * Created only when message 1 arrives, so it is null before that; hence the null checks before
     * cancel.
     */
    MyCountDownTimer mCountDownTimer;
    Dao<CarPinPaiBean, Integer> dao;

    /**
     * Message 1 comes from timeDown for users who have already opened the app; message 0 comes
     * from initImgs once the config is parsed.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // The auto-advance delay and the countdown total are both 4000 ms, stepping by
                    // 1000 ms, so the countdown on start_skip_count_down reaches its end as
                    // runnable fires.
                    start_skip.setVisibility(View.VISIBLE);
                    //跳过倒计时
                    handlerDingShi.postDelayed(runnable,1000*4);
                    mCountDownTimer=new MyCountDownTimer(start_skip_count_down,
                            1000*4, 1000);
                    mCountDownTimer.start();
                    break;

                // Sent only by initImgs after sysConfigBean has been assigned, so it is non-null
                // here. It can arrive after this screen is destroyed; the ad is then not loaded.
                case 0:
                    // appVersion and the preference writes below run even when the activity is
                    // already destroyed; only the image load is skipped.
                    appVersion = sysConfigBean.getVersionAndroid();
                    if (!isDestroyed()) {
                        // The splash drawable is shown while the ad loads and if it fails, so
                        // iv_guanggao is never left empty; SOURCE caches the original download on
                        // disk.
                        Glide.with(SplashActivity.this).load(sysConfigBean.getAd())
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(R.drawable.splash)
                                .error(R.drawable.splash)
                                .crossFade()
                                .into(iv_guanggao);
                    }
                    // Each successful config response overwrites these stored values.
                    SharedPrefHelper.getInstance(SplashActivity.this).setIntergralStoreBanner(sysConfigBean.getScore());
                    SharedPrefHelper.getInstance(SplashActivity.this).setUpDataMsg(sysConfigBean.getMsg());
                    SharedPrefHelper.getInstance(SplashActivity.this).setActiviy(sysConfigBean.getActivity());
                    SharedPrefHelper.getInstance(SplashActivity.this).setAwardList(sysConfigBean.getAwardList());
                    SharedPrefHelper.getInstance(SplashActivity.this).setWellAddress(sysConfigBean.getWellAddress());
                    SharedPrefHelper.getInstance(SplashActivity.this).setEsc(sysConfigBean.getEsc());
                    SharedPrefHelper.getInstance(SplashActivity.this).setActivityClean(sysConfigBean.getActivityClean());
                    break;
            }
        }
    };
    public static Main_Bean main_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tags Bugly crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(this, 63898);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because the views are looked up in the layout it inflated.
        ButterKnife.inject(this);



        // Without a network connection only the timer starts, so the splash still moves on.
        timeDown();
        if (NetWorkUtil.isNetworkAvailable(this)) {
            initImgs();
            getVersionInfo();
            getMainData();
        }
    }

    /**
     * 访问首页的数据。存入到缓存全局变量里面。
     */
    public void getMainData(){
        // On success the parsed result replaces the static main_bean; failures are ignored, so
        // main_bean keeps its earlier value, which is null on a first launch.
        Map<String, Object> map = new HashMap();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("limit", 0);
        map.put("v", "1");
        HttpManager.getInstance().doPostObject(Contant.SYSJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                main_bean = jsonUtils.parseJson(xdata, Main_Bean.class);
            }

            @Override
            public void onFail(Exception e) {

            }
        });

    }


    /**
     * Sends an empty request. On success it parses the config, parses its android field a second
     * time into UpDataBean, and sends message 0 so the UI work runs through the handler. On
     * failure it shows a warning toast; String.valueOf turns a null exception message into the
     * text "null".
     */
    private void initImgs() {
        Map<String, Object> map = new HashMap<>();
        HttpManager.getInstance().doPostObject(Contant.SYS_CONFIG, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                sysConfigBean = jsonUtils.parseJson(xdata, SysConfigBean.class);
                upDataBean=jsonUtils.parseJson(sysConfigBean.getAndroid(),UpDataBean.class);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFail(Exception e) {

                Toasty.warning(SplashActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取汽车品牌数据接口版本号。进行判断。是不是更新。
     */
    private void getVersionInfo() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", "aaa");
        HttpManager.getInstance().doPostObject(Contant.CARVERSION, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                VersionInfoBean versionInfoBean = jsonUtils.parseJson(xdata, VersionInfoBean.class);

                // Example: with nothing built yet, the full list is loaded without deleting. If 3
                // is stored and the server reports 5, the label becomes "name-3-5" and the table
                // is rebuilt. If both are 5, the label is "name-5" and nothing is downloaded.
                version = versionInfoBean.getData().getVersion();
                boolean createSql = SharedPrefHelper.getInstance(getApplicationContext()).getCreateSql();
                if (!createSql) {
                    getListCarData(false);
                    progressBar.setVisibility(View.VISIBLE);
                    // getAppInfo returns null if the package lookup throws, giving a label such as
                    // "null-5".
                    tv_versionName.setText(getAppInfo()+"-"+version);
                } else {
                    int spVersion = SharedPrefHelper.getInstance(getApplicationContext()).getdbVersion();
                    tv_versionName.setText(getAppInfo()+"-"+version);
                    if (spVersion != version) {
                         tv_versionName.setText(getAppInfo()+"-"+spVersion+"-"+version);
                        getListCarData(true);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * 访问网络获取数据。存入到数据库。
     */
    public void getListCarData(final boolean upDataDB) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        HttpManager.getInstance().doPostObject(Contant.CARLIST, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                CarInfo data = jsonUtils.parseJson(xdata, CarInfo.class);
                // If the response has no data list, todb receives null and does no database work.
                todb(data.getData(), upDataDB);
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * 存入到数据库。
     */
    public void todb(final List<CarInfo.DataBean> list, final boolean upDataDB) {

        // Runs the database work on a new thread, away from the caller. Deletes and inserts sit
        // between setSavePoint and commit, so a SQLException rolls them back together. createSql
        // and dbVersion are only written after every row was created without error.
        new Thread() {
            @Override
            public void run() {
                super.run();

                if (list != null) {
                    DBHelper mHelper = DBHelper.getInstance(getApplicationContext());
                    // The true argument opens the ORMLite connection for writing.
                    final AndroidDatabaseConnection connection = new AndroidDatabaseConnection(mHelper.getWritableDatabase(), true);
                    Dao<CarPinPaiBean, Integer> dao = mHelper.getDao(CarPinPaiBean.class);
                    try {
                        Dao<CarPinPaiBean, Integer> dao1 = dao;
                        savepoint = connection.setSavePoint("start");
                        // When rebuilding, every existing row is deleted one by one, so the table
                        // then holds only the new list.
                        if (upDataDB) {
                            //删除数据
                            List<CarPinPaiBean> carPinPaiBeans = dao1.queryForAll();
                            for (CarPinPaiBean cc : carPinPaiBeans) {
                                dao1.delete(cc);
                            }
                        }
                        // Each server entry is copied field by field into a new CarPinPaiBean,
                        // with its id stored as car_id.
                        for (int i = 0; i < list.size(); i++) {

                            CarInfo.DataBean dataBean = list.get(i);
                            CarPinPaiBean cartypeInfo = new CarPinPaiBean();
                            cartypeInfo.setCar_id(dataBean.getId());
                            cartypeInfo.setHeadletter(dataBean.getHeadletter());
                            cartypeInfo.setName(dataBean.getName());
                            cartypeInfo.setImg(dataBean.getImg());
                            cartypeInfo.setManufacturer(dataBean.getManufacturer());
                            cartypeInfo.setTypeName(dataBean.getTypeName());
                            cartypeInfo.setGenerationName(dataBean.getGenerationName());
                            cartypeInfo.setVersionsName(dataBean.getVersionsName());
                            cartypeInfo.setPic(dataBean.getPic());
                            dao1.create(cartypeInfo);

                        }
                        SharedPrefHelper.getInstance(getApplicationContext()).setCreateSql(true);
                        SharedPrefHelper.getInstance(getApplicationContext()).setdbVersion(version);
                        connection.commit(savepoint);

                    } catch (SQLException e) {
                        e.printStackTrace();
                        try {
                            // If the rollback itself fails, the error is only printed.
                            connection.rollback(savepoint);
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }.start();

    }

    /**
     * After 3000 ms, a user for whom isFirstLogin is true goes to GuideActivity and this screen
     * finishes. Anyone else gets message 1, so without a skip tap MainActivity opens about 7
     * seconds after onCreate.
     */
    private void timeDown() {

        new android.os.Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                boolean firstOpen = SharedPrefHelper.getInstance(SplashActivity.this).isFirstLogin();

                if (firstOpen) {

                    //进入导航页
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                } else {

                    handler.sendEmptyMessage(1);
                }
            }
        }, 1000 * 3);
    }


    /**
     * Returns this app's versionName from the package manager, or null if the lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {

        }
        return null;
    }
    /**
     * Cancels the countdown if it was started and removes the pending runnable before opening
     * MainActivity, so the timeout cannot open it again.
     */
    @OnClick({R.id.start_skip_count_down})
    public void onClickListener(View view){

        switch (view.getId()) {

            case R.id.start_skip_count_down:

                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                handlerDingShi.removeCallbacks(runnable);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();

                break;

        }
    }
    /**
     * Returns false for every key without calling the superclass, so the activity's default
     * key-down handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause called as a pair.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mCountDownTimer is still null if the screen is destroyed before message 1 arrives.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

    }
}
