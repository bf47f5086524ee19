/*
 * Fills the five view fields of JiYouAdapter.ViewHolder from its item view and clears them again.
 * ButterKnife.inject in the holder's constructor routes to inject. For each field, inject looks
 * the id up in the source view and casts the result to the field's declared type.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class JiYouAdapter$ViewHolder$$ViewInjector<T extends JiYouAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name
    // appears in the error.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The id tv_jingxuan goes into the field named ivJingxuan, which is cast as a TextView.
    view = (View) finder.findRequiredView(source, R.id.tv_jingxuan, "field 'ivJingxuan'");
    target.ivJingxuan = (TextView) finder.castView(view, R.id.tv_jingxuan, "field 'ivJingxuan'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = (View) finder.findRequiredView(source, R.id.ll_car, "field 'll_car'");
    target.ll_car = (LinearLayout) finder.castView(view, R.id.ll_car, "field 'll_car'");
    view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
  }

  /**
   * Nulls all five fields, so the holder no longer refers to the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ivJingxuan = null;
    target.tv_num = null;
    target.ll_car = null;
    target.iv_pic = null;
  }
}
