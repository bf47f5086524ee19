/*
 * Binds the views of UsedAdressActivity. inject looks up each required view by id in the source,
 * casts it into the matching field of the target, and routes clicks on tv_add_adress to
 * target.onClickListener through a debouncing listener. reset sets the same three fields back to
 * null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class UsedAdressActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.UsedAdressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in the source, so the layout must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.rv_dizhi, "field 'rv_dizhi'");
    target.rv_dizhi = finder.castView(view, R.id.rv_dizhi, "field 'rv_dizhi'");
    view = finder.findRequiredView(source, R.id.tv_add_adress, "field 'tv_add_adress' and method 'onClickListener'");
    target.tv_add_adress = finder.castView(view, R.id.tv_add_adress, "field 'tv_add_adress'");
    // The listener goes on `view` before `view` is reassigned below, so it is attached to the
    // tv_add_adress view and not to ll_loading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  @Override public void reset(T target) {
    target.rv_dizhi = null;
    target.tv_add_adress = null;
    target.ll_loading = null;
  }
}
