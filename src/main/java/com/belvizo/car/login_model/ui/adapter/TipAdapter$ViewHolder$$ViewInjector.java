/*
 * Binds the ViewHolder's checkbox field from its row view by id, failing if that view is absent,
 * and clears the field again on reset.
 */
package com.belvizo.car.login_model.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class TipAdapter$ViewHolder$$ViewInjector<T extends TipAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    }

    /**
     * Only the field is cleared; the view itself is left untouched.
     */
    @Override public void reset(T target) {
        target.cb = null;
    }
}
