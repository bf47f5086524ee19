/*
 * Binds the views of ConfirmOrderActivity's layout to its annotated fields, wires two click
 * handlers, and later clears those fields. inject looks up each view by resource id in source,
 * casts it to the field's type and stores it on target. The address row and the exchange button
 * also get a debouncing listener that forwards to target.OnViewClicker. reset nulls every field
 * that inject set, so inject must run before reset during the view's lifetime.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class ConfirmOrderActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.ConfirmOrderActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. A missing id or a view of the wrong type makes the Finder fail,
     * and the quoted description names the field in that failure.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_make_sure, "field 'll_make_sure'");
        target.ll_make_sure = (LinearLayout) finder.castView(view, R.id.ll_make_sure, "field 'll_make_sure'");
        view = finder.findRequiredView(source, R.id.ll_complete, "field 'll_complete'");
        target.ll_complete = (LinearLayout) finder.castView(view, R.id.ll_complete, "field 'll_complete'");
        // The description names both a field and a method because this one view backs a field and
        // a click binding.
        view = finder.findRequiredView(source, R.id.ll_adress, "field 'll_adress' and method 'OnViewClicker'");
        target.ll_adress = (LinearLayout) finder.castView(view, R.id.ll_adress, "field 'll_adress'");
        // DebouncingOnClickListener suppresses rapid repeat taps. doClick hands the tapped view to
        // OnViewClicker, which tells the address row from the exchange button by its id.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.OnViewClicker(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
        target.tv_adress = (TextView) finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
        // The exchange button follows the same pattern and shares OnViewClicker, so any new
        // clickable view bound here also needs a case there.
        view = finder.findRequiredView(source, R.id.bt_exchange, "field 'bt_exchange' and method 'OnViewClicker'");
        target.bt_exchange = (Button) finder.castView(view, R.id.bt_exchange, "field 'bt_exchange'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.OnViewClicker(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_banner, "field 'iv_banner'");
        target.iv_banner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'iv_banner'");
        view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tv_orderNum'");
        target.tv_orderNum = (TextView) finder.castView(view, R.id.tv_orderNum, "field 'tv_orderNum'");
        view = finder.findRequiredView(source, R.id.tv_gname, "field 'tv_gname'");
        target.tv_gname = (TextView) finder.castView(view, R.id.tv_gname, "field 'tv_gname'");
        view = finder.findRequiredView(source, R.id.tv_uname, "field 'tv_uname'");
        target.tv_uname = (TextView) finder.castView(view, R.id.tv_uname, "field 'tv_uname'");
        view = finder.findRequiredView(source, R.id.tv_moblie, "field 'tv_moblie'");
        target.tv_moblie = (TextView) finder.castView(view, R.id.tv_moblie, "field 'tv_moblie'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    }

    /**
     * Clears the thirteen fields set by inject so the target no longer holds the views. Listeners
     * already attached to the views are not removed here.
     */
    @Override
    public void reset(T target) {
        target.ll_make_sure = null;
        target.ll_complete = null;
        target.ll_adress = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_adress = null;
        target.bt_exchange = null;
        target.iv_banner = null;
        target.tv_orderNum = null;
        target.tv_gname = null;
        target.tv_uname = null;
        target.tv_moblie = null;
        target.tv_address = null;
    }
}
