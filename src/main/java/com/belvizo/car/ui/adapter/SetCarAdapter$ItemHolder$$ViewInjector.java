/*
 * Connects the nine view fields of a service item row holder to the views in the item layout, and
 * clears them again. inject looks up each view by its resource id and casts it to the field's type
 * before storing it. reset nulls every field that inject set, in the same order. A maintainer who
 * adds a field to the holder must add both a lookup here and a matching line in reset.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class SetCarAdapter$ItemHolder$$ViewInjector<T extends SetCarAdapter.ItemHolder> implements ButterKnife.Injector<T> {

    /**
     * Each lookup is required, so binding fails with an error naming the field if the layout lacks
     * that id. The text given with each lookup is that field name.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.original_cost, "field 'originalCost'");
        target.originalCost = finder.castView(view, R.id.original_cost, "field 'originalCost'");
        // The clickable row container; the adapter attaches its selection toggle listener to this
        // view.
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.rl_content = finder.castView(view, R.id.rl_content, "field 'rl_content'");
    }

    /**
     * Releases all nine view references held by the item holder.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.ivSelect = null;
        target.tvSetName = null;
        target.tvYuanchang = null;
        target.setCi = null;
        target.llSet = null;
        target.tvMoney = null;
        target.originalCost = null;
        target.rl_content = null;
    }
}
