/*
 * Binds the header views of CarWashAdapter.ViewHolder1 (banner pager, two radio buttons, their
 * group and an anchor view) and clears them in reset. ViewHolder1's constructor calls inject
 * through ButterKnife.inject.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.jude.rollviewpager.RollPagerView;

public class CarWashAdapter$ViewHolder1$$ViewInjector<T extends CarWashAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
    /**
     * Every lookup must succeed, otherwise findRequiredView fails naming the field, so
     * header_catwash_layout must contain all five ids.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
        target.rollViewPager = (RollPagerView) finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
        target.rb1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
        target.rb2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = (RadioGroup) finder.castView(view, R.id.rg, "field 'rg'");
        // The anchor needs no cast because its field is a plain View.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    /**
     * Drops all five references once the header is unbound.
     */
    @Override public void reset(T target) {
        target.rollViewPager = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg = null;
        target.view = null;
    }
}
