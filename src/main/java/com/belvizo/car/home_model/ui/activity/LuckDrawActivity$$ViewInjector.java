/*
 * Connects LuckDrawActivity to its layout. inject looks up eleven views in the source and stores
 * each one in the matching activity field. It also gives each view a click listener that forwards
 * to the activity's single onViewClicked handler. reset undoes only the field side, by nulling
 * those same eleven fields. inject must run after the activity's content view is set, because
 * every lookup is required.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

/**
 * T is bounded to LuckDrawActivity so this code can assign the activity's package-private view
 * fields and call onViewClicked directly; that works because both classes sit in the same package.
 */
public class LuckDrawActivity$$ViewInjector<T extends com.belvizo.car.home_model.ui.activity.LuckDrawActivity> implements ButterKnife.Injector<T> {
    /**
     * Each of the eleven blocks repeats three steps in the same order: find the view by id, cast
     * it and store it in the field, then attach the listener. findRequiredView throws if the id is
     * absent from source, so a layout lacking any of these ids fails here instead of leaving a
     * null field to fail later.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when the view is missing, and it
        // names both the field and the handler that needed it.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        // castView converts the found View to the field's declared type: RelativeLayout here and
        // ImageView for the ten image views below. A view of another type fails with the same
        // description.
        target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            // The clicked view is passed through unchanged; onViewClicked tells the eleven sources
            // apart by view.getId().
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        // The nine tile blocks differ only in id and field name, and all of them feed the same
        // handler as the back and share views.
        view = finder.findRequiredView(source, R.id.iv_wazi1, "field 'ivWazi1' and method 'onViewClicked'");
        target.ivWazi1 = finder.castView(view, R.id.iv_wazi1, "field 'ivWazi1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi2, "field 'ivWazi2' and method 'onViewClicked'");
        target.ivWazi2 = finder.castView(view, R.id.iv_wazi2, "field 'ivWazi2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi3, "field 'ivWazi3' and method 'onViewClicked'");
        target.ivWazi3 = finder.castView(view, R.id.iv_wazi3, "field 'ivWazi3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi4, "field 'ivWazi4' and method 'onViewClicked'");
        target.ivWazi4 = finder.castView(view, R.id.iv_wazi4, "field 'ivWazi4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi5, "field 'ivWazi5' and method 'onViewClicked'");
        target.ivWazi5 = finder.castView(view, R.id.iv_wazi5, "field 'ivWazi5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi6, "field 'ivWazi6' and method 'onViewClicked'");
        target.ivWazi6 = finder.castView(view, R.id.iv_wazi6, "field 'ivWazi6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi7, "field 'ivWazi7' and method 'onViewClicked'");
        target.ivWazi7 = finder.castView(view, R.id.iv_wazi7, "field 'ivWazi7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi8, "field 'ivWazi8' and method 'onViewClicked'");
        target.ivWazi8 = finder.castView(view, R.id.iv_wazi8, "field 'ivWazi8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_wazi9, "field 'ivWazi9' and method 'onViewClicked'");
        target.ivWazi9 = finder.castView(view, R.id.iv_wazi9, "field 'ivWazi9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    }

    /**
     * Nulls all eleven fields so the activity stops holding its views; the click listeners stay
     * attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.rl_back = null;
        target.ivShare = null;
        target.ivWazi1 = null;
        target.ivWazi2 = null;
        target.ivWazi3 = null;
        target.ivWazi4 = null;
        target.ivWazi5 = null;
        target.ivWazi6 = null;
        target.ivWazi7 = null;
        target.ivWazi8 = null;
        target.ivWazi9 = null;
    }
}
