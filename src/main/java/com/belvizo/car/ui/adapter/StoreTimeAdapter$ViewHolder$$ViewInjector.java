/*
 * Binds and releases the six view fields of a reservation time-slot row holder. inject finds each
 * view by resource ID in the source and casts it to the field's declared type, throwing with the
 * quoted field name if the ID is absent or the type differs. reset nulls the same six fields.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class StoreTimeAdapter$ViewHolder$$ViewInjector<T extends StoreTimeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Assignments follow the annotated fields of StoreTimeAdapter.ViewHolder; bt_Yuding is the
   * booking button that the adapter enables and wires.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = (TextView) finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.tv_endtimetime, "field 'tvEndtimetime'");
    target.tvEndtimetime = (TextView) finder.castView(view, R.id.tv_endtimetime, "field 'tvEndtimetime'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.iv_discount, "field 'ivDiscount'");
    target.ivDiscount = (ImageView) finder.castView(view, R.id.iv_discount, "field 'ivDiscount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.bt_yuding, "field 'bt_Yuding'");
    target.bt_Yuding = (Button) finder.castView(view, R.id.bt_yuding, "field 'bt_Yuding'");
  }

  /**
   * Stops the holder from referring to the row's views after unbinding; it must list the same
   * fields inject assigns.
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
