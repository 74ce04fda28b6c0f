/*
 * Shows a screen built only from the activity_getuserinfo layout under a title bar whose back
 * image closes it; initView and initdata do nothing, so everything shown comes from the layout.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.os.Bundle;
import android.view.View;

import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;

/**
 * Extends RpBaseActivity without type arguments, unlike the other screens here, and has no
 * presenter or model type of its own.
 */
public class GetUserInfoActivity extends RpBaseActivity {
    TitleBuilder titleBuilder;
    @Override
    public int getLayoutId() {
        return R.layout.activity_getuserinfo;
    }

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.parentReply))
                .setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setViewLineVisiable();
        return titleBuilder.build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initdata() {

    }


}
