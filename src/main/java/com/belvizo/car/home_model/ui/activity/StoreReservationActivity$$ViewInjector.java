/*
 * Butter Knife binder for StoreReservationActivity: inject looks up four views by id in the
 * source, casts each to its field's type and stores it on the target, and also routes clicks on
 * the error layout to the target's onViewClicked; reset clears the same four fields. The quoted
 * strings only describe each binding in lookup errors.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class StoreReservationActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.StoreReservationActivity> implements ButterKnife.Injector<T> {

	@Override 
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.rl_store, "field 'rl_store'");
		target.rl_store = (RecyclerView) finder.castView(view, R.id.rl_store, "field 'rl_store'");
		view = (View) finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
		target.rlNull = (RelativeLayout) finder.castView(view, R.id.rl_null, "field 'rlNull'");
		view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onViewClicked'");
		target.errorLayout = (RelativeLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
		// The debouncing listener drops repeat clicks that arrive before it resets, so a fast
		// double tap on the error layout makes a single retry call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View view) {
				target.onViewClicked(view);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_date, "field 'rlDate'");
		target.rlDate = (RecyclerView) finder.castView(view, R.id.rl_date, "field 'rlDate'");
	}

	@Override 
	public void reset(T target) {
		target.rl_store = null;
		target.rlNull = null;
		target.errorLayout = null;
		target.rlDate = null;
	}
}
