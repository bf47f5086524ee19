/*
 * Binds the four fields of RecordAdapter.ViewHolder to the views with the same ids in source.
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

public class RecordAdapter$ViewHolder$$ViewInjector<T extends RecordAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.ll_all = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'"));
    target.iv_wupin = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_wupin, "field 'iv_wupin'"), R.id.iv_wupin, "field 'iv_wupin'"));
    target.tv_dingdan_num = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dingdan_num, "field 'tv_dingdan_num'"), R.id.tv_dingdan_num, "field 'tv_dingdan_num'"));
    target.tv_name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'"));
  }

  /**
   * Clears the four fields that inject set, releasing the row views.
   */
  public void reset(T target)
  {
    target.ll_all = null;
    target.iv_wupin = null;
    target.tv_dingdan_num = null;
    target.tv_name = null;
  }
}
