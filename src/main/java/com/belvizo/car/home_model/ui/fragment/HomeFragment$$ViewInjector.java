/*
 * Binds the home screen's views to HomeFragment's fields and click handler for ButterKnife: inject
 * looks up each required id in the source, casts it to the field's type and stores it on the
 * target, and reset clears the same seven fields when the view goes away.
 */
package com.belvizo.car.home_model.ui.fragment;

import android.view.View;

import com.belvizo.car.R;

public class HomeFragment$$ViewInjector<T extends com.belvizo.car.home_model.ui.fragment.HomeFragment> implements butterknife.ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a layout without one of these ids fails here; the description
     * string is what that failure reports, which is why the clickable views name both the field
     * and onViewClicked.
     */
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // No cast is needed because the target field is declared as a plain View.
        target.view = view;
        view = finder.findRequiredView(source, R.id.sr_layout, "field 'sr_layout'");
        target.sr_layout = finder.castView(view, R.id.sr_layout, "field 'sr_layout'");
        view = finder.findRequiredView(source, R.id.iv_kefu, "field 'iv_kefu' and method 'onViewClicked'");
        target.iv_kefu = finder.castView(view, R.id.iv_kefu, "field 'iv_kefu'");
        // Both clickable views forward to the same target.onViewClicked, which tells them apart by
        // view id.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override public void reset(T target) {
        target.recyclerview = null;
        target.ll_title = null;
        target.tvTitle = null;
        target.view = null;
        target.sr_layout = null;
        target.iv_kefu = null;
        target.tvCity = null;
    }
}
