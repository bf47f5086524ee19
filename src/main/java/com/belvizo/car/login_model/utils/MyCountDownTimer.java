/*
 * Counts down and writes the remaining whole seconds plus a fixed suffix into the given TextView
 * on each tick, showing zero when finished.
 */
package com.belvizo.car.login_model.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

//倒计时
public class MyCountDownTimer extends CountDownTimer {
    private TextView mCountDownTextView;

    public MyCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mCountDownTextView = textView;
    }

    @Override
    public void onFinish() {
        mCountDownTextView.setText("0s 跳过");

    }



    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left shows "4s 跳过".
        mCountDownTextView.setText(millisUntilFinished / 1000 + "s 跳过");
    }
}
