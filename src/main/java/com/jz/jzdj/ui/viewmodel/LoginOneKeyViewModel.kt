/*
 * Turns a one-key token (Douyin, Umeng or WeChat) into a logged-in user. Each suspend method wraps
 * a callback-style rxHttpRequest in suspendCancellableCoroutine. It resumes with true once the
 * server returns a UserBean and setUser has stored it, or with false from onError. setUser is the
 * shared last step on every successful path, so local user state changes in one place. Only the
 * Douyin and WeChat paths also show a success toast and report failures to EventTracker.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.log.PageSourceTracker
import app.log2.ErrorMessage
import rxhttp.toAwait
import app.network.convert.TypeUtils
import parser.ParserWrapper
import http.HttpRequest
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LoginOneKeyViewModel : BaseViewModel() {
    val loginResult = PublishLiveData<Boolean>()

    /**
     * 登录成功后, 统一存储
     */
    private fun setUser(bean: UserBean) {
        // The trailing block removes the user_token preference before clearing all SPUtils data,
        // resets watch-time and floating-gold timers, and passes the new user_id to the player.
        User.set(bean) {
            SPUtils.remove("user_token", false)
            SPUtils.clearAll()
            //切换登录用户后,重置观看时长/焕新金币累计时长
            VideoWatchPresent.resetWatchTimes()
            FloatGoldJobPresent.clearTimers()
            // 切换登录用户后上传新的userUniqueId
            VideoPlayHelper.setUserUniqueId(bean.user_id)
        }
        // 更新vip账号合并状态
        if (bean.isVip() && bean.isMobileBinding) {
            // Only a bean that is both VIP and mobile-bound marks the merge; otherwise the merge
            // state is left as it is.
            User.vipAccountMerged()
        }
    }


    /**
     * 抖音登录
     */
    suspend fun dyLogin(token: String): Boolean {
        // Failures reach the caller as false rather than as an exception. The continuation is
        // resumed before the toast is launched, so the caller may continue first.
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    val userBean = UserApi.loginByDouyin(token).await()
                    setUser(userBean)
                    it.resume(true)
                    viewModelScope.launch(Dispatchers.Main) {
                        // The toast runs on the main dispatcher within viewModelScope, so it is
                        // cancelled if the ViewModel is cleared before it starts.
                        showToast("登录成功")
                    }
                }

                // Reports a login_auth_fail event before resuming false, so the report is queued
                // even though the caller has already moved on.
                onError = { error ->
                    EventTracker.report(
                        "login_auth_fail",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_ACTION
                    ) {
                        putValue("action", "action")
                        // putValue takes the value first and the key second, so this records the
                        // page source under "page".
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(2, "login_type")
                        // Yields text of the form "message: <msg> code:<code>" from the same error
                        // object.
                        putValue("message: ${ErrorMessage.getMessage(error)} code:${ErrorMessage.getCode(error)}", "fail_reason")
                    }
                    it.resume(false)
                }
            }
        }
    }

    /**
     * 友盟token登录
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun loginWithUmToken(token: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                // Sends a form POST with the token, then resolves UserBean's Java type and asks
                // TypeUtils for its actual type, falling back to the declared one. The parsed body
                // is cast to UserBean, so a different result type throws inside onRequest.
                onRequest = {
                    val request = HttpRequest.postForm("user/v1/account/al/login")
                    request.setDomainToMainIfAbsent()
                    request.add("token", token)
                    val type = typeOf<UserBean>().javaType
                    val actualType = TypeUtils.getActualType(type) ?: type
                    val parser = ResParser<Any>(actualType)
                    // 实际类型与声明类型不同时, 用包装解析器
                    val userBean = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                        .await() as UserBean
                    setUser(userBean)
                    continuation.resume(true)
                }
                // Unlike dyLogin and wxLogin, this path sends no failure event and shows no toast;
                // the caller sees only false.
                onError = {
                    continuation.resume(false)
                }
            }
        }
    }


    /**
     * 友盟token绑定
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun phoneOneBindCode(token: String): Boolean {
        // Follows the same steps as loginWithUmToken but posts to the bind endpoint. The returned
        // user still replaces the stored one through setUser, with the same clearing of
        // preferences and timers.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val request = HttpRequest.postForm("user/v1/account/al/bind")
                    request.setDomainToMainIfAbsent()
                    request.add("token", token)
                    val type = typeOf<UserBean>().javaType
                    val actualType = TypeUtils.getActualType(type) ?: type
                    val parser = ResParser<Any>(actualType)
                    // 实际类型与声明类型不同时, 用包装解析器
                    val userBean = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                        .await() as UserBean
                    setUser(userBean)
                    continuation.resume(true)
                }
                onError = {
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * 微信一键登录
     */
    suspend fun wxLogin(token: String): Boolean {
        // Mirrors dyLogin step for step. It differs only in calling UserApi.loginByWechat and
        // reporting login_type 1.
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    val userBean = UserApi.loginByWechat(token).await()
                    setUser(userBean)
                    it.resume(true)
                    viewModelScope.launch(Dispatchers.Main) {
                        showToast("登录成功")
                    }
                }

                onError = { error ->
                    EventTracker.report(
                        "login_auth_fail",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_ACTION
                    ) {
                        putValue("action", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        // Value 1 tags WeChat failures, while dyLogin sends 2, so the two paths
                        // can be told apart in the same event.
                        putValue(1, "login_type")
                        putValue("message: ${ErrorMessage.getMessage(error)} code:${ErrorMessage.getCode(error)}", "fail_reason")
                    }
                    it.resume(false)
                }
            }
        }
    }

}
