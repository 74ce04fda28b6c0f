package com.zalvalin.zhijiang.parent.rewardpunishment.widget.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click on one item of an ActionSheetDialog.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
