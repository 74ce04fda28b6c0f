/*
 * A RecyclerView adapter for the picker grid. It holds the activity's own photos and selected
 * lists, so each change it makes appears directly in the picker's result. When the camera cell is
 * shown, every photo sits one position later. Taps change selected and then ask the activity to
 * refresh its count. The duration helpers are static and do not depend on the adapter's state.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.adapter;

import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickerActivity;

import java.util.List;
import java.util.Locale;

/**
 * Grid of the picker: an optional camera cell first, then one cell per path. A tap toggles the
 * path in the selected list, up to maxCount.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {

    /**
     * Typed as PhotoPickerActivity so cells can call openCamera and updateDone.
     */
    private final PhotoPickerActivity activity;
    private final List<String> photos;
    /**
     * The same list object the activity returns on done.
     */
    private final List<String> selected;
    private final int maxCount;
    private final boolean showCamera;

    public PhotoGridAdapter(PhotoPickerActivity activity, List<String> photos, List<String> selected,
                            int maxCount, boolean showCamera) {
        this.activity = activity;
        this.photos = photos;
        this.selected = selected;
        this.maxCount = maxCount;
        this.showCamera = showCamera;
    }

    /** Duration of a local media file in milliseconds, 0 when it cannot be read. */
    public static long getDuration(String path) {
        // Released in the finally block on every path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration gives 0, and an unreadable file or a bad number ends in the catch
            // with 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Duration of a local media file as "mm:ss", e.g. 75000 ms gives "01:15". */
    public static String getLocalVideoDuration(String path) {
        // Integer division drops the milliseconds, and minutes are not capped. For example,
        // 3599999 ms gives "59:59", and 3600000 ms gives "60:00".
        long seconds = getDuration(path) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photopicker_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Holders are recycled, so the camera cell sets every view it uses and its own click.
        if (showCamera && position == 0) {
            holder.ivPhoto.setImageResource(R.drawable.photopicker_camera);
            holder.tvCamera.setVisibility(View.VISIBLE);
            holder.vSelected.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> activity.openCamera());
            return;
        }
        // With the camera cell shown, position 1 is photos[0].
        final String path = photos.get(showCamera ? position - 1 : position);
        // Resets a holder that may have been the camera cell before.
        holder.tvCamera.setVisibility(View.GONE);
        holder.vSelected.setVisibility(View.VISIBLE);
        // contains compares strings by value, so duplicate paths share one selected state.
        holder.vSelected.setSelected(selected.contains(path));
        Glide.with(activity).load(path).placeholder(R.drawable.photopicker_placeholder)
                .centerCrop().dontAnimate().into(holder.ivPhoto);
        // The listener is replaced on each bind and keeps this bind's path.
        holder.itemView.setOnClickListener(v -> {
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= maxCount) {
                Toast.makeText(activity, activity.getString(R.string.__picker_over_max, maxCount), Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(path);
            }
            // Only this cell is updated, not the whole grid.
            holder.vSelected.setSelected(selected.contains(path));
            activity.updateDone();
        });
    }

    @Override
    public int getItemCount() {
        // One extra cell for the camera when it is shown.
        return showCamera ? photos.size() + 1 : photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final View tvCamera;
        final View vSelected;

        PhotoHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvCamera = itemView.findViewById(R.id.tv_camera);
            vSelected = itemView.findViewById(R.id.v_selected);
        }
    }
}
