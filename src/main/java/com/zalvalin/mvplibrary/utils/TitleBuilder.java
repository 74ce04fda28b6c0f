/*
 * Inflates one title bar layout and keeps its child views. Callers set the views through chained
 * setters, then take the bar with build.
 */
package com.zalvalin.mvplibrary.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalin.mvplibrary.R;

/**
 * 标题栏：左图标、居中标题、右侧文字、底部分割线
 */
public class TitleBuilder {

    private final View mTitleView;
    private final TextView mTitleText;
    private final ImageView mLeftImage;
    private final TextView mRightText;
    private final View mLine;

    public TitleBuilder(Activity activity) {
        // The bar is inflated with no parent, so it gets no layout params here;
        // WRBaseActivity.addTitleAndContent gives it full width and wrapped height when it places
        // it.
        mTitleView = LayoutInflater.from(activity).inflate(R.layout.wr_title_bar, null);
        mTitleText = (TextView) mTitleView.findViewById(R.id.titlebar_tv);
        mLeftImage = (ImageView) mTitleView.findViewById(R.id.titlebar_iv_left);
        mRightText = (TextView) mTitleView.findViewById(R.id.titlebar_tv_right);
        mLine = mTitleView.findViewById(R.id.titlebar_line);
    }

    public TitleBuilder setTitleText(String text) {
        mTitleText.setText(text);
        return this;
    }

    public TitleBuilder setLeftImage(int resId) {
        mLeftImage.setImageResource(resId);
        return this;
    }

    public TitleBuilder setLeftOnClickListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightText(String text) {
        mRightText.setText(text);
        // Setting the text also makes the view visible, and no setter here hides it again.
        mRightText.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBuilder setRightOnClickListener(View.OnClickListener listener) {
        mRightText.setOnClickListener(listener);
        return this;
    }

    /** Shows the divider line under the title bar. */
    public TitleBuilder setViewLineVisiable() {
        mLine.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Each call returns the same view, and a view can have only one parent, so the result can go
     * into one layout only.
     */
    public View build() {
        return mTitleView;
    }
}
