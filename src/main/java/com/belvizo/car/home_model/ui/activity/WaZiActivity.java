/*
 * Shows the outcome of a draw. An image picked by the static LuckDrawActivity.type first rotates
 * and then bobs up and down. When the bobbing ends, the image is hidden and the prize panel
 * appears, showing the award from the "LuckBean" extra or the fallback text. Tapping the panel
 * opens MyVoucherActivity unless the fallback text is showing, and the screen finishes in both
 * cases.
 */
package com.belvizo.car.home_model.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.home_model.bean.LuckBean;
import com.belvizo.car.mine_model.ui.activity.MyVoucherActivity;

/**
 * 中红瓦子显示界面
 * <p>
 * 左右晃动 - 0 ->180
 * 上下晃动 - 0 -> A  - 0 -> -A -0
 */

public class WaZiActivity extends Activity {
    LuckBean luckBean;
    @InjectView(R.id.iv_wanzi)
    ImageView ivWanzi;
    @InjectView(R.id.imageView10)
    ImageView imageView10;
    @InjectView(R.id.textView1)
    TextView textView1;
    @InjectView(R.id.rl_lipin)
    RelativeLayout rl_lipin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wazi_layout);
        ButterKnife.inject(this);

        // This must be read before initWaZi, which uses luckBean to pick the label text.
        luckBean = (LuckBean) getIntent().getSerializableExtra("LuckBean");

        initWaZi();

        //导入动画api
        AnimatorSet bouncer = new AnimatorSet();
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(ivWanzi, "rotation", 0, 180);
        // The keyframes move the image 100 px down, back, 100 px up and back, twice over.
        ObjectAnimator animatorB = ObjectAnimator.ofFloat(ivWanzi, "translationY", 0, 100, 0, -100, 0, 100, 0, -100, 0);

        animatorB.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This runs only after the bob, which is the last step of the set, so the prize
                // panel appears once the whole animation is done.
                ivWanzi.setVisibility(View.GONE);
                rl_lipin.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The rotation runs first and the bob starts only after it ends.
        bouncer.play(animatorA).before(animatorB);

        // The set's duration applies to each child animation, so each step takes 2000 ms and the
        // sequence lasts about 4000 ms.
        bouncer.setDuration(2000);

        bouncer.start();

        setBarStyle();
    }

    private void initWaZi() {

        // A type outside 1 to 4 leaves the background set in the layout.
        if (LuckDrawActivity.type == 1) {
            ivWanzi.setBackground(getResources().getDrawable(R.drawable.iv_wazi1));
        } else if (LuckDrawActivity.type == 2) {
            ivWanzi.setBackground(getResources().getDrawable(R.drawable.iv_wazi2));
        } else if (LuckDrawActivity.type == 3) {
            ivWanzi.setBackground(getResources().getDrawable(R.drawable.iv_wazi3));
        } else if (LuckDrawActivity.type == 4) {
            ivWanzi.setBackground(getResources().getDrawable(R.drawable.iv_wazi4));
        }

        // A missing bean, a null award and an empty award all show the same fallback text.
        if (luckBean != null && luckBean.getAward() != null) {
            if (TextUtils.isEmpty(luckBean.getAward())) {
                textView1.setText("谢谢参与");
            } else {
                textView1.setText(luckBean.getAward());
            }
        } else {
            textView1.setText("谢谢参与");
        }


    }
    public void setBarStyle() {
        // Only from Lollipop on, where setStatusBarColor exists, the layout is drawn behind a
        // transparent status bar.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT
            );
        }
    }


    @OnClick(R.id.rl_lipin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lipin:
                rl_lipin.setBackgroundColor(getResources().getColor(R.color.transparent));
                //抽奖券
                if ("谢谢参与".equals(textView1.getText().toString())) {
                    finish();
                } else {
                    startActivity(new Intent(this, MyVoucherActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
