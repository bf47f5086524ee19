/*
 * Binds PerfectVIPActivity's views once its layout is set: inject looks up each required id in
 * source, casts it to the field's declared type and stores it on the target, and reset clears the
 * same seven fields. Only the tv_in_shouye view gets a click handler, a debouncing listener that
 * forwards to target.onViewClicked.
 */
package com.belvizo.car.login_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class PerfectVIPActivity$$ViewInjector<T extends com.belvizo.car.login_model.ui.activity.PerfectVIPActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent from source, so the
    // layout bound here must contain all seven ids.
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.cb_1, "field 'cb1'");
    target.cb1 = finder.castView(view, R.id.cb_1, "field 'cb1'");
    view = finder.findRequiredView(source, R.id.cb_2, "field 'cb2'");
    target.cb2 = finder.castView(view, R.id.cb_2, "field 'cb2'");
    view = finder.findRequiredView(source, R.id.cb_3, "field 'cb3'");
    target.cb3 = finder.castView(view, R.id.cb_3, "field 'cb3'");
    view = finder.findRequiredView(source, R.id.tv_in_shouye, "field 'tvInShouye' and method 'onViewClicked'");
    target.tvInShouye = finder.castView(view, R.id.tv_in_shouye, "field 'tvInShouye'");
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    // Clearing the references lets the views be released after the screen goes away.
    target.rb1 = null;
    target.rb2 = null;
    target.rv = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.tvInShouye = null;
  }
}
