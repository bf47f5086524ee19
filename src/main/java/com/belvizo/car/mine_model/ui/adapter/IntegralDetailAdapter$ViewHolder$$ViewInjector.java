/*
 * Binds the three text views of an IntegralDetailAdapter row holder to its fields and clears them
 * again, under the ButterKnife Injector contract.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class IntegralDetailAdapter$ViewHolder$$ViewInjector<T extends com.belvizo.car.mine_model.ui.adapter.IntegralDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in the row view; findRequiredView fails with the quoted field text
   * otherwise.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_source, "field 'tv_source'");
    target.tv_source = (TextView) finder.castView(view, R.id.tv_source, "field 'tv_source'");
    view = (View) finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = (TextView) finder.castView(view, R.id.tv_data, "field 'tv_data'");
    view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
  }

  /**
   * Releases the holder's view references.
   */
  @Override public void reset(T target) {
    target.tv_source = null;
    target.tv_data = null;
    target.tv_integral = null;
  }
}
