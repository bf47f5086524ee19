/*
 * Binds the six views of one address row into an AdressAdapter.AdressViewHolder, and reset
 * releases them again. AdressViewHolder's constructor runs inject through ButterKnife.inject, and
 * reset undoes it by dropping every reference.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class AdressAdapter$AdressViewHolder$$ViewInjector<T extends AdressAdapter.AdressViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Looks up each id in source through the finder and casts it to the field's widget type. If an
     * id is missing from the inflated layout, findRequiredView fails with the quoted field name in
     * its message, so the layout and these ids must stay in step.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = finder.findRequiredView(source, R.id.iv_select, "field 'iv_select'");
        target.iv_select = (ImageView) finder.castView(view, R.id.iv_select, "field 'iv_select'");
        view = finder.findRequiredView(source, R.id.tv_default, "field 'tv_default'");
        target.tv_default = (TextView) finder.castView(view, R.id.tv_default, "field 'tv_default'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
        target.tv_adress = (TextView) finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    }

    /**
     * Nulls all six fields so the holder keeps no views alive after unbinding.
     */
    @Override public void reset(T target) {
        target.ll_item = null;
        target.iv_select = null;
        target.tv_default = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_adress = null;
    }
}
