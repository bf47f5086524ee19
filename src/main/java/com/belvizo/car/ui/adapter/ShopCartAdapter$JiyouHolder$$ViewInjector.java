/*
 * Binds the same five view ids as the plain cart row, but into ShopCartAdapter.JiyouHolder, which
 * ShopCartAdapter inflates from the oil row layout; reset clears each field bound in inject.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class ShopCartAdapter$JiyouHolder$$ViewInjector<T extends ShopCartAdapter.JiyouHolder> implements ButterKnife.Injector<T>{

  /**
   * Each view id must exist in the oil row layout, or findRequiredView fails with an error naming
   * the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_original, "field 'tvOriginal'");
    target.tvOriginal = finder.castView(view, R.id.tv_original, "field 'tvOriginal'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
    target.tvOriginal = null;
    target.tvYuan = null;
    target.tvMoney = null;
    target.ivDelete = null;
  }
}
