/*
 * Binds the views of MainActivity: the fragment container, the loading overlay, the bottom tab
 * bar, the gift overlay with its animated image, the claim and close buttons, and one
 * city-dependent frame. inject looks up each id, casts it into the field, and attaches debouncing
 * listeners to the claim and close buttons. Both listeners forward the clicked view to the same
 * OnViewClicker handler, which tells the two apart by view id. reset nulls every bound field.
 */
package com.belvizo.car.global;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_fragment_container, "field 'mainFragmentContainer'");
    target.mainFragmentContainer = finder.castView(view, R.id.main_fragment_container, "field 'mainFragmentContainer'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.main_bottome_switcher_container, "field 'mainBottomeSwitcherContainer'");
    target.mainBottomeSwitcherContainer = finder.castView(view, R.id.main_bottome_switcher_container, "field 'mainBottomeSwitcherContainer'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
    view = finder.findRequiredView(source, R.id.iv_libao, "field 'iv_libao'");
    target.iv_libao = finder.castView(view, R.id.iv_libao, "field 'iv_libao'");
    // The clicked view is passed on, because OnViewClicker serves both buttons and switches on its
    // id.
    view = finder.findRequiredView(source, R.id.iv_lingqu, "field 'iv_lingqu' and method 'OnViewClicker'");
    target.iv_lingqu = finder.castView(view, R.id.iv_lingqu, "field 'iv_lingqu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicker(p0);
        }
      });
    // Same handler as the claim button. Debouncing applies per click, so a quick tap on one button
    // and then the other does not fire both actions back to back.
    view = finder.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'OnViewClicker'");
    target.iv_cha = finder.castView(view, R.id.iv_cha, "field 'iv_cha'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicker(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fr_4s, "field 'fr4s'");
    target.fr4s = finder.castView(view, R.id.fr_4s, "field 'fr4s'");
  }

  /**
   * The click listeners are not removed here; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.mainFragmentContainer = null;
    target.ll_loading = null;
    target.mainBottomeSwitcherContainer = null;
    target.rl_all = null;
    target.iv_libao = null;
    target.iv_lingqu = null;
    target.iv_cha = null;
    target.fr4s = null;
  }
}
