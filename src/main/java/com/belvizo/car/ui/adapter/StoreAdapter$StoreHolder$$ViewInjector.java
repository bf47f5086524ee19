/*
 * Binds the nine views of one store row into StoreAdapter.StoreHolder when ButterKnife injects the
 * holder, and clears them all again in reset. Each field is found by its layout id and cast to the
 * field's declared type, including the RatingBar from the hedgehog ratingbar library that shows
 * the score stars.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.hedgehog.ratingbar.RatingBar;

public class StoreAdapter$StoreHolder$$ViewInjector<T extends StoreAdapter.StoreHolder> implements ButterKnife.Injector<T>{

  /**
   * findRequiredView fails with an error naming the field if the row layout lacks the id, and
   * castView fails the same way if the view is not of the field's type, so the layout and the
   * holder's field types must agree.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian'");
    target.ivTupian = finder.castView(view, R.id.iv_tupian, "field 'ivTupian'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
    target.tvKm = finder.castView(view, R.id.tv_km, "field 'tvKm'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.rl_content = finder.castView(view, R.id.rl_content, "field 'rl_content'");
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.iv_yuyue, "field 'iv_yuyue'");
    target.iv_yuyue = finder.castView(view, R.id.iv_yuyue, "field 'iv_yuyue'");
  }

  /**
   * Nulls every field bound in inject, so a field added there needs a matching line here.
   */
  @Override public void reset(T target) {
    target.ivTupian = null;
    target.tvName = null;
    target.dizhi = null;
    target.tvKm = null;
    target.fenshu = null;
    target.number = null;
    target.rl_content = null;
    target.star = null;
    target.iv_yuyue = null;
  }
}
