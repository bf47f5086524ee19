/*
 * Binds the five order-detail text views of RecordDetailActivity by id. inject finds each required
 * view in the source and casts it into the same-named field, so a layout that lacks any of these
 * ids fails during injection. reset nulls the same five fields. No click listeners are attached.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RecordDetailActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.RecordDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tv_orderNum'");
    target.tv_orderNum = finder.castView(view, R.id.tv_orderNum, "field 'tv_orderNum'");
    view = finder.findRequiredView(source, R.id.tv_gname, "field 'tv_gname'");
    target.tv_gname = finder.castView(view, R.id.tv_gname, "field 'tv_gname'");
    view = finder.findRequiredView(source, R.id.tv_uname, "field 'tv_uname'");
    target.tv_uname = finder.castView(view, R.id.tv_uname, "field 'tv_uname'");
    view = finder.findRequiredView(source, R.id.tv_moblie, "field 'tv_moblie'");
    target.tv_moblie = finder.castView(view, R.id.tv_moblie, "field 'tv_moblie'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
  }

  /**
   * Clears exactly the fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.tv_orderNum = null;
    target.tv_gname = null;
    target.tv_uname = null;
    target.tv_moblie = null;
    target.tv_address = null;
  }
}
