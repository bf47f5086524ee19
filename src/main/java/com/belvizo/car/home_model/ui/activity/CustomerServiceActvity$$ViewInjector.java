/*
 * Binds the customer service screen's two contact rows into the activity's fields. Each row gets a
 * debouncing click listener that calls the same onViewClicked handler, which tells them apart by
 * id. reset nulls both fields.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class CustomerServiceActvity$$ViewInjector<T extends CustomerServiceActvity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws with this description if the inflated layout has no view with this id.
        view = finder.findRequiredView(source, R.id.ll_dianhua, "field 'll_dianhua' and method 'onViewClicked'");
        target.ll_dianhua = finder.castView(view, R.id.ll_dianhua, "field 'll_dianhua'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_zaixian, "field 'll_zaixian' and method 'onViewClicked'");
        target.ll_zaixian = finder.castView(view, R.id.ll_zaixian, "field 'll_zaixian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.ll_dianhua = null;
        target.ll_zaixian = null;
    }
}
