/*
 * Holds the state of the short-video play page and runs its requests. Dozens of LiveData fields
 * carry theater detail, VIP goods, order status, speed, barrage and UI flags to the screen, and
 * each request method hands a loader or request object to rxHttpRequest, which writes the answer
 * back into those fields. A second group of read-only properties returns several of the same
 * LiveData objects under the names the screen observes, so writing either name reaches the same
 * observers. Speed state flows from SpeedController through setCurrentSpeedRate into speedValue
 * and speedText, and the barrage switch follows BarragePlayController's status flow for as long as
 * viewModelScope lives. The companion's static recorders keep the VIP gift rule in values stored
 * through SPUtils (seen theater ids and total watch time), and either flag the rule as hit or end
 * the gift activity.
 */
package com.jz.jzdj.ui.viewmodel

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.VideoItem
import com.jz.dldj.R
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.api.VipApi
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.data.response.AdTimeBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.TheaterAdUnlockBean
import com.jz.jzdj.data.response.TheaterBasic
import com.jz.jzdj.data.response.VipRequestType
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.TheaterKbUnlockBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.WelfareWidgetBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.PlayDetailRedPackageBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.rc.RemoteConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import util.AppContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShortVideoViewModel : ExpiryVideoBaseViewModel() {

    var playIndex = -1

    /**
     * 推荐列表
     */
    val theaterDetailRecommend: MutableLiveData<TheaterDetailRecommendBean> = MutableLiveData()

    val userGroupData: MutableLiveData<Boolean> = MutableLiveData()

    val recommendVip: MutableLiveData<RecommendVipBean> = MutableLiveData()

    /**
     * 会员商品列表
     */
    val vipGoodsList: MutableLiveData<VipGoodsListBean> = MutableLiveData()

    val vipGoodsListSecondary: MutableLiveData<VipGoodsListBean> = MutableLiveData()

    /**
     * 订单状态
     */
    val vipOrderStatus: MutableLiveData<VipOrderStatus> = MutableLiveData()

    val wxSignStatus: MutableLiveData<String> = MutableLiveData()

    /**
     * 会员状态
     */
    val vipStatus: MutableLiveData<VipStatusBean> = MutableLiveData()

    /**
     * 用户信息
     */
    val userInfo: MutableLiveData<UserBean> = MutableLiveData()

    val vipTimeText: MutableLiveData<String> = MutableLiveData()

    val jumpTheaterList: PublishLiveData<List<JumpTheaterItemBean>> = PublishLiveData()

    val broadcastEvent: PublishLiveData<String> = PublishLiveData()

    val progressEvent: PublishLiveData<Int> = PublishLiveData()

    val isPanelShow = MutableLiveData(false)

    init {
        MutableLiveData(false)
    }

    val isLockShow = MutableLiveData(false)

    val isMenuShow = MutableLiveData(false)

    val isControlShow = MutableLiveData(true)

    /** The young-mode player's "controls hidden" state, the inverse it sets beside isControlShow. */
    val isControlHidden = MutableLiveData(false)

    val tabClickRecord = MutableLiveData<String>()

    /**
     * 播放页-推荐文案
     */
    val recommendTextData = MutableLiveData<RecommendTextData>()

    val tokenResult = MutableLiveData<Any>()

    val wxPayResult = MutableLiveData<WxVipCheckPayResultBean>()

    val operationConfig = MutableLiveData<OperationConfigBean>()

    @JvmField val isAutoPlay = MutableLiveData<Boolean>(true)

    val isFollowed = MutableLiveData<Boolean>()
    val isVipUnlocked = MutableLiveData(false)

    val tipText = MutableLiveData<String>()

    /** The member tip under the player as the screen's observers set it: the same live data as tipText. */
    @JvmField
    val orderStatusText: MutableLiveData<String> = tipText

    /** Whether the VIP tip of a VIP theater shows (never while auto-playing or with the tip turned off). */
    @JvmField
    val showVipTip = MutableLiveData(false)

    /**排名活动*/
    val memberActivities = MutableLiveData<MemberActivitiesBean>()

    val playerEnterCount = MutableLiveData(0L)

    /**底部弹框按钮文本*/
    val bottomButtonText = MutableLiveData<SpannableStringBuilder>()
    /**vip福利弹框**/
    val firstWelfareGoods = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    /**金币解锁*/
    val kbUnlockResult = MutableLiveData<TheaterKbUnlockBean>()
    /**倍速文案*/
    val speedText = MutableLiveData<String>()
    /**弹幕开关*/
    val barrageOpen: MutableLiveData<Boolean>
            = MutableLiveData(
        BarragePlayController.barrageEnabled
    )

    val barrageOpened = MutableLiveData<Unit>()

    val speedValue = MutableLiveData<Float>()

    /**分享图标*/
    val shareIcon = MutableLiveData<Int>(R.mipmap.icon_share)

    val behaviorTaskResult = MutableLiveData<BehaviorTaskResultData>()

    val vipUnlockLaunch = MutableLiveData<VipUnlockWithLaunchVipVM>()

    val unlockIndex = MutableLiveData<Int>()

    var currentTheater: TheaterBasic? = null

    val vipTabSelected = MutableLiveData(false)

    val showVipDateTab: MutableLiveData<Boolean>

    /**
     * Shows the date tab unless the date string stored under click_player_vip_date_tab_detail
     * equals today's date as TimeDateUtils.formatTime renders it. showVipDateTab is a val that is
     * first assigned here, so this block must stay after its declaration and before anything reads
     * it.
     */
    init { // 读取记录
        val tabDate = SPUtils.getString("", "click_player_vip_date_tab_detail") as String
        val currentDate = TimeDateUtils.formatTime(System.currentTimeMillis(), null)
        showVipDateTab = MutableLiveData(tabDate != currentDate)
    }

    val vipDateTabVisible = MutableLiveData(false)

    // The screen's observers read these states. Most are the page's own live data under the name the
    // screen observes them by; the rest are set by the request or event they name.
    val adShowState: MutableLiveData<Boolean> get() = isAdShow
    val adState = MutableLiveData<Boolean>()
    val autoPlayState: MutableLiveData<Boolean> get() = isAutoPlay
    val bannerState: MutableLiveData<VipGoodsListBean> get() = vipGoodsList
    val barrageState: MutableLiveData<Boolean> get() = barrageOpen
    val countdownState: MutableLiveData<CharSequence> get() = couponCountdownText
    val coverState = MutableLiveData<Boolean>()
    val detailState: MutableLiveData<com.jz.jzdj.data.response.TheaterDetailBean> get() = theaterDetail
    val dramaState: MutableLiveData<BehaviorTaskResultData> get() = behaviorTaskResult
    val drawAdState = MutableLiveData<Boolean>()
    val episodeListState = MutableLiveData<String>()
    val episodeState: MutableLiveData<Boolean> get() = hasPlayUrls
    val followState = MutableLiveData<Boolean>()
    val likeState = MutableLiveData<Boolean>()
    val lockState: MutableLiveData<Boolean> get() = isLockShow
    val maskState: MutableLiveData<Boolean> get() = isPanelShow
    val pendingOrderState: MutableLiveData<UserBean> get() = userInfo
    val priceState: MutableLiveData<OperationConfigBean> get() = operationConfig
    val purchaseState: MutableLiveData<TheaterKbUnlockBean> get() = kbUnlockResult
    val rewardState: MutableLiveData<AdTimeBean> get() = adTimeInfo
    val shareState: MutableLiveData<RecommendVipBean> get() = recommendVip
    val sideState: MutableLiveData<FirstWelfareRetrieveGoodsBean> get() = firstWelfareGoods
    val speedState: MutableLiveData<Float> get() = speedValue
    val titleState: MutableLiveData<String> get() = episodeTitle
    val unlockState = MutableLiveData<TheaterAdUnlockBean>()
    val welfareState: PublishLiveData<List<JumpTheaterItemBean>> get() = jumpTheaterList

    val adFreeBtnVisible = MutableLiveData<Boolean>()
    val canPlay = MutableLiveData<Boolean>()
    val checkpointEnabled = MutableLiveData<Boolean>()
    val dreamCycleVisible = MutableLiveData<Boolean>()
    val isAdItem = MutableLiveData<Boolean>()
    @JvmField val isDanmakuVisible = MutableLiveData<Boolean>()
    @JvmField val isGuideShown = MutableLiveData<Boolean>()
    val isExpired = MutableLiveData<Boolean>()
    val isPlayEnd = MutableLiveData<Boolean>()
    @JvmField val isScrollGuideNeeded = MutableLiveData<Boolean>()
    val previewEnded = MutableLiveData<Boolean>()
    val showBottomAd = MutableLiveData<Boolean>()
    val showBottomProgress = MutableLiveData<Boolean>()
    val showBottomVipEntry = MutableLiveData<Boolean>()
    val vipChannelState = MutableLiveData<Boolean>()

    /** The page's on/off toggle; [updateToggleState] writes it. */
    val toggleState = MutableLiveData<Boolean>()

    fun updateToggleState(on: Boolean) {
        toggleState.value = on
    }
    val bottomAdPrivilege = MutableLiveData<Boolean>()
    val couponCountdown = MutableLiveData<Long>()

    /** Time left (ms) of the member activity's price-off window: the coupon countdown. */
    val priceOffCountdown: MutableLiveData<Long> get() = couponCountdown
    /**
     * Text form of the countdown that countdownState returns to the screen; couponCountdown holds
     * the same countdown as a number of milliseconds.
     */
    val couponCountdownText = MutableLiveData<CharSequence>()
    val episodeTitle = MutableLiveData<String>()
    val limitPriceText = MutableLiveData<String>()
    val recommendTip = MutableLiveData<String>()
    val extraInfo = MutableLiveData<String>()
    val spannableTitle = MutableLiveData<SpannableStringBuilder>()
    val theaterCountEvent = MutableLiveData<Int>()
    val episodeItems = MutableLiveData<List<Any>>()

    var forceHide = false
    var isSeeking = false
    var isSpeedChanged = false
    var isUnlockPending = false
    var pageChanged = false
    var speedPending = false
    var hasRecorded = false
    var rewardVisible = false
    var showCover = false
    var showSeekBar = false
    var isSwitchingEpisode = false
    var pendingDanmuText: String? = null

    /**
     * The unsent danmu text for the next input box ("" when there is none). Taking it clears it:
     * the box saves it again through onDraftSaved when it closes unsent, and a sent danmu leaves
     * none.
     */
    fun consumePendingJumpSource(): String {
        val text = pendingDanmuText ?: ""
        pendingDanmuText = null
        return text
    }
    var theaterId: Int = 0

    /**
     * The request pieces read the played theater parent id under this name (sent as
     * theater_parent_id); the screens set it as theaterId.
     */
    var currentPosition: Int
        get() = theaterId
        set(value) {
            theaterId = value
        }
    val isCheckingVip = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String?>()
    val watchCountEvent = MutableLiveData<Long>()
    val pendingResult = MutableLiveData<Any?>()
    val accountText = MutableLiveData<String>()
    val orderMessage = MutableLiveData<String>()


    /**
     * Starts false; the init block below posts the remote value afterwards.
     */
    @JvmField val barrageStatus = MutableLiveData(false)

    val trialEndText = MutableLiveData("试看结束")

    init {
        MutableLiveData(false)
    }

    val isAdShow = MutableLiveData(false)

    val adTimeInfo = MutableLiveData<AdTimeBean>()

    val welfareWidget = MutableLiveData<WelfareWidgetBean>()

    var speedRestored = false

    @JvmField var currentSpeedRate: SpeedRate? = null

    var isMarked = false

    var isHandled = false

    init {
        // postValue delivers on the main thread later, so an observer attached before then sees
        // false first. Any exception from RemoteConfig.getValue posts false instead of crashing
        // construction.
        try {
            barrageStatus.postValue(
                RemoteConfig.getValue(false, "barrage_status")
            )
        } catch (_: Exception) {
            barrageStatus.postValue(false)
        }
    }

    val barrageModel = BarrageModel()

    var barrageText: String = ""

    /** A new episode starts with no barrage draft of the last one. */
    fun resetBarrage() {
        barrageText = ""
    }

    val behaviorHelper = FuncMenuBehaviorHelper()

    init {
        // Mirrors every emitted barrage status into barrageOpen. barrageOpened fires again on each
        // switch to on, even when it was already on, so the screen can react to every opening.
        // Collection stops when viewModelScope is cancelled.
        BarragePlayController.barrageStatusFlow.asSharedFlow().onEach {
            barrageOpen.value = it
            if (it) {
                barrageOpened.value = Unit
            }
        }.launchIn(viewModelScope)
    }

    @JvmField val vipJumpData = MutableLiveData<VipJumpBean>()

    /**
     * The request's onError is the fixed WelfareWidgetErrorHandler. Its success path lives in
     * fetchWelfareWidget, which receives this ViewModel so that it can write the result.
     */
    fun getWelfareWidget() {
        rxHttpRequest {
            onRequest = {
                fetchWelfareWidget(this@ShortVideoViewModel)
            }
            onError = WelfareWidgetErrorHandler
        }
    }

    /**
     * Three cases. dark posts false. A tab not yet hidden today, together with a non-null global
     * playVipDetailInfo, posts true. Anything else, including a null showVipDateTab value (read as
     * false), posts false. postValue makes the method callable from any thread.
     */
    fun updateVipDateTabVisible(dark: Boolean) {
        val checked = showVipDateTab.value ?: false
        if (dark) {
            vipDateTabVisible.postValue(false)
        } else if (checked && GlobalManager.globalViewModel.playVipDetailInfo.value != null) {
            vipDateTabVisible.postValue(true)
        } else {
            vipDateTabVisible.postValue(false)
        }
    }

    /**
     * Only infoId and theaterId reach the helper, and its result is dropped; doBehaviorTask is the
     * variant that returns the server's answer.
     */
    suspend fun like(infoId: Int, theaterId: Int, isVip: Boolean) {
        behaviorHelper.like(infoId, theaterId)
    }

    /**
     * 加载弹幕，失败时返回空列表
     */
    suspend fun loadBarrage(seconds: Int): List<DanmakuItemData> = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            val list = try {
                barrageModel.load(seconds)
            } catch (e: Throwable) {
                emptyList<DanmakuItemData>()
            }
            continuation.resume(list)
        }
    }

    fun loadJumpList() {
        // No jump-list request is made in young mode or when personalized content is switched off,
        // so jumpTheaterList keeps its last value in those cases.
        if (YoungModeHelper.isYoungModeOn()) {//青少年模式
            return
        }
        if (!ConfigPresenter.isPersonalizeContentEnabled()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                fetchJumpList(this@ShortVideoViewModel)
            }
        }
    }

    /**
     * Resumes with null on any failure, because runCatching swallows the exception from the VIP
     * stay-pop call. Callers must treat null as "nothing to show".
     */
    suspend fun loadRetrieveGoods(infoId: Int): FirstWelfareRetrieveGoodsBean? =
        suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                // The request type is fixed to ACTIVITY_VIP_DIALOG, whatever screen calls this
                // method.
                val bean = runCatching {
                    VipApi.getVipStayPop(infoId, VipRequestType.ACTIVITY_VIP_DIALOG.value).await()
                }.getOrNull()
                continuation.resume(bean)
            }
        }

    fun loadVipJumpData() {
        rxHttpRequest {
            onRequest = {
                VipJumpDataLoader(this@ShortVideoViewModel).load()
            }
            onError = VipJumpDataFailureHandler(this@ShortVideoViewModel)
        }
    }

    fun loadVipUnlockWithLaunch() {
        rxHttpRequest {
            onRequest = {
                VipUnlockWithLaunchLoader(this@ShortVideoViewModel).load()
            }
            onError = VipUnlockWithLaunchFailureHandler(this@ShortVideoViewModel)
        }
    }

    /**
     * Reapplies SpeedController's current rate to a new engine, shows the speed tip and keeps the
     * danmaku player at the same speed. speedRestored stays true until changeSpeed clears it.
     */
    fun restoreSpeed(player: TTVideoEngine?, contentView: ViewGroup) {
        speedRestored = true
        // 设置之前的倍速
        val defaultSpeed = SpeedController.currentRate
        // A null engine skips only the playback speed; the tip and the danmaku speed are still
        // updated.
        player?.let { engine ->
            SpeedController.applyPlaybackSpeed(engine, defaultSpeed)
        }
        SpeedController.showSpeedTip(contentView, defaultSpeed, true)
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(defaultSpeed.rate * 1.0f)
    }
    /**
     * 获取渠道配置推荐词
     */
    fun recommendText() {
        // Result handling is inside RecommendTextLoader; there is no onError here, so a failure
        // leaves recommendTextData unchanged.
        rxHttpRequest {
            onRequest = {
                RecommendTextLoader(this@ShortVideoViewModel).load()
            }
            requestCode = "v1/newuser/retain"
        }
    }

    /**
     * Set on the first redPackageInfo call and never reset, so at most one red-package request
     * runs per ViewModel, even if that request returns nothing.
     */
    var redPackageRequested = false
    fun recordWatchVideo(duration: Int) {
        // A zero duration sends nothing. Other values, including negative ones, are passed on to
        // RecordWatchVideoConfig.
        if (duration == 0) return
        rxHttpRequest(RecordWatchVideoConfig(duration))
    }

    fun redPackageInfo(onResultListener: (PlayDetailRedPackageBean) -> Unit) {
        // The flag is set before the launch, so a second call made while the first is still
        // loading also returns at once. A null bean never reaches onResultListener.
        if (redPackageRequested) return
        redPackageRequested = true
        viewModelScope.launch {
            RedPackageInfoLoader { bean ->
                bean?.let {
                    onResultListener(it)
                }
            }.load()
        }
    }

    fun report(deviceId: String, storyId: String?, reportKwai: String) {
        // A null storyId is sent as an empty string.
        rxHttpRequest(ReportGameAddictionConfig(deviceId, storyId ?: "", reportKwai))
    }

    /**
     * Unlike restoreSpeed, this also stores the rate through setCurrentSpeedRate (updating
     * speedValue and speedText) and shows no tip. k() calls it with a null engine just to publish
     * the rate.
     */
    fun initSpeedRate(player: TTVideoEngine?) {
        val defaultSpeed = SpeedController.currentRate
        setCurrentSpeedRate(defaultSpeed)
        player?.let { engine ->
            SpeedController.applyPlaybackSpeed(engine, defaultSpeed)
        }
    }

    /**
     * 当前倍速，未设置时取 SpeedController 的倍速并保存
     */
    fun requireSpeedRate(): SpeedRate {
        // The first call copies SpeedController.currentRate into currentSpeedRate, so later calls
        // return that stored rate even if the controller's rate changes afterwards.
        currentSpeedRate?.let {
            return it
        }
        return SpeedController.currentRate.apply {
            setCurrentSpeedRate(this)
        }
    }

    /**
     * A null value clears currentSpeedRate but leaves speedValue untouched. A non-default rate
     * such as 1.5 gives speedText "1.5X", while the configured default rate shows the speed_title
     * string instead of a number.
     */
    fun setCurrentSpeedRate(value: SpeedRate?) {
        currentSpeedRate = value
        value?.let {
            speedValue.value = it.rate
        }
        // A null value is also unequal to any default rate, so it falls into this branch and
        // speedText keeps its old value.
        if (value != SpeedController.speedConfig.defaultSpeedRate) {
            value?.let {
                speedText.value = "${it.rate}${"X"}"
            }
        } else {
            speedText.value = AppContext.get().getString(R.string.speed_title)
        }
    }

    /**
     * Each call returns a new LiveData that ShareRequest receives to publish its result. An
     * exception thrown by the request is caught by runCatching, so the returned LiveData can stay
     * without a value.
     */
    fun share(theaterId: Int, from: Int): MutableLiveData<Any> {
        return MutableLiveData<Any>().apply {
            viewModelScope.launch {
                kotlin.runCatching {
                    ShareRequest(this@ShortVideoViewModel, theaterId, from, this@apply).execute()
                }
            }
        }
    }

    fun showScrollOrSpeedGuideIfNeeded(contentView: ViewGroup) {
        viewModelScope.launch {
            // Waits 100 ms before checking the speed guide. The launch is in viewModelScope, so
            // the guide is dropped if the ViewModel is cleared during the wait.
            delay(100)
            // 分享/续播引导，倍速引导
            showSpeedGuideIfNeeded(contentView)
        }
    }

    /**
     * 自动播放配置
     */
    fun switchAutoConfig(status: Int, theaterId: Boolean): MutableLiveData<String>? {
        // Returns whatever rxHttpRequestCallBack gives back, which may be null; the request body
        // is built by switchAutoConfigRequest and applied to the callback's DSL receiver.
        return rxHttpRequestCallBack {
            switchAutoConfigRequest(status, theaterId).invoke(this)
        }
    }

    /**
     * isLastEpisode is an Int flag passed through unchanged; the caller observes the returned
     * LiveData for the unlock answer.
     */
    fun theaterAdSave(isLastEpisode: Int, cardNumber: Int, count: Int): MutableLiveData<TheaterAdUnlockBean>? {
        return rxHttpRequestCallBack {
            theaterAdSaveRequest(isLastEpisode, cardNumber, count).invoke(this)
        }
    }

    /**
     * loadingType 2 with a loading message shows a loading state while the detail loads. d is
     * passed to loadTheaterParentDetail; refresh, N and requestEpisode pass true or their quiet
     * flag, while loadDetail passes false.
     */
    fun theaterParentDetail(d: Boolean) {
        rxHttpRequest {
            onRequest = {
                loadTheaterParentDetail(this@ShortVideoViewModel, d)
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v2/theater_parent/detail"
            onError = theaterParentDetailErrorHandler(this@ShortVideoViewModel)
        }
    }

    /**
     * The caller's data LiveData goes only to the error handler; the success result comes through
     * the LiveData this method returns.
     */
    fun unFollowTheater(theaterId: Int, storyId: Int, data: MutableLiveData<String>?): MutableLiveData<String>? {
        return rxHttpRequestCallBack {
            unFollowTheaterRequest(theaterId, storyId).invoke(this)
            onError = unFollowTheaterErrorHandler(data)
        }
    }

    /**
     * 购买剧
     */
    fun buyTheaterByKb(kbTheaterId: Int, count: Int, videoSync: Boolean) {
        rxHttpRequest(BuyTheaterByKbRequest(this, kbTheaterId, count, videoSync))
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String?) {
        // A null or empty order id sends no request. CancelOrderCall receives only this ViewModel,
        // not orderId.
        if (orderId.isNullOrEmpty()) return
        rxHttpRequest {
            onRequest = CancelOrderCall(this@ShortVideoViewModel)
        }
    }

    /**
     * 切换倍速
     */
    fun changeSpeed(player: TTVideoEngine?, rate: SpeedRate, videoViewContainer: ViewGroup) {

        // The speed change runs first, then the danmaku player follows the new rate and
        // speedRestored is cleared, so a later restoreSpeed is what sets it back.
        viewModelScope.launch {
            ChangeSpeedCall(player, this@ShortVideoViewModel, rate, videoViewContainer).invoke(this)
            BarragePlayController.danmakuPlayer?.updatePlaySpeed(rate.rate * 1.0f)
            speedRestored = false
        }
    }

    fun checkWXSignStatus(payType: Int, orderId: String) {
        rxHttpRequest(CheckWxSignStatusRequest(this, orderId, payType))
    }

    /**
     * Suspends until CreateVipOrderRequest resumes the continuation it was given. A null status is
     * sent as an empty string.
     */
    suspend fun createVipOrder(
        theaterId: Int,
        status: String?,
        theaterType: Int?,
        needScore: Int?,
    ): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(CreateVipOrderRequest(theaterId, status ?: "", theaterType, needScore, this, continuation))
    }

    suspend fun createVipSignOrder(
        theaterId: Int,
        status: String?,
        theaterType: Int?,
        needScore: Int?,
    ): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            // loadingType 0 and the sign_pay request code mark this as the signing variant of the
            // VIP order.
            onRequest = CreateVipSignOrderCall(theaterId, status ?: "", theaterType, needScore, this@ShortVideoViewModel, continuation)
            loadingType = 0
            requestCode = "v1/vip/sign_pay"
            // Any request error resumes with null, so the caller gets null instead of hanging on
            // the suspension.
            onError = { continuation.resume(null) }
        }
    }

    fun detailRecommendShow(theaterId: Int) {
        rxHttpRequest(DetailRecommendShowDslConfig(theaterId))
    }

    /**
     * 关注
     */
    fun followTheater(
        theaterId: Int,
        storyId: Int,
        data: MutableLiveData<String>?,
        isFromTheaterDetail: Boolean,
        videoSync: Boolean,
    ): MutableLiveData<String>? {
        // unlockKb and isDetail are sent as 1 or 0 flags. Always a follow (isFollow = 1).
        return rxHttpRequestCallBack(FollowTheaterDslConfig(theaterId, true, videoSync, storyId, data))
    }

    /**
     * Per refreshPayState, this is also the post-payment check; the answer and any failure go
     * through AccountDetailFetch and AccountDetailErrorHandler.
     */
    fun getAccountDetail() {
        rxHttpRequest {
            onRequest = {
                AccountDetailFetch(this@ShortVideoViewModel)()
            }
            loadingType = 0
            requestCode = "user/v1/account/detail"
            onError = AccountDetailErrorHandler(this@ShortVideoViewModel)
        }
    }

    /**
     * Null data falls back to a fixed default bean; a request error leaves adTimeInfo unchanged.
     */
    fun getAdTime(theatreId: Int) {
        rxHttpRequest {
            onRequest = {
                AdTimeFetch(this@ShortVideoViewModel, theatreId)()
            }
            onError = AdTimeErrorHandler
        }
    }

    /**
     * 取弹幕文字,取后清空
     */
    fun takeBarrageText(): String {
        // An empty draft returns itself unchanged. Otherwise a copy is returned and barrageText is
        // cleared, so "hi" is returned once and the next call returns an empty string.
        if (barrageText.isEmpty()) {
            return barrageText
        }
        return String(barrageText.toCharArray()).apply {
            barrageText = ""
        }
    }

    /**
     * Shows a loading message while the stay-pop request runs; no onError is set, so a failure
     * leaves firstWelfareGoods unchanged.
     */
    fun getFirstWelfareVipData() {
        rxHttpRequest {
            onRequest = {
                FirstWelfareVipFetch(this@ShortVideoViewModel)()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * Suspends until NewWelfareRequest resumes the continuation; the result type is left as Any?
     * for the caller to check.
     */
    suspend fun getNewWelfare(): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(NewWelfareRequest(continuation))
    }

    /**
     * 剧集详情推荐
     */
    fun getTheaterDetailRecommend(theaterId: Int) {
        rxHttpRequest {
            onRequest = {
                loadTheaterDetailRecommend(this@ShortVideoViewModel, theaterId)
            }
            requestCode = "v1/theater_parent/hot"
        }
    }

    /**
     * No loading type, request code or onError is set; loadUserGroup writes the group flag into
     * userGroupData through this ViewModel.
     */
    fun getUserGroup() {
        rxHttpRequest {
            onRequest = {
                loadUserGroup(this@ShortVideoViewModel)
            }
        }
    }

    fun getVipCouponInfo() {
        // VIP channel users never get the coupon request, so vipChannelState-related screens see
        // no coupon data from here.
        if (User.isVipChannel) {
            return
        }
        rxHttpRequest {
            onRequest = {
                loadVipCouponInfo(this@ShortVideoViewModel)
            }
            loadingType = 0
            requestCode = "v1/pay/vip_recommend_pop"
        }
    }

    /**
     * position is passed to VipCouponTriggerRequest, which resumes the continuation with its
     * result.
     */
    suspend fun getVipCouponTrigger(position: Int): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest { VipCouponTriggerRequest(position, continuation)(this) }
    }

    /**
     * 获取会员商品列表
     */
    fun getVipGoods(page: Int, pageType: String, loadHistory: Boolean) {
        // page, loadHistory and pageType go unchanged to VipGoodsListRequest, which fills the
        // goods list LiveData through this ViewModel.
        rxHttpRequest { VipGoodsListRequest(page, loadHistory, pageType, this@ShortVideoViewModel)(this) }
    }

    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                loadVipOrderStatus(this@ShortVideoViewModel, orderId)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
            // Errors go to VipOrderStatusErrorHandler with this ViewModel, so a failed status
            // check can still update the page's state.
            onError = { VipOrderStatusErrorHandler(this@ShortVideoViewModel)(it) }
        }
    }

    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                fetchVipStatus(this@ShortVideoViewModel)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /** Loads the detail of [theaterId] together with the page's operation pop. */
    fun loadDetail(theaterId: Int) {
        // theaterId must be set before the request, because the detail request reads the id from
        // this ViewModel, not from a parameter.
        this.theaterId = theaterId
        theaterParentDetail(false)
    }

    /** Refreshes the play urls of the loaded detail's episodes; does nothing before a detail. */
    fun loadEpisodes() {
        fetchPlayUrl()
    }

    /** Loads what the page shows later: the user group and the channel's recommend words. */
    fun preload() {
        getUserGroup()
        recommendText()
    }

    /** The ad time config of the current theater. */
    fun loadAdConfig() {
        getAdTime(theaterId)
    }

    /** The VIP coupon popup data (skipped for VIP channel users). */
    fun loadCoupons() {
        getVipCouponInfo()
    }

    /**
     * Loads the detail of [theaterId] again so the lock state of the requested episode is fresh;
     * [quiet] leaves the operation pop out.
     */
    fun requestEpisode(theaterId: Int, episodeId: Int, quiet: Boolean) {
        this.theaterId = theaterId
        theaterParentDetail(quiet)
    }

    /**
     * After a payment: the account is asked for again; its answer (pendingOrderState) stores the
     * user, so the page unlocks once the backend counts the user VIP, and restarts the fallback timer.
     */
    fun refreshPayState() {
        getAccountDetail()
    }

    /** The page came back to the front: the welfare widget is loaded again. */
    fun onPageResume() {
        getWelfareWidget()
    }

    /** A new engine plays this page: it gets the saved speed. */
    fun attachEngine(engine: TTVideoEngine?) {
        initSpeedRate(engine)
    }

    /** The time spent on the page counts toward the VIP gift's watch duration. */
    fun reportStayDuration(durationMs: Long) {
        // Zero or negative durations are not recorded; positive ones feed the static gift counter.
        if (durationMs > 0) recordWatchDurationForVipGift(durationMs)
    }

    /** A tap on the player shows or hides the controls. */
    fun K() {
        // A null value counts as shown, so the first tap on an unset value hides the controls
        // (true becomes false, false becomes true).
        isControlShow.value = !(isControlShow.value ?: true)
    }

    /**
     * The last episode is still on screen a second after it was reached: a refresh prompt loads
     * the detail again for new episodes; a force-unlock prompt offers the unlock ad.
     */
    fun N(activity: ShortVideoActivity2, fromType: PlayPageFromType) {
        if (fromType == PlayPageFromType.LastEpisodeForceUnlock) {
            activity.showGroMoreAd(fromType)
        } else {
            theaterParentDetail(true)
        }
    }

    /**
     * The like task of theater episode [id] ([kind] as the server counts it); the server toggles
     * the like from [liked]. Returns the server's answer, or Unit when the request failed.
     */
    suspend fun doBehaviorTask(id: Int, kind: Int, liked: Boolean): Any = behaviorHelper.like(id, kind) ?: Unit

    /** The welfare widget under the name the screen's tasks call. */
    fun loadWelfareWidget() {
        getWelfareWidget()
    }

    /** Loads the current theater's detail again (without the operation pop). */
    fun refresh() {
        theaterParentDetail(true)
    }

    /**
     * Fresh play urls arrived: they replace the expired ones of [items]; true when any page got a
     * new url, so the player list must be updated.
     */
    @Suppress("UNCHECKED_CAST")
    fun hasMoreData(items: ArrayList<out VideoItem>?): Boolean = replacePlayUrls(items as ArrayList<VideoItem>?)

    /** The same check under the name the auto-play screens call. */
    fun shouldLoadMore(items: ArrayList<out VideoItem>?): Boolean = hasMoreData(items)

    /** Publishes the saved speed before the speed control is set up. */
    fun k() {
        initSpeedRate(null)
    }

    /**
     * The gift recorders are static so that screens can call them without a ViewModel; their state
     * lives in VipGiftsReceiver and in values stored through SPUtils.
     */
    companion object {
        @JvmStatic
        fun recordTheaterForVipGift(theaterId: Int) {
            // The gift period counts only on the registration day. On any other day the activity
            // ends and nothing is recorded.
            val shortCheck = if (VipGiftsReceiver.inGiftPeriod) {
                val now = System.currentTimeMillis()
                if (TimeDateUtils.isSameDay(VipGiftsReceiver.registerDate, now)) {
                    true
                } else {
                    VipGiftsReceiver.endActivity()
                    false
                }
            } else false
            //短剧条件
            if (shortCheck) {
                // The seen theater ids are stored as one comma-joined string, for example "12,34".
                val theaterIdsOrigin =
                    SPUtils.get("", "theater_ids_key") as String
                val theaterIds =
                    if (theaterIdsOrigin.isEmpty()) emptyList()
                    else theaterIdsOrigin.split(",")
                // A theater already in the list changes nothing, so watching the same theater
                // twice never raises the count.
                if (!theaterIds.contains(theaterId.toString())) {
                    // With ids "12,34" and a new theater 56, actualCount is 3.
                    val actualCount = theaterIds.size + 1
                    val config = VipGiftsReceiver.vipConfig
                    val configCount = config?.vipGiftsTheaterCount ?: 0
                    // A missing or zero configured count falls back to 3 theaters.
                    val maxCount = if (configCount == 0) 3 else configCount // 剧集最大数量
                    // Going past the maximum, for example a fourth new theater when the maximum is
                    // 3, ends the activity; the id is still saved and index still updated below.
                    if (actualCount > maxCount) {
                        VipGiftsReceiver.endActivity() // 过期
                    } else {
                        if (actualCount == maxCount) {
                            // receiveTime starts at -1 until it is loaded, so the stored total
                            // watch time is read in only once.
                            if (VipGiftsReceiver.receiveTime == -1L) {
                                VipGiftsReceiver.receiveTime = (SPUtils.get(
                                    0L, "watch_duration_key"
                                ) as Number).toLong() // 时长
                            }
                            val configDuration = VipGiftsReceiver.vipConfig?.vipGiftsDurationLimit ?: 0L
                            // The rule is hit only if the watch time so far is under the limit:
                            // the configured limit, or 30 * 60 * 1000 = 1,800,000 ms when it is 0.
                            // Reaching the third theater after 1,200,000 ms therefore hits the
                            // rule.
                            val durationFlag = VipGiftsReceiver.receiveTime <
                                (if (configDuration == 0L) 30 * 60 * 1000L else configDuration) // 时长
                            if (durationFlag) {
                                VipGiftsReceiver.ruleHit = true
                                SPUtils.put(
                                    true, "hit_rule_key"
                                )
                            }
                        }
                    }
                    // 保存
                    SPUtils.put(
                        if (theaterIds.isEmpty()) "$theaterId" else theaterIdsOrigin + ",$theaterId",
                        "theater_ids_key"
                    )
                    // index follows the count just saved, so recordWatchDurationForVipGift can
                    // compare it to the maximum without reading the stored ids again.
                    VipGiftsReceiver.index = actualCount
                }
            }
        }


        @JvmStatic
        fun recordWatchDurationForVipGift(duration: Long) {
            // Same same-day check as recordTheaterForVipGift: outside the registration day the
            // activity ends and the duration is not added.
            val timeCheck = if (VipGiftsReceiver.inGiftPeriod) {
                val now = System.currentTimeMillis()
                if (TimeDateUtils.isSameDay(VipGiftsReceiver.registerDate, now)) {
                    true
                } else {
                    VipGiftsReceiver.endActivity()
                    false
                }
            } else false
            if (timeCheck) {
                val durationBefore = (SPUtils.get(
                    0L, "watch_duration_key"
                ) as Number).toLong()
                // The new total adds this stretch to the stored one; for example 1,700,000 +
                // 200,000 = 1,900,000 ms.
                val durationNow = durationBefore + duration
                val configDuration = VipGiftsReceiver.vipConfig?.vipGiftsDurationLimit ?: 0L
                // Passing the limit ends the activity: 1,900,000 ms is over the default 1,800,000
                // ms. The total is still stored below.
                if (durationNow > (if (configDuration == 0L) 30 * 60 * 1000L else configDuration)) {
                    // 超过时长无效
                    VipGiftsReceiver.endActivity()
                } else {
                    // When index has not been set in this process, it is rebuilt from the number
                    // of comma-separated ids in storage.
                    if (VipGiftsReceiver.index == -1) {
                        VipGiftsReceiver.index =
                            (SPUtils.get("", "theater_ids_key") as CharSequence).split(",").size
                    }
                    val configCount = VipGiftsReceiver.vipConfig?.vipGiftsTheaterCount ?: 0
                    // Reaching the theater count while still under the time limit hits the rule,
                    // the same condition that recordTheaterForVipGift checks from the other side.
                    if (VipGiftsReceiver.index ==
                        (if (configCount == 0) 3 else configCount)
                    ) {
                        VipGiftsReceiver.ruleHit = true
                        SPUtils.put(
                            true, "hit_rule_key"
                        )
                    }
                }
                // The total and receiveTime are updated on every counted call, both within and
                // over the limit, so both recorders read the same watch time.
                SPUtils.put(
                    durationNow, "watch_duration_key"
                )
                VipGiftsReceiver.receiveTime = durationNow
            }
        }

        /** A theater's detail arrived: it counts toward the VIP gift rule. */
        @JvmStatic
        fun recordTheaterId(theaterId: Int) = recordTheaterForVipGift(theaterId)

        @JvmStatic
        fun recordTheater(theaterId: Int) = recordTheaterForVipGift(theaterId)

        @JvmStatic
        fun getVipRecommendBean(vm: ShortVideoViewModel) {
            // A static entry that needs the ViewModel passed in; VipRecommendBeanRequest receives
            // it to write the recommend result, with a fixed false flag.
            vm.rxHttpRequest(VipRecommendBeanRequest(vm, false))
        }
    }
}
