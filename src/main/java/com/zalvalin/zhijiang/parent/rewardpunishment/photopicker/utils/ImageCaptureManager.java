package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Builds camera intents that write into a new file under the app's external Pictures dir
 * (shared through the FileProvider, see res/xml/file_paths.xml) and remembers that file's path.
 */
public class ImageCaptureManager {

    public static final int PHOTO_SELECT_MAX = 9;
    /** Request code of a photo capture; the callers pass 1 (selectIndex) themselves. */
    public static final int REQUEST_TAKE_PHOTO = 1;
    private static final String AUTHORITY = "com.zalvalin.zhijiang.parent.rewardpunishment.fileprovider";

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        return captureIntent(MediaStore.ACTION_IMAGE_CAPTURE, "IMG_", ".jpg");
    }

    public Intent dispatchTakeVideoIntent() throws IOException {
        return captureIntent(MediaStore.ACTION_VIDEO_CAPTURE, "VID_", ".mp4");
    }

    private Intent captureIntent(String action, String prefix, String suffix) throws IOException {
        File file = File.createTempFile(prefix, suffix, mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        mCurrentPhotoPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(mContext, AUTHORITY, file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Asks the media scanner to add the captured file to the gallery. */
    public void galleryAddPic() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(mCurrentPhotoPath)));
        mContext.sendBroadcast(scanIntent);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
