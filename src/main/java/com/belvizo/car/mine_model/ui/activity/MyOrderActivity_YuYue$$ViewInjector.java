/*
 * Wires MyOrderActivity_YuYue's tab strip and view pager: inject looks up each required view by id
 * in the source and casts it to the field's type, and reset nulls both fields so the activity no
 * longer holds the views.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MyOrderActivity_YuYue$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.MyOrderActivity_YuYue> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = (View) finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override public void reset(T target) {
    target.tab = null;
    target.vp = null;
  }
}
