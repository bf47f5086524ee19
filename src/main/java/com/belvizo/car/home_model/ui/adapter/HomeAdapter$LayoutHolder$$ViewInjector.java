/*
 * Wires the home header's views into a HomeAdapter.LayoutHolder. Each id is looked up in the
 * source, cast to its field's type and stored, and click listeners are attached that all forward
 * to the holder's onViewClicked with the clicked view. Some ids get only a field, some a field and
 * a listener, and some only a listener. LayoutHolder's constructor runs this through
 * ButterKnife.inject before it configures dl_View, so the fields exist by then; reset later clears
 * the fields but not the listeners.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class HomeAdapter$LayoutHolder$$ViewInjector<T extends HomeAdapter.LayoutHolder> implements ButterKnife.Injector<T> {
    /**
     * The steps run in a fixed order and each one throws as soon as an id is missing, so a failure
     * partway leaves the earlier fields set and the later ones null. target is final because the
     * anonymous listeners below capture it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView never returns null; the quoted text only names the field in the error
        // it raises.
        view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'roll_view_pager'");
        // castView casts to the field's declared type, here RollPagerView, so a view of another
        // type in the layout fails here rather than at first use.
        target.roll_view_pager = finder.castView(view, R.id.roll_view_pager, "field 'roll_view_pager'");
        view = finder.findRequiredView(source, R.id.iv_xian, "field 'iv_xian'");
        target.iv_xian = finder.castView(view, R.id.iv_xian, "field 'iv_xian'");
        // The id marqueeView and the field mv have different names; the field name is the one the
        // holder's code uses.
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'mv'");
        target.mv = finder.castView(view, R.id.marqueeView, "field 'mv'");
        view = finder.findRequiredView(source, R.id.gv_pinpai, "field 'gvPinpai'");
        target.gvPinpai = finder.castView(view, R.id.gv_pinpai, "field 'gvPinpai'");
        view = finder.findRequiredView(source, R.id.ll_tjac, "field 'llTjac'");
        target.llTjac = finder.castView(view, R.id.ll_tjac, "field 'llTjac'");
        view = finder.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing'");
        target.tvChexing = finder.castView(view, R.id.tv_chexing, "field 'tvChexing'");
        view = finder.findRequiredView(source, R.id.iv_ct, "field 'ivct'");
        target.ivct = finder.castView(view, R.id.iv_ct, "field 'ivct'");
        view = finder.findRequiredView(source, R.id.tv_gengduo, "field 'tv_gengduo'");
        target.tv_gengduo = finder.castView(view, R.id.tv_gengduo, "field 'tv_gengduo'");
        view = finder.findRequiredView(source, R.id.dl_view, "field 'dl_View'");
        target.dl_View = finder.castView(view, R.id.dl_view, "field 'dl_View'");
        // The description names both a field and a method because this one view is stored and also
        // given a click handler.
        view = finder.findRequiredView(source, R.id.rl_gengduo, "field 'rl_gengduo' and method 'onViewClicked'");
        target.rl_gengduo = finder.castView(view, R.id.rl_gengduo, "field 'rl_gengduo'");
        // The listener goes on the view just looked up, before the view variable is reused for the
        // next id. DebouncingOnClickListener passes a click to doClick only when no other
        // debounced click is still pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_byfa, "field 'llByfa'");
        target.llByfa = finder.castView(view, R.id.ll_byfa, "field 'llByfa'");
        view = finder.findRequiredView(source, R.id.iv_hot_1, "field 'iv_hot_1'");
        target.iv_hot_1 = finder.castView(view, R.id.iv_hot_1, "field 'iv_hot_1'");
        view = finder.findRequiredView(source, R.id.iv_ggtp, "field 'iv_ggtp'");
        target.iv_ggtp = finder.castView(view, R.id.iv_ggtp, "field 'iv_ggtp'");
        view = finder.findRequiredView(source, R.id.iv_hot_2, "field 'iv_hot_2'");
        target.iv_hot_2 = finder.castView(view, R.id.iv_hot_2, "field 'iv_hot_2'");
        view = finder.findRequiredView(source, R.id.iv_hot_3, "field 'iv_hot_3'");
        target.iv_hot_3 = finder.castView(view, R.id.iv_hot_3, "field 'iv_hot_3'");
        view = finder.findRequiredView(source, R.id.iv_hot_4, "field 'iv_hot_4'");
        target.iv_hot_4 = finder.castView(view, R.id.iv_hot_4, "field 'iv_hot_4'");
        view = finder.findRequiredView(source, R.id.iv_hot_5, "field 'iv_hot_5'");
        target.iv_hot_5 = finder.castView(view, R.id.iv_hot_5, "field 'iv_hot_5'");
        view = finder.findRequiredView(source, R.id.ll_tianqi, "field 'll_tianqi'");
        target.ll_tianqi = finder.castView(view, R.id.ll_tianqi, "field 'll_tianqi'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_zhou, "field 'tv_zhou'");
        target.tv_zhou = finder.castView(view, R.id.tv_zhou, "field 'tv_zhou'");
        view = finder.findRequiredView(source, R.id.iv_tianqi, "field 'iv_tianqi'");
        target.iv_tianqi = finder.castView(view, R.id.iv_tianqi, "field 'iv_tianqi'");
        view = finder.findRequiredView(source, R.id.tv_wendu, "field 'tv_wendu'");
        target.tv_wendu = finder.castView(view, R.id.tv_wendu, "field 'tv_wendu'");
        view = finder.findRequiredView(source, R.id.tv_xianxing, "field 'tv_xianxing'");
        target.tv_xianxing = finder.castView(view, R.id.tv_xianxing, "field 'tv_xianxing'");
        // Same field-plus-listener pattern as rl_gengduo; onViewClicked tells the two apart by
        // view id.
        view = finder.findRequiredView(source, R.id.ll_xcdk, "field 'll_xcdk' and method 'onViewClicked'");
        target.ll_xcdk = finder.castView(view, R.id.ll_xcdk, "field 'll_xcdk'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        // From here on views get a listener but no field, yet each id is still required and must
        // exist in the header layout.
        view = finder.findRequiredView(source, R.id.ll_baoyang, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_kxlm, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_penqi, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_weixiu, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_chongzhi, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_mrlm, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        // ll_xiche also has a field on HomeAdapter itself, filled by that class's own injector; in
        // the header it only receives this listener.
        view = finder.findRequiredView(source, R.id.ll_xiche, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_tjac, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ggcx, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        // Every listener forwards to the same onViewClicked, which switches on the view id; an id
        // added here without a matching case there does nothing.
        view = finder.findRequiredView(source, R.id.tv_goBY, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
    }

    /**
     * Only fields are set to null. The click listeners stay on their views and still hold target,
     * and views that had only a listener have nothing to clear.
     */
    @Override public void reset(T target) {
        target.roll_view_pager = null;
        target.iv_xian = null;
        target.mv = null;
        target.gvPinpai = null;
        target.llTjac = null;
        target.tvChexing = null;
        target.ivct = null;
        target.tv_gengduo = null;
        target.dl_View = null;
        target.rl_gengduo = null;
        target.llByfa = null;
        target.iv_hot_1 = null;
        target.iv_ggtp = null;
        target.iv_hot_2 = null;
        target.iv_hot_3 = null;
        target.iv_hot_4 = null;
        target.iv_hot_5 = null;
        target.ll_tianqi = null;
        target.tv_time = null;
        target.tv_zhou = null;
        target.iv_tianqi = null;
        target.tv_wendu = null;
        target.tv_xianxing = null;
        target.ll_xcdk = null;
    }
}
