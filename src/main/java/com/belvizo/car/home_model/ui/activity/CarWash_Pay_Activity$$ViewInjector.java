/*
 * Binds the car-wash payment screen's views into the activity's fields, and clears them again
 * later. inject looks up each required view by id in the given source, casts it to the field's
 * type and assigns it. Three of these views also get a debouncing click listener that forwards to
 * the activity's single onViewClicked handler: the plate-prefix text, the voucher row and the pay
 * button. reset nulls every field that inject set, so the activity no longer holds the views.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class CarWash_Pay_Activity$$ViewInjector<T extends CarWash_Pay_Activity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. If an id is missing from the inflated layout, findRequiredView
     * throws with the description string, which names the field and, where present, the click
     * method. The field is never left null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener must be attached to the view just
        // found, before the next lookup reassigns this variable.
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'");
        target.tvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'");
        view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
        target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
        view = finder.findRequiredView(source, R.id.llll, "field 'llll'");
        target.llll = finder.castView(view, R.id.llll, "field 'llll'");
        // The description also names onViewClicked because this view gets a click listener right
        // after its field is set.
        view = finder.findRequiredView(source, R.id.tv_car_city, "field 'tvCarCity' and method 'onViewClicked'");
        target.tvCarCity = finder.castView(view, R.id.tv_car_city, "field 'tvCarCity'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onViewClicked once. The handler tells the three views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_chepai, "field 'etChepai'");
        target.etChepai = finder.castView(view, R.id.et_chepai, "field 'etChepai'");
        view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
        target.etLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'etLianxiren'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_youhuijuan, "field 'tvYouhuijuan'");
        target.tvYouhuijuan = finder.castView(view, R.id.tv_youhuijuan, "field 'tvYouhuijuan'");
        view = finder.findRequiredView(source, R.id.ll_youhuijuan, "field 'llYouhuijuan' and method 'onViewClicked'");
        target.llYouhuijuan = finder.castView(view, R.id.ll_youhuijuan, "field 'llYouhuijuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'tvYuanjia'");
        target.tvYuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'tvYuanjia'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
        target.tvZhifu = finder.castView(view, R.id.tv_zhifu, "field 'tvZhifu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.onViewClicked(p0);
            }
        });
        // Hosts the bottom sheet in which the activity shows the plate-prefix picker.
        view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
        target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    }

    /**
     * Nulls exactly the fields that inject assigned. The click listeners stay on the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.tvName = null;
        target.tvDizhi = null;
        target.tvJuli = null;
        target.llll = null;
        target.tvCarCity = null;
        target.etChepai = null;
        target.etLianxiren = null;
        target.etPhone = null;
        target.tvYouhuijuan = null;
        target.llYouhuijuan = null;
        target.tvMoney = null;
        target.tvYuanjia = null;
        target.tvType = null;
        target.tvZhifu = null;
        target.bottomSheetLayout = null;
    }
}
