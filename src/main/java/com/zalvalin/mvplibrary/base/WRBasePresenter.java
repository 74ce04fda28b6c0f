package com.zalvalin.mvplibrary.base;

import com.zalvalin.mvplibrary.RxManager;

/**
 * Presenter base. M is the model, T the view; both are attached by the base activity or fragment.
 */
public abstract class WRBasePresenter<M, T> {

    protected M mModel;
    protected T mView;
    protected RxManager mRxManager = new RxManager();

    public void setVM(T view, M model) {
        mView = view;
        mModel = model;
    }

    /**
     * Called once the view and model are attached, before the screen loads its data.
     */
    public abstract void onStart();
}
