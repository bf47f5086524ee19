/*
 * A TextView that always draws its text with a line through it.
 */
package com.belvizo.car.ui.costomview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for an original price: its text is struck through.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        // Every constructor calls init, so the strike-through applies whether the view is made in
        // code or inflated from XML.
        super(context);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // OR-ing into the existing flags keeps the paint's other settings, and anti-aliasing
        // smooths the drawn line.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
