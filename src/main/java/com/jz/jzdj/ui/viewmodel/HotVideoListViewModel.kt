/*
 * Backs the real-time hot theater list. theaterHot fetches the list and, unless it is empty,
 * resets the inherited state, stores the earliest expiry time and publishes the bean through
 * recommendLiveData, reporting the outcome through emptyState and loadState. The other LiveData
 * fields are flags and signals that the page and item bindings observe. Barrage items load per
 * video through a suspend call, and follow and share requests go to the server. In init,
 * barrageStatus is seeded from remote config, and a collector that lives as long as viewModelScope
 * turns each enabled emission of the global barrage switch into a barrageChanged signal.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.FollowChangeEvent
import com.jz.jzdj.data.repository.TheaterRepository
import org.greenrobot.eventbus.EventBus
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.remote.config.rc.RemoteConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showLongToast
import call.AwaitFactory.toAwait
import app.log2.ErrorMessage
import parser.ResponseWrapperParser
import request.HttpRequest
import rxhttp.wrapper.utils.TypeUtil.getActualType as unwrapResponseType
import app.player.VideoPlayHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HotVideoListViewModel : ExpiryVideoRecommendViewModel() {

    /**
     * This file only ever sets it to true, and only when the hot list comes back empty.
     */
    var emptyState = MutableLiveData<Any>()
    /**
     * second is false in every value this file sets.
     */
    var loadState = MutableLiveData<Pair<Boolean,Boolean>>()// first: 加载是否成功
    val toggleState = MutableLiveData<Boolean>()
    /** True while playback is held by the page (seeking or the header shown). */
    val playState = MutableLiveData<Boolean>()
    val barrageChanged = MutableLiveData<Unit>()  // 弹幕开关状态变更信号
    /** Shows the item's ad holder; read by the item binding. */
    @JvmField val maskVisible = MutableLiveData<Boolean>()
    /** Image of the item's player-state icon; read by the item binding. */
    @JvmField val iconRes = MutableLiveData<Int>()
    /** Signal to the page to stop its playback. */
    val dispatchLiveData = MutableLiveData<Unit>()
    private val funcMenuBehaviorHelper = com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper()
    /** Whether the page is in front; cleared when it pauses. */
    var pageActive = false
        private set

    fun setActive(active: Boolean) {
        pageActive = active
    }

    /** Reports the share of [vo] to the server, with the same arguments as the feed's VideoViewModel.share. */
    fun shareContent(vo: com.jz.jzdj.data.response.RecommendVideoBean?) {
        // A null bean returns before any coroutine is launched, so nothing is reported.
        val bean = vo ?: return
        viewModelScope.launch {
            funcMenuBehaviorHelper.share(bean.parent_id, bean.theater_id)
        }
    }
    private val barrageModel = BarrageModel()
    /** 暂存的文字 */
    var pendingText: String = ""

    /** 消费 pendingText（读取后清空） */
    fun consumePendingText(): String {
        // The text is handed out once: the first call returns it and clears the field, and a
        // second call returns an empty string until pendingText is set again.
        return if (pendingText.isNotEmpty()) {
            val text = pendingText
            pendingText = ""
            text
        } else ""
    }

    /**
     * Bridges to a coroutine in viewModelScope. Any failure from barrageModel.load resumes with an
     * empty list, so callers get no items instead of an exception.
     */
    suspend fun loadBarrage(videoId: Int): List<DanmakuItemData> =
        suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                runCatching {
                    barrageModel.load(videoId)
                }.onSuccess {
                    continuation.resume(it)
                }.onFailure {
                    continuation.resume(emptyList())
                }
            }
        }
    /**
     * 当前推荐类型
     * */
    override fun getRecommendType(): RecommendEnum {
        return RecommendEnum.HOTVIDEO
    }

    val barrageStatus = MutableLiveData<Boolean>(false)

    init {
        //初始化状态
        try {
           // The value is posted, not set, so observers see it only after the main thread handles
           // the post. Any exception from the lookup falls back to false.
           val status = RemoteConfig.getValue(false, "barrage_status")
           barrageStatus.postValue(status)
       }catch (e:Exception){
           barrageStatus.postValue(false)
       }

       // 监听弹幕总开关变化，开启时发出通知
       BarragePlayController
           .barrageStatusFlow
           .onEach { enabled ->
               if (enabled) {
                   // Only enabling the switch emits the signal; turning it off sends nothing.
                   barrageChanged.value = Unit
               }
           }
           .launchIn(viewModelScope)
    }

    /**
     * Follows (status "1") or unfollows a theater. Once the request went through, a
     * FollowChangeEvent carrying the page position goes out, so every page showing the theater
     * updates its state.
     */
    fun submitFollow(theaterId: Int, position: Int, status: String) {
        // Only the exact string "1" follows. Every other value, "0" included, unfollows.
        val follow = status == "1"
        rxHttpRequest {
            // The event is posted only after followTheater returns without throwing, so a failed
            // request updates no page.
            onRequest = {
                TheaterRepository.followTheater(2, theaterId, follow)
                EventBus.getDefault().post(FollowChangeEvent(theaterId, follow).also { it.position = position })
            }
            loadingType = 0
            requestCode = "v1/theater/doing_look_v2"
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun theaterHot() {
        rxHttpRequest {
            // When getActualType yields a type other than the declared one, ResponseWrapperParser
            // unwraps the response envelope before ResParser builds the bean. Otherwise ResParser
            // parses the body directly.
            onRequest = {
                val request = HttpRequest.get("v1/theater/real_time_hot_list")
                // 按返回类型选择解析器
                val type = typeOf<RecommendVideoBigBean>().javaType
                val actualType = unwrapResponseType(type) ?: type
                val parser = ResParser<Any>(actualType)
                val resBean = toAwait(
                    request,
                    if (actualType != type) ResponseWrapperParser(parser) else parser
                ).await() as RecommendVideoBigBean
                // 无数据拦截
                if (resBean.list.isNullOrEmpty()) {
                    // For a null or empty list, the expiry time and recommendLiveData keep their
                    // previous values, yet loadState below still reports success.
                    emptyState.value = true
                } else {
                    // 重置状态
                    reset()
                    // A missing earliest_expiry_time becomes 0L, both in the stored value and in
                    // the logged time.
                    expiryTime = resBean.earliest_expiry_time?: 0L
                    VideoPlayHelper.logMessage(
                        "data load init expiryTime: ${
                            VideoPlayHelper.formatTime(
                                resBean.earliest_expiry_time ?: 0L
                            )
                        }"
                    )
                    // The bean is published last, so observers reacting to it already see the new
                    // expiryTime.
                    recommendLiveData.value = resBean
                }
                loadState.value = Pair(true,false)
            }
            // A failed request leaves emptyState and recommendLiveData untouched. It shows the
            // error text as a toast and marks the load as failed.
            onError = {
                ErrorMessage.getErrorMessage(it).showLongToast()
                loadState.value = Pair(false,false)
            }
            loadingType = 2
            requestCode = "v1/theater/real_time_hot_list"
            loadingMessage="加载中....."
        }
    }
}
