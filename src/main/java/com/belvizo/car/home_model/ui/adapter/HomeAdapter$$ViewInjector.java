/*
 * Binds the view with id ll_xiche from the given source to HomeAdapter's llXiche field, failing if
 * that view is missing, and sets the field back to null on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class HomeAdapter$$ViewInjector<T extends HomeAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_xiche, "field 'llXiche'");
        target.llXiche = finder.castView(view, R.id.ll_xiche, "field 'llXiche'");
    }

    @Override public void reset(T target) {
        target.llXiche = null;
    }
}
