/*
 * Holds the view lookups for one EvaluateRecordAdapter.ViewHolder. The constructor finds seven
 * views by id in the row layout and stores them on the holder, and unbind nulls them and then the
 * holder reference. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding".
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class EvaluateRecordAdapter$ViewHolder_ViewBinding<T extends EvaluateRecordAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public EvaluateRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup checks both the id and the view's class; a missing id stops construction
        // with an error that names the quoted field.
        target.iv_leftIcon = Utils.findRequiredViewAsType(source, R.id.iv_leftIcon, "field 'iv_leftIcon'", ImageView.class);
        target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_badgeName = Utils.findRequiredViewAsType(source, R.id.tv_badgeName, "field 'tv_badgeName'", TextView.class);
        target.tv_evaluateTeach = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTeach, "field 'tv_evaluateTeach'", TextView.class);
        target.btn_detail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btn_detail'", TextView.class);
        target.btn_reply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btn_reply'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_leftIcon = null;
        target.iv_badge = null;
        target.tv_time = null;
        target.tv_badgeName = null;
        target.tv_evaluateTeach = null;
        target.btn_detail = null;
        target.btn_reply = null;

        this.target = null;
    }
}
