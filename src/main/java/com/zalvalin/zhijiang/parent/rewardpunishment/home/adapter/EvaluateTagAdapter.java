/*
 * Draws category tabs: a fixed first tab labelled "全部" ("all") followed by one tab per
 * CategoryBean. selectnum holds the adapter position of the one selected tab. A tap stores the new
 * position, redraws every tab and tells the SelectOnClockListener which tab was chosen, passing
 * null for the first tab. Because of that extra tab, adapter positions run one ahead of list
 * indexes.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

//标签
public class EvaluateTagAdapter extends RecyclerView.Adapter<EvaluateTagAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first tab is selected before any tap; refreshData does not reset it.
     */
    int selectnum = 0;
    List<CategoryBean> data = new ArrayList<>();
    private Activity context;

    public EvaluateTagAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public EvaluateTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(parent, R.layout.grant_tag_item_layout);
        return new EvaluateTagAdapter.ViewHolder(v);
    }

    public void refreshData(List<CategoryBean> Datas) {
        if (Datas != null) {
            // Keeps the caller's list itself rather than a copy, so later edits to it change the
            // tabs on the next redraw; a null list leaves the tabs as they are.
            data = Datas;
            notifyDataSetChanged();
        }
    }

    public void setSelectOnClockListener(EvaluateTagAdapter.SelectOnClockListener selectOnClockListener) {
        this.selectOnClockListener = selectOnClockListener;
    }

    SelectOnClockListener selectOnClockListener;

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(EvaluateTagAdapter.ViewHolder holder, final int position) {
        // Both the selected state and the marker are set on every bind, because a recycled row
        // keeps them from its previous tab.
        if (selectnum == position) {
            holder.itemView.setSelected(true);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.lineView.setVisibility(View.GONE);
        }
        // The first tab returns early without reading data.
        if (position == 0) {//全部
            holder.tabTv.setText("全部");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectnum = position;
                    notifyDataSetChanged();
                    if (selectOnClockListener != null) {
                        selectOnClockListener.selectOnClock(position, null);
                    }
                }
            });
            return;
        }
        // Position p maps to index p - 1: with three categories there are four tabs, and tapping
        // position 2 reports data.get(1).
        final CategoryBean bean = data.get(position - 1);
        holder.tabTv.setText(bean.getClass_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectnum = position;
                if (selectOnClockListener != null) {
                    selectOnClockListener.selectOnClock(position, bean);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the list size to make room for the first tab, so an empty list still shows
        // it.
        return data.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_tv)
        TextView tabTv;
        @BindView(R.id.line_view)//标志线
                View lineView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectOnClockListener {
        void selectOnClock(int pos, CategoryBean bean);
    }
}
