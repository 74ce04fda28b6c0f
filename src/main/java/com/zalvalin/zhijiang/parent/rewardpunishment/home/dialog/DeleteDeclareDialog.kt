/*
 * Shows a styled confirmation dialog for one stamp application detail. Cancel only closes it,
 * while delete first hands the held bean to the caller's callback and then closes. The views are
 * bound lazily, so they are read only after the layout is set in onCreate.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import butterknife.ButterKnife

import com.zalvalin.zhijiang.parent.rewardpunishment.R
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean

import kotterknife.bindView

class DeleteDeclareDialog(
    context: Context,
    private var bean: StampApplyInfoJzBean.StampApplyDetailInfo,
    private var onClickListener: OnClickCallBack
) : Dialog(context, R.style.dialog) {

    val tv_cancel: TextView by bindView(R.id.tv_cancel)
    val tv_delete: TextView by bindView(R.id.tv_delete)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before either bound view is read, because the lazy bindings
        // look their views up on first access.
        setContentView(R.layout.dialog_declare_delete)
        ButterKnife.bind(this)
        tv_cancel.setOnClickListener { dismiss()
        }
        tv_delete.setOnClickListener {
            // The callback runs before dismiss, so it gets the bean while the dialog is still
            // showing.
            onClickListener.onClickCallBack(bean)
            dismiss()
        }
    }

    interface OnClickCallBack {
        fun onClickCallBack(bean: StampApplyInfoJzBean.StampApplyDetailInfo)
    }
}
