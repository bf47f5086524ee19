/*
 * Binds the order-filling screen's views and click handling to an OrderFillingActivity, as
 * ButterKnife requires. inject looks up each view id in the source, checks it against the field's
 * type and stores it on the target. Five views (tv_carcity, tv_next, ll_youhuijun, ll_invoice and
 * ll_content) also get a listener that forwards to target.onViewClicked. reset nulls every field
 * that inject assigned, but leaves the listeners on the views.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * ButterKnife 映射类
 */
public class OrderFillingActivity$$ViewInjector<T extends OrderFillingActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs once per bind, with the target's field declarations already in place. The single local
     * view is reused: each lookup overwrites it, so a listener must be attached right after its
     * own lookup and before the next one.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Looks up the view and casts it to the field's type. If the id is absent, or the view has
        // a different type, ButterKnife throws. The quoted description names the field in that
        // error.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'");
        target.tvDizhi = (TextView) finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.et_carnumber, "field 'etCarnumber'");
        target.etCarnumber = (EditText) finder.castView(view, R.id.et_carnumber, "field 'etCarnumber'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = (TextView) finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = (View) finder.findRequiredView(source, R.id.iv_fei, "field 'iv_fei'");
        target.iv_fei = (ImageView) finder.castView(view, R.id.iv_fei, "field 'iv_fei'");
        // The description mentions both the field and the method because this view is stored on
        // the target and also receives a click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_carcity, "field 'tv_carcity' and method 'onViewClicked'");
        target.tv_carcity = (TextView) finder.castView(view, R.id.tv_carcity, "field 'tv_carcity'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled. Every bound view routes to the same onViewClicked, which branches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onViewClicked(finder);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
        target.bottomSheetLayout = (BottomSheetLayout) finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
        view = (View) finder.findRequiredView(source, R.id.activity_order_filling, "field 'activityOrderFilling'");
        target.activityOrderFilling = (LinearLayout) finder.castView(view, R.id.activity_order_filling, "field 'activityOrderFilling'");
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onViewClicked(finder);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_youhuijun, "field 'll_youhuijun' and method 'onViewClicked'");
        target.ll_youhuijun = (LinearLayout) finder.castView(view, R.id.ll_youhuijun, "field 'll_youhuijun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onViewClicked(finder);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_youhuijuan_money, "field 'tv_youhuijuan_money'");
        target.tv_youhuijuan_money = (TextView) finder.castView(view, R.id.tv_youhuijuan_money, "field 'tv_youhuijuan_money'");
        view = (View) finder.findRequiredView(source, R.id.switch_invoice, "field 'switch_invoice'");
        target.switch_invoice = (Switch) finder.castView(view, R.id.switch_invoice, "field 'switch_invoice'");
        view = (View) finder.findRequiredView(source, R.id.ll_invoice, "field 'll_invoice' and method 'onViewClicked'");
        target.ll_invoice = (LinearLayout) finder.castView(view, R.id.ll_invoice, "field 'll_invoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onViewClicked(finder);
            }
        });
        // ll_content gets only a click listener and no field, so reset has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.ll_content, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onViewClicked(finder);
            }
        });
    }

    /**
     * Clears the 16 view fields assigned in inject so the target stops holding its views. Click
     * listeners already set on those views stay attached.
     */
    @Override
    public void reset(T target) {
        target.tvName = null;
        target.tvDizhi = null;
        target.tvTime = null;
        target.etCarnumber = null;
        target.etName = null;
        target.etPhone = null;
        target.tv_money = null;
        target.iv_fei = null;
        target.tv_carcity = null;
        target.bottomSheetLayout = null;
        target.activityOrderFilling = null;
        target.tvNext = null;
        target.ll_youhuijun = null;
        target.tv_youhuijuan_money = null;
        target.switch_invoice = null;
        target.ll_invoice = null;
    }
}
