package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

// Stand-in for PhotoPicker's preview: shows one photo of the list; back returns the list.
public class PhotoPreview {
    public static final int REQUEST_CODE = 666;
    static final String EXTRA_CURRENT_ITEM = "current_item";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        /**
         * PhotoPicker previews in its own swipeable pager activity; this stub reuses the picker
         * activity in preview mode.
         */
        private final Intent intent = new Intent().putExtra(PhotoPickerActivity.EXTRA_PREVIEW, true);

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photoPaths);
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, PhotoPickerActivity.class), REQUEST_CODE);
        }
    }
}
