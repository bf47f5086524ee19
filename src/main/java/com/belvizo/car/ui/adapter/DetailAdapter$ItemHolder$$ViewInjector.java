/*
 * Looks up the five TextViews of a DetailAdapter row by id in the given source and stores them in
 * the holder's tvTitle, tvName, tvIs, tvMoney and tv_oldmoney fields. Each lookup goes through
 * findRequiredView and castView, which fail when the view is absent or of another type. reset
 * nulls all five fields so the holder drops its view references.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class DetailAdapter$ItemHolder$$ViewInjector<T extends DetailAdapter.ItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_is, "field 'tvIs'");
    target.tvIs = (TextView) finder.castView(view, R.id.tv_is, "field 'tvIs'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_oldmoney, "field 'tv_oldmoney'");
    target.tv_oldmoney = (TextView) finder.castView(view, R.id.tv_oldmoney, "field 'tv_oldmoney'");
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.tvIs = null;
    target.tvMoney = null;
    target.tv_oldmoney = null;
  }
}
