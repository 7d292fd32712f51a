package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

/**
 * The account-safety page: binds WeChat or Douyin, unbinds a third-party account and reads the
 * user again. Each request answers with the user; [resultState] turns true when a bind or unbind
 * has ended, well or not.
 */
class AccountSafeViewmodel : BaseViewModel() {

    val resultState = MutableLiveData<Boolean>()

    /** Told when a bind or unbind has ended; the page then reads the user again. */
    val bindResult: MutableLiveData<Boolean>?
        get() = resultState

    /** The server's user after a bind or unbind becomes the app's user. */
    fun setUserResult(user: UserBean) {
        User.set(user, SetUserResultAction(user))
        resultState.value = true
    }

    fun unbindResult(unbindType: Int): MutableLiveData<UserBean>? =
        rxHttpRequestCallBack(UnBindCallback(unbindType, this))

    fun wechatBindResult(code: String): MutableLiveData<UserBean>? =
        rxHttpRequestCallBack(WxBindCallback(code, this))

    fun douyinBindResult(code: String): MutableLiveData<UserBean>? =
        rxHttpRequestCallBack(DyBindCallback(code, this))

    fun userInfoData(): MutableLiveData<UserBean>? = rxHttpRequestCallBack(UserInfoCallBack)
}
