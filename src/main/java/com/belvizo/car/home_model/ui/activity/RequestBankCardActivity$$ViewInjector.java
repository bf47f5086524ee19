/*
 * Binds RequestBankCardActivity's web view and progress bar fields from its layout during
 * ButterKnife.inject; reset clears both, and each lookup throws if the layout lacks its id.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RequestBankCardActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.RequestBankCardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb, "field 'wb'");
    target.wb = finder.castView(view, R.id.wb, "field 'wb'");
    view = finder.findRequiredView(source, R.id.pg, "field 'pg'");
    target.pg = finder.castView(view, R.id.pg, "field 'pg'");
  }

  @Override public void reset(T target) {
    target.wb = null;
    target.pg = null;
  }
}
