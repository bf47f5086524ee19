/*
 * Binds the seven views of ReadyMainTianActivity's layout onto its fields and wires three of them
 * (the name row, the date row and the go button) to the activity's onViewClicked handler.
 * ButterKnife.inject calls inject once the layout is set, and reset clears the fields again.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class ReadyMainTianActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the three anonymous click listeners capture it and forward each click
   * to it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onViewClicked'");
    target.ll_name = finder.castView(view, R.id.ll_name, "field 'll_name'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not call
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // One handler serves all three views and tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onViewClicked'");
    target.ll_date = finder.castView(view, R.id.ll_date, "field 'll_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_km, "field 'et_km'");
    target.et_km = finder.castView(view, R.id.et_km, "field 'et_km'");
    view = finder.findRequiredView(source, R.id.bt_go, "field 'bt_go' and method 'onViewClicked'");
    target.bt_go = finder.castView(view, R.id.bt_go, "field 'bt_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer references its views; the click listeners
   * stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_logo = null;
    target.ll_name = null;
    target.tv_name = null;
    target.tv_data = null;
    target.ll_date = null;
    target.et_km = null;
    target.bt_go = null;
  }
}
