/*
 * Connects each view of a detail row to the matching ItemHolder field by id, including the title
 * text view, and reset sets every one of those fields back to null.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MetaldetailAdapter$ItemHolder$$ViewInjector<T extends com.belvizo.car.ui.adapter.MetaldetailAdapter.ItemHolder>
        implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the row
        // layout; castView then casts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_original, "field 'tvOriginal'");
        target.tvOriginal = finder.castView(view, R.id.tv_original, "field 'tvOriginal'");
        view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
        target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvtitle'");
        target.tvtitle = finder.castView(view, R.id.tv_title, "field 'tvtitle'");
    }

    @Override
    public void reset(T target) {
        // After reset the holder keeps no references to its row's views.
        target.tvName = null;
        target.tvOriginal = null;
        target.tvYuan = null;
        target.tvMoney = null;
        target.ivDelete = null;
        target.tvtitle = null;
    }
}
