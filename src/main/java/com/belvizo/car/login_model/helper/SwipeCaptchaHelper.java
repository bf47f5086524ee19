/*
 * Wires a slide puzzle check: a SeekBar drives the piece in a SwipeCaptchaView, and on release the
 * view tests the match. On success the bar is locked, a new puzzle is made, and about 100 ms later
 * a background thread sends message 1 to the caller's handler. On failure an error toast is shown
 * and the piece and bar go back to the start. The puzzle image is one of ten drawables picked at
 * random and loaded as a bitmap through Glide.
 */
package com.belvizo.car.login_model.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.Toast;

import com.belvizo.car.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mcxtzhang.captchalib.SwipeCaptchaView;

import es.dmoral.toasty.Toasty;

import java.util.Random;

public class SwipeCaptchaHelper {
    public void builder(final Handler handler, final Activity activity, final SwipeCaptchaView mSwipeCaptchaView, final SeekBar mSeekBar, String phone) {
        mSwipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                // Locks the bar so the solved piece cannot be dragged again until the caller
                // re-enables it.
                mSeekBar.setEnabled(false);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Only the what value 1 is sent, and the caller's handler decides what
                        // success leads to; sendEmptyMessage may be called from this worker
                        // thread.
                        handler.sendEmptyMessage(1);
                    }
                }.start();
                //验证通过，通知调用方并重新生成验证码
                mSwipeCaptchaView.createCaptcha();
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Toasty.error(activity, "验证错误,请重试" , Toast.LENGTH_SHORT, true).show();
                swipeCaptchaView.resetCaptcha();
                // Puts the bar back at 0 so its progress matches the reset piece.
                mSeekBar.setProgress(0);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSwipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Sets the bar's range to the view's maximum swipe value at the start of each
                // drag, so progress values map one to one onto swipe positions.
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar is what triggers the match check, and so one of the two
                // callbacks above.
                mSwipeCaptchaView.matchCaptcha();
            }
        });

        //加载验证码图片
        Glide.with(activity).load(getImageDrableId()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // 也可以直接src 或置背景
                mSwipeCaptchaView.setImageBitmap(resource);
                // 有了bitmap才能create
                mSwipeCaptchaView.createCaptcha();
            }
        });
    }

    /**
     * 滑动验证码的图片id
     *
     * @return 随机选出的图片资源id
     */
    public int getImageDrableId() {
        int drableId = 0;
        Random random = new Random();// 建立一个随机类
        // nextInt(10) returns 0 to 9, and each value maps below to one of ten drawables, so the
        // initial 0 is replaced in every case.
        int r = random.nextInt(10);
        if (r == 0) {
            drableId = R.drawable.one_captcha;
        } else if (r == 1) {
            drableId = R.drawable.two_captcha;
        } else if (r == 2) {
            drableId = R.drawable.three_captcha;
        } else if (r == 3) {
            drableId = R.drawable.four_captcha;
        } else if (r == 4) {
            drableId = R.drawable.five_captcha;
        } else if (r == 5) {
            drableId = R.drawable.six_captcha;
        } else if (r == 6) {
            drableId = R.drawable.seven_captcha;
        } else if (r == 7) {
            drableId = R.drawable.eight_captcha;
        } else if (r == 8) {
            drableId = R.drawable.nine_captcha;
        } else if (r == 9) {
            drableId = R.drawable.ten_captcha;
        }
        return drableId;
    }

}
