/*
 * Binds the title field, the message field and the photo grid of DynamicActivity to its fields by
 * view id, and clears them again in reset.
 */
package com.belvizo.car.community_model.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyGridView;

public class DynamicActivity$$ViewInjector<T extends DynamicActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the layout,
    // and castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
  }

  /**
   * Drops the view references so the activity no longer holds its old views after unbinding.
   */
  @Override public void reset(T target) {
    target.etTitle = null;
    target.etMessage = null;
    target.gv = null;
  }
}
