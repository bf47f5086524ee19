/*
 * Binds nine LoginActivity view fields from the layout by id and wires two click handlers, so
 * ButterKnife.inject(this) must run after setContentView. Each findRequiredView looks a view up in
 * source and fails if it is absent; castView then casts the view to the field's type. reset nulls
 * the same nine fields, dropping the references to the views.
 */
package com.belvizo.car.login_model.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class LoginActivity$$ViewInjector<T extends com.belvizo.car.login_model.ui.activity.LoginActivity>  implements ButterKnife.Injector<T>  {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
		// The quoted text only names the field in the error raised when the id is missing from the
		// layout.
		view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
		view = (View) finder.findRequiredView(source, R.id.rb_mmdl, "field 'rbMmdl'");
        target.rbMmdl = finder.castView(view, R.id.rb_mmdl, "field 'rbMmdl'");
		view = (View) finder.findRequiredView(source, R.id.rb_yzmdl, "field 'rbYzmdl'");
        target.rbYzmdl = finder.castView(view, R.id.rb_yzmdl, "field 'rbYzmdl'");
		view = (View) finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
		// bt_login and fpw both route to the single onViewClicked method, which tells them apart
		// by view id.
		view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap starts one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View view) {
                target.onViewClicked(view);
            }
        });
		view = (View) finder.findRequiredView(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
        target.swipeCaptchaView = finder.castView(view, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
		view = (View) finder.findRequiredView(source, R.id.dragBar, "field 'dragBar'");
        target.dragBar = finder.castView(view, R.id.dragBar, "field 'dragBar'");
		view = (View) finder.findRequiredView(source, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
        target.rl_swipecaptcha = finder.castView(view, R.id.rl_swipecaptcha, "field 'rl_swipecaptcha'");
		view = (View) finder.findRequiredView(source, R.id.fpw, "field 'fpw' and method 'onViewClicked'");
        target.fpw = finder.castView(view, R.id.fpw, "field 'fpw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View view) {
                target.onViewClicked(view);
            }
        });
    }


    /**
     * This method must clear exactly the fields inject sets; a field added to one method needs a
     * matching line in the other.
     */
    @Override
    public void reset(T target) {
        target.viewpager = null;
        target.rbMmdl = null;
        target.rbYzmdl = null;
        target.rg = null;
        target.btLogin = null;
        target.swipeCaptchaView = null;
        target.dragBar = null;
        target.rl_swipecaptcha = null;
        target.fpw = null;
    }
}
