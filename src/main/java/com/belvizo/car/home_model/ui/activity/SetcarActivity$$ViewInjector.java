/*
 * Connects the fifteen annotated view fields of SetcarActivity to the inflated layout and sends
 * clicks on tv_next and iv_error to onViewClicked. inject finds each id with findRequiredView,
 * which fails with an exception naming the field when the id is absent, then casts the view to the
 * field's declared type. reset nulls the same fields. iv_error gets only a click handler, so it
 * has no field and nothing to clear.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SetcarActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.SetcarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
    target.tvTypename = finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
    view = finder.findRequiredView(source, R.id.et_km, "field 'etKm'");
    target.etKm = finder.castView(view, R.id.et_km, "field 'etKm'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'tvYuanjia'");
    target.tvYuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'tvYuanjia'");
    view = finder.findRequiredView(source, R.id.tv_sheng, "field 'tvSheng'");
    target.tvSheng = finder.castView(view, R.id.tv_sheng, "field 'tvSheng'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    // The description names both a field and a method because this one view feeds both bindings:
    // it is cast into tv_next and then receives the click handler through the same local variable.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.fl_Container, "field 'fl_Container'");
    target.fl_Container = finder.castView(view, R.id.fl_Container, "field 'fl_Container'");
    view = finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = finder.castView(view, R.id.rl_null, "field 'rlNull'");
    // Only a click binding here; the lookup is still required, so a layout without iv_error makes
    // injection fail.
    view = finder.findRequiredView(source, R.id.iv_error, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Drops the references to the fifteen bound views; the click listeners set in inject stay
   * attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvTypename = null;
    target.etKm = null;
    target.rlItem = null;
    target.bottomSheetLayout = null;
    target.tvDeliveryFee = null;
    target.tvMoney = null;
    target.tvYuanjia = null;
    target.tvSheng = null;
    target.rlContent = null;
    target.tv_next = null;
    target.errorLayout = null;
    target.fl_Container = null;
    target.rlNull = null;
  }
}
