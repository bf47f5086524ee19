package com.belvizo.car.global;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvizo.car.R;

/**
 * Screen with a title bar: a back button that finishes the screen, the title from
 * activityGetText() and text_right, hidden until a subclass shows it. onCreate reads
 * activityGetText(), so what it returns must be ready before super.onCreate. setContentView(int)
 * and setContentView(View) put the content below the bar; a subclass that overrides it to use the delegate directly
 * replaces the bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public MyApplication mApplication;
    public TextView text_right;
    private TextView text_title;
    private FrameLayout fl_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (MyApplication) getApplication();
        mApplication.addActivity(this);
        initTitleBar();
    }

    /**
     * The title shown in the bar.
     */
    public abstract String activityGetText();

    /**
     * The text of text_right; it stays hidden until a subclass shows it.
     */
    public String activityGetRigetText() {
        return "";
    }

    private void initTitleBar() {
        LinearLayout ll_root = new LinearLayout(this);
        ll_root.setOrientation(LinearLayout.VERTICAL);

        // The bar is the support action bar, which the pay screens hide the home button of.
        Toolbar toolbar = new Toolbar(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        ll_root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        RelativeLayout rl_title = new RelativeLayout(this);
        rl_title.setBackgroundColor(Color.WHITE);
        toolbar.addView(rl_title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView iv_left = new ImageView(this);
        iv_left.setImageResource(R.drawable.back);
        iv_left.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv_left.setPadding(dp(14), dp(14), dp(14), dp(14));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(dp(48), dp(48));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rl_title.addView(iv_left, leftParams);

        text_title = new TextView(this);
        text_title.setTextColor(getResources().getColor(R.color.text_color));
        text_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text_title.setSingleLine(true);
        text_title.setText(activityGetText());
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_title.addView(text_title, titleParams);

        text_right = new TextView(this);
        text_right.setId(R.id.text_right);
        text_right.setTextColor(getResources().getColor(R.color.text_color));
        text_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text_right.setGravity(Gravity.CENTER);
        text_right.setPadding(dp(14), 0, dp(14), 0);
        text_right.setText(activityGetRigetText());
        text_right.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_title.addView(text_right, rightParams);

        fl_content = new FrameLayout(this);
        ll_root.addView(fl_content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        super.setContentView(ll_root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        fl_content.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, fl_content, true);
    }

    @Override
    public void setContentView(View view) {
        fl_content.removeAllViews();
        fl_content.addView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApplication.removeActivity(this);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
