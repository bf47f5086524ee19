/*
 * Binds the ten views of a StoreReservationOrederAdapter row into its ViewHolder: store and car
 * logo images, name, rating bar, distance, grade and address texts, guide-price text, the nested
 * time-slot RecyclerView and the clickable content layout. inject finds each view by id and casts
 * it to the declared type of its field. reset nulls all ten.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.hedgehog.ratingbar.RatingBar;

public class StoreReservationOrederAdapter$ViewHolder$$ViewInjector<T extends StoreReservationOrederAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required. If the layout lacks one of these ids, inject fails with the
        // quoted field description, and the fields after it stay unassigned.
        view = finder.findRequiredView(source, R.id.iv_storelogo, "field 'ivStorelogo'");
        target.ivStorelogo = finder.castView(view, R.id.iv_storelogo, "field 'ivStorelogo'");
        view = finder.findRequiredView(source, R.id.iv_carlogo, "field 'ivCarlogo'");
        target.ivCarlogo = finder.castView(view, R.id.iv_carlogo, "field 'ivCarlogo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // castView returns the found view as the field's declared type, here the hedgehog
        // RatingBar, so the layout must use that class for this id.
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.tv_km, "field 'tv_Km'");
        target.tv_Km = finder.castView(view, R.id.tv_km, "field 'tv_Km'");
        view = finder.findRequiredView(source, R.id.tv_numbar, "field 'tv_numbar'");
        target.tv_numbar = finder.castView(view, R.id.tv_numbar, "field 'tv_numbar'");
        view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tv_Dizhi'");
        target.tv_Dizhi = finder.castView(view, R.id.tv_dizhi, "field 'tv_Dizhi'");
        view = finder.findRequiredView(source, R.id.tv_guideprice, "field 'tvGuideprice'");
        target.tvGuideprice = finder.castView(view, R.id.tv_guideprice, "field 'tvGuideprice'");
        view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
        target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
        view = finder.findRequiredView(source, R.id.rl_storecontent, "field 'rl_storecontent'");
        target.rl_storecontent = finder.castView(view, R.id.rl_storecontent, "field 'rl_storecontent'");
    }

    /**
     * Nulling drops the holder's references to the row's views.
     */
    @Override public void reset(T target) {
        target.ivStorelogo = null;
        target.ivCarlogo = null;
        target.tvName = null;
        target.ratingBar = null;
        target.tv_Km = null;
        target.tv_numbar = null;
        target.tv_Dizhi = null;
        target.tvGuideprice = null;
        target.rlTime = null;
        target.rl_storecontent = null;
    }
}
