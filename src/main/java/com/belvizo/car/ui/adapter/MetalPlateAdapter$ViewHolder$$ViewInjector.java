/*
 * Fills the thirteen view fields of MetalPlateAdapter.ViewHolder from a metalplate_item view and
 * clears them in reset. ButterKnife.inject in the holder's constructor routes to inject. Each
 * field is filled in two steps: the view is looked up by id and then cast to the field's declared
 * type. The adapter relies on all thirteen being non-null before onBindViewHolder runs.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MetalPlateAdapter$ViewHolder$$ViewInjector<T extends MetalPlateAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is missing from the layout and names the quoted
    // field. castView fails if the view is not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = (TextView) finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = (View) finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = (LinearLayout) finder.castView(view, R.id.ll_money, "field 'llMoney'");
    // rl_content is the row whose click in the adapter swaps which of llPenqi and llMoney is
    // visible.
    view = (View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = (View) finder.findRequiredView(source, R.id.penqi_yuan, "field 'penqiYuan'");
    target.penqiYuan = (TextView) finder.castView(view, R.id.penqi_yuan, "field 'penqiYuan'");
    view = (View) finder.findRequiredView(source, R.id.penqi_money, "field 'penqiMoney'");
    target.penqiMoney = (TextView) finder.castView(view, R.id.penqi_money, "field 'penqiMoney'");
    // rl_penqi and rl_banjin are the two selectable option rows. The adapter sets their
    // backgrounds from each option's select flag.
    view = (View) finder.findRequiredView(source, R.id.rl_penqi, "field 'rlPenqi'");
    target.rlPenqi = (RelativeLayout) finder.castView(view, R.id.rl_penqi, "field 'rlPenqi'");
    view = (View) finder.findRequiredView(source, R.id.banjin_yuan, "field 'banjinYuan'");
    target.banjinYuan = (TextView) finder.castView(view, R.id.banjin_yuan, "field 'banjinYuan'");
    view = (View) finder.findRequiredView(source, R.id.banjin_money, "field 'banjinMoney'");
    target.banjinMoney = (TextView) finder.castView(view, R.id.banjin_money, "field 'banjinMoney'");
    view = (View) finder.findRequiredView(source, R.id.rl_banjin, "field 'rlBanjin'");
    target.rlBanjin = (RelativeLayout) finder.castView(view, R.id.rl_banjin, "field 'rlBanjin'");
    // ll_penqi wraps both option rows and is shown only while the item is expanded.
    view = (View) finder.findRequiredView(source, R.id.ll_penqi, "field 'llPenqi'");
    target.llPenqi = (LinearLayout) finder.castView(view, R.id.ll_penqi, "field 'llPenqi'");
  }

  /**
   * Nulls the same thirteen fields that inject filled, so the holder no longer refers to the
   * inflated views.
   */
  @Override public void reset(T target) {
    target.tvType = null;
    target.tvName = null;
    target.tvYuan = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.rlContent = null;
    target.penqiYuan = null;
    target.penqiMoney = null;
    target.rlPenqi = null;
    target.banjinYuan = null;
    target.banjinMoney = null;
    target.rlBanjin = null;
    target.llPenqi = null;
  }
}
