/*
 * Binds the adapter's final row, the ViewHolder3 form, to its layout. inject fills fourteen
 * fields: two text views, nine radio buttons rb1 to rb9, the text field etQita, a clickable text
 * view and the RadioGroup rg. reset nulls them all again. The adapter's bind step attaches a
 * listener to each radio button and reads etQita, so every one of these ids must be present.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class MainTainOrderAdapter$ViewHolder3$$ViewInjector<T extends com.belvizo.car.home_model
        .ui.adapter.MainTainOrderAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is missing, and castView throws when the view is not the
     * field's type. A RadioButton id bound to another widget therefore fails here, at holder
     * creation, not later at bind time.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tip_banjin, "field 'tvTipBanjin'");
        target.tvTipBanjin = finder.castView(view, R.id.tv_tip_banjin, "field 'tvTipBanjin'");
        view = finder.findRequiredView(source, R.id.tv_yuyue_banjin, "field 'tvYuyueBanjin'");
        target.tvYuyueBanjin = finder.castView(view, R.id.tv_yuyue_banjin, "field 'tvYuyueBanjin'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
        target.rb3 = finder.castView(view, R.id.rb_3, "field 'rb3'");
        view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
        target.rb4 = finder.castView(view, R.id.rb_4, "field 'rb4'");
        view = finder.findRequiredView(source, R.id.rb_5, "field 'rb5'");
        target.rb5 = finder.castView(view, R.id.rb_5, "field 'rb5'");
        view = finder.findRequiredView(source, R.id.rb_6, "field 'rb6'");
        target.rb6 = finder.castView(view, R.id.rb_6, "field 'rb6'");
        view = finder.findRequiredView(source, R.id.rb_7, "field 'rb7'");
        target.rb7 = finder.castView(view, R.id.rb_7, "field 'rb7'");
        view = finder.findRequiredView(source, R.id.rb_8, "field 'rb8'");
        target.rb8 = finder.castView(view, R.id.rb_8, "field 'rb8'");
        view = finder.findRequiredView(source, R.id.rb_9, "field 'rb9'");
        target.rb9 = finder.castView(view, R.id.rb_9, "field 'rb9'");
        view = finder.findRequiredView(source, R.id.et_qita, "field 'etQita'");
        target.etQita = finder.castView(view, R.id.et_qita, "field 'etQita'");
        view = finder.findRequiredView(source, R.id.tv_yuyue_jiamce, "field 'tvYuyueJiamce'");
        target.tvYuyueJiamce = finder.castView(view, R.id.tv_yuyue_jiamce, "field 'tvYuyueJiamce'");
        // The adapter keeps rb1 to rb9 mutually exclusive in its own listeners rather than through
        // rg.
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    }

    /**
     * Clears every field inject set, radio buttons included, so the holder no longer refers to the
     * form's views.
     */
    @Override public void reset(T target) {
        target.tvTipBanjin = null;
        target.tvYuyueBanjin = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.rb6 = null;
        target.rb7 = null;
        target.rb8 = null;
        target.rb9 = null;
        target.etQita = null;
        target.tvYuyueJiamce = null;
        target.rg = null;
    }
}
