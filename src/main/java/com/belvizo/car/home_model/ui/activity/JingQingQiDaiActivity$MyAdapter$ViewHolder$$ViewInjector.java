/*
 * Binds the single image field of a JingQingQiDaiActivity list row. inject finds the required
 * iv_tu view inside the row passed as source and casts it to ImageView, and reset nulls the field.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class JingQingQiDaiActivity$MyAdapter$ViewHolder$$ViewInjector<T extends JingQingQiDaiActivity.MyAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_tu, "field 'iv_tu'");
        target.iv_tu = (ImageView) finder.castView(view, R.id.iv_tu, "field 'iv_tu'");
    }

    @Override
    public void reset(T target) {
        target.iv_tu = null;
    }
}
