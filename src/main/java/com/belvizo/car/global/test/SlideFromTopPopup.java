/*
 * Builds its content in code: one 45dp row of text per TITLES entry, stacked vertically on white,
 * sized from the screen density. A row click closes the popup and then passes that row's index, as
 * a string, to the listener. The popup spans the full width, wraps its height and closes on a
 * touch outside it.
 */
package com.belvizo.car.global.test;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Sort choices that drop down under the store list's filter row: "0" orders by location, "1" by
 * rating. A choice goes to the listener and closes the popup.
 */
public class SlideFromTopPopup extends PopupWindow {
    /**
     * Position is the type sent: reordering these entries changes which string each choice
     * reports.
     */
    private static final String[] TITLES = {"地理位置", "评价高低"};

    private OnClickInterFace onClickInterFace;

    public SlideFromTopPopup(Activity activity, OnClickInterFace onClickInterFace) {
        super(activity);
        this.onClickInterFace = onClickInterFace;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TITLES.length; i++) {
            // Captured per row by its click listener: the first row reports "0", the second "1".
            final String type = String.valueOf(i);
            TextView textView = new TextView(activity);
            textView.setText(TITLES[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Pixels from dp by hand: 15 at density 2.0 gives 30 px of side padding.
            textView.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (SlideFromTopPopup.this.onClickInterFace != null) {
                        SlideFromTopPopup.this.onClickInterFace.OnShaiXuanListener(type);
                    }
                }
            });
            layout.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, so Back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup on older Android
        // releases.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the choices right below the anchor.
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnClickInterFace {
        void OnShaiXuanListener(String type);
    }
}
