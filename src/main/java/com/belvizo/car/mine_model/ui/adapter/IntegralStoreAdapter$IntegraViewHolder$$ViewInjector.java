/*
 * Binds the views of one points-store product row, namely the picture, name, exchange button,
 * score and row container, to an IntegraViewHolder and clears them again, under the ButterKnife
 * Injector contract.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class IntegralStoreAdapter$IntegraViewHolder$$ViewInjector<T extends com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter.IntegraViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is required in the row layout; a missing one fails with the quoted field text, and
   * each view is then cast to the type its field declares.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_shangpin, "field 'iv_shangpin'");
    target.iv_shangpin = (ImageView) finder.castView(view, R.id.iv_shangpin, "field 'iv_shangpin'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.iv_exchange, "field 'iv_exchange'");
    target.iv_exchange = (ImageView) finder.castView(view, R.id.iv_exchange, "field 'iv_exchange'");
    view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
  }

  /**
   * Nulls all five product-row view references.
   */
  @Override public void reset(T target) {
    target.iv_shangpin = null;
    target.tv_name = null;
    target.iv_exchange = null;
    target.tv_score = null;
    target.ll_all = null;
  }
}
