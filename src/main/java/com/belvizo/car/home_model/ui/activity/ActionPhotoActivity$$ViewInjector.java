/*
 * Binds ten views of the photo screen into the activity's fields and connects three of them to its
 * click handler. inject looks up each id through the ButterKnife Finder and casts the view to the
 * field's type. For the avatar image, the back bar and the second frame, it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. reset clears the same fields. inject
 * only works after the layout is set, because every lookup searches the source's view tree.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class ActionPhotoActivity$$ViewInjector<T extends ActionPhotoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, so each listener must be attached right
        // after its own lookup and before the variable is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.iv_touxaing, "field 'ivTouxaing' and method 'onViewClicked'");
        // findRequiredView throws when the id is missing, and castView throws when the type does
        // not match; the description string only shapes that error message.
        target.ivTouxaing = (ImageView) finder.castView(view, R.id.iv_touxaing, "field 'ivTouxaing'");
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        target.rl_back = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rl_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups whose description lacks "and method" get no listener and only fill the field.
        view = finder.findRequiredView(source, R.id.iv_tinghcengpai, "field 'ivTinghcengpai'");
        target.ivTinghcengpai = (ImageView) finder.castView(view, R.id.iv_tinghcengpai, "field 'ivTinghcengpai'");
        view = finder.findRequiredView(source, R.id.frame1, "field 'frame1'");
        target.frame1 = (FrameLayout) finder.castView(view, R.id.frame1, "field 'frame1'");
        view = finder.findRequiredView(source, R.id.iv_hengfu1, "field 'ivHengfu1'");
        target.ivHengfu1 = (ImageView) finder.castView(view, R.id.iv_hengfu1, "field 'ivHengfu1'");
        // frame2 is the only frame wired to clicks; onViewClicked uses it to gate entry to the
        // draw screen.
        view = finder.findRequiredView(source, R.id.frame2, "field 'frame2' and method 'onViewClicked'");
        target.frame2 = (FrameLayout) finder.castView(view, R.id.frame2, "field 'frame2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hengfu2, "field 'ivHengfu2'");
        target.ivHengfu2 = (ImageView) finder.castView(view, R.id.iv_hengfu2, "field 'ivHengfu2'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        view = finder.findRequiredView(source, R.id.frame3, "field 'frame3'");
        target.frame3 = (FrameLayout) finder.castView(view, R.id.frame3, "field 'frame3'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
        target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
    }

    @Override
    public void reset(T target) {
        target.ivTouxaing = null;
        target.rl_back = null;
        target.ivTinghcengpai = null;
        target.frame1 = null;
        target.ivHengfu1 = null;
        target.frame2 = null;
        target.ivHengfu2 = null;
        target.marqueeView = null;
        target.frame3 = null;
        target.tv_next = null;
    }
}
