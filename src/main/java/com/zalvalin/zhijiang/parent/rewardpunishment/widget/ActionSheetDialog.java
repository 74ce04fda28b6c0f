package com.zalvalin.zhijiang.parent.rewardpunishment.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.listener.OnOperItemClickL;

/**
 * A sheet at the bottom of the window: an optional title, the items, and a cancel button. A click on
 * an item goes to the OnOperItemClickL (which dismisses the sheet itself); cancel dismisses it.
 */
public class ActionSheetDialog extends Dialog {
    private OnOperItemClickL onOperItemClickL;

    /** animateView: callers pass null; nothing is animated behind the sheet. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_sheet);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView list = findViewById(R.id.action_sheet_list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.action_sheet_cancel).setOnClickListener(v -> dismiss());
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        findViewById(R.id.action_sheet_title).setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
