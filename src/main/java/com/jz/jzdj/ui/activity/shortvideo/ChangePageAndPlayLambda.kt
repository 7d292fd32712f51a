/*
 * Runs when the pager settles on a page. It first drops calls whose captured position is no longer
 * current, then updates the episode texts and may rebuild every item after the current page by
 * re-spacing ad slots between the remaining episodes. It then sets up the screen for the item's
 * type. Ad items hand the position to the ad helper, the end item opens a recommendation, and
 * episodes start playback either at once or through a task posted on the root view that carries
 * onReady. Clearing adDrawConfigHolder.enabled after a rebuild stops the next call from rebuilding
 * again.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.User
import kotlin.jvm.internal.Ref
import app.player.DelayedActivityTask
import app.player.VideoItem
import app.video.player.ListItem
import app.log.PageSourceTracker
import app.log2.ViewUtils

/**
 * Item types used below: 0 episode, 1 ad slot, 2 ad slot that blocks scrolling, 100 end-of-drama recommend.
 */
internal class ChangePageAndPlayLambda(private val activity: ShortVideoActivity2, private val positionRef: Ref.IntRef, private val useDelay: Boolean, private val onReady: () -> Unit) {
    suspend operator fun invoke() {
        val d = activity
        // A stale call, for a page the user has already scrolled past, does nothing.
        if (positionRef.element != d.currentPosition) return
        if (d.playItems.size <= positionRef.element) return
        val y1: VideoItem = d.playItems.getOrNull(positionRef.element) ?: return
        val e1 = y1.theaterItem

        // 非延迟路径立即更新UI
        if (!useDelay) {
            // Only episode items (type 0) get a numbered title; every other type clears it. A
            // missing theater item shows number 0.
            d.viewModel.episodeTitle.value =
                if (y1.type == 0) {
                    "\u7b2c${e1?.num ?: 0}\u96c6"
                } else {
                    ""
                }

            // 更新忽略短剧文本
            val w = d.binding.countText
            // Formats the count text from the current episode number and the drama total, each 0
            // when missing.
            w.text = d.getString(
                R.string.ignore_drama_text,
                e1?.num ?: 0,
                d.theaterDetail?.total ?: 0
            )
        }
        d.currentItem = e1
        val V = positionRef.element
        // The tail rebuild needs the holder enabled, a non-negative position and a non-empty list.
        if (d.adDrawConfigHolder.enabled && V >= 0 && d.playItems.isNotEmpty()) {
            if (d.isVipChannelAllowed()) {
                // maxNum is the episode just past the VIP checkpoint, for example 11 for
                // checkpoint 10. The loops below never put an ad slot directly before it.
                val maxNum = d.getVipCheckpoint() + 1
                val adRule = d.adDrawConfigHolder.config
                // Without a config, start, interval and disable interval all become -1.
                val detailDrawStart = adRule?.detail_draw_start ?: -1
                val detailDrawInterval = adRule?.detail_draw_interval ?: -1
                val detailDrawDisableInterval = adRule?.detail_draw_disable_interval ?: -1
                // n2 items, up to and including the current page, are kept as they are. The
                // rebuild runs only if at least one item follows.
                val n2 = V + 1
                if (n2 < d.playItems.size) {
                    val type2 = d.playItems.getOrNull(V)?.type
                    val y3: VideoItem
                    val lastNum: Int
                    var commonDrawStartPosition: Int
                    // On an episode, the spacing counter starts from the nearest earlier ad slot.
                    // On an ad slot, the previous item is the anchor and the counter starts at 0.
                    if (type2 != 1 && type2 != 2) {
                        y3 = d.playItems[V]
                        lastNum = y3.theaterItem?.num ?: -1
                        // nearest ad slot at or before the current position, 0 if none
                        commonDrawStartPosition = 0
                        var i = V
                        while (i >= 0) {
                            val type = d.playItems.getOrNull(i)?.type
                            if (type == 1 || type == 2) {
                                commonDrawStartPosition = i
                                break
                            }
                            i--
                        }
                    } else {
                        y3 = d.playItems[V - 1]
                        lastNum = -1
                        commonDrawStartPosition = V
                    }
                    // All four checks must pass: the remote switch (default true), no user
                    // privilege, no jump flag and no skip flag.
                    val drawAdAllowed = ConfigPresenter.getAdSwitch("ad_detailpgdraw_auth", true) &&
                            !User.isPassDetailDrawAdPrivilege() &&
                            !JumpAdPresenter.detailDrawJumped &&
                            !PlayPageDrawAdSkipHelper.skipDraw
                    // detailDraw also needs a disable interval and the absence of the not-scroll
                    // privilege. It decides whether a slot may be type 2.
                    val detailDraw = drawAdAllowed && d.hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()

                    // summary of the current page layout; the result is not used
                    val sb2 = StringBuilder()
                    for (adStartIndex in 0 until d.playItems.size) {
                        when (d.playItems[adStartIndex].type) {
                            0 -> sb2.append("${d.playItems[adStartIndex].theaterItem?.num}|")
                            1 -> sb2.append("\u975e\u7981\u6ed1|")
                            2 -> sb2.append("\u7981\u6ed1|")
                            100 -> sb2.append("\u5267\u672b")
                        }
                    }
                    sb2.toString()

                    // Copies items 0..V unchanged so the visible page and those before it keep
                    // their positions.
                    val newList = ArrayList<ListItem>()
                    for (i in 0 until n2) {
                        newList.add(d.playItems[i])
                    }
                    ShortVideoActivity2.describeItemStates(newList)
                    // The tail is rebuilt from episodes only, so old ad slots and the recommend
                    // item after the current page are dropped.
                    val normalItems = d.playItems.filter { it.type == 0 }
                    val index = normalItems.indexOf(y3)
                    // i counts episodes since the last ad slot. For example, with a slot at 3 and
                    // V = 7, i starts at 4.
                    var i = V - commonDrawStartPosition
                    var i12 = 0
                    if (drawAdAllowed) {
                        // If the gap already reaches the interval, a slot goes right after the
                        // current page. The exception is when the next episode would be maxNum.
                        // After inserting, the gap resets to 0 and one slot is counted.
                        if (i >= detailDrawInterval && lastNum != maxNum - 1) {
                            // Here a blocking slot is used only when the disable interval is 0.
                            if (detailDraw && detailDrawDisableInterval == 0) {
                                d.addPlayItem(null, 2, newList)
                            } else {
                                d.addPlayItem(null, 1, newList)
                            }
                            i = 0
                            i12 = 1
                        }
                    }

                    for (i10 in index + 1 until normalItems.size) {
                        // A slot goes before an episode past detailDrawStart when i is a nonzero
                        // multiple of the interval. With interval 3, that is after every third
                        // episode. With detailDraw, slot counts 0, d+1, 2(d+1)… are type 2, where
                        // d is the disable interval.
                        if (drawAdAllowed && i10 > detailDrawStart && i != 0 && i % detailDrawInterval == 0) {
                            // The slot is skipped here, but i12 still advances below, which shifts
                            // the type-2 pattern.
                            if (normalItems[i10].theaterItem?.num == maxNum) {
                                // no ad right before the checkpoint episode
                            } else if (detailDraw && i12 % (detailDrawDisableInterval + 1) == 0) {
                                d.addPlayItem(null, 2, newList)
                            } else {
                                d.addPlayItem(null, 1, newList)
                            }
                            i12++
                        }
                        newList.add(normalItems[i10])
                        i++
                    }
                    // The recommend item is appended only when a parent theater id exists (not
                    // -1).
                    if (d.getParentTheaterId() != -1) {
                        d.addPlayItem(null, 100, newList)
                    }
                    ShortVideoActivity2.describeItemStates(newList)
                    // The old size is taken before clearing so the adapter can be told how many
                    // tail items went away.
                    val oldSize = d.playItems.size
                    d.playItems.clear()
                    d.playItems.addAll(newList)
                    d.adDrawConfigHolder.enabled = false
                    val rv = d.binding.videoList
                    // Only the range from n2 onward is reported removed and inserted, so the
                    // current page's view is left untouched.
                    rv.adapter?.notifyItemRangeRemoved(
                        n2,
                        oldSize - n2
                    )
                    rv.adapter?.notifyItemRangeInserted(
                        n2,
                        d.playItems.size - n2
                    )
                }
            }
        }
        when (y1.type) {
            1 -> {
                // Hands this position to the ad helper and marks it pending, so the helper applies
                // the ad there.
                d.adHelper?.also { helper ->
                    helper.targetPosition = positionRef.element
                    helper.pendingApply = true
                }
                ShortVideoActivity2.releaseAdjacentVideos(d, positionRef.element)
                d.resetPlayState()
                ViewUtils.setVisible(d.binding.bottomLayout, false)
                ViewUtils.setVisible(d.binding.actionLayout, false)
                d.updateTopVipPrice()
                ViewUtils.setVisible(d.binding.containerLayout, true)
                d.viewModel.isDanmakuVisible.value = true
                d.viewModel.isScrollGuideNeeded.value = false
                return
            }

            2 -> {
                logScrollDebug(
                    "change and play ITEM_TYPE_AD_SLIDE_UNABLE itemad:${y1.ad} mNeedAdCannotScrollWhenIdle\uff1a${d.isFirstLoad}"
                )
                d.adHelper?.also { helper ->
                    helper.targetPosition = positionRef.element
                    helper.pendingApply = true
                }
                ShortVideoActivity2.releaseAdjacentVideos(d, positionRef.element)
                // Scrolling is locked only when ad data is loaded and isFirstLoad is set. The flag
                // is cleared on both branches, so the lock happens at most once.
                if (y1.adData != null && d.isFirstLoad) {
                    logScrollDebug("setAdCanNotScroll 1 \u6ed1\u5012\u5e7f\u544a\u4f4d\u7f6e")
                    ShortVideoActivity2.setAdCanNotScroll(d, positionRef.element)
                } else {
                    logScrollDebug("\u8fd9\u91cc\u51fa\u95ee\u9898\u4e86\uff0c\u5e7f\u544a\u5df2\u7ecf\u52a0\u8f7d\uff0c\u5e76\u4e14\u5df2\u7ecf\u7981\u6ed1\uff0c\u4f46\u662f\u8fd9\u4e2a\u53d8\u91cf\u4e3afalse")
                }
                d.isFirstLoad = false
                d.resetPlayState()
                ViewUtils.setVisible(d.binding.bottomLayout, false)
                ViewUtils.setVisible(d.binding.containerLayout, false)
                d.updateBottomVipPrice()
                ViewUtils.setVisible(d.binding.actionLayout, true)
                d.viewModel.isDanmakuVisible.value = true
                d.viewModel.isScrollGuideNeeded.value = false
                return
            }

            100 -> {
                // The end item hides all overlays and turns danmaku off before opening the
                // recommended drama.
                ViewUtils.setVisible(d.binding.containerLayout, false)
                ViewUtils.setVisible(d.binding.actionLayout, false)
                ViewUtils.setVisible(d.binding.bottomLayout, false)
                d.viewModel.isDanmakuVisible.value = false
                d.getCurrBinding(positionRef.element)
                ShortVideoActivity2.jumpRecommendTheater(d, 0)
                return
            }

            0 -> {
                logScrollDebug("change and play normal")
                ShortVideoActivity2.stopScrollTimer(d)
                d.stopAdAutoJump()
                // On the immediate path the notification update runs now. On the delayed path it
                // is passed to the callback instead.
                val updateNotification = UpdateNotificationTask(d)
                if (!useDelay) {
                    updateNotification.invoke()
                }

                // Auto-follow triggers when the episode number equals the remote value and the
                // drama isn't followed yet. The default of 0 disables it.
                val autoCollectNum: Int = RemoteConfig.getValue(0, "auto_collect_num")
                // 自动收藏
                val theaterDetail = d.theaterDetail
                if (theaterDetail != null && !theaterDetail.isFollow() && autoCollectNum > 0 && (e1?.num ?: 0) == autoCollectNum) {
                    val viewModel = d.viewModel
                    val id = theaterDetail.id
                    val data = MediatorLiveData<String>()
                    theaterDetail.followVO?.enable(true)
                    viewModel.followTheater(
                        id,
                        2,
                        data,
                        true,
                        true
                    )
                }

                d.hasLoadedData = false

                // Without a view binding for this position, the overlay and unlock handling below
                // is skipped.
                val curBinding = d.getCurrBinding(positionRef.element) ?: return
                if (d.isVipEnabled) {
                    d.pageTracker.setCurrentSurface(
                        curBinding.videoTexture,
                        "pos=${positionRef.element} num=${e1?.num}"
                    )
                }
                if (useDelay) {
                    ShortVideoActivity2.releaseAdjacentVideos(d, positionRef.element)
                    // isResumed is true only while playVideo runs on this path.
                    d.isResumed = true
                    d.playVideo(positionRef.element)
                    d.isResumed = false
                    d.preloadAround(positionRef.element)
                    val theaterDetail2 = positionRef.element
                    val postPlayCallback = ChangePageAndPlayCallback(this.onReady, updateNotification, d, positionRef, curBinding)
                    // Removes any task still pending from an earlier page, so only the latest
                    // page's task runs. page and pending record the new one. It fires after
                    // startTime.
                    d.page?.also { pl: Runnable ->
                        d.binding.root.removeCallbacks(pl)
                    }
                    val delayedTask = DelayedActivityTask(d, theaterDetail2, postPlayCallback)
                    d.page = delayedTask
                    d.pending = theaterDetail2
                    val decorView = d.binding.root
                    val startDelay = d.startTime
                    decorView.postDelayed(delayedTask, startDelay)
                } else {
                    // The player view is attached to this page's container before playback starts.
                    d.attachPlayerToLayout(curBinding.frameContainer)
                    ShortVideoActivity2.releaseAdjacentVideos(d, positionRef.element)
                    d.playVideo(positionRef.element)
                    d.preloadAround(positionRef.element)
                    d.checkShouldShowVipCouponDialog()
                    val memberDialog = d.memberExpireDialog
                    // The member-expire dialog waits until the activity is resumed and needs no
                    // pending load. Otherwise the VIP upgrade prompt is checked instead.
                    if (memberDialog != null && !d.hasPendingLoad) {
                        d.lifecycleScope.launchWhenResumed {
                            d.showMemberExpireDialog()
                        }
                    } else {
                        d.checkVipUpgradePrompt()
                    }
                    d.updateBottomAdVisibility()
                }
                ViewUtils.setVisible(d.binding.containerLayout, false)
                ViewUtils.setVisible(d.binding.actionLayout, false)
                // The scroll guide shows exactly when the current episode is locked.
                d.viewModel.isScrollGuideNeeded.value = d.isCurrentLocked
                if (d.isCurrentLocked) {
                    val unlockType = curBinding.unlockView.getUnlockType()
                    val displayName = PageSourceTracker.getPageSource("")
                    // Reports the unlock view's type under the current page source.
                    val unlockViewReport = ChangePageAndPlayReport(d, unlockType)
                    EventTracker.report(
                        "page_unlock_theater_view",
                        displayName,
                        ActionType.EVENT_TYPE_SHOW,
                        unlockViewReport
                    )
                    // 有待确认的订单时交给支付刷新控制器跟踪
                    if (d.orderId.isNotEmpty()) {
                        d.payRefreshController.orderId = d.orderId
                        d.viewModel.loadAccountDetail()
                    }
                }
            }

            else -> return
        }
    }
}
