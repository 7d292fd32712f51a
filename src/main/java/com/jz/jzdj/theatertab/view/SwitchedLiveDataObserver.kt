/*
 * Reacts to one LiveData value in a way chosen by the constructor's type, casting owner and value
 * to whatever that branch expects. Types 0 to 5 each drive a different page or dialog: a
 * resumed-only coroutine launch, a scroll reset, bottom-ad visibility, a favourite or follow
 * prompt, pay-type selection, and rebuilding a recommended video list. Any other type falls
 * through to filling an income list. If the owner's type does not match its branch, the cast
 * throws ClassCastException.
 */
package com.jz.jzdj.theatertab.view

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.lib.base_module.User
import com.lib.common.ext.scrollToPositionWithOffset
import app.misc.LastVideoBeforeAdManager
import app.player.VideoItem
import app.player.VideoPlayHelper
import viewutils.visible

/**
 * 按 type 分发到各页面的 LiveData Observer
 */
class SwitchedLiveDataObserver(val type: Int, val owner: Any) : Observer<Any?> {
    /**
     * A null value throws at the non-null casts in branches 0, 2, 3 and 5, while branches 4 and
     * else accept null, and branch 1 ignores the value.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = owner as TheaterFragment
                val showChangeCouponDialog = value as Boolean
                // Both the value and DeliveryUserPresent.tipDialogEnabled must be true.
                // launchWhenResumed then holds the block until the fragment's lifecycle is at
                // least RESUMED.
                if (showChangeCouponDialog && DeliveryUserPresent.tipDialogEnabled) {
                    fragment.lifecycleScope.launchWhenResumed(InitObserver2_1(fragment, null))
                }
            }
            1 -> {
                val fragment = owner as TheaterSubListNormalOperationFragment
                // Nothing happens unless the fragment reports resumed state.
                if (fragment.isResumedState()) {
                    // Scrolling is stopped first so that an ongoing fling cannot move the list
                    // away from position 0 after the jump. The refresh is then finished as
                    // successful, and the scroll state is reset.
                    fragment.binding.rv.stopScroll()
                    fragment.binding.refreshLayout.finishRefresh(true)
                    fragment.binding.rv.scrollToPositionWithOffset(0, 0)
                    fragment.resetScrollState()
                }
            }
            2 -> {
                val activity = owner as VideoCollectionDetailsActivity
                val isOpen = value as Boolean
                // Example: isOpen false, switch on, no privilege and no earlier feed jump makes
                // the container visible, and any one of these failing hides it.
                activity.binding.flAdBottom.visible = !isOpen &&
                        ConfigPresenter.getAdSwitch("ad_collect_bottomfeed_auth", false) &&
                        !User.isPassTheaterSetBottomAdPrivilege() &&
                        !JumpAdPresenter.collectionFeedJumped
                // Both conditions are required for cancelling. Every other combination, including
                // isOpen true without the privilege, goes on to the ad check below.
                if (isOpen && User.isPassTheaterSetBottomAdPrivilege()) {
                    activity.bottomAdJob?.cancel()
                    activity.pendingJob?.cancel()
                } else {
                    // This uses the same three conditions as the visibility line, without !isOpen.
                    if (ConfigPresenter.getAdSwitch("ad_collect_bottomfeed_auth", false) &&
                        !User.isPassTheaterSetBottomAdPrivilege() && 
                        !JumpAdPresenter.collectionFeedJumped) {
                        activity.showBottomAd()
                    }
                }
            }
            3 -> {
                val activity = owner as ShortVideoActivity2
                val result = value as Boolean
                // true opens AddFavDialog on the activity, and false shows the follow tip with
                // argument true.
                if (result) {
                    AddFavDialog(activity).show()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
            4 -> {
                val dialog = owner as NewVipRechargeDialog
                // This local type shadows the class's type, and a null value skips the whole
                // branch.
                val type = value as Int?
                type?.let {
                    // The selection UI is redrawn only on a real change (stored 1, incoming 2).
                    // Coupon visibility is updated for every non-null value, including a repeat.
                    if (dialog.payType != it) {
                        dialog.payType = it
                        dialog.updatePayTypeSelection()
                    }
                    dialog.updateCouponVisibility()
                }
            }
            5 -> {
                val fragment = owner as AiVideoFragment
                val list = value as ArrayList<RecommendVideoBean>
                // An empty list leaves the status view, items, player strategy and progress store
                // untouched.
                if (list.isNotEmpty()) {
                    fragment.binding.statusView.showSuccess()
                    fragment.playStatusManager.clearStrategy()

                    // Each non-empty emission replaces the progress store with a fresh one in
                    // RECOMMEND mode.
                    fragment.progressStore = LastVideoBeforeAdManager(MODEL.RECOMMEND)
                    val videoList = mutableListOf<VideoItem>()
                    val adConfig = fragment.adConfig
                    val adPutRulesInfo = adConfig?.ad_put_rules_info
                    val start = adPutRulesInfo?.start
                    val stride = adPutRulesInfo?.interval

                    list.forEachIndexed { index, recommendBean ->
                        val parentId = recommendBean.parent_id
                        val theaterId = recommendBean.theater_id
                        val num = recommendBean.num
                        // A missing URL or expiry falls back to an empty URL and 0L, so
                        // createDirectSource gets non-null arguments.
                        val playUrl = recommendBean.video_url ?: ""
                        val expires = recommendBean.video_expiry_time ?: 0L

                        val playInfo = VideoPlayHelper.createDirectSource(
                            parentId,
                            theaterId,
                            playUrl,
                            num,
                            expires
                        )
                        val coverUrl = recommendBean.vframe0_image_url
                        val videoItem = VideoItem(
                            playInfo,
                            coverUrl,
                            0
                        ).apply {
                            this.recommendBean = recommendBean
                            this.screenShowMode = recommendBean.screen_show_mode
                        }
                        // videoList keeps the same order and size as the incoming list, one
                        // VideoItem per bean.
                        videoList.add(videoItem)
                    }

                    // The list is refilled in place, so fragment.videoItems stays the same list
                    // object.
                    fragment.videoItems.clear()
                    fragment.videoItems.addAll(videoList)
                    // The player receives the new list only while the page is in front. The adapter
                    // is refreshed either way.
                    if (fragment.isForegroundState) {
                        fragment.playStatusManager.setStrategySources(ArrayList(videoList), false)
                    }
                    fragment.adapter?.models = fragment.videoItems
                    // A full data-set notification follows the models assignment; if the adapter
                    // is null, both calls are skipped.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                // Handles every type other than 0 to 5. A null or empty list changes nothing.
                val fragment = owner as MineIncomeMoneyFragment
                val data = value as List<*>?
                if (data != null && data.isNotEmpty()) {
                    fragment.binding.statusView.showSuccess()
                    fragment.adapter?.models = data
                    val activity = fragment.activity
                    // observeData runs only when the host activity is a MineIncomeActivity.
                    if (activity is MineIncomeActivity) {
                        activity.observeData()
                    }
                }
            }
        }
    }
}
