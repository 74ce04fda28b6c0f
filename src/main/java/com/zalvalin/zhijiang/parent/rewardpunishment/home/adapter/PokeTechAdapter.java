/*
 * Lists one row per teacher with the grantor's name and two counts formatted through string
 * resources. Rows only grow, through addData, and each bind reads the row at its position.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;

import java.util.ArrayList;
import java.util.List;

//评价老师：每位老师的评价次数
public class PokeTechAdapter extends RecyclerView.Adapter<PokeTechAdapter.ViewHolder> {
    /**
     * Starts empty and is never cleared here, so calling addData twice with the same list shows
     * each teacher twice.
     */
    List<PokeTechBean> data = new ArrayList<>();
    /**
     * Used only to format the count strings.
     */
    private Activity context;

    public PokeTechAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Appends to the rows already shown. A null list changes nothing.
     */
    public void addData(List<PokeTechBean> Datas) {
        if (Datas != null) {
            data.addAll(Datas);
            // Redraws every row, not just the appended range.
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poketech, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PokeTechBean bean = data.get(position);
        holder.tv_teacher.setText(bean.getGrantor_name());
        // Each count goes into its format string exactly as received.
        holder.tv_all_num.setText(context.getString(R.string.poketech_all_num, bean.getAll_num()));
        holder.tv_gz_num.setText(context.getString(R.string.poketech_gz_num, bean.getGz_num()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_teacher;
        TextView tv_all_num;
        TextView tv_gz_num;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused when RecyclerView recycles it.
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_all_num = itemView.findViewById(R.id.tv_all_num);
            tv_gz_num = itemView.findViewById(R.id.tv_gz_num);
        }
    }
}
