/*
 * Wires an ItemHolder row to the views of its inflated layout. The ItemHolder constructor calls
 * ButterKnife.inject, which arrives at inject. inject looks up each id under source and stores the
 * typed view in the matching holder field, and reset clears the same fourteen fields. The quoted
 * field descriptions only feed ButterKnife's error messages.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MainTainOrderAdapter$ItemHolder$$ViewInjector<T extends com.belvizo.car.home_model.ui.adapter.MainTainOrderAdapter.ItemHolder> implements ButterKnife.Injector<T> {
    /**
     * Each pair of lines follows one pattern. findRequiredView throws if the id is absent from the
     * layout, and castView throws if the view found is not the field's declared type, so a row
     * layout missing any of these ids cannot be bound at all.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.rl_content = finder.castView(view, R.id.rl_content, "field 'rl_content'");
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = finder.findRequiredView(source, R.id.tv_set_name, "field 'tvSetName'");
        target.tvSetName = finder.castView(view, R.id.tv_set_name, "field 'tvSetName'");
        view = finder.findRequiredView(source, R.id.tv_yuanchang, "field 'tvYuanchang'");
        target.tvYuanchang = finder.castView(view, R.id.tv_yuanchang, "field 'tvYuanchang'");
        view = finder.findRequiredView(source, R.id.set_ci, "field 'setCi'");
        target.setCi = finder.castView(view, R.id.set_ci, "field 'setCi'");
        view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
        target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
        view = finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'");
        target.tvMoney2 = finder.castView(view, R.id.tv_money2, "field 'tvMoney2'");
        view = finder.findRequiredView(source, R.id.original_cost, "field 'originalCost'");
        target.originalCost = finder.castView(view, R.id.original_cost, "field 'originalCost'");
        // iv_tishi gets a click listener on every bind of a middle row, so its lookup here has to
        // succeed even for rows whose title bar stays hidden.
        view = finder.findRequiredView(source, R.id.iv_tishi, "field 'iv_tishi'");
        target.iv_tishi = finder.castView(view, R.id.iv_tishi, "field 'iv_tishi'");
        view = finder.findRequiredView(source, R.id.tv_yuyue2, "field 'tv_yuyue2'");
        target.tv_yuyue2 = finder.castView(view, R.id.tv_yuyue2, "field 'tv_yuyue2'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
        target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    }

    /**
     * Nulls every field that inject set, so the holder keeps no references into its old view tree;
     * a field read after reset throws a NullPointerException.
     */
    @Override public void reset(T target) {
        target.ll_title = null;
        target.tvTitle = null;
        target.rl_content = null;
        target.ivSelect = null;
        target.tvSetName = null;
        target.tvYuanchang = null;
        target.setCi = null;
        target.llSet = null;
        target.tvMoney2 = null;
        target.originalCost = null;
        target.iv_tishi = null;
        target.tv_yuyue2 = null;
        target.tv_tip = null;
        target.ll_all = null;
    }
}
