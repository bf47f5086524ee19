/*
 * Binds the views of CommuntiychildFragment onto the fragment's fields from the inflated view
 * passed as source. inject fills the list, the add button and the refresh layout. It also hooks
 * the add button to onViewClicked through a debouncing listener. reset nulls all three fields, and
 * the fragment relies on that when it checks ptrLayout for null after its view is destroyed.
 */
package com.belvizo.car.community_model.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommuntiychildFragment$$ViewInjector<T extends com.belvizo.car.community_model.ui.fragment.CommuntiychildFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
    // One lookup serves both the field and the click handler, so the same view gets cast and
    // receives the listener.
    view = finder.findRequiredView(source, R.id.fab_add_comment, "field 'fabAddComment' and method 'onViewClicked'");
    target.fabAddComment = finder.castView(view, R.id.fab_add_comment, "field 'fabAddComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  /**
   * This is called from onDestroyView, and it is what makes ptrLayout null in network callbacks
   * that arrive later.
   */
  @Override public void reset(T target) {
    target.rlv = null;
    target.fabAddComment = null;
    target.ptrLayout = null;
  }
}
