/*
 * Runs an SMS login dialog. requestLoginCode asks the server for a code and posts the raw
 * response. login trades the phone number and code for a user and hands User.set a block that
 * clears stored preferences, resets watch and gold-job timers and sets the player's user id. It
 * then merges VIP accounts when that applies, publishes the user and shows a success toast.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log2.ErrorMessage

class LoginDialogViewModel : BaseViewModel() {

    val user = MutableLiveData<UserBean>()
    val loginCodeResult = MutableLiveData<Any>()

    /**
     * 获取登录验证码
     */
    fun requestLoginCode(phoneNumber: String) {
        // There is no onError handler here, so a failed send leaves loginCodeResult unchanged.
        rxHttpRequest {
            onRequest = {
                val result = UserApi.sendSmsCode(phoneNumber).await()
                loginCodeResult.value = result
            }
        }
    }

    /**
     * 手机号登录
     */
    fun login(phoneNumber: String, smsCode: String) {
        rxHttpRequest {
            onRequest = {
                val userBean = UserApi.loginBySms(phoneNumber, smsCode).await()
                User.set(userBean) {
                    SPUtils.remove("user_token", false)
                    SPUtils.clearAll()
                    VideoWatchPresent.resetWatchTimes()
                    FloatGoldJobPresent.clearTimers()
                    VideoPlayHelper.setUserUniqueId(userBean.user_id)
                }
                if (userBean.isVip() && userBean.isMobileBinding) {
                    // This runs only for VIP users whose mobile is bound.
                    User.vipAccountMerged()
                }
                user.value = userBean
                viewModelScope.launch((Dispatchers.Main)) {
                    // The toast is launched on the main dispatcher.
                    showToast("登录成功")
                }
            }
            // A failed login only shows the mapped error text, and user keeps its previous value.
            onError = {
                showToast(ErrorMessage.getErrorMessage(it))
            }
        }
    }
}
