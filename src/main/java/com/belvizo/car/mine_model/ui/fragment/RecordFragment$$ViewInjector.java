/*
 * Binds RecordFragment's record list and its empty-state view by id, and clears both when that
 * fragment's view is torn down.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class RecordFragment$$ViewInjector<T extends RecordFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RecyclerView) finder.castView(view, R.id.rl, "field 'rl'");
    view = (View) finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = (RelativeLayout) finder.castView(view, R.id.rl_null, "field 'rlNull'");
  }

  /**
   * RecordFragment's success callback tests rlNull for null to tell that its view is gone.
   */
  @Override public void reset(T target) {
    target.rl = null;
    target.rlNull = null;
  }
}
