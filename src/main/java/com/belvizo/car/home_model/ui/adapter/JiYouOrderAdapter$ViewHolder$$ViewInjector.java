/*
 * Binds the picture, title, two text views and the clickable LinearLayout of a JiYouOrderAdapter
 * row into its holder, and nulls all five on reset.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class JiYouOrderAdapter$ViewHolder$$ViewInjector<T extends JiYouOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The tv_jingxuan view is stored in the field ivJingxuan, which is declared as a TextView, so
    // castView produces a TextView.
    view = finder.findRequiredView(source, R.id.tv_jingxuan, "field 'ivJingxuan'");
    target.ivJingxuan = finder.castView(view, R.id.tv_jingxuan, "field 'ivJingxuan'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    // ll_car is the view whose click listener and enabled state the adapter sets.
    view = finder.findRequiredView(source, R.id.ll_car, "field 'll_car'");
    target.ll_car = finder.castView(view, R.id.ll_car, "field 'll_car'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ivJingxuan = null;
    target.tv_num = null;
    target.ll_car = null;
    target.iv_pic = null;
  }
}
