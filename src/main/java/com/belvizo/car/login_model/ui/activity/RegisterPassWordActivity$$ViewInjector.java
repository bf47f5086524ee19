/*
 * Binds the password screen's two views: inject finds each required view by id in the source and
 * casts it into the matching field of the target, and reset sets both fields back to null.
 */
package com.belvizo.car.login_model.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RegisterPassWordActivity$$ViewInjector<T extends RegisterPassWordActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.txl_2, "field 'txl'");
        target.txl = (TextInputEditText) finder.castView(view, R.id.txl_2, "field 'txl'");
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
        target.btNext = (Button) finder.castView(view, R.id.bt_next, "field 'btNext'");
    }

    @Override
    public void reset(T target)
    {
        // Nulling the fields drops the target's references to the views after reset.
        target.txl = null;
        target.btNext = null;
    }
}
