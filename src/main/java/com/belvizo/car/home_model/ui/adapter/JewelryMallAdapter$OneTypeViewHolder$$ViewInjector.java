/*
 * Looks up the views of the first JewelryMallAdapter row and stores them in its holder: the banner
 * pager, four LinearLayout entries, the ad image and five hot-item images. Reset nulls all eleven
 * of those fields, so the holder no longer refers to the views.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.jude.rollviewpager.RollPagerView;

public class JewelryMallAdapter$OneTypeViewHolder$$ViewInjector<T extends JewelryMallAdapter.OneTypeViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name when the id is missing, so the
    // type-one layout must contain all eleven ids.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'roll_view_pager'");
    // castView casts to the field's declared type, which is inferred from the assignment, so a
    // view of another class fails here.
    target.roll_view_pager = finder.castView(view, R.id.roll_view_pager, "field 'roll_view_pager'");
    view = finder.findRequiredView(source, R.id.ll_soucang_1, "field 'll_soucang_1'");
    target.ll_soucang_1 = finder.castView(view, R.id.ll_soucang_1, "field 'll_soucang_1'");
    view = finder.findRequiredView(source, R.id.ll_gouwuche_2, "field 'll_gouwuche_2'");
    target.ll_gouwuche_2 = finder.castView(view, R.id.ll_gouwuche_2, "field 'll_gouwuche_2'");
    view = finder.findRequiredView(source, R.id.ll_dingdansan_3, "field 'll_dingdansan_3'");
    target.ll_dingdansan_3 = finder.castView(view, R.id.ll_dingdansan_3, "field 'll_dingdansan_3'");
    view = finder.findRequiredView(source, R.id.ll_zuji_4, "field 'll_zuji_4'");
    target.ll_zuji_4 = finder.castView(view, R.id.ll_zuji_4, "field 'll_zuji_4'");
    // The same iv_guanggao id is also bound by TwoTypeViewHolder, but from that holder's own
    // inflated layout.
    view = finder.findRequiredView(source, R.id.iv_guanggao, "field 'iv_guanggao'");
    target.iv_guanggao = finder.castView(view, R.id.iv_guanggao, "field 'iv_guanggao'");
    view = finder.findRequiredView(source, R.id.iv_hot_1, "field 'iv_hot_1'");
    target.iv_hot_1 = finder.castView(view, R.id.iv_hot_1, "field 'iv_hot_1'");
    view = finder.findRequiredView(source, R.id.iv_hot_2, "field 'iv_hot_2'");
    target.iv_hot_2 = finder.castView(view, R.id.iv_hot_2, "field 'iv_hot_2'");
    view = finder.findRequiredView(source, R.id.iv_hot_3, "field 'iv_hot_3'");
    target.iv_hot_3 = finder.castView(view, R.id.iv_hot_3, "field 'iv_hot_3'");
    view = finder.findRequiredView(source, R.id.iv_hot_4, "field 'iv_hot_4'");
    target.iv_hot_4 = finder.castView(view, R.id.iv_hot_4, "field 'iv_hot_4'");
    view = finder.findRequiredView(source, R.id.iv_hot_5, "field 'iv_hot_5'");
    target.iv_hot_5 = finder.castView(view, R.id.iv_hot_5, "field 'iv_hot_5'");
  }

  @Override public void reset(T target) {
    // Reset mirrors inject field by field. A field bound in one should be cleared in the other.
    target.roll_view_pager = null;
    target.ll_soucang_1 = null;
    target.ll_gouwuche_2 = null;
    target.ll_dingdansan_3 = null;
    target.ll_zuji_4 = null;
    target.iv_guanggao = null;
    target.iv_hot_1 = null;
    target.iv_hot_2 = null;
    target.iv_hot_3 = null;
    target.iv_hot_4 = null;
    target.iv_hot_5 = null;
  }
}
