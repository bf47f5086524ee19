/*
 * Looks up the required tv_m view in the source, casts it and stores it in the holder's tvM field;
 * reset sets that field back to null.
 */
package com.belvizo.car.ui.shaixuan;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SecondAdater$OneViewHolder$$ViewInjector<T extends SecondAdater.OneViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_m, "field 'tvM'");
    target.tvM = finder.castView(view, R.id.tv_m, "field 'tvM'");
  }

  @Override public void reset(T target) {
    target.tvM = null;
  }
}
