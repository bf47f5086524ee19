/*
 * Binds the personal-details screen's views into the activity's fields and sends clicks from the
 * sex label, the save button and the header row to the activity's single onViewClicked handler.
 * inject looks up each required view by id in the source, casts it into the matching field, and
 * adds a debouncing click listener to the clickable ones. reset clears the same fields. The header
 * row is wired for clicks only and has no field.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class PersonalDetailsActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.PersonalDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_personal_details, "field 'activity_personal'");
    target.activity_personal = finder.castView(view, R.id.activity_personal_details, "field 'activity_personal'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_Number'");
    target.phone_Number = finder.castView(view, R.id.phone_number, "field 'phone_Number'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_niname, "field 'etNiname'");
    target.etNiname = finder.castView(view, R.id.et_niname, "field 'etNiname'");
    // The description names both the field and the method, so if this id is missing from the
    // layout, the failure reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_Sex' and method 'onViewClicked'");
    target.tv_Sex = finder.castView(view, R.id.tv_sex, "field 'tv_Sex'");
    // Debounced so that quick repeated taps don't each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is attached here, so reset has nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that inject assigned. The click listeners set on the views are not
   * removed here.
   */
  @Override public void reset(T target) {
    target.activity_personal = null;
    target.ivHeader = null;
    target.phone_Number = null;
    target.etName = null;
    target.etNiname = null;
    target.tv_Sex = null;
    target.bt_save = null;
  }
}
