/*
 * Binds the address-editing screen's six views into the activity's fields by resource id, and
 * routes clicks on the region text and the save text to the activity's single onClickListener
 * handler; reset clears the same six fields so the views can be released.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class ChangeAdressActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.ChangeAdressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every listed
    // view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress' and method 'onClickListener'");
    target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    // Both clickable views share one handler, which tells them apart by view id; the debouncing
    // wrapper drops a rapid repeat click.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_detail_adress, "field 'et_detail_adress'");
    target.et_detail_adress = finder.castView(view, R.id.et_detail_adress, "field 'et_detail_adress'");
    view = finder.findRequiredView(source, R.id.switch_isdefult, "field 'switch_isdefult'");
    target.switch_isdefult = finder.castView(view, R.id.switch_isdefult, "field 'switch_isdefult'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClickListener'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Nulls only the view fields; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.et_name = null;
    target.et_phone = null;
    target.tv_adress = null;
    target.et_detail_adress = null;
    target.switch_isdefult = null;
    target.tv_save = null;
  }
}
