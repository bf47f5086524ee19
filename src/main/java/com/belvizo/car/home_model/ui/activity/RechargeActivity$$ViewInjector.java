/*
 * Binds RechargeActivity's single web view field from its layout when ButterKnife.inject runs, and
 * reset clears that field again.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RechargeActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.RechargeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb, "field 'wb'");
    target.wb = finder.castView(view, R.id.wb, "field 'wb'");
  }

  @Override public void reset(T target) {
    target.wb = null;
  }
}
