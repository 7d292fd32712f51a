/*
 * Holds app-wide state in a single lazily created view model bound to the application context.
 * Construction reads the first launch time from global preferences. The class also exposes VIP
 * info as LiveData, two VIP selection indices and the login-required flag for other screens to
 * read and set. refreshUser fetches the account detail in a coroutine and hands the parsed
 * UserBean to User.set, silently keeping the previous user when anything fails.
 */
package com.jz.jzdj.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.init.AppConfig
import com.jz.jzdj.data.response.ShowPlayVipInfo
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.network.convert.TypeUtils
import http.HttpRequest
import kotlinx.coroutines.launch
import net.norderel.toAwait
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The application context must be available before instance is first read, since the super
 * constructor call uses it.
 */
class GlobalViewModel : AndroidViewModel(AppConfig.getContext() as Application) {

    companion object {
        /** The one app-wide instance (GlobalManager hands it out). */
        val instance: GlobalViewModel by lazy { GlobalViewModel() }
    }
    
    // 首次启动时间
    var firstLaunchTime: Long
    
    // VIP信息
    val playVipInfo: MutableLiveData<ShowPlayVipInfo> = MutableLiveData<ShowPlayVipInfo>()
    val playVipDetailInfo: MutableLiveData<ShowPlayVipInfo> = MutableLiveData<ShowPlayVipInfo>()
    var pendingVipIndex: Int = 0
    
    /**
     * Starts at -1, while pendingVipIndex starts at 0.
     */
    var selectedVipIndex: Int = -1

    // 是否需要登录（common_config 的 is_require_login，1 为需要）
    var isRequireLogin: Int = 0
    
    init {
        // 读取各入口登录提示记录并与当天日期比较，结果不保存
        SPUtils.getGlobal<String>("", "show_login_recommend") == TimeDateUtils.getCurrentDate()
        SPUtils.getGlobal<String>("", "show_login_theater") == TimeDateUtils.getCurrentDate()
        SPUtils.getGlobal<String>("", "show_login_detail") == TimeDateUtils.getCurrentDate()
        // 初始化首次启动时间
        firstLaunchTime = SPUtils.getGlobal<Long>(0L, "first_launch_time")
    }
    
    /**
     * 刷新用户信息
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun refreshUser() {
        // Runs asynchronously, so callers return before User is updated.
        viewModelScope.launch {
            try {
                val request = HttpRequest.get("user/v1/account/detail")
                request.prepare()
                val type: Type = typeOf<UserBean>().javaType
                // Falls back to the declared type when TypeUtils finds no actual type.
                val actualType: Type = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                // A different actual type makes ResParser get wrapped in ParserWrapper. A failed
                // request or a non-UserBean result throws here and is caught below, leaving User
                // unchanged.
                val userData = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await() as UserBean
                
                // 设置用户信息
                User.set(userData)
            } catch (e: Exception) {
                // 请求失败时忽略
            }
        }
    }
}
