/*
 * Binds the exchange-record screen's tab strip and page view into the activity's fields by
 * resource ID, and reset sets both fields back to null.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ExchangeRecordActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.ExchangeRecordActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup expects its ID in whatever layout the activity has set before injecting.
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override public void reset(T target) {
    target.tab = null;
    target.vp = null;
  }
}
