/*
 * Binds the six views JewelryMallActivity uses from its layout into that activity's fields:
 * toolbar, back icon, search text, refresh layout, list and loading indicator. inject finds each
 * view by id and casts it to the field's type. reset sets all six fields back to null, so the
 * activity holds no view references afterwards.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.LinearLayoutLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JewelryMallActivity$$ViewInjector<T extends JewelryMallActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup here is required: a missing id raises an error that carries the quoted
        // field description. castView does the same when the view found is not of the field's
        // type.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
        target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
        view = (View) finder.findRequiredView(source, R.id.sr_layout, "field 'sr_layout'");
        target.sr_layout = (SmartRefreshLayout) finder.castView(view, R.id.sr_layout, "field 'sr_layout'");
        view = (View) finder.findRequiredView(source, R.id.rv_all, "field 'rv_all'");
        target.rv_all = (RecyclerView) finder.castView(view, R.id.rv_all, "field 'rv_all'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayoutLoading) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.iv_back = null;
        target.tv_search = null;
        target.sr_layout = null;
        target.rv_all = null;
        target.ll_loading = null;
    }
}
