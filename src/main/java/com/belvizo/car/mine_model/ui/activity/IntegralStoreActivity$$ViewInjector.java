/*
 * Binds IntegralStoreActivity's srl_layout and rv_integra_store to their views by id, failing when
 * either is missing. reset clears both references.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class IntegralStoreActivity$$ViewInjector<T extends IntegralStoreActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srl_layout, "field 'srl_layout'");
    target.srl_layout = finder.castView(view, R.id.srl_layout, "field 'srl_layout'");
    view = finder.findRequiredView(source, R.id.rv_integra_store, "field 'rv_integra_store'");
    target.rv_integra_store = finder.castView(view, R.id.rv_integra_store, "field 'rv_integra_store'");
  }

  @Override public void reset(T target) {
    target.srl_layout = null;
    target.rv_integra_store = null;
  }
}
