// Stand-in for the photo picker's PhotoPreviewIntent (library not served by the registries).
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.foamtrace.photopicker.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * Opens the picker's preview of the given photos; the photos left after deleting come back as the
 * "preview_result" string list extra.
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPickerActivity.class);
        putExtra(PhotoPickerActivity.EXTRA_PREVIEW, true);
    }

    public void setCurrentItem(int position) {
        putExtra(PhotoPickerActivity.EXTRA_CURRENT, position);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED, paths);
    }
}
