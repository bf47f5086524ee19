/*
 * Binds six views of the address form into the activity's fields. Each id is looked up and cast to
 * the field's type. The region label and the save button also get a DebouncingOnClickListener that
 * forwards to onClickListener. reset nulls the same six fields.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class AddUsedAdressActivity$$ViewInjector<T extends AddUsedAdressActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup throws when the id is absent from the source, and the quoted
        // description appears in that error.
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress' and method 'onClickListener'");
        target.tv_adress = (TextView) finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
        // Debouncing keeps a quick double tap on the region label from starting the search screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_detail_adress, "field 'et_detail_adress'");
        target.et_detail_adress = (EditText) finder.castView(view, R.id.et_detail_adress, "field 'et_detail_adress'");
        // The switch gets no click listener here; the activity attaches its checked-change
        // listener after injection.
        view = finder.findRequiredView(source, R.id.switch_isdefult, "field 'switch_isdefult'");
        target.switch_isdefult = (Switch) finder.castView(view, R.id.switch_isdefult, "field 'switch_isdefult'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClickListener'");
        target.tv_save = (TextView) finder.castView(view, R.id.tv_save, "field 'tv_save'");
        // A double tap on save reaches onClickListener once, so only one request is posted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.et_name = null;
        target.et_phone = null;
        target.tv_adress = null;
        target.et_detail_adress = null;
        target.switch_isdefult = null;
        target.tv_save = null;
    }
}
