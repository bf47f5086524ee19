/*
 * Binds the list, empty-state and loading views that OrderFragment_YuYue reads, and releases them
 * when its view is destroyed.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class OrderFragment_YuYue$$ViewInjector<T extends OrderFragment_YuYue> implements ButterKnife.Injector<T> {
    /**
     * A missing id or a view of the wrong type fails at injection, so all three fields are
     * non-null between inject and reset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (RecyclerView) finder.castView(view, R.id.rl, "field 'rl'");
        view = (View) finder.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
        target.rlNull = (RelativeLayout) finder.castView(view, R.id.rl_null, "field 'rlNull'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    /**
     * After this runs, the fragment's callbacks see null and skip their view updates.
     */
    @Override public void reset(T target) {
        target.rl = null;
        target.rlNull = null;
        target.ll_loading = null;
    }
}
