/*
 * Binds RegisterActivity's views: inject finds each required id in source, casts it to the field's
 * type and assigns it, and reset nulls the seven fields again. Both tv_getCaptcha and bt_register
 * get debouncing click listeners that forward to the same target.onViewClicked, which tells them
 * apart by view id.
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

public class RegisterActivity$$ViewInjector<T extends com.belvizo.car.login_model.ui.activity.RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required; a layout lacking any of these ids fails at inject with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // One lookup serves both the tvGetCaptcha field and its listener, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_getCaptcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = finder.castView(view, R.id.tv_getCaptcha, "field 'tvGetCaptcha'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The captcha overlay, its SwipeCaptchaView and dragBar are bound without listeners;
    // RegisterActivity wires their behaviour itself.
    view = finder.findRequiredView(source, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
    target.rl_swipecaptcha = finder.castView(view, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
    view = finder.findRequiredView(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
    target.swipeCaptchaView = finder.castView(view, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
    view = finder.findRequiredView(source, R.id.dragBar, "field 'dragBar'");
    target.dragBar = finder.castView(view, R.id.dragBar, "field 'dragBar'");
    // bt_register is bound only for its click, so it has no field and nothing to clear in reset.
    view = finder.findRequiredView(source, R.id.bt_register, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.etMobile = null;
    target.etVerifyCode = null;
    target.etPwd = null;
    target.tvGetCaptcha = null;
    target.rl_swipecaptcha = null;
    target.swipeCaptchaView = null;
    target.dragBar = null;
  }
}
