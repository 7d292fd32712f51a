/*
 * Fetches the new-user sign-in detail for fromType, stores its header texts on the view model and
 * posts the built list to signInListLiveData.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import app.api.SignInApi
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel.Companion.buildSignInList
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.lib.base_module.net.rxHttpRequest
import utils.logWarn

fun NewUserSignInViewModel.loadSignInBean() {
    rxHttpRequest {
        // Null texts are stored as empty strings. The pair's first value is the response's isShow
        // flag.
        onRequest = {
            val signInBean = SignInApi.getNewUserSignInDetail(fromType).await()
            signInTitle = signInBean.topTitle ?: ""
            signInSubtitle = signInBean.topDesc ?: ""
            signInTip = signInBean.bottomDesc ?: ""
            "loadSignInBean ${signInBean}".logWarn("dev")
            signInListLiveData.value =  signInBean.isShow to buildSignInList(signInBean, true)
        }
        // On failure, observers still get a list built from an empty bean with the flag false, and
        // the stored texts keep their earlier values.
        onError = {
            signInListLiveData.value = false to buildSignInList(SignInDetailBean(), true)
        }
    }
}
