package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseFragmentActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

/**
 * 首页：承载 HomeFragment。带 extra "exit" = "exit"（UserListActivity 的添加/退出账号）时回到登录页。
 */
public class HomeActivity extends RpBaseFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * The hosted fragment has the title bar.
     */
    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (Constant.EXIT.equals(getIntent().getStringExtra(Constant.EXIT))) {
            // Logged out: the next start opens the login screen. The old task (with the earlier
            // home screen) is cleared under it.
            SpUtils.putBoolean(this, Constant.FIRSTLOGIN, false);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new HomeFragment()).commit();
        }
    }

    @Override
    public void initdata() {

    }
}
