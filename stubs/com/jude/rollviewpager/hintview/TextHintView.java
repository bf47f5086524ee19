// Stand-in for RollViewPager's TextHintView (library not served by the registries).
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the current page as "n/total".
 */
public class TextHintView extends TextView implements HintView {

    private int length;

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.RIGHT);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    @Override
    public void initView(int length) {
        this.length = length;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        setText(length == 0 ? "" : (current + 1) + "/" + length);
    }
}
