/*
 * Holds the view lookups for one EvaluateTagAdapter.ViewHolder. The constructor binds the tab text
 * and the marker view by id, and unbind nulls both and then the holder reference, throwing if it
 * is called twice.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class EvaluateTagAdapter$ViewHolder_ViewBinding<T extends EvaluateTagAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public EvaluateTagAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tabTv = Utils.findRequiredViewAsType(source, R.id.tab_tv, "field 'tabTv'", TextView.class);
        // The marker field is typed as plain View, so this lookup checks only that the id exists,
        // with no class check.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabTv = null;
        target.lineView = null;

        this.target = null;
    }
}
