/*
 * Binds StoreDetailsActivity's annotated views and click handler for Butter Knife. inject looks up
 * each id in source and stores the view in the target's field. Clicks on tv_phone, tv_mdrl and
 * iv_error all go to the one onViewClicked method. reset sets the fields back to null.
 */
package com.belvizo.car.store_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class StoreDetailsActivity$$ViewInjector<T extends StoreDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so every view listed here must
    // exist in the inflated content; the quoted text only names the member in that failure
    // message.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mdrl, "field 'tvMdrl' and method 'onViewClicked'");
    target.tvMdrl = finder.castView(view, R.id.tv_mdrl, "field 'tvMdrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // iv_error is bound only for its click, so it gets no field and reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.lv = null;
    target.llBottom = null;
    target.tvPhone = null;
    target.tvMdrl = null;
    target.errorLayout = null;
  }
}
