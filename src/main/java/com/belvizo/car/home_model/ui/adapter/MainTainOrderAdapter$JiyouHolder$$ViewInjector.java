/*
 * Binds the JiyouHolder row, the adapter's first row, to its layout. The holder constructor calls
 * ButterKnife.inject, which arrives at inject to fill eleven view fields. Only after that can the
 * constructor give rviewJiyou its layout manager and child adapter. reset nulls the same fields.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MainTainOrderAdapter$JiyouHolder$$ViewInjector<T extends com.belvizo.car.home_model.ui.adapter.MainTainOrderAdapter.JiyouHolder>
        implements ButterKnife.Injector<T> {
    /**
     * As in the other injectors, a missing id or a view of the wrong type ends in an exception
     * from findRequiredView or castView, with the quoted field text in the message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_true, "field 'll_true'");
        target.ll_true = finder.castView(view, R.id.ll_true, "field 'll_true'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
        target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = finder.findRequiredView(source, R.id.tv_jiyou, "field 'tvJiyou'");
        target.tvJiyou = finder.castView(view, R.id.tv_jiyou, "field 'tvJiyou'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.oil_rose, "field 'oil_rose'");
        target.oil_rose = finder.castView(view, R.id.oil_rose, "field 'oil_rose'");
        // The id original_cost also appears in the ItemHolder layout; here it fills the field
        // spelled original_Cost.
        view = finder.findRequiredView(source, R.id.original_cost, "field 'original_Cost'");
        target.original_Cost = finder.castView(view, R.id.original_cost, "field 'original_Cost'");
        // The JiyouHolder constructor reads rviewJiyou right after inject returns, so this lookup
        // must succeed before the nested list can be set up.
        view = finder.findRequiredView(source, R.id.rview_jiyou, "field 'rviewJiyou'");
        target.rviewJiyou = finder.castView(view, R.id.rview_jiyou, "field 'rviewJiyou'");
        view = finder.findRequiredView(source, R.id.rl_jiyou, "field 'rl_jiyou'");
        target.rl_jiyou = finder.castView(view, R.id.rl_jiyou, "field 'rl_jiyou'");
        view = finder.findRequiredView(source, R.id.iv_tishi, "field 'iv_tishi'");
        target.iv_tishi = finder.castView(view, R.id.iv_tishi, "field 'iv_tishi'");
        view = finder.findRequiredView(source, R.id.tv_yuyue1, "field 'tv_yuyue1'");
        target.tv_yuyue1 = finder.castView(view, R.id.tv_yuyue1, "field 'tv_yuyue1'");
    }

    /**
     * Nulls all eleven fields that inject filled, so none of them refers to the old row views
     * afterwards.
     */
    @Override public void reset(T target) {
        target.ll_true = null;
        target.tv_tip = null;
        target.ivSelect = null;
        target.tvJiyou = null;
        target.tvMoney = null;
        target.oil_rose = null;
        target.original_Cost = null;
        target.rviewJiyou = null;
        target.rl_jiyou = null;
        target.iv_tishi = null;
        target.tv_yuyue1 = null;
    }
}
