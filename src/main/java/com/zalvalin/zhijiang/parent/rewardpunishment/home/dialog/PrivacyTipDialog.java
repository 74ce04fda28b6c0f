/*
 * A modal privacy prompt shown over a host activity, wired to three text views in the layout. The
 * link opens the policy screen on top and leaves the prompt up. Agreeing stores the flag and
 * closes only the dialog. Refusing closes the dialog and also finishes the host activity.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PrivacyTipActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

/**
 * 隐私协议提示：同意后记下 "agreePrivacy" = "1"（LoginActivity 读取），不同意则关闭当前页面
 */
public class PrivacyTipDialog extends Dialog implements View.OnClickListener {
    /**
     * The host activity, used to start the policy screen, to write the preference and to finish on
     * refusal.
     */
    private Activity activity;

    public PrivacyTipDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_tip);
        findViewById(R.id.tv_privacy_link).setOnClickListener(this);
        findViewById(R.id.tv_agree).setOnClickListener(this);
        findViewById(R.id.tv_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_link:
                // The dialog is not dismissed, so the user returns from the policy to the same
                // choice.
                activity.startActivity(new Intent(activity, PrivacyTipActivity.class));
                break;
            case R.id.tv_agree:
                SpUtils.putString(activity, "agreePrivacy", "1");
                dismiss();
                break;
            case R.id.tv_refuse:
                // The dialog is dismissed before the host finishes, so it is not left attached to
                // the closing activity.
                dismiss();
                activity.finish();
                break;
        }
    }
}
