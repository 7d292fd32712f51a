/*
 * Runs when a normal retrieve dialog is dismissed, so no stale dialog or data is left behind.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

/** 普通弹窗关闭时的回调：清空 currentDialog 并重置 retrieveLiveData */
internal class RetrieveNormalDismissListener(
    private val activity: NewVipRechargeActivity,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.currentDialog = null
        activity.viewModel.retrieveLiveData.value = null
    }
}
