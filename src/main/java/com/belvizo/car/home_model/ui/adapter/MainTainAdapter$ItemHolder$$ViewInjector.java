/*
 * Attaches the item-row views to a MainTainAdapter.ItemHolder through ButterKnife. inject looks up
 * each required view in source by its resource id and casts it onto the matching holder field.
 * reset sets those same fields back to null. ButterKnife finds this injector by the holder's class
 * name when ItemHolder's constructor calls ButterKnife.inject(this, itemView).
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MainTainAdapter$ItemHolder$$ViewInjector<T extends MainTainAdapter.ItemHolder> implements ButterKnife.Injector<T>
{
    /**
     * Each pair of calls handles one field: findRequiredView fails with the quoted field
     * description if the id is absent from source, and castView fails if the found view is not the
     * field's declared type. Binding therefore stops at the first mismatch. The layout must
     * contain all eleven ids.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.ll_title = (LinearLayout)finder.castView(view, R.id.ll_title, "field 'll_title'");
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View)finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.rl_content = (RelativeLayout)finder.castView(view, R.id.rl_content, "field 'rl_content'");
        view = (View)finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = (ImageView)finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = (View)finder.findRequiredView(source, R.id.tv_set_name, "field 'tvSetName'");
        target.tvSetName = (TextView)finder.castView(view, R.id.tv_set_name, "field 'tvSetName'");
        view = (View)finder.findRequiredView(source, R.id.tv_yuanchang, "field 'tvYuanchang'");
        target.tvYuanchang = (TextView)finder.castView(view, R.id.tv_yuanchang, "field 'tvYuanchang'");
        view = (View)finder.findRequiredView(source, R.id.set_ci, "field 'setCi'");
        target.setCi = (TextView)finder.castView(view, R.id.set_ci, "field 'setCi'");
        view = (View)finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
        target.llSet = (LinearLayout)finder.castView(view, R.id.ll_set, "field 'llSet'");
        view = (View)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView)finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = (View)finder.findRequiredView(source, R.id.original_cost, "field 'originalCost'");
        target.originalCost = (TextView)finder.castView(view, R.id.original_cost, "field 'originalCost'");
        view = (View)finder.findRequiredView(source, R.id.iv_tishi, "field 'iv_tishi'");
        target.iv_tishi = (ImageView)finder.castView(view, R.id.iv_tishi, "field 'iv_tishi'");
    }

    /**
     * Clears every field that inject set, so the holder keeps no references to views after being
     * reset.
     */
    public void reset(T target)
    {
        target.ll_title = null;
        target.tvTitle = null;
        target.rl_content = null;
        target.ivSelect = null;
        target.tvSetName = null;
        target.tvYuanchang = null;
        target.setCi = null;
        target.llSet = null;
        target.tvMoney = null;
        target.originalCost = null;
        target.iv_tishi = null;
    }
}
