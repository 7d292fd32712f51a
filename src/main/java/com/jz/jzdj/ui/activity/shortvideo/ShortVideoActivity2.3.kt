package com.jz.jzdj.ui.activity.shortvideo

import adconfig.AdDrawConfigHolder
import android.app.Dialog
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.TimeDateUtils
import config.GlobalConfig
import delegate.PageDelegate
import event.LikeChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.AppStateListener
import logging.Logger
import media.MediaHelper
import org.greenrobot.eventbus.EventBus
import playback.PlaybackHelper
import playback.PlayerHolder
import stat.db.PageInfo
import app.video.player.ListItem
import videoplayer.PlayPageTracker
import videoplayer.PlaySession
import app.video.player.VideoSourceFactory

// One part of the shortvideo activity. It holds the activity's state fields and the
// helpers for ad slide locking, vip ordering, page switching, countdown timers and event reporting.
// Members used here but declared in other parts:
//   fun reportEvent(activity: ShortVideoActivity2, id: Int, type: Int, s: String?, s1: String?, params: EventLogger.EventParams, flags: Int)
//   fun logNotScrollable(message: String)
//   fun replaceExpiredSource(isShowLoading: Boolean, position: Int?)
//   fun startAdAutoJump(position: Int)
//   fun smoothScrollIfNeeded(position: Int)
//   fun changePageAndPlay(position: Int, needSmoothJump: Boolean)
//   fun findViewBinding(position: Int): ViewDataBinding?
//   fun getParentTheaterId(): Int
//   fun refreshBottomVipBar()
//   fun refreshSideVipBar()
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    AppStateListener,
    GlobalConfig.Callback {

    var countDownTimer: CountDownTimer? = null
    var playerHolder: PlayerHolder? = null
    var scrollState = 0
    var enterTimestamp = 0L
    var theaterOpenTrack: TheaterOpenTrack? = null
    var mediaHelper: MediaHelper? = null
    var memberExpireDialog: MemberExpireDialog? = null
    var isPaused = false
    var isLoadingMore = false
    var hasShownEndingPage = false
    var isAdLoaded = false
    var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null
    var isAdShowing2 = false
    var retryJob: Job? = null
    var hasAdDialogPending = false
    var isVipChecked = false
    var loadJob: Job? = null
    var isBarrageOpen = false
    var currItemBinding: ViewDataBinding? = null
    var hasPendingOrder = false
    var isRecommendLoaded = false
    var playSession: PlaySession? = null
    var isEndPageShown = false
    var rewardFloatWidget: RewardFloatWidget? = null
    var couponTimerJob: Job? = null
    var theaterDetail: TheaterDetailBean? = null
    var pendingAdJob: Job? = null
    var newVideoDialog: NewVideoDialog? = null
    var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene: Int = 0

    var pageTracker = PlayPageTracker("page_drama_detail")
    var currentPosition = -1
    val playItems: ArrayList<ListItem>
    val barragePlayController: BarragePlayController
    var isFirstLoad: Boolean
    var canAutoPlay: Boolean
    var isFirstShow: Boolean
    val pageDelegate: PageDelegate
    var sourceFrom: String
    val adDrawConfigHolder: AdDrawConfigHolder
    var isFromPush: Boolean
    val pageListener: PageListener
    val vipConfig: VipConfig
    val startTime: Long

    companion object {

        /**
         * Unlocks the current item if it is a no-slide ad (type 2), so the lock is not reapplied
         * on return. It then cancels the countdown job, lifts both scroll locks and clears the
         * countdown label.
         */
        fun stopScrollTimer(activity: ShortVideoActivity2) {
            if (activity.currentPosition in activity.playItems.indices) {
                activity.playItems[activity.currentPosition].run {
                    if (this.type == 2) {
                        this.canScroll = true
                    }
                }
            }
            activity.pendingAdJob?.cancel(null)
            activity.pendingAdJob = null
            activity.layoutManager?.forbidScroll = false
            activity.layoutManager?.forbidScrollDown = false
            logNotScrollable("stopScrollTimer 禁滑任务取消，停止禁滑")
            activity.binding.tvScrollCountdown.text = ""
        }

        fun refreshCurrentItem(activity: ShortVideoActivity2, flags: Int) {
            // Bit 0 of flags selects the loading indicator; the position is always passed as null.
            activity.replaceExpiredSource((flags and 1) != 0, null)
        }

        fun skipDrawBtnVisible(activity: ShortVideoActivity2, position: Int) {
            activity.lifecycleScope.launch {
                ShortVideoActivityViewProvider.updateAdsAdjustByPos(
                    position,
                    activity
                )
            }
            // While the pager is missing or still scrolling toward another page, the auto jump is
            // only flagged. processLogicWhenIdle starts it once scrolling stops.
            if ((activity.layoutManager == null || activity.layoutManager?.isScrolling == true) && position != activity.currentPosition) {
                activity.isAdShowing2 = true
            } else {
                activity.isAdShowing2 = false
                activity.startAdAutoJump(position)
            }
        }

        fun removeAdItemAndPlay(
            activity: ShortVideoActivity2,
            position: Int = -1,
            type: PlayPageFromType = PlayPageFromType.UNDEFINE,
        ) {
            // launchWhenResumed holds the removal until the activity is resumed, so an ad item
            // removed in the background is handled on return.
            activity.lifecycleScope.launchWhenResumed {
                activity.removeAdItemAndPlay2(position)
            }
        }

        fun updateCurrentPosition(
            activity: ShortVideoActivity2,
            currentPosition: Int,
            needSmoothJump: Boolean,
            flags: Int
        ) {
            // Bit 0 of flags replaces the position with -1 and bit 1 forces needSmoothJump to
            // false. For example, flags 3 calls changePageAndPlay(-1, false).
            activity.changePageAndPlay(
                if ((flags and 1) != 0) -1 else currentPosition,
                if ((flags and 2) != 0) false else needSmoothJump
            )
        }

        fun processLogicWhenIdle(activity: ShortVideoActivity2) {
            logNotScrollable(
                "processLogicWhenIdle mNeedJumpNextPositionWhenIdle=${activity.hasShownEndingPage}, mNeedAutoJumpCountdownWhenIdle=${activity.isAdShowing2}, mCurrentPosition=${activity.currentPosition}"
            )
            // Both deferred actions run at most once per idle. Their flags are cleared even when
            // they were not set.
            if (activity.hasShownEndingPage) {
                activity.smoothScrollIfNeeded(activity.currentPosition)
            }
            activity.hasShownEndingPage = false
            if (activity.isAdShowing2) {
                activity.startAdAutoJump(activity.currentPosition)
            }
            activity.isAdShowing2 = false
        }

        fun showVideoDialog(activity: ShortVideoActivity2) {
            if (activity.newVideoDialog == null) {
                // The dialog is built once and reused. theaterDetail must be non-null on the first
                // call, or the !! throws.
                activity.newVideoDialog = NewVideoDialog(activity, activity.theaterDetail!!)
            }
            // onConfirm is reassigned on every call. Confirming replays from position 0.
            activity.newVideoDialog?.onConfirm = {
                activity.newVideoDialog?.dismiss()
                activity.changePageAndPlay(0, false)
            }
            // Showing a dialog on a finishing or destroyed activity would fail, so it is skipped.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.newVideoDialog?.show()
            }
        }

        /**
         * 判断是否需要弹打分弹窗
         */
        fun shouldShowScoringPopup(activity: ShortVideoActivity2): Boolean {
            var needScoreFlag = 0
            // No popup within the first 3 seconds after entering, whatever the watch record says.
            if (System.currentTimeMillis() - activity.enterTimestamp > 1000 * 3) {
                val theaterId: Int = activity.theaterDetail?.id ?: 0
                val isMark: Int = activity.theaterDetail?.is_mark ?: 0
                // A missing theater id defaults to 0 and skips the check. A theater without a
                // watch record never triggers the popup.
                if (theaterId > 0) {
                    VideoWatchPresent.getWatchRecords()[theaterId]?.also {
                        if (isMark == 1) {
                            // Once the theater is marked, the record is set to 1, so later calls
                            // never ask again.
                            it.markStatus = 1
                        } else if (it.markStatus != 1) {
                            val markConfig = RemoteConfig.getConfig(MarkConfig(1, 5, 20), "mark_config")
                            // With type 1 the threshold is scoringPopWinTime scaled by 60, so 5
                            // gives 300. Any other type uses a fixed 1200. openTime must reach the
                            // threshold.
                            val showTime = if (markConfig.type == 1) {
                                markConfig.scoringPopWinTime * 60
                            } else {
                                1200
                            }
                            if (it.openTime >= showTime) {
                                needScoreFlag = 1
                            }
                        }
                    }
                }
            }
            return needScoreFlag != 0
        }

        fun createVipOrder(
            activity: ShortVideoActivity2,
            good: VipGoodsBean,
            payAmount: Int,
            paySource: Int?,
            success: () -> Unit
        ) {
            activity.lifecycleScope.launch {
                activity.viewModel.createVipOrder(good, payAmount, paySource, success)
            }
        }

        /**
         * 获取当前位置的 item binding，取不到时每 200ms 重试，最多 5 次
         */
        suspend fun getCurrBinding(position: Int, activity: ShortVideoActivity2): ViewDataBinding? {
            // The result is also stored in currItemBinding. Callers may read either.
            activity.currItemBinding = activity.findViewBinding(position)
            var leftTime = 5
            // At most 5 retries, 200 ms apart, so about 1 s of extra waiting before giving up and
            // returning null.
            while (leftTime > 0 && activity.currItemBinding == null) {
                Logger.log("curItemBinding null and retry,leftTime: $leftTime", activity.TAG)
                leftTime--
                delay(200L)
                activity.currItemBinding = activity.findViewBinding(position)
            }
            if (activity.currItemBinding == null) {
                Logger.log("curItemBinding null and stop", "jumpIndex")
            }
            Logger.log("curItemBinding find position good:${activity.currItemBinding}", activity.TAG)
            return activity.currItemBinding
        }

        /**
         * 查询重试，并显示广告弹窗
         */
        fun queryRetriesAndShowAd(
            activity: ShortVideoActivity2,
            loadingDialog: Dialog?,
            paySource: Int
        ) {
            // The ad dialog and the retry query run in separate coroutines, with no ordering
            // between them.
            if (activity.hasAdDialogPending) {
                activity.lifecycleScope.launch {
                    activity.showAdDialog(activity)
                }
            }
            activity.lifecycleScope.launch {
                activity.queryRetries(activity, loadingDialog, paySource)
            }
        }

        /**
         * 禁止滑动取决于禁止滑动时间和禁下滑开关
         */
        fun setAdCanNotScroll(activity: ShortVideoActivity2, position: Int) {
            // Out-of-range positions are ignored, including -1 and an empty list.
            if (position < 0 || position > activity.playItems.size - 1) {
                return
            } else {
                val adItemCanScroll = activity.playItems[position].canScroll
                Logger.log(
                    "setAdCanNotScroll  mCurrentPosition=$position, canScroll=$adItemCanScroll time=${activity.adDrawConfigHolder.config?.disable_slide_time ?: -1L}",
                    "ShortVideoActivity2"
                )
                // A missing config counts as -1, so the lock applies only with a positive
                // disable_slide_time and an item that is not yet scrollable.
                if ((activity.adDrawConfigHolder.config?.disable_slide_time
                        ?: -1L) > 0L && !activity.playItems[position].canScroll
                ) {
                    activity.layoutManager?.forbidScroll = true
                    logNotScrollable("setAdCanNotScroll 开启禁滑")
                    // The downward lock is extra. It is set only when is_disable_down_slide is 1.
                    if (activity.adDrawConfigHolder.config?.is_disable_down_slide == 1) {
                        activity.layoutManager?.forbidScrollDown = true
                    }

                    // Any earlier countdown is cancelled first, so only one scroll timer runs at a
                    // time.
                    if (activity.pendingAdJob?.isActive == true) {
                        activity.pendingAdJob?.cancel(null)
                        activity.pendingAdJob = null
                    }
                    logNotScrollable("开启禁滑倒计时")
                    activity.pendingAdJob = activity.lifecycleScope.launch {
                        activity.startScrollTimer(activity)
                    }
                }
            }
        }

        /**
         * 优惠券倒计时，每秒减一并刷新显示，到期后刷新会员栏并结束计时
         */
        suspend fun startCouponCountDownTimer(activity: ShortVideoActivity2) {
            // Waits 1 s before the first tick, because the current value is already on screen.
            delay(1000L)
            while (true) {
                val value = activity.viewModel.couponCountdown.value
                // A null countdown skips the tick but keeps the loop waiting.
                if (value != null) {
                    // For example, starting at 3, the ticks show 2, then 1, and the third tick
                    // reaches the expiry branch. A value of 1 expires on the first tick.
                    if (value > 1L) {
                        activity.viewModel.couponCountdown.value = value - 1L
                        activity.viewModel.couponCountdownText.value = getCouponCountdownText(value - 1L)
                        activity.binding.tvCouponCountdown.text = activity.viewModel.couponCountdownText.value
                        activity.binding.tvCouponCountdownFloat.text = activity.viewModel.couponCountdownText.value
                    } else {
                        activity.viewModel.couponCountdown.value = 0L
                        activity.viewModel.couponCountdownText.value = SpannableStringBuilder("")
                        activity.refreshBottomVipBar()
                        activity.refreshSideVipBar()
                        // Cancelling couponTimerJob ends this loop only when the loop runs inside
                        // that job. The cancellation is seen at the next delay.
                        activity.couponTimerJob?.cancel(null)
                    }
                }
                delay(1000L)
            }
        }

        fun getCouponCountdownText(time: Long): SpannableStringBuilder {
            // Zero or negative time gives an empty text, which is what expiry shows.
            if (time > 0L) {
                val builder = SpannableStringBuilder("限时 " + TimeDateUtils.formatCountdown(time))
                // The span starts at index 3, just after the prefix "限时 ", so only the countdown
                // is colored. 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF624")), 3, builder.length, 34)
                return builder
            }
            return SpannableStringBuilder("")
        }

        fun jumpRecommendTheater(activity: ShortVideoActivity2, currentPosition: Int) {
            // 异常情况，itemId为-1
            val theaterId = activity.getParentTheaterId().takeIf { it != -1 }
            // A parent theater id of -1 skips all reporting and releasing.
            theaterId?.let {
                // The show event is sent once per activity. hasPendingOrder stays true after the
                // first call.
                if (!activity.hasPendingOrder) {
                    EventLogger.report(
                        "page_drama_detail-rec_theater-show",
                        PageInfo.build(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) { params ->
                        params.put("${activity.theaterDetail?.id}", "from_theater_id")
                    }
                    activity.hasPendingOrder = true
                }

                val params = EventLogger.EventParams()
                params.put("${activity.theaterDetail?.id}", "from_theater_id")
                // Unlike the show event, this report is sent on every call.
                reportEvent(activity, it, 18, null, null, params, 124)

                EventLogger.report(
                    "page_drama_detail-rec_theater-slide_up",
                    PageInfo.build(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    // The adjacent players are released inside the slide_up report's block, not
                    // directly in this method.
                    releaseAdjacentVideos(activity, currentPosition)
                }
            }
        }

        fun describeItemStates(list: ArrayList<ListItem>) {
            val sb = StringBuilder()
            repeat(list.size) { index ->
                when (list[index].type) {
                    0 -> {
                        sb.append("${list[index].episode?.num}|")
                    }
                    1 -> {
                        sb.append("非禁滑|")
                    }
                    2 -> {
                        sb.append("禁滑|")
                    }
                    100 -> {
                        sb.append("剧末")
                    }
                }
            }
            sb.toString()
        }

        /**
         * 处理相邻位置资源：释放当前及前后两个位置的播放源和播放器
         */
        fun releaseAdjacentVideos(activity: ShortVideoActivity2, currentPosition: Int) {
            // getOrNull turns out-of-range neighbors into no-ops, so the first and last positions
            // are safe to pass.
            activity.playItems.getOrNull(currentPosition)?.also {
                val directUrlSource = it.source
                if (directUrlSource != null) {
                    VideoSourceFactory.releaseSource(
                        directUrlSource
                    )
                }
                // The player is released even when the item has no source.
                PlaybackHelper.releasePlayer(activity, it.playerKey)
            }

            activity.playItems.getOrNull(currentPosition + 1)?.also {
                val directUrlSource = it.source
                if (directUrlSource != null) {
                    VideoSourceFactory.releaseSource(
                        directUrlSource
                    )
                }
                PlaybackHelper.releasePlayer(activity, it.playerKey)
            }
            activity.playItems.getOrNull(currentPosition - 1)?.also {
                val directUrlSource = it.source
                if (directUrlSource != null) {
                    VideoSourceFactory.releaseSource(
                        directUrlSource
                    )
                }
                PlaybackHelper.releasePlayer(activity, it.playerKey)
            }
        }

        fun toggleLike(activity: ShortVideoActivity2, item: TheaterDetailItemBean) {
            item.is_like = !item.is_like
            // The event is posted after the flip, so it carries the new like state, and before
            // like_num changes.
            LikeChangeEvent(item.parent_id, item.num, item.is_like).run {
                this.source = 2
                EventBus.getDefault().post(this)
            }
            // like_num follows the new state: +1 on like, -1 on unlike.
            if (item.is_like) {
                item.like_num = item.like_num + 1
            } else {
                item.like_num = item.like_num - 1
            }
            item.likeVO?.toggle()
        }

    }

}
