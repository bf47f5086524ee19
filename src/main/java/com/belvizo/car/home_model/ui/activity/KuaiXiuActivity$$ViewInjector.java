/*
 * Binds the three views of KuaiXiuActivity's layout into its fields. inject looks up each id in
 * the given source, fails if the view is absent, casts it to the field's type and stores it. reset
 * sets the same fields back to null so the views are no longer held.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KuaiXiuActivity$$ViewInjector<T extends KuaiXiuActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the error raised when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.rv_integra_store, "field 'rvIntegraStore'");
    target.rvIntegraStore = finder.castView(view, R.id.rv_integra_store, "field 'rvIntegraStore'");
    view = finder.findRequiredView(source, R.id.srl_layout, "field 'srlLayout'");
    target.srlLayout = finder.castView(view, R.id.srl_layout, "field 'srlLayout'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void reset(T target) {
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.progressBar = null;
  }
}
