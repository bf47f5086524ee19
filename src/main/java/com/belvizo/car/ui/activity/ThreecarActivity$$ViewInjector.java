/*
 * Binds the RecyclerView with id three_rl to ThreecarActivity's three_Rl field, throwing if the
 * view is missing, and clears that field again in reset.
 */
package com.belvizo.car.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ThreecarActivity$$ViewInjector<T extends ThreecarActivity> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.three_rl, "field 'three_Rl'");
        target.three_Rl = finder.castView(view, R.id.three_rl, "field 'three_Rl'");
    }

    public void reset(T target) {
        target.three_Rl = null;
    }
}
