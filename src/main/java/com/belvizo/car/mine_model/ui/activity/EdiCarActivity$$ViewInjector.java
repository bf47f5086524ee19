/*
 * Binds the edit-car activity's view fields to the views found in the given source by id, and
 * routes clicks on three views (purchase-time row, save/next button, province selector) to the
 * target's onViewClicked. inject must run after the layout is set so that every id can be found.
 * reset clears the same fields afterwards so the activity no longer refers to the views.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class EdiCarActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.EdiCarActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call takes a description string naming the field or method that needs
   * the view; ButterKnife uses it in the error it raises when the id is absent from the source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_gmsj, "field 'rlGmsj' and method 'onViewClicked'");
    target.rlGmsj = finder.castView(view, R.id.rl_gmsj, "field 'rlGmsj'");
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so one quick double tap yields one onViewClicked call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.km_number, "field 'kmNumber'");
    target.kmNumber = finder.castView(view, R.id.km_number, "field 'kmNumber'");
    view = finder.findRequiredView(source, R.id.et_platenumber, "field 'etPlatenumber'");
    target.etPlatenumber = finder.castView(view, R.id.et_platenumber, "field 'etPlatenumber'");
    view = finder.findRequiredView(source, R.id.tv_carcity, "field 'tv_Carcity'");
    target.tv_Carcity = finder.castView(view, R.id.tv_carcity, "field 'tv_Carcity'");
    view = finder.findRequiredView(source, R.id.rel_fasongjihao, "field 'rel_fasongjihao'");
    target.rel_fasongjihao = finder.castView(view, R.id.rel_fasongjihao, "field 'rel_fasongjihao'");
    view = finder.findRequiredView(source, R.id.rel_carhao, "field 'rel_carhao'");
    target.rel_carhao = finder.castView(view, R.id.rel_carhao, "field 'rel_carhao'");
    view = finder.findRequiredView(source, R.id.Transmitter_number, "field 'Transmitter_Number'");
    target.Transmitter_Number = finder.castView(view, R.id.Transmitter_number, "field 'Transmitter_Number'");
    view = finder.findRequiredView(source, R.id.bt_go, "field 'bt_go' and method 'onViewClicked'");
    target.bt_go = finder.castView(view, R.id.bt_go, "field 'bt_go'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The province selector only gets a click listener and has no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.car_city, "method 'onViewClicked'");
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
   * Nulls the eleven bound fields; the click listeners remain attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvData = null;
    target.rlGmsj = null;
    target.kmNumber = null;
    target.etPlatenumber = null;
    target.tv_Carcity = null;
    target.rel_fasongjihao = null;
    target.rel_carhao = null;
    target.Transmitter_Number = null;
    target.bt_go = null;
  }
}
