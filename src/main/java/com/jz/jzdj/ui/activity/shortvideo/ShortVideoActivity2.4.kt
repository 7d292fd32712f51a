package com.jz.jzdj.ui.activity.shortvideo

import adfree.AdFreeCountDownTimer
import adfree.AdFreeWatchTime
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import click.ClickExt
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.WelfareWidgetBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import config.GlobalConfig
import page.PageHost
import player.AdFreeRewardCallback
import app.video.player.ListItem
import app.video.player.PlayerController
import app.video.player.VideoSourceFactory
import reward.AdFreeRewardHelper
import stat.PageRecorder
import util.Logger
import kotlin.jvm.JvmField

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), PageHost,
    GlobalConfig.Listener {
    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    private var pageTracker = PlayerController("page_drama_detail")

    private var currentPosition = -1

    /** 所有播放项 */
    private val playItems = ArrayList<ListItem>()

    private val barrageController = BarragePlayController()

    var currentItem: TheaterDetailItemBean? = null
    var theaterDetail: TheaterDetailBean? = null
    var recommendVideoDialog: RecommendVideoDialog? = null
    var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null
    var itemVideoPlayBinding: ItemVideoPlayBinding? = null
    var rewardFloatWidget: RewardFloatWidget? = null

    private fun resetUnlockViews() {
        val count = binding.episodeList.childCount
        for (i in 0 until count) {
            val child = binding.episodeList.getChildAt(i)
            try {
                // Each child is handled separately, so one failure does not stop the rest from
                // resetting.
                DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(child)?.unlockView?.reset()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun destroyAdAt(index: Int) {
        // An index out of range is ignored.
        playItems.getOrNull(index)?.let {
            it.drawAd?.let { a ->
                Logger.info("销毁draw广告:$a", "memory")
                a.destroyAd()
            }
            // Both fields are nulled after destroying, so a later call does not destroy the same
            // ad twice.
            it.drawAd = null

            it.noSlideDrawAd?.let { a ->
                Logger.info("销毁禁滑draw广告:$a", "memory")
                a.destroyAd()
            }
            it.noSlideDrawAd = null
        }
    }

    private fun reportClose() {
        // The type maps 0→3, 1→1, 2→2 and others→3. It falls back to 3 unless currentPosition is
        // above 0 and items exist.
        val params = if (currentPosition > 0 && playItems.isNotEmpty()) {
            // 当前播放项的类型
            when (playItems[currentPosition].type) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 3
            }
        } else 3

        val clickType = "click"
        val action = "back"

        EventLogger.report("page_drama_detail_click_close", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            put(clickType, "action")
            put("page_drama_detail", "page")
            put(action, "element_type")
            put(params, "types")
        }
    }

    /**
     * 在没有弹窗遮挡且页面可见时恢复播放；当前源已过期时换成未过期的源并回到原进度。
     */
    fun resumeWithValidSource(refreshExpiry: Boolean, progress: Int?) {
        // The ending popup is attached and dismissed before any guard, so it is hidden even when
        // resume is skipped.
        getEndingPopup().attach(itemVideoPlayBinding?.videoContainer)
        getEndingPopup().dismiss()
        if (recommendVideoDialog?.isShowing == true) return
        if (vipFirstWelfareDialog?.dialog?.isShowing == true) return
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.isBlockingPlay) return
        if (!isResume()) return
        val item = currentItem ?: return
        if (!isEpisodeUnlocked(item.num)) {
            if (!shouldShowDreamCycle()) return
            // A locked episode may resume only before the preview limit, which defaults to 12000
            // when no detail is loaded. For example, at position 12500 with a limit of 12000,
            // resume is skipped.
            if ((theaterDetail?.preview_time ?: 12000L) <= pageTracker.currentPosition()) return
        }
        if (!pageTracker.isPlayable()) return
        if (refreshExpiry) {
            viewModel.refreshExpiry(false)
        }
        val source = pageTracker.currentSource()
        val expireTime = VideoSourceFactory.expireTime(source)
        val remaining = expireTime - ServerTimePresent.serverTime()
        // && binds tighter than ||, so the source is replaced when a known expiry (above 0) has
        // passed, or when there is no source at all. An expiry of 0 counts as still valid.
        if (expireTime > 0L && remaining <= 0L || source == null) {
            if (viewModel.hasExpiredSource(playItems) && isResume()) {
                pageTracker.setItems(playItems, false)
            }
            val playItem = playItems.getOrNull(currentPosition) ?: return
            // The item at currentPosition must still be the current episode. Otherwise the list
            // has shifted, and swapping in its source would play the wrong episode.
            if (playItem.theaterItem?.id != item.id) return
            val tag = playItem.source?.tag() as? Long
            // A replacement happens only for a source with a positive Long tag that has not
            // expired. Otherwise playback stays stopped.
            if ((tag ?: 0L) > 0L && !playItem.isExpired()) {
                // A null progress keeps the player's current position.
                val position = progress ?: pageTracker.currentPosition()
                VideoSourceFactory.log("替换未过期的源,进度为：$position")
                // Set the source first, then move the player and the barrage to the same position
                // before starting, so the comments stay in step with the video.
                pageTracker.setSource(playItem, false)
                pageTracker.seekTo(position)
                barrageController.seekTo(position)
                pageTracker.start()
            }
        } else {
            pageTracker.start()
        }
    }

    fun setAdFreeTime(enabled: Boolean, blocked: Boolean) {
        val closedDate: String = SPUtils.getValue("", "ad_free_btn_closed_date")
        val today = TimeDateUtils.today()
        // The button is hidden only on the day it was closed. The stored date defaults to "" when
        // it was never closed.
        if (!User.isVip() && enabled && !blocked && closedDate != today) {
            viewModel.adFreeBtnVisible.value = true
            binding.adFreeBtn.text = "免费观看" + AdFreeWatchTime.format(AdFreeWatchTime.remainingSeconds())
            binding.adFreeBtn.setTextColor(Color.WHITE)
            // This is read once at setup, so the finish toast shows only if a countdown was
            // already running then.
            val wasRunning = AdFreeWatchTime.isRunning()
            val onTick: (Long, String) -> Unit = { _, formatted ->
                binding.adFreeBtn.text = "免费观看$formatted"
            }
            val onFinish: () -> Unit = {
                binding.adFreeBtn.text = "获取免费看剧时长"
                binding.adFreeBtn.setTextColor(Color.parseColor("#FFD914"))
                Logger.debug("stopCountDown()", "AdFreeWatchTime")
                AdFreeWatchTime.timer?.cancel()
                AdFreeWatchTime.timer = null
                AdFreeWatchTime.onTick = null
                AdFreeWatchTime.onFinish = null
                if (wasRunning) {
                    showToast("您的免费时长消耗完，可充值会员享受全剧无广")
                }
            }
            // 先停掉旧的倒计时，再按剩余秒数重新开始
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchTime.timer?.cancel()
            AdFreeWatchTime.timer = null
            AdFreeWatchTime.onTick = onTick
            AdFreeWatchTime.onFinish = onFinish
            val remaining = AdFreeWatchTime.remainingSeconds()
            Logger.debug("startCountDown() remaining=$remaining", "AdFreeWatchTime")
            // With no time left, the text and finish state are applied at once and no timer is
            // created.
            if (remaining <= 0L) {
                onTick(0L, AdFreeWatchTime.format(0L))
                onFinish()
            } else {
                onTick(remaining, AdFreeWatchTime.format(remaining))
                // Seconds become milliseconds, e.g. 90 s gives 90000.
                AdFreeWatchTime.timer = AdFreeCountDownTimer(remaining * 1000).start()
            }
        } else {
            viewModel.adFreeBtnVisible.value = false
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchTime.timer?.cancel()
            AdFreeWatchTime.timer = null
            AdFreeWatchTime.onTick = null
            AdFreeWatchTime.onFinish = null
            Logger.debug("clear()", "AdFreeWatchTime")
            // Saved watch-time state is wiped whenever the button is not eligible, e.g. for a VIP
            // or when it is blocked.
            SPUtils.remove("ad_free_watch_total_seconds", true)
            SPUtils.remove("ad_free_watch_last_update_time", true)
            SPUtils.remove("ad_free_watch_paused", true)
        }
        ClickExt.setOnSingleClick(binding.adFreeBtn) {
            // The countdown is paused before the reward ad is shown.
            AdFreeWatchTime.pause()
            AdFreeRewardHelper.show(this, AdFreeRewardCallback(this))
            val page = PageRecorder.pageName("")
            EventLogger.report("page_text_link_click", page, ActionType.EVENT_TYPE_SHOW) {
                put("show", "action")
            }
        }
        ClickExt.setOnSingleClick(binding.adFreeClose) {
            // Closing stores today's date and stops the timer, but unlike the branch above it
            // keeps the saved watch time.
            SPUtils.putValue("ad_free_btn_closed_date", TimeDateUtils.today(), false)
            viewModel.adFreeBtnVisible.value = false
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchTime.timer?.cancel()
            AdFreeWatchTime.timer = null
            AdFreeWatchTime.onTick = null
            AdFreeWatchTime.onFinish = null
        }
    }

    private fun setWelfareWidgetData(item: WelfareWidgetBean) {
        if (isFinishing || isDestroyed) return
        rewardFloatWidget?.setTipText(item.countdown?.reward_text?:"")
        rewardFloatWidget?.setBtnLabel(item.claimable?.total_text?:"")
        if (item.countdown != null && item.countdown?.type == 6) {
            rewardFloatWidget?.setVisibleCircleProgress(true)
            FloatGoldJobPresent.countdownMillis.value?.let {
                // Integer division truncates, e.g. 4500 ms gives 4.
                rewardFloatWidget?.startCircleProgress(it / 1000)
            }
        } else {
            rewardFloatWidget?.setVisibleCircleProgress(false)
        }
        // The listener is set only once, so repeated data updates keep the first callback.
        if (rewardFloatWidget?.onListenerEnd == null) {
            rewardFloatWidget?.onListenerEnd = {
                viewModel.requestWelfareWidget()
            }
        }
    }

}
