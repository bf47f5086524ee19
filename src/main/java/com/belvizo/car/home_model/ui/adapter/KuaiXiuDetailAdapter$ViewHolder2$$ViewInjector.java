/*
 * Binds the eleven view fields of the evaluation-row ViewHolder2 to views found by id in a source
 * view, and clears them again. Calling ButterKnife.inject on a ViewHolder2 reaches inject, and
 * reset undoes it by nulling the fields.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class KuaiXiuDetailAdapter$ViewHolder2$$ViewInjector<T extends KuaiXiuDetailAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a row layout that lacks any of these ids makes binding fail with
     * a message naming the field. castView then converts each view to the field's type, for
     * example pl_NineGridView to NineGridView, tflayout to TagFlowLayout and iv_header to
     * ImageView.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id and field names differ here: pl_bigcontent fills ll_content, and the error text
        // names the field, not the id.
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
        view = finder.findRequiredView(source, R.id.pl_NineGridView, "field 'plNineGridView'");
        target.plNineGridView = finder.castView(view, R.id.pl_NineGridView, "field 'plNineGridView'");
        view = finder.findRequiredView(source, R.id.pl_mendian, "field 'plMendian'");
        target.plMendian = finder.castView(view, R.id.pl_mendian, "field 'plMendian'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
        target.iv_header = finder.castView(view, R.id.iv_header, "field 'iv_header'");
        view = finder.findRequiredView(source, R.id.tflayout, "field 'tflayout'");
        target.tflayout = finder.castView(view, R.id.tflayout, "field 'tflayout'");
    }

    /**
     * Nulls all eleven fields set by inject, in the same set, leaving the holder with no view
     * references.
     */
    @Override public void reset(T target) {
        target.ll_content = null;
        target.plName = null;
        target.plData = null;
        target.plChexing = null;
        target.plHuafei = null;
        target.plSheng = null;
        target.plContent = null;
        target.plNineGridView = null;
        target.plMendian = null;
        target.iv_header = null;
        target.tflayout = null;
    }
}
