/*
 * Lists the saved accounts and lets the user switch to one, add one or leave. initdata reads a
 * JSON string stored through SpUtils under the key "userZjList", parses it with Gson into
 * UserZjBean objects, and hands a non-empty list to the adapter created in initView, so initView
 * has to run first. Choosing a row caches that account through CacheUtil, returns RESULT_OK to the
 * caller and closes. The add and exit buttons both start HomeActivity with the extra "exit" set to
 * "exit" and close this screen. The privacy link opens PrivacyTipActivity on top.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.UserAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

import java.util.List;

public class UserListActivity extends RpBaseActivity {

    TitleBuilder titleBuilder;
    @BindView(R.id.recycler_user)
    RecyclerView recycler_user;
    UserAdapter adapter;

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this).setTitleText(getString(R.string.myAccount))
                .setLeftImage(R.drawable.icon_back)
                .setViewLineVisiable()
                .setLeftOnClickListener(view -> finish());
        return titleBuilder.build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        recycler_user.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserAdapter(this);
        recycler_user.setAdapter(adapter);
    }

    @Override
    public void initdata() {

        // Gson's fromJson returns null for a null input string, which the check below covers along
        // with an empty stored array.
        List<UserZjBean> userZjList = new Gson().fromJson(SpUtils.getString(RpApplication.getInstance(), "userZjList"), new TypeToken<List<UserZjBean>>() {
        }.getType());
        if (userZjList != null && userZjList.size() != 0) {
            adapter.addData(userZjList);
        }
        adapter.setOnClockListener(new UserAdapter.OnClockListener() {
            @Override
            public void OnClock(int position, UserZjBean bean) {
                // switch to the chosen account and return to the caller
                CacheUtil.putUserZj(bean);
                // RESULT_OK lets an activity that started this one for a result know that an
                // account was chosen.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @OnClick({R.id.btn_addUser, R.id.btn_exitUser, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add and exit branches build the same intent, so the two buttons behave
            // identically here.
            case R.id.btn_addUser:
                Intent addIntent = new Intent(this, HomeActivity.class);
                addIntent.putExtra("exit", "exit");
                startActivity(addIntent);
                // finish takes this list off the back stack, so pressing back from HomeActivity
                // does not return to it.
                finish();
                break;
            case R.id.btn_exitUser:
                Intent exitIntent = new Intent(this, HomeActivity.class);
                exitIntent.putExtra("exit", "exit");
                startActivity(exitIntent);
                finish();
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, PrivacyTipActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
