/*
 * Main screen hosting four tab fragments behind a bottom bar. onCreate builds the fragment list,
 * makes each bar child clickable and selects the first tab. Selecting a tab disables that bar item
 * and shows the fragment at the same index, while the others are hidden in one transaction.
 * EventBus events drive the rest: a newbie event hides the loading overlay and may show an
 * animated gift offer. A city event toggles one frame, and a car event forwards data to the home
 * tab. The activity registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.belvizo.car.global;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.ui.fragment.CommuntiyFragment;
import com.belvizo.car.home_model.bean.LQDLB_Bean;
import com.belvizo.car.home_model.event.CityEvent;
import com.belvizo.car.home_model.event.IsNewbieEvent;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.mine_model.ui.fragment.MineFragment;
import com.belvizo.car.model.MyEvent;
import com.belvizo.car.store_model.ui.fragment.StoreFragment;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.blankj.utilcode.util.ActivityUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;

    @InjectView(R.id.main_bottome_switcher_container)
    LinearLayout mainBottomeSwitcherContainer;

    private ArrayList<android.support.v4.app.Fragment> fragmentArrayList;
    private long mStartTime = 0;
    @InjectView(R.id.rl_all)
    RelativeLayout rl_all;
    @InjectView(R.id.iv_libao)
    ImageView iv_libao;
    @InjectView(R.id.iv_lingqu)
    ImageView iv_lingqu;
    @InjectView(R.id.iv_cha)
    ImageView iv_cha;
    private AnimationDrawable animationDrawable;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;
    @InjectView(R.id.fr_4s)
    FrameLayout fr4s;

    /**
     * Hands the layout straight to the AppCompat delegate, skipping any setContentView logic in
     * the superclasses.
     */
    @Override
    public void setContentView(int id) {
        getDelegate().setContentView(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes every other open activity, so this screen becomes the only one on the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        // The loading overlay stays visible until an IsNewbieEvent arrives and hides it.
        ll_loading.setVisibility(View.VISIBLE);
        initFragment();
        initClick();
        // The first tab is selected by sending its view through onClick. This has to follow
        // initFragment, because changeFragment reads the list it builds.
        View view = mainBottomeSwitcherContainer.getChildAt(0);

        onClick(view);

        EventBus.getDefault().register(this);
        initAnim();
    }

    private void initAnim() {
        // The gift image's background has to be an AnimationDrawable for this cast to work. It
        // starts only when a newbie event asks for it.
        animationDrawable = (AnimationDrawable) iv_libao.getBackground();


    }

    @Override
    public String activityGetText() {
        return "首页";
    }

    private void initClick() {

        int count = mainBottomeSwitcherContainer.getChildCount();

        for (int x = 0; x < count; x++) {

            // Every direct child of the bar is cast to FrameLayout, so the bar may only hold
            // FrameLayouts.
            FrameLayout child = (FrameLayout) mainBottomeSwitcherContainer.getChildAt(x);

            child.setOnClickListener(this);
        }


    }

    /**
     * List order must match the bar's child order, because a tab's position picks its fragment.
     * onReceiveEvent also expects HomeFragment at index 0.
     */
    private void initFragment() {

        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new HomeFragment());
        fragmentArrayList.add(new StoreFragment());
        fragmentArrayList.add(new CommuntiyFragment());
        fragmentArrayList.add(new MineFragment());
    }

    @Override
    public void onClick(View v) {

        // v must be a direct child of the bar; its position picks both the disabled tab and the
        // fragment shown.
        int index = mainBottomeSwitcherContainer.indexOfChild(v);

        changeUI(index);

        changeFragment(index);
    }

    @OnClick({R.id.iv_lingqu, R.id.iv_cha})
    public void OnViewClicker(View view) {
        switch (view.getId()) {
            case R.id.iv_lingqu:
                //领券
                HashMap<String, Object> map = new HashMap<>();
                map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
                HttpManager.getInstance().doPostObject(Contant.LQDLB, map, new HttpManager.HttpCallback() {
                    @Override
                    public void onSuccess(String xdata) {
                        LQDLB_Bean lqdlb_bean = jsonUtils.parseJson(xdata, LQDLB_Bean.class);
                        // errCode is compared as the string "0". Only a successful claim hides the
                        // gift overlay; a failed request stops the animation but leaves the
                        // overlay on screen.
                        if (lqdlb_bean != null && "0".equals(lqdlb_bean.getErrCode())) {
                            Toasty.success(MainActivity.this, lqdlb_bean.getMsg(), Toast.LENGTH_SHORT, false).show();
                            rl_all.setVisibility(View.GONE);
                            animationDrawable.stop();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        animationDrawable.stop();
                    }
                });

                break;

            case R.id.iv_cha:
                // Closing the offer makes no request; it only hides the overlay and stops the
                // animation.
                rl_all.setVisibility(View.GONE);
                animationDrawable.stop();
                break;
        }

    }

    private void changeFragment(int index) {

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        android.support.v4.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        Fragment fragment = fragmentArrayList.get(index);

        // Fragments are added lazily the first time their tab is chosen, and later switches only
        // hide and show them.
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_fragment_container, fragment);
        }

        // Every fragment is hidden, including the target; the show on the next line comes later in
        // the same transaction and wins.
        hideFragment(transaction);

        transaction.show(fragmentArrayList.get(index));

        transaction.commit();

    }

    private void hideFragment(android.support.v4.app.FragmentTransaction transaction) {

        for (int x = 0; x < fragmentArrayList.size(); x++) {

            transaction.hide(fragmentArrayList.get(x));
        }
    }

    private void changeUI(int indexOfChild) {
        //循环遍历底部 如果打开 设置不可用
        for (int i = 0; i < mainBottomeSwitcherContainer.getChildCount(); i++) {

            View childAt = mainBottomeSwitcherContainer.getChildAt(i);

            if (i == indexOfChild) {

                // The selected tab is disabled and the others are enabled, so tapping the current
                // tab again does nothing.
                setEnable(childAt, false);

            } else {

                setEnable(childAt, true);
            }

        }

    }

    private void setEnable(View childAt, boolean b) {

        // Recurses into child groups, so the icons and labels inside a tab take the same enabled
        // state as the tab.
        childAt.setEnabled(b);
        if (childAt instanceof ViewGroup) {

            int count = ((ViewGroup) childAt).getChildCount();

            for (int x = 0; x < count; x++) {

                View temp = ((ViewGroup) childAt).getChildAt(x);

                setEnable(temp, b);

            }
        }
    }

    //处理按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            //双击退出程序

            if ((System.currentTimeMillis() - mStartTime) > 2000) {
                // The first back press always lands here, since mStartTime starts at 0. Another
                // press within 2000 ms closes the app; after that the toast shows again and the
                // clock restarts.
                ToastUtils.showToast(this, "再按一次退出程序");
                mStartTime = System.currentTimeMillis();
            } else {
                finish();
                mApplication.clearAllActivity();
            }

            // Back key-downs are always consumed here, so the default back handling never runs.
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is displayed.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Subscribe
    public void onReceiveEvent(MyEvent event) {
        // Only the "car" type is handled. Without a thread mode, this runs on whatever thread
        // posted the event.
        if (event.getType().equals("car")) {
            HomeFragment homeFragment = (HomeFragment) fragmentArrayList.get(0);
            homeFragment.toUpdata(event.getCarData());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(IsNewbieEvent event) {
        ll_loading.setVisibility(View.GONE);
        // Only the value "1" shows the gift overlay and starts its animation; the loading overlay
        // is hidden in any case.
        if (event.getIsNewbie().equals("1")) {
            rl_all.setVisibility(View.VISIBLE);
            animationDrawable.start();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent2(CityEvent event) {
        // The 4S frame is shown only when the reported city exactly equals this one name; any
        // other value, including null, hides it.
        if ("北京市".equals(event.getCity())) {
            fr4s.setVisibility(View.VISIBLE);
        } else {
            fr4s.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
