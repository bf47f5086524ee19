/*
 * Binds the three views of the store list screen into the activity's fields by resource id.
 * findRequiredView fails if any of them is absent from the layout, and reset clears the fields
 * again.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MeiRongActivity$$ViewInjector<T extends MeiRongActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_integra_store, "field 'rvIntegraStore'");
    target.rvIntegraStore = finder.castView(view, R.id.rv_integra_store, "field 'rvIntegraStore'");
    view = finder.findRequiredView(source, R.id.srl_layout, "field 'srlLayout'");
    target.srlLayout = finder.castView(view, R.id.srl_layout, "field 'srlLayout'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity keeps no view references once it is
   * unbound.
   */
  @Override public void reset(T target) {
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.progressBar = null;
  }
}
