/*
 * Binds six CarWashDetailActivity views by id, each through a required lookup and a cast to its
 * field type. It also routes clicks on the tv_zhifu view to onViewClicked. reset nulls all six
 * fields but leaves the click listener on that view.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarWashDetailActivity$$ViewInjector<T extends CarWashDetailActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View) finder.findRequiredView(source, R.id.rv_integra_store, "field 'rvIntegraStore'");
    target.rvIntegraStore = ((RecyclerView) finder.castView(view, R.id.rv_integra_store, "field 'rvIntegraStore'"));
    View view1 = (View) finder.findRequiredView(source, R.id.srl_layout, "field 'srlLayout'");
    target.srlLayout = ((SmartRefreshLayout) finder.castView(view1, R.id.srl_layout, "field 'srlLayout'"));
    View view2 = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = ((TextView) finder.castView(view2, R.id.tv_money, "field 'tvMoney'"));
    View view3 = (View) finder.findRequiredView(source, R.id.tv_xm, "field 'tvXm'");
    target.tvXm = ((TextView) finder.castView(view3, R.id.tv_xm, "field 'tvXm'"));
    View view4 = (View) finder.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = ((TextView) finder.castView(view4, R.id.tv_zhifu, "field 'tvZhifu'"));
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run.
    // A fast double tap on tv_zhifu therefore calls onViewClicked only once.
    view4.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(clickedView);
      }
    });
    View view5 = (View) finder.findRequiredView(source, R.id.ll_next, "field 'llNext'");
    target.llNext = ((LinearLayout) finder.castView(view5, R.id.ll_next, "field 'llNext'"));
  }
  
  @Override
  public void reset(T target)
  {
    // Clearing the fields does not remove the listener set in inject, which still refers to
    // target.
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.tvMoney = null;
    target.tvXm = null;
    target.tvZhifu = null;
    target.llNext = null;
  }
}
