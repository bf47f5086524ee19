/*
 * Binds the phone-entry screen's next button and phone field: inject finds each required view by
 * id in the source and casts it into the target's matching field. reset nulls both fields again.
 */
package com.belvizo.car.login_model.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RegisterPhoneActivity$$ViewInjector<T extends RegisterPhoneActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        // The view local is reused for each lookup before its cast into the field.
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
        target.btNext = (Button) finder.castView(view, R.id.bt_next, "field 'btNext'");
        view = (View) finder.findRequiredView(source, R.id.tiet_phone, "field 'tietPhone'");
        target.tietPhone = (TextInputEditText) finder.castView(view, R.id.tiet_phone, "field 'tietPhone'");
    }

    @Override
    public void reset(T target)
    {
        target.btNext = null;
        target.tietPhone = null;
    }
}
