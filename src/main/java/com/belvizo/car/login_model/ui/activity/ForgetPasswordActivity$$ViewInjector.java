/*
 * Binds the forgot-password screen's views into the activity's fields and routes clicks on the
 * get-code text and the submit button to onViewClicked. Each view is found by id in the source and
 * cast to its field's type, and reset nulls the fields again.
 */
package com.belvizo.car.login_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.mcxtzhang.captchalib.SwipeCaptchaView;

public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.identifying_code, "field 'identifyingCode'");
        target.identifyingCode = finder.castView(view, R.id.identifying_code, "field 'identifyingCode'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // This id carries both a field and a click binding, so the looked-up view is stored and
        // also given a debouncing listener that forwards to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_getCaptcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = finder.castView(view, R.id.tv_getCaptcha, "field 'tvGetCaptcha'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
        target.rl_swipecaptcha = finder.castView(view, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
        view = finder.findRequiredView(source, R.id.swipeCaptchaView, "field 'mSwipeCaptchaView'");
        target.mSwipeCaptchaView = finder.castView(view, R.id.swipeCaptchaView, "field 'mSwipeCaptchaView'");
        view = finder.findRequiredView(source, R.id.dragBar, "field 'mSeekBar'");
        target.mSeekBar = finder.castView(view, R.id.dragBar, "field 'mSeekBar'");
        // The submit button has only a click binding and no field, so the activity reaches it only
        // through the view passed to onViewClicked.
        view = finder.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Clears the seven fields that inject sets; the click listeners are not touched here.
        target.etPhone = null;
        target.identifyingCode = null;
        target.etPassword = null;
        target.tvGetCaptcha = null;
        target.rl_swipecaptcha = null;
        target.mSwipeCaptchaView = null;
        target.mSeekBar = null;
    }
}
