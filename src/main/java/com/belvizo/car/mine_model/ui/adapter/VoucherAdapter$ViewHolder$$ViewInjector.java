/*
 * Binds the seven fields of VoucherAdapter.ViewHolder to the views with the same ids in source.
 * findRequiredView fails with the quoted field description if a view is missing, and castView
 * fails if a view has the wrong type.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class VoucherAdapter$ViewHolder$$ViewInjector<T extends VoucherAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.ll_all = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'"));
    target.tv_money = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'"));
    target.tv_type = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'"));
    target.tv_data = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'"), R.id.tv_data, "field 'tv_data'"));
    target.tv_isOver = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_isOver, "field 'tv_isOver'"), R.id.tv_isOver, "field 'tv_isOver'"));
    target.tv_tip = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'"), R.id.tv_tip, "field 'tv_tip'"));
    target.iv_backgroud = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_backgroud, "field 'iv_backgroud'"), R.id.iv_backgroud, "field 'iv_backgroud'"));
  }

  /**
   * Nulls all seven fields that inject set.
   */
  public void reset(T target)
  {
    target.ll_all = null;
    target.tv_money = null;
    target.tv_type = null;
    target.tv_data = null;
    target.tv_isOver = null;
    target.tv_tip = null;
    target.iv_backgroud = null;
  }
}
