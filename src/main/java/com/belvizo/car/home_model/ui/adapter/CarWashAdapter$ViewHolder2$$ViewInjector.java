/*
 * Binds the eight views of one store row in CarWashAdapter.ViewHolder2: container, picture, name,
 * address, rating, sold count, distance and open badge. reset nulls them again. ViewHolder2's
 * constructor runs inject via ButterKnife.inject, so every field is set before onBindViewHolder
 * touches it.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CarWashAdapter$ViewHolder2$$ViewInjector<T extends CarWashAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
    /**
     * Finds each id in source and casts it to the field's type. A missing id, or a view of another
     * class, fails here with the quoted field name, so item_carwash_layout and these ids have to
     * match.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian'");
        target.ivTupian = (ImageView) finder.castView(view, R.id.iv_tupian, "field 'ivTupian'");
        view = finder.findRequiredView(source, R.id.tv_dianming, "field 'tvDianming'");
        target.tvDianming = (TextView) finder.castView(view, R.id.tv_dianming, "field 'tvDianming'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
        target.tvAdress = (TextView) finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
        view = finder.findRequiredView(source, R.id.tv_pingfen, "field 'tvPingfen'");
        target.tvPingfen = (TextView) finder.castView(view, R.id.tv_pingfen, "field 'tvPingfen'");
        view = finder.findRequiredView(source, R.id.tv_yishou, "field 'tvYishou'");
        target.tvYishou = (TextView) finder.castView(view, R.id.tv_yishou, "field 'tvYishou'");
        view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
        target.tvJuli = (TextView) finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
        view = finder.findRequiredView(source, R.id.iv_yuyue, "field 'iv_yuyue'");
        target.iv_yuyue = (ImageView) finder.castView(view, R.id.iv_yuyue, "field 'iv_yuyue'");
    }

    /**
     * Drops all eight references so the unbound holder keeps no views alive.
     */
    @Override public void reset(T target) {
        target.ll_item = null;
        target.ivTupian = null;
        target.tvDianming = null;
        target.tvAdress = null;
        target.tvPingfen = null;
        target.tvYishou = null;
        target.tvJuli = null;
        target.iv_yuyue = null;
    }
}
