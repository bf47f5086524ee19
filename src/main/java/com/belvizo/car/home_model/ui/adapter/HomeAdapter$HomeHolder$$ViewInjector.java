/*
 * Finds each view of a review row by id in the given source, casts it to the type of the matching
 * HomeAdapter.HomeHolder field and stores it there; reset sets those same fields back to null.
 * HomeHolder's constructor runs this through ButterKnife.inject, so every field is set before
 * homeItemData reads it.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class HomeAdapter$HomeHolder$$ViewInjector<T extends HomeAdapter.HomeHolder> implements ButterKnife.Injector<T> {
    /**
     * Each id must exist in the row layout. findRequiredView fails, naming the quoted field,
     * instead of returning null, so a renamed or removed id breaks row creation rather than a
     * later bind.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id pl_bigcontent and the field ll_content have different names; the quoted text only
        // names the field in error messages.
        view = finder.findRequiredView(source, R.id.pl_bigcontent, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.pl_bigcontent, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.pl_name, "field 'plName'");
        target.plName = finder.castView(view, R.id.pl_name, "field 'plName'");
        view = finder.findRequiredView(source, R.id.pl_data, "field 'plData'");
        target.plData = finder.castView(view, R.id.pl_data, "field 'plData'");
        view = finder.findRequiredView(source, R.id.pl_chexing, "field 'plChexing'");
        target.plChexing = finder.castView(view, R.id.pl_chexing, "field 'plChexing'");
        view = finder.findRequiredView(source, R.id.pl_huafei, "field 'plHuafei'");
        target.plHuafei = finder.castView(view, R.id.pl_huafei, "field 'plHuafei'");
        view = finder.findRequiredView(source, R.id.pl_sheng, "field 'plSheng'");
        target.plSheng = finder.castView(view, R.id.pl_sheng, "field 'plSheng'");
        view = finder.findRequiredView(source, R.id.pl_content, "field 'plContent'");
        target.plContent = finder.castView(view, R.id.pl_content, "field 'plContent'");
        view = finder.findRequiredView(source, R.id.tflayout, "field 'tflayout'");
        target.tflayout = finder.castView(view, R.id.tflayout, "field 'tflayout'");
        view = finder.findRequiredView(source, R.id.pl_NineGridView, "field 'plNineGridView'");
        target.plNineGridView = finder.castView(view, R.id.pl_NineGridView, "field 'plNineGridView'");
        view = finder.findRequiredView(source, R.id.pl_mendian, "field 'plMendian'");
        target.plMendian = finder.castView(view, R.id.pl_mendian, "field 'plMendian'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
        target.iv_header = finder.castView(view, R.id.iv_header, "field 'iv_header'");
        view = finder.findRequiredView(source, R.id.ll_fh, "field 'll_fh'");
        target.ll_fh = finder.castView(view, R.id.ll_fh, "field 'll_fh'");
        view = finder.findRequiredView(source, R.id.tv_bjpq, "field 'tv_bjpq'");
        target.tv_bjpq = finder.castView(view, R.id.tv_bjpq, "field 'tv_bjpq'");
    }

    /**
     * Only the fields are cleared; the views themselves and the listeners and adapters that
     * homeItemData set on them are left as they are.
     */
    @Override public void reset(T target) {
        target.ll_content = null;
        target.plName = null;
        target.plData = null;
        target.plChexing = null;
        target.plHuafei = null;
        target.plSheng = null;
        target.plContent = null;
        target.tflayout = null;
        target.plNineGridView = null;
        target.plMendian = null;
        target.iv_header = null;
        target.ll_fh = null;
        target.tv_bjpq = null;
    }
}
