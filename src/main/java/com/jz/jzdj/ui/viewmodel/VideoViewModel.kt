/*
 * Holds the UI state of a video screen as LiveData and sends like, share and follow actions either
 * to a behavior helper or to the theater repository. Like is a suspend call that returns the
 * helper's result. Share is launched in viewModelScope and hands back a new LiveData that is
 * filled once the helper returns. Follow requests run through rxHttpRequestCallBack: they write
 * the repository result into the request's await LiveData, and on failure they set the caller's
 * MediatorLiveData to "error".
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.dldj.R
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.remote.config.rc.RemoteConfig.RemoteConfigAccessor
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import kotlinx.coroutines.launch

open class VideoViewModel : BaseViewModel() {
    var isLoading = MutableLiveData<Boolean>()
    val isFollowing = MutableLiveData(false)


    val shareIcon = MutableLiveData(R.mipmap.icon_share)
    fun setShareIcon(isChange: Boolean) {
          // Switches between two share icon resources; shareIcon starts as icon_share, so passing
          // false restores the starting icon.
          shareIcon.value = if (isChange) (R.mipmap.ic_share_new) else (R.mipmap.icon_share)
    }
    val behaviorTaskResult = MutableLiveData<BehaviorTaskResultData>()
    private val funcMenuBehaviorHelper = FuncMenuBehaviorHelper()

    /**
     * 从远程配置中获取备案号显示时间（毫秒）
     */
    fun getFilingShowMillis(): Int {
        // Converts the configured second count to milliseconds, so a value of 5 becomes 5000.
        return RemoteConfigAccessor.getValue(5, "filing_show_second") * 1000
    }


    /**
     * 处理点赞业务逻辑
     */
    suspend fun like(theaterId: Int, videoId: Int, backOnly: Boolean) =
        funcMenuBehaviorHelper.like(theaterId, videoId) ?: Unit

    /**
     * 处理分享业务逻辑
     */
    fun share(theaterId: Int, videoId: Int) = MutableLiveData<Any>().apply {
        // Each call creates its own LiveData, so each caller observes only the result of its own
        // share request.
        viewModelScope.launch { // 在ViewModel的协程作用域中调用
            // A null result from the helper is replaced with Unit, so observers get a non-null
            // value when the coroutine finishes.
            value = funcMenuBehaviorHelper.share(theaterId, videoId) ?: Unit
        }
    }
    fun followTheater(theaterId: Int, videoId: Int, data: MediatorLiveData<String?>) =
        rxHttpRequestCallBack<String> {
            // The result is written only when iAwaitLiveData is non-null; the caller's data is
            // changed only in onError.
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(
                    theaterId,
                    videoId,
                    showTip = false
                )
            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                data.value = "error"
            }
        }

    fun unfollowTheater(theaterId: Int, videoId: Int, data: MediatorLiveData<String?>) =
        rxHttpRequestCallBack<String> {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(
                    theaterId,
                    videoId,
                    false
                )
            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                data.value = "error"
            }
        }
}
