/*
 * A full-screen pager over the list of paths or URLs in the intent; it returns the same list as
 * its result. The result is set at the start, so every way out reports RESULT_OK with the list
 * unchanged. PhotoPickUtils passes that result on as a preview return. Pages are ImageViews
 * created on demand and filled by Glide. The title follows the selected page, and save stores the
 * bitmap of the current page in MediaStore.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

import java.util.ArrayList;

/**
 * Shows the photos of PhotoPreview in a ViewPager, opened at the current item. When saving is
 * allowed (the default), the save button stores the shown photo in the gallery.
 */
public class PhotoPagerActivity extends AppCompatActivity {

    /**
     * Never null after onCreate; the adapter, title and save all read it.
     */
    private ArrayList<String> photos;
    private ViewPager viewPager;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopicker_activity_pager);
        photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // Set before any page is shown, so the back button and the system back key both return
        // this result.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickUtils.KEY_SELECTED_PHOTOS, photos));

        tvTitle = findViewById(R.id.tv_pager_title);
        findViewById(R.id.tv_pager_back).setOnClickListener(v -> finish());
        View save = findViewById(R.id.tv_pager_save);
        // A missing extra leaves the save button visible.
        save.setVisibility(getIntent().getBooleanExtra(PhotoPreview.EXTRA_CAN_SAVE, true) ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> saveCurrent());

        viewPager = findViewById(R.id.vp_photos);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so the views are
                // compared by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoPagerActivity.this);
                Glide.with(PhotoPagerActivity.this).load(photos.get(position))
                        .placeholder(R.drawable.photopicker_placeholder).into(imageView);
                // destroyItem later removes this same view.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // No page change is dispatched when the item is already current (for example index 0). The
        // explicit updateTitle below covers that case.
        viewPager.setCurrentItem(getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0));
        updateTitle();
    }

    private void updateTitle() {
        // For example, index 2 of 5 photos shows "3/5", and an empty list shows nothing.
        tvTitle.setText(photos.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void saveCurrent() {
        // Guards against get() on an empty list.
        if (photos.isEmpty()) {
            return;
        }
        // Glide decodes a local path or a URL alike into a Bitmap.
        Glide.with(this).load(photos.get(viewPager.getCurrentItem())).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // insertImage returns null when the insert fails, which chooses the failure toast.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), resource, "", "");
                Toast.makeText(PhotoPagerActivity.this, url != null ? R.string.__picker_saved : R.string.__picker_save_fail,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
