/*
 * Binds the five view fields of a SupportMyCar.ItemHolderSecond by resource id and nulls them in
 * reset. It follows the first-row injector but adds the tvType label and has no rlContent or
 * iv_more.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SupportMyCar$ItemHolderSecond$$ViewInjector<T extends com.belvizo.car.ui.adapter.SupportMyCar.ItemHolderSecond> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in field order, and the first missing id throws, which leaves the later fields
   * unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_biao, "field 'ivBiao'");
    target.ivBiao = finder.castView(view, R.id.iv_biao, "field 'ivBiao'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
    target.tvKm = finder.castView(view, R.id.tv_km, "field 'tvKm'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer references those views after reset.
   */
  @Override public void reset(T target) {
    target.tvType = null;
    target.ivBiao = null;
    target.tvName = null;
    target.tvCarnumber = null;
    target.tvKm = null;
  }
}
