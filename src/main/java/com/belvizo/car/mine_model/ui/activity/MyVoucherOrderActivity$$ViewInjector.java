/*
 * Wires MyVoucherOrderActivity's empty-state layout and voucher list: inject looks up each
 * required view by id and casts it to its field type, failing if one is missing, while reset
 * clears both fields so the views are released.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MyVoucherOrderActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.MyVoucherOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_no_voucher, "field 'll_no_voucher'");
    target.ll_no_voucher = (LinearLayout) finder.castView(view, R.id.ll_no_voucher, "field 'll_no_voucher'");
    view = (View) finder.findRequiredView(source, R.id.rv_vocher, "field 'rv_vocher'");
    target.rv_vocher = (RecyclerView) finder.castView(view, R.id.rv_vocher, "field 'rv_vocher'");
  }

  /**
   * Nulls the same two fields inject set.
   */
  @Override public void reset(T target) {
    target.ll_no_voucher = null;
    target.rv_vocher = null;
  }
}
