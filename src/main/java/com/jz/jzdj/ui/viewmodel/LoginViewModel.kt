/*
 * Runs the account flows of the login screen: sending an SMS code, SMS login, phone binding, and
 * Douyin and WeChat login. Each public method builds a request with rxHttpRequestCallBack, setting
 * onRequest, an optional onError, a loading message and a request code, then returns the LiveData
 * it yields. Flows that get a UserBean pass it to setUserResult before assigning it to
 * iAwaitLiveData, so observers see it only after the user state is stored.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.log.PageSourceTracker
import app.player.VideoPlayHelper
import utils.errorCode
import utils.errorMessage
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.toAwait
import parser.ParserWrapper

class LoginViewModel : BaseViewModel() {

    /**
     * Shared by the four flows that return a user. It stores the bean through User.set, then
     * decides whether the VIP account merge applies.
     */
    private fun setUserResult(bean: UserBean) {
        // The block handed to User.set clears local preferences, resets watch counts and gold-job
        // timers, and records the new user_id with the player helper.
        User.set(bean) {
            SPUtils.remove("user_token", false)
            SPUtils.clearAll()
            VideoWatchPresent.resetWatchTimes()
            FloatGoldJobPresent.clearTimers()

            VideoPlayHelper.setUserUniqueId(bean.user_id)
        }
        // 会员且已绑定手机号时，合并会员账号
        if (bean.isVip() && bean.isMobileBinding) {
            // Runs only when isVip() and isMobileBinding are both true, so a VIP without a bound
            // phone skips the merge.
            User.vipAccountMerged()
        }
    }

    /**
     * 绑定手机号
     * @param phoneNumber String
     * @param code String
     * @return MutableLiveData<UserBean>?
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun bindCallBack(phoneNumber: String, code: String): MutableLiveData<UserBean>? {
        // Unlike the other flows, this one builds its form request by hand instead of going
        // through UserApi.
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                val request = RxHttp.postForm("user/v1/account/sms/bind")
                request.setDomainToMainIfAbsent()
                val params = request.add("mobile", phoneNumber, true).add("code", code, true)
                val type: Type = typeOf<UserBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<UserBean>(actualType)
                // 实际类型与声明类型不同时需包装解析器
                val await = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                val userBean: UserBean = await.await()
                setUserResult(userBean)
                iAwaitLiveData?.value = userBean
            }
            loadingType = 1
            loadingMessage = "正在绑定中....."
            // The request code here is the same path string passed to postForm.
            requestCode = "user/v1/account/sms/bind"
        }
    }

    fun dyLogin(code: String): MutableLiveData<UserBean>? {
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                val userBean: UserBean = UserApi.loginByDouyin(code).await()
                setUserResult(userBean)
                iAwaitLiveData?.value = userBean
            }
            // On failure the error message is shown as a toast and a login_auth_fail event is
            // reported. putValue takes the value first and the key second.
            onError = {
                it.errorMessage.showToast()
                EventTracker.report(
                    "login_auth_fail",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putValue("action", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    // login_type 2 marks this path, while wxLogin reports 1.
                    putValue(2, "login_type")
                    // Message and code are joined into one string. For example, message "timeout"
                    // with code 408 gives "message: timeout code:408".
                    putValue("message: ${it.errorMessage} code:${it.errorCode}", "fail_reason")
                }
            }
            loadingType = 1
            loadingMessage = "正在抖音登录....."
            requestCode = "user/v1/account/dou/login"
        }
    }

    /**
     * 获取验证码
     * @param phoneNumber String
     * @return MutableLiveData<Any>?
     */
    fun getLoginCodeCallBack(phoneNumber: String): MutableLiveData<Any>? {
        return rxHttpRequestCallBack<Any> {
            // The SMS send result is stored as Any, and setUserResult is not called because no
            // user comes back.
            onRequest = {
                iAwaitLiveData?.value = UserApi.sendSmsCode(phoneNumber).await()
            }
            onError = {
                it.errorMessage.showToast()
            }
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "user/v1/sms/code"
        }
    }

    /**
     * 手机号登录
     * @param phone String
     * @param code String
     * @return MutableLiveData<UserBean>?
     */
    fun loginCallBack(phone: String, code: String): MutableLiveData<UserBean>? {
        return rxHttpRequestCallBack<UserBean> {
            // This flow sets no onError of its own, unlike the Douyin and WeChat flows.
            onRequest = {
                val userBean: UserBean = UserApi.loginBySms(phone, code).await()
                setUserResult(userBean)
                iAwaitLiveData?.value = userBean
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "user/v1/account/sms/login"
        }
    }

    /**
     * 微信登录
     * @param code String
     * @return MutableLiveData<UserBean>?
     */
    fun wxLogin(code: String): MutableLiveData<UserBean>? {
        // Same shape as dyLogin, differing only in the API call, the login_type reported on
        // failure and the loading text.
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                val userBean: UserBean = UserApi.loginByWechat(code).await()
                setUserResult(userBean)
                iAwaitLiveData?.value = userBean
            }
            onError = {
                it.errorMessage.showToast()
                EventTracker.report(
                    "login_auth_fail",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putValue("action", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue(1, "login_type")
                    putValue("message: ${it.errorMessage} code:${it.errorCode}", "fail_reason")
                }
            }
            loadingType = 1
            loadingMessage = "正在微信登录....."
            requestCode = "user/v1/account/wechat/login"
        }
    }
}
