package com.zalvalin.mvplibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of WRBaseActivity: creates presenter and model from the type arguments,
 * builds the title view (optional) above the content layout, binds views, then runs initView and
 * initdata.
 */
public abstract class WRBaseLazyFragment<T extends WRBasePresenter, E extends WRBaseModel> extends Fragment {

    protected T mPresenter;
    protected E mModel;

    private View mTopView;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = WRBaseActivity.newTypeArgument(getClass(), WRBaseLazyFragment.class, 0);
        mModel = WRBaseActivity.newTypeArgument(getClass(), WRBaseLazyFragment.class, 1);
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
            mPresenter.onStart();
        }

        RelativeLayout root = new RelativeLayout(inflater.getContext());
        mTopView = getTitleView();
        View content = inflater.inflate(getLayoutId(), root, false);
        WRBaseActivity.addTitleAndContent(root, mTopView, content);
        mUnbinder = ButterKnife.bind(this, root);

        initView(savedInstanceState);
        initdata();
        return root;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.mRxManager.unsubscribe();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    /**
     * @return the title bar, or null for a fragment without one
     */
    public abstract View getTitleView();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initdata();

    /**
     * @return the view returned by getTitleView, or null
     */
    public View getTopView() {
        return mTopView;
    }
}
