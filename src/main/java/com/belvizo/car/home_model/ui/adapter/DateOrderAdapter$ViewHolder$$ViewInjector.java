/*
 * Binds the date TextView of a DateOrderAdapter row holder from the inflated row view, and clears
 * that reference again on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class DateOrderAdapter$ViewHolder$$ViewInjector<T extends DateOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the row layout has no tv_date view.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void reset(T target) {
    target.tvDate = null;
  }
}
