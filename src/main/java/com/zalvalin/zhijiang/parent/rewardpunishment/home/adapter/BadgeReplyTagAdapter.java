/*
 * Single-choice list of text tags. refreshData replaces the backing list, ignoring null, and
 * redraws. onBindViewHolder styles the row at selectnum as selected with its check icon and every
 * other row as plain. A tap moves selectnum to that row, tells the listener the position and text,
 * and redraws all rows. Position 0 starts selected, so the first tag shows checked before any tap.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

import java.util.ArrayList;
import java.util.List;

public class BadgeReplyTagAdapter extends RecyclerView.Adapter<BadgeReplyTagAdapter.ViewHolder> {

    private Activity context;
    /**
     * The list starts empty so getItemCount is 0 before refreshData. refreshData keeps the passed
     * list itself rather than a copy, so later outside changes to it appear on the next redraw.
     */
    List<String> data = new ArrayList<>();
    SelectOnClockListener selectOnClockListener;
    /**
     * Index of the selected row. It is not reset by refreshData, so with a shorter new list it can
     * be past the end, and then no row shows as selected.
     */
    int selectnum = 0;

    public BadgeReplyTagAdapter(Activity context) {
        this.context = context;
    }

    public void refreshData(List<String> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setSelectOnClockListener(SelectOnClockListener selectOnClockListener) {
        this.selectOnClockListener = selectOnClockListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_evaluate_content);
        return new ViewHolder(view);
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the selection, background and icon because a recycled holder still
        // carries the previous row's state.
        if (selectnum == position) {
            holder.itemView.setSelected(true);
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius25_e3e2ed));
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius25_f3f3f3));
            holder.iv_check.setVisibility(View.GONE);
        }
        String bean = data.get(position);
        holder.tv_reply_extend.setText(bean);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is used. notifyDataSetChanged rebinds every
                // row so both the old and new choice repaint: tapping row 2 while row 0 is
                // selected clears row 0's check and shows row 2's.
                selectnum = position;
                if (selectOnClockListener != null)
                    selectOnClockListener.selectOnClock(position, bean);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reply_extend)
        TextView tv_reply_extend;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface SelectOnClockListener {
        void selectOnClock(int position, String content);
    }
}
