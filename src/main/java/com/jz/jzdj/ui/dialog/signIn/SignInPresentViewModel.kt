package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

/**
 * Activity-scoped state of [SignInPresenter]: whether the server says the new-user or the daily
 * sign-in dialog is to be shown (null once a dialog has been dismissed).
 */
class SignInPresentViewModel : BaseViewModel() {
    val newUserSignInShow = MutableLiveData<Boolean?>()
    val dailySignInShow = MutableLiveData<Boolean?>()
}
