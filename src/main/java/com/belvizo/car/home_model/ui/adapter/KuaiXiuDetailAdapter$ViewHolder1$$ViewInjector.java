/*
 * Binds the nine view fields of the header ViewHolder1 to views looked up by id in a source view,
 * and clears them again. Calling ButterKnife.inject on a ViewHolder1 reaches inject here. reset
 * nulls the same fields so the holder no longer refers to its views.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class KuaiXiuDetailAdapter$ViewHolder1$$ViewInjector<T extends KuaiXiuDetailAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
    /**
     * For each id, findRequiredView fails with the quoted field description in its message if the
     * id is absent. castView then converts the view to the field's declared type, for example
     * roll_view_pager to RollPagerView and ll_daohang to LinearLayout. Fields are filled in the
     * order listed, so a missing id stops binding at that field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
        target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
        view = finder.findRequiredView(source, R.id.tv_dianming, "field 'tvDianming'");
        target.tvDianming = finder.castView(view, R.id.tv_dianming, "field 'tvDianming'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
        target.tvAdress = finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
        view = finder.findRequiredView(source, R.id.tv_dingdan_num, "field 'tvDingdanNum'");
        target.tvDingdanNum = finder.castView(view, R.id.tv_dingdan_num, "field 'tvDingdanNum'");
        view = finder.findRequiredView(source, R.id.tv_pingfen, "field 'tvPingfen'");
        target.tvPingfen = finder.castView(view, R.id.tv_pingfen, "field 'tvPingfen'");
        view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
        target.tvKm = finder.castView(view, R.id.tv_km, "field 'tvKm'");
        view = finder.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang'");
        target.llDaohang = finder.castView(view, R.id.ll_daohang, "field 'llDaohang'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    /**
     * Sets back to null every field that inject assigned; it does not touch the views themselves.
     */
    @Override public void reset(T target) {
        target.rollViewPager = null;
        target.tvDianming = null;
        target.tvAdress = null;
        target.tvDingdanNum = null;
        target.tvPingfen = null;
        target.tvKm = null;
        target.llDaohang = null;
        target.rv = null;
        target.tv_title = null;
    }
}
