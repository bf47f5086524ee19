/*
 * Binds MyCarActivity's six view fields by id and sends clicks on bt_toadd, car_empty_layout and
 * iv_error to onViewClicked. Each click goes through a DebouncingOnClickListener, which suppresses
 * rapid repeat clicks.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class MyCarActivity$$ViewInjector<T extends MyCarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_mycar, "field 'rlMycar'");
    target.rlMycar = finder.castView(view, R.id.rl_mycar, "field 'rlMycar'");
    view = finder.findRequiredView(source, R.id.bt_toadd, "field 'btToadd' and method 'onViewClicked'");
    target.btToadd = finder.castView(view, R.id.bt_toadd, "field 'btToadd'");
    // bt_toadd both fills a field and gets the shared click handler; the view passed in lets
    // onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.car_empty_layout, "field 'carEmptyLayout' and method 'onViewClicked'");
    target.carEmptyLayout = finder.castView(view, R.id.car_empty_layout, "field 'carEmptyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_addcar, "field 'rlAddcar'");
    target.rlAddcar = finder.castView(view, R.id.rl_addcar, "field 'rlAddcar'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    // iv_error has no field; it is looked up only to attach the retry click.
    view = finder.findRequiredView(source, R.id.iv_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six fields only; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.rlMycar = null;
    target.btToadd = null;
    target.errorLayout = null;
    target.carEmptyLayout = null;
    target.rlAddcar = null;
    target.ll_loading = null;
  }
}
