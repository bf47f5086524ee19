/*
 * Binds the eight views of a car-list row onto a MyCarAdapter.MyViewHolder, and unbinds them
 * again. inject looks up each id under source with the ButterKnife finder and casts the result to
 * the type of the field it fills. reset nulls the same eight fields. ButterKnife.inject in the
 * holder's constructor finds this class by its name.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MyCarAdapter$MyViewHolder$$ViewInjector<T extends MyCarAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field description, when the id is missing from the
    // inflated row. A layout without one of these ids therefore fails when the holder is built,
    // not later with a null field.
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.iv_biao, "field 'ivBiao'");
    target.ivBiao = finder.castView(view, R.id.iv_biao, "field 'ivBiao'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
    target.tvKm = finder.castView(view, R.id.tv_km, "field 'tvKm'");
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first'");
    target.tv_first = finder.castView(view, R.id.tv_first, "field 'tv_first'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  /**
   * reset clears exactly the fields that inject sets. A field added to inject needs a matching
   * null here.
   */
  @Override
  public void reset(T target) {
    target.rlContent = null;
    target.ivBiao = null;
    target.tvName = null;
    target.tvCarnumber = null;
    target.tvKm = null;
    target.tv_first = null;
    target.tv_delete = null;
    target.iv_more = null;
  }
}
