/*
 * Binds the tv_qu view of a SearchAdressAdapter row into AdressViewHolder.tv_qu by id through
 * ButterKnife, failing with the quoted field name if it is absent, and nulls it on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SearchAdressAdapter$AdressViewHolder$$ViewInjector<T extends SearchAdressAdapter.AdressViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_qu, "field 'tv_qu'");
        target.tv_qu = finder.castView(view, R.id.tv_qu, "field 'tv_qu'");
    }

    @Override public void reset(T target) {
        target.tv_qu = null;
    }
}
