/*
 * Connects each view field of a reservation time row holder to its view in the row layout, and
 * clears those fields again. inject looks up six views by resource id and stores each, cast to the
 * field's type, into the holder; reset sets the same six fields back to null.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ReservationTimeAdapter$ViewHolder$$ViewInjector<T extends ReservationTimeAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Each view is looked up as required, so a layout without one of these ids stops the binding.
     * The description string names the field in the error ButterKnife raises. The lookup and cast
     * are repeated per field in a fixed order.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
        target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
        view = finder.findRequiredView(source, R.id.tv_endtimetime, "field 'tvEndtimetime'");
        target.tvEndtimetime = finder.castView(view, R.id.tv_endtimetime, "field 'tvEndtimetime'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.iv_discount, "field 'ivDiscount'");
        target.ivDiscount = finder.castView(view, R.id.iv_discount, "field 'ivDiscount'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.bt_yuding, "field 'bt_Yuding'");
        target.bt_Yuding = finder.castView(view, R.id.bt_yuding, "field 'bt_Yuding'");
    }

    /**
     * Drops every view reference set by inject, so the holder no longer holds views of its old
     * layout.
     */
    @Override public void reset(T target) {
        target.tvStarttime = null;
        target.tvEndtimetime = null;
        target.ll = null;
        target.ivDiscount = null;
        target.tvMoney = null;
        target.bt_Yuding = null;
    }
}
