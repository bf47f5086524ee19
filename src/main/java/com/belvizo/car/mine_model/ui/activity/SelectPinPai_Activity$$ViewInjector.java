/*
 * Binds the three brand-picker views of a SelectPinPai_Activity to its fields and clears them
 * again, under the ButterKnife Injector contract.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SelectPinPai_Activity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field text if the view
   * is absent, and the result is cast to the field's own type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_pinpai, "field 'lv_pinpai'");
    target.lv_pinpai = (ListView) finder.castView(view, R.id.lv_pinpai, "field 'lv_pinpai'");
    view = (View) finder.findRequiredView(source, R.id.rl_chexi, "field 'rl_chexi'");
    target.rl_chexi = (RelativeLayout) finder.castView(view, R.id.rl_chexi, "field 'rl_chexi'");
    view = (View) finder.findRequiredView(source, R.id.rv_chexi, "field 'rv_chexi'");
    target.rv_chexi = (RecyclerView) finder.castView(view, R.id.rv_chexi, "field 'rv_chexi'");
  }

  /**
   * Drops the same three view references so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.lv_pinpai = null;
    target.rl_chexi = null;
    target.rv_chexi = null;
  }
}
