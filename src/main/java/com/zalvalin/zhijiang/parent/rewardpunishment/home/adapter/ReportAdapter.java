/*
 * Lists reports by name and passes a tapped row's position and bean to an optional listener.
 * refreshData swaps in a whole new list rather than appending to it.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;

import java.util.ArrayList;
import java.util.List;

//报告列表
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    List<ReportBean> data = new ArrayList<>();
    private Activity context;
    /**
     * May stay null, and taps are then ignored.
     */
    OnClockListener onClockListener;

    public ReportAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given list. A null list changes nothing.
     */
    public void refreshData(List<ReportBean> Datas) {
        if (Datas != null) {
            // The adapter keeps the caller's list object itself, not a copy.
            data = Datas;
            notifyDataSetChanged();
        }
    }

    public void setOnClockListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReportBean bean = data.get(position);
        holder.tv_report_name.setText(bean.getName());
        // A new listener is set on every bind, replacing the one a recycled row had. It reads
        // onClockListener at tap time, so a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockListener != null) {
                    // position is the one captured when the row was bound.
                    onClockListener.onClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Callback for a row tap, given the row's index and its bean.
     */
    public interface OnClockListener {
        void onClick(int position, ReportBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_report_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_report_name = itemView.findViewById(R.id.tv_report_name);
        }
    }
}
