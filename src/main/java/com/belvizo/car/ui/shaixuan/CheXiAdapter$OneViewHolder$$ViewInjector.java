/*
 * ButterKnife binder for CheXiAdapter.OneViewHolder: inject looks up tv_m in the source, failing
 * through findRequiredView when it is missing, and stores it in tvM, while reset clears it.
 */
package com.belvizo.car.ui.shaixuan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CheXiAdapter$OneViewHolder$$ViewInjector<T extends CheXiAdapter.OneViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_m, "field 'tvM'");
        target.tvM = (TextView) finder.castView(view, R.id.tv_m, "field 'tvM'");
    }

    @Override
    public void reset(T target) {
        target.tvM = null;
    }
}
