/*
 * Binds the views of WaZiActivity. inject finds each of the four required views by id in the
 * source and casts it into the target's field. Clicks on rl_lipin go to target.onViewClicked
 * through a debouncing listener, which ignores repeated taps that come too quickly. reset clears
 * all four fields.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class WaZiActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.WaZiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_lipin, "field 'rl_lipin' and method 'onViewClicked'");
    target.rl_lipin = finder.castView(view, R.id.rl_lipin, "field 'rl_lipin'");
    // The listener is attached while `view` still refers to rl_lipin, before the variable is
    // reused for the other lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wanzi, "field 'ivWanzi'");
    target.ivWanzi = finder.castView(view, R.id.iv_wanzi, "field 'ivWanzi'");
    view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
    target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
  }

  @Override public void reset(T target) {
    target.rl_lipin = null;
    target.ivWanzi = null;
    target.imageView10 = null;
    target.textView1 = null;
  }
}
