/*
 * Binds each view that MainTianOrderActivity declares to the view with the matching id, and wires
 * click handling for the interactive ones. inject looks up each id through the supplied Finder,
 * casts the result to the field's type and stores it on the target. reset later nulls those same
 * fields. Five bound views, plus iv_error, forward their clicks to the single
 * target.onViewClicked, so one switch in the activity decides what each tap does. inject must run
 * after the layout holding these ids is in place, because every lookup is required.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

//Generated code from Butter Knife. Do not modify!
public class MainTianOrderActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.MainTianOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * The ids are walked in a fixed order. findRequiredView fails on a missing id, so a layout that
   * lacks one of them stops injection there and leaves the later fields unset. The quoted text
   * passed with each id only names the field or method for that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
    target.tvTypename = finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onViewClicked'");
    target.tabOne = finder.castView(view, R.id.tab_one, "field 'tabOne'");
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so rapid taps on a tab reach onViewClicked once. doClick passes the tapped view on
    // so the activity can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_second, "field 'tabSecond' and method 'onViewClicked'");
    target.tabSecond = finder.castView(view, R.id.tab_second, "field 'tabSecond'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_Three, "field 'tabThree' and method 'onViewClicked'");
    target.tabThree = finder.castView(view, R.id.tab_Three, "field 'tabThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_all, "field 'rv_all'");
    target.rv_all = finder.castView(view, R.id.rv_all, "field 'rv_all'");
    // bottomSheetLayout gets no listener here; the activity opens and closes its sheet from taps
    // on iv_gouwuche.
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.iv_gouwuche, "field 'iv_gouwuche' and method 'onViewClicked'");
    target.iv_gouwuche = finder.castView(view, R.id.iv_gouwuche, "field 'iv_gouwuche'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSelectNum, "field 'tvSelectNum'");
    target.tvSelectNum = finder.castView(view, R.id.tvSelectNum, "field 'tvSelectNum'");
    view = finder.findRequiredView(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.baoyang_size, "field 'baoyangSize'");
    target.baoyangSize = finder.castView(view, R.id.baoyang_size, "field 'baoyangSize'");
    view = finder.findRequiredView(source, R.id.baoyang_view, "field 'baoyangView'");
    // baoyangView, and likewise yanghuView and weixiuView, are declared as plain View, so the
    // found view is stored without a castView step.
    target.baoyangView = view;
    view = finder.findRequiredView(source, R.id.yanghu_size, "field 'yanghuSize'");
    target.yanghuSize = finder.castView(view, R.id.yanghu_size, "field 'yanghuSize'");
    view = finder.findRequiredView(source, R.id.yanghu_view, "field 'yanghuView'");
    target.yanghuView = view;
    view = finder.findRequiredView(source, R.id.weixiu_size, "field 'weixiuSize'");
    target.weixiuSize = finder.castView(view, R.id.weixiu_size, "field 'weixiuSize'");
    view = finder.findRequiredView(source, R.id.weixiu_view, "field 'weixiuView'");
    target.weixiuView = view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.fl_Container, "field 'fl_Container'");
    target.fl_Container = finder.castView(view, R.id.fl_Container, "field 'fl_Container'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = finder.castView(view, R.id.rl_null, "field 'rlNull'");
    // ll_all is both a field and a click target, so tapping the overlay itself reaches
    // onViewClicked, where the activity hides it.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'tv_summary'");
    target.tv_summary = finder.castView(view, R.id.tv_summary, "field 'tv_summary'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'");
    target.tv_attention = finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
    view = finder.findRequiredView(source, R.id.tv_now_money, "field 'tv_now_money'");
    target.tv_now_money = finder.castView(view, R.id.tv_now_money, "field 'tv_now_money'");
    view = finder.findRequiredView(source, R.id.tv_original, "field 'tv_original'");
    target.tv_original = finder.castView(view, R.id.tv_original, "field 'tv_original'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    // iv_error has no field on the target. It is looked up only to attach the retry click, so
    // reset has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.iv_error, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field that inject set, in the same order, so the target stops holding the views.
   * The click listeners attached in inject stay on the views and are not removed here.
   */
  @Override public void reset(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvTypename = null;
    target.ll_loading = null;
    target.tabOne = null;
    target.tabSecond = null;
    target.tabThree = null;
    target.rv_all = null;
    target.bottomSheetLayout = null;
    target.iv_gouwuche = null;
    target.tvSelectNum = null;
    target.tvDeliveryFee = null;
    target.baoyangSize = null;
    target.baoyangView = null;
    target.yanghuSize = null;
    target.yanghuView = null;
    target.weixiuSize = null;
    target.weixiuView = null;
    target.tv_next = null;
    target.ll_content = null;
    target.fl_Container = null;
    target.errorLayout = null;
    target.rlNull = null;
    target.ll_all = null;
    target.tv_summary = null;
    target.tv_attention = null;
    target.tv_now_money = null;
    target.tv_original = null;
    target.tv_save = null;
  }
}
