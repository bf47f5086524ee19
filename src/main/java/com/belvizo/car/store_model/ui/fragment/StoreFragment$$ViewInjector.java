/*
 * Binds the store fragment's layout views to its fields and wires three of them to its click
 * handler. inject looks up each id in the source and throws if one is absent, then casts it to the
 * field's type. For the two filter rows and the join label it also attaches a listener that
 * forwards the clicked view to onViewClicked. reset nulls every bound field, so the fragment keeps
 * no view references after its view is torn down.
 */
package com.belvizo.car.store_model.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class StoreFragment$$ViewInjector<T extends StoreFragment> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_sname, "field 'tv_sname'");
        target.tv_sname = finder.castView(view, R.id.tv_sname, "field 'tv_sname'");
        view = (View) finder.findRequiredView(source, R.id.tv_stype, "field 'tv_stype'");
        target.tv_stype = finder.castView(view, R.id.tv_stype, "field 'tv_stype'");
        // The description names both the field and the method, so the error for a missing view
        // covers both bindings.
        view = (View) finder.findRequiredView(source, R.id.ll_tiaojian, "field 'll_tiaojian' and method 'onViewClicked'");
        target.ll_tiaojian = finder.castView(view, R.id.ll_tiaojian, "field 'll_tiaojian'");
        // DebouncingOnClickListener drops rapid repeat clicks. All three listeners share
        // onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_paixu, "field 'll_paixu' and method 'onViewClicked'");
        target.ll_paixu = finder.castView(view, R.id.ll_paixu, "field 'll_paixu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        // The field is a plain View, so no cast is needed here.
        target.line = view;
        view = (View) finder.findRequiredView(source, R.id.rl_4sdian, "field 'rl_4sdian'");
        target.rl_4sdian = finder.castView(view, R.id.rl_4sdian, "field 'rl_4sdian'");
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        view = (View) finder.findRequiredView(source, R.id.srl_4s, "field 'srl_4s'");
        target.srl_4s = finder.castView(view, R.id.srl_4s, "field 'srl_4s'");
        view = (View) finder.findRequiredView(source, R.id.jion, "field 'jion' and method 'onViewClicked'");
        target.jion = finder.castView(view, R.id.jion, "field 'jion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs through ButterKnife.reset in onDestroyView. It must clear every field that inject sets,
     * or a detached view stays referenced.
     */
    public void reset(T target) {
        target.tv_sname = null;
        target.tv_stype = null;
        target.ll_tiaojian = null;
        target.ll_paixu = null;
        target.line = null;
        target.rl_4sdian = null;
        target.iv_more = null;
        target.srl_4s = null;
        target.jion = null;
    }
}
