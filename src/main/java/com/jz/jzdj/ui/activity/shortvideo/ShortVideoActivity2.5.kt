package com.jz.jzdj.ui.activity.shortvideo

import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.ToastVipBinding
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.util.Toaster
import com.ss.ttvideoengine.source.DirectUrlSource
import app.video.player.DeliveryInfo
import app.video.player.ListItem
import app.video.player.PlayerController
import app.video.player.VideoSourceFactory
import k5.DialogStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o7.OnIsBottomListener
import b5.PageState
import s8.GlobalConfig
import unnamed.TheaterAdUnlockDialog
import v8.Logger
import v8.hide
import v8.show

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video),
    OnIsBottomListener, GlobalConfig.Callback {

    private lateinit var pageState: PageState
    private lateinit var payRefreshController: PayRefreshController

    private lateinit var adHelper: VideoDetailAdHelper

    private val vipConfig = VipConfig()
    private var statusBarHeight = 0
    private var isAutoPlayEnabled = false
    private var isDrawAdEnabled = false
    private var currentPosition = -1
    private var isPlaying = false
    private lateinit var currentShowId: String

    private lateinit var dataSource: Lazy<*>
    private val playItems = ArrayList<ListItem>()

    private var isCurrentPageVisible = false
    private var recommendVideoDialog: RecommendVideoDialog? = null
    private var newVideoDialog: NewVideoDialog? = null

    private var hasLoadedGoods = false
    private var adUnlockCount = 0
    private var rewardFloatWidget: RewardFloatWidget? = null
    private var deliveryDialog: DeliveryInfo? = null
    private var theaterDetail: TheaterDetailBean? = null
    private var speedController: SpeedController? = null
    private var pageTracker: PlayerController = PlayerController("page_drama_detail")
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    private var adapter: VideoDetailAdapter? = null

    // 自动跳集
    private var autoJumpTime: Long = 0
    private var autoJumpTargetPosition: Int = -1 // 自动跳转的目标item position
    private var autoJumpJob: Job? = null
    private var isAutoJumping = false // 自动跳转是否已触发

    private var countDownTimer: CountDownTimer? = null
    private var hasShownEndingPage = false
    private var lastPlayPosition = 0
    private var hasShownRecommend: Boolean = false

    private var adOverlay: Job? = null
    // 控件显示倒计时 job
    private var hideEndingJob: Job? = null
    // 底部广告相关
    private var firstAdJob: Job? = null
    private var hasToLogin = false
    private var isAdPlaying2 = false
    private var adJob: Job? = null
    private var currentItemBinding: ItemVideoPlayBinding? = null
    private var currentItemBinding2: ViewDataBinding? = null

    private var pendingAdJob: Job? = null

    private fun refreshControlsState(state: Int) {
        // Controls are never shown while draw ads are enabled; state 8 forces them on even when
        // the page is not visible.
        val shouldShowControls = !isDrawAdEnabled && (isCurrentPageVisible || state == 8)
        viewModel.showControls.value = shouldShowControls
        viewModel.showBottomProgress.value = !shouldShowControls && isPlaying
        viewModel.showVipTip.value = theaterDetail?.is_vip_theater == true && !User.isVip() && !shouldShowControls &&
            theaterDetail?.theater_auth?.show_vip_tip != 2
        viewModel.vipTipText.value = getMemberTip(theaterDetail)
        // `&&` binds tighter than `||`, so shouldShowDreamCycle() alone is enough to show the end
        // view.
        pageState.endViewVisible.value =
            !isCurrentPageVisible && viewModel.isPlayEnd.value == true && state == 8 || shouldShowDreamCycle()
        currentItemBinding?.llVideoInfo?.visibility = if (shouldShowControls) View.GONE else View.VISIBLE
        viewModel.dreamCycleVisible.value = shouldShowDreamCycle()
        if (shouldShowControls) {
            speedController?.dismiss()
            currentItemBinding?.seekBar.hide()
        } else {
            if (viewModel.showSeekBar && pageTracker.isPrepared) {
                currentItemBinding?.seekBar.show()
            }
            // 每次重新显示控件后重新发起自动隐藏计时
            if (!isDrawAdEnabled && pageTracker.isPrepared) {
                // Cancel the previous countdown so only one auto-hide timer runs after controls
                // reappear.
                hideEndingJob?.cancel()
                hideEndingJob = lifecycleScope.launch {
                    hideViewCountDown()
                }
            }
        }
    }

    private fun startUpdateJob(isPlaying: Boolean) {
        // No-op when the flag is unchanged, so repeated calls don't restart the timer. Passing
        // false only clears the flag and leaves a running job alone.
        if (isAutoPlayEnabled == isPlaying) return
        this.isAutoPlayEnabled = isPlaying
        if (isPlaying) {
            firstAdJob?.cancel()
            Logger.d("updataJob refreshTime = $statusBarHeight ", TAG)
            firstAdJob = lifecycleScope.launch {
                // statusBarHeight is used as seconds here: 5 gives a 5000 ms delay, and 0 shows
                // the ad at once.
                delay(statusBarHeight * 1000L)
                // Reset so a later startUpdateJob(true) schedules the ad again.
                isAutoPlayEnabled = false
                showBottomAd()
            }
        }
    }

    private fun showAdUnlockDialog(isLogin: Boolean) {
        if (theaterDetail == null) return
        // Returns silently when currentPosition is outside playItems or the item has no mediaInfo.
        val episode = playItems.getOrNull(currentPosition)?.mediaInfo ?: return
        val episodeNum = episode.num
        val total = theaterDetail?.total ?: 0
        val adUnlockNum = theaterDetail?.adUnlockNum ?: 1
        // Clamp the unlock range to the last episode. For episode 3, adUnlockNum 3 and total 4,
        // end is min(4, 5) = 4, giving "免费解锁第3-4集". With adUnlockNum 1, or total missing (0), the
        // range suffix is left out.
        val end = Math.min(total, episodeNum + adUnlockNum - 1)
        val description = "免费解锁第$episodeNum${if (adUnlockNum > 1 && end > episodeNum) "-$end" else ""}集"
        theaterDetail?.let {
            deliveryDialog = DeliveryInfo(
                it.id,
                episode.id,
                episode.num,
                theaterDetail?.adUnlockNum ?: 1
            )
        }
        val dialog = TheaterAdUnlockDialog()
        dialog.theater_id = theaterDetail?.id ?: 0
        dialog.episode_id = episode.id
        dialog.desc = description
        dialog.style = if (isLogin) DialogStyle.LOGIN else 0
        dialog.loginAndAdClick = {
            adHelper.unlockCallback = AdUnlockCallback(this, episode)
            showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
        }
        val manager = supportFragmentManager
        if (!dialog.isAdded) {
            val transaction = manager.beginTransaction()
            transaction.add(dialog, "theaterAdUnlockDialog")
            // commitAllowingStateLoss keeps the add from throwing after the activity state has
            // been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 底部广告浮层
     */
    private fun showBottomAd() {
        // Waits until the activity is resumed before attaching the bottom ad.
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomAd(
                binding.flAdBottom,
                BottomAdCallback1(this@ShortVideoActivity2),
                BottomAdCallback2(this@ShortVideoActivity2),
                BottomAdCallback3(this@ShortVideoActivity2)
            )
        }
    }

    /**
     * 展示结束推荐弹窗
     */
    private fun showEndRecommendPop() {

        // Only runs when a parent theater id other than -1 exists.
        getParentTheaterId().takeIf { it != -1 }?.let {
            viewModel.requestEndRecommend()
            // Cancel any earlier pop job and countdown so only one end-recommend flow is active.
            adOverlay?.cancel()
            countDownTimer?.cancel()
            countDownTimer = null
            adOverlay = lifecycleScope.launchWhenResumed { endRecommendPopAction() }
        }

    }

    private fun showGroMoreAd(fromType: PlayPageFromType) {
        val helper = adHelper
        val onAdUnavailable = GroMoreCallback(fromType, this)
        // DRAW_AD uses the draw ad, and every other source uses the reward ad.
        val ad: AbstractAd? = if (fromType == PlayPageFromType.DRAW_AD) helper.drawAd else helper.rewardAd
        if (ad != null) {
            AdLog.print(ad.adScene, "激励视频广告允许展示:${ad.isCanShowAd}")
            if (ad.isCanShowAd) {
                ad.show(helper.activity)
                return
            }
            // The ad exists but can't show yet, so reload it for this source.
            helper.loadRewardAd(fromType, null)
        }
        // Reached whenever nothing was shown, including when no ad is cached at all. The preload
        // then readies one for next time.
        onAdUnavailable.invoke()
        helper.preloadRewardAd(true, fromType)
    }

    private fun showVipToast(text: String) {
        Toaster.showView(gravity = 48) {
            ToastVipBinding.inflate(LayoutInflater.from(this@ShortVideoActivity2)).apply {
                tvContent.text = text
            }.root
        }
    }

    private fun startAdAutoJump(adPosition: Int) {
        if (autoJumpJob != null && autoJumpJob?.isActive == true) {
            stopAdAutoJump()
        }
        // The jump target is the item right after the ad.
        autoJumpTargetPosition = adPosition + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
        )
        autoJumpJob = lifecycleScope.launch {
            while (true) {
                if (autoJumpTime < 0) break
                delay(1000)
                // Time only counts down while resumed, so paused time doesn't advance the jump.
                if (isResume()) {
                    autoJumpTime -= 1000
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0) {
                    isAutoJumping = true
                    val targetPosition = autoJumpTargetPosition
                    Log.d(
                        "ShortVideoActivity2",
                        "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
                    )
                    // This cancels the running job itself, but the rest of this iteration still
                    // runs until the next delay.
                    stopAdAutoJump()
                    // With a pending ad job no jump happens, and isAutoJumping stays true.
                    if (pendingAdJob == null) {
                        // Skip the scroll when the ad was the last item.
                        if (targetPosition < (adapter?.dataCount() ?: 0)) {
                            binding.episodeList.smoothScrollToPosition(targetPosition) // 跳集
                        }
                        isAutoJumping = false
                    }
                }
            }
        }
    }

    private fun stopAdAutoJump() {
        autoJumpJob?.cancel()
        autoJumpJob = null
        // Refill the countdown so the next start counts the full time again.
        autoJumpTime = getJumpAdTime()
        autoJumpTargetPosition = -1
    }

    private fun addPlayItem(bean: TheaterDetailItemBean?, type: Int, list: ArrayList<ListItem>) {
        // Non-zero types 1, 2 and 100 add a placeholder item with no source. Other non-zero types,
        // and type 0 with a null bean, add nothing.
        if (type != 0) {
            if (type == 1 || type == 2 || type == 100) {
                list.add(ListItem(null, "", type))
            }
        } else if (bean != null) {
            val source: DirectUrlSource = VideoSourceFactory.create(
                bean.parent_id,
                bean.id,
                bean.son_video_url,
                bean.num,
                bean.video_expiry_time ?: 0L
            )
            val item = ListItem(source, bean.vframe0_image_url, type)
            item.mediaInfo = bean
            // Throws if theaterDetail or screen_show_mode is null, so the detail must be loaded
            // before type-0 items are added.
            item.screenShowMode = theaterDetail?.screen_show_mode!!
            list.add(item)
        }
    }

}
