/*
 * Binds the single ImageView of an image-list row holder by its id, failing when the row layout
 * lacks it; reset clears the field again.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CommodityDetailActivity$ImagesAdapter$ViewHolderTwo$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.CommodityDetailActivity.ImagesAdapter.ViewHolderTwo> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goog_detail, "field 'iv_goog_detail'");
    target.iv_goog_detail = (ImageView) finder.castView(view, R.id.iv_goog_detail, "field 'iv_goog_detail'");
  }

  @Override public void reset(T target) {
    target.iv_goog_detail = null;
  }
}
