/*
 * Generated binding for CommuntiychildAdapter's row holder. inject finds each of the eight row
 * views by id in the source, fails with an error naming the field if one is missing, and casts it
 * into the holder's matching field. reset sets all eight back to null. The holder's constructor
 * calls this through ButterKnife.inject, so the communtiy_child layout must contain every id
 * listed here.
 */
package com.belvizo.car.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CommuntiychildAdapter$ViewHolder$$ViewInjector<T extends CommuntiychildAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each description string is used only in the error raised when that id is absent or of
        // the wrong type.
        view = (View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_tilte, "field 'tvTilte'");
        target.tvTilte = finder.castView(view, R.id.tv_tilte, "field 'tvTilte'");
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = (View) finder.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan'");
        target.tvDianzan = finder.castView(view, R.id.tv_dianzan, "field 'tvDianzan'");
        view = (View) finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'");
        target.tvPinglun = finder.castView(view, R.id.tv_pinglun, "field 'tvPinglun'");
        view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    }

    public void reset(T target) {
        target.ivHeader = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvTilte = null;
        target.ivPhoto = null;
        target.tvDianzan = null;
        target.tvPinglun = null;
        target.llContent = null;
    }
}
