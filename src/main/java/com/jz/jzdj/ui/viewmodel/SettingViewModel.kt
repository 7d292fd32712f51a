/*
 * Settings-screen view model that sends three requests through the base request helpers.
 * requestBotToken hands back a LiveData that is filled once UserApi.createBot completes. logout
 * posts the device id and brand, wipes local state and publishes the returned user to
 * userLiveData. updateNotice sends status 0 to the push host and ignores the result. The two form
 * requests pick a parser from the resolved type and wrap it in ParserWrapper when TypeUtils
 * resolves a different type.
 */
package com.jz.jzdj.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import app.device.ChannelHelper
import app.network.convert.TypeUtils
import coroutines.toAwait
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import http.HttpRequest
import parser.ParserWrapper
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class SettingViewModel : BaseViewModel() {

    /**用户信息 */
    var userLiveData = MutableLiveData<UserBean>()

    /**
     * The LiveData is returned before any data arrives. Observers get the createBot result only
     * after the await inside onRequest finishes.
     */
    fun requestBotToken(nickname:String, foreign_id:String, extra_info:String): MutableLiveData<BotBean>? {
        return rxHttpRequestCallBack<BotBean> {
            onRequest = {
                val iAwaitLiveData = iAwaitLiveData
                iAwaitLiveData?.run {
                    value = UserApi.createBot( nickname,  foreign_id,  extra_info).await()
                }
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "v1/bot/token"
        }
    }
    /**
     * 退出登录
     */
    fun logout() {
        rxHttpRequest {
            // Local cleanup happens only after the await succeeds, so a failed request leaves
            // stored preferences, the user, watch count and timers unchanged.
            onRequest = {
                val request = HttpRequest.postForm("user/v1/account/login_out")
                val postApi =
                    request
                        .add("device", ChannelHelper.getDeviceId(), true)
                        .add("device_type", Build.BRAND, true)
                // 解析返回类型并选择对应的解析器
                val type = typeOf<UserBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<UserBean>(actualType)
                val user = postApi.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                SPUtils.clearAll()
                //清空用户信息
                User.set(user)
                // 设置观影次数
                VideoWatchPresent.resetWatchTimes()
                // 清除定时器任务
                FloatGoldJobPresent.clearTimers()
                userLiveData.value = user
            }
            requestCode = "user/v1/account/login_out"
        }
    }

    /**
     *  更新用户信息
     */
    fun updateNotice() {
        rxHttpRequest {
            // The reply is awaited but its value is dropped, so nothing observable changes on
            // success.
            onRequest = {
                val request = HttpRequest.get("v1/boot/userUpdate")
                request.setDomainIfAbsent(AppHosts.PUSH_URL)
                val postApi = request.add("status", 0, true)
                // 解析返回类型并选择对应的解析器
                val type = typeOf<Boolean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Boolean>(actualType)
                postApi.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
            requestCode = "v1/boot/userUpdate"
        }
    }

}
