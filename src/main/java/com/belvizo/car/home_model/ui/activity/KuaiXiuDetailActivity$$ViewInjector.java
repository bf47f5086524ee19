/*
 * Binds the detail screen's five views into their fields and gives the pay view a click listener
 * that forwards to the target's onViewClicked. reset nulls the fields again.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KuaiXiuDetailActivity$$ViewInjector<T extends KuaiXiuDetailActivity> implements ButterKnife.Injector<T> {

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
    // The pay view is both stored in a field and given a listener, so its description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = finder.castView(view, R.id.tv_zhifu, "field 'tvZhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.tvMoney = null;
    target.tvXm = null;
    target.tvZhifu = null;
  }
}
