/*
 * Lists badge application records in a RecyclerView and keeps them sorted by StampApplyInfo's
 * natural order after every refresh or append. Each bind fills the card text from its bean and
 * computes the days left until D_date. It greys out the badge and shows "已失效" unless that count is
 * positive and status is "1". The start button is enabled only when both status and apply_status
 * are "1". Taps on either button go to OnClockListener with the position and bean.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v4.content.ContextCompat;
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
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.NumUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DeclareBadgeAdapter extends RecyclerView.Adapter<DeclareBadgeAdapter.ViewHolder>{
    private Activity context;
    /**
     * Owned by the adapter: refreshData and addData copy elements into it, so the caller's list is
     * never shared.
     */
    List<StampApplyJzBean.StampApplyInfo> data = new ArrayList<>();
    OnClockListener onClockListener;

    public DeclareBadgeAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_declarebadge);
        return new ViewHolder(view);
    }

    public void refreshData(List<StampApplyJzBean.StampApplyInfo> list) {
        if (list != null) {
            this.data.clear();
            this.data.addAll(list);
            // Uses StampApplyInfo's compareTo. Because the list is re-sorted on every change,
            // positions passed to the listener refer to the sorted order.
            Collections.sort(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike refreshData, there is no null check, so a null list throws NullPointerException from
     * addAll.
     */
    public void addData(List<StampApplyJzBean.StampApplyInfo> list) {
        this.data.addAll(list);
        Collections.sort(data);
        notifyDataSetChanged();
    }

    public void setOnClockListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    private View inflate(ViewGroup parent, int resId) {
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final   StampApplyJzBean.StampApplyInfo bean = data.get(position);
        // Shows the default badge until the image loads, then crops it to a circle.
        Glide.with(context).load(bean.getChuo_src()).placeholder(R.mipmap.pic_default_badge).bitmapTransform(new CropCircleTransformation(context)).crossFade().into(holder.iv_badge);
        holder.tv_badgeName.setText(bean.getChuo_name());
        bean.getSubject();
        String chuo_grade = NumUtils.getGrade(bean.getChuo_grade());
        // The subject is passed as empty, so the label is just the grade text, or empty when the
        // grade is empty.
        holder.tv_classify_name.setText(getClassifyName("", chuo_grade));
        holder.tv_content.setText(bean.getContent());
        holder.tv_pass_num.setText(bean.getAccept_num()+"次");
        holder.tv_declare_num.setText(bean.getTotal_num()+"次");
        holder.tv_teacher.setText(bean.getTeacher_name()+"老师");
        // Keeps the first ten characters of each date; a date string shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        holder.tv_time.setText(bean.getS_date().substring(0,10) +" 至 "+ bean.getD_date().substring(0,10));
        holder.tv_remark.setText(bean.getRemark());
        holder.btn_start_declare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockListener != null) {
                    // position and bean are captured at bind time; the re-sort in refreshData or
                    // addData triggers a full rebind, so they stay current.
                    onClockListener.onClickStartDeclare(position,bean);
                }
            }
        });
        holder.btn_checkrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockListener != null) {
                    onClockListener.onClickRecordDetail(position,bean);
                }
            }
        });

        // The tag is shown for every apply_status except "1".
        if ("1".equals(bean.getApply_status())) {
            holder.tv_declare_tag.setVisibility(View.GONE);
        } else {
            holder.tv_declare_tag.setVisibility(View.VISIBLE);
        }

        // Saturation 0 turns the filter grayscale. It is built on every bind but applied only in
        // the expired branch.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        Calendar instance = Calendar.getInstance();
        // Today's time, formatted with this pattern, and D_date are passed to TimeUtils.getDays to
        // get the days remaining.
        int days = TimeUtils.getDays(new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss").format(instance.getTime()), bean.getD_date());

        // Example: 3 days left with status "1" shows "3天" in the active colour and clears the
        // filter. Clearing is needed because recycled holders may still carry the gray filter.
        // With 0 days or any other status, the card shows "已失效" in gray.
        if (days > 0&&("1".equals(bean.getStatus()))) {
            holder.tv_days.setText(days + "天");
            holder.tv_days.setTextColor(ContextCompat.getColor(context,R.color.color_211e75));
            //取消滤镜效果
            holder.iv_badge.setColorFilter(null);
        } else {
            holder.tv_days.setText("已失效");
            holder.tv_days.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            //加上滤镜效果  变成黑白色
            holder.iv_badge.setColorFilter(filter);
        }

        // A disabled view does not dispatch clicks, so the listener set above only fires while
        // both flags are "1".
        if (("1".equals(bean.getStatus())) && ("1".equals(bean.getApply_status()))) {
            holder.btn_start_declare.setBackgroundResource(R.mipmap.btn_4_highlight);
            holder.btn_start_declare.setEnabled(true);
        } else {

            holder.btn_start_declare.setBackgroundResource(R.mipmap.btn_5_highlight);
            holder.btn_start_declare.setEnabled(false);
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_badge)
        ImageView iv_badge;
        @BindView(R.id.tv_badgeName)
        TextView tv_badgeName;
        @BindView(R.id.tv_declare_tag)
        TextView tv_declare_tag;
        @BindView(R.id.tv_days)
        TextView tv_days;
        @BindView(R.id.tv_classify_name)
        TextView tv_classify_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_pass_num)
        TextView tv_pass_num;
        @BindView(R.id.tv_declare_num)
        TextView tv_declare_num;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.btn_start_declare)
        TextView btn_start_declare;
        @BindView(R.id.btn_checkrecord)
        TextView btn_checkrecord;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Joins the non-empty parts with " | ". Example: "A" and "B" give "A | B", "" and "B" give
     * "B", and two empty values give "".
     */
    private String getClassifyName(String subject, String grade) {
        String name = "";
        List<String> titles = new ArrayList<>();
        if (!TextUtils.isEmpty(subject)) {
            titles.add(subject);
        }
        if (!TextUtils.isEmpty(grade)) {
            titles.add(grade);
        }
        if (titles.size() >= 1) {
            name = titles.get(0);
            for (int i = 1;i < titles.size();i++) {
                name = name+" | "+titles.get(i);
            }
        }
        return name;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Both callbacks receive the bound position and the bean behind it.
     */
    public interface OnClockListener {
        public void onClickStartDeclare(int position, StampApplyJzBean.StampApplyInfo bean);
        public void onClickRecordDetail(int position, StampApplyJzBean.StampApplyInfo bean);
    }
}
