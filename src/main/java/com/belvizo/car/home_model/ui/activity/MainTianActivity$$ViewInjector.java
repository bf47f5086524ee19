/*
 * Binds the views of the maintenance plan screen's layout into the fields of a MainTianActivity
 * and wires its clickable views to that activity's single click handler. inject looks up each id
 * in the given source, casts it to the field's declared type and stores it, attaching a debouncing
 * click listener where the activity handles clicks. reset drops every stored view reference again.
 * The listed ids, field types and handler must stay in step with the activity's annotations and
 * its layout, or inject fails at run time.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.LinearLayoutLoading;
import com.belvizo.car.ui.costomview.MyTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class MainTianActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.MainTianActivity> implements ButterKnife.Injector<T> {

  /**
   * Runs in the order the ids appear and reuses one local view variable; each lookup either yields
   * a non-null view or fails, so later lines never see a missing view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming the quoted field when the layout lacks the id.
    // castView fails the same way when the view's class is not the field's type.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
    target.tvTypename = (TextView) finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
    view = finder.findRequiredView(source, R.id.et_km, "field 'etKm'");
    target.etKm = (EditText) finder.castView(view, R.id.et_km, "field 'etKm'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = (LinearLayoutLoading) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    // The description names both the field and the method, because this one view both fills tabOne
    // and routes its clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onViewClicked'");
    target.tabOne = (RelativeLayout) finder.castView(view, R.id.tab_one, "field 'tabOne'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a tab or button
    // reaches the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every bound click goes to the same onViewClicked, which tells the views apart by view
          // id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_second, "field 'tabSecond' and method 'onViewClicked'");
    target.tabSecond = (RelativeLayout) finder.castView(view, R.id.tab_second, "field 'tabSecond'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_Three, "field 'tabThree' and method 'onViewClicked'");
    target.tabThree = (RelativeLayout) finder.castView(view, R.id.tab_Three, "field 'tabThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_all, "field 'rv_all'");
    target.rv_all = (RecyclerView) finder.castView(view, R.id.rv_all, "field 'rv_all'");
    // The cast must match the layout's element type; a layout change to another container class
    // breaks here.
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = (BottomSheetLayout) finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.iv_gouwuche, "field 'iv_gouwuche' and method 'onViewClicked'");
    target.iv_gouwuche = (ImageView) finder.castView(view, R.id.iv_gouwuche, "field 'iv_gouwuche'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSelectNum, "field 'tvSelectNum'");
    target.tvSelectNum = (TextView) finder.castView(view, R.id.tvSelectNum, "field 'tvSelectNum'");
    view = finder.findRequiredView(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = (TextView) finder.castView(view, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.baoyang_size, "field 'baoyangSize'");
    target.baoyangSize = (TextView) finder.castView(view, R.id.baoyang_size, "field 'baoyangSize'");
    view = finder.findRequiredView(source, R.id.baoyang_view, "field 'baoyangView'");
    // The underline views are plain View fields, so they are stored without a cast.
    target.baoyangView = view;
    view = finder.findRequiredView(source, R.id.yanghu_size, "field 'yanghuSize'");
    target.yanghuSize = (TextView) finder.castView(view, R.id.yanghu_size, "field 'yanghuSize'");
    view = finder.findRequiredView(source, R.id.yanghu_view, "field 'yanghuView'");
    target.yanghuView = view;
    view = finder.findRequiredView(source, R.id.weixiu_size, "field 'weixiuSize'");
    target.weixiuSize = (TextView) finder.castView(view, R.id.weixiu_size, "field 'weixiuSize'");
    view = finder.findRequiredView(source, R.id.weixiu_view, "field 'weixiuView'");
    target.weixiuView = view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.fl_Container, "field 'fl_Container'");
    target.fl_Container = (LinearLayout) finder.castView(view, R.id.fl_Container, "field 'fl_Container'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (RelativeLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = (RelativeLayout) finder.castView(view, R.id.rl_null, "field 'rlNull'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'tv_summary'");
    target.tv_summary = (TextView) finder.castView(view, R.id.tv_summary, "field 'tv_summary'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'");
    target.tv_attention = (TextView) finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
    view = finder.findRequiredView(source, R.id.tv_now_money, "field 'tv_now_money'");
    target.tv_now_money = (TextView) finder.castView(view, R.id.tv_now_money, "field 'tv_now_money'");
    view = finder.findRequiredView(source, R.id.tv_original, "field 'tv_original'");
    // tv_original is declared as the custom MyTextView, so the layout must use that class for this
    // id.
    target.tv_original = (MyTextView) finder.castView(view, R.id.tv_original, "field 'tv_original'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = (TextView) finder.castView(view, R.id.tv_save, "field 'tv_save'");
    // The error icon gets only a click listener and no field, so reset has nothing to clear for
    // it.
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
   * Nulls every field that inject assigned, so the activity stops holding views after reset. Click
   * listeners set in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvTypename = null;
    target.etKm = null;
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
