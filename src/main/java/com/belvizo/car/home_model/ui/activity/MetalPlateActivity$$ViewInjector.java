/*
 * Looks up the activity's views by resource id from a source, stores them in the target activity's
 * fields, and attaches click listeners that all forward to the target's single onViewClicked
 * handler. inject must run once the layout is in place, because every lookup is required. reset
 * later clears the same fields so the activity no longer holds the views. For views that carry
 * both a field and a click handler, the field is set before the listener is attached.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Bound to MetalPlateActivity and its subclasses through T, so the activity's package-private
 * fields can be written directly from this same package.
 */
public class MetalPlateActivity$$ViewInjector<T extends MetalPlateActivity> implements ButterKnife.Injector<T> {
  /**
   * The source is whatever the Finder searches; for ButterKnife.inject(this) in an activity, that
   * is the activity itself. The local view is reused as a scratch slot, so each block must finish
   * with it before the next findRequiredView overwrites it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description in its message if iv_1 is missing from the
    // layout. A layout edit that drops any of these ids therefore fails at inject time, not later
    // as a null field.
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, Button here. A layout that
    // uses a different widget class under this id fails at this point.
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has been posted to the main thread. A quick double tap on a part button therefore
    // runs onViewClicked once instead of toggling the part twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed through unchanged, so onViewClicked tells the 17 part
          // buttons apart only by view.getId().
          target.onViewClicked(p0);
        }
      });
    // The same find, cast and listener sequence repeats for iv_2 through iv_17, each forwarding to
    // the shared onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = finder.castView(view, R.id.iv_4, "field 'iv4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = finder.castView(view, R.id.iv_5, "field 'iv5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = finder.castView(view, R.id.iv_6, "field 'iv6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'onViewClicked'");
    target.iv7 = finder.castView(view, R.id.iv_7, "field 'iv7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'onViewClicked'");
    target.iv8 = finder.castView(view, R.id.iv_8, "field 'iv8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'onViewClicked'");
    target.iv9 = finder.castView(view, R.id.iv_9, "field 'iv9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_10, "field 'iv10' and method 'onViewClicked'");
    target.iv10 = finder.castView(view, R.id.iv_10, "field 'iv10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = finder.castView(view, R.id.iv_11, "field 'iv11'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_12, "field 'iv12' and method 'onViewClicked'");
    target.iv12 = finder.castView(view, R.id.iv_12, "field 'iv12'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_13, "field 'iv13' and method 'onViewClicked'");
    target.iv13 = finder.castView(view, R.id.iv_13, "field 'iv13'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_14, "field 'iv14' and method 'onViewClicked'");
    target.iv14 = finder.castView(view, R.id.iv_14, "field 'iv14'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_15, "field 'iv15' and method 'onViewClicked'");
    target.iv15 = finder.castView(view, R.id.iv_15, "field 'iv15'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_16, "field 'iv16' and method 'onViewClicked'");
    target.iv16 = finder.castView(view, R.id.iv_16, "field 'iv16'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_17, "field 'iv17' and method 'onViewClicked'");
    target.iv17 = finder.castView(view, R.id.iv_17, "field 'iv17'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The two RecyclerViews, the bottom sheet and most text views get only a field, with no click
    // handler. Their behaviour comes from the adapters and code set up in the activity.
    view = finder.findRequiredView(source, R.id.rc_type, "field 'rcType'");
    target.rcType = finder.castView(view, R.id.rc_type, "field 'rcType'");
    view = finder.findRequiredView(source, R.id.rc_content, "field 'rcContent'");
    target.rcContent = finder.castView(view, R.id.rc_content, "field 'rcContent'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    // imgCart is both a field and a click target; its click opens or closes the cart bottom sheet
    // in onViewClicked.
    view = finder.findRequiredView(source, R.id.imgCart, "field 'imgCart' and method 'onViewClicked'");
    target.imgCart = finder.castView(view, R.id.imgCart, "field 'imgCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSelectNum, "field 'tvSelectNum'");
    target.tvSelectNum = finder.castView(view, R.id.tvSelectNum, "field 'tvSelectNum'");
    view = finder.findRequiredView(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tvDeliveryFee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'tvYuanjia'");
    target.tvYuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'tvYuanjia'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    // tvSendPrice and tvNext are both clickable, but the activity's initdata shows them
    // alternately, so only one of them is visible to tap at a time.
    view = finder.findRequiredView(source, R.id.tvSendPrice, "field 'tvSendPrice' and method 'onViewClicked'");
    target.tvSendPrice = finder.castView(view, R.id.tvSendPrice, "field 'tvSendPrice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'ivCarLogo'");
    target.ivCarLogo = finder.castView(view, R.id.iv_car_logo, "field 'ivCarLogo'");
    // tv_chexing displays the car description text and also opens car selection when tapped.
    view = finder.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onViewClicked'");
    target.tvChexing = finder.castView(view, R.id.tv_chexing, "field 'tvChexing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_renminbi, "field 'rvRenminbi'");
    target.rvRenminbi = finder.castView(view, R.id.rv_renminbi, "field 'rvRenminbi'");
    // The view field is declared as plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
    target.rlNull = finder.castView(view, R.id.rl_null, "field 'rlNull'");
    // iv_error and ll_mycar have no field in the activity and are looked up only to attach the
    // listener. They are still required, so the layout must contain both ids.
    view = finder.findRequiredView(source, R.id.iv_error, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Last binding; a click here flips tvChexing's visibility in the activity.
    view = finder.findRequiredView(source, R.id.ll_mycar, "method 'onViewClicked'");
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
   * Nulls every field that inject assigned, in the same order, so the activity drops its
   * references to the views. The listeners attached to the views themselves are left in place.
   */
  @Override public void reset(T target) {
    // Once this runs, activity code that touches these fields, such as initdata or
    // torefreshButton, would throw NullPointerException. Call reset only after the activity has
    // stopped updating its views.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.iv14 = null;
    target.iv15 = null;
    target.iv16 = null;
    target.iv17 = null;
    target.rcType = null;
    target.rcContent = null;
    target.bottomSheetLayout = null;
    target.imgCart = null;
    target.tvSelectNum = null;
    target.tvDeliveryFee = null;
    target.tvMoney = null;
    target.tvHour = null;
    target.tvYuanjia = null;
    target.rlContent = null;
    target.tvSendPrice = null;
    target.tvNext = null;
    target.errorLayout = null;
    target.ivCarLogo = null;
    target.tvChexing = null;
    target.rvRenminbi = null;
    target.view = null;
    target.bottom = null;
    // rlNull is the last field cleared. iv_error and ll_mycar have no field, so there is nothing
    // to clear for them.
    target.rlNull = null;
  }
}
