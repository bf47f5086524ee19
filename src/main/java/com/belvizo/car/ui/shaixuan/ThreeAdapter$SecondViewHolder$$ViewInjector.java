/*
 * Finds the required tv_typename view in the source, casts it and stores it in the holder's
 * tvTypename; reset clears the field. If the view is missing, the finder fails with the field
 * description.
 */
package com.belvizo.car.ui.shaixuan;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ThreeAdapter$SecondViewHolder$$ViewInjector<T extends ThreeAdapter.SecondViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
    target.tvTypename = finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
  }

  @Override public void reset(T target) {
    target.tvTypename = null;
  }
}
