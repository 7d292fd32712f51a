/*
 * Runs when the retrieve-goods dialog is dismissed, so neither the activity nor its view model
 * still holds that dialog or its data.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

/** 挽回弹窗关闭时的回调 */
internal class RetrieveGoodsDismissListener(
    private val activity: NewVipRechargeActivity,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.currentDialog = null
        activity.viewModel.retrieveLiveData.value = null
    }
}
