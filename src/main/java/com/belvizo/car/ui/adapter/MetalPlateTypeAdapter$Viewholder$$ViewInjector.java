/*
 * Binds the two text views of a type-list row holder to their layout views by id, and clears them
 * again; inject fills the fields and reset nulls them.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MetalPlateTypeAdapter$Viewholder$$ViewInjector<T extends com.belvizo.car.ui.adapter.MetalPlateTypeAdapter.Viewholder>
        implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with the quoted field description if the row layout lacks this id, so later fields
        // stay unset.
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
    }

    @Override
    public void reset(T target) {
        target.tvCount = null;
        target.type = null;
    }
}
