package com.jz.jzdj.ui.activity.shortvideo

import adconfig.DrawAdConfigHolder
import adunlock.AdUnlockTimes
import adunlock.AutoPlayController
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.StatPresenter
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import config.GlobalConfig
import app.video.player.ListItem
import drama.ShortVideoEvent
import kb.a2_2
import kb.f1_2
import oa.c_2
import page.PageHost
import util.Logger
import kotlin.jvm.JvmField

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), PageHost,
    GlobalConfig.Listener {
    var lastEpisodeJob: f1_2? = null
    var speedController: SpeedController? = null
    var adDialogHelper: AutoPlayController? = null
    var currentPlayIndex = 0
    var openTrack: TheaterOpenTrack? = null
    var autoJumpJob: a2_2? = null
    var isExpireChecked = false
    var currentItemBinding: ItemVideoPlayBinding? = null
    var currentViewBinding: ViewDataBinding? = null
    var adPrivilegeChecked = false
    var needReportOpenState = false
    var backPressArmed = false
    var startPlaySecond = 0
    var hideEndingJob: a2_2? = null
    var hasShownRecommend = false
    var adapter: VideoDetailAdapter? = null
    var theaterDetail: TheaterDetailBean? = null
    var adFreeDialog: a2_2? = null
    var recommendVideoDialog: RecommendVideoDialog? = null

    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum: Int = 0

    @JvmField
    @Autowired(name = "duration")
    var duration: Int = 0

    var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    @JvmField
    @Autowired(name = "forceSwitch")
    var forceSwitch: Boolean = false

    var adOverlay: f1_2? = null
    var pageTracker = ShortVideoEvent("page_drama_detail")
    var adIndex = -1
    val lazyValue: c_2
    val playItems: ArrayList<ListItem>
    var isDrawAdEnabled: Boolean
    var layoutState: Int
    var source: String
    val adDrawConfigHolder: DrawAdConfigHolder
    val adHelper: VideoDetailAdHelper
    val vipConfig: VipConfig

    companion object {
        @JvmStatic
        fun handleTheaterDetail(activity: ShortVideoActivity2, resource: TheaterDetailBean) {
            with(activity) {
                val unlockTimesConfig = resource.ad_unlock_times_config
                if (unlockTimesConfig != null) {
                    gson.toJson(unlockTimesConfig)
                    // Missing server fields fall back to 0, 2, 4 and 0 respectively. Previous
                    // values are overwritten only when the config object is present.
                    AdUnlockTimes.refreshPerDay = unlockTimesConfig.adUnlockTimesRefreshPerday ?: 0
                    AdUnlockTimes.firstLevelTimes = unlockTimesConfig.adUnlockTimesFirstLevel ?: 2
                    AdUnlockTimes.secondLevelTimes = unlockTimesConfig.adUnlockTimesSecondLevel ?: 4
                    AdUnlockTimes.countDown = unlockTimesConfig.ad_unlock_times_count_down ?: 0
                }
                // An empty episode list stops all setup. The open-state event is reported with
                // is_error = 1 only when needReportOpenState is set.
                if (resource.theaters.isEmpty()) {
                    "剧列表异常".showToast()
                    if (needReportOpenState) {
                        StatPresenter.report("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                            this["applet_source"] = openTrack?.entrance
                            this["is_first"] = openTrack?.isFirstOpen
                            this["village_source"] = openTrack?.villageSource
                            this["theater_id"] = openTrack?.theaterId
                            this["is_emulator"] = User.isEmulator()
                            this["is_error"] = 1
                        }
                    }
                } else {
                    pageTracker.quality = resource.quality ?: ""
                    //剧会员
                    Logger.log("""theaterDetailBean?.theater_auth?.show_vip_tip：${resource.theater_auth?.show_vip_tip}""", null)
                    // The VIP tip appears only for a VIP theater viewed by a non-VIP user, and not
                    // when show_vip_tip is 2.
                    if (resource.is_vip_theater && !User.isVip()) {
                        if (resource.theater_auth?.show_vip_tip == 2) {
                            viewModel.showVipTip.value = false
                        } else {
                            viewModel.showVipTip.value = true
                        }
                    } else {
                        viewModel.showVipTip.value = false
                    }
                    viewModel.memberTip.value = getMemberTip(resource)
                    viewModel.onTheaterLoaded(resource.id)
                    adDialogHelper = AutoPlayController(MODEL.PLAYER_DETAIL)
                    theaterDetail = resource
                    //显示视频宣传片
                    endingPopup.attach(currentItemBinding?.promoContainer)
                    val promoHelper = endingPopup
                    val promoTheaterId = resource.id
                    val promoLabel = resource.content_temp_label
                    if (promoHelper.enabled) {
                        // An empty label hides any promo already on screen.
                        if (promoLabel.isNullOrEmpty()) {
                            promoHelper.dismiss()
                            promoHelper.labelView?.visibility = View.GONE
                        } else if (promoHelper.theaterId == -1 && !promoHelper.shown) {
                            promoHelper.theaterId = promoTheaterId
                            promoHelper.show(promoLabel)
                        }
                    }
                    // The string "null" is stored when there is no id, so the field is never a
                    // Kotlin null.
                    ShortVideoEvent.theaterId = theaterDetail?.id?.toString() ?: "null"
                    val quality = resource.quality
                    Logger.log("initAdConfigBean", "memory")
                    val configHolder = adDrawConfigHolder
                    val adConfig = ConfigPresenter.getAdConfig()
                    if (adConfig != null) {
                        adConfig.getAdConfigBeanByTrigger(2)
                        adConfig.getAdConfigBeanByTrigger(13)
                        adConfig.getAdConfigBeanByTrigger(25)
                        configHolder.ecpmConfigList = adConfig.adEcpmConfigList
                        val ecpmRuleConfig = configHolder.findEcpmRuleConfig()
                        configHolder.ecpmRuleConfig = ecpmRuleConfig
                        configHolder.hasEcpmRule = ecpmRuleConfig != null
                        configHolder.drawRuleConfig = ecpmRuleConfig?.draw_config
                        configHolder.ruleChanged = false
                        // When no eCPM rule matches, the draw rule falls back to the quality-based
                        // detail rule. drawRuleConfig is therefore null only if both are absent.
                        if (!configHolder.hasEcpmRule) {
                            configHolder.drawRuleConfig = adConfig.getDetailDrawAdRule(quality)
                            Logger.log("初始化剧广告,剧等级:$quality,config${configHolder.drawRuleConfig}", "quality")
                            Logger.log("初始化剧广告,剧等级:$quality,config${configHolder.drawRuleConfig}", "memory")
                        }
                    }

                    if (ConfigPresenter.getSwitch("ad_bottomfeed_auth", false) && !User.isPassDetailBottomAdPrivilege() && !JumpAdPresenter.skipBottomAd) {
                        showBottomAd()
                    }

                    if (ConfigPresenter.getSwitch("ad_detailpgdraw_auth", true) && !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.skipDrawAd && !PlayPageDrawAdSkipHelper.shouldSkip && canShowDrawAd()) {
                        // 展示流广告
                        if (shouldShowDetailDrawAd()) {
                            showDetailAd()
                        }
                        // Checks at 176 and 179 are exclusive on the privilege flag. Without the
                        // privilege, a repeating request is started; with it, the detail ad is
                        // shown directly.
                        if (hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()) {
                            adHelper.startRepeatRequest(null, activity)
                        }
                        if (hasDetailDrawDisableInterval() && User.isPassDetailNotScrollDrawAdPrivilege()) {
                            showDetailAd()
                        }
                    }

                    adapter?.detailBean = resource

                    if (resource.show_first == 3) {
                        StatPresenter.report("page_preferred_theater_bottom_collection_show", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
                            this["theater_id"] = resource.id
                        }
                    }

                    // The new list is built separately and added in one step, so playItems goes
                    // from empty straight to the full list.
                    playItems.clear()
                    val theaters = theaterDetail?.theaters
                    val list = ArrayList<ListItem>()
                    if (!theaters.isNullOrEmpty()) {
                        val detailDrawStart = adDrawConfigHolder.drawRuleConfig?.detail_draw_start ?: -1
                        val detailDrawInterval = adDrawConfigHolder.drawRuleConfig?.detail_draw_interval ?: -1
                        val detailDrawDisableInterval = adDrawConfigHolder.drawRuleConfig?.detail_draw_disable_interval ?: -1

                        // 后续追加广告
                        val shouldAddDetailDrawAd = ConfigPresenter.getSwitch("ad_detailpgdraw_auth", true) && !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.skipDrawAd && !PlayPageDrawAdSkipHelper.shouldSkip && canShowDrawAd() && detailDrawInterval > 0 && detailDrawStart >= 0
                        val hasNonScrollAd = shouldAddDetailDrawAd && hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()
                        val endFreeNum = getVipCheckpoint() + 1
                        var adIndex = 0
                        theaters.forEachIndexed { index, theaterDetailItem ->
                            if (shouldAddDetailDrawAd) {
                                // Ad slots sit at detailDrawStart + detailDrawInterval * n. For
                                // example, start 2 and interval 3 put ads before list positions 2,
                                // 5 and 8. The n counter advances even when a slot is skipped, so
                                // later slots keep their spacing.
                                if (index == (detailDrawStart + detailDrawInterval * adIndex)) {
                                    adIndex += 1
                                    // No ad goes directly before the first episode after the VIP
                                    // checkpoint (getVipCheckpoint() + 1). The slot is still
                                    // counted in adIndex.
                                    if (endFreeNum == theaterDetailItem.num) {
                                        // 该集前不插入广告
                                    } else {
                                        // Every (detailDrawDisableInterval + 1)-th slot becomes
                                        // type 2 (non-scroll) instead of type 1. With disable
                                        // interval 2, slots 3, 6 and 9 are type 2. This only
                                        // happens when hasNonScrollAd holds.
                                        if (hasNonScrollAd && (adIndex % (detailDrawDisableInterval + 1)) == 0) {
                                            addPlayItem(null, 2, list)
                                        } else {
                                            addPlayItem(null, 1, list)
                                        }
                                    }
                                }
                            }
                            addPlayItem(theaterDetailItem, 0, list)
                        }

                        if (getParentTheaterId() != -1) {
                            // A trailing type-100 item is appended only when a parent theater id
                            // exists, so it always comes after the last episode.
                            addPlayItem(null, 100, list)
                        }

                        // The rule-change flag is cleared after the list is built with the current
                        // rule.
                        if (adDrawConfigHolder.ruleChanged) {
                            adDrawConfigHolder.ruleChanged = false
                        }
                    }
                    playItems.addAll(list)

                    // The tracker receives the new items only while the page is resumed.
                    if (isResume) {
                        pageTracker.updateItems(playItems, false)
                    }
                    adapter?.m(playItems)

                    // 根据观看记录和传入的集数确定起播位置
                    val detail = theaterDetail
                    var needScrollToIndex: Int
                    if (detail != null) {
                        Logger.log("播放短剧 服务器ID:${detail.latest_watch_theater_id} 进度:${detail.latest_watch_second}完播:${detail.latest_watch_is_complete}", "video_go_page")
                        var latestWatchTheaterId = detail.latest_watch_theater_id
                        if (latestWatchTheaterId != 0) {
                            if (detail.latest_watch_is_complete != 1) {
                                // Look up in playItems rather than theaters, because inserted ad
                                // items shift positions. Not found gives -1, which is later
                                // clamped to 0.
                                needScrollToIndex = playItems.indexOfFirst { it.item?.id == latestWatchTheaterId }
                                startPlaySecond = 0
                                Logger.log("播放短剧 最后的短剧下标:$needScrollToIndex", "video_go_page")
                            } else {
                                // last() throws on an empty list. The fallback id 0 never matches
                                // a real watched id here, because latestWatchTheaterId is
                                // non-zero.
                                val lastTheaterId = try {
                                    detail.theaters.last().id
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                                // A completed episode that is not the last moves to the following
                                // one from second 0. A completed last episode restarts the series
                                // at index 0.
                                if (latestWatchTheaterId != lastTheaterId) {
                                    // If the completed episode is not in the list, watchedPosition
                                    // is -1 and nextPosition is 0, so playback moves to the first
                                    // episode.
                                    val watchedPosition = detail.theaters.indexOfFirst { latestWatchTheaterId == it.id }
                                    val nextPosition = watchedPosition + 1
                                    if (nextPosition < detail.theaters.size) {
                                        latestWatchTheaterId = detail.theaters[nextPosition].id
                                    }
                                    Logger.log("播放短剧 查找对应的剧ID:$latestWatchTheaterId", "video_go_page")
                                    needScrollToIndex = playItems.indexOfFirst { it.item?.id == latestWatchTheaterId }
                                    startPlaySecond = 0
                                    Logger.log("播放短剧 最后的短剧下标:$needScrollToIndex", "video_go_page")
                                } else {
                                    Logger.log("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page")
                                    needScrollToIndex = 0
                                    theaterNum = 0
                                    startPlaySecond = 0
                                    latestWatchTheaterId = 0
                                }
                            }
                        } else {
                            needScrollToIndex = -1
                        }
                        // The saved progress second is resumed only when the target is still the
                        // server's recorded episode. If it was advanced past a completed episode,
                        // playback starts at 0.
                        if (needScrollToIndex >= 0 && latestWatchTheaterId == detail.latest_watch_theater_id) {
                            Logger.log("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                            startPlaySecond = detail.latest_watch_second
                        }
                        Logger.log("播放短剧 服务器第$needScrollToIndex 集:", "video_go_page")
                        Logger.log("播放短剧 本地查找之前theater_num第${theaterNum}集:", "video_go_page")
                        val pendingTheaterNum = GlobalManager.getInstance().targetTheaterNum
                        var localIndex = -1
                        // A pending global target overrides the routed theater_num. It is consumed
                        // once by resetting it to -1, so it does not apply to the next open.
                        if (pendingTheaterNum > -1) {
                            theaterNum = GlobalManager.getInstance().targetTheaterNum
                            GlobalManager.getInstance().targetTheaterNum = -1
                        }
                        if (theaterNum > 0) {
                            var position = 0
                            for (playItem in playItems) {
                                Logger.log("查找中${playItem.item?.num}集:", "video_go_page")
                                if (playItem.item?.num == theaterNum) {
                                    localIndex = position
                                    break
                                }
                                position++
                            }
                            Logger.log("播放短剧 本地剧集对应第${localIndex}集:", "video_go_page")
                            // forceSwitch always takes the locally requested episode from second
                            // 0, even when it was not found (-1, clamped to 0 below).
                            if (forceSwitch) {
                                startPlaySecond = 0
                                needScrollToIndex = localIndex
                            } else if (localIndex >= needScrollToIndex) {
                                startPlaySecond = duration
                                needScrollToIndex = localIndex
                            }
                            Logger.log("播放短剧 本地剧集对时间${duration}秒:", "video_go_page")
                        }
                    } else {
                        needScrollToIndex = -1
                    }
                    // Both "no history" and "not found" end up here, and both start from the first
                    // list item.
                    if (needScrollToIndex < 0) {
                        needScrollToIndex = 0
                    }
                    //滚动到指定位置播放
                    binding.recyclerView.scrollToPosition(needScrollToIndex)
                    // The scroll comes first, so the current position update refers to an item
                    // already brought into view.
                    updateCurrentPosition(needScrollToIndex)
                    theaterDetail?.let {
                        updateAdFreeState(User.isRewardLinkVisible, it.reward_reached_max)
                    }
                }
            }
        }
    }
}
