/*
 * A grid picker over the device's image files. It shares its photos and selected lists with
 * PhotoGridAdapter by reference. The adapter changes selected on taps and calls updateDone, and
 * its camera cell calls openCamera. A capture result goes into both lists before the grid is
 * refreshed. Done returns the selection, and cancel finishes with no result.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.adapter.PhotoGridAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.utils.ImageCaptureManager;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Gallery picker: lists the device's images from MediaStore, newest first, and returns the selected
 * paths under PhotoPickUtils.KEY_SELECTED_PHOTOS.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    /**
     * Final, so the reference the adapter holds stays valid; captured photos are inserted at its
     * front.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxCount;
    private TextView tvDone;
    private PhotoGridAdapter adapter;
    private ImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopicker_activity_picker);
        Intent intent = getIntent();
        // A missing extra allows up to 9.
        maxCount = intent.getIntExtra(PhotoPickUtils.EXTRA_PHOTO_COUNT, ImageCaptureManager.PHOTO_SELECT_MAX);
        ArrayList<String> preSelected = intent.getStringArrayListExtra(PhotoPickUtils.EXTRA_SELECTED);
        // A copy, so taps in the picker do not change the caller's list until done returns it.
        selected = preSelected == null ? new ArrayList<>() : new ArrayList<>(preSelected);
        captureManager = new ImageCaptureManager(this);

        // The DATA column holds the file path, and the newest images come first. A null cursor
        // leaves the grid empty apart from the camera cell.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }

        tvDone = findViewById(R.id.tv_picker_done);
        tvDone.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickUtils.KEY_SELECTED_PHOTOS, selected));
            finish();
        });
        // No result is set, so the caller gets RESULT_CANCELED.
        findViewById(R.id.tv_picker_cancel).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_photos);
        // A grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter(this, photos, selected, maxCount,
                intent.getBooleanExtra(PhotoPickUtils.EXTRA_SHOW_CAMERA, false));
        recyclerView.setAdapter(adapter);
        // Shows the starting count, for example "2" of "9" when two paths were preselected.
        updateDone();
    }

    public void updateDone() {
        tvDone.setText(getString(R.string.__picker_done, selected.size(), maxCount));
    }

    public void openCamera() {
        try {
            // If the target file cannot be created, the error is logged and the camera is not
            // opened.
            startActivityForResult(captureManager.dispatchTakePictureIntent(), ImageCaptureManager.REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, and any other request, change nothing.
        if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            // Placed at the front, so it shows right after the camera cell.
            photos.add(0, path);
            // When the selection is full, the new photo is listed but not selected.
            if (selected.size() < maxCount) {
                selected.add(path);
            }
            // A full refresh, because an insert shifts every position.
            adapter.notifyDataSetChanged();
            updateDone();
        }
    }
}
