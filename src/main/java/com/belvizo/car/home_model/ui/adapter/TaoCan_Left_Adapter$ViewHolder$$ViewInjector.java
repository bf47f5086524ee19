/*
 * Binds the four views of one TaoCan_Left_Adapter row to its ViewHolder fields, and clears them
 * again. inject looks up each id in the row view and casts it to the field's type, while reset
 * nulls the same four fields.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class TaoCan_Left_Adapter$ViewHolder$$ViewInjector<T extends com.belvizo.car.home_model.ui.adapter.TaoCan_Left_Adapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message if the id is absent, so
        // item_taocan1_layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    }

    @Override
    public void reset(T target) {
        // After reset, touching any of these fields on the holder throws a NullPointerException
        // until inject runs again.
        target.ll_item = null;
        target.cb = null;
        target.tv1 = null;
        target.tv2 = null;
    }
}
