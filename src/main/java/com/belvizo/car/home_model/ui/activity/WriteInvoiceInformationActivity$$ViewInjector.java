/*
 * Binds the invoice activity's view fields to the views with matching ids and forwards clicks on
 * the address and confirm views to its click handler. `inject` finds each view under `source`,
 * casts it to the field's declared type and stores it on the target. The two clickable views also
 * get a debouncing listener that calls `target.onClickListener` with the tapped view. `reset`
 * nulls every field that `inject` assigned. `inject` has to run after the layout is in place,
 * because every lookup is required and fails when an id cannot be found.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class WriteInvoiceInformationActivity$$ViewInjector<T extends WriteInvoiceInformationActivity> implements ButterKnife.Injector<T> {

  /**
   * Each lookup is mandatory, so a layout missing any of these ids stops injection at that field.
   * The quoted text names the field (and method) in the error reported for a missing view or a
   * wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One `view` local is reused for every lookup, so each `castView` must follow its own
    // `findRequiredView` before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.radiogroup_fapiao_type, "field 'radiogroup_fapiao_type'");
    target.radiogroup_fapiao_type = finder.castView(view, R.id.radiogroup_fapiao_type, "field 'radiogroup_fapiao_type'");
    view = finder.findRequiredView(source, R.id.rb_dainzi, "field 'rb_dainzi'");
    target.rb_dainzi = finder.castView(view, R.id.rb_dainzi, "field 'rb_dainzi'");
    view = finder.findRequiredView(source, R.id.rb_zhizhi, "field 'rb_zhizhi'");
    target.rb_zhizhi = finder.castView(view, R.id.rb_zhizhi, "field 'rb_zhizhi'");
    view = finder.findRequiredView(source, R.id.tv_dianzi, "field 'tv_dianzi'");
    target.tv_dianzi = finder.castView(view, R.id.tv_dianzi, "field 'tv_dianzi'");
    view = finder.findRequiredView(source, R.id.tv_zhizhi, "field 'tv_zhizhi'");
    target.tv_zhizhi = finder.castView(view, R.id.tv_zhizhi, "field 'tv_zhizhi'");
    view = finder.findRequiredView(source, R.id.radiogroup_geren_danwei, "field 'radiogroup_geren_danwei'");
    target.radiogroup_geren_danwei = finder.castView(view, R.id.radiogroup_geren_danwei, "field 'radiogroup_geren_danwei'");
    view = finder.findRequiredView(source, R.id.radiobutton_geren, "field 'radiobutton_geren'");
    target.radiobutton_geren = finder.castView(view, R.id.radiobutton_geren, "field 'radiobutton_geren'");
    view = finder.findRequiredView(source, R.id.radiobutton_danwei, "field 'radiobutton_danwei'");
    target.radiobutton_danwei = finder.castView(view, R.id.radiobutton_danwei, "field 'radiobutton_danwei'");
    view = finder.findRequiredView(source, R.id.ll_geren, "field 'll_geren'");
    target.ll_geren = finder.castView(view, R.id.ll_geren, "field 'll_geren'");
    view = finder.findRequiredView(source, R.id.et_person_name, "field 'et_person_name'");
    target.et_person_name = finder.castView(view, R.id.et_person_name, "field 'et_person_name'");
    view = finder.findRequiredView(source, R.id.et_gongsi_name, "field 'et_gongsi_name'");
    target.et_gongsi_name = finder.castView(view, R.id.et_gongsi_name, "field 'et_gongsi_name'");
    view = finder.findRequiredView(source, R.id.et_gongsi_num, "field 'et_gongsi_num'");
    target.et_gongsi_num = finder.castView(view, R.id.et_gongsi_num, "field 'et_gongsi_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.ll_email, "field 'll_email'");
    target.ll_email = finder.castView(view, R.id.ll_email, "field 'll_email'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.ll_danwei, "field 'll_danwei'");
    target.ll_danwei = finder.castView(view, R.id.ll_danwei, "field 'll_danwei'");
    view = finder.findRequiredView(source, R.id.include_special_vat_ticket_layout, "field 'include_special_vat_ticket_layout'");
    target.include_special_vat_ticket_layout = finder.castView(view, R.id.include_special_vat_ticket_layout, "field 'include_special_vat_ticket_layout'");
    // The description names both the field and the method because this single lookup supplies the
    // field value and the click target.
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress' and method 'onClickListener'");
    target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    // A debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap opens only one address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The confirm button gets the same debounced forwarding, which keeps a double tap from running
    // the submit logic twice before the activity finishes.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClickListener'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  /**
   * Clears exactly the references `inject` set, so the target keeps no views after reset; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.radiogroup_fapiao_type = null;
    target.rb_dainzi = null;
    target.rb_zhizhi = null;
    target.tv_dianzi = null;
    target.tv_zhizhi = null;
    target.radiogroup_geren_danwei = null;
    target.radiobutton_geren = null;
    target.radiobutton_danwei = null;
    target.ll_geren = null;
    target.et_person_name = null;
    target.et_gongsi_name = null;
    target.et_gongsi_num = null;
    target.et_phone = null;
    target.ll_email = null;
    target.et_email = null;
    target.ll_danwei = null;
    target.include_special_vat_ticket_layout = null;
    target.tv_adress = null;
    target.tv_sure = null;
  }
}
