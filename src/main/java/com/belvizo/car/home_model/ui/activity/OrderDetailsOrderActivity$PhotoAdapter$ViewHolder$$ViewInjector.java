/*
 * Binds each photo-grid row holder's image field when the holder's constructor calls
 * ButterKnife.inject.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class OrderDetailsOrderActivity$PhotoAdapter$ViewHolder$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.OrderDetailsOrderActivity.PhotoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'image'");
    target.image = finder.castView(view, R.id.imageView, "field 'image'");
  }

  /**
   * Clears the image reference; inject throws if item_image lacks imageView.
   */
  @Override public void reset(T target) {
    target.image = null;
  }
}
