/*
 * Attaches the cart header's delete container to its field and nulls it on reset; inject fails
 * with the quoted description when the header layout lacks that id.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MetalShopCartAdapter$HeaderHolder$$ViewInjector<T extends com.belvizo.car.ui.adapter.MetalShopCartAdapter.HeaderHolder>
        implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
        target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    }

    @Override
    public void reset(T target) {
        target.llDelete = null;
    }
}
