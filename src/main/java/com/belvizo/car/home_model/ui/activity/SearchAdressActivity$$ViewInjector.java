/*
 * Binds the search box and the results list of SearchAdressActivity by finding each required id in
 * the inflated layout and casting it to the field's type. reset clears both fields, so the
 * activity stops holding those views.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.belvizo.car.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SearchAdressActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.SearchAdressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.rv_qu, "field 'rv_qu'");
    target.rv_qu = finder.castView(view, R.id.rv_qu, "field 'rv_qu'");
  }

  @Override public void reset(T target) {
    target.et_search = null;
    target.rv_qu = null;
  }
}
