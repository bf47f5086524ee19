/*
 * Binds the header row's delete container from its layout into ShopCartAdapter.HeaderHolder when
 * ButterKnife injects the holder, and sets that reference back to null in reset.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ShopCartAdapter$HeaderHolder$$ViewInjector<T extends ShopCartAdapter.HeaderHolder> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
  }

  @Override public void reset(T target) {
    target.llDelete = null;
  }
}
