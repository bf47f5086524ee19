/*
 * Binds the DateAdapter row holder's tvDate field to the view with id tv_date found in the given
 * source, and clears that field on reset; findRequiredView fails when that view is absent.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class DateAdapter$ViewHolder$$ViewInjector<T extends DateAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void reset(T target) {
    target.tvDate = null;
  }
}
