/*
 * Binds the splash screen's views to the fields of a SplashActivity and routes taps on the skip
 * countdown to its click handler. inject looks up each view by id with findRequiredView, which
 * fails with the given description if the layout lacks that view, then casts it to the field's
 * type. reset later clears the same five fields.
 */
package com.belvizo.car.global;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class SplashActivity$$ViewInjector<T extends SplashActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_versionName, "field 'tv_versionName'");
        target.tv_versionName = finder.castView(view, R.id.tv_versionName, "field 'tv_versionName'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.iv_guanggao, "field 'iv_guanggao'");
        target.iv_guanggao = finder.castView(view, R.id.iv_guanggao, "field 'iv_guanggao'");
        view = finder.findRequiredView(source, R.id.start_skip, "field 'start_skip'");
        target.start_skip = finder.castView(view, R.id.start_skip, "field 'start_skip'");
        view = finder.findRequiredView(source, R.id.start_skip_count_down, "field 'start_skip_count_down' and method 'onClickListener'");
        target.start_skip_count_down = finder.castView(view, R.id.start_skip_count_down, "field 'start_skip_count_down'");
        // The listener goes on the same view just stored in start_skip_count_down;
        // DebouncingOnClickListener passes each click it accepts to target.onClickListener along
        // with the clicked view.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onClickListener(
                p0
              );
            }
          });
    }

    /**
     * Clears exactly the five fields inject assigned, dropping the activity's references to those
     * views; the click listener set in inject is left on the view.
     */
    @Override public void reset(T target) {
      target.tv_versionName = null;
      target.progressBar = null;
      target.iv_guanggao = null;
      target.start_skip = null;
      target.start_skip_count_down = null;
    }
  }
