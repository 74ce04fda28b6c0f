/*
 * Shows a list of declaration records in a RecyclerView, one row per StampApplyDetailInfo.
 * refreshData replaces the backing list and addData appends to it, and each then redraws every
 * row. onBindViewHolder reads the record at the row's position, fills text fields and a
 * three-column photo grid, and switches between a pending block and a reviewed block based on the
 * status string. A tap on a row's withdraw button goes to the one OnClockListener set from
 * outside, along with the row's position and record.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;

import java.util.ArrayList;
import java.util.List;

public class DeclareBadgeDetailAdapter extends RecyclerView.Adapter<DeclareBadgeDetailAdapter.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; direct edits to it are not followed
     * by a notify, so the view would not redraw.
     */
    List<StampApplyInfoJzBean.StampApplyDetailInfo> data = new ArrayList<>();
    private Context context;

    public DeclareBadgeDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(parent, R.layout.item_declarebadge_detail);
        return new ViewHolder(v);
    }

    /**
     * Copies the given records into the adapter's own list, so later edits to the caller's list do
     * not reach the adapter; a null list leaves the rows and sends no notify.
     */
    public void refreshData(List<StampApplyInfoJzBean.StampApplyDetailInfo> Datas) {
        if (Datas != null) {
            data.clear();
            data.addAll(Datas);
            notifyDataSetChanged();
        }
    }
    /**
     * Appends after the existing rows, so earlier rows keep their positions; the whole list is
     * redrawn, not only the new range.
     */
    public void addData(List<StampApplyInfoJzBean.StampApplyDetailInfo> Datas) {
        data.addAll(Datas);
        notifyDataSetChanged();
    }

    private View inflate(ViewGroup parent, int layoutId) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching to the RecyclerView itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Null until setOnClockListener is called; the click handler checks it at tap time, so a
     * listener set after binding still gets taps.
     */
    OnClockListener onClockListener;

    public void setOnClockListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StampApplyInfoJzBean.StampApplyDetailInfo bean = data.get(position);
        //根据审核状态，0：待审查，1：通过，2：不通过
        holder.tv_chuo_name.setText(String.format(context.getString(R.string.declareBadgeTitle), bean.getChuo_name()));//徽章名称
        holder.tv_teacher_name.setText(bean.getTeacher_name());//申报老师
        holder.tv_cdate.setText(bean.getCdate());//申报日期
        holder.tv_remark.setText(bean.getRemark());//申报备注
        // A fresh photo adapter and GridLayoutManager are made on every bind, so a recycled row
        // gets the current record's images.
        ChoosePhotoAdapter choosePhotoAdapter = new ChoosePhotoAdapter(context, bean.getImg_srcForArrayList());
        choosePhotoAdapter.setChange(false);
        holder.recycler_photo.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recycler_photo.setAdapter(choosePhotoAdapter);

        // The listener is replaced on each bind, so a recycled row reports its current record and
        // the position it had when bound.
        holder.btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockListener != null) {
                    onClockListener.onClickWithdraw(position, bean);
                }
            }
        });
        // Status "0" shows the pending block and tag and hides the reviewed block and icon; any
        // other value, null included, takes the reviewed branch. Each branch sets all four
        // visibilities because recycled rows keep the visibility from their last record.
        if ("0".equals(bean.getStatus())) {
            holder.ll_no_declare.setVisibility(View.VISIBLE);
            holder.ll_declare.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.GONE);
            holder.tv_declare_tag.setVisibility(View.VISIBLE);
        } else {
            holder.ll_no_declare.setVisibility(View.GONE);
            holder.ll_declare.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.tv_declare_tag.setVisibility(View.GONE);
            // Status "1" and "2" pick different images; the constant is compared first, so a null
            // status is not dereferenced.
            if ("1".equals(bean.getStatus())) {
                holder.iv_status.setImageResource(R.mipmap.pic_tongguo);
            } else if ("2".equals(bean.getStatus())) {
                holder.iv_status.setImageResource(R.mipmap.pic_bohui);

            }
            if (bean.getChuo_level() != null) {
                holder.ll_star.setVisibility(View.VISIBLE);
                // max_level and level arrive as strings; max_level must parse as an int and level
                // as a float, or the bind throws. With a step size of 1, a max_level of "5" and a
                // level of "3" draw three filled stars out of five.
                holder.ratingBar.setNumStars(Integer.parseInt(bean.getChuo_level().getMax_level()));
                holder.ratingBar.setStepSize(1f);
                holder.tv_level_name.setText(bean.getChuo_level().getLevel_name());
                holder.ratingBar.setRating(Float.parseFloat(bean.getChuo_level().getLevel()));
            } else {
                holder.ll_star.setVisibility(View.GONE);
            }
            // An empty or null reason hides the line instead of leaving a blank gap.
            if (TextUtils.isEmpty(bean.getReason())) {
                holder.tv_poke_remark.setVisibility(View.GONE);
            } else {
                holder.tv_poke_remark.setVisibility(View.VISIBLE);
                holder.tv_poke_remark.setText(bean.getReason());
            }
            // Shows the same cdate that was written to tv_cdate above; an empty date hides the
            // line.
            if (!TextUtils.isEmpty(bean.getCdate())) {
                holder.tv_cTime.setVisibility(View.VISIBLE);
                holder.tv_cTime.setText(bean.getCdate());
            }else{
                holder.tv_cTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.tv_chuo_name)
        TextView tv_chuo_name;
        @BindView(R.id.tv_declare_tag)
        TextView tv_declare_tag;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_cdate)
        TextView tv_cdate;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.recycler_photo)
        RecyclerView recycler_photo;
        @BindView(R.id.ll_declare)
        LinearLayout ll_declare;
        @BindView(R.id.btn_withdraw)
        TextView btn_withdraw;
        @BindView(R.id.ll_no_declare)//未申报
                LinearLayout ll_no_declare;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tv_level_name)
        TextView tv_level_name;
        @BindView(R.id.ll_result)//申请结果
                LinearLayout ll_result;
        @BindView(R.id.tv_poke_remark)
        TextView tv_poke_remark;
        @BindView(R.id.tv_cTime)//审查时间
                TextView tv_cTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClockListener {
        void onClickWithdraw(int position, StampApplyInfoJzBean.StampApplyDetailInfo info);
    }
}
