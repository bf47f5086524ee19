/*
 * Binds the tv_qu view of a QuSelectAdapter item into ViewHolder.tvQu through ButterKnife's
 * finder, and clears that field on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class QuSelectAdapter$ViewHolder$$ViewInjector<T extends QuSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is required, so a layout without tv_qu makes inject fail and names the quoted
        // field.
        view = finder.findRequiredView(source, R.id.tv_qu, "field 'tvQu'");
        target.tvQu = finder.castView(view, R.id.tv_qu, "field 'tvQu'");
    }

    @Override public void reset(T target) {
        target.tvQu = null;
    }
}
