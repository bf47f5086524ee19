/*
 * Attaches the oil-header views to a MainTainAdapter.JiyouHolder through ButterKnife. inject
 * resolves each required id in source and casts the view onto its field, including the nested
 * RecyclerView. reset nulls the same nine fields. ButterKnife uses this class when the JiyouHolder
 * constructor calls ButterKnife.inject, before that constructor configures rviewJiyou.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MainTainAdapter$JiyouHolder$$ViewInjector<T extends MainTainAdapter.JiyouHolder> implements ButterKnife.Injector<T>
{
    /**
     * findRequiredView throws with the quoted description when an id is missing, and castView
     * throws when the view's type does not match the field. Binding of the remaining fields then
     * never happens, so the maintain_jiyou layout must provide every id.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.ll_true, "field 'll_true'");
        target.ll_true = (LinearLayout)finder.castView(view, R.id.ll_true, "field 'll_true'");
        view = (View)finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = (ImageView)finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = (View)finder.findRequiredView(source, R.id.tv_jiyou, "field 'tvJiyou'");
        target.tvJiyou = (TextView)finder.castView(view, R.id.tv_jiyou, "field 'tvJiyou'");
        view = (View)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView)finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = (View)finder.findRequiredView(source, R.id.oil_rose, "field 'oil_rose'");
        target.oil_rose = (TextView)finder.castView(view, R.id.oil_rose, "field 'oil_rose'");
        view = (View)finder.findRequiredView(source, R.id.original_cost, "field 'original_Cost'");
        target.original_Cost = (TextView)finder.castView(view, R.id.original_cost, "field 'original_Cost'");
        view = (View)finder.findRequiredView(source, R.id.rview_jiyou, "field 'rviewJiyou'");
        target.rviewJiyou = (RecyclerView)finder.castView(view, R.id.rview_jiyou, "field 'rviewJiyou'");
        view = (View)finder.findRequiredView(source, R.id.rl_jiyou, "field 'rl_jiyou'");
        target.rl_jiyou = (RelativeLayout)finder.castView(view, R.id.rl_jiyou, "field 'rl_jiyou'");
        view = (View)finder.findRequiredView(source, R.id.iv_tishi, "field 'iv_tishi'");
        target.iv_tishi = (ImageView)finder.castView(view, R.id.iv_tishi, "field 'iv_tishi'");
    }

    /**
     * Nulls each field that inject assigned.
     */
    public void reset(T target)
    {
        target.ll_true = null;
        target.ivSelect = null;
        target.tvJiyou = null;
        target.tvMoney = null;
        target.oil_rose = null;
        target.original_Cost = null;
        target.rviewJiyou = null;
        target.rl_jiyou = null;
        target.iv_tishi = null;
    }
}
