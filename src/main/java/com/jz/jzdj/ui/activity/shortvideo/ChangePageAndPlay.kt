/*
 * Runs when the episode pager settles on a position and prepares that page: it updates the episode
 * title and skip text, and it may rebuild the ad slots after the current item. It then branches on
 * the item type. Ad pages hide the bars and block playback, and the end page jumps to
 * recommendations. For an episode, it moves the single shared player view into the new holder,
 * resets the barrage, unlocks or buys the episode, and starts playback. Afterwards it counts
 * non-VIP unlocks for the coupon dialog, publishes `canPlay` from `isPlaying`, and reports the
 * unlock view when the episode cannot play.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import app.log.PageSourceTracker
import app.video.player.ListItem
import app.misc.VipCouponPresenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import util.Logger as LogUtil
import app.log2.ViewUtils

// Item types: 0 = episode, 1 = ad (scrollable), 2 = ad (scroll disabled), 100 = drama end recommend
internal suspend fun ShortVideoActivity2.changePageAndPlay(position: Ref.IntRef) {
    val tag = TAG
    LogUtil.debug("lifecycleScope position:${position.element},currentPositon:$currentPosition", tag)
    // The position is passed as a `Ref.IntRef` and re-read here, so a call for a page the user has
    // already left returns without changing anything.
    if (position.element != currentPosition) {
        return
    }
    if (playItems.size <= position.element) {
        return
    }
    // The size check above and `getOrNull` both guard against the list being shorter than the
    // position, which can happen if it was replaced since the page change.
    val item =
        playItems.getOrNull(position.element) ?: return
    val itemData = item.theaterItem
    // Only episode items (type 0) get a title; ads and the end page clear it, and a missing
    // episode number shows as 0.
    viewModel.episodeTitle.setValue(
        if (item.itemType == 0) "第${itemData?.num ?: 0}集" else ""
    )

    binding.tvIgnoreDrama.text = getString(
        R.string.ignore_drama_text,
        itemData?.num ?: 0,
        theaterDetail?.total ?: 0
    )
    // `currentItem` is set for every item type, so on ad or end pages it may be null.
    currentItem = itemData

    val element2 = position.element
    // `ruleChanged` is cleared only at the end of a completed rebuild, so if there is no disable
    // interval or this is the last item, the rebuild is retried on the next page change.
    if (adDrawConfigHolder.ruleChanged) {
        // 重新计算后续剧集之间需要插入的广告
        if (element2 >= 0 && playItems.isNotEmpty()) {
            if (hasDetailDrawDisableInterval()) {
                // The episode right after the VIP checkpoint never gets an ad in front of it: this
                // check happens before the first slot and again inside the loop.
                val nextShortNum = getVipCheckpoint() + 1
                // When no rule config is loaded, each of these three values falls back to -1.
                val detail_draw_start = adDrawConfigHolder.drawRuleConfig?.detail_draw_start ?: -1
                val interval = adDrawConfigHolder.drawRuleConfig?.detail_draw_interval ?: -1
                val continue_show_count = adDrawConfigHolder.drawRuleConfig?.detail_draw_disable_interval ?: -1
                val nextIndex = element2 + 1
                if (nextIndex < playItems.size) {
                    val curType = playItems.getOrNull(element2)?.itemType
                    val anchorItem: ListItem
                    val curNum: Int
                    var curIndex: Int
                    // For an episode, `curIndex` is the nearest ad at or before it, or 0 if there
                    // is none. For an ad, the anchor is the episode before it and the count
                    // restarts at the ad itself.
                    if (curType != 1 && curType != 2) {
                        anchorItem = playItems[element2]
                        curNum = anchorItem.theaterItem?.num ?: -1
                        // 向前查找最近的广告位置，找不到则从 0 开始计算
                        curIndex = 0
                        for (i in element2 downTo 0) {
                            val type = playItems.getOrNull(i)?.itemType
                            if (type == 1 || type == 2) {
                                curIndex = i
                                break
                            }
                        }
                    } else {
                        anchorItem = playItems[element2 - 1]
                        curNum = -1
                        curIndex = element2
                    }

                    // Any one of these pass conditions disables new ad slots. Separately, `isDraw`
                    // decides whether a slot becomes a scroll-disabled ad (type 2) or a scrollable
                    // one (type 1).
                    val isPass = !ConfigPresenter.getAdSwitch("ad_detailpgdraw_auth", true)
                            || User.isPassDetailDrawAdPrivilege()
                            || JumpAdPresenter.detailDrawJumped
                            || PlayPageDrawAdSkipHelper.skipDraw
                    val canDraw = !isPass
                    val isDraw = canDraw && isVipChannelAllowed() && !User.isPassDetailNotScrollDrawAdPrivilege()

                    val sb = StringBuilder()
                    playItems.forEachIndexed { _, it ->
                        when (it.itemType) {
                            0 -> sb.append("${it.theaterItem?.num}|")
                            1 -> sb.append("非禁滑|")
                            2 -> sb.append("禁滑|")
                            100 -> sb.append("剧末")
                        }
                    }
                    sb.toString()

                    // Items up to and including the current one are kept unchanged. Everything
                    // after it is rebuilt from episode items only, so any old ads or end item in
                    // the tail are dropped.
                    val mutableList = arrayListOf<ListItem>()

                    // 保留当前位置及之前的条目
                    (0 until nextIndex).forEach {
                        mutableList.add(playItems[it])
                    }
                    ShortVideoActivity2.describeItemStates(mutableList)

                    val videoPlayItems = playItems.filter { it.itemType == 0 }
                    // The loop resumes from the episode after the anchor. `parentPosition` is
                    // measured within the episode-only list, not `playItems`.
                    val parentPosition = videoPlayItems.indexOf(anchorItem)
                    // `curInterval` is the number of items since the last ad. Example: an ad at
                    // index 3 with the current item at 6 gives 3.
                    var curInterval = element2 - curIndex

                    var trunkIndex = 0
                    if (canDraw) {
                        // An ad may be placed directly after the current item. It is
                        // scroll-disabled only when `continue_show_count` is 0, and placing it
                        // makes the next slot the second one (`trunkIndex` 1).
                        if (curInterval >= interval && curNum != nextShortNum - 1) {
                            if (isDraw && 0 == continue_show_count) {
                                addPlayItem(null, 2, mutableList)
                            } else {
                                addPlayItem(null, 1, mutableList)
                            }
                            curInterval = 0
                            trunkIndex = 1
                        }
                    }
                    for (i in parentPosition + 1 until videoPlayItems.size) {
                        val nextItem = videoPlayItems.get(i)
                        // Example with interval 3 after a reset: `curInterval` becomes 1, 2, then
                        // 3, so a slot opens before the fourth episode. The `i >
                        // detail_draw_start` check compares the 0-based episode index, and
                        // `curInterval` is not reset afterwards, so slots repeat every 3 episodes.
                        if (canDraw && i > detail_draw_start && curInterval != 0 && curInterval % interval == 0) {
                            if (nextItem.theaterItem?.num != nextShortNum) {
                                // Every (`continue_show_count`+1)th slot is scroll-disabled. With
                                // a count of 2, slots 0, 3 and 6 are type 2 and the others type 1.
                                // `trunkIndex` also advances when a slot is skipped at the
                                // checkpoint.
                                if (isDraw && trunkIndex % (continue_show_count + 1) == 0) {
                                    addPlayItem(null, 2, mutableList)
                                } else {
                                    addPlayItem(null, 1, mutableList)
                                }
                            }
                            trunkIndex++
                        }
                        mutableList.add(nextItem)
                        curInterval++
                    }

                    // The end-of-drama recommendation item is added only when a parent theater id
                    // exists.
                    if (getParentTheaterId() != -1) {
                        addPlayItem(null,
                            100,
                            mutableList)
                    }
                    ShortVideoActivity2.describeItemStates(mutableList)
                    // The old tail length must be taken before `clear()`. Only positions from
                    // `nextIndex` onward are notified. Example: an old tail of 5 and a new tail of
                    // 7 gives 5 changed at `nextIndex` and 2 inserted at `nextIndex`+5.
                    val oldTailCount = playItems.size - nextIndex
                    playItems.clear()
                    playItems.addAll(mutableList)
                    adDrawConfigHolder.ruleChanged = false
                    binding.episodeList.adapter?.let { listAdapter ->
                        val newTailCount = playItems.size - nextIndex
                        val common = minOf(oldTailCount, newTailCount)
                        listAdapter.notifyItemRangeChanged(nextIndex, common)
                        if (newTailCount > oldTailCount) {
                            listAdapter.notifyItemRangeInserted(nextIndex + common, newTailCount - common)
                        } else if (oldTailCount > newTailCount) {
                            listAdapter.notifyItemRangeRemoved(nextIndex + common, oldTailCount - common)
                        }
                    }
                }
            }
        }
    }
    // Ad and end pages return here without touching the player. Only type 0 falls through to
    // playback, and unknown types return.
    when (item.itemType) {
        1 -> {
            // The dialog helper is told which position to act on and that it has a pending change.
            adDialogHelper?.let {
                it.targetPosition = position.element
                it.pendingApply = true
            }
            ShortVideoActivity2.releaseAdjacentVideos(this, position.element)
            ShortVideoActivity2.processLogicWhenIdle(this@changePageAndPlay)
            ViewUtils.setVisible(binding.episodeBar, false)
            ViewUtils.setVisible(binding.sideVipBar, false)

            refreshBottomVipBar()
            ViewUtils.setVisible(binding.bottomVipBar, true)
            viewModel.isAdItem.setValue(true)
            viewModel.canPlay.setValue(false)
            return
        }

        2 -> {
            logNotScrollable("change and play ITEM_TYPE_AD_SLIDE_UNABLE itemad:" + item.ad + " mNeedAdCannotScrollWhenIdle：" + isAdFreeVisible)
            adDialogHelper?.let {
                it.targetPosition = position.element
                it.pendingApply = true
            }
            ShortVideoActivity2.releaseAdjacentVideos(this, position.element)
            // The page is locked against scrolling only when its not-scroll ad has loaded and
            // `isAdFreeVisible` was set. The flag is cleared either way, so it applies to one
            // arrival only.
            if (item.notScrollAd != null && isAdFreeVisible) {
                logNotScrollable("setAdCanNotScroll 1 滑倒广告位置")
                ShortVideoActivity2.setAdCanNotScroll(this, position.element)
            } else {
                logNotScrollable("这里出问题了，广告已经加载，并且已经禁滑，但是这个变量为false")
            }

            isAdFreeVisible = false
            ShortVideoActivity2.processLogicWhenIdle(this@changePageAndPlay)

            ViewUtils.setVisible(binding.episodeBar, false)
            ViewUtils.setVisible(binding.bottomVipBar, false)
            refreshSideVipBar()
            ViewUtils.setVisible(binding.sideVipBar, true)
            viewModel.isAdItem.setValue(true)
            viewModel.canPlay.setValue(false)
            return
        }

        100 -> {
            ViewUtils.setVisible(binding.bottomVipBar, false)
            ViewUtils.setVisible(binding.sideVipBar, false)
            ViewUtils.setVisible(binding.episodeBar, false)
            viewModel.isAdItem.setValue(false)
            ShortVideoActivity2.getCurrBinding(position.element, this)
            // The end page shows no bars and immediately opens the recommended theater with
            // argument 0.
            ShortVideoActivity2.jumpRecommendTheater(this, 0)

            return
        }

        0 -> {

        }

        else -> {
            return
        }
    }

    logNotScrollable("change and play normal")
    // The ad scroll timer and ad auto-jump are stopped so they cannot fire while an episode is
    // playing.
    ShortVideoActivity2.stopScrollTimer(this)
    stopAdAutoJump()
    PlayerNotificationManager.updateState(
        theaterDetail?.id,
        currentItem?.num,
        theaterDetail?.cover_url,
        theaterDetail?.title
    )
    // Auto-follow happens when the episode number equals the remote `auto_collect_num` and the
    // drama is not followed yet. The default of 0 never matches, because the value must be greater
    // than 0.
    val autoCollectId: Number = RemoteConfig.getValue(0, "auto_collect_num")
    val tempId = autoCollectId.toInt()
    theaterDetail?.let {
        if (!it.isFollow() && tempId > 0 && (itemData?.num ?: 0) == tempId) {
            val data = MediatorLiveData<String>()
            it.followVO?.enable(true)
            viewModel.followTheater(it.id, 2, data, true, true)
        }
    }
    hasLoadedData = false
    // 获取当前需要播放视频布局
    val currBinding = ShortVideoActivity2.getCurrBinding(position.element, this) as? HolderPlayVideoDetailV2Binding ?: return
    val videoContainer = currBinding.videoContainer

    // 把播放器布局移到当前条目的容器中
    currentItemBinding?.let {
        refreshControlsState(0)
        ViewUtils.hide(it.playImage)
        ViewUtils.hide(it.ivCover)
        viewModel.isSeeking = false
        it.seekBar.progress = 0
        it.executePendingBindings()
        val parent = it.root.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(it.root)
        }
        videoContainer.addView(it.root)
    }
    // Posting delays `onPlayerViewAttached` to a later main-thread pass, after the re-parenting
    // above has taken effect.
    currentItemBinding?.playerLayout?.post {
        onPlayerViewAttached()
    }
    ShortVideoActivity2.releaseAdjacentVideos(this, position.element)
    val element = position.element
    Log.e("playVideo", "playVideo$element")
    // 设置弹幕
    currentItemBinding?.let {
        viewModel.resetBarrage()
        BarragePlayController.danmakuPlayer?.stop()
        BarragePlayController.danmakuPlayer?.clearAll()
        barrageOwnerId = barrageController.recreatePlayer()
        val speed = viewModel.requireSpeedRate().rate * 1.0f
        barrageController.currentPlaySpeed = speed
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(speed)
        BarragePlayController.danmakuPlayer?.bindView(it.barrageView)
    }
    val playItem: ListItem? = playItems.getOrNull(element)
    val curVideoDetailData = playItem?.theaterItem
    // Without an episode behind this position, `isPlaying` is false and all unlock and playback
    // work is skipped.
    if (playItem == null || curVideoDetailData == null) {
        isPlaying = false
    } else run playCurrent@{
        // 是否可以观看
        isPlaying = isEpisodeUnlocked(curVideoDetailData.num)
        // 更新当前集数
        theaterDetail?.let {
            // `indexOf` returns -1 when the item is not in `theaters`.
            val currentPlayIndex = it.theaters.indexOf(curVideoDetailData)
            it.currentPlayIndex = currentPlayIndex
        }
        // Any previous unlock tip is dismissed before a new one is attached to this holder. The
        // `!!` requires the theater detail to be loaded at this point.
        if (isVipChannelAllowedAt(element)) {
            val holder = currBinding
            adapter?.let { adapter ->
                val detail = theaterDetail!!
                if (adapter.unlockTipHolder != null) {
                    adapter.dismissUnlockTip()
                }
                val tipHolder = VideoDetailAdapter.UnlockTipHolder(holder)
                val adUnlockNum = detail.getAdUnlockNum()
                tipHolder.tipText.text = "看视频可免费解锁后续【" + adUnlockNum + "集】剧情"
                tipHolder.show(tipHolder.container)
                adapter.unlockTipHolder = tipHolder
            }
        }
        // With auto-buy on and a balance of at least one unlock cost, the current episode is
        // bought. The next one is pre-unlocked when the balance covers two unlocks. Example: cost
        // 10 and balance 25 buys both, while a balance of 15 buys only the current one.
        if (!isEpisodeUnlocked(curVideoDetailData.num) && !shouldShowDreamCycle()) {
            // 当前剧集未解锁
            if (theaterDetail?.isAutoBuy() == true) {
                val totalKb = User.get()?.totalKB ?: 0
                if (totalKb >= (theaterDetail?.kb_data?.kbUnlockCost ?: 0)) {
                    val enoughForNext =
                        (User.get()?.totalKB ?: 0) >= (theaterDetail?.kb_data?.kbUnlockCost ?: 0) * 2
                    viewModel.buyTheaterByKb(theaterDetail?.id ?: 0, curVideoDetailData.id, true)
                    if (enoughForNext) {
                        autoUnlockEpisode(curVideoDetailData.num + 1)
                    }
                    return@playCurrent
                }
            }
            // When the balance is too low, the surface is detached before the engine is released
            // and dropped. Playback is stopped only if an earlier episode had started.
            if ((User.get()?.totalKB ?: 0) < (theaterDetail?.kb_data?.kbUnlockCost ?: 0)) {
                // 余额不足时释放播放器
                pageTracker.engine?.setSurfaceSync(null)
                pageTracker.engine?.releaseAsync()
                pageTracker.engine = null
                if (isNextEpisodeReceived) {
                    pageTracker.stopPlayback()
                }
            }
            isNextEpisodeReceived = false
            return@playCurrent
        }

        // A new engine is created for this item and the user's chosen speed is applied to it.
        pageTracker.initEngine(playItem, true)
        val engine = pageTracker.engine
        if (engine != null) {
            SpeedController.applyPlaybackSpeed(engine, viewModel.requireSpeedRate())
        }
        // 设置广告的补偿播放倒计时
        val record = adDialogHelper?.getLastVideoInfo(theaterDetail?.id ?: 0, element)
        // An unfinished ad-compensation record resumes at its duration in seconds, converted to
        // milliseconds. Both records are then cleared so the resume happens only once.
        val sec = if (record != null && !record.isComplete) {
            record.duration
        } else 0
        if (sec > 0) {
            pageTracker.seekTo(sec * 1000)
            pageTracker.play()
            adDialogHelper?.let {
                it.lastVideoInfo = null
                it.tempLastVideoInfo = null
            }
        } else {
            // 读取存档播放进度
            pageTracker.setStartTime(startPlaySecond * 1000)
            startPlaySecond = 0
            pageTracker.play()
        }
        theaterDetail?.currentPlayVideo = curVideoDetailData.num
        theaterDetail?.currentPlayVideoUrl = curVideoDetailData.son_video_url ?: ""
        newVideoDialog?.hide()

        playItems.getOrNull(element)?.theaterItem?.let {
            loadBarrage(this, it.id)
        }

        // This marks that an episode started, which the low-balance branch checks before stopping
        // playback.
        isNextEpisodeReceived = true
        // After playback starts, auto-buy also pre-unlocks the next episode when the balance
        // covers one unlock.
        if (theaterDetail?.isAutoBuy() == true) {
            if ((User.get()?.totalKB ?: 0) >= (theaterDetail?.kb_data?.kbUnlockCost ?: 0)) {
                autoUnlockEpisode(curVideoDetailData.num + 1)
            }
        }
    }

    // 非会员累计解锁次数，判断是否需要弹出会员优惠券
    if (!User.isVipUser()) {
        LogUtil.debug("addUnlockTime", "VipCouponViewPresenter")
        VipCouponPresenter.totalAdUnlockTime++
        val now = ServerTimePresent.getServerTime()
        val bean = VipCouponPresenter.todayCoupon!!
        // On a new server day, the daily count restarts at 1 and the shown flag is cleared. The
        // state is saved either way.
        if (bean.isSameDay(now)) {
            bean.unlockTime = bean.unlockTime + 1
        } else {
            bean.timestamp = now
            bean.unlockTime = 1
            bean.hasBeenShowCoupon = false
        }
        VipCouponPresenter.saveCouponState()
        var needShow = false
        // A threshold of 0 or less disables the dialog. `countType` 1 uses the daily count and
        // shows at most once a day; other types use the running total. Both use a strict
        // greater-than, so a threshold of 3 shows on the 4th unlock.
        if (!ConstantChange.isXpApp()) {
            val threshold = VipCouponPresenter.adUnlockThreshold
            LogUtil.debug("isNeedShowAdDialog $threshold", "VipCouponViewPresenter")
            if (threshold > 0) {
                val time = ServerTimePresent.getServerTime()
                if (VipCouponPresenter.countType != 1) {
                    LogUtil.debug("totalAdUnlockTime ${VipCouponPresenter.totalAdUnlockTime}", "VipCouponViewPresenter")
                    needShow = VipCouponPresenter.totalAdUnlockTime > threshold
                } else {
                    val couponBean = VipCouponPresenter.todayCoupon!!
                    if (!couponBean.isSameDay(time)) {
                        LogUtil.debug("not same day ${couponBean.unlockTime}", "VipCouponViewPresenter")
                    } else {
                        LogUtil.debug("same day ${couponBean.unlockTime}", "VipCouponViewPresenter")
                        needShow = !couponBean.hasBeenShowCoupon && couponBean.unlockTime > threshold
                    }
                }
            }
        }
        if (needShow) {
            // The dialog check runs in `lifecycleScope`, so it does not block this function and is
            // cancelled with the activity.
            lifecycleScope.launch {
                checkShouldShowVipCouponDialog()
            }
        }
    }

    // 会员过期提醒
    // another version's member-expire reminder: its else branch checkNextDialog (and the excluded
    // checkShouldShowMemeberExpireDialog's checkVipUpgradePrompt) and refreshPageState exist nowhere
    ViewUtils.setVisible(binding.bottomVipBar, false)
    // `canPlay` follows `isPlaying`, which is false for locked, unbought or missing episodes.
    ViewUtils.setVisible(binding.sideVipBar, false)
    viewModel.canPlay.setValue(isPlaying)
    // For a page that cannot play, the unlock view is reported with its unlock type, and a locally
    // stored order triggers a fresh payment-state query.
    if (!isPlaying) {
        val unlockType = currBinding.unlockView.unlockType
        val page = PageSourceTracker.getPageSource("")
        EventTracker.report("page_unlock_theater_view",
            page,
            ActionType.EVENT_TYPE_SHOW, ChangePageAndPlayReport(this, unlockType))

        // 本地有订单时重新查询支付结果
        if (orderId.isNotEmpty()) {
            payRefreshController.orderId = orderId
            viewModel.refreshPayState()
        }
    }
}
