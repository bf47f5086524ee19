/*
 * Binds the four views of the verification-code screen: the resend text, the code field, the tip
 * text and the next button. inject finds each required view by id in the source and casts it into
 * the target's field, with one pair of calls per view. reset nulls all four.
 */
package com.belvizo.car.login_model.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RegisterVerificationCodeActivity$$ViewInjector<T extends RegisterVerificationCodeActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_getCaptcha, "field 'tvGetCaptcha'");
        target.tvGetCaptcha = (TextView) finder.castView(view, R.id.tv_getCaptcha, "field 'tvGetCaptcha'");
        view = (View) finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
        target.etVerifyCode = (TextInputEditText) finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = (View) finder.findRequiredView(source, R.id.b_next2, "field 'bNext2'");
        target.bNext2 = (Button) finder.castView(view, R.id.b_next2, "field 'bNext2'");
    }

    @Override
    public void reset(T target)
    {
        // A field left out here would keep its view referenced after reset.
        target.tvGetCaptcha = null;
        target.etVerifyCode = null;
        target.tvTip = null;
        target.bNext2 = null;
    }
}
