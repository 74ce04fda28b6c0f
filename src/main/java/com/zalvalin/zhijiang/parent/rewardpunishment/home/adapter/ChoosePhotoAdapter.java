/*
 * Shows picked photo paths in a RecyclerView, optionally followed by an add-photo tile and a
 * recording tile. getItemCount decides how many slots exist from the photo count, isChange and
 * isluyin. onBindChoosePhotoHolder then maps each position to its kind: the last position is the
 * recording when isluyin is set, position photoPaths.size() is the add tile when there is room and
 * isChange is set, and every other position is a photo. Taps are forwarded to PhotoSelectListener
 * or RecordSelectListener, and a photo tap opens PhotoPreview. The recording path and duration
 * live in the adapter, filled by refreshRecord and cleared by the recording's delete button.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPreview;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.adapter.PhotoGridAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.utils.ImageCaptureManager;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PhotoSelectListener photoSelectListener;
    private RecordSelectListener recordSelectListener;
    /**
     * When true, the last item is reserved for the recording tile, both in getItemCount and when
     * binding.
     */
    private boolean isluyin = false;
    /**
     * When false, no add tile is counted or drawn and photo delete buttons stay hidden.
     */
    private boolean isChange = true;
    /**
     * Only passed to PhotoPreview when false; when true the builder keeps its own default.
     */
    private boolean canSave = true;
    /**
     * audio_src is null until a recording is set and "" after it is deleted; both count as empty
     * and show the record button. time holds the duration text from
     * PhotoGridAdapter.getLocalVideoDuration.
     */
    private String audio_src, time;

    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    /**
     * @param audio_src 本地录音的路径
     */
    public void refreshRecord(String audio_src) {
        // A null or empty path is ignored, so this method cannot clear a recording; only the
        // delete click on the recording tile does that.
        if (audio_src != null && !TextUtils.isEmpty(audio_src)) {
            this.audio_src = audio_src;
            this.time = PhotoGridAdapter.getLocalVideoDuration(audio_src);
            notifyDataSetChanged();
        }
    }

    /**
     * photoPaths must not be null, because getItemCount reads its size. Photo taps cast it to
     * ArrayList, so it must be an ArrayList.
     */
    public ChoosePhotoAdapter(Context context, List<String> photoPaths) {
        this.context = context;
        this.photoPaths = photoPaths;
    }

    private List<String> photoPaths;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every slot uses the same layout; what it shows is decided only when it is bound.
        View view = inflate(parent, R.layout.item_observe_photo);
        return new ChoosePhotoHolder(view);

    }

    public void setPhotoSelectListener(PhotoSelectListener photoSelectListener) {
        this.photoSelectListener = photoSelectListener;
    }

    public void setRecordSelectListener(RecordSelectListener recordSelectListener) {
        this.recordSelectListener = recordSelectListener;
    }

    private View inflate(ViewGroup parent, int resId) {
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns ChoosePhotoHolder.
        onBindChoosePhotoHolder(((ChoosePhotoHolder) holder), position);
    }

    private void onBindChoosePhotoHolder(ChoosePhotoHolder holder, final int position) {
        // Checked first, so when isluyin is set the last position is always the recording,
        // whatever the photo count.
        if (isluyin && position == getItemCount() - 1) {
            if (TextUtils.isEmpty(audio_src)) {
                Glide.with(context).load(R.mipmap.recoard_btn_normal)
                        .dontAnimate().centerCrop().into(holder.choosePhoto);
                holder.v_delete.setVisibility(View.GONE);
                holder.tv_time.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(R.mipmap.recoard_btn_normal_finish)
                        .dontAnimate().centerCrop().into(holder.choosePhoto);
                holder.v_delete.setVisibility(View.VISIBLE);
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText(time);
            }
            // audio_src is read when the tap happens, not at bind time, so the listener gets the
            // current path, which may be null or empty.
            holder.choosePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recordSelectListener != null) {
                        recordSelectListener.recordSelect(audio_src);
                    }
                }
            });
            holder.v_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recordSelectListener != null) {
                        recordSelectListener.recordDelete();
                    }
                    // Cleared after the listener runs, so the tile redraws as the empty record
                    // button even if the listener does nothing.
                    audio_src = "";
                    time = "";
                    notifyDataSetChanged();
                }
            });
        } else {
            // Holders are recycled, so the duration label left visible by a recording tile must be
            // hidden again here.
            holder.tv_time.setVisibility(View.GONE);
            // Example: with 3 photos, below the maximum, and isChange set, position 3 becomes the
            // add tile. At the maximum, or with isChange false, every non-recording position is a
            // photo.
            if (photoPaths.size() < ImageCaptureManager.PHOTO_SELECT_MAX && position == photoPaths.size() && isChange) {
                Glide.with(context).load(R.mipmap.photo_btn_normal)
                        .dontAnimate().centerCrop().into(holder.choosePhoto);
                holder.v_delete.setVisibility(View.GONE);
                holder.choosePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (photoSelectListener != null)
                            photoSelectListener.photoSelect();
                    }
                });
            } else {
                // Only photo positions reach this line, because getItemCount never exceeds the
                // photo count plus the add and recording slots. If there are more photos than
                // PHOTO_SELECT_MAX, only the first PHOTO_SELECT_MAX are shown.
                Glide.with(context).load(photoPaths.get(position))
                        .dontAnimate().centerCrop().into(holder.choosePhoto);
                holder.v_delete.setVisibility(View.VISIBLE);
                holder.choosePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canSave) {
                            // Both casts throw ClassCastException on tap unless photoPaths is an
                            // ArrayList and context is an Activity.
                            PhotoPreview.builder()
                                    .setPhotos((ArrayList<String>) photoPaths)
                                    .setAction(android.R.attr.action)
                                    .setCurrentItem(position)
                                    .start((Activity) context);
                        } else {
                            PhotoPreview.builder()
                                    .setPhotos((ArrayList<String>) photoPaths)
                                    .setAction(android.R.attr.action)
                                    .setCurrentItem(position)
                                    .setCanSave(canSave)
                                    .start((Activity) context);
                        }

                    }
                });

                // The adapter removes nothing itself. The grid changes only when the caller
                // updates the list, for example through refreshData.
                holder.v_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoSelectListener != null)
                            photoSelectListener.photoDelete(position);
                    }
                });
                // Hides again the delete button made visible above, so the grid is view-only.
                if (!isChange) {
                    holder.v_delete.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The adapter clears and refills the list it was built with, so the caller's list changes too.
     * The new items are copied first, so it may also be passed its own list.
     */
    public void refreshData(List<String> list) {
        // A null list is ignored and the current items stay.
        if (list != null) {
            List<String> items = new ArrayList<>(list);
            this.photoPaths.clear();
            photoPaths.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Example: with 3 photos, below the maximum, and recording on, there are 5 items: photos 0–2,
     * the add button at 3 and the recording at 4. At the maximum the add slot is dropped. With
     * isChange false, only the photos and the recording are counted.
     */
    @Override
    public int getItemCount() {
        if (isChange) {
            if (isluyin) {
                // Example: at or above the maximum the count is fixed at PHOTO_SELECT_MAX plus the
                // recording slot, so no add slot appears.
                return photoPaths.size() >= ImageCaptureManager.PHOTO_SELECT_MAX ? ImageCaptureManager.PHOTO_SELECT_MAX + 1 : photoPaths.size() + 2;
            } else {
                return photoPaths.size() >= ImageCaptureManager.PHOTO_SELECT_MAX ? ImageCaptureManager.PHOTO_SELECT_MAX : photoPaths.size() + 1;
            }
        } else {
            return isluyin ? photoPaths.size() + 1 : photoPaths.size();
        }
    }

    /**
     * Neither this setter nor setIsluyin calls notifyDataSetChanged. The change shows on the next
     * refresh.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public void setIsluyin(boolean isluyin) {
        this.isluyin = isluyin;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated ViewBinding and must keep
     * these ids.
     */
    class ChoosePhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choosePhoto)
        ImageView choosePhoto;
        @BindView(R.id.v_delete)
        View v_delete;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ChoosePhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * photoSelect fires from the add tile, and photoDelete fires from a photo's delete button with
     * its position in the list.
     */
    public interface PhotoSelectListener {
        public void photoSelect();

        /**
         * @param position 删除数组中的位置
         */
        public void photoDelete(int position);
    }

    /**
     * recordSelect gets the current path, which may be null or empty when nothing has been
     * recorded.
     */
    public interface RecordSelectListener {
        public void recordSelect(String audio_src);

        public void recordDelete();
    }
}
