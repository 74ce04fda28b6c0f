/*
 * Shows the entries for one stamp application, identified by the sa_id extra, together with its
 * three counters. initdata reads the extras and fetches; getStampApplyInfoListResult fills the
 * adapter and the counters. Withdrawing an entry opens DeleteDeclareDialog. Its callback deletes
 * by fa_id, and a successful delete fetches the list again. The start button opens
 * ReleaseDeclareActivity with the same extras, and a RESULT_OK return reloads the list.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.DeclareBadgeDetailAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.DeleteDeclareDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.DeclareBadgeDetailModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.DeclareBadgeDetailPresenterImpl;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import static com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant.HTTP_OK;

public class DeclareBadgeDetailActivity extends RpBaseActivity<DeclareBadgeDetailPresenterImpl, DeclareBadgeDetailModelImpl>
        implements IUserContract.DeclareBadgeDetailView {
    @BindView(R.id.tv_declare_time)
    TextView tv_declare_time;
    @BindView(R.id.tv_pass_time)
    TextView tv_pass_time;
    @BindView(R.id.tv_approval_time)
    TextView tv_approval_time;
    @BindView(R.id.recycler_declare_detail)
    RecyclerView recycler_declare_detail;
    DeclareBadgeDetailAdapter adapter;
    TitleBuilder titleBuilder;
    /**
     * These are set from the intent in initdata and reused for reloads and for the release screen;
     * each is null if the caller left its extra out.
     */
    String sa_id, chuo_id, is_must_img, is_must_remark;
    @Override
    public View getTitleView() {
        // chuo_name is read here only for the title and is not stored in a field.
        String chuo_name = getIntent().getStringExtra("chuo_name");
        titleBuilder = new TitleBuilder(this)
                .setTitleText(String.format(getString(R.string.declareBadgeTag), chuo_name))
                .setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setViewLineVisiable();
        return titleBuilder.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declarebadge_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler_declare_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeclareBadgeDetailAdapter(this);
        recycler_declare_detail.setAdapter(adapter);

    }

    @Override
    public void initdata() {
        // Loading starts before the request; the result and error callbacks each call onDone to
        // end it.
        onLoading();
        sa_id = getIntent().getStringExtra("sa_id");
        chuo_id = getIntent().getStringExtra("chuo_id");
        is_must_img = getIntent().getStringExtra("is_must_img");
        is_must_remark = getIntent().getStringExtra("is_must_remark");
        mPresenter.getStampApplyInfoList(sa_id);

        initEvent();
    }


    private void initEvent() {
        adapter.setOnClockListener(new DeclareBadgeDetailAdapter.OnClockListener() {
            @Override
            public void onClickWithdraw(int position, StampApplyInfoJzBean.StampApplyDetailInfo info) {
                // The dialog receives the tapped entry and hands an entry back through its
                // callback; only that returned entry's fa_id is sent for deletion.
                new DeleteDeclareDialog(DeclareBadgeDetailActivity.this, info, new DeleteDeclareDialog.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(@NotNull StampApplyInfoJzBean.StampApplyDetailInfo info) {
                        // A submit-style loading state covers the delete;
                        // deleteStampApplyInfoResult or showError ends it with onDone.
                        onLoadingSubmit();
                        mPresenter.deleteStampApplyInfo(info.getFa_id());
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload here, unlike the list screen, which reloads on every
        // return.
        if (resultCode==RESULT_OK){
            mPresenter.getStampApplyInfoList(sa_id);
        }
    }

    @OnClick({R.id.tv_start_declare})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_start_declare) {
            Intent intent = new Intent(this, ReleaseDeclareActivity.class);
            intent.putExtra("sa_id", sa_id);
            intent.putExtra("chuo_id", chuo_id);
            intent.putExtra("is_must_img", is_must_img);
            intent.putExtra("is_must_remark", is_must_remark);
            // The 101 request code is not checked on return; only resultCode decides whether to
            // reload.
            startActivityForResult(intent,101);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
        // Every failure, whether of the fetch or the delete, gets the same generic network
        // message; the current list stays on screen.
        onDone();
        showToast(getString(R.string.netExceptionStr));
    }


    @Override
    public void getStampApplyInfoListResult(BaseClassBean<StampApplyInfoJzBean> bean) {
        // onDone runs before the code check, so the loading state ends on both success and server
        // error.
        onDone();
        if (HTTP_OK.equals(bean.getCode())) {
            if (bean.getData() != null && bean.getData().getInfo() != null && bean.getData().getInfo().size() > 0) {
                adapter.refreshData(bean.getData().getInfo());
            } else {
                // An empty answer clears rows left from an earlier load, such as after the last
                // entry is withdrawn.
                adapter.refreshData(new ArrayList<>());
            }
            if (bean.getData() != null && bean.getData().getNum() != null) {
                tv_declare_time.setText(bean.getData().getNum().getTotal_num());
                tv_pass_time.setText(bean.getData().getNum().getAccept_num());
                tv_approval_time.setText(bean.getData().getNum().getIng_num());
            }
        } else {
            showToast(bean.getInfo());
        }
    }

    @Override
    public void deleteStampApplyInfoResult(BaseBean bean) {
        onDone();
        if (HTTP_OK.equals(bean.getCode())) {
            // After a successful delete, loading is shown again and the list is fetched anew, so
            // the rows and counters reflect the removal.
            onLoading();
            mPresenter.getStampApplyInfoList(sa_id);
        } else {
            showToast(bean.getInfo());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
