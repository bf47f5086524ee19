/*
 * Binds the tab strip and view pager of MyOrderActivity by their ids when the activity is
 * injected, and clears both fields again on reset.
 */
package com.belvizo.car.login_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MyOrderActivity$$ViewInjector<T extends com.belvizo.car.login_model.ui.activity.MyOrderActivity>  implements ButterKnife.Injector<T>  {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
		// findRequiredView throws with the quoted field name in its message if the id is absent
		// from the source view tree.
		view = (View) finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
		view = (View) finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    }


    @Override
    public void reset(T target) {
        // Dropping both references lets the activity's views be released after reset.
        target.tab = null;
        target.vp = null;
    }
}
