/*
 * Binds YuYueImageActivity's rv field to the R.id.rv view through the Butter Knife Finder, using
 * the given description if the view is missing; reset clears the field to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class YuYueImageActivity$$ViewInjector<T extends YuYueImageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void reset(T target) {
    target.rv = null;
  }
}
