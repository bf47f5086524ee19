/*
 * Binds the nine-grid image view of ImageDisPlayActivity from its layout. inject looks up the
 * required view by id and casts it into the activity's field, and reset clears that field back to
 * null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.lzy.ninegrid.NineGridView;

public class ImageDisPlayActivity$$ViewInjector<T extends ImageDisPlayActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.pl_NineGridView, "field 'plNineGridView'");
        target.plNineGridView = (NineGridView) finder.castView(view, R.id.pl_NineGridView, "field 'plNineGridView'");
    }

    @Override
    public void reset(T target) {
        target.plNineGridView = null;
    }
}
