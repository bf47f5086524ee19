/*
 * Binds each view field of an OrderAdapter_YuYue.ViewHolder to the view with the matching id
 * inside the given source, and clears those fields again in reset. ButterKnife.inject in the
 * holder's constructor reaches inject. Every lookup is a required one, so a layout that lacks any
 * of the ten ids throws while the holder is being created rather than later during binding.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class OrderAdapter_YuYue$ViewHolder$$ViewInjector<T extends com.belvizo.car.mine_model.ui.adapter.OrderAdapter_YuYue.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * finder decides how views are looked up in source, which here is the holder's item view. The
   * quoted string only names the field in the error message if a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id and then casts it to the declared type of the target
    // field, so an id whose view has a different type fails at the cast.
    view = finder.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype'");
    target.tvOrdertype = finder.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tv_paytype'");
    target.tv_paytype = finder.castView(view, R.id.tv_paytype, "field 'tv_paytype'");
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'tvStorename'");
    target.tvStorename = finder.castView(view, R.id.tv_storename, "field 'tvStorename'");
    view = finder.findRequiredView(source, R.id.tv_licensePlate, "field 'tvLicensePlate'");
    target.tvLicensePlate = finder.castView(view, R.id.tv_licensePlate, "field 'tvLicensePlate'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tv_mileage, "field 'tvMileage'");
    view = finder.findRequiredView(source, R.id.tv_appointmentTime, "field 'tvAppointmentTime'");
    target.tvAppointmentTime = finder.castView(view, R.id.tv_appointmentTime, "field 'tvAppointmentTime'");
    view = finder.findRequiredView(source, R.id.tv_actual, "field 'tvActual'");
    target.tvActual = finder.castView(view, R.id.tv_actual, "field 'tvActual'");
    view = finder.findRequiredView(source, R.id.bt, "field 'bt'");
    target.bt = finder.castView(view, R.id.bt, "field 'bt'");
    view = finder.findRequiredView(source, R.id.rl_hide, "field 'rlHide'");
    target.rlHide = finder.castView(view, R.id.rl_hide, "field 'rlHide'");
    view = finder.findRequiredView(source, R.id.ll_toordercontent, "field 'll_toordercontent'");
    target.ll_toordercontent = finder.castView(view, R.id.ll_toordercontent, "field 'll_toordercontent'");
  }

  /**
   * Nulls exactly the ten fields set in inject, so the holder no longer keeps references to those
   * views.
   */
  @Override public void reset(T target) {
    target.tvOrdertype = null;
    target.tv_paytype = null;
    target.tvStorename = null;
    target.tvLicensePlate = null;
    target.tvMileage = null;
    target.tvAppointmentTime = null;
    target.tvActual = null;
    target.bt = null;
    target.rlHide = null;
    target.ll_toordercontent = null;
  }
}
