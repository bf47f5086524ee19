/*
 * Binds the pay screen's views and click handlers onto an OrderPayActivity instance. inject looks
 * up each required view by resource id and casts it into the matching field. It wraps the pay
 * button and both payment-method rows in debouncing listeners, and all three forward to
 * onViewClicked. reset sets the five view fields back to null; the two rows have no field, so they
 * only receive listeners.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class OrderPayActivity$$ViewInjector<T extends OrderPayActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_tomoney, "field 'tvTomoney'");
        target.tvTomoney = finder.castView(view, R.id.tv_tomoney, "field 'tvTomoney'");
        view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
        target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
        view = finder.findRequiredView(source, R.id.iv_zhifubao, "field 'ivZhifubao'");
        target.ivZhifubao = finder.castView(view, R.id.iv_zhifubao, "field 'ivZhifubao'");
        // The pay button is both stored and given a listener, so the description names the field
        // and the method; findRequiredView throws with that description if the id is absent from
        // the layout.
        view = finder.findRequiredView(source, R.id.bt_zhifu, "field 'bt_zhifu' and method 'onViewClicked'");
        target.bt_zhifu = finder.castView(view, R.id.bt_zhifu, "field 'bt_zhifu'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onViewClicked(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onViewClicked(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.rl_zhifubao, "method 'onViewClicked'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onViewClicked(p0);
            }
          });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    @Override public void reset(T target) {
      target.tvMoney = null;
      target.tvTomoney = null;
      target.ivWeixin = null;
      target.ivZhifubao = null;
      target.bt_zhifu = null;
    }
  }
