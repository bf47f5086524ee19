/*
 * Binds five views of the store detail screen into the activity's fields by resource id, and
 * findRequiredView fails if any is missing from the layout. Taps on tv_zhifu go to onViewClicked
 * through a DebouncingOnClickListener, which drops taps that arrive too close together. reset
 * clears the fields.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class MeiRongDetailActivity$$ViewInjector<T extends MeiRongDetailActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_integra_store, "field 'rvIntegraStore'");
    target.rvIntegraStore = finder.castView(view, R.id.rv_integra_store, "field 'rvIntegraStore'");
    view = finder.findRequiredView(source, R.id.srl_layout, "field 'srlLayout'");
    target.srlLayout = finder.castView(view, R.id.srl_layout, "field 'srlLayout'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_xm, "field 'tvXm'");
    target.tvXm = finder.castView(view, R.id.tv_xm, "field 'tvXm'");
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = finder.castView(view, R.id.tv_zhifu, "field 'tvZhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * The click listener stays on the view; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.tvMoney = null;
    target.tvXm = null;
    target.tvZhifu = null;
  }
}
