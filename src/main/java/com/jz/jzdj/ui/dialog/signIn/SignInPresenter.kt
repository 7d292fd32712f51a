/*
 * Decides whether a sign-in dialog should show and publishes that decision. For a type-0 request
 * it fetches the new-user or daily sign-in detail according to sourceType. It writes isShow into
 * the activity-scoped view model's LiveData, or false on error, and registers an activity-bound
 * observer on it. The matching dismiss action later clears both the observers and the value.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.ViewModelProvider
import app.api.SignInApi
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.lib.base_module.net.rxHttpRequest

/**
 * 签到弹窗的P
 */
class SignInPresenter(
    val openBeanVM: SingInOpenBeanVM,
    val activity: BaseActivity<*, *>,
    val onDismiss: () -> Unit,
) {

    /**
     * Lazy, so the lookup waits until first use; scoped to the activity, so presenters of one
     * activity share one view model.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(activity).get(SignInPresentViewModel::class.java)
    }

    fun getPresentViewModel(): SignInPresentViewModel {
        return viewModelLazy.value
    }

    fun loadSignInBean() {
        // Any type other than 0 sends no request and adds no observer.
        if (openBeanVM.type == 0) {
            if (openBeanVM.sourceType == SignInSourceType.NEWUSER) {
                val fromType = openBeanVM.fromType
                val vm = getPresentViewModel()
                rxHttpRequest(vm) {
                    setOnRequest {
                        val bean = SignInApi.getNewUserSignInDetail(fromType).await()
                        vm.newUserSignInShow.value = bean.isShow

                    }
                    setOnError {
                        // A failed request still publishes a definite false instead of leaving the
                        // value unset.
                        vm.newUserSignInShow.value = false
                    }
                }
                // Each call adds another observer; the dismiss action removes them all.
                getPresentViewModel().newUserSignInShow.observe(
                    activity, NewUserSignInObserver(this, fromType)
                )
            } else {
                val fromType = openBeanVM.fromType
                val vm = getPresentViewModel()
                rxHttpRequest(vm) {
                    setOnRequest {
                        val bean = SignInApi.getSignInDetail(fromType).await()
                        vm.dailySignInShow.value = bean.isShow
                    }
                    setOnError{
                        vm.dailySignInShow.value = false
                    }
                }
                getPresentViewModel().dailySignInShow.observe(
                    activity, DailySignInObserver(this, fromType)
                )
            }
        }
    }
}
