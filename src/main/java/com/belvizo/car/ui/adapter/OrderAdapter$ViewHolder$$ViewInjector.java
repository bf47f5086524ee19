/*
 * Binds the ten views of an order row onto an OrderAdapter.ViewHolder, and unbinds them again.
 * inject looks up each id with the finder and casts the result to the field's declared type:
 * TextViews, the Button bt, the RelativeLayout rlHide and the LinearLayout ll_toordercontent.
 * reset sets the same ten fields back to null. ButterKnife.inject in the holder constructor finds
 * this class by name.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class OrderAdapter$ViewHolder$$ViewInjector<T extends OrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field description, when order_layout lacks the id.
    // castView then fails if the view found is not of the field's type, for example if R.id.bt is
    // not a Button.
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
    // bt sits inside the rlHide row, which the adapter shows only for actionable orders.
    view = finder.findRequiredView(source, R.id.bt, "field 'bt'");
    target.bt = finder.castView(view, R.id.bt, "field 'bt'");
    view = finder.findRequiredView(source, R.id.rl_hide, "field 'rlHide'");
    target.rlHide = finder.castView(view, R.id.rl_hide, "field 'rlHide'");
    view = finder.findRequiredView(source, R.id.ll_toordercontent, "field 'll_toordercontent'");
    target.ll_toordercontent = finder.castView(view, R.id.ll_toordercontent, "field 'll_toordercontent'");
  }

  @Override
  public void reset(T target) {
    // The fields cleared here match the fields assigned in inject one for one. Keep both lists in
    // step when the holder changes.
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
