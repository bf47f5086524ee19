// Stand-in for the image loader base class of the Banner library (not served by the registries).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * What Banner asks of the app: a view for each page and the loading of one image path into it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
