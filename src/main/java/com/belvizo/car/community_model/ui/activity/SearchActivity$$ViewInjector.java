/*
 * Binds the views of SearchActivity after its layout is set. inject finds the search field and the
 * result list by id and casts each into its field, then gives the search button a debouncing click
 * listener that calls onViewClicked. reset sets both fields back to null.
 */
package com.belvizo.car.community_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class SearchActivity$$ViewInjector<T extends com.belvizo.car.community_model.ui.activity.SearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so these ids must
    // stay in activity_search.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only the fields are cleared here; the listener set on the search button view stays attached.
   */
  @Override public void reset(T target) {
    target.etSearch = null;
    target.rl = null;
  }
}
