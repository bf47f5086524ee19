/*
 * Binds JingQingQiDaiActivity's list field. inject finds the view with id rv, which must exist,
 * and casts it to RecyclerView; reset clears the field to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class JingQingQiDaiActivity$$ViewInjector<T extends JingQingQiDaiActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    }

    @Override
    public void reset(T target) {
        target.rv = null;
    }
}
