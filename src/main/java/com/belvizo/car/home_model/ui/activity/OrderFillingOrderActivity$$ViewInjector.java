/*
 * Binds the order-filling screen's views by resource id into the activity's fields and wires three
 * of them to the activity's shared click handler. inject looks up each required view in the
 * source, casts it to the field's type and stores it on the target; tv_carcity, tv_next and
 * ll_youhuijun also get a debounced listener that forwards to onViewClicked. reset clears the same
 * thirteen fields again.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class OrderFillingOrderActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView makes ButterKnife raise an error naming the quoted field or method when the
   * id is absent from the layout, so every id here must exist in the inflated layout.
   */
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'");
    target.tvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.et_carnumber, "field 'etCarnumber'");
    target.etCarnumber = finder.castView(view, R.id.et_carnumber, "field 'etCarnumber'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.iv_fei, "field 'iv_fei'");
    target.iv_fei = finder.castView(view, R.id.iv_fei, "field 'iv_fei'");
    // tv_carcity is both a stored field and a click target, so one lookup serves both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_carcity, "field 'tv_carcity' and method 'onViewClicked'");
    target.tv_carcity = finder.castView(view, R.id.tv_carcity, "field 'tv_carcity'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.activity_order_filling, "field 'activityOrderFilling'");
    target.activityOrderFilling = finder.castView(view, R.id.activity_order_filling, "field 'activityOrderFilling'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // ll_youhuijun is bound only for its click and has no field on the target.
    view = finder.findRequiredView(source, R.id.ll_youhuijun, "method 'onViewClicked'");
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
   * Only the field references are cleared; the click listeners installed by inject stay on the
   * views.
   */
  public void reset(T target) {
    target.tvName = null;
    target.tvDizhi = null;
    target.tvTime = null;
    target.etCarnumber = null;
    target.etName = null;
    target.etPhone = null;
    target.tv_money = null;
    target.iv_fei = null;
    target.tv_carcity = null;
    target.bottomSheetLayout = null;
    target.activityOrderFilling = null;
    target.tvNext = null;
    target.progress = null;
  }
}
