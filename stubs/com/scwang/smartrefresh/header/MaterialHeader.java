// Stand-in for SmartRefreshLayout's MaterialHeader (library not served by the registries).
package com.scwang.smartrefresh.header;

import android.content.Context;

/**
 * The look of the refresh header: the material spinner of the refresh layout, in the colours set
 * here. The spinner has no bezier wave behind it, so that setting changes nothing.
 */
public class MaterialHeader {

    private int[] colors;

    public MaterialHeader(Context context) {
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        this.colors = colors;
        return this;
    }

    public int[] getColorSchemeColors() {
        return colors;
    }
}
