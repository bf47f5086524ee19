/*
 * Binds the two views MyVoucherXiCheActivity uses: inject finds ll_no_voucher and rv_vocher by id
 * through the Finder and casts them into the target's fields, and reset sets both fields back to
 * null.
 */
package com.belvizo.car.home_model.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MyVoucherXiCheActivity$$ViewInjector<T extends MyVoucherXiCheActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error ButterKnife raises when the id is
        // missing.
        view = finder.findRequiredView(source, R.id.ll_no_voucher, "field 'll_no_voucher'");
        target.ll_no_voucher = finder.castView(view, R.id.ll_no_voucher, "field 'll_no_voucher'");
        view = finder.findRequiredView(source, R.id.rv_vocher, "field 'rv_vocher'");
        target.rv_vocher = finder.castView(view, R.id.rv_vocher, "field 'rv_vocher'");
    }

    @Override public void reset(T target) {
        target.ll_no_voucher = null;
        target.rv_vocher = null;
    }
}
