/*
 * A RelativeLayout that makes itself and its children square, with each side equal to the width
 * its parent allows, so items placed in a grid keep equal width and height.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareItemLayout extends RelativeLayout {
    public SquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SquareItemLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the size from the spec in AT_MOST and EXACTLY modes and
        // gives 0 in UNSPECIFIED mode.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec)
                , getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // Using the width spec for both axes makes the height equal the width; e.g. a
        // 300-pixel-wide cell lays out its children in 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
