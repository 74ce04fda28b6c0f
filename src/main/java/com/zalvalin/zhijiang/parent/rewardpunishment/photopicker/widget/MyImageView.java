/*
 * An image view with exactly the behaviour of AppCompatImageView: it adds no fields or logic, and
 * each of its three constructors hands its arguments straight to the matching superclass
 * constructor.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
