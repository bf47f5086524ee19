/*
 * Binds CarWashActivity's store list, refresh layout and progress bar by id. Each one goes through
 * a required lookup and then a cast to the field's type. reset sets all three fields back to null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarWashActivity$$ViewInjector<T extends CarWashActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails when the id is missing from the source and puts the quoted field name
    // in its message, so the layout must keep all three ids.
    View view = (View) finder.findRequiredView(source, R.id.rv_integra_store, "field 'rvIntegraStore'");
    target.rvIntegraStore = ((RecyclerView) finder.castView(view, R.id.rv_integra_store, "field 'rvIntegraStore'"));
    View view1 = (View) finder.findRequiredView(source, R.id.srl_layout, "field 'srlLayout'");
    target.srlLayout = ((SmartRefreshLayout) finder.castView(view1, R.id.srl_layout, "field 'srlLayout'"));
    View view2 = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = ((ProgressBar) finder.castView(view2, R.id.progressBar, "field 'progressBar'"));
  }
  
  @Override
  public void reset(T target)
  {
    target.rvIntegraStore = null;
    target.srlLayout = null;
    target.progressBar = null;
  }
}
