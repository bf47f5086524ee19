/*
 * Binds the evaluation screen's five views into the activity's fields. inject looks up each view
 * by its resource ID in the source and casts it to the field's type, and reset sets the same five
 * fields back to null so the activity stops holding view references.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvizo.car.R;
import com.belvizo.car.ui.costomview.MyGridView;
import com.hedgehog.ratingbar.RatingBar;

public class EvaluateActivity$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.EvaluateActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the target field, so a missing ID or a wrong view type can
        // be reported against that field rather than only against a bare ID.
        view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = (EditText) finder.castView(view, R.id.et_message, "field 'etMessage'");
        view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (MyGridView) finder.castView(view, R.id.gv, "field 'gv'");
        view = finder.findRequiredView(source, R.id.service_ratingbar, "field 'serviceRatingBar'");
    target.serviceRatingBar = (RatingBar) finder.castView(view, R.id.service_ratingbar, "field 'serviceRatingBar'");
        view = finder.findRequiredView(source, R.id.set_ratingbar, "field 'setRatingBar'");
    target.setRatingBar = (RatingBar) finder.castView(view, R.id.set_ratingbar, "field 'setRatingBar'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void reset(T target) {
    target.etMessage = null;
    target.gv = null;
    target.serviceRatingBar = null;
    target.setRatingBar = null;
    target.progress = null;
  }
}
