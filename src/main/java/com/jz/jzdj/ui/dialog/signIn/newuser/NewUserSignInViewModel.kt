/*
 * Holds the new-user sign-in dialog's refetch of sign-in detail and its reminder state, both
 * published through LiveData together with the stored title, subtitle and tip texts.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import app.api.SignInApi
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.net.rxHttpRequest
import app.signin.model.SignInTask
import app.signin.model.SignInTipVM

class NewUserSignInViewModel : BaseSignInViewModel() {

    /**
     * Makes the same request as loadSignInBean but posts to signInResultLiveData instead of
     * signInListLiveData, and does not log.
     */
    fun reloadSignInBean() {
        rxHttpRequest {
            onRequest = {
                val signInBean = SignInApi.getNewUserSignInDetail(fromType).await()
                signInTitle = signInBean.topTitle ?: ""
                signInSubtitle = signInBean.topDesc ?: ""
                signInTip = signInBean.bottomDesc ?: ""
                signInResultLiveData.value = signInBean.isShow to buildSignInList(signInBean, true)
            }
            // On error an empty bean's list is posted with false, and the stored texts are left
            // unchanged.
            onError = {
                signInResultLiveData.value = false to buildSignInList(SignInDetailBean(), true)
            }
        }
    }

    /**
     * Posts Reminder_Tomorrow with a one-item list and a tip not marked finished today. The tip
     * texts are the ones the last successful load stored.
     */
    fun remindTomorrow(todayVM: SignInTask) {
        clickLiveData.value = ClickStatus.Reminder_Tomorrow to arrayListOf(todayVM)
        signInInfoLiveData.value =
            SignInTipVM(signInTitle, signInSubtitle, signInTip, "提醒明日来签到", isFinishAtToday = false)
    }
}
