/*
 * Builds a picker request, starts it, and sorts out the answer. PickBuilder collects extras in one
 * Intent, and start aims it at PhotoPickerActivity. onActivityResult splits the result four ways.
 * A non-OK code is a cancel. A missing list is a failure. PhotoPreview.REQUEST_CODE is a preview
 * return. Any other request code counts as a pick, so picks must not use 666 as their request
 * code.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens PhotoPickerActivity and hands its result (or PhotoPagerActivity's) to a PickHandler.
 * Both screens answer the whole list of paths under KEY_SELECTED_PHOTOS.
 */
public class PhotoPickUtils {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_PHOTO_COUNT = "PHOTO_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SELECTED = "SELECTED";

    public static PickBuilder startPick() {
        return new PickBuilder();
    }

    public static class PickBuilder {
        /**
         * One Intent per builder; each setter adds to it, and start reuses its extras.
         */
        private final Intent intent = new Intent();

        public PickBuilder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_PHOTO_COUNT, photoCount);
            return this;
        }

        public PickBuilder setShowCamera(boolean showCamera) {
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        public PickBuilder setSelected(ArrayList<String> selected) {
            intent.putStringArrayListExtra(EXTRA_SELECTED, selected);
            return this;
        }

        /** Both callers pick photos (type 1), the only type the picker lists. */
        public PickBuilder setSelectType(int selectType) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            intent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler pickHandler) {
        // The picker's cancel finishes without a result, which arrives here as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            pickHandler.onPickCancle(requestCode);
            return;
        }
        // data may be null, which also counts as a failure.
        ArrayList<String> photos = data == null ? null : data.getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        if (photos == null) {
            pickHandler.onPickFail("选择图片失败", requestCode);
        } else if (requestCode == PhotoPreview.REQUEST_CODE) {
            pickHandler.onPreviewBack(photos, requestCode);
        } else {
            pickHandler.onPickSuccess(photos, requestCode);
        }
    }

    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos, int requestCode);

        void onPreviewBack(ArrayList<String> photos, int requestCode);

        void onPickFail(String error, int requestCode);

        void onPickCancle(int requestCode);
    }
}
