package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.jzdj.ui.widget.EndingPopup
import com.jz.remote.config.RemoteConfigManager
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.video.player.PlayerController
import app.video.player.ListItem
import k5.PreloadHelper
import k7.AdDrawConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o7.PlayEndListener
import okhttp3.internal.toLongOrDefault
import p6.PayOrderManager
import s8.GlobalConfig
import app.config.DynamicConfig
import v8.ImageLoader
import v8.Logger
import v8.ViewUtils
import v8.VipOrderHelper
import y8.NetworkStateHelper
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    PlayEndListener, GlobalConfig.AppStateListener {
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    private var adapter: VideoDetailAdapter? = null
    private var currentPosition = -1
    private var theaterDetail: TheaterDetailBean? = null
    private val playItems: ArrayList<ListItem> = ArrayList()
    private var currentItem: TheaterDetailItemBean? = null

    private var currentItemBinding: ItemVideoPlayBinding? = null

    private var currentItemBinding2: ViewDataBinding? = null

    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum: Int = 0

    @JvmField
    @Autowired(name = "duration")
    var duration: Int = 0

    @JvmField
    @Autowired(name = "ext_stat_json")
    var extStatJson: String = ""

    private lateinit var dataSource: Lazy<EndingPopup>
    private lateinit var vipConfig: VipConfig
    private var endingRecommendBinding: PopupEndingRecommandTheaterNewBinding? = null
    private var rewardFloatWidget: RewardFloatWidget? = null;
    private var vipRetrieveDialog: TwoVipRetrieveGoodsDialog? = null
    private lateinit var vipRechargeViewModel: NewVipRechargeViewModel

    private var hasAdDialogPending: Boolean = false
    private var extraSource: String = ""
    private var isExpireChecked = false
    private var isEndingShown = false
    private var adPrivilegeChecked = false
    private var isVipRetrieveShown = false
    private var newVideoDialog: NewVideoDialog? = null
    private var wxNotPayDialog: WxNotPayDialog? = null
    private var hasShownEndingPage = false
    private var isDataLoaded = false
    private val startTimeMillis = 0L
    private var changePageJob: Job? = null
    private val adHelper = VideoDetailAdHelper(this, this)
    private var adJob: Job? = null
    private var adIndex = 0 // 查询订单的次数
    private var adDrawFuncs: Job? = null
    private var hideEndingJob: Job? = null
    private var pageTracker = PlayerController("page_drama_detail")
    private var drawIndex = 0
    private var isDetailReady = false
    private var isDrawAdEnabled = false
    private var hasNotScrollableDrawAd = false
    private var backPressArmed = false

    private lateinit var adDrawConfigHolder: AdDrawConfigHolder
    private lateinit var visibleRect: Rect

    private var isAutoScrollVipFlag = false

    private var isAdAttached: Boolean = false

    private var isAutoScroll = false

    @Volatile
    private var isActive = false

    /**
     * 将 URL 编码的 extStatJson 解码后转换为 HashMap<String, String>
     * @return 转换后的 HashMap<String, String>，转换失败时返回空 HashMap
     */
    fun parseExtStatJson(): HashMap<String, String> {
        // Any decode or parse failure yields an empty map instead of throwing.
        return try {
            val decodedJsonStr = URLDecoder.decode(extStatJson, "UTF-8")
            val mapType = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson(decodedJsonStr, mapType)
        } catch (e: Exception) {
            e.printStackTrace()
            hashMapOf()
        }
    }

    /**
     * Runs only before isDataLoaded is set. The auto-scroll tip is shown at most once per flag
     * set. The ad-unlock tip fires only when the episode is beyond the checkpoint, for example
     * episode 12 with checkpoint 10.
     */
    fun checkVipPrompt() {
        if (!isDataLoaded) {
            if (User.isVip() && isAutoScrollVipFlag && !User.isVipChannel()) {
                val maxCheckPoint = theaterDetail?.checkpoint ?: 0
                val currentPlayEpisodeNum = currentItem?.num ?: 0
                if (currentPlayEpisodeNum > maxCheckPoint) {
                    showVipToast(vipConfig.autoPlayExceedTip)
                    isAutoScrollVipFlag = false
                    isAdAttached = false
                } else {
                    showVipToast(vipConfig.autoPlayInFreeTip)
                    isAutoScrollVipFlag = false
                }
            }
            if (User.isVip() && isAdAttached) {
                val maxCheckPoint = theaterDetail?.checkpoint ?: 0
                val currentPlayEpisodeNum = currentItem?.num ?: 0
                if (currentPlayEpisodeNum > maxCheckPoint) {
                    showVipToast(vipConfig.adUnlockExceedTip)
                    isAdAttached = false
                }
            }
        }
    }

    /**
     * Int.MIN_VALUE when checkpoints are disabled or no detail is loaded. Every real episode
     * number then compares greater than it.
     */
    fun getVipCheckpoint(): Int {
        val r1 = if (viewModel.checkpointEnabled.value == true) {
            theaterDetail?.checkpoint ?: Int.MIN_VALUE
        } else Int.MIN_VALUE
        return r1
    }

    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        // Returns null when the position has no laid-out view. bind also yields null for a view
        // that is not a data-binding layout root.
        val view = layoutManager?.findViewByPosition(position) ?: return null
        val binding = DataBindingUtil.bind<T>(view)
        Logger.log("findViewBinding bind?:$binding", "findViewBinding")
        return binding
    }


    fun scrollToTheater(theaterId: Int) {
        val detail = theaterDetail ?: return
        // theaterId is used as an index into detail.theaters, not matched as an id.
        val target = detail.theaters.getOrNull(theaterId) ?: return
        // If the episode is not in playItems, the list falls back to position 0.
        val idx = playItems.indexOfFirst { it.episode?.id == target.id }.let { if (it < 0) 0 else it }
        if (currentPosition == idx) return
        binding.recyclerView.scrollToPosition(idx)
        changePageAndPlay(idx)
    }

    /**
     * 该集已解锁时不处理，未解锁则请求该集
     */
    fun seekToEpisode(episodeNum: Int) {
        // Only locked episodes are requested. An unlocked one returns without scrolling or
        // loading.
        if (isEpisodeUnlocked(episodeNum)) return
        val targetItem = playItems.find { it.episode?.num == episodeNum } ?: return
        val targetEpisode = targetItem.episode ?: return
        viewModel.requestEpisode(
            theaterDetail?.id ?: 0, targetEpisode.id, true
        )
    }

    /**
     * An ad slot with neither a view nor data is stepped over: forward when auto-scrolling,
     * backward otherwise.
     */
    fun smoothScrollIfNeeded(position: Int) { // 内容未加载的广告位按滑动方向跳过
        val itemType = playItems.getOrNull(position) ?: return
        if (!itemType.isAd()) return
        if (itemType.adView != null || itemType.adData != null) return
        val nextPosition = position + if (isAutoScroll) +1 else -1
        binding.recyclerView.smoothScrollToPosition(nextPosition)
    }

    fun changePageAndPlay(receivePosition: Int, isforceRefresh: Boolean = false) {
        // 页面切换，并且播放
        val hasNetWork = NetworkStateHelper.isConnected
        if (!hasNetWork) {
            showToast(getString(R.string.network_error_toast))
        }
        // A negative position means reuse the current one. If that is still negative (-1 before
        // the first page), position 0 is used.
        val newPosition = if (receivePosition >= 0) receivePosition else currentPosition
        val targetPosition = if (newPosition < 0) 0 else newPosition
        // Re-selecting the current page is a no-op unless a refresh is forced.
        if (targetPosition == currentPosition && !isforceRefresh) {
            logNotScrollable("changePageAndPlay 被return")
            return
        }
        logNotScrollable("changePageAndPlay")
        // This is true for forward moves and forced refreshes of the same page.
        // smoothScrollIfNeeded reads it to skip empty ad slots in the same direction.
        isAutoScroll = targetPosition >= currentPosition

        // 详情页 draw 广告开关打开且没有免广告权益时才处理广告
        if (ConfigPresenter.getBoolean("ad_detailpgdraw_auth", true) &&
            !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.isShowingJumpAd &&
            !PlayPageDrawAdSkipHelper.isSkipDrawAd && isVipChannelAllowed()
        ) {
            if (TextUtils.equals("B", ABTestPresenter.getValue("draw_refresh_ot", "M"))) {
                val nextAdPosition =
                    adapter?.models?.let { list ->
                        if (targetPosition < 0 || targetPosition >= list.size) return@let -1
                        list.subList(targetPosition + 1, list.size)
                            .indexOfFirst { it is ListItem && it.isAd() }.let { idx ->
                                if (idx == -1) -1 else idx + targetPosition + 1
                            }
                    } ?: -1
                Log.d("JZAD_detailpgdraw", "nextAdPosition=$nextAdPosition, currPosition=$targetPosition")
                Log.d(
                    "JZAD_detailpgdraw",
                    "nextAdPosition=$nextAdPosition, mNextAdPosition=${adHelper.mNextAdPosition}"
                )
                if (adHelper.mNextAdPosition != nextAdPosition) {
                    // When no ad lies ahead, the helper's scroll count restarts from zero.
                    if (nextAdPosition == -1) {
                        adHelper.mScrollCount = 0
                    }
                    adHelper.mNextAdPosition = nextAdPosition
                }
            }
            if (shouldShowDetailDrawAd()) {
                Logger.log("hasNormalDrawAd", "memory")
                showDetailAd()
            }
            // A not-scrollable draw ad is loaded only without that privilege. With the privilege,
            // the lines below fall back to the normal draw ad.
            if (hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()) {
                Logger.log("hasNotScrollAbleDrawAd", "memory")
                adHelper.loadNotScrollableAd(null, this)
            }
            if (hasDetailDrawDisableInterval() && User.isPassDetailNotScrollDrawAdPrivilege()) {
                Logger.log("hasNormalDrawAd", "memory")
                showDetailAd()
            }
        }
        // The old page's ad is released before currentPosition is overwritten. Afterwards the old
        // index is lost.
        if (currentPosition != targetPosition) {
            destroyAdAt(currentPosition)
        }
        currentPosition = targetPosition
        adapter?.resetPlayState()
        hideEndingJob?.cancel(null)
        viewModel.pageChanged = true
        pageTracker.reset()
        TTVideoEngine.cancelAllPreloadTasks()
        PreloadHelper.clear()
        // Only the latest call scrolls. A newer call within the 100 ms delay cancels the pending
        // scroll.
        changePageJob?.cancel(null)
        resetUnlockViews()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            val recyclerView = binding.recyclerView
            // 滚动到目标位置
            recyclerView.smoothScrollToPosition(targetPosition)
        }
    }

    fun refreshEndingRecommend() {
        val recommendBinding = endingRecommendBinding ?: return
        val targetTheater = viewModel.jumpTheaterList.value?.firstOrNull()
        // The title and cover prefer the first recommended theater, then theaterBasic, then an
        // empty string.
        recommendBinding.tvTitle.text = targetTheater?.title
            ?: viewModel.theaterBasic?.title
                    ?: ""
        ImageLoader.loadImage(
            recommendBinding.ivCover,
            targetTheater?.cover_url
                ?: viewModel.theaterBasic?.coverUrl
                    ?: "",
            R.mipmap.ic_banner_default
        )
        val promptValue: String? = viewModel.recommendTip.value
        // The tip view is shown only for a non-blank tip and is hidden otherwise, so a stale tip
        // never remains.
        if (!promptValue.isNullOrBlank()) {
            ViewUtils.visible(recommendBinding.tvTip)
            recommendBinding.tvTip.text = promptValue
        } else {
            ViewUtils.gone(recommendBinding.tvTip) // 隐藏提示语
        }
    }

    override fun onAppBackground(activity: Activity) {
        // 记录当前进入后台时间
        SPUtils.put("last_play_background_key", System.currentTimeMillis(), false)
        SPUtils.put("last_play_check_key", true, false)
    }

    override fun onActivityStopped(activity: Activity, everCount: Long) {
        LastPlayHelper.checkLastPlay()
    }

    fun startWxPay() {
        isActive = false
        val orderManager = PayOrderManager.getInstance()
        val wxOrderId = orderManager.orderIdWX
        // The order is queried only when a WeChat order id exists. adIndex passes the count of
        // earlier queries (0 first) and then advances.
        if (!TextUtils.isEmpty(wxOrderId)) {
            VipOrderHelper.dismissLoading()
            VipOrderHelper.showLoading(
                this, "开通中...", null
            )
            val merchantOrderId = orderManager.orderIdWX
            extraSource = merchantOrderId
            viewModel.queryOrderStatus(adIndex, merchantOrderId)
            adIndex++
        }
    }

    /**
     * 获取跳转广告的展示间隔时间
     */
    fun getJumpAdTime(): Long {
        val remoteConfig = RemoteConfigManager
        val showJumpAdTimeMap = remoteConfig.getValue(HashMap<String, String>(0), "show_jump_ad_time_abtest")
        val variant = ABTestPresenter.getValue(
            "draw_auto_play", "M"
        )
        val showJumpAdTime = if (showJumpAdTimeMap.isNotEmpty() &&
            variant.isNotEmpty() && showJumpAdTimeMap.containsKey(variant) && (TextUtils.equals(
                "A", variant
            ) || TextUtils.equals("B", variant) || TextUtils.equals("C", variant))
        ) {
            val key = (showJumpAdTimeMap[variant] ?: "").toLongOrDefault(
                600000L
            ) // 分组A，B，C
            key
        } else {
            val localVersionCode =
                DynamicConfig.configs ?: remoteConfig.getValue(
                    HashMap<String, String>(0), "dynamic_configs"
                ).also {
                    DynamicConfig.configs = it
                }
            val jumpAdTime = (localVersionCode["show_jump_ad_time"] ?: "").toLongOrDefault(
                600000L
            )
            jumpAdTime
        }
        return showJumpAdTime
    }

    override fun playNextOrShowEnd() {
        // Nothing happens while the adapter is null. Before the last video position it advances
        // one item; otherwise it shows the ending popup.
        val maxPosition = adapter?.lastVideoPosition() ?: return
        if (currentPosition < maxPosition) {
            binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
        } else {
            showEndRecommendPop()
        }
    }

    val endingPopup: EndingPopup
        get() = dataSource.value

    /**
     * 将手指是否按下同步给布局管理器
     *
     * @param ev MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {

            // The flag stays true from finger down until up or cancel, and moves keep it. It is
            // pushed to the layout manager on every event.
            MotionEvent.ACTION_DOWN -> {
                isDetailReady = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDetailReady = false
            }
        }
        layoutManager?.isTouching = isDetailReady
        return super.dispatchTouchEvent(ev)
    }

    // 获取推荐剧的父剧 id，取不到时返回 -1
    fun getParentTheaterId(): Int {
        val firstTheater = viewModel.jumpTheaterList.value?.firstOrNull()
        // Precedence is the first recommended theater's parent id, then theaterBasic's id parsed
        // from text. A missing or non-numeric value gives -1.
        return firstTheater?.theater_parent_id
            ?: (viewModel.theaterBasic?.theaterParentId ?: "-1").toIntOrNull()
            ?: -1
    }

    // 获取会员商品价格，降价倒计时结束后取原价
    fun getVipPrice(showNewPrice: Boolean): String {
        return when {
            // The original price is shown once a positive discount window's countdown has reached
            // zero or below. Otherwise the discounted price is shown, and an empty string when
            // prices are hidden.
            showNewPrice && viewModel.memberActivities.value?.priceOffDurationSeconds != null && viewModel.memberActivities.value?.priceOffDurationSeconds!! > 0 && viewModel.priceOffCountdown.value != null && viewModel.priceOffCountdown.value!! <= 0 -> viewModel.memberActivities.value?.goodsItem?.originProduct?.price
                    ?: ""

            showNewPrice -> viewModel.memberActivities.value?.goodsItem?.price ?: ""

            else -> ""
        }
    }
}
