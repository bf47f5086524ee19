/*
 * Binds the eight views of one TaoCanAdapter row into its ViewHolder fields by resource id, and
 * can clear them again. inject looks up each id in the row view through the finder and casts it to
 * the field's declared type. reset sets every field back to null so the holder no longer points at
 * the views.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class TaoCanAdapter$ViewHolder$$ViewInjector<T extends TaoCanAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the row layout, so every id here must exist in the inflated item layout; castView
        // likewise reports that field when the found view is not of the field's type.
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
        target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_priceNow, "field 'tvPriceNow'");
        target.tvPriceNow = finder.castView(view, R.id.tv_priceNow, "field 'tvPriceNow'");
        view = finder.findRequiredView(source, R.id.iv_sure, "field 'ivSure'");
        target.ivSure = finder.castView(view, R.id.iv_sure, "field 'ivSure'");
        view = finder.findRequiredView(source, R.id.ll_yj, "field 'llYj'");
        target.llYj = finder.castView(view, R.id.ll_yj, "field 'llYj'");
        view = finder.findRequiredView(source, R.id.ll_title_yj, "field 'llTitleYj'");
        target.llTitleYj = finder.castView(view, R.id.ll_title_yj, "field 'llTitleYj'");
    }

    @Override
    public void reset(T target) {
        // Nulls the same set of fields that inject fills, so a field added to inject needs a
        // matching line here.
        target.llTop = null;
        target.tvName = null;
        target.tvModel = null;
        target.tvPrice = null;
        target.tvPriceNow = null;
        target.ivSure = null;
        target.llYj = null;
        target.llTitleYj = null;
    }
}
