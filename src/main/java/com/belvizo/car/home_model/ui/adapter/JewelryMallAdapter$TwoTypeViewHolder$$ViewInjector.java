/*
 * Binds the ad image and a nested RecyclerView of the second JewelryMallAdapter row type into its
 * holder, and nulls both on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class JewelryMallAdapter$TwoTypeViewHolder$$ViewInjector<T extends JewelryMallAdapter.TwoTypeViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_guanggao, "field 'iv_guanggao'");
    target.iv_guanggao = finder.castView(view, R.id.iv_guanggao, "field 'iv_guanggao'");
    // The rv_detail view is stored in the field tv_name. The explicit RecyclerView type argument
    // sets the cast target.
    view = finder.findRequiredView(source, R.id.rv_detail, "field 'tv_name'");
    target.tv_name = finder.<RecyclerView>castView(view, R.id.rv_detail, "field 'tv_name'");
  }

  @Override public void reset(T target) {
    target.iv_guanggao = null;
    target.tv_name = null;
  }
}
