/*
 * Binds ReviewDetailsActivity's web view, reply field, send button, input row and progress bar by
 * id, wires the send button to the activity's click handler, and clears the fields in reset.
 */
package com.belvizo.car.community_model.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;

public class ReviewDetailsActivity$$ViewInjector<T extends ReviewDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb, "field 'wb'");
    target.wb = finder.castView(view, R.id.wb, "field 'wb'");
    view = finder.findRequiredView(source, R.id.et_reply, "field 'etReply'");
    target.etReply = finder.castView(view, R.id.et_reply, "field 'etReply'");
    // The description names both the field and the method because this one view feeds the bt_send
    // field and the onViewClicked handler.
    view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
    target.bt_send = finder.castView(view, R.id.bt_send, "field 'bt_send'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so one tap sends one reply.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
    target.ll_layout = finder.castView(view, R.id.ll_layout, "field 'll_layout'");
    view = finder.findRequiredView(source, R.id.pg, "field 'pg'");
    target.pg = finder.castView(view, R.id.pg, "field 'pg'");
  }

  /**
   * Nulls every bound field, including the send button, so no old views stay referenced after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.wb = null;
    target.etReply = null;
    target.bt_send = null;
    target.ll_layout = null;
    target.pg = null;
  }
}
