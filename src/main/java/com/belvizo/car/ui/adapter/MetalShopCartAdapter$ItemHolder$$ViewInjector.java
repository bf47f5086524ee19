/*
 * Wires each view of a cart item row to the matching holder field by id, casting it to the field's
 * declared type, and reset clears every one of those fields.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MetalShopCartAdapter$ItemHolder$$ViewInjector<T extends com.belvizo.car.ui.adapter.MetalShopCartAdapter.ItemHolder>
        implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id stops injection with the quoted field description,
        // so the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_original, "field 'tvOriginal'");
        target.tvOriginal = finder.castView(view, R.id.tv_original, "field 'tvOriginal'");
        view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
        target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.tvName = null;
        target.tvOriginal = null;
        target.tvYuan = null;
        target.tvMoney = null;
        target.ivDelete = null;
    }
}
