/*
 * Lists saved accounts, each under its user name or login account, and passes a tapped row's
 * position and bean to an optional OnClockListener. addData appends to the rows already shown.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;

import java.util.ArrayList;
import java.util.List;

//已保存的账号
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {
    /**
     * Grows only through addData and is never cleared here, so a repeated add shows accounts
     * twice.
     */
    List<UserZjBean> data = new ArrayList<>();
    private Activity context;
    /**
     * Null until set, and taps are then ignored.
     */
    OnClockListener onClockListener;

    public UserAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Appends to the rows already shown. A null list changes nothing.
     */
    public void addData(List<UserZjBean> Datas) {
        if (Datas != null) {
            data.addAll(Datas);
            // Redraws every row, not just the appended range.
            notifyDataSetChanged();
        }
    }

    public void setOnClockListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserZjBean bean = data.get(position);
        // The user name, or the login account when the server gave none.
        holder.tv_user_name.setText(TextUtils.isEmpty(bean.getUsername()) ? bean.getT_code() : bean.getUsername());
        // Set anew on each bind so a recycled row reports its new bean; the listener field is read
        // at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockListener != null) {
                    // Gets the position as it was when this row was bound.
                    onClockListener.OnClock(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClockListener {
        /**
         * The method is named OnClock, not onClick as in ReportAdapter's interface; implementers
         * must use this name.
         */
        void OnClock(int position, UserZjBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
