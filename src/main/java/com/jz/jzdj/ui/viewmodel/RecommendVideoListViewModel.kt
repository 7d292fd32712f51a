package com.jz.jzdj.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.VideoPlayHelper
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.remote.config.rc.RemoteConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.showErrorToast
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log2.ErrorMessage
import app.player.VideoItem
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.response.AdConfigBean
import com.kuaishou.akdanmaku.data.DanmakuItemData as BarrageItemData
import kotlin.coroutines.resume

class RecommendVideoListViewModel : ExpiryVideoRecommendPageViewModel() {
    /**
     * 用于触发弹幕重新加载的信号
     */
    val barrageReload = MutableLiveData<Unit>()

    /** True while the user holds playback (dragging the seek bar). */
    val playState = MutableLiveData<Boolean>()

    /**
     * 弹幕数据模型
     */
    val barrageModel = BarrageModel()

    /**
     * 取出待处理的文字内容，并将其清空
     */
    fun consumePendingText(): String {
        // Returns the pending text only once; later calls get "" until it is set again.
        val text = pendingText
        if (text.isNotEmpty()) {
            pendingText = ""
        }
        return text
    }

    var pendingText: String = ""

    // 页面索引，默认从第一页开始
    var pageIndex = 1

    // 分页大小
    val pageSize = 20

    /**
     * 首页推荐请求结果：是否成功、是否可以加载更多
     */
    var theaterLoadState: MutableLiveData<Pair<Boolean, Boolean>> =
        MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     *  是否可以加载更多
     */
    var loadMoreState: MutableLiveData<Pair<Boolean, Boolean>> =
        MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 接口返回数据为空
     */
    var emptyResult: MutableLiveData<Any?> = MutableLiveData<Any?>()

    var recommendList: MutableLiveData<ArrayList<RecommendVideoBean>> =
        MutableLiveData(ArrayList<RecommendVideoBean>())

    // 是否有数据投放
    val hasData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // 弹幕是否显示
    val barrageEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // 弹幕开关状态（来自远程配置）
    val barrageStatus = MutableLiveData<Boolean>(false)

    /** Barrages are on screen; the recommend list's view model follows it. */
    val barrageVisible = MutableLiveData<Boolean>()

    /** A first page arrived with items: the feed starts again from its top. */
    val pageRefreshEvent = MutableLiveData<Boolean>()

    /** Same signal for the preferred feed: true once a refresh brought items. */
    val refreshResult = MutableLiveData<Boolean>()

    /** Items of the page a load-more brought, ready to play. */
    val loadMoreResult = MutableLiveData<List<VideoItem>>()

    /** Left swipe on the current item asks for its detail page. */
    val swipeLeftJump = MutableLiveData<Boolean>()

    /** Message of a failed request. */
    val errorMessage = MutableLiveData<String>()

    /** Ad config of the feed, when it changes. */
    val adConfigUpdate = MutableLiveData<AdConfigBean?>()

    /** Whether the VIP banner shows on the feed items; a tap on it turns both flags off. */
    val showVipAd = MutableLiveData<Boolean>()

    /** Whether the VIP tip shows next to the banner. */
    val showVipTip = MutableLiveData<Boolean>()

    /** Whether the feed page is on screen; an off-screen page checks no expiry. */
    @JvmField var pageVisible = true

    /** The feed page's visibility as observers see it; pushed to the adapter's view model. */
    @JvmField val visibleLiveData = MutableLiveData<Boolean>()

    /** Wraps recommend beans into playable feed items, each with its direct play source. */
    fun toVideoItems(list: List<RecommendVideoBean>): List<VideoItem> = list.map { bean ->
        VideoItem(
            VideoPlayHelper.createDirectSource(bean.parent_id, bean.theater_id, bean.video_url ?: "", bean.num, bean.video_expiry_time ?: 0L),
            bean.vframe0_image_url,
            0
        ).also { it.bean = bean; it.screenShowMode = bean.screen_show_mode }
    }

    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    /**
     * Likes or unlikes a theater. True when the request went through; a behaviour-task result it
     * brings is posted to behaviorTaskResult.
     */
    suspend fun likeTheater(theaterId: Int, like: Boolean): Boolean {
        val result = like(theaterId, 0, !like)
        if (result is BehaviorTaskResultData) behaviorTaskResult.value = result
        return result !is Unit
    }

    /**
     * Follows the target of the given kind (2 a theater). Once the request went through, data is
     * set to true and the returned live data gets the server's answer; a failure sets neither.
     */
    fun addCollect(kind: Int, targetId: Int, data: MediatorLiveData<Boolean>): MutableLiveData<String> =
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(kind, targetId, true)
                data.value = true
            }
            requestCode = "v1/theater/doing_look_v2"
        }

    /** Unfollows the target of the given kind, reporting like addCollect. */
    fun cancelCollect(kind: Int, targetId: Int, data: MediatorLiveData<Boolean>): MutableLiveData<String> =
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(kind, targetId, false)
                data.value = true
            }
            requestCode = "v1/theater/doing_look_v2"
        }

    /** Barrages the user reported; later loads leave them out. */
    val reportedBarrageIds = HashSet<Long>()

    /** A barrage the user reported is kept out of the barrages loaded from now on. */
    fun reportBarrage(item: BarrageItemData) {
        reportedBarrageIds.add(item.danmakuId)
    }

    /** A completed behaviour task shows its completion tip. */
    fun showBehaviorTaskResult(activity: Activity, data: BehaviorTaskResultData) {
        if (activity.isFinishing) return
        if (data.isCompleted) TaskCompleteHelper.showCompleteToast(data.text ?: "", data.highlight ?: "")
    }

    init {
        // distinctUntilChanged means repeated true values do not reload twice; only a change to
        // enabled triggers a reload.
        BarragePlayController.barrageStatusFlow.distinctUntilChanged()
            .onEach { enabled ->
                if (enabled) {
                    barrageReload.value = Unit
                }
            }.launchIn(viewModelScope)
        // If reading the remote config throws, the barrage switch falls back to off.
        try {
            // 初始状态从远程配置读取
            barrageStatus.postValue(
                RemoteConfig.getValue(false, "barrage_status") ?: false
            )
        } catch (e: Exception) {
            barrageStatus.postValue(false)
        }
    }


    /**
     * 根据全局设置与倍速状态，更新弹幕可见性
     */
    fun updateBarrageVisibility(isSpeeding: Boolean) {
        // A null hasData counts as having no data.
        val hasDataValue: Boolean = hasData.value ?: false
        if (isSpeeding) {
            // 倍速播放隐藏弹幕
            barrageEnabled.postValue(false)
        } else {
            // 正常播放按总开关与是否有数据显示
            if (hasDataValue && BarragePlayController.barrageEnabled) {
                barrageEnabled.postValue(true)
            } else {
                barrageEnabled.postValue(false)
            }
        }
    }

    /**
     * 加载弹幕数据（使用 BarrageModel，在 viewModelScope 中执行）
     * - 异常时返回空列表
     */
    suspend fun loadBarrage(videoId: Int): List<DanmakuItemData> {
        // The load runs in viewModelScope and any failure resumes with an empty list, so callers
        // never receive an exception from this call.
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                runCatching {
                    val data = barrageModel.load(videoId)
                    data
                }.onSuccess {
                    continuation.resume(it.filter { d -> d.danmakuId !in reportedBarrageIds })
                }.onFailure {
                    continuation.resume(emptyList())
                }
            }
        }
    }

    fun loadMoreRecommend(isAiRecommendation: Boolean) {
        rxHttpRequest {
            onRequest = {
                var response = if (!isAiRecommendation) {
                    TheaterRepository.getRecommendations(pageIndex, pageSize).await()
                } else {
                    TheaterRepository.getAiRecommendations(pageIndex, pageSize).await()
                }
                val list = response.list
                if (!list.isNullOrEmpty()) {
                    // A new page drops the pending play list and its job, but its items are
                    // appended to recommendVideos.
                    job?.cancel()
                    recommendPlayList.clear()
                    recommendUpdated.value = false
                    // A missing expiry time is logged as 0.
                    val earliestExpiryTime = response.earliest_expiry_time ?: 0L
                    VideoPlayHelper.logMessage("请求到了新数据:过期时间为 ${VideoPlayHelper.formatTime(earliestExpiryTime)}")
                    recommendVideos.addAll(list)
                    recommendList.value = recommendVideos
                    loadMoreResult.value = toVideoItems(list)
                    // pageIndex only advances on a non-empty page, so an empty page is requested
                    // again next time.
                    pageIndex++ // 页数更新
                }
                loadMoreState.value = Pair(true, !response.is_end)
                loadingType = 2
                loadingMessage = "加载中....."
                requestCode = "v2/theater/recommend"
            }
            onError = {
                showErrorToast(ErrorMessage.of(it))
                errorMessage.value = ErrorMessage.of(it)
                loadMoreState.value = (Pair(false, false))
            }
        }
    }

    /**
     * 调用接口获取数据
     */
    fun theaterRecommend(isAiRecommendation: Boolean) {
        rxHttpRequest {
            onRequest = {
                var response = if (!isAiRecommendation) {
                    TheaterRepository.getRecommendations(1, pageSize).await()
                } else {
                    TheaterRepository.getAiRecommendations(1, pageSize).await()
                }
                recommendVideos.clear()
                val list = response.list
                theaterLoadState.value = Pair(true, !response.is_end)
                if (!list.isNullOrEmpty()) {
                    // 有新数据时重置数据源及索引
                    job?.cancel()
                    recommendPlayList.clear()
                    recommendUpdated.value = false
                    val earliestExpiryTime = response.earliest_expiry_time ?: 0L
                    VideoPlayHelper.logMessage("请求到了新数据:过期时间为 ${VideoPlayHelper.formatTime(earliestExpiryTime)}")
                    recommendVideos.addAll(list)
                    recommendList.value = recommendVideos
                    // Page 1 was just fetched, so the next load more asks for page 2.
                    pageIndex = 2
                    pageRefreshEvent.value = true
                    refreshResult.value = true
                } else {
                    emptyResult.value = true
                    // After an empty refresh, paging starts again from page 1.
                    pageIndex = 1
                }
            }
            onError = {
                showErrorToast(ErrorMessage.of(it))
                errorMessage.value = ErrorMessage.of(it)
                theaterLoadState.value = (Pair(false, false))
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v2/theater/recommend"
        }
    }
}
