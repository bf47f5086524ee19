/*
 * Binds the header views of the points store, namely the score text, the banner pager, the two
 * link texts and the my-points container, to a HeaderIntegraViewHolder and clears them again,
 * under the ButterKnife Injector contract.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.jude.rollviewpager.RollPagerView;

public class IntegralStoreAdapter$HeaderIntegraViewHolder$$ViewInjector<T extends com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter.HeaderIntegraViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every id must exist in the header layout, since findRequiredView fails with the quoted field
   * text otherwise; each view is then cast to its field's type, so a type mismatch in the layout
   * also fails here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = (View) finder.findRequiredView(source, R.id.roll_view_pager, "field 'roll_view_pager'");
    target.roll_view_pager = (RollPagerView) finder.castView(view, R.id.roll_view_pager, "field 'roll_view_pager'");
    view = (View) finder.findRequiredView(source, R.id.tv_integral_detail, "field 'tv_integral_detail'");
    target.tv_integral_detail = (TextView) finder.castView(view, R.id.tv_integral_detail, "field 'tv_integral_detail'");
    view = (View) finder.findRequiredView(source, R.id.tv_exchange_record, "field 'tv_exchange_record'");
    target.tv_exchange_record = (TextView) finder.castView(view, R.id.tv_exchange_record, "field 'tv_exchange_record'");
    view = (View) finder.findRequiredView(source, R.id.ll_my_integral, "field 'll_my_integral'");
    target.ll_my_integral = (LinearLayout) finder.castView(view, R.id.ll_my_integral, "field 'll_my_integral'");
  }

  /**
   * Nulls all five header view references.
   */
  @Override public void reset(T target) {
    target.tv_score = null;
    target.roll_view_pager = null;
    target.tv_integral_detail = null;
    target.tv_exchange_record = null;
    target.ll_my_integral = null;
  }
}
