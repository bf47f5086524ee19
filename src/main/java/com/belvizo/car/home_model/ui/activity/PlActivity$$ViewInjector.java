/*
 * Binds PlActivity's wb web view and pg progress bar by resource id, failing when either is absent
 * from the layout. reset clears both fields when the binding is released.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;

public class PlActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.PlActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
