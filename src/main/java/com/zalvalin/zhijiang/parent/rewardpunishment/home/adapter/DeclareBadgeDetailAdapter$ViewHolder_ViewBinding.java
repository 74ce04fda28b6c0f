/*
 * Holds the view lookups for one DeclareBadgeDetailAdapter.ViewHolder. The constructor finds
 * sixteen views by id in an inflated row and stores them in the holder's package-visible fields,
 * and unbind sets the same fields back to null. ButterKnife.bind in the holder's constructor
 * reaches this class through its name, which is the holder's binary name plus "_ViewBinding", so
 * this class must move or be renamed along with the holder. Calls must come in order: one
 * construction, then at most one unbind.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class DeclareBadgeDetailAdapter$ViewHolder_ViewBinding<T extends DeclareBadgeDetailAdapter.ViewHolder>
        implements Unbinder {
    /**
     * The holder being filled; it stays set until unbind clears it, and null then marks the
     * bindings as released.
     */
    protected T target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and checks the view's
     * class, and the quoted field name appears in ButterKnife's error, so a layout that lacks one
     * of these ids fails here rather than in a later bind.
     */
    @UiThread
    public DeclareBadgeDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_chuo_name = Utils.findRequiredViewAsType(source, R.id.tv_chuo_name, "field 'tv_chuo_name'", TextView.class);
        target.tv_declare_tag = Utils.findRequiredViewAsType(source, R.id.tv_declare_tag, "field 'tv_declare_tag'", TextView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_cdate = Utils.findRequiredViewAsType(source, R.id.tv_cdate, "field 'tv_cdate'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.recycler_photo = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recycler_photo'", RecyclerView.class);
        target.ll_declare = Utils.findRequiredViewAsType(source, R.id.ll_declare, "field 'll_declare'", LinearLayout.class);
        target.btn_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
        target.ll_no_declare = Utils.findRequiredViewAsType(source, R.id.ll_no_declare, "field 'll_no_declare'", LinearLayout.class);
        target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tv_level_name = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tv_level_name'", TextView.class);
        target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
        target.tv_poke_remark = Utils.findRequiredViewAsType(source, R.id.tv_poke_remark, "field 'tv_poke_remark'", TextView.class);
        target.tv_cTime = Utils.findRequiredViewAsType(source, R.id.tv_cTime, "field 'tv_cTime'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, or the holder keeps its view
     * references.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind ends here, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_status = null;
        target.tv_chuo_name = null;
        target.tv_declare_tag = null;
        target.tv_teacher_name = null;
        target.tv_cdate = null;
        target.tv_remark = null;
        target.recycler_photo = null;
        target.ll_declare = null;
        target.btn_withdraw = null;
        target.ll_no_declare = null;
        target.ll_star = null;
        target.ratingBar = null;
        target.tv_level_name = null;
        target.ll_result = null;
        target.tv_poke_remark = null;
        target.tv_cTime = null;

        // Dropping the holder reference lets it and its views be collected, and it arms the guard
        // above.
        this.target = null;
    }
}
