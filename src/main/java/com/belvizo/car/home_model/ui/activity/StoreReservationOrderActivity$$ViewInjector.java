/*
 * Binds the four views that StoreReservationOrderActivity marks with @InjectView to their layout
 * ids, and routes clicks on the error layout to its onViewClicked. findRequiredView fails if an id
 * is absent, so each view must exist in the inflated layout.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class StoreReservationOrderActivity$$ViewInjector<T extends StoreReservationOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_store, "field 'rl_store'");
    target.rl_store = finder.castView(view, R.id.rl_store, "field 'rl_store'");
    view = finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = finder.castView(view, R.id.rl_null, "field 'rlNull'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onViewClicked'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The debouncing listener drops repeat taps that arrive close together, so one tap triggers
    // only one retry.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate'");
    target.rlDate = finder.castView(view, R.id.rl_date, "field 'rlDate'");
  }

  /**
   * Clears the injected fields so the target does not keep its views after it is unbound.
   */
  @Override public void reset(T target) {
    target.rl_store = null;
    target.rlNull = null;
    target.errorLayout = null;
    target.rlDate = null;
  }
}
