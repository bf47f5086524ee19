/*
 * Binds NewCarActivity's banner, brand grid and divider line by id from the source, casting where
 * the field type needs it, and reset clears all three fields to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyGridView;
import com.youth.banner.Banner;

public class NewCarActivity$$ViewInjector<T extends NewCarActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.gv_pinpai, "field 'gvPinpai'");
        target.gvPinpai = finder.castView(view, R.id.gv_pinpai, "field 'gvPinpai'");
        // The field is declared as a plain View, so the found view is assigned directly without
        // castView.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
    }

    @Override public void reset(T target) {
        target.banner = null;
        target.gvPinpai = null;
        target.line = null;
    }
}
