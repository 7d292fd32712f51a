/*
 * Dismiss callback that forgets the activity's current dialog and sets the view model's retrieve
 * LiveData to null.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

class SchemePageRetrieveGoodsDismissListener(private val activity: SchemePageVipRechargeActivity) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.currentDialog = null
        activity.viewModel.retrieveLiveData.value = null
    }
}
