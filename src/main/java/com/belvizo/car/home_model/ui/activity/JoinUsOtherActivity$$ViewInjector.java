/*
 * Binds the activity's views to its fields by resource id and wires the join button, and reset
 * clears the same fields again. Each lookup uses findRequiredView, so a layout lacking any of
 * these ids fails during inject. The quoted descriptions name the field in that failure.
 */
package com.belvizo.car.home_model.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyGridView;
import com.lzy.ninegrid.NineGridView;

public class JoinUsOtherActivity$$ViewInjector<T extends JoinUsOtherActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
        target.gv = finder.castView(view, R.id.gv, "field 'gv'");
        view = finder.findRequiredView(source, R.id.et_1, "field 'et1'");
        target.et1 = finder.castView(view, R.id.et_1, "field 'et1'");
        view = finder.findRequiredView(source, R.id.et_2, "field 'et2'");
        target.et2 = finder.castView(view, R.id.et_2, "field 'et2'");
        view = finder.findRequiredView(source, R.id.et_3, "field 'et3'");
        target.et3 = finder.castView(view, R.id.et_3, "field 'et3'");
        view = finder.findRequiredView(source, R.id.et_4, "field 'et4'");
        target.et4 = finder.castView(view, R.id.et_4, "field 'et4'");
        view = finder.findRequiredView(source, R.id.et_5, "field 'et5'");
        target.et5 = finder.castView(view, R.id.et_5, "field 'et5'");
        view = finder.findRequiredView(source, R.id.et_6, "field 'et6'");
        target.et6 = finder.castView(view, R.id.et_6, "field 'et6'");
        view = finder.findRequiredView(source, R.id.bt_join, "field 'btJoin' and method 'onViewClicked'");
        target.btJoin = finder.castView(view, R.id.bt_join, "field 'btJoin'");
        // The listener goes on whatever view holds at this point, so this call must stay right
        // after the bt_join lookup; the debouncing base class ignores repeated clicks in quick
        // succession and forwards the rest to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ngv, "field 'ngv'");
        target.ngv = finder.castView(view, R.id.ngv, "field 'ngv'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    }

    /**
     * Nulls every field that inject set, so the activity drops its references to those views; the
     * button's listener is not removed here.
     */
    @Override
    public void reset(T target) {
        target.gv = null;
        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.et6 = null;
        target.btJoin = null;
        target.ngv = null;
        target.progress = null;
        target.ivStatus = null;
    }
}
