/*
 * Binds the single RecyclerView with id rv_imgs into the product detail activity's field, failing
 * if the layout lacks it, and reset sets that field back to null.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CommodityDetailActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.CommodityDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_imgs, "field 'rv_imgs'");
    target.rv_imgs = (RecyclerView) finder.castView(view, R.id.rv_imgs, "field 'rv_imgs'");
  }

  @Override public void reset(T target) {
    target.rv_imgs = null;
  }
}
