/*
 * Binds the ten view fields of CarWashDetailAdapter.ViewHolder1 to views inside its layout and
 * releases them again. inject looks each view up by resource id through the supplied Finder, casts
 * it to the field's declared type and assigns it to the target. reset sets the same ten fields
 * back to null so the holder no longer references those views. Each quoted string only describes
 * the field and is used in the error message when a lookup or cast fails.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CarWashDetailAdapter$ViewHolder1$$ViewInjector<T extends CarWashDetailAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails
     * here with an exception instead of leaving a null field. Each pair of calls is independent of
     * the others.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
                target.rollViewPager =
                        finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
                view = finder.findRequiredView(source, R.id.tv_dianming, "field 'tvDianming'");
                target.tvDianming =
                        finder.castView(view, R.id.tv_dianming, "field 'tvDianming'");
                view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
                target.tvAdress =
                        finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
                view = finder.findRequiredView(source, R.id.tv_dingdan_num, "field 'tvDingdanNum'");
                target.tvDingdanNum =
                        finder.castView(view, R.id.tv_dingdan_num, "field 'tvDingdanNum'");
                view = finder.findRequiredView(source, R.id.tv_pingfen, "field 'tvPingfen'");
                target.tvPingfen =
                        finder.castView(view, R.id.tv_pingfen, "field 'tvPingfen'");
                view = finder.findRequiredView(source, R.id.tv_km, "field 'tvKm'");
                target.tvKm =
                        finder.castView(view, R.id.tv_km, "field 'tvKm'");
                view = finder.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang'");
                target.llDaohang =
                        finder.castView(view, R.id.ll_daohang, "field 'llDaohang'");
                // rv holds the nested package list, which the adapter gives a fresh adapter on
                // every header bind.
                view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
                target.rv =
                        finder.castView(view, R.id.rv, "field 'rv'");
                view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
                target.tv_title =
                        finder.castView(view, R.id.tv_title, "field 'tv_title'");
                view = finder.findRequiredView(source, R.id.ll_taocan, "field 'll_taocan'");
                target.ll_taocan =
                        finder.castView(view, R.id.ll_taocan, "field 'll_taocan'");
    }

    /**
     * Must clear exactly the fields that inject sets. A field added to inject but not cleared here
     * would keep its old view.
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
                target.ll_taocan = null;
    }
}
