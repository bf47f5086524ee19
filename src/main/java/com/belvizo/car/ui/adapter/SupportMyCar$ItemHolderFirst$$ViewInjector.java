/*
 * Binds the six view fields of a SupportMyCar.ItemHolderFirst to views found by resource id under
 * a given source, and clears them again in reset. The holder's constructor triggers inject through
 * ButterKnife.inject. Each lookup is required, so a layout that lacks any of these ids fails at
 * binding time instead of leaving a null field.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SupportMyCar$ItemHolderFirst$$ViewInjector<T extends com.belvizo.car.ui.adapter.SupportMyCar.ItemHolderFirst> implements ButterKnife.Injector<T> {
  /**
   * Each pair looks the view up and then casts it to the field's declared type. The quoted string
   * names the field in any error raised.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_biao, "field 'ivBiao'");
    target.ivBiao = finder.castView(view, R.id.iv_biao, "field 'ivBiao'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
    target.tvKm = finder.castView(view, R.id.tv_km, "field 'tvKm'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override public void reset(T target) {
    target.ivBiao = null;
    target.tvName = null;
    target.tvCarnumber = null;
    target.tvKm = null;
    target.rlContent = null;
    target.iv_more = null;
  }
}
