/*
 * Wires the address management screen's views into the activity. It looks up the list, the add
 * button and the loading layout by id, casting each into its field. Clicks on the add button and
 * on the title bar's right text are routed to onClickListener. Each lookup is required, so a view
 * missing from the layout fails inside inject. reset clears only the three fields, and the click
 * listeners stay on their views.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class AddressAdministrationActivity$$ViewInjector<T extends AddressAdministrationActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_dizhi, "field 'rv_dizhi'");
        target.rv_dizhi = finder.castView(view, R.id.rv_dizhi, "field 'rv_dizhi'");
        view = finder.findRequiredView(source, R.id.tv_add_adress, "field 'tv_add_adress' and method 'onClickListener'");
        target.tv_add_adress = finder.castView(view, R.id.tv_add_adress, "field 'tv_add_adress'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before passing the view to
        // onClickListener, where view.getId() tells the two buttons apart.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClickListener(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        // text_right gets only a click listener here; no field is assigned from this lookup.
        view = finder.findRequiredView(source, R.id.text_right, "method 'onClickListener'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClickListener(p0);
                }
            });
    }

    @Override public void reset(T target) {
        target.rv_dizhi = null;
        target.tv_add_adress = null;
        target.ll_loading = null;
    }
}
