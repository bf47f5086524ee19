/*
 * Binds the payment screen's views to fields of the target activity and routes four of them to its
 * click handler. inject finds each required view by resource id in source through the Finder,
 * casts it to the field's type and stores it on target. For llGoFenqi, ll_invoice, llYouhuijun and
 * tvZhifu it also attaches a debouncing listener that passes the clicked view to
 * target.onViewClicked, which then chooses an action by the view's id. reset sets the same
 * seventeen fields back to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

public class YuPayingActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.YuPayingActivity> implements butterknife.ButterKnife.Injector<T>{
  /**
   * Every lookup here is required, so a layout without one of these ids stops the binding at that
   * view. The quoted description names the field, and where one is attached the method, in the
   * error raised when a view is absent or cannot be cast.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up once and then casts it with the same id and
    // description. The order of the pairs has no effect on the result.
    view = finder.findRequiredView(source, 2131755684, "field 'etMoney1'");
    target.etMoney1 = finder.castView(view, 2131755684, "field 'etMoney1'");
    view = finder.findRequiredView(source, 2131755688, "field 'etMoney2'");
    target.etMoney2 = finder.castView(view, 2131755688, "field 'etMoney2'");
    // The local view set here is the object that receives the listener below. castView only gives
    // the field its typed reference to that same view.
    view = finder.findRequiredView(source, 2131755677, "field 'llGoFenqi' and method 'onViewClicked'");
    target.llGoFenqi = finder.castView(view, 2131755677, "field 'llGoFenqi'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131755707, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131755707, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131755685, "field 'switch_invoice'");
    target.switch_invoice = finder.castView(view, 2131755685, "field 'switch_invoice'");
    view = finder.findRequiredView(source, 2131755686, "field 'll_invoice' and method 'onViewClicked'");
    target.ll_invoice = finder.castView(view, 2131755686, "field 'll_invoice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131755687, "field 'llYouhuijun' and method 'onViewClicked'");
    target.llYouhuijun = finder.castView(view, 2131755687, "field 'llYouhuijun'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131755675, "field 'tvYouhuijuanMoney'");
    target.tvYouhuijuanMoney = finder.castView(view, 2131755675, "field 'tvYouhuijuanMoney'");
    view = finder.findRequiredView(source, 2131755709, "field 'cb1'");
    target.cb1 = finder.castView(view, 2131755709, "field 'cb1'");
    view = finder.findRequiredView(source, 2131755710, "field 'cb2'");
    target.cb2 = finder.castView(view, 2131755710, "field 'cb2'");
    view = finder.findRequiredView(source, 2131755712, "field 'cb3'");
    target.cb3 = finder.castView(view, 2131755712, "field 'cb3'");
    view = finder.findRequiredView(source, 2131755705, "field 'tvSave'");
    target.tvSave = finder.castView(view, 2131755705, "field 'tvSave'");
    view = finder.findRequiredView(source, 2131755592, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = finder.castView(view, 2131755592, "field 'tvZhifu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131755689, "field 'tvFpType'");
    target.tvFpType = finder.castView(view, 2131755689, "field 'tvFpType'");
    view = finder.findRequiredView(source, 2131755706, "field 'etMoney3'");
    target.etMoney3 = finder.castView(view, 2131755706, "field 'etMoney3'");
    view = finder.findRequiredView(source, 2131755690, "field 'etMoney4'");
    target.etMoney4 = finder.castView(view, 2131755690, "field 'etMoney4'");
    view = finder.findRequiredView(source, 2131755692, "field 'etMoney5'");
    target.etMoney5 = finder.castView(view, 2131755692, "field 'etMoney5'");
  }

  /**
   * Only the field references are cleared here. The click listeners attached in inject stay on the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.etMoney1 = null;
    target.etMoney2 = null;
    target.llGoFenqi = null;
    target.tvMoney = null;
    target.switch_invoice = null;
    target.ll_invoice = null;
    target.llYouhuijun = null;
    target.tvYouhuijuanMoney = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.tvSave = null;
    target.tvZhifu = null;
    target.tvFpType = null;
    target.etMoney3 = null;
    target.etMoney4 = null;
    target.etMoney5 = null;
  }
}
