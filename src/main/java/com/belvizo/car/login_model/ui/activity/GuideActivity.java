/*
 * Builds every guide page in code rather than from a layout. onCreate makes one page per TITLES
 * entry through initPage, collects them in viewList and hands that list to MyViewPagerAdapter
 * inside a ViewPager that becomes the whole screen. Each page is a centered vertical column of the
 * logo and its title. Only the page built with last true gets a button, and its click runs toMain.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.login_model.ui.adapter.MyViewPagerAdapter;
import com.belvizo.car.utils.SharedPrefHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide shown on the first open, started by SplashActivity. Its pages are swiped through; the
 * button on the last one marks the guide as seen, so later opens skip it, and opens MainActivity.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * The array length fixes the page count; with three titles, only index 2 is built as the last
     * page.
     */
    private static final String[] TITLES = {"洗车 美容 快修", "保养 钣金 喷漆", "车友 社区 积分"};

    private ViewPager viewPager;
    private List<View> viewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = new ViewPager(this);
        // A pager built in code needs an id for Android to save and restore its current page when
        // the activity is recreated.
        viewPager.setId(R.id.vp);
        viewPager.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TITLES.length; i++) {
            viewList.add(initPage(TITLES[i], i == TITLES.length - 1));
        }
        viewPager.setAdapter(new MyViewPagerAdapter(viewList));
        setContentView(viewPager);
    }

    private View initPage(String title, boolean last) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.logo);
        page.addView(imageView, new LinearLayout.LayoutParams(dp(120), dp(120)));

        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.text_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(30);
        page.addView(textView, textParams);

        if (last) {
            Button button = new Button(this);
            button.setText("立即体验");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMain();
                }
            });
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(50);
            page.addView(button, buttonParams);
        }
        return page;
    }

    private void toMain() {
        // The flag is written before MainActivity starts, so the guide is still skipped later even
        // if the app closes right after.
        SharedPrefHelper.getInstance(this).setIsFirstLogin(false);
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        // Finishing removes the guide from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * Converts dp to pixels for this screen's density and truncates the result: at density 1.5,
     * dp(30) gives 45 and dp(120) gives 180.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
