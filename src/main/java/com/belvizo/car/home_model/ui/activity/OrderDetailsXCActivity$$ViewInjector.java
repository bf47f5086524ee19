/*
 * Binds the order-detail activity's view fields to their layout views and routes every registered
 * tap to the activity's single onViewClicked handler. It uses ButterKnife's Finder to look each
 * view up in the given source. inject must run after the content view is set, because every lookup
 * is required and fails when the id is absent. The activity then switches on the tapped view's id,
 * so a view given a listener here but with no matching case in that switch does nothing when
 * tapped.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class OrderDetailsXCActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners below can hold it, which means each bound view
   * keeps a reference to the activity through its listener. Lookups run top to bottom, and the
   * first missing or wrongly typed view stops the method, leaving every later field unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView returns the view with this id inside source or throws, and the description
    // string only shapes that error message. The local view is reused as scratch for each
    // lookup-and-cast pair.
    view = finder.findRequiredView(source, R.id.rl_ok, "field 'rl_ok'");
    // castView casts to the declared type of rl_ok and throws with the same description if the
    // layout view is of an unrelated class.
    target.rl_ok = finder.castView(view, R.id.rl_ok, "field 'rl_ok'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'");
    target.tvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
    target.tv_juli = finder.castView(view, R.id.tv_juli, "field 'tv_juli'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrdernumber'");
    target.tvOrdernumber = finder.castView(view, R.id.tv_ordernumber, "field 'tvOrdernumber'");
    view = finder.findRequiredView(source, R.id.tv_orderstatus, "field 'tvOrderstatus'");
    target.tvOrderstatus = finder.castView(view, R.id.tv_orderstatus, "field 'tvOrderstatus'");
    view = finder.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts'");
    target.tvContacts = finder.castView(view, R.id.tv_contacts, "field 'tvContacts'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
    // The description names both the field and the method because this one view is both a bound
    // field and a click source.
    view = finder.findRequiredView(source, R.id.tv_one_button, "field 'tv_one_button' and method 'onViewClicked'");
    target.tv_one_button = finder.castView(view, R.id.tv_one_button, "field 'tv_one_button'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. Two quick taps on the same or on different bound views
    // therefore produce one onViewClicked call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick runs only for a click the debouncing wrapper lets through; p0 is the tapped
        // view, and the activity switches on its id.
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_invoice_message, "field 'll_invoice_message'");
    target.ll_invoice_message = finder.castView(view, R.id.ll_invoice_message, "field 'll_invoice_message'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.ll_adress, "field 'll_adress'");
    target.ll_adress = finder.castView(view, R.id.ll_adress, "field 'll_adress'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
    target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    view = finder.findRequiredView(source, R.id.ll_kuaidifei, "field 'll_kuaidifei'");
    target.ll_kuaidifei = finder.castView(view, R.id.ll_kuaidifei, "field 'll_kuaidifei'");
    view = finder.findRequiredView(source, R.id.tv_kuaidifei, "field 'tv_kuaidifei'");
    target.tv_kuaidifei = finder.castView(view, R.id.tv_kuaidifei, "field 'tv_kuaidifei'");
    // The container itself is clickable, so a tap anywhere on it reaches onViewClicked, where it,
    // iv_cha and tv_sure all hide rl_pingjiajifen.
    view = finder.findRequiredView(source, R.id.rl_pingjiajifen, "field 'rl_pingjiajifen' and method 'onViewClicked'");
    target.rl_pingjiajifen = finder.castView(view, R.id.rl_pingjiajifen, "field 'rl_pingjiajifen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'onViewClicked'");
    target.iv_cha = finder.castView(view, R.id.iv_cha, "field 'iv_cha'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The RadioGroup and its five buttons are bound separately; the activity compares the checked
    // id with each button's id to choose reason.
    view = finder.findRequiredView(source, R.id.rb_yuanyin, "field 'rb_yuanyin'");
    target.rb_yuanyin = finder.castView(view, R.id.rb_yuanyin, "field 'rb_yuanyin'");
    view = finder.findRequiredView(source, R.id.rl_tuikuan, "field 'rl_tuikuan'");
    target.rl_tuikuan = finder.castView(view, R.id.rl_tuikuan, "field 'rl_tuikuan'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb_3'");
    target.rb_3 = finder.castView(view, R.id.rb_3, "field 'rb_3'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb_4'");
    target.rb_4 = finder.castView(view, R.id.rb_4, "field 'rb_4'");
    view = finder.findRequiredView(source, R.id.rb_5, "field 'rb_5'");
    target.rb_5 = finder.castView(view, R.id.rb_5, "field 'rb_5'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'et_reason'");
    target.et_reason = finder.castView(view, R.id.et_reason, "field 'et_reason'");
    // In the activity this tap hides rl_tuikuan again, undoing what tv_one_button shows.
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
    target.bt_cancel = finder.castView(view, R.id.bt_cancel, "field 'bt_cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = finder.castView(view, R.id.bt_ok, "field 'bt_ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tvOk is bound as a field only and gets no listener; the activity changes its text by order
    // status and after a successful evaluation.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // tvCancel2 and tv_cancel, further down, lead to the same cancel call in the activity.
    view = finder.findRequiredView(source, R.id.tv_cancel2, "field 'tvCancel2' and method 'onViewClicked'");
    target.tvCancel2 = finder.castView(view, R.id.tv_cancel2, "field 'tvCancel2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom2, "field 'llBottom2'");
    target.llBottom2 = finder.castView(view, R.id.ll_bottom2, "field 'llBottom2'");
    view = finder.findRequiredView(source, R.id.tv_ZDPrice, "field 'tvZDPrice'");
    target.tvZDPrice = finder.castView(view, R.id.tv_ZDPrice, "field 'tvZDPrice'");
    view = finder.findRequiredView(source, R.id.tv_YHPrice, "field 'tvYHPrice'");
    target.tvYHPrice = finder.castView(view, R.id.tv_YHPrice, "field 'tvYHPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    // progress is shown while the detail request runs and hidden when it answers.
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.tv_xm, "field 'tvXm'");
    target.tvXm = finder.castView(view, R.id.tv_xm, "field 'tvXm'");
    view = finder.findRequiredView(source, R.id.tv_finishcode, "field 'tvFinishcode'");
    target.tvFinishcode = finder.castView(view, R.id.tv_finishcode, "field 'tvFinishcode'");
    view = finder.findRequiredView(source, R.id.rl_querenma, "field 'rlQuerenma'");
    target.rlQuerenma = finder.castView(view, R.id.rl_querenma, "field 'rlQuerenma'");
    view = finder.findRequiredView(source, R.id.tv_yhj, "field 'tvYhj'");
    target.tvYhj = finder.castView(view, R.id.tv_yhj, "field 'tvYhj'");
    view = finder.findRequiredView(source, R.id.ll_yhj, "field 'llYhj'");
    target.llYhj = finder.castView(view, R.id.ll_yhj, "field 'llYhj'");
    // tv_cancel, tv_pay and ll_map have no fields, only listeners, so the activity cannot reach
    // these views through a field and reset has nothing to clear for them. The lookup is still
    // required, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // A tap here makes the activity build the payment intent from the loaded order data.
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // A tap here opens the map only after the activity has stored a store from a successful load.
    view = finder.findRequiredView(source, R.id.ll_map, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets every bound field back to null, one for one with the fields assigned in inject, so the
   * activity no longer reaches its views through them. The click listeners set in inject stay on
   * the views and keep pointing at target.
   */
  @Override public void reset(T target) {
    target.rl_ok = null;
    target.ll_all = null;
    target.tvName = null;
    target.tvDizhi = null;
    target.tv_juli = null;
    target.tvTime = null;
    target.lv = null;
    target.tvMoney = null;
    target.tvOrdernumber = null;
    target.tvOrderstatus = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvCarnumber = null;
    target.ll_bottom = null;
    target.tv_one_button = null;
    target.ll_invoice_message = null;
    target.tv_type = null;
    target.tv_person = null;
    target.tv_content = null;
    target.tv_status = null;
    target.ll_adress = null;
    target.tv_adress = null;
    target.ll_kuaidifei = null;
    target.tv_kuaidifei = null;
    target.rl_pingjiajifen = null;
    target.iv_cha = null;
    target.tv_sure = null;
    target.rb_yuanyin = null;
    target.rl_tuikuan = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rb_5 = null;
    target.et_reason = null;
    target.bt_cancel = null;
    target.bt_ok = null;
    target.tvOk = null;
    target.tvCancel2 = null;
    target.llBottom2 = null;
    target.tvZDPrice = null;
    target.tvYHPrice = null;
    target.ll_price = null;
    target.progress = null;
    target.tvXm = null;
    target.tvFinishcode = null;
    target.rlQuerenma = null;
    target.tvYhj = null;
    target.llYhj = null;
  }
}
