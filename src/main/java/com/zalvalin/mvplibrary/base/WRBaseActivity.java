package com.zalvalin.mvplibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalvalin.mvplibrary.widget.WrLoadingLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base activity. T (presenter) and E (model) are created from the subclass's type arguments;
 * a subclass without type arguments gets neither. The screen is the title view (optional) above
 * the content layout, with a WrLoadingLayout over the content for the loading states.
 */
public abstract class WRBaseActivity<T extends WRBasePresenter, E extends WRBaseModel> extends AppCompatActivity {

    protected Context mContext;
    protected T mPresenter;
    protected E mModel;

    private View mTopView;
    private WrLoadingLayout mLoadingLayout;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = newTypeArgument(getClass(), WRBaseActivity.class, 0);
        mModel = newTypeArgument(getClass(), WRBaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
            mPresenter.onStart();
        }

        RelativeLayout root = new RelativeLayout(this);
        mTopView = getTitleView();
        View content = getLayoutInflater().inflate(getLayoutId(), root, false);
        addTitleAndContent(root, mTopView, content);
        // The loading views go below the title, or fill the screen when there is none.
        mLoadingLayout = mTopView == null ? new WrLoadingLayout(this, content)
                : new WrLoadingLayout(this, content, mTopView.getId());
        setContentView(root);
        mUnbinder = ButterKnife.bind(this);

        setStatusBarColor();
        initView(savedInstanceState);
        initdata();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.mRxManager.unsubscribe();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * @return the title bar, or null for a screen without one
     */
    public abstract View getTitleView();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initdata();

    /**
     * 子类重写此方法，设置状态栏
     */
    public void setStatusBarColor() {
    }

    /**
     * @return the view returned by getTitleView, or null
     */
    public View getTopView() {
        return mTopView;
    }

    /** Hides the content and shows the loading view. */
    public void onLoading() {
        mLoadingLayout.onLoading();
    }

    /** Shows the submit overlay over the content, which stays visible. */
    public void onLoadingSubmit() {
        mLoadingLayout.onLoadingSubmit();
    }

    /** Shows the content again and hides the loading views and the progress dialog. */
    public void onDone() {
        mLoadingLayout.onDone();
        stopProgressDialog();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void startProgressDialog(Context context, String msg) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void stopProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Puts the title (if any, given an id when it has none) on top of root and the content
     * (inflated with root as parent) below it.
     */
    static void addTitleAndContent(RelativeLayout root, View title, View content) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
        if (title != null) {
            if (title.getId() == View.NO_ID) {
                title.setId(View.generateViewId());
            }
            root.addView(title, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            params.addRule(RelativeLayout.BELOW, title.getId());
        }
        root.addView(content, params);
    }

    /**
     * Creates the class given as type argument index of the first parameterized superclass of
     * clazz below base, or returns null when that argument is not a concrete class (raw subclass).
     */
    @SuppressWarnings("unchecked")
    static <X> X newTypeArgument(Class<?> clazz, Class<?> base, int index) {
        for (Class<?> c = clazz; c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (!(argument instanceof Class)) {
                    return null;
                }
                try {
                    return (X) ((Class<?>) argument).newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }
}
