/*
 * Binds the six views of a ReservationTimeOrderAdapter row into its ViewHolder: start and end time
 * texts, a LinearLayout, a discount image, a price text and a booking button. inject looks up each
 * view by id and casts it to the type of the matching field. reset nulls all six, so the holder no
 * longer refers to the row's views.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ReservationTimeOrderAdapter$ViewHolder$$ViewInjector<T extends ReservationTimeOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required. If the layout lacks one of these ids, inject fails with the
        // quoted field name, and the fields after it stay unassigned.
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
     * Nulling in the same order as inject keeps the set of released fields matched to the set that
     * was bound.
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
