/*
 * Looks up the web view and the progress bar of a BannerDetailActivity by id in the given source,
 * casts each to its type and stores it in the matching field. reset clears both fields so the
 * activity no longer holds the views.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;

public class BannerDetailActivity$$ViewInjector<T extends BannerDetailActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View) finder.findRequiredView(source, R.id.wb, "field 'wb'");
    target.wb = ((TbsBridgeWebView) finder.castView(view, R.id.wb, "field 'wb'"));
    View view1 = (View) finder.findRequiredView(source, R.id.pg, "field 'pg'");
    target.pg = ((ProgressBar) finder.castView(view1, R.id.pg, "field 'pg'"));
  }
  
  @Override
  public void reset(T target)
  {
    target.wb = null;
    target.pg = null;
  }
}
