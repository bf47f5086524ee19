/*
 * Binds the eleven view fields of CarWashDetailAdapter.ViewHolder2, the holder for a review row,
 * to views in its layout and releases them in reset. inject finds each view by resource id through
 * the Finder, casts it to the field's type and stores it on the target. reset sets the same eleven
 * fields back to null.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CarWashDetailAdapter$ViewHolder2$$ViewInjector<T extends CarWashDetailAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id here is pl_bigcontent, while the field is ll_content. The description string names
    // the field, so an error from this lookup mentions ll_content rather than the id.
    view = finder.findRequiredView(source, R.id.pl_bigcontent, "field 'll_content'");
        target.ll_content =
        finder.castView(view, R.id.pl_bigcontent, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.pl_name, "field 'plName'");
        target.plName =
        finder.castView(view, R.id.pl_name, "field 'plName'");
        view = finder.findRequiredView(source, R.id.pl_data, "field 'plData'");
        target.plData =
        finder.castView(view, R.id.pl_data, "field 'plData'");
        view = finder.findRequiredView(source, R.id.pl_chexing, "field 'plChexing'");
        target.plChexing =
        finder.castView(view, R.id.pl_chexing, "field 'plChexing'");
        view = finder.findRequiredView(source, R.id.pl_huafei, "field 'plHuafei'");
        target.plHuafei =
        finder.castView(view, R.id.pl_huafei, "field 'plHuafei'");
        view = finder.findRequiredView(source, R.id.pl_sheng, "field 'plSheng'");
        target.plSheng =
        finder.castView(view, R.id.pl_sheng, "field 'plSheng'");
        view = finder.findRequiredView(source, R.id.pl_content, "field 'plContent'");
        target.plContent =
        finder.castView(view, R.id.pl_content, "field 'plContent'");
        // The cast must yield a NineGridView here and a TagFlowLayout for tflayout, matching the
        // field types. A different widget class under either id makes the cast fail during inject.
        view = finder.findRequiredView(source, R.id.pl_NineGridView, "field 'plNineGridView'");
        target.plNineGridView =
        finder.castView(view, R.id.pl_NineGridView, "field 'plNineGridView'");
        view = finder.findRequiredView(source, R.id.pl_mendian, "field 'plMendian'");
        target.plMendian =
        finder.castView(view, R.id.pl_mendian, "field 'plMendian'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
        target.iv_header =
        finder.castView(view, R.id.iv_header, "field 'iv_header'");
        view = finder.findRequiredView(source, R.id.tflayout, "field 'tflayout'");
        target.tflayout =
        finder.castView(view, R.id.tflayout, "field 'tflayout'");
  }

  /**
   * Clears the same eleven fields that inject sets. After this call the holder no longer
   * references its views.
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
