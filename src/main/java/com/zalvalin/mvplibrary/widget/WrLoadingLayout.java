/*
 * Adds four state views on top of the base loading layout: loading, submit in progress, empty and
 * error. All four are inflated in the constructor. Each is attached on first use to one shared
 * RelativeLayout overlay, and that overlay is added to the content view's parent. onLoading,
 * onLoadingSubmit, onDone, onEmpty and onError each check that the content view is set and attach
 * their view if needed. They then start or stop the dots animation and call showViewWithStatus to
 * swap visibilities. The setters and replace methods look up their TextView or Button on first
 * call and keep it in a field. The constructors differ only in the rule that positions the
 * overlay.
 */
package com.zalvalin.mvplibrary.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvalin.mvplibrary.R;

import me.rawn_hwang.library.widgit.DotsTextView;
import me.rawn_hwang.library.widgit.SmartLoadingLayout;

/**
 * 基于LoadingLayout进一步优化使用加载动画layout
 */
public class WrLoadingLayout extends SmartLoadingLayout {

    /**
     * 提交服务器操作试图
     */
    protected View mLoadingSubmitView;

    /**
     * Used to create the overlay and the loading ImageView, and to read drawables and dimensions.
     */
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Built by the constructor and applied to the overlay in initAddedLayout, so the overlay's
     * position is fixed when it is first created.
     */
    private RelativeLayout.LayoutParams mLayoutParams;
    /**
     * The single container for every state view. It stays null until initAddedLayout first runs.
     */
    private RelativeLayout rlAddedView;
    /**
     * Makes sure the overlay is added to the content view's parent only once.
     */
    private boolean mAnyAdded;

    //点的动画
    private DotsTextView dtvLoading;
    /**
     * Refers to the same R.id.tv_loading_message view that tvLoadingDescription later caches. The
     * constructor sets it to GONE.
     */
    private TextView msgLoading;
    /**
     * ll_loading and mLoadingContent both point to R.id.ll_loading inside the loading view.
     */
    private LinearLayout ll_loading;
    private LinearLayout mLoadingContent;
    private TextView tvLoadingDescription;
    private TextView tvEmptyDescription;
    private TextView tvErrorDescription;
    private Button btnErrorHandle;

    /**
     * Does for the submit view what the inherited mLoadingAdded does for the loading view: it
     * keeps the view from being added to the overlay twice.
     */
    private boolean mLoadingSubmitFlag = false;

    /**
     * Places the overlay below the view whose id is anchor.
     */
    public WrLoadingLayout(Context context, View contentView, int anchor) {
        mContext = context;
        mContentView = contentView;
        mInflater = LayoutInflater.from(context);
        // Inflating with a null root ignores each layout's root params. The views get MATCH_PARENT
        // params later, when they are added to the overlay.
        mLoadingSubmitView = mInflater.inflate(R.layout.wr_loading_submit_layout, null);
        mLoadingView = mInflater.inflate(R.layout.smartloadinglayout_view_on_loading, null);
        mEmptyView = mInflater.inflate(R.layout.loadinglayout_view_on_empty, null);
        mErrorView = mInflater.inflate(R.layout.loadinglayout_view_on_error, null);
        dtvLoading= (DotsTextView) mLoadingView.findViewById(R.id.dots);
        msgLoading = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        ll_loading = (LinearLayout) mLoadingView.findViewById(R.id.ll_loading);
        // The image uses R.drawable.loading as its background. The cast below needs that drawable
        // to be an AnimationDrawable, or it throws ClassCastException. The animation starts here
        // and keeps running for the life of the view.
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.loading));
        ((AnimationDrawable) imageView.getBackground()).start();
        // Hiding the dots and the message leaves only the animated image visible inside
        // ll_loading.
        dtvLoading.setVisibility(View.GONE);
        msgLoading.setVisibility(View.GONE);
        ll_loading.addView(imageView);
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The overlay is added to the content view's parent, so this rule only applies when that
        // parent is a RelativeLayout.
        mLayoutParams.addRule(RelativeLayout.BELOW, anchor);
    }

    /**
     * Aligns the overlay's top with the content view's top, so it covers the content. contentView
     * needs an id for the rule to match.
     */
    public WrLoadingLayout(Context context, View contentView, int anchor, int anchorMatch) {
        mContext = context;
        mContentView = contentView;
        mInflater = LayoutInflater.from(context);
        mLoadingSubmitView = mInflater.inflate(R.layout.wr_loading_submit_layout, null);
        mLoadingView = mInflater.inflate(R.layout.smartloadinglayout_view_on_loading, null);
        mEmptyView = mInflater.inflate(R.layout.loadinglayout_view_on_empty, null);
        mErrorView = mInflater.inflate(R.layout.loadinglayout_view_on_error, null);
        dtvLoading= (DotsTextView) mLoadingView.findViewById(R.id.dots);
        msgLoading = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        ll_loading = (LinearLayout) mLoadingView.findViewById(R.id.ll_loading);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.loading));
        ((AnimationDrawable) imageView.getBackground()).start();
        dtvLoading.setVisibility(View.GONE);
        msgLoading.setVisibility(View.GONE);
        ll_loading.addView(imageView);
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLayoutParams.addRule(RelativeLayout.ALIGN_TOP, contentView.getId());
    }

    /**
     * Centres the overlay in its parent.
     */
    public WrLoadingLayout(Context context, View contentView) {
        mContext = context;
        mContentView = contentView;
        mInflater = LayoutInflater.from(context);
        mLoadingSubmitView = mInflater.inflate(R.layout.wr_loading_submit_layout, null);
        mLoadingView = mInflater.inflate(R.layout.smartloadinglayout_view_on_loading, null);
        mEmptyView = mInflater.inflate(R.layout.loadinglayout_view_on_empty, null);
        mErrorView = mInflater.inflate(R.layout.loadinglayout_view_on_error, null);
        dtvLoading= (DotsTextView) mLoadingView.findViewById(R.id.dots);
        msgLoading = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        ll_loading = (LinearLayout) mLoadingView.findViewById(R.id.ll_loading);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.loading));
        ((AnimationDrawable) imageView.getBackground()).start();
        dtvLoading.setVisibility(View.GONE);
        msgLoading.setVisibility(View.GONE);
        ll_loading.addView(imageView);
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }


    /**
     * Also sets the dots view to the same colour, so message and dots match.
     */
    public void setLoadingDescriptionColor(int color) {
        if (this.tvLoadingDescription == null) {
            this.tvLoadingDescription = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        }

        this.tvLoadingDescription.setTextColor(color);
        dtvLoading.setTextColor(color);
    }


    public void setLoadingDescriptionTextSize(float size) {
        if (this.tvLoadingDescription == null) {
            this.tvLoadingDescription = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        }

        this.tvLoadingDescription.setTextSize(size);
    }


    /**
     * These lookups work any time after construction, because the state views are inflated in the
     * constructor even before they are attached.
     */
    public void setLoadingDescription(String description) {
        if (this.tvLoadingDescription == null) {
            this.tvLoadingDescription = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        }
        this.tvLoadingDescription.setText(description);
    }


    public void setLoadingDescription(int resId) {
        if (this.tvLoadingDescription == null) {
            this.tvLoadingDescription = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        }
        this.tvLoadingDescription.setText(resId);
    }

    /**替换联网view*/
    public void replaceLoadingProgress(View progressView) {
        if (this.mLoadingContent == null) {
            this.mLoadingContent = (LinearLayout) mLoadingView.findViewById(R.id.ll_loading);
        }
        // replace the loading progress by your self view
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The new view is added centred, then ll_loading is removed. This also removes the
        // animated ImageView added in the constructor. On a second call the remove does nothing,
        // and one more progress view is added.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout) mLoadingView).addView(progressView, params);
        ((RelativeLayout) mLoadingView).removeView(mLoadingContent);
    }


    public void setEmptyDescriptionColor(int color) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }
        this.tvEmptyDescription.setTextColor(color);
    }


    public void setEmptyDescriptionTextSize(float size) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }
        this.tvEmptyDescription.setTextSize(size);
    }


    public void setEmptyDescription(String description) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }
        this.tvEmptyDescription.setText(description);
    }


    public void setEmptyDescription(int resId) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }
        this.tvEmptyDescription.setText(resId);
    }


    /**
     * setCompoundDrawables draws nothing until bounds are set, so the bounds are set to the
     * drawable's minimum size. The icon is drawn above the text.
     */
    public void replaceEmptyIcon(Drawable drawable) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.tvEmptyDescription.setCompoundDrawables(null, drawable, null, null);
    }


    public void replaceEmptyIcon(int resId) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }

        // Id 0 is never a resource. The method returns early with the icon unchanged, though the
        // TextView has already been cached.
        if (resId == 0) {
            return;
        }
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.tvEmptyDescription.setCompoundDrawables(null, drawable, null, null);
    }

    /**替换空信息view旁边的信息*/
    public void replaceEmptyText(String text) {
        if (this.tvEmptyDescription == null) {
            this.tvEmptyDescription = (TextView) mEmptyView.findViewById(R.id.tv_empty_message);
        }
        this.tvEmptyDescription.setText(text);
    }


    public void setErrorDescriptionColor(int color) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }
        this.tvErrorDescription.setTextColor(color);
    }


    public void setErrorDescriptionTextSize(float size) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }
        this.tvErrorDescription.setTextSize(size);
    }


    public void setErrorDescription(String description) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }
        this.tvErrorDescription.setText(description);
    }


    public void setErrorDescription(int resId) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }
        this.tvErrorDescription.setText(resId);
    }



    public void setErrorButtonListener(View.OnClickListener listener) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }
        this.btnErrorHandle.setOnClickListener(listener);
    }



    public void setErrorButtonBackground(Drawable drawable) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }

        // setBackground exists only from API 16. Older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.btnErrorHandle.setBackground(drawable);
        } else {
            this.btnErrorHandle.setBackgroundDrawable(drawable);
        }
    }



    public void setErrorButtonBackground(int resId) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }

        this.btnErrorHandle.setBackgroundResource(resId);
    }



    public void setErrorButtonTextColor(int color) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }

        this.btnErrorHandle.setTextColor(color);
    }



    public void setErrorButtonText(String text) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }
        this.btnErrorHandle.setText(text);
    }



    public void setErrorButtonText(int resId) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }
        this.btnErrorHandle.setText(resId);
    }



    /**
     * GONE, so the button also gives up its space in the error layout.
     */
    public void hideErrorButton() {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }

        this.btnErrorHandle.setVisibility(View.GONE);
    }


    /**
     * The error layout's root must be a RelativeLayout. A listener set on the old button does not
     * carry over to the new one.
     */
    public void replaceErrorButton(Button button) {
        if (this.btnErrorHandle == null) {
            this.btnErrorHandle = (Button) mErrorView.findViewById(R.id.btn_error);
        }
        // remove the current error button
        ((RelativeLayout) mErrorView).removeView(this.btnErrorHandle);

        // Reassigning the field makes later setErrorButton* and hideErrorButton calls act on the
        // new button.
        this.btnErrorHandle = button;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.BELOW, R.id.tv_error_message);
        // The new button sits centred and below the error message, with a top margin taken from a
        // dimension resource.
        params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.smartloadinglayout_error_btn_margin);
        ((RelativeLayout) mErrorView).addView(this.btnErrorHandle, params);
    }


    public void replaceErrorIcon(Drawable drawable) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.tvErrorDescription.setCompoundDrawables(null, drawable, null, null);
    }



    /**
     * resId must be a valid drawable id. There is no zero guard here, and getDrawable throws
     * Resources.NotFoundException for an unknown id.
     */
    public void replaceErrorIcon(int resId) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }

        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.tvErrorDescription.setCompoundDrawables(null, drawable, null, null);
    }


    public void replaceErrorText(String text) {
        if (this.tvErrorDescription == null) {
            this.tvErrorDescription = (TextView) mErrorView.findViewById(R.id.tv_error_message);
        }
        this.tvErrorDescription.setText(text);
    }


    /**
     * 设置Layout背景色
     */
    public void setLayoutBackgroundColor(int color) {
        // This attaches the overlay to the content view's parent right away, even if no state has
        // been shown yet. The content view must already have a parent, and no null check runs
        // here.
        initAddedLayout();
        rlAddedView.setBackgroundColor(color);
    }

    /**
     * 设置Layout背景
     */
    public void setLayoutBackground(int resId) {
        initAddedLayout();
        rlAddedView.setBackgroundResource(resId);
    }

    /**
     * 联网中视图
     */
    @Override
    public void onLoading() {
        // Checking first means a missing content view fails with a clear message before its parent
        // is touched.
        checkContentView();
        // mLoadingAdded is inherited. The loading view is attached to the overlay only once.
        if (!mLoadingAdded) {
            initAddedLayout();
            if (mLoadingView != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                rlAddedView.addView(mLoadingView, params);
                mLoadingAdded = true;
            }
        }
        // onLoading and onLoadingSubmit call showAndPlay on the dots view. onDone, onEmpty and
        // onError call hideAndStop on it.
        dtvLoading.showAndPlay();
        showViewWithStatus(LayoutStatus.Loading);
    }

/**执行服务器提交过程*/
    public void onLoadingSubmit() {
        checkContentView();
        // initAddedLayout runs on every call here, but it only creates the overlay the first time.
        initAddedLayout();
        if (mLoadingSubmitView != null && !mLoadingSubmitFlag) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rlAddedView.addView(mLoadingSubmitView, params);
            mLoadingSubmitFlag = true;
        }
        dtvLoading.showAndPlay();
        // In this state the content stays visible, with the submit view shown over it.
        showViewWithStatus(LayoutStatus.LoadingSubmit);
    }

/**结束信息交互过程*/
    @Override
    public void onDone() {
        // Nothing is attached here. If the overlay was never created, only visibilities change.
        checkContentView();
        dtvLoading.hideAndStop();
        showViewWithStatus(LayoutStatus.Done);
    }

/**无数据提示信息*/
    @Override
    public void onEmpty() {
        checkContentView();
        if (!mEmptyAdded) {
            initAddedLayout();
            if (mEmptyView != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                rlAddedView.addView(mEmptyView, params);
                mEmptyAdded = true;
            }
        }
        dtvLoading.hideAndStop();
        showViewWithStatus(LayoutStatus.Empty);
    }

/**错误提示信息*/
    @Override
    public void onError() {
        checkContentView();
        if (!mErrorAdded) {
            initAddedLayout();
            if (mErrorView != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                rlAddedView.addView(mErrorView, params);
                mErrorAdded = true;
            }
        }
        dtvLoading.hideAndStop();
        showViewWithStatus(LayoutStatus.Error);
    }

    private void checkContentView() {
        if (mContentView == null) {
            // Every state method calls this first, so no state can be shown before a content view
            // is set.
            throw new NullPointerException("The content view not set..");
        }
    }

    /**
     * The content view's parent must be a ViewGroup. A null parent throws NullPointerException.
     * The overlay is appended after the content view.
     */
    private void initAddedLayout() {
        if (!mAnyAdded) {
            rlAddedView = new RelativeLayout(mContext);
            rlAddedView.setLayoutParams(mLayoutParams);
            ((ViewGroup) mContentView.getParent()).addView(rlAddedView);
            mAnyAdded = true;
        }
    }

    /**
     * Each case needs its target view to be non-null, or it throws. It then makes that view
     * VISIBLE and sets the other views GONE. For example, Empty shows only the empty view and
     * hides loading, content, error and submit. Only the children change visibility: the overlay
     * container itself stays visible.
     */
    protected void showViewWithStatus(LayoutStatus status) {
        switch (status) {
            case Loading:
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                    if (mContentView != null) {
                        mContentView.setVisibility(View.GONE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    if (mErrorView != null) {
                        mErrorView.setVisibility(View.GONE);
                    }
                    if (mLoadingSubmitView != null) {
                        mLoadingSubmitView.setVisibility(View.GONE);
                    }
                } else {
                    throw new NullPointerException("The loading view with this layout was not set");
                }
                break;
            // The only case where the content stays VISIBLE while an overlay view is also shown.
            case LoadingSubmit:
                if (mLoadingSubmitView != null) {
                    mLoadingSubmitView.setVisibility(View.VISIBLE);
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    if (mContentView != null) {
                        mContentView.setVisibility(View.VISIBLE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    if (mErrorView != null) {
                        mErrorView.setVisibility(View.GONE);
                    }
                } else {
                    throw new NullPointerException("The loading view with this layout was not set");
                }
                break;
            // Done needs mContentView. Every overlay view is hidden, so only the content shows.
            case Done:
                if (mContentView != null) {
                    mContentView.setVisibility(View.VISIBLE);
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    if (mErrorView != null) {
                        mErrorView.setVisibility(View.GONE);
                    }
                    if (mLoadingSubmitView != null) {
                        mLoadingSubmitView.setVisibility(View.GONE);
                    }
                } else {
                    throw new NullPointerException("The loading view with this layout was not set");
                }
                break;
            case Empty:
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    if (mContentView != null) {
                        mContentView.setVisibility(View.GONE);
                    }
                    if (mErrorView != null) {
                        mErrorView.setVisibility(View.GONE);
                    }
                    if (mLoadingSubmitView != null) {
                        mLoadingSubmitView.setVisibility(View.GONE);
                    }
                } else {
                    throw new NullPointerException("The loading view with this layout was not set");
                }
                break;
            case Error:
                if (mErrorView != null) {
                    mErrorView.setVisibility(View.VISIBLE);
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    if (mContentView != null) {
                        mContentView.setVisibility(View.GONE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    if (mLoadingSubmitView != null) {
                        mLoadingSubmitView.setVisibility(View.GONE);
                    }
                } else {
                    throw new NullPointerException("The loading view with this layout was not set");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The five states showViewWithStatus handles. LoadingSubmit pairs the visible content with the
     * submit view.
     */
    protected enum LayoutStatus {
        Loading, LoadingSubmit, Done, Empty, Error
    }
}
