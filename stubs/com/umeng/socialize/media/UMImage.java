// Stand-in for UMImage of the Umeng share SDK (not served by the registries).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share. The share stand-in hands media to no app, so nothing is kept.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
