/*
 * Binds the eleven views of a review row holder (MeiRongDetailAdapter.ViewHolder2) from its layout
 * into its fields, and clears them. inject performs one lookup and cast per field against source.
 * reset nulls the same eleven fields. The id and the field name do not always match, so ids are
 * paired with fields by this code rather than by name.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

/**
 * Works for ViewHolder2 and any subclass, assigning the holder's package-visible fields directly.
 */
public class MeiRongDetailAdapter$ViewHolder2$$ViewInjector<T extends MeiRongDetailAdapter.ViewHolder2> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    // The pl_bigcontent view is stored in ll_content, not in a field named after the id. The label
    // string follows the field.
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
    // The cast target comes from the field type, here a NineGridView, so the view at
    // pl_NineGridView must be of that type.
    view = finder.findRequiredView(source, R.id.pl_NineGridView, "field 'plNineGridView'");
    target.plNineGridView = finder.castView(view, R.id.pl_NineGridView, "field 'plNineGridView'");
    view = finder.findRequiredView(source, R.id.pl_mendian, "field 'plMendian'");
    target.plMendian = finder.castView(view, R.id.pl_mendian, "field 'plMendian'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
    target.iv_header = finder.castView(view, R.id.iv_header, "field 'iv_header'");
    view = finder.findRequiredView(source, R.id.tflayout, "field 'tflayout'");
    target.tflayout = finder.castView(view, R.id.tflayout, "field 'tflayout'");
  }

  @Override
  public void reset(T target)
  {
    // Each field assigned in inject is nulled here, so the holder stops referencing its row views.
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
