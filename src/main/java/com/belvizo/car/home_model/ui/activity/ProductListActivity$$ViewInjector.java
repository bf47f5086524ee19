/*
 * Binds ProductListActivity's banner and bsb seek bar by resource id, each required to be present
 * in the layout. reset nulls both fields when the binding is released.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.xw.repo.BubbleSeekBar;
import com.youth.banner.Banner;

public class ProductListActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.ProductListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.bsb, "field 'bsb'");
    target.bsb = finder.castView(view, R.id.bsb, "field 'bsb'");
  }

  @Override public void reset(T target) {
    target.banner = null;
    target.bsb = null;
  }
}
