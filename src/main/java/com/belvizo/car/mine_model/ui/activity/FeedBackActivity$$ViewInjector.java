/*
 * Binds the feedback screen's content field, counter label and phone field by resource ID, and
 * hooks the submit button to the activity's onViewClicked. reset nulls only the three stored
 * fields; the button is never kept in a field.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class FeedBackActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.FeedBackActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.feedback_content_edit, "field 'feedbackContent'");
    target.feedbackContent = (EditText) finder.castView(view, R.id.feedback_content_edit, "field 'feedbackContent'");
        view = finder.findRequiredView(source, R.id.text_num, "field 'textNum'");
    target.textNum = (TextView) finder.castView(view, R.id.text_num, "field 'textNum'");
        view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = (EditText) finder.castView(view, R.id.edit_phone, "field 'editPhone'");
        view = finder.findRequiredView(source, R.id.bt_go, "method 'onViewClicked'");
    // The debouncing listener drops a tap that comes right after one already handled, so a quick
    // double tap on submit calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.feedbackContent = null;
    target.textNum = null;
    target.editPhone = null;
  }
}
