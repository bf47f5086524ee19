/*
 * Binds the single image view of each photo grid cell to the photo adapter's holder, and clears
 * that field on reset.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class OrderDetailsXCActivity$PhotoAdapter$ViewHolder$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity.PhotoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Fails at once if the cell layout has no imageView id.
    view = finder.findRequiredView(source, R.id.imageView, "field 'image'");
    target.image = finder.castView(view, R.id.imageView, "field 'image'");
  }

  @Override public void reset(T target) {
    target.image = null;
  }
}
