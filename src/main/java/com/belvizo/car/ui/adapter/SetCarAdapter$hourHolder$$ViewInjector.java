/*
 * Binds the two price text views of the summary row holder by resource id, and nulls both fields
 * in reset.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SetCarAdapter$hourHolder$$ViewInjector<T extends SetCarAdapter.hourHolder> implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_beforeprice, "field 'tvBeforeprice'");
        target.tvBeforeprice = finder.castView(view, R.id.tv_beforeprice, "field 'tvBeforeprice'");
        view = finder.findRequiredView(source, R.id.tv_newprice, "field 'tvNewprice'");
        target.tvNewprice = finder.castView(view, R.id.tv_newprice, "field 'tvNewprice'");
    }

    /**
     * Clears both price references so the holder keeps no views from its old layout.
     */
    @Override public void reset(T target) {
        target.tvBeforeprice = null;
        target.tvNewprice = null;
    }
}
