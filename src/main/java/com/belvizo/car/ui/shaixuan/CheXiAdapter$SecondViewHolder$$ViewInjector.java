/*
 * ButterKnife binder for CheXiAdapter.SecondViewHolder: inject looks up tv_typename, iv_pic and
 * ll_all in the source view and casts each into its field, with findRequiredView failing when an
 * id is absent from the layout.
 */
package com.belvizo.car.ui.shaixuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CheXiAdapter$SecondViewHolder$$ViewInjector<T extends CheXiAdapter.SecondViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
        target.tvTypename = (TextView) finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
        target.iv_pic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
        view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
    }

    @Override
    public void reset(T target) {
        // Nulls all three fields so the holder drops its view references.
        target.tvTypename = null;
        target.iv_pic = null;
        target.ll_all = null;
    }
}
