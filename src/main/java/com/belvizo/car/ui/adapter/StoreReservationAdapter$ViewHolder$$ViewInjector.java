/*
 * Binds the ten view fields of a store-reservation row holder from its inflated layout and clears
 * them again. ButterKnife calls inject with the holder and its root view, and each field is looked
 * up by resource ID and cast to the field's declared type. reset nulls the same ten fields so the
 * holder stops referring to the row's views.
 */
package com.belvizo.car.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.hedgehog.ratingbar.RatingBar;

public class StoreReservationAdapter$ViewHolder$$ViewInjector<T extends StoreReservationAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView/castView pair fills one field. If an ID is absent or its view has
   * another type, ButterKnife throws with the quoted field name in the message. A layout change
   * that drops or retypes one of these IDs therefore fails here at inject time rather than later
   * during binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_storelogo, "field 'ivStorelogo'");
    target.ivStorelogo = (ImageView) finder.castView(view, R.id.iv_storelogo, "field 'ivStorelogo'");
    view = finder.findRequiredView(source, R.id.iv_carlogo, "field 'ivCarlogo'");
    target.ivCarlogo = (ImageView) finder.castView(view, R.id.iv_carlogo, "field 'ivCarlogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'tv_Km'");
    target.tv_Km = (TextView) finder.castView(view, R.id.tv_km, "field 'tv_Km'");
    view = finder.findRequiredView(source, R.id.tv_numbar, "field 'tv_numbar'");
    target.tv_numbar = (TextView) finder.castView(view, R.id.tv_numbar, "field 'tv_numbar'");
    view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tv_Dizhi'");
    target.tv_Dizhi = (TextView) finder.castView(view, R.id.tv_dizhi, "field 'tv_Dizhi'");
    view = finder.findRequiredView(source, R.id.tv_guideprice, "field 'tvGuideprice'");
    target.tvGuideprice = (TextView) finder.castView(view, R.id.tv_guideprice, "field 'tvGuideprice'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = (RecyclerView) finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.rl_storecontent, "field 'rl_storecontent'");
    target.rl_storecontent = (RelativeLayout) finder.castView(view, R.id.rl_storecontent, "field 'rl_storecontent'");
  }

  /**
   * Must list exactly the fields inject assigns, so a field added there has to be nulled here too.
   */
  @Override public void reset(T target) {
    target.ivStorelogo = null;
    target.ivCarlogo = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tv_Km = null;
    target.tv_numbar = null;
    target.tv_Dizhi = null;
    target.tvGuideprice = null;
    target.rlTime = null;
    target.rl_storecontent = null;
  }
}
