/*
 * Binds the adapter ViewHolder's iv_tu to R.id.iv_tu inside the item view passed as source, using
 * the given description if it is absent; reset sets it back to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class YuYueImageActivity$MyAdapter$ViewHolder$$ViewInjector<T extends YuYueImageActivity.MyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tu, "field 'iv_tu'");
    target.iv_tu = finder.castView(view, R.id.iv_tu, "field 'iv_tu'");
  }

  @Override public void reset(T target) {
    target.iv_tu = null;
  }
}
