package com.belvizo.car.community_model.csveiw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Loading area of a screen, shown while a request runs and hidden when it ends. Its content comes
 * from the layout that declares it.
 */
public class LinearLayoutLoading extends LinearLayout {

    public LinearLayoutLoading(Context context) {
        super(context);
    }

    public LinearLayoutLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
