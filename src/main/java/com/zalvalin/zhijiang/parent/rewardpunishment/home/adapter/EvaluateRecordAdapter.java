/*
 * Lists PokeBean records in a RecyclerView, one row each. refreshData swaps in a new set and
 * addData appends, and both redraw all rows. onBindViewHolder picks a flag icon from property,
 * loads the chuo_src image into a circle with Glide, fills the time, name and grantor texts, and
 * styles the reply button by can_reply. Both row buttons report to one OnClickListener set from
 * outside, passing the bound position and record. The reply tap is delivered whatever can_reply
 * holds.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class EvaluateRecordAdapter extends RecyclerView.Adapter<EvaluateRecordAdapter.ViewHolder> {
    /**
     * Created empty in the constructor, so getItemCount works before any data arrives.
     */
    ArrayList<PokeBean> datas;

    public EvaluateRecordAdapter(Context context) {
        datas = new ArrayList<>();
        this.context = context;
    }

    Context context;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(parent, R.layout.item_evaluate_record);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //“property”: "徽章性质，1：奖励徽章",
        final PokeBean bean = datas.get(position);

        // Only "1" gets the first flag; any other value, null included, gets the other.
        if ("1".equals(bean.getProperty())) {
            holder.iv_leftIcon.setImageResource(R.mipmap.icon_flag_good);
        } else {
            holder.iv_leftIcon.setImageResource(R.mipmap.icon_flag_bad);
        }
        // The placeholder shows until the image arrives; loading into a recycled row's view
        // replaces any request still pending for that view.
        Glide.with(context).load(bean.getChuo_src())
                .placeholder(R.mipmap.pic_default_badge)//占位符
                .bitmapTransform(new CropCircleTransformation(context))
                .crossFade()
                .into(holder.iv_badge);

        holder.tv_time.setText(bean.getGrant_time());
        holder.tv_badgeName.setText(bean.getChuo_name());
        holder.tv_evaluateTeach.setText(bean.getGrantor_name());
        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClockListener != null) {
                    selectOnClockListener.detailOnClick(position, bean);
                }
            }
        });
        // Both branches set a background, because a recycled button keeps its last one; the click
        // listener below is attached either way.
        if ("1".equals(bean.getCan_reply())) {//是否可以回复1:可以, 0：不可以
            holder.btn_reply.setBackgroundResource(R.mipmap.btn_4_highlight);
        } else {
            holder.btn_reply.setBackgroundResource(R.mipmap.btn_5_highlight);
        }
        holder.btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClockListener != null) {
                    selectOnClockListener.replyOnClock(position, bean);
                }
            }
        });
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null list is ignored; otherwise the rows are cleared and refilled with copies of the given
     * references.
     */
    public void refreshData(List<PokeBean> lists) {
        if (lists != null) {
            datas.clear();
            datas.addAll(lists);
            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored here too; new items go after the existing ones.
     */
    public void addData(List<PokeBean> lists) {
        if (lists != null) {
            datas.addAll(lists);
            notifyDataSetChanged();
        }
    }

    public void setSelectOnClockListener(OnClickListener selectOnClockListener) {
        this.selectOnClockListener = selectOnClockListener;
    }

    /**
     * Null until setSelectOnClockListener runs; both click handlers check it when tapped.
     */
    private EvaluateRecordAdapter.OnClickListener selectOnClockListener;

    public interface OnClickListener {
        void detailOnClick(int pos, PokeBean bean);

        void replyOnClock(int pos, PokeBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_leftIcon)
        ImageView iv_leftIcon;
        @BindView(R.id.iv_badge)
        ImageView iv_badge;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_badgeName)
        TextView tv_badgeName;
        @BindView(R.id.tv_evaluateTeach)
        TextView tv_evaluateTeach;
        @BindView(R.id.btn_detail)
        TextView btn_detail;
        @BindView(R.id.btn_reply)
        TextView btn_reply;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
