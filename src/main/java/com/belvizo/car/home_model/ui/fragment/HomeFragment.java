/*
 * Drives the app's home tab: it loads the home feed from the server in pages into a RecyclerView
 * through HomeAdapter, adds cached daily weather and xianHao data, tracks the user's city through
 * AMap location or a city picker, and may show an update dialog. When the network is available at
 * creation, onCreateView wires everything, reusing the splash screen's preloaded feed if it
 * succeeded and otherwise fetching it. Pull-to-refresh and load-more then drive getMainData
 * through the shared limit page counter and the caCheListEvaluate list. Results from the car,
 * login and city screens return through onActivityResult, and EventBus carries city and newbie
 * status out and MainEvent reload requests in.
 */
package com.belvizo.car.home_model.ui.fragment;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.costomeui.BaseDialog;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.bean.MainEvent;
import com.belvizo.car.home_model.bean.WeatherBean;
import com.belvizo.car.home_model.bean.WeatherBean_XINZHI;
import com.belvizo.car.home_model.bean.XianHaoBean;
import com.belvizo.car.home_model.event.CityEvent;
import com.belvizo.car.home_model.event.IsNewbieEvent;
import com.belvizo.car.home_model.presenter.HomePresenter;
import com.belvizo.car.home_model.ui.activity.CustomerServiceActvity;
import com.belvizo.car.home_model.ui.adapter.HomeAdapter;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.milageInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.NetWorkUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaaach.citypicker.CityPickerActivity;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */

public class HomeFragment extends BaseFragment {


    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.ll_title)
    LinearLayout ll_title;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @InjectView(R.id.iv_kefu)
    ImageView iv_kefu;
    @InjectView(R.id.tv_city)
    TextView tvCity;
    /**
     * Each weather or xianHao fetch callback replaces one of these three beans and then hands all
     * three to the adapter, so whichever have arrived so far are shown together.
     */
    WeatherBean_XINZHI weatherBean_xinzhi;
    WeatherBean weatherBean;
    XianHaoBean xianHaoBean;
    /**
     * Static, so the last loaded feed outlives this fragment instance; onCreateView reads it to
     * seed ishaveCar, and toUpdata and torefreshmilage edit it in place.
     */
    public static Main_Bean main_bean;
    public MyApplication mApplication;
    private HomePresenter homePresenter;
    private HomeAdapter homeAdapter;
    /**
     * Page index sent to the server: reset to 0 by pull-to-refresh, raised by one per load-more,
     * and lowered again in getMainData's failure path so the same page is asked for next time.
     */
    private int limit = 0;
    /**
     * Running total of vertical scroll in pixels, summed from the scroll listener's dy deltas
     * rather than read from the list.
     */
    private int sumY = 0;
    /**
     * Car status last seen by this fragment; onHiddenChanged compares it with
     * MyApplication.ishaveCar to decide whether the feed must be reloaded.
     */
    boolean ishaveCar = false;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Evaluation entries gathered across pages; each successful getMainData appends its page and
     * the adapter always receives the whole list, which a refresh clears first.
     */
    private List<Main_Bean.ListEvaluateBean> caCheListEvaluate = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injected right after inflating so the annotated fields are set before anything below
        // uses them.
        View inflate = View.inflate(getContext(), R.layout.main_home, null);
        ButterKnife.inject(this, inflate);

        mApplication = (MyApplication) getActivity().getApplication();
        // Guarded because onCreateView can run again for the same fragment while unregistering
        // happens only in onDestroy, and EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list, adapter and presenter are built only when the network is up at creation;
        // otherwise homeAdapter stays null and the view is returned bare, which is why
        // onHiddenChanged and the MainEvent subscriber test homeAdapter first.
        if (NetWorkUtil.isNetworkAvailable(getActivity())) {
            //设置 Header 为 Material风格
            sr_layout.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
            initDialog();
            homeAdapter = new HomeAdapter(getActivity(), this);
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(homeAdapter);
            homePresenter = new HomePresenter(getActivity(), homeAdapter);
            // Reads the static bean left by an earlier instance, before the splash data below may
            // replace it.
            if (main_bean != null&&main_bean.getMyCar()!=null) {
                ishaveCar = true;
            } else {
                ishaveCar = false;
            }
            // The splash screen's feed is reused only when its error code is 0; any other result,
            // or none, triggers a fresh request.
            if (SplashActivity.main_bean != null && SplashActivity.main_bean.getErrCode() == 0) {
                main_bean = SplashActivity.main_bean;
                caCheListEvaluate.addAll(SplashActivity.main_bean.getListEvaluate());
                EventBus.getDefault().post(new IsNewbieEvent(SplashActivity.main_bean.getIsNewbie()));
                homeAdapter.setData(SplashActivity.main_bean, homePresenter, caCheListEvaluate);
            } else {
                getMainData();
            }
            getWeather();
            initmap();

            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 标题栏在前 200px 的滚动内由透明渐变为不透明
                    sumY = sumY + dy;
                    int bgColor, textcolor, viewcolor, iconcolor;
                    // Example: after 100 px of downward scroll the fraction is 100 / 200 = 0.5, so
                    // the bar is half-transparent white, the title half-transparent black and the
                    // city text midway between white and black; totals at or below 0 and at or
                    // above 200 take the end colors directly.
                    if (sumY <= 0) {
                        bgColor = 0;
                        textcolor = Color.argb(0, 0, 0, 0);
                        iconcolor = Color.WHITE;
                        viewcolor = Color.argb(0, 0, 0, 0);
                    } else if (sumY >= 200) {
                        bgColor = Color.WHITE;
                        textcolor = Color.BLACK;
                        iconcolor = Color.BLACK;
                        viewcolor = Color.parseColor("#cccccc");
                    } else {
                        bgColor = (int) argbEvaluator.evaluate((float) sumY / 200, Color.argb(0, 0, 0, 0), Color.WHITE);
                        textcolor = (int) argbEvaluator.evaluate((float) sumY / 200, Color.argb(0, 0, 0, 0), Color.BLACK);
                        iconcolor = (int) argbEvaluator.evaluate((float) sumY / 200, Color.WHITE, Color.BLACK);
                        viewcolor = (int) argbEvaluator.evaluate((float) sumY / 200, Color.argb(0, 0, 0, 0), Color.parseColor("#cccccc"));
                    }
                    ll_title.setBackgroundColor(bgColor);
                    tvTitle.setTextColor(textcolor);
                    // The city text takes the icon color, white over the transparent bar and black
                    // once the bar is white.
                    tvCity.setTextColor(iconcolor);
                    view.setBackgroundColor(viewcolor);
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            initRefresh();
        }
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the view is shown again and the application-wide car status changed
        // since this fragment last looked, then records the new status so the next show does not
        // reload again.
        if (!hidden) {
            if (homeAdapter != null && ishaveCar != mApplication.ishaveCar) {
                getMainData2();
                ishaveCar = mApplication.ishaveCar;
            }
        }
    }


    /**
     * 获取主页数据
     */
    public void getMainData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(getActivity()).getToken());
        map.put("limit", limit);
        map.put("v", "1");
        HttpManager.getInstance().doPostObject(Contant.SYSJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                main_bean = jsonUtils.parseJson(xdata, Main_Bean.class);
                // Appending rather than replacing is what makes load-more extend the list: entries
                // from page 0 and page 1 reach the adapter together.
                caCheListEvaluate.addAll(main_bean.getListEvaluate());
                if (main_bean.getErrCode() == 0) {
                    EventBus.getDefault().post(new IsNewbieEvent(main_bean.getIsNewbie()));
                    SharedPrefHelper.getInstance(getActivity()).setHomeData(xdata);
                    homeAdapter.setData(main_bean, homePresenter, caCheListEvaluate);
                    if (main_bean != null&&main_bean.getMyCar()!=null) {
                        ishaveCar = true;
                    }
                    // A fixed message text from the server marks an expired login, and the stored
                    // token is then cleared.
                    if (main_bean.getMsg() != null&&main_bean.getMsg().equals("登录过期")) {
                        SharedPrefHelper.getInstance(getActivity().getApplication()).setToken("");
                    }
                }

                // Both indicators are stopped because this callback serves refresh and load-more
                // alike; sr_layout is null-checked since ButterKnife.reset clears it once the view
                // is destroyed.
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                    sr_layout.finishLoadmore();
                }

            }

            @Override
            public void onFail(Exception e) {
                com.belvizo.car.utils.ToastUtils.showToast(getActivity(), "网络异常，请稍后重试");
                // Undoes the load-more increment so the failed page is requested again. Example:
                // limit 1 becomes 2 on load-more, the request fails, and it returns to 1; at 0 it
                // stays 0.
                if (limit > 0) {
                    limit--;
                }
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                    sr_layout.finishLoadmore();
                }
            }
        });
    }


    /**
     * Opens the car list under request code 1; the flag and car id travel as extras, and the
     * result is read in onActivityResult by result code.
     */
    public void tointentmycar(boolean b, String s, int carId) {
        Intent intentcar = new Intent(getActivity(), MyCarActivity.class);
        intentcar.putExtra("toselect", b);
        intentcar.putExtra("from", "");
        intentcar.putExtra("carid", carId);
        startActivityForResult(intentcar, 1);
    }

    public void tointentlogin() {
        // Request code 2; on API 21 and above the login screen opens with a scene transition
        // animation, below that with a plain start.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(getActivity());
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 2, activityOptions.toBundle());
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    //修改我的爱车
    public void toUpdata(MyCarInfo.DataBean item) {
        // Edits the static bean in place instead of refetching the feed.
        main_bean.setMyCar(item);
        //刷新爱车
        homeAdapter.notifyDataSetChanged();
        //刷新行驶里程
        homeAdapter.updataCar(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that carries data updates the title; a fixed suffix is appended
        // to the picked name and the resulting text is broadcast as a CityEvent.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String city = data.getStringExtra("picked_city");
                tvCity.setText(city + "市");
                EventBus.getDefault().post(new CityEvent(tvCity.getText().toString()));
            }
        }

        // These branches are chosen by result code alone, whatever request started the screen: 101
        // carries a boolean extra asking for a feed reload, 80 carries a serialized car that
        // becomes the current one.
        if (resultCode == 101) {
            boolean aBoolean = data.getExtras().getBoolean("boolean");
            if (aBoolean) {
                getMainData2();
            }
        } else if (resultCode == 80) {
            MyCarInfo.DataBean car = (MyCarInfo.DataBean) data.getSerializableExtra("MyCarInfo.OneItemBean");
            if (car != null) {
                MyCarInfo.DataBean xx = (MyCarInfo.DataBean) data.getSerializableExtra("MyCarInfo.OneItemBean");
                //刷新爱车及行驶里程和数据
                torefreshmilage(xx);
                //将此车设为首选
                toinitMyfirstCar(xx);
            }
        }
    }

    /**
     * Posts the car's id and mileage with the token; the reply body is not read, so the home
     * screen reflects the change only through torefreshmilage.
     */
    private void toinitMyfirstCar(MyCarInfo.DataBean data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("accesstoken", SharedPrefHelper.getInstance(getActivity()).getToken());
        map.put("mileage", data.getMileage());
        HttpManager.getInstance().doPostObject(Contant.REFRESHMyCar, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(Exception e) {
                com.belvizo.car.utils.ToastUtils.showToast(getActivity(), "网络异常，请稍后重试");
            }
        });
    }

    /**
     * Fetches the ListNB data for the car id, then swaps both the car and that list into the
     * static bean and redraws; on failure nothing changes and the old car stays shown.
     */
    private void torefreshmilage(MyCarInfo.DataBean xx) {
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("accesstoken", SharedPrefHelper.getInstance(getActivity()).getToken());
        map1.put("carId", xx.getCarId());
        HttpManager.getInstance().doPostObject(Contant.REFRESHMILAGE, map1, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                milageInfo milagedata = jsonUtils.parseJson(xdata, milageInfo.class);
                main_bean.setMyCar(xx);
                main_bean.setListNB(milagedata.getListNB());
                homeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Request code 0 identifies the city picker in onActivityResult; the car and login screens use
     * 1 and 2.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;

    /**
     * Called through the generated injector for both views; the id switch starts either the city
     * picker, whose result returns to onActivityResult, or the customer service screen, started
     * without a result.
     */
    @OnClick({R.id.tv_city, R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent(getActivity(), CityPickerActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
                break;
            case R.id.iv_kefu:
                getActivity().startActivity(new Intent(getActivity(), CustomerServiceActvity.class));
                break;
        }
    }


    /**
     * 获取天气
     */
    public void getWeather() {
        // The day string in yyyy.MM.dd form is the cache key: stored responses are reused only
        // when the stored day matches today and all three are non-empty, so a full set is fetched
        // at most once a day while every request succeeds.
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String currentDay1 = format.format(date);
        String currentDay2 = SharedPrefHelper.getInstance(getActivity()).getCurrentDay();
        String weather1 = SharedPrefHelper.getInstance(getActivity()).getWeather1();
        String weather2 = SharedPrefHelper.getInstance(getActivity()).getWeather2();
        String xianHao = SharedPrefHelper.getInstance(getActivity()).getXianHao();
        if (!TextUtils.isEmpty(currentDay2) && currentDay1.equals(currentDay2) && !TextUtils.isEmpty(xianHao) && !TextUtils.isEmpty(weather1) && !TextUtils.isEmpty(weather2)) {
            weatherBean_xinzhi = jsonUtils.parseJson(weather1, WeatherBean_XINZHI.class);
            weatherBean = jsonUtils.parseJson(weather2, WeatherBean.class);
            xianHaoBean = jsonUtils.parseJson(xianHao, XianHaoBean.class);
            homeAdapter.setTianQiData(weatherBean_xinzhi, weatherBean, xianHaoBean);
            return;
        } else {
            // On a miss the day is stamped first and all three caches are emptied, so entries from
            // an earlier day never mix with new responses; each callback below refills its own
            // slot.
            SharedPrefHelper.getInstance(getActivity()).setCurrentDay(currentDay1);
            SharedPrefHelper.getInstance(getActivity()).setWeather1("");
            SharedPrefHelper.getInstance(getActivity()).setWeather2("");
            SharedPrefHelper.getInstance(getActivity()).setXianHao("");

        }

        // The three requests run independently and may finish in any order; each success stores
        // its raw response, reparses only its own bean and passes all three fields to the adapter.
        // Each base host comes from the car.weather_url system property when set, else a
        // per-request default.
        String url = System.getProperty("car.weather_url", "https://api.seniverse.com") + "/v3/weather/daily.json?key=YOUR_SENIVERSE_KEY&location=beijing&language=zh-Hans&unit=c&start=0&days=5";
        HttpManager.getInstance().doGet(url, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                SharedPrefHelper.getInstance(getActivity()).setWeather1(xdata);
                weatherBean_xinzhi = jsonUtils.parseJson(xdata, WeatherBean_XINZHI.class);
                homeAdapter.setTianQiData(weatherBean_xinzhi, weatherBean, xianHaoBean);
            }

            // Failures here and in the next two callbacks are ignored, leaving that cache slot
            // empty so the next call fetches again.
            @Override
            public void onFail(Exception e) {
            }
        });


        String apiUrl = String.format(System.getProperty("car.weather_url", "http://www.sojson.com") + "/open/api/weather/json.shtml?city=%s", "北京");
        HttpManager.getInstance().doGet(apiUrl, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                SharedPrefHelper.getInstance(getActivity()).setWeather2(xdata);
                weatherBean = jsonUtils.parseJson(xdata, WeatherBean.class);
                homeAdapter.setTianQiData(weatherBean_xinzhi, weatherBean, xianHaoBean);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("apikey", "YOUR_LOOPON_API_KEY");
        map.put("city", "110000");
        HttpManager.getInstance().doPostObject(System.getProperty("car.weather_url", "http://www.loopon.cn") + "/api/v1/trafficlimit/number/getCityLimit", map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                SharedPrefHelper.getInstance(getActivity()).setXianHao(xdata);
                xianHaoBean = jsonUtils.parseJson(xdata, XianHaoBean.class);
                homeAdapter.setTianQiData(weatherBean_xinzhi, weatherBean, xianHaoBean);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }


    private TextView tv_1, tv_2, tv_3, tv_4, tv_ok;
    private ImageView iv_close;

    /**
     * Builds the update dialog on every fresh view but shows it only when the splash screen's
     * version is newer than the installed one and every text it needs is present.
     */
    private void initDialog() {
        BaseDialog baseDialog = new BaseDialog(getActivity(), R.style.BaseDialog, R.layout.dialog_version_layout);
        tv_1 = (TextView) baseDialog.findViewById(R.id.tv_1);
        tv_2 = (TextView) baseDialog.findViewById(R.id.tv_2);
        tv_3 = (TextView) baseDialog.findViewById(R.id.tv_3);
        tv_4 = (TextView) baseDialog.findViewById(R.id.tv_4);
        tv_ok = (TextView) baseDialog.findViewById(R.id.tv_ok);
        iv_close = (ImageView) baseDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An escape flag of "1" marks a forced update: closing shows a toast instead of
                // dismissing.
                if ("1".equals(SplashActivity.upDataBean.getEsc())) {
                    Toasty.info(getActivity(), "请先更新到最新版本", Toast.LENGTH_SHORT).show();
                } else {
                    baseDialog.dismiss();
                }

            }
        });
        if (!TextUtils.isEmpty(SplashActivity.appVersion) && SplashActivity.upDataBean != null && !TextUtils.isEmpty(SplashActivity.upDataBean.getVersion()) && !TextUtils.isEmpty(SplashActivity.upDataBean.getSize()) && !TextUtils.isEmpty(SplashActivity.upDataBean.getMsg())) {
            // Versions are compared part by part using each part's leading digits. For example,
            // "2.10.0" is newer than "2.9.0", so the dialog shows.
            String currentVersion = getAppInfo();
            // A null installed version, from a failed package lookup, skips the dialog.
            if (currentVersion != null && compareVersion(SplashActivity.appVersion, currentVersion) > 0) {
                tv_1.setText("最新版本:" + SplashActivity.upDataBean.getVersion());
                tv_2.setText("最新版本大小:" + SplashActivity.upDataBean.getSize());
                tv_3.setText(SplashActivity.upDataBean.getMsg());
                tv_4.setText(SplashActivity.upDataBean.getPercent() + "%的用户已更新");
                // The update button opens a fixed web page through a VIEW intent and does not
                // dismiss the dialog.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.belvizo.car");
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
                baseDialog.show();
            }
        }
    }


    /**
     * 获取主页数据
     */
    public void getMainData2() {
        // Reload used when car or login state changes: unlike getMainData it sends no v parameter,
        // does not append to caCheListEvaluate, and on failure stops only the refresh indicator
        // and leaves limit unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(getActivity()).getToken());
        map.put("limit", limit);
        HttpManager.getInstance().doPostObject(Contant.SYSJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                main_bean = jsonUtils.parseJson(xdata, Main_Bean.class);
                if (main_bean.getErrCode() == 0) {
                    EventBus.getDefault().post(new IsNewbieEvent(main_bean.getIsNewbie()));
                    SharedPrefHelper.getInstance(getActivity()).setHomeData(xdata);
                    homeAdapter.setData(main_bean, homePresenter, caCheListEvaluate);
                    if (main_bean != null&&main_bean.getMyCar()!=null) {
                        ishaveCar = true;
                    }
                    if (main_bean.getMsg() != null&&main_bean.getMsg().equals("登录过期")) {
                        SharedPrefHelper.getInstance(getActivity().getApplication()).setToken("");
                    }
                }
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                    sr_layout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Exception e) {
                com.belvizo.car.utils.ToastUtils.showToast(getActivity(), "网络异常，请稍后重试");
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                }
            }
        });
    }

    private void initRefresh() {
        // Refresh clears the gathered list and restarts from page 0 before fetching, so the first
        // page replaces the old content instead of adding to it.
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                caCheListEvaluate.clear();
                limit = 0;
                getMainData();
            }
        });
        sr_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so getMainData sends the next page; its failure path
                // lowers it back.
                limit++;
                getMainData();
            }
        });
    }

    /**
     * Returns the installed versionName, or null when the package lookup throws.
     */
    private String getAppInfo() {
        String versionName = null;
        try {
            String pkName = getActivity().getPackageName();
            versionName = getActivity().getPackageManager().getPackageInfo(pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * Compares dot-separated versions numerically part by part, with missing parts counted as 0: 1
     * when a is newer, -1 when older, 0 when equal. Example: "1.2" against "1.2.0" gives 0, and
     * "1.3" against "1.2.9" gives 1 at the second part.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? leadingNumber(pa[i]) : 0;
            int nb = i < pb.length ? leadingNumber(pb[i]) : 0;
            if (na != nb) {
                return na > nb ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Reads only the digits at the start of a trimmed part, stopping at the first non-digit:
     * "3beta" gives 3, " 12 " gives 12, and an empty part or one starting with a letter gives 0.
     */
    private static int leadingNumber(String s) {
        int n = 0;
        for (char c : s.trim().toCharArray()) {
            if (c < '0' || c > '9') {
                break;
            }
            n = n * 10 + (c - '0');
        }
        return n;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.reset nulls the view fields, which is why callbacks that can arrive later
        // null-check sr_layout and tvCity; the location client is stopped and released because
        // initmap creates a new one with the next view.
        super.onDestroyView();
        ButterKnife.reset(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public AMapLocationClient mLocationClient = null;
    /**
     * Only a fix with error code 0 updates the city text and the application-wide latitude and
     * longitude; other fixes leave both unchanged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功，显示所在城市
                    if (tvCity != null) {
                        tvCity.setText(amapLocation.getCity());
                    }
                    MyApplication.lat = amapLocation.getLatitude();
                    MyApplication.lon = amapLocation.getLongitude();
                }
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;

    /**
     * With the 60000 ms interval below, a fix arrives about once a minute until onDestroyView
     * stops the client.
     */
    private void initmap() {
        initPermission();
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(60000);
        //创建AMapLocationClient并通过AMapLocationClientOption对定位进行设置。
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * On API 23 and above both location permissions are requested together, under request code 1,
     * if either is missing; earlier versions grant them at install.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED||ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
                //申请定位权限
 ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }
    }

    /**
     * Runs on the main thread when a MainEvent is posted, and skips the reload when the view was
     * built without network, since homeAdapter is then null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMainData(MainEvent event) {
        if (homeAdapter != null) {
            getMainData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
