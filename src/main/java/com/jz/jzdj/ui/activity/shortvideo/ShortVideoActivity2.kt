package com.jz.jzdj.ui.activity.shortvideo

import adconfig.AdDrawConfigHolder
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.misc.LastVideoBeforeAdManager as AutoPlayController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController
import com.jz.jzdj.ui.activity.shortvideo.showEndRecommendPop as showEndRecommendPopSuspend
import com.jz.jzdj.ui.dialog.DetailGlideWelfareDialog
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.jzdj.ui.widget.EndingPopup
import com.jz.jzdj.ui.widget.VirtualTagController
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.User
import config.GlobalConfig
import app.config.ConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import web.links.Dismissible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import app.state.LoadingState as PageState
import pager.PageChangeListener2
import pay.PayRefreshListener
import player.PlayerCallbacks
import kotlinx.coroutines.Job as ShortVideoSubscription
import util.Logger
import util.VipOrderHelper
import app.video.player.DeliveryInfo as DeliveryDialog
import app.video.player.ListItem
import app.video.player.PlayerController
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmField
import adunlock.AdUnlockTimes
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.log.StatPresenter
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import drama.ShortVideoEvent
import page.PageHost
import android.app.Dialog
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.MarkConfig
import com.lib.common.util.TimeDateUtils
import app.event.LikeChangeEvent
import lifecycle.AppStateListener
import org.greenrobot.eventbus.EventBus
import playback.PlaybackHelper
import stat.db.PageInfo
import app.video.player.VideoSourceFactory
import adfree.AdFreeTimer
import adfree.AdFreeWatchManager
import androidx.databinding.DataBindingUtil
import app.agreement.ViewClickHelper as ClickExt
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.WelfareWidgetBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.lib.common.util.SPUtils
import app.player.RewardAdListener as AdFreeRewardCallback
import ad.loader.RewardAdManager2
import stat.db.PageInfo as PageRecorder
import android.util.Log
import android.view.LayoutInflater
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.databinding.ToastVipBinding
import com.lib.common.util.Toaster
import com.ss.ttvideoengine.source.DirectUrlSource
import app.video.player.DeliveryInfo
import o7.OnIsBottomListener
import unnamed.TheaterAdUnlockDialog
import app.log2.hide
import app.log2.show
import android.app.Activity
import android.text.TextUtils
import android.view.MotionEvent
import com.google.gson.reflect.TypeToken
import com.jz.dldj.R
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.ss.ttvideoengine.TTVideoEngine
import app.misc.CoverPreloader
import kotlinx.coroutines.Dispatchers
import o7.PlayEndListener
import wechat.WechatCallbackBean as PayOrderManager
import image.ImageLoader
import util.ViewUtils
import app.network.NetworkMonitor
import java.net.URLDecoder
import com.jz.jzdj.theatertab.view.SwitchedLiveDataObserver
import app.ui.observers.SwitchObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import binder.LockObserver
import app.callbacks.SwitchObserver2
import app.callbacks.ActionObserver
import app.observer.DataObserver
import com.jz.jzdj.app.outlink.loadOutLinkInfo
import com.jz.jzdj.app.player.barrage.BarrageObserver
import com.jz.jzdj.app.player.barrage.compat.CompatObserver
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.mine.view.MineObserver
import com.jz.jzdj.theatertab.view.FragmentObserver
import dispatch.CountdownObserver
import dispatch.CoverObserver
import app.listeners2.DataUpdateObserver
import dispatch.DrawAdObserver
import app.listeners2.LiveDataObserver
import dispatch.TitleObserver
import app.listeners2.TypedObserver
import app.listeners2.UpdateObserver
import handler.MaskObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listener.dispatch.DispatchObserver
import app.listener.dispatch.DispatchingObserver
import app.callbacks.ActionDispatchingObserver
import app.observers.MultiTargetObserver
import app.listener.dispatch.TagDispatchObserver
import app.listener.dispatch.TagDispatchObserver2
import app.listener.dispatch.TargetedChangeObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageCallback
import app.event.FollowChangeEvent
import app.event.PlayerChangeEvent
import v4.UserKbChangeEvent
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import ext.clickWithTrigger
import com.jz.jzdj.app.presenter.DailyWatchNewTheaterJob as DailyWatchJobState
import kotlinx.coroutines.isActive
import app.video.player.ActivityTouchListener
import app.player.ShortVideoResetCallback as RetryListener
import player.SeekBarChangeListener
import app.video.player.ShortVideoTouchListener
import helper.ViewAnimHelper
import status.StatusViewUtils
import util.DensityUtil
import app.misc.AdUnlockConfig as AdUnlockState
import adstate.PlaybackReleaser
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.models
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.common.ext.toast
import app.loading.model.LoadStatusEntity
import pageevent.PageEventListener
import app.player.DetailWelfareListener as DetailGlideWelfareCallback
import app.player.ShortVideoRecommendListener as RecommendVideoCallback
import com.jz.jzdj.app.ext.launchDelayed
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.pay.PaymentBean
import app.player.VideoItem
import app.player.WxPayCallback as WxPayListener
import event.EventMessage
import util.getTopActivity
import pay.WxPayManager as PreferenceStore
import androidx.core.content.ContextCompat
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import track.TrackedPage
import java.net.URLEncoder

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(
    com.jz.dldj.R.layout.activity_short_video
), PlayerCallbacks, GlobalConfig.Listener, PageHost, AppStateListener, OnIsBottomListener, PlayEndListener,
    PageCallback, PageEventListener, TrackedPage {
    /**
     * Static handlers that take the activity as an argument. Because they sit inside the class
     * they also reach its private fields (hasLoadedGoods, hasPendingOrder, hasAdDialogPending,
     * enterTimestamp), so they share one state with the members; suspend work is launched on the
     * activity's lifecycleScope.
     */
    companion object PlayDetailRouter {
        const val DEFAULT_REQUEST_CODE = 0

        // Read by the dispatchers into locals they never use.
        const val initMarker = 0
        const val initialPosition = 0
        const val DEFAULT_VALUE = 0

        /** No theater id. */
        const val NO_ID = -1

        /**
         * Sets the page up from a loaded theater detail; onTheaterDetailLoaded calls it. It always
         * stores the ad-unlock counts. With an empty episode list it only toasts and reports.
         * Otherwise it fixes the VIP tab and tip, the promo label and the draw-ad rule, starts the
         * bottom and draw ads, builds playItems with their ad slots, publishes them to the
         * adapter, then picks the start page and plays it. Calling it again clears and rebuilds
         * playItems.
         */
        @JvmStatic
        fun handleTheaterDetail(activity: ShortVideoActivity2, resource: TheaterDetailBean) {
            with(activity) {
                // The VIP entry takes taps once the page has its theater.
                hasLoadedGoods = true
                // Absent fields fall back to 0 refreshes per day, 2 and 4 times for the first and
                // second levels, and no countdown. With no config at all, the values in
                // AdUnlockTimes stay as they were.
                val unlockTimesConfig = resource.ad_unlock_times_config
                if (unlockTimesConfig != null) {
                    gson.toJson(unlockTimesConfig)
                    AdUnlockTimes.refreshPerDay = unlockTimesConfig.adUnlockTimesRefreshPerday ?: 0
                    AdUnlockTimes.firstLevelTimes = unlockTimesConfig.adUnlockTimesFirstLevel ?: 2
                    AdUnlockTimes.secondLevelTimes = unlockTimesConfig.adUnlockTimesSecondLevel ?: 4
                    AdUnlockTimes.countDown = unlockTimesConfig.ad_unlock_times_count_down ?: 0
                }
                // An empty episode list stops the setup here: nothing is added to playItems, and
                // the adapter and position are left untouched. The open-state error is reported
                // only when needReportOpenState is set.
                if (resource.theaters.isEmpty()) {
                    "剧列表异常".showToast()
                    if (needReportOpenState) {
                        StatPresenter.report("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                            // another version's fields: TheaterOpenTrack holds only the theater id
                            this["theater_id"] = theaterId.toString()
                            this["is_error"] = "1"
                        }
                    }
                } else {
                    pageTracker.quality = resource.quality ?: ""
                    //剧会员
                    Logger.log("""theaterDetailBean?.theater_auth?.show_vip_tip：${resource.theater_auth?.show_vip_tip}""", null)
                    // The VIP date tab shows only for a VIP theater watched by a non-VIP user, and
                    // even then not when show_vip_tip is 2. refreshControlsState recomputes the
                    // same rule with the controls' visibility added.
                    if (resource.is_vip_theater && !User.isVipUser()) {
                        if (resource.theater_auth?.show_vip_tip == 2) {
                            viewModel.vipDateTabVisible.value = false
                        } else {
                            viewModel.vipDateTabVisible.value = true
                        }
                    } else {
                        viewModel.vipDateTabVisible.value = false
                    }
                    viewModel.tipText.value = getMemberTip(resource)
                    ShortVideoViewModel.recordTheaterForVipGift(resource.id)
                    adDialogHelper = AutoPlayController(MODEL.PLAYER_DETAIL)
                    // theaterDetail must be set before the list is built: addPlayItem reads its
                    // screen_show_mode for every episode, and the start-page steps read the
                    // theaters back from it.
                    theaterDetail = resource
                    //显示视频宣传片
                    endingPopup.attach(currentItemBinding?.promoContainer)
                    val promoHelper = endingPopup
                    val promoTheaterId = resource.id
                    val promoLabel = resource.content_temp_label
                    // The promo label shows once per EndingPopup. An empty label hides it. A label
                    // is shown only while the popup has no theater id (-1) and has not been shown
                    // yet; the id stored here then keeps later calls from showing it again.
                    if (promoHelper.enabled) {
                        if (promoLabel.isNullOrEmpty()) {
                            promoHelper.dismiss()
                            promoHelper.labelView?.visibility = View.GONE
                        } else if (promoHelper.theaterId == -1 && !promoHelper.shown) {
                            promoHelper.theaterId = promoTheaterId
                            promoHelper.show(promoLabel)
                        }
                    }
                    ShortVideoEvent.theaterId = theaterDetail?.id?.toString() ?: "null"
                    val quality = resource.quality
                    Logger.log("initAdConfigBean", "memory")
                    val configHolder = adDrawConfigHolder
                    // The draw-ad rule is picked in two steps: an ECPM rule found from the
                    // config's ECPM list wins, and only when none matches is the rule looked up by
                    // the theater's quality. Without an ad config the holder keeps whatever rule
                    // it had.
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
                        if (!configHolder.hasEcpmRule) {
                            configHolder.drawRuleConfig = adConfig.getDetailDrawAdRule(quality)
                            Logger.log("初始化剧广告,剧等级:$quality,config${configHolder.drawRuleConfig}", "quality")
                            Logger.log("初始化剧广告,剧等级:$quality,config${configHolder.drawRuleConfig}", "memory")
                        }
                    }

                    // The bottom feed ad needs its switch (off by default), no bottom-ad privilege
                    // and no earlier skip of the detail feed ad. initView builds isAdEnable from
                    // the same three conditions.
                    if (ConfigPresenter.getAdSwitch("ad_bottomfeed_auth", false) && !User.isPassDetailBottomAdPrivilege() && !JumpAdPresenter.detailFeedJumped) {
                        showBottomAd()
                    }

                    // Draw ads need their switch (on by default), no draw-ad privilege, no jump or
                    // skip flag and an allowed VIP channel. changePageAndPlay and
                    // shouldAddDetailDrawAd below repeat this test. Given a valid start and
                    // interval, the disable interval chooses the loads: null or negative loads
                    // only the normal draw ad, 0 only the no-scroll ad, and a positive value both.
                    // With the no-scroll privilege, a normal load takes the place of the no-scroll
                    // load.
                    if (ConfigPresenter.getAdSwitch("ad_detailpgdraw_auth", true) && !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.detailDrawJumped && !PlayPageDrawAdSkipHelper.skipDraw && isVipChannelAllowed()) {
                        // 展示流广告
                        if (shouldShowDetailDrawAd()) {
                            showDetailAd()
                        }
                        if (hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()) {
                            adHelper.loadNotScrollDrawAd(null, activity)
                        }
                        if (hasDetailDrawDisableInterval() && User.isPassDetailNotScrollDrawAdPrivilege()) {
                            showDetailAd()
                        }
                    }

                    adapter?.theaterDetail = resource

                    // show_first of 3 reports the bottom collection entry; onResumeSafely reports
                    // the same value again on each resume.
                    if (resource.show_first == 3) {
                        StatPresenter.report("page_preferred_theater_bottom_collection_show", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
                            this["theater_id"] = "${resource.id}"
                        }
                    }

                    // playItems is rebuilt from scratch. The new items are collected in a local
                    // list and added in one step, and the adapter is then given playItems itself,
                    // so the page and the adapter work on one list.
                    playItems.clear()
                    val theaters = theaterDetail?.theaters
                    val list = ArrayList<ListItem>()
                    if (!theaters.isNullOrEmpty()) {
                        // A missing rule gives -1 for each value. That fails
                        // shouldAddDetailDrawAd's start >= 0 and interval > 0 tests, so no ad
                        // slots are added.
                        val detailDrawStart = adDrawConfigHolder.drawRuleConfig?.detail_draw_start ?: -1
                        val detailDrawInterval = adDrawConfigHolder.drawRuleConfig?.detail_draw_interval ?: -1
                        val detailDrawDisableInterval = adDrawConfigHolder.drawRuleConfig?.detail_draw_disable_interval ?: -1

                        // 后续追加广告
                        val shouldAddDetailDrawAd = ConfigPresenter.getAdSwitch("ad_detailpgdraw_auth", true) && !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.detailDrawJumped && !PlayPageDrawAdSkipHelper.skipDraw && isVipChannelAllowed() && detailDrawInterval > 0 && detailDrawStart >= 0
                        // Slot codes for addPlayItem: 0 is an episode, 1 a normal draw-ad slot, 2
                        // a no-scroll ad slot and 100 the closing recommendation slot, matching
                        // the labels describeItemStates gives them.
                        val hasNonScrollAd = shouldAddDetailDrawAd && hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()
                        // No ad slot goes before the episode right after the VIP checkpoint. With
                        // the checkpoint switched off, getVipCheckpoint returns Int.MIN_VALUE, and
                        // MIN_VALUE + 1 matches no positive episode number.
                        val endFreeNum = getVipCheckpoint() + 1
                        var adIndex = 0
                        theaters.forEachIndexed { index, theaterDetailItem ->
                            if (shouldAddDetailDrawAd) {
                                // Slots go before the episodes whose index in theaters is start +
                                // interval × k. With start 2 and interval 3 over eight episodes,
                                // the list becomes E1 E2 AD E3 E4 E5 AD E6 E7 E8. adIndex counts a
                                // slot even when the checkpoint skips it, so the spacing does not
                                // shift.
                                if (index == (detailDrawStart + detailDrawInterval * adIndex)) {
                                    adIndex += 1
                                    if (endFreeNum == theaterDetailItem.num) {
                                        // 该集前不插入广告
                                    } else {
                                        // adIndex has already been raised, so the first slot is 1.
                                        // With a disable interval of 2, slots 3, 6, 9 and so on
                                        // are no-scroll ads and the rest are normal draw ads. The
                                        // && keeps the modulo from running when hasNonScrollAd is
                                        // false.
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

                        // The recommendation page is appended only when a recommended theater's
                        // parent id is known; getParentTheaterId returns -1 otherwise.
                        if (getParentTheaterId() != -1) {
                            addPlayItem(null, 100, list)
                        }

                        if (adDrawConfigHolder.ruleChanged) {
                            adDrawConfigHolder.ruleChanged = false
                        }
                    }
                    playItems.addAll(list)

                    // Sources go to the player strategy only while the page is resumed. onResume
                    // hands them over when the strategy is inactive and playItems is not empty.
                    if (isResume) {
                        pageTracker.setStrategySources(playItems, false)
                    }
                    adapter?.models = playItems

                    // 根据观看记录和传入的集数确定起播位置
                    val detail = theaterDetail
                    var needScrollToIndex: Int
                    if (detail != null) {
                        Logger.log("播放短剧 服务器ID:${detail.latest_watch_theater_id} 进度:${detail.latest_watch_second}完播:${detail.latest_watch_is_complete}", "video_go_page")
                        // The start page comes from the server's watch record. An unfinished
                        // episode resumes itself. A finished one moves to the next episode, or to
                        // the first when it was the last. No record (id 0) leaves the choice to
                        // the route arguments. Indices are positions in playItems, so ad slots
                        // count.
                        var latestWatchTheaterId = detail.latest_watch_theater_id
                        if (latestWatchTheaterId != 0) {
                            if (detail.latest_watch_is_complete != 1) {
                                needScrollToIndex = playItems.indexOfFirst { it.theaterItem?.id == latestWatchTheaterId }
                                startPlaySecond = 0
                                Logger.log("播放短剧 最后的短剧下标:$needScrollToIndex", "video_go_page")
                            } else {
                                val lastTheaterId = try {
                                    detail.theaters.last().id
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                                // For a finished episode that is not the last, the next episode's
                                // id replaces the watched one. If the watched id is not found,
                                // indexOfFirst gives -1 and the next index, 0, picks the first
                                // episode. The id then differs from the server's, so play starts
                                // at second 0.
                                if (latestWatchTheaterId != lastTheaterId) {
                                    val watchedPosition = detail.theaters.indexOfFirst { latestWatchTheaterId == it.id }
                                    val nextPosition = watchedPosition + 1
                                    if (nextPosition < detail.theaters.size) {
                                        latestWatchTheaterId = detail.theaters[nextPosition].id
                                    }
                                    Logger.log("播放短剧 查找对应的剧ID:$latestWatchTheaterId", "video_go_page")
                                    needScrollToIndex = playItems.indexOfFirst { it.theaterItem?.id == latestWatchTheaterId }
                                    startPlaySecond = 0
                                    Logger.log("播放短剧 最后的短剧下标:$needScrollToIndex", "video_go_page")
                                } else {
                                    Logger.log("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page")
                                    // A finished last episode restarts the drama at page 0 from
                                    // second 0. theaterNum is cleared, so only a pending
                                    // GlobalManager target can still move the start below.
                                    needScrollToIndex = 0
                                    theaterNum = 0
                                    startPlaySecond = 0
                                    latestWatchTheaterId = 0
                                }
                            }
                        } else {
                            needScrollToIndex = -1
                        }
                        // The server's second is used only when the target is the very episode the
                        // server named; a move to any other episode keeps second 0.
                        if (needScrollToIndex >= 0 && latestWatchTheaterId == detail.latest_watch_theater_id) {
                            Logger.log("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                            startPlaySecond = detail.latest_watch_second
                        }
                        Logger.log("播放短剧 服务器第$needScrollToIndex 集:", "video_go_page")
                        Logger.log("播放短剧 本地查找之前theater_num第${theaterNum}集:", "video_go_page")
                        // A pending target from GlobalManager overrides the route's theaterNum. It
                        // is consumed by resetting it to -1, so it applies to one load only.
                        val pendingTheaterNum = GlobalManager.getInstance().targetTheaterNum
                        var localIndex = -1
                        if (pendingTheaterNum > -1) {
                            theaterNum = GlobalManager.getInstance().targetTheaterNum
                            GlobalManager.getInstance().targetTheaterNum = -1
                        }
                        // A route episode number (theaterNum > 0) is matched by episode num, not
                        // by position. With forceSwitch it is taken from second 0. Otherwise it
                        // wins only when it is not before the server's page, and then starts at
                        // the route's duration. Example: with the server at page 7, a route
                        // episode at page 3 leaves page 7, while one at page 9 plays page 9 from
                        // duration seconds. A number that is not found gives -1, which forceSwitch
                        // takes and the check below turns into 0.
                        if (theaterNum > 0) {
                            var position = 0
                            for (playItem in playItems) {
                                Logger.log("查找中${playItem.theaterItem?.num}集:", "video_go_page")
                                if (playItem.theaterItem?.num == theaterNum) {
                                    localIndex = position
                                    break
                                }
                                position++
                            }
                            Logger.log("播放短剧 本地剧集对应第${localIndex}集:", "video_go_page")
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
                    // Each unresolved case (-1) falls back to the first page.
                    if (needScrollToIndex < 0) {
                        needScrollToIndex = 0
                    }
                    //滚动到指定位置播放
                    binding.episodeList.scrollToPosition(needScrollToIndex)
                    // The scroll places the list, and updateCurrentPosition then plays the page
                    // through changePageAndPlay. That call is unforced, so it returns at once when
                    // currentPosition already equals the target.
                    updateCurrentPosition(needScrollToIndex)
                    // The ad-free button follows the detail and stays hidden when
                    // reward_reached_max is set.
                    theaterDetail?.let {
                        setAdFreeTime(User.isRewardLinkVisible(), it.reward_reached_max)
                    }
                }
            }
        }

        /**
         * Ends the no-scroll countdown. A no-scroll ad page (type 2) at currentPosition is marked
         * scrollable so setAdCanNotScroll will not lock it again. The countdown job is cancelled
         * and cleared, both stop flags of the layout manager are released, and the countdown text
         * is emptied. startAdAutoJump checks pendingAdJob for null, so clearing it here lets a due
         * auto jump scroll.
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
            activity.layoutManager?.stopOnDown = false
            activity.layoutManager?.stopOnUp = false
            logNotScrollable("stopScrollTimer 禁滑任务取消，停止禁滑")
            activity.binding.tvScrollCountdown.text = ""
        }

        /** Restarts the auto-hide countdown of the page controls; see the member of the same name. */
        fun showIdleCountdown(activity: ShortVideoActivity2, flags: Int) {
            activity.showIdleCountdown(flags)
        }

        fun refreshCurrentItem(activity: ShortVideoActivity2, flags: Int) {
            // Bit 1 of flags asks resumeWithValidSource to re-check the source's expiry; onResume
            // passes 3, so it does. No saved progress is passed, so a replaced source resumes at
            // the player's current time.
            activity.resumeWithValidSource((flags and 1) != 0, null)
        }

        fun skipDrawBtnVisible(activity: ShortVideoActivity2, position: Int) {
            // The skip-button update runs in its own coroutine, while the auto-jump decision below
            // is made at once.
            activity.lifecycleScope.launch {
                com.jz.jzdj.ui.activity.shortvideo.skipDrawBtnVisible(
                    position,
                    activity
                )
            }
            // While the list is still moving (no layout manager yet, or a smooth scroll toward
            // another page), the auto jump is deferred through isAdShowing2 and started by
            // processLogicWhenIdle once scrolling settles. Otherwise it starts now from position.
            if ((activity.layoutManager == null || activity.layoutManager?.isSmoothScrolling == true) && position != activity.currentPosition) {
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
            // The ad pages are removed only once the activity is resumed; until then the block
            // waits.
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
            // Bit 1 of flags replaces the position with -1 (the current page), and bit 2 drops
            // needSmoothJump to false, which becomes changePageAndPlay's force flag. With flags 3
            // on a page that is already current, the call returns without playing; before the
            // first page (currentPosition -1) it plays page 0.
            activity.changePageAndPlay(
                if ((flags and 1) != 0) -1 else currentPosition,
                if ((flags and 2) != 0) false else needSmoothJump
            )
        }

        fun processLogicWhenIdle(activity: ShortVideoActivity2) {
            logNotScrollable(
                "processLogicWhenIdle mNeedJumpNextPositionWhenIdle=${activity.hasShownEndingPage}, mNeedAutoJumpCountdownWhenIdle=${activity.isAdShowing2}, mCurrentPosition=${activity.currentPosition}"
            )
            // Runs the steps deferred while the list moved: a pending skip over an empty ad page
            // and a pending ad auto jump. Both flags are cleared whether they were set or not, so
            // each deferred step runs at most once.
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
            // The dialog needs theaterDetail, since the !! throws without it; both episode buttons
            // in initView check it first. The dialog is made once per page and reused, and
            // onNewIntent drops it so a new drama gets a new one.
            if (activity.newVideoDialog == null) {
                activity.newVideoDialog = NewVideoDialog(activity, activity.theaterDetail!!)
                // picking an episode, following or a recommended drama acts on this page
                activity.newVideoDialog?.listener = NewVideoDialogListener(activity)
            }
            // onConfirm is reassigned on every call. Confirming replays from position 0.
            // another version's onConfirm (dismiss, then changePageAndPlay(0, false)): this
            // dialog has none; it reports through its OnActionListener
            // Showing a dialog on a finishing or destroyed activity would fail, so it is skipped.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.newVideoDialog?.show()
            }
        }

        /**
         * 判断是否需要弹打分弹窗
         */
        fun shouldShowScoringPopup(activity: ShortVideoActivity2): Boolean {
            // A rating prompt is due only after more than 3 seconds on the page and for a theater
            // that has a watch record. A theater already rated (is_mark 1) marks its record, so it
            // is not prompted again. Otherwise the threshold is scoringPopWinTime × 60 when
            // mark_config's type is 1, else 1200, in watchTime's unit. Example: scoringPopWinTime
            // 5 gives 300, so a watchTime of 300 or more returns true.
            var needScoreFlag = 0
            if (System.currentTimeMillis() - activity.enterTimestamp > 1000 * 3) {
                val theaterId: Int = activity.theaterDetail?.id ?: 0
                val isMark: Int = activity.theaterDetail?.is_mark ?: 0
                if (theaterId > 0) {
                    VideoWatchPresent.getWatchRecords()[theaterId]?.also {
                        if (isMark == 1) {
                            it.isShowMark = 1
                        } else if (it.isShowMark != 1) {
                            val markConfig = RemoteConfig.getValue(MarkConfig(1, 5, 20), "mark_config")
                            val showTime = if (markConfig.type == 1) {
                                markConfig.scoringPopWinTime * 60
                            } else {
                                1200
                            }
                            if (it.watchTime >= showTime) {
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
            // The order is created in a coroutine on the activity's lifecycle scope; success runs
            // when the member calls it.
            activity.lifecycleScope.launch {
                activity.createVipOrder(good, payAmount, paySource, success)
            }
        }

        /**
         * 获取当前位置的 item binding，取不到时每 200ms 重试，最多 5 次
         */
        suspend fun getCurrBinding(position: Int, activity: ShortVideoActivity2): ViewDataBinding? {
            // Right after a scroll the page's view may not be laid out yet, so the binding is
            // looked up again every 200 ms up to five more times, about one second in all. The
            // result is also left in currItemBinding, which is null when every try failed.
            activity.currItemBinding = activity.findViewBinding(position)
            var leftTime = 5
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
            // The ad dialog and the order query run as two independent coroutines. The dialog
            // starts only when hasAdDialogPending is set, and neither waits for the other.
            if (activity.hasAdDialogPending) {
                activity.lifecycleScope.launch {
                    activity.showAdDialog()
                }
            }
            activity.lifecycleScope.launch {
                activity.queryRetries(paySource, loadingDialog)
            }
        }

        /**
         * 禁止滑动取决于禁止滑动时间和禁下滑开关
         */
        fun setAdCanNotScroll(activity: ShortVideoActivity2, position: Int) {
            // Positions outside playItems are ignored. A lock needs a positive disable_slide_time
            // and an item not yet marked canScroll. stopOnDown is then set, and stopOnUp too when
            // is_disable_down_slide is 1. A running countdown is cancelled first, so only one
            // pendingAdJob exists. stopScrollTimer undoes all of this.
            if (position < 0 || position > activity.playItems.size - 1) {
                return
            } else {
                val adItemCanScroll = activity.playItems[position].canScroll
                Logger.log(
                    "setAdCanNotScroll  mCurrentPosition=$position, canScroll=$adItemCanScroll time=${activity.adDrawConfigHolder.config?.disable_slide_time ?: -1L}",
                    "ShortVideoActivity2"
                )
                if ((activity.adDrawConfigHolder.config?.disable_slide_time
                        ?: -1L) > 0L && !activity.playItems[position].canScroll
                ) {
                    activity.layoutManager?.stopOnDown = true
                    logNotScrollable("setAdCanNotScroll 开启禁滑")
                    if (activity.adDrawConfigHolder.config?.is_disable_down_slide == 1) {
                        activity.layoutManager?.stopOnUp = true
                    }

                    if (activity.pendingAdJob?.isActive == true) {
                        activity.pendingAdJob?.cancel(null)
                        activity.pendingAdJob = null
                    }
                    logNotScrollable("开启禁滑倒计时")
                    activity.pendingAdJob = activity.lifecycleScope.launch {
                        activity.startScrollTimer()
                    }
                }
            }
        }

        /**
         * 优惠券倒计时，每秒减一并刷新显示，到期后刷新会员栏并结束计时
         */
        suspend fun startCouponCountDownTimer(activity: ShortVideoActivity2) {
            // Ticks once a second in the caller's coroutine. Each tick lowers couponCountdown by
            // one and mirrors the text into both countdown views. A value of 1 or less is set to
            // 0, the text is emptied, both VIP bars are refreshed and couponTimerJob is cancelled.
            // Example: starting at 3, the values run 2, 1, then 0 after the third second. A null
            // value only waits for the next tick.
            delay(1000L)
            while (true) {
                val value = activity.viewModel.couponCountdown.value
                if (value != null) {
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
                        activity.couponTimerJob?.cancel(null)
                    }
                }
                delay(1000L)
            }
        }

        fun getCouponCountdownText(time: Long): SpannableStringBuilder {
            if (time > 0L) {
                // The colour span starts at index 3, just after the three characters of the
                // prefix, and runs to the end, so only the formatted duration is coloured; flag 34
                // is SPAN_EXCLUSIVE_INCLUSIVE. A time of zero or less gives empty text.
                val builder = SpannableStringBuilder("限时 " + TimeDateUtils.formatDuration(time))
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF624")), 3, builder.length, 34)
                return builder
            }
            return SpannableStringBuilder("")
        }

        fun jumpRecommendTheater(activity: ShortVideoActivity2, currentPosition: Int) {
            // 异常情况，itemId为-1
            val theaterId = activity.getParentTheaterId().takeIf { it != -1 }
            // Does nothing when no parent theater id is known. The show event is reported once per
            // page, guarded by hasPendingOrder, which onNewIntent clears. The recommended drama
            // opens through the router with from type 18 and the current theater id as
            // from_theater_id. The players around currentPosition are released inside the slide-up
            // report's parameter block.
            theaterId?.let {
                if (!activity.hasPendingOrder) {
                    EventLogger.report(
                        "page_drama_detail-rec_theater-show",
                        PageInfo.build(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        put("${activity.theaterDetail?.id}", "from_theater_id")
                    }
                    activity.hasPendingOrder = true
                }

                val params = EventLogger.EventParams()
                params.put("${activity.theaterDetail?.id}", "from_theater_id")
                openPlayDetail(it, 18, eventParams = params)

                EventLogger.report(
                    "page_drama_detail-rec_theater-slide_up",
                    PageInfo.build(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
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
            // getOrNull skips neighbours that do not exist, so the first and last pages release
            // only what is there. Each page gives its source back to VideoSourceFactory and its
            // player by the item's playerKey.
            activity.playItems.getOrNull(currentPosition)?.also {
                val directUrlSource = it.source
                if (directUrlSource != null) {
                    VideoSourceFactory.releaseSource(
                        directUrlSource
                    )
                }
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
            // The like flag is flipped first, so the posted event and the count change carry the
            // new state: liking adds 1 to like_num and unliking takes 1 away. The event's source
            // is set to 2 before it is posted.
            item.is_like = !item.is_like
            LikeChangeEvent(item.parent_id, item.num, item.is_like).run {
                this.source = 2
                EventBus.getDefault().post(this)
            }
            if (item.is_like) {
                item.like_num = item.like_num + 1
            } else {
                item.like_num = item.like_num - 1
            }
            item.likeVO?.toggle()
        }

        // 打开播放详情页: the tracking params of the calling page travel as the route's event params.
        @JvmStatic
        @JvmOverloads
        fun routeToPlayDetail(
            theaterId: Int,
            fromType: Int,
            name: String? = "",
            typeId: String? = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            params: Map<String, String>? = null,
            showId: String? = null
        ) {
            val eventParams = EventLogger.EventParams()
            // EventParams.put takes the value before the key, as every put in this file does, so
            // the caller's entries keep their keys. A null name or type id becomes an empty
            // string.
            params?.forEach { (key, value) -> eventParams.put(value, key) }
            openPlayDetail(
                theaterId, fromType, name ?: "", typeId ?: "", theaterNum, duration, forceSwitch,
                eventParams, showId
            )
        }

        /**
         * The same as routeToPlayDetail with the same defaults, under a second name for callers.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            theaterId: Int,
            fromType: Int,
            name: String? = "",
            typeId: String? = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            params: Map<String, String>? = null,
            showId: String? = null
        ) = routeToPlayDetail(theaterId, fromType, name, typeId, theaterNum, duration, forceSwitch, params, showId)

        // 打开播放详情页
        fun openPlayDetail(
            theaterId: Int = 0,
            fromType: Int,
            name: String = "",
            typeId: String = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            eventParams: EventLogger.EventParams = EventLogger.EventParams(),
            showId: String? = null
        ) {

            // A theater id of 0 opens nothing.
            if (theaterId == 0) return

            val tag = "播放短剧 $theaterId $name 第${theaterNum}集 第${duration}秒 from:$fromType"
            Log.d("video_go_page", tag)

            // The tracking params travel as URL-encoded JSON in ext_stat_json; parseExtStatJson
            // decodes them back into a map for the page-view report.
            val extendStatJson = URLEncoder.encode(gson.toJson(eventParams), "UTF-8")
            val tmpParams = mutableMapOf(
                "theater_id" to "$theaterId",
                "from_type" to "$fromType",
                "theater_num" to "$theaterNum",
                "duration" to "$duration",
                "forceSwitch" to forceSwitch.toString(),
                "from_type_id" to typeId,
                "ext_stat_json" to extendStatJson
            )
            // show_id keeps null and empty apart: null sends -10000, which is also the field's
            // default, an empty string sends -10001, and any other value goes as given.
            if (showId == null) {
                tmpParams["show_id"] = "-10000"
            } else {
                if (showId.isNotEmpty()) {
                    tmpParams["show_id"] = showId
                } else {
                    tmpParams["show_id"] = "-10001"
                }
            }
            val url = RouterJump
                .getRouteURL(
                    "/home/playDetail", tmpParams
                )
            url.routerBy()
        }

        /**
         * The VIP goods the page's VIP entry asked for: they are shown in the recharge dialog,
         * made once and reused; nothing shows on a closing page or without goods.
         */
        @JvmStatic
        fun onVipGoods(activity: ShortVideoActivity2, goods: com.jz.jzdj.data.response.member.VipGoodsListBean?) {
            if (goods == null || activity.isFinishing || activity.isDestroyed) return
            // The dialog is made once and reused, but a new VipPayDialogListener is bound on each
            // call, so payment uses the goods just received.
            val dialog = activity.vipRechargeDialog ?: NewVipRechargeDialog(activity).also {
                activity.vipRechargeDialog = it
            }
            dialog.listener = VipPayDialogListener(activity, dialog, goods)
            dialog.showWithGoods(goods)
            // the click's goods are shown: its open-VIP timer does not show the dialog again
            activity.adPrivilegeChecked = true
        }

        /**
         * The coin packs that the VIP dialog's 去充值 asked for (scene pop_kb): they are shown in the
         * coin charge sheet, made once and reused; nothing shows on a closing page or without goods.
         */
        @JvmStatic
        fun onKbGoods(activity: ShortVideoActivity2, goods: com.jz.jzdj.data.response.member.VipGoodsListBean?) {
            if (goods == null || activity.isFinishing || activity.isDestroyed) return
            // The coin sheet is built once with the theater's kb value and reused; onResume
            // refreshes its balance text from the user. The pay callback is replaced on every
            // call, so it always holds the goods just shown.
            val dialog = activity.kbChargeDialog ?: KBChargeDialog(activity, activity.theaterDetail?.kb ?: 0).also {
                activity.kbChargeDialog = it
            }
            dialog.payCallback = KbPayDialogPayCallback(activity, goods, dialog)
            dialog.showWithList(goods, activity.theaterId, activity.theaterDetail?.current_num ?: 0)
        }

        /** New member activities (limit price, price-off window): the VIP bars show them. */
        @JvmStatic
        fun onMemberActivitiesChanged(activity: ShortVideoActivity2, bean: com.jz.jzdj.data.response.member.MemberActivitiesBean?) {
            activity.refreshBottomVipBar()
            activity.refreshSideVipBar()
        }

        /** The behaviour-task result under the name some dispatchers call. */
        @JvmStatic
        fun observeBehaviorTaskResult(activity: ShortVideoActivity2, data: BehaviorTaskResultData) {
            activity.onBehaviorTaskResult(data)
        }

        /** The first-welfare goods under the name some dispatchers call. */
        @JvmStatic
        fun onWelfareGoodsChanged(activity: ShortVideoActivity2, bean: com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean?) {
            onFirstWelfare(activity, bean)
        }

        /** The delivery-user flag of DeliveryUserPresent, handed to the page. */
        @JvmStatic
        fun observeDeliveryUser(activity: ShortVideoActivity2, show: Boolean) {
            activity.onDeliveryUserChanged(show)
        }

        /** A loaded theater detail sets the page up. */
        @JvmStatic
        fun onTheaterDetailLoaded(activity: ShortVideoActivity2, detail: TheaterDetailBean) {
            handleTheaterDetail(activity, detail)
        }

        /**
         * An episode saved as unlocked by an ad: the detail takes the user's unlocked episodes from
         * the answer, the unlock views are reset and the current page is played again with its new state.
         */
        @JvmStatic
        fun onTheaterAdUnlocked(activity: ShortVideoActivity2, bean: com.jz.jzdj.data.response.TheaterAdUnlockBean?) {
            bean?.unlock_theaters?.let { activity.theaterDetail?.unlock_theaters = it }
            activity.resetUnlockViews()
            activity.updateCurrentPosition(force = true)
        }

        /**
         * A fresh VIP status: a VIP user gets the locked pages reset and the current page replayed;
         * the VIP bars follow the status either way.
         */
        @JvmStatic
        fun onVipStatusChanged(activity: ShortVideoActivity2, bean: com.jz.jzdj.data.response.member.VipStatusBean?) {
            if (bean?.status == com.jz.jzdj.data.response.member.VipStatusBean.IS_VIP) {
                activity.resetUnlockViews()
                activity.updateCurrentPosition(force = true)
            }
            activity.refreshBottomVipBar()
            activity.refreshSideVipBar()
        }

        /** A behaviour-task result is shown once the page is resumed. */
        @JvmStatic
        fun onBehaviorTaskResult(activity: ShortVideoActivity2, data: BehaviorTaskResultData) {
            activity.onBehaviorTaskResult(data)
        }

        /** The bottom-ad flag: true shows the bottom ad bar's state again, null counts as false. */
        @JvmStatic
        fun onFlagChanged(activity: ShortVideoActivity2, flag: Boolean?) {
            if (flag == true) {
                activity.updateBottomAdVisibility()
            }
        }

        /** The first-welfare goods: shown in their dialog while the page is resumed; null, or not to pop, shows nothing. */
        @JvmStatic
        fun onFirstWelfare(activity: ShortVideoActivity2, bean: com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean?) {
            if (bean == null || !bean.isPop) return
            // Waits for resume, then closes any previous first-welfare dialog so only one shows,
            // and shows the new one. Buying from it creates the order through createVipOrder.
            activity.lifecycleScope.launchWhenResumed {
                activity.firstWelfareDialog?.dismissAllowingStateLoss()
                // Buying from the dialog goes through the page's own VIP order.
                val dialog = VipFirstWelfareOpenDialog.DialogFactory.create(bean, 1) { good, payAmount, paySource, success ->
                    createVipOrder(activity, good, payAmount, paySource, success)
                }
                activity.firstWelfareDialog = dialog
                dialog.show(activity.supportFragmentManager, "first_welfare_open")
            }
        }
    }

    /**
     * 来源
     */
    @JvmField
    @Autowired(name = "push_id")
    var pushId: String? = null

    /** The recommended VIP goods' price; empty when none is offered. */
    var pageTitle = ""

    /** Set when the drama's exit recommendation has nothing to offer. */
    var exitRecommendUnavailable = false

    /**
     * A route argument. theaterId drives the loads, the dream-cycle check and the open reports.
     * onNewIntent compares it with the old value to choose between a full reload and a scroll.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    /**
     * 来源类型
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    /**
     * 分集路由
     */
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum = 0

    /**
     * Seconds to start at when the route's episode wins the start-page choice in
     * handleTheaterDetail.
     */
    @Autowired(name = "duration")
    @JvmField
    var duration = 0

    /**
     * Makes the route's episode win over the server's watch record, starting from second 0.
     */
    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch = false

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene: Int = 0
    var endingRecommendBinding: PopupEndingRecommandTheaterNewBinding? = null

    /**
     * Set when an ad auto jump fires and cleared after its scroll is requested. It stays set when
     * a pending no-scroll countdown holds the scroll back.
     */
    var isAutoJumping = false // 自动跳转是否已触发

    /**
     * The end-recommendation popup coroutine. showEndRecommendPop cancels it before launching
     * another, and onNewIntent cancels it on a reload.
     */
    private var adOverlay: Job? = null
    // 控件显示倒计时 job
    var hideEndingJob: Job? = null

    // Set while the seek bar is dragged: the other controls stay hidden and progress updates skip the item.
    var forceHide = false

    /**
     * The speed popup; refreshControlsState dismisses it when the controls hide.
     */
    var playbackSpeedHelper: SpeedPopup? = null
    /**
     * Cancelled and cleared each time the end recommendation opens.
     */
    var countDownTimer: CountDownTimer? = null
    var adDialogHelper: AutoPlayController? = null
    var pendingPosition = 0
    /**
     * When the page was shown, set in initView and on each reload in onNewIntent. It feeds the
     * 3-second minimum of the rating prompt, the 2-second back-press guard and the stay duration
     * reported in onPause.
     */
    private var enterTimestamp = 0L
    var openTrack: TheaterOpenTrack? = null
    private var adDrawFuncs: Job? = null
    var memberExpireDialog: MemberExpireDialog? = null
    /**
     * Set to 2 by the VIP entry and passed as the first order field of the unpaid-order dialog.
     */
    private var lastPlayPosition = 0
    var isPlaying = false
    var isCurrentPageVisible = false
    /**
     * When set, queryRetriesAndShowAd also shows the ad dialog along with the order query.
     */
    private var hasAdDialogPending = false
    var isAdShowing = false
    private var vipFirstWelfareOpenDialog: VipFirstWelfareOpenDialog? = null
    /**
     * Set once a theater detail arrives; until then taps on the VIP entry are ignored.
     */
    private var hasLoadedGoods = false
    /**
     * Direction of the last page change: true when the target is at or after the old page.
     * smoothScrollIfNeeded skips an empty ad page in this direction.
     */
    private var isAutoScroll = false
    var twoVipRetrieveGoodsDialog: TwoVipRetrieveGoodsDialog? = null
    private var autoJumpJob: Job? = null
    /**
     * Guards the recommendation show report in jumpRecommendTheater so it goes out once per page;
     * onNewIntent clears it.
     */
    private var hasPendingOrder = false
    private var isExpireChecked = false
    /**
     * When set, the next resume clears it and shows the app-market prompt or registers a listener
     * for it. It also keeps the open-VIP timer from showing the recharge dialog.
     */
    var isAdFreeVisible = false
    /**
     * Made once for a pending payment; onResumeSafely without an unpaid return and event 1107
     * dismiss and drop it.
     */
    private var wxNotPayDialog: WxNotPayDialog? = null
    private lateinit var vipRechargeViewModel: NewVipRechargeViewModel
    /**
     * The order being paid. openPay stores it, event 1112 clears it, and the unpaid-order dialog
     * reads it on resume.
     */
    var payBean: VipPayBean? = null
    private var adFreeJob: ShortVideoSubscription? = null
    var selectedVipGoods: VipGoodsBean? = null
    /**
     * When set, the next resume shows the unpaid-order dialog for payBean. That resume and event
     * 1107 clear it.
     */
    private var isEndingShown = false
    var vipRechargeDialog: NewVipRechargeDialog? = null
    var adJob: Job? = null
    // 底部广告相关
    private var firstAdJob: Job? = null
    /**
     * checkVipPrompt runs only while this is false.
     */
    var isDataLoaded = false
    var currentItemBinding: ItemVideoPlayBinding? = null
    var currentViewBinding: ViewDataBinding? = null
    var isInitialLoad = false
    var currentItemBean: TheaterDetailItemBean? = null
    private var isEpEnter = false
    var exitPopupEnabled = false
    private var deliveryDialog: DeliveryDialog? = null
    /**
     * Set when an empty ad page should be skipped once the list stops; processLogicWhenIdle runs
     * the skip and clears it.
     */
    private var hasShownEndingPage = false
    var hasShownRecommend = false  // 是否已显示过推荐视频
    private var drawIndex = 0
    /**
     * The delayed play of the last page change. A new change cancels it, so only the latest target
     * plays.
     */
    private var changePageJob: Job? = null
    private var abWhiteStatus: Boolean = false
    var rewardFloatWidget: RewardFloatWidget? = null
    private var previousIsVip = false

    // 支付结果兜底刷新的计时任务
    private var fallbackTimerJob: Job? = null
    /**
     * The 3-second wait after a VIP entry tap; a new tap restarts it.
     */
    private var openVipTimerJob: Job? = null
    var adapter: VideoDetailAdapter? = null
    var theaterDetail: TheaterDetailBean? = null
    /**
     * The no-scroll countdown. Non-null means the page is locked, and it also holds back ad auto
     * jumps.
     */
    var pendingAdJob: Job? = null
    /** Taps on the current item within the double-tap wait; adapterItemClick resets it. */
    var pendingCount = 0
    private var isAvdContent = false
    var jumpAdJob: ShortVideoSubscription? = null
    var newVideoDialog: NewVideoDialog? = null
    var kbChargeDialog: KBChargeDialog? = null
    var recommendVideoDialog: RecommendVideoDialog? = null
    private var detailGlideWelfareDialog: DetailGlideWelfareDialog? = null
    var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    var isAdPlaying = false
    /**
     * Throttles the last-episode toast to one per second.
     */
    private var lastEpisodeJob: Job? = null

    /**
     * The page's single player controller, bound to currentItemBinding in initView. Every page
     * change resets it, and the lifecycle callbacks pause, resume and release it.
     */
    var pageTracker: PlayerController = PlayerController("page_drama_detail")

    /**
     * Position in playItems of the page now playing; -1 before the first page and after a reload.
     */
    var currentPosition = -1

    val virtualTagController by lazy { VirtualTagController(this, true) }

    /** 所有播放项 */
    val playItems = ArrayList<ListItem>()

    //第一次加载
    private var hasLoaded = true

    /** The reward ad's unlock target (report id, drama id, drama number, episodes to unlock), set before the ad. */
    var adUnlockParams: app.player.UnlockTheaterAdBean? = null

    /**
     * The order waiting for its pay result. onResume hands it to payRefreshController for polling,
     * and event 1107 clears it.
     */
    var orderId = ""

    val barrageController = BarragePlayController()

    var isAdEnabled: Boolean = true
    private var isCountdownActive = true
    private var isFreeAdPlay = true
    private var isAdAttached = true

    /**
     * Bound into the player's item binding in initView; refreshControlsState sets its loading
     * flag.
     */
    private val pageState = PageState()

    /**
     * Shown in the price tag of both VIP bars and checked by hasDisplayText.
     */
    var currentShowId: String = ""

    private var requestPage = 1

    private var innerPlayId: String = ""

    /**
     * The side effects that PayRefreshController calls while it polls a payment: marking the user
     * VIP locally, querying the order, retrying after a second, running a fallback timer and
     * reporting. On success it closes the pay dialogs and replays the current page with its new
     * unlock state.
     */
    private val payRefreshSideEffects = object : PayRefreshListener {
        override fun markUserVip() {
            // Sets vip_status to 2 on the cached user only; with no cached user nothing changes.
            val bean = User.get() ?: return
            bean.vip_status = 2
            User.set(bean)
        }

        override fun queryOrder(orderId: String) {
            viewModel.getVipOrderStatus(orderId)
        }

        override fun scheduleRetry(function: () -> Unit) {
            // The retry runs one second later on the lifecycle scope, so it is dropped if the page
            // is destroyed first.
            lifecycleScope.launch {
                delay(1000L)
                function()
            }
        }

        override fun startFallbackTimer() {
            // The job is kept so cancelFallbackTimer can stop it; that also happens before a new
            // poll and in onDestroy.
            fallbackTimerJob = lifecycleScope.launch {
                startFallbackTimer(this@ShortVideoActivity2)
            }
        }

        override fun cancelFallbackTimer() {
            fallbackTimerJob?.cancel(null)
            fallbackTimerJob = null
        }

        override fun onRefreshSuccess() {
            VipOrderHelper.dismissLoading()
            vipRechargeDialog?.dismiss()
            if (kbChargeDialog?.isShowing == true) {
                kbChargeDialog?.dismiss()
            }
            // refreshUnlockState already replays the current page with force; a VIP user gets a
            // second forced replay.
            refreshUnlockState()
            if (User.isVipUser()) {
                updateCurrentPosition(force = true)
            }
        }

        override fun requestRefresh() {
            viewModel.refreshPayState()
        }

        override fun report(code: Int, msg: String?) {
            reportPayRefresh(code, msg)
        }
    }

    val payRefreshController = PayRefreshController(payRefreshSideEffects)

    /**
     * The page's draw-ad rule state. handleTheaterDetail and updateDrawEcpm pick the rule, while
     * changePageAndPlay, setAdCanNotScroll and the draw-ad checks read it.
     */
    val adDrawConfigHolder = AdDrawConfigHolder()

    /**
     * -10000 matches what openPlayDetail sends for a null show id.
     */
    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = "-10000"

    /**
     * A URL-encoded JSON map of tracking params; {} when the route sent none.
     */
    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson = "{}"

    private var isFirstResume = true

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Ad helper for the draw, no-scroll, reward and bottom ads, and onDestroy destroys every ad it
     * holds. mDetailAdHelper further down is a separate instance with its own report info.
     */
    internal val adHelper = VideoDetailAdHelper(this, "detail")

    /**
     * Callbacks from StopDownAbleViewPagerLayoutManager. They set interceptEnabled for no-scroll
     * ad pages, and each newly selected page goes to updateCurrentPosition.
     */
    private val pageChangeListener = object : PageChangeListener2 {
        override fun onPageWillSelected(position: Int, dy: Int, isNext: Boolean) {
            if (position == currentPosition) return

            val item = playItems.getOrNull(position)
            Logger.d("onPageWillSelected item.viewType=${item?.viewType}", "ShortVideoActivity2")
            // A no-scroll ad page (viewType 2) not yet handled decides interception. No laid-out
            // view releases it. A backward move (isNext false) while the visible height plus dy is
            // still under the page height releases it; otherwise scrolling is intercepted.
            // Example: page height 1920, visible 1500 and dy 300 give 1800 < 1920, so the backward
            // move passes. Any other page releases interception.
            if (item != null && item.viewType == 2 && !item.isHandled) {
                val itemView = layoutManager?.findViewByPosition(position)
                if (itemView == null) {
                    layoutManager?.interceptEnabled = false
                    logNotScrollable("onPageWill selected 找不到广告的item 非广告取消禁滑")
                    return
                }

                val visibleRect = Rect()
                Logger.d(
                    "onPageWillSelected item.visible=${itemView.getGlobalVisibleRect(visibleRect)}, height=${visibleRect.height()}, itemView.measuredHeight=${itemView.measuredHeight}, itemView.y=${itemView.y}",
                    "ShortVideoActivity2"
                )
                // 广告页未完整露出时放开滑动，否则禁滑
                if (!isNext && visibleRect.height() + dy < itemView.measuredHeight) {
                    layoutManager?.interceptEnabled = false
                    logNotScrollable("onPageWill selected：tr${isNext}  hi+dy:${visibleRect.height()} measureHeight${itemView.measuredHeight} 取消禁滑")
                } else {
                    layoutManager?.interceptEnabled = true
                    logNotScrollable("onPageWill selected ：tr${isNext}  hi+dy:${visibleRect.height()} measureHeight${itemView.measuredHeight} 开启禁滑")
                }
                return
            }

            layoutManager?.interceptEnabled = false
            logNotScrollable("onPageWill selected 非禁滑广告取消禁滑")
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            logNotScrollable("onPageRelease isNext：$isNext position$position")
            // Leaving a page whose ad is still pending unlocks the item and releases
            // interceptEnabled and stopOnDown; stopOnUp stays as it was.
            val item = playItems.getOrNull(position) ?: return
            if (item.isAdPending()) {
                item.isLocked = false
                logNotScrollable("onPageRelease 取消禁滑")
                val manager = layoutManager
                if (manager != null) {
                    manager.interceptEnabled = false
                }
                if (manager != null) {
                    manager.stopOnDown = false
                }
            }
        }

        override fun onInitComplete() {
            Logger.d("onInitComplete", TAG)
            // Only the first layout completion acts. updateCurrentPosition with no position means
            // the current page; while currentPosition is still -1 that plays page 0, and otherwise
            // the call returns.
            if (hasLoaded) {
                hasLoaded = false
                updateCurrentPosition()
            }
        }

        override fun onPageSelected(position: Int, isNext: Boolean) {
            adapter?.resetPlayState()
            Logger.d(
                "onPageSelected position:$position,currentPositon:$currentPosition",
                "ShortVideoActivity2"
            )
            // Both branches reset and hide the virtual tag; a tag that was shown is also locked.
            virtualTagController.apply {
                if (!isShown) {
                    reset()
                    contentView?.visibility = View.GONE
                } else {
                    reset()
                    contentView?.visibility = View.GONE
                    isLocked = true
                }
            }
            updateCurrentPosition(position)
        }
    }

    private var isFirstSelect = true
    private val adUnlockCount = 3000
    private var visibleRect = Rect()
    private var canShowRecommend = true
    private var canShowWelfare = true

    /**
     * The remote VIP config, read once per page with these tips as defaults. The tips feed
     * getMemberTip and the VIP toasts of checkVipPrompt.
     */
    private val vipConfig = RemoteConfig.getValue(
        VipConfig(
            0,
            0L,
            "已开启VIP会员特权，内容免费看",
            "尊敬的VIP，已为您跳过剧中广告",
            "已开启VIP会员特权，内容免费看"
        ),
        "vip_config"
    )

    /**
     * When set, onResume calls startWxPay, which clears it, so one return from the payment checks
     * the order once.
     */
    @Volatile
    var isActive = false
    var hasNoAdsVideo = false // set by openKbClickTimer
    var hasPendingEcpm = false
    var isAdShown2 = false // group C's pop_kb goods were asked once
    // The timer that marks the KB entry as without ad video, and its delay (as the open-VIP timer's)
    var autoPlayJob2: Job? = null
    val adShowLimit = 3000L

    suspend fun openKbClickTimerBlock(scope: CoroutineScope) {
        hasNoAdsVideo = true
    }
    private var playMode: Int = ConfigPresenter.getPlayMode()

    private var pageCreateTime = System.currentTimeMillis()

    /**
     * dynamic_configs is read once and cached in ConfigCache, where getJumpAdTime finds it too. A
     * missing or non-numeric enter_immersive_mode_time gives 3000.
     */
    val enterImmersiveModeTime: Long = run {
        var configs = ConfigCache.values
        if (configs == null) {
            configs = RemoteConfig.getValue(HashMap<String, String>(0), "dynamic_configs")
            ConfigCache.values = configs
        }
        (configs["enter_immersive_mode_time"] ?: "").toLongOrDefault(3000L)
    }

    private var immersiveDelay = enterImmersiveModeTime

    private var autoJumpTargetPosition: Int = -1 // 自动跳转的目标item position
    private fun reportPayRefresh(code: Int, msg: String?) {
        // EventLogger's add takes the value before the key.
        EventLogger.report("pay_refresh_log", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
            add(code, "code")
            add(msg, "msg")
            add(theaterId, "theater_id")
        }
    }

    private fun onDeliveryUserChanged(it: Boolean) {
        // The dialog needs both the new value and DeliveryUserPresent's own flag, and it waits for
        // resume.
        if (it && DeliveryUserPresent.isDeliveryUser) {
            lifecycleScope.launchWhenResumed {
                showDeliveryUserDialog()
            }
        }
    }

    /** The delivery user's tip dialog, shown over this page. */
    private suspend fun showDeliveryUserDialog() {
        DeliveryUserPresent.showTipDialog(this)
    }

    /** A completed behaviour task shows its completion tip. */
    private fun showBehaviorTaskResult(data: BehaviorTaskResultData) {
        if (isFinishing) return
        if (data.isCompleted) {
            com.jz.jzdj.app.gold.view.TaskCompleteHelper.showCompleteToast(data.text ?: "", data.highlight ?: "")
        }
    }

    /** The member tip under the player: a VIP user on a VIP theater sees the privilege words. */
    fun getMemberTip(detail: TheaterDetailBean?): String =
        if (detail?.is_vip_theater == true && User.isVipUser()) vipConfig.vipAllTips else ""

    private fun onBehaviorTaskResult(data: BehaviorTaskResultData) {
        lifecycleScope.launchWhenResumed {
            showBehaviorTaskResult(data)
        }
    }

    var currentPlayIndex = 0
    var adPrivilegeChecked = false
    var needReportOpenState = false
    var backPressArmed = false
    var startPlaySecond = 0
    var adFreeDialog: Job? = null
    private var adFreeTimeListener: Any? = null
    var adIndex = 0 // 查询订单的次数
    private var isDrawAdEnabled = false
    var layoutState: Int = 0
    var source: String = ""

    var scrollState = 0
    var theaterOpenTrack: TheaterOpenTrack? = null
    var isPaused = false
    var isLoadingMore = false
    var isAdLoaded = false
    var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null
    var isAdShowing2 = false
    var retryJob: Job? = null
    var isVipChecked = false
    var loadJob: Job? = null
    var isBarrageOpen = false
    var currItemBinding: ViewDataBinding? = null
    var isRecommendLoaded = false
    var isEndPageShown = false
    var couponTimerJob: Job? = null
    val barragePlayController: BarragePlayController get() = barrageController
    var isFirstLoad = false
    var canAutoPlay: Boolean = false
    var isFirstShow: Boolean = false
    var sourceFrom: String = ""
    var isFromPush: Boolean = false
    val startTime: Long = System.currentTimeMillis()

    var currentItem: TheaterDetailItemBean? = null
    val itemVideoPlayBinding: ItemVideoPlayBinding? get() = currentItemBinding

    // Page state read and written by the split-out handlers (ChangePageAndPlay*, BottomAd*,
    // CheckMemeberExpireDialog, ShowEndRecommendPop, InitTTPlayerEngine*, ShortVideoDismissListener).
    var hasPendingLoad = false // a member-expire dialog is pending or showing
    var isDialogVisible = false
    var hasVideoLoaded = false // the bottom ad close delay has already run
    var isBottomAdUpdating = false
    var adJob2: Job? = null // bottom ad refresh after close
    var adJob3: Job? = null // speed panel auto-hide
    var adJob4: Job? = null
    var autoPlayJob: Job? = null
    var lastNotifiedIndex = -1
    var lastPosition2 = 0 // seconds to seek to once the engine is prepared, 0 for none
    var lastPosition = 0 // page source of the next pay page
    var isDrawRuleEnabled = false
    var hasReportedRecommendShow = false
    var hasLoadedData = false
    var isNextEpisodeReceived = false
    var configValue = 0 // bottom feed ad refresh interval
    var playStateListener: Dismissible? = null // retrieve-goods dialog now showing
    /** The unlock state changed (a purchase, an ad or VIP): the unlock views are reset and the current page replayed. */
    fun refreshUnlockState() {
        // Replays with force, so the current page is played again even though the position does
        // not change.
        resetUnlockViews()
        updateCurrentPosition(force = true)
    }

    /**
     * Only children attached to the list are refreshed. An exception from one child is printed and
     * the loop goes on to the rest.
     */
    fun resetUnlockViews() {
        val count = binding.episodeList.childCount
        for (i in 0 until count) {
            val child = binding.episodeList.getChildAt(i)
            try {
                DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(child)?.unlockView?.refreshView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Removes the ad pages and plays episode [episodeNum] (the one next to the current page when negative). */
    suspend fun removeAdItemAndPlay2(episodeNum: Int) = removeAdItemAndPlay(episodeNum, this)

    private fun destroyAdAt(index: Int) {
        // Destroys and clears both the normal and the no-scroll draw ad of one item. A position
        // outside playItems, such as -1, is ignored.
        playItems.getOrNull(index)?.let {
            it.drawAd?.let { a ->
                Logger.info("销毁draw广告:$a", "memory")
                a.destroyAd()
            }
            it.drawAd = null

            it.notScrollDrawAd?.let { a ->
                Logger.info("销毁禁滑draw广告:$a", "memory")
                a.destroyAd()
            }
            it.notScrollDrawAd = null
        }
    }

    fun reportClose() {
        // types: an episode page gives 3, a normal ad page 1 and a no-scroll ad page 2. Any other
        // type, position 0 and an empty list also give 3.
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
        // The ending popup is moved into the current item's surface and closed first. Play resumes
        // only when no recommendation, welfare or task dialog and no barrage input is showing,
        // while resumed, with a current item and a ready player. A locked episode plays only in
        // the dream cycle and before preview_time (12000 when absent) is reached.
        endingPopup.attach(itemVideoPlayBinding?.surfaceContainer)
        endingPopup.dismiss()
        if (recommendVideoDialog?.isShowing == true) return
        if (vipFirstWelfareDialog?.dialog?.isShowing == true) return
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.barrageInputShowing) return
        if (!isResume) return
        val item = currentItem ?: return
        if (!isEpisodeUnlocked(item.num)) {
            if (!shouldShowDreamCycle()) return
            if ((theaterDetail?.preview_time ?: 12000L) <= pageTracker.getCurrentPlaybackTime()) return
        }
        if (!pageTracker.isReadyOrPlaying()) return
        if (refreshExpiry) {
            viewModel.checkExpiry(false)
        }
        // The source counts as stale when its expiry is known (> 0) and reached by server time, or
        // when there is none; && binds before ||. A stale source makes the view model refresh the
        // URLs. The page re-inits only if it still shows the same episode and the new source has a
        // positive tag and has not expired; it then seeks back to progress or the present time and
        // moves the barrage along. A fresh source just plays.
        val source = pageTracker.getStrategySource()
        val expireTime = VideoSourceFactory.expireTime(source)
        val remaining = expireTime - ServerTimePresent.getServerTime()
        if (expireTime > 0L && remaining <= 0L || source == null) {
            if (viewModel.replacePlayUrls(playItems as ArrayList<VideoItem>) && isResume) {
                pageTracker.setStrategySources(playItems, false)
            }
            val playItem = playItems.getOrNull(currentPosition) ?: return
            if (playItem.theaterItem?.id != item.id) return
            val tag = playItem.source?.tag() as? Long
            if ((tag ?: 0L) > 0L && !playItem.isExpired()) {
                val position = progress ?: pageTracker.getCurrentPlaybackTime()
                VideoSourceFactory.log("替换未过期的源,进度为：$position")
                pageTracker.initEngine(playItem, false)
                pageTracker.seekTo(position)
                BarragePlayController.seekPlayer(position.toLong())
                pageTracker.play()
            }
        } else {
            pageTracker.play()
        }
    }

    /**
     * The ad-free button shows only to a non-VIP user with the reward link on, when not blocked
     * and not closed today. Showing it replaces any running countdown with one for the remaining
     * seconds; with none left, the finished state shows at once. The finish toast appears only
     * when a countdown existed before this call. Hiding the button also clears the three stored
     * ad-free counters.
     */
    fun setAdFreeTime(enabled: Boolean, blocked: Boolean) {
        val closedDate: String = SPUtils.getValue("", "ad_free_btn_closed_date")
        val today = TimeDateUtils.getCurrentDate()
        if (!User.isVipUser() && enabled && !blocked && closedDate != today) {
            viewModel.adFreeBtnVisible.value = true
            binding.adFreeBtn.text = "免费观看" + AdFreeWatchManager.formatTime(AdFreeWatchManager.getRemainingSeconds2())
            binding.adFreeBtn.setTextColor(Color.WHITE)
            val wasRunning = (AdFreeWatchManager.countDownTimer != null)
            val onTick: (Long, String) -> Unit = { _, formatted ->
                binding.adFreeBtn.text = "免费观看$formatted"
            }
            val onFinish: () -> Unit = {
                binding.adFreeBtn.text = "获取免费看剧时长"
                binding.adFreeBtn.setTextColor(Color.parseColor("#FFD914"))
                Logger.debug("stopCountDown()", "AdFreeWatchTime")
                AdFreeWatchManager.countDownTimer?.cancel()
                AdFreeWatchManager.countDownTimer = null
                AdFreeWatchManager.timeListener = null
                AdFreeWatchManager.finishListener = null
                if (wasRunning) {
                    showToast("您的免费时长消耗完，可充值会员享受全剧无广")
                }
            }
            // 先停掉旧的倒计时，再按剩余秒数重新开始
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchManager.countDownTimer?.cancel()
            AdFreeWatchManager.countDownTimer = null
            AdFreeWatchManager.timeListener = onTick
            AdFreeWatchManager.finishListener = onFinish
            adFreeTimeListener = onTick
            val remaining = AdFreeWatchManager.getRemainingSeconds2()
            Logger.debug("startCountDown() remaining=$remaining", "AdFreeWatchTime")
            if (remaining <= 0L) {
                onTick(0L, AdFreeWatchManager.formatTime(0L))
                onFinish()
            } else {
                onTick(remaining, AdFreeWatchManager.formatTime(remaining))
                AdFreeWatchManager.countDownTimer = AdFreeTimer(remaining * 1000).start()
            }
        } else {
            viewModel.adFreeBtnVisible.value = false
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchManager.countDownTimer?.cancel()
            AdFreeWatchManager.countDownTimer = null
            AdFreeWatchManager.timeListener = null
            AdFreeWatchManager.finishListener = null
            Logger.debug("clear()", "AdFreeWatchTime")
            SPUtils.remove("ad_free_watch_total_seconds", true)
            SPUtils.remove("ad_free_watch_last_update_time", true)
            SPUtils.remove("ad_free_watch_paused", true)
        }
        // Both click handlers are set on every call. A tap pauses the ad-free countdown before the
        // reward ad shows.
        ClickExt.setOnSingleClick(binding.adFreeBtn) {
            AdFreeWatchManager.pause2()
            RewardAdManager2.showRewardAd(this, AdFreeRewardCallback(this))
            val page = PageRecorder.pageName("")
            EventLogger.report("page_text_link_click", page, ActionType.EVENT_TYPE_SHOW) {
                put("show", "action")
            }
        }
        ClickExt.setOnSingleClick(binding.adFreeClose) {
            // Closing stores today's date, so the button stays hidden until the date changes.
            SPUtils.putValue("ad_free_btn_closed_date", TimeDateUtils.getCurrentDate(), false)
            viewModel.adFreeBtnVisible.value = false
            Logger.debug("stopCountDown()", "AdFreeWatchTime")
            AdFreeWatchManager.countDownTimer?.cancel()
            AdFreeWatchManager.countDownTimer = null
            AdFreeWatchManager.timeListener = null
            AdFreeWatchManager.finishListener = null
        }
    }

    private fun setWelfareWidgetData(item: WelfareWidgetBean) {
        if (isFinishing || isDestroyed) return
        // Countdown type 6 shows the circle progress with kbDailyMaxProgress divided by 1000. The
        // end listener is set only when there is none, so the one set in initData stays.
        rewardFloatWidget?.setTipText(item.countdown?.reward_text?:"")
        rewardFloatWidget?.setBtnLabel(item.claimable?.total_text?:"")
        if (item.countdown != null && item.countdown?.type == 6) {
            rewardFloatWidget?.setVisibleCircleProgress(true)
            FloatGoldJobPresent.kbDailyMaxProgress.value?.let {
                rewardFloatWidget?.startProgress(it / 1000)
            }
        } else {
            rewardFloatWidget?.setVisibleCircleProgress(false)
        }
        if (rewardFloatWidget?.onListenerEnd == null) {
            rewardFloatWidget?.onListenerEnd = {
                viewModel.getWelfareWidget()
            }
        }
    }

    private var statusBarHeight = 0
    var isAutoPlayEnabled = false
    private lateinit var dataSource: Lazy<*>
    // 自动跳集
    private var autoJumpTime: Long = getJumpAdTime()
    private var hasToLogin = false
    private var isAdPlaying2 = false
    private var currentItemBinding2: ViewDataBinding? = null

    fun refreshControlsState(state: Int) {
        // When this flag is true (no draw ad and the page visible, or state 8), the video info,
        // seek bar and speed popup hide. When it is false they show again, and the auto-hide
        // countdown restarts while the player is prepared. The VIP tab also stays hidden while the
        // flag is true.
        val shouldShowControls = !isDrawAdEnabled && (isCurrentPageVisible || state == 8)
        viewModel.isAutoPlay.value = shouldShowControls
        viewModel.showBottomProgress.value = !shouldShowControls && isPlaying
        viewModel.vipDateTabVisible.value = theaterDetail?.is_vip_theater == true && !User.isVipUser() && !shouldShowControls &&
            theaterDetail?.theater_auth?.show_vip_tip != 2
        viewModel.tipText.value = getMemberTip(theaterDetail)
        pageState.loading.value =
            !isCurrentPageVisible && viewModel.isPlayEnd.value == true && state == 8 || shouldShowDreamCycle()
        currentItemBinding?.llVideoInfo?.visibility = if (shouldShowControls) View.GONE else View.VISIBLE
        viewModel.dreamCycleVisible.value = shouldShowDreamCycle()
        if (shouldShowControls) {
            playbackSpeedHelper?.dismiss()
            currentItemBinding?.seekBar?.hide()
        } else {
            if (viewModel.showSeekBar && pageTracker.isPrepared()) {
                currentItemBinding?.seekBar?.show()
            }
            // 每次重新显示控件后重新发起自动隐藏计时
            if (!isDrawAdEnabled && pageTracker.isPrepared()) {
                hideEndingJob?.cancel()
                hideEndingJob = lifecycleScope.launch {
                    hideViewCountDown()
                }
            }
        }
    }

    /**
     * Restarts the auto-hide countdown of the controls after a dialog or a seek leaves the page
     * (callers pass 3, the default-argument mask of the compiled call). Only one countdown runs.
     */
    fun showIdleCountdown(flags: Int) {
        // Cancels the previous countdown first, so a second call restarts the countdown instead of
        // adding one.
        hideEndingJob?.cancel()
        hideEndingJob = lifecycleScope.launch {
            hideViewCountDown()
        }
    }

    private fun startUpdateJob(isPlaying: Boolean) {
        // Acts only on a change. Starting play schedules the bottom ad after statusBarHeight
        // seconds (at once at 0), and a new start cancels the wait before it; stopping cancels
        // nothing.
        if (isAutoPlayEnabled == isPlaying) return
        this.isAutoPlayEnabled = isPlaying
        if (isPlaying) {
            firstAdJob?.cancel()
            Logger.d("updataJob refreshTime = $statusBarHeight ", TAG)
            firstAdJob = lifecycleScope.launch {
                delay(statusBarHeight * 1000L)
                isAutoPlayEnabled = false
                showBottomAd()
            }
        }
    }

    fun showAdUnlockDialog(isLogin: Boolean) {
        // Needs a detail and a current episode page. Example: episode 5, 3 episodes per ad and 6
        // in total give an end of min(6, 7) = 6 and the text 免费解锁第5-6集; with 1 per ad only 第5集
        // shows. deliveryDialog keeps the unlock target, and the unlock callback sets the helper's
        // callback before showing the locked-video reward ad.
        if (theaterDetail == null) return
        val episode = playItems.getOrNull(currentPosition)?.mediaInfo ?: return
        val episodeNum = episode.num
        val total = theaterDetail?.total ?: 0
        val adUnlockNum = theaterDetail?.getAdUnlockNum() ?: 1
        val end = Math.min(total, episodeNum + adUnlockNum - 1)
        val description = "免费解锁第$episodeNum${if (adUnlockNum > 1 && end > episodeNum) "-$end" else ""}集"
        theaterDetail?.let {
            deliveryDialog = DeliveryInfo(
                it.id,
                episode.id,
                episode.num,
                theaterDetail?.getAdUnlockNum() ?: 1
            )
        }
        val dialog = TheaterAdUnlockDialog()
        dialog.theaterId = theaterDetail?.id ?: 0
        dialog.theaterNum = episode.num
        dialog.message = description
        // another version's style (DialogStyle.LOGIN): this dialog has no style
        dialog.onUnlockCallback = {
            adHelper.unlockCallback = AdUnlockCallback(this, episode)
            showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
        }
        val manager = supportFragmentManager
        if (!dialog.isAdded) {
            val transaction = manager.beginTransaction()
            transaction.add(dialog, "theaterAdUnlockDialog")
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 底部广告浮层
     */
    fun showBottomAd() {
        // The bottom feed ad is shown only once the page is resumed.
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomFeedAd(
                binding.flAdBottom,
                BottomAdEcpmCallback(this@ShortVideoActivity2),
                BottomAdCloseAction(this@ShortVideoActivity2),
                BottomAdShowAction(this@ShortVideoActivity2)
            )
        }
    }

    /**
     * 展示结束推荐弹窗
     */
    fun showEndRecommendPop() {

        // Acts only with a known parent theater id: the recommendation is requested, the previous
        // popup coroutine and countdown timer are stopped, and the popup waits for resume.
        getParentTheaterId().takeIf { it != -1 }?.let {
            viewModel.getTheaterDetailRecommend(it)
            adOverlay?.cancel()
            countDownTimer?.cancel()
            countDownTimer = null
            adOverlay = lifecycleScope.launchWhenResumed { showEndRecommendPopSuspend() }
        }

    }

    fun showGroMoreAd(fromType: PlayPageFromType) {
        // A loaded ad that can show is shown and nothing else happens. A loaded ad that cannot is
        // reloaded with false and then, like a missing ad, the fallback action runs and a load
        // with true starts.
        val helper = adHelper
        val onAdUnavailable = GroMoreAdAction(fromType, this)
        // DRAW_AD uses the reward ad loaded for it (loadRewardAd keeps it apart), and every other
        // source uses the shared reward ad.
        val ad: AbstractAd<*>? = if (fromType == PlayPageFromType.DRAW_AD) helper.drawRewardAd else helper.rewardAd
        if (ad != null) {
            AdLog.print(ad.adScene, "激励视频广告允许展示:${ad.isCanShowAd}")
            if (ad.isCanShowAd) {
                ad.show(helper.activity)
                return
            }
            helper.loadRewardAd(false, fromType)
        }
        onAdUnavailable.invoke()
        helper.loadRewardAd(true, fromType)
    }

    fun toastTip(text: String) = text.toast()

    /** The auto-hide countdown ran out: the controls count as hidden. */
    fun onHideCountDownEnd() {
        isCurrentPageVisible = false
    }

    private fun showVipToast(text: String) {
        Toaster.showCustomView(gravity = 48) {
            ToastVipBinding.inflate(LayoutInflater.from(this@ShortVideoActivity2)).apply {
                tvToastText.text = text
            }.root
        }
    }

    private fun startAdAutoJump(adPosition: Int) {
        // A running jump is stopped first, so only one countdown exists. The target is the page
        // after adPosition.
        if (autoJumpJob != null && autoJumpJob?.isActive == true) {
            stopAdAutoJump()
        }
        autoJumpTargetPosition = adPosition + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
        )
        autoJumpJob = lifecycleScope.launch {
            // autoJumpTime is in milliseconds and falls by 1000 only for each second spent
            // resumed. Example: 3000 fires after three resumed seconds. stopAdAutoJump cancels
            // this job and resets the time, but the scroll below still runs because no suspension
            // comes before it; the loop ends at the next delay. A pending no-scroll countdown
            // skips the scroll.
            while (true) {
                if (autoJumpTime < 0) break
                delay(1000)
                if (isResume) {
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
                    stopAdAutoJump()
                    if (pendingAdJob == null) {
                        if (targetPosition < (adapter?.modelCount ?: 0)) {
                            binding.episodeList.smoothScrollToPosition(targetPosition) // 跳集
                        }
                        isAutoJumping = false
                    }
                }
            }
        }
    }

    fun stopAdAutoJump() {
        // Resets the time from getJumpAdTime, so the next jump counts down from the full value.
        autoJumpJob?.cancel()
        autoJumpJob = null
        autoJumpTime = getJumpAdTime()
        autoJumpTargetPosition = -1
    }

    fun addPlayItem(bean: TheaterDetailItemBean?, type: Int, list: ArrayList<ListItem>) {
        // Slot types 1, 2 and 100 get an empty item; any other non-zero type and a null episode
        // add nothing. An episode gets a source built from its parent id, id, URL, number and
        // expiry, with 0 when the expiry is absent. theaterDetail and its screen_show_mode must be
        // set, or the !! throws.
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
            item.screenShowMode = theaterDetail?.screen_show_mode!!
            list.add(item)
        }
    }

    private var vipRetrieveDialog: TwoVipRetrieveGoodsDialog? = null
    var extraSource: String = ""
    private var isVipRetrieveShown = false
    private val startTimeMillis = 0L
    var isDetailReady = false
    private var hasNotScrollableDrawAd = false
    private var isAutoScrollVipFlag = false

    /**
     * 将 URL 编码的 extStatJson 解码后转换为 HashMap<String, String>
     * @return 转换后的 HashMap<String, String>，转换失败时返回空 HashMap
     */
    fun parseExtStatJson(): HashMap<String, String> {
        return try {
            val decodedJsonStr = URLDecoder.decode(extStatJson, "UTF-8")
            val mapType = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson(decodedJsonStr, mapType)
        } catch (e: Exception) {
            e.printStackTrace()
            hashMapOf()
        }
    }

    fun checkVipPrompt() {
        // Runs only while isDataLoaded is false. The auto-scroll flag gives one VIP toast: past
        // the checkpoint the checkpoint tip, with isAdAttached cleared, otherwise the no-ad tip.
        // The second block toasts vipAllTips once for a VIP past the checkpoint while isAdAttached
        // is still set.
        if (!isDataLoaded) {
            if (User.isVipUser() && isAutoScrollVipFlag && !User.isVipChannel()) {
                val maxCheckPoint = theaterDetail?.checkpoint ?: 0
                val currentPlayEpisodeNum = currentItem?.num ?: 0
                if (currentPlayEpisodeNum > maxCheckPoint) {
                    showVipToast(vipConfig.vipCheckPointTips)
                    isAutoScrollVipFlag = false
                    isAdAttached = false
                } else {
                    showVipToast(vipConfig.vipNoAdTips)
                    isAutoScrollVipFlag = false
                }
            }
            if (User.isVipUser() && isAdAttached) {
                val maxCheckPoint = theaterDetail?.checkpoint ?: 0
                val currentPlayEpisodeNum = currentItem?.num ?: 0
                if (currentPlayEpisodeNum > maxCheckPoint) {
                    showVipToast(vipConfig.vipAllTips)
                    isAdAttached = false
                }
            }
        }
    }

    fun getVipCheckpoint(): Int {
        // Int.MIN_VALUE stands for no checkpoint, both when the check is off and when the detail
        // has none.
        val r1 = if (viewModel.checkpointEnabled.value == true) {
            theaterDetail?.checkpoint ?: Int.MIN_VALUE
        } else Int.MIN_VALUE
        return r1
    }

    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        // Null when the page has no laid-out view. DataBindingUtil.bind returns the binding
        // already attached to that view.
        val view = layoutManager?.findViewByPosition(position) ?: return null
        val binding = DataBindingUtil.bind<T>(view)
        Logger.log("findViewBinding bind?:$binding", "findViewBinding")
        return binding
    }


    fun scrollToTheater(theaterId: Int) {
        // The argument is an index into theaters, not an id; onNewIntent passes theaterNum - 1. An
        // index outside the list does nothing, and an episode missing from playItems falls back to
        // page 0. The current page is not replayed.
        val detail = theaterDetail ?: return
        val target = detail.theaters.getOrNull(theaterId) ?: return
        val idx = playItems.indexOfFirst { it.episode?.id == target.id }.let { if (it < 0) 0 else it }
        if (currentPosition == idx) return
        binding.episodeList.scrollToPosition(idx)
        changePageAndPlay(idx)
    }

    /**
     * 该集已解锁时不处理，未解锁则请求该集
     */
    fun seekToEpisode(episodeNum: Int) {
        if (isEpisodeUnlocked(episodeNum)) return
        val targetItem = playItems.find { it.episode?.num == episodeNum } ?: return
        val targetEpisode = targetItem.episode ?: return
        viewModel.requestEpisode(
            theaterDetail?.id ?: 0, targetEpisode.id, true
        )
    }

    /**
     * An ad page with neither a view nor an ad loaded is skipped in the travel direction. Example:
     * moving forward onto an empty ad at 4 scrolls to 5; moving back, to 3.
     */
    fun smoothScrollIfNeeded(position: Int) { // 内容未加载的广告位按滑动方向跳过
        val itemType = playItems.getOrNull(position) ?: return
        if (!itemType.isAd()) return
        if (itemType.adView != null || itemType.ad != null) return
        val nextPosition = position + if (isAutoScroll) +1 else -1
        binding.episodeList.smoothScrollToPosition(nextPosition)
    }

    /**
     * Plays [position] (-1: the current page again); [force] refreshes the page even when it is
     * already current. PlayDetailRouter.updateCurrentPosition is the same call with its defaults
     * passed as flags.
     */
    fun updateCurrentPosition(position: Int = -1, force: Boolean = false) =
        changePageAndPlay(position, force)

    fun changePageAndPlay(receivePosition: Int, isforceRefresh: Boolean = false) {
        // 页面切换，并且播放
        val hasNetWork = NetworkMonitor.connected
        // Offline only shows a toast; the switch still goes on.
        if (!hasNetWork) {
            showToast(getString(R.string.network_error_toast))
        }
        // -1 means the current page, and a negative result becomes 0. An unforced call for the
        // current page returns here.
        val newPosition = if (receivePosition >= 0) receivePosition else currentPosition
        val targetPosition = if (newPosition < 0) 0 else newPosition
        if (targetPosition == currentPosition && !isforceRefresh) {
            logNotScrollable("changePageAndPlay 被return")
            return
        }
        logNotScrollable("changePageAndPlay")
        isAutoScroll = targetPosition >= currentPosition

        // 详情页 draw 广告开关打开且没有免广告权益时才处理广告
        if (ConfigPresenter.getAdSwitch("ad_detailpgdraw_auth", true) &&
            !User.isPassDetailDrawAdPrivilege() && !JumpAdPresenter.detailDrawJumped &&
            !PlayPageDrawAdSkipHelper.skipDraw && isVipChannelAllowed()
        ) {
            // In group B of draw_refresh_ot, the next ad page after the target is looked up in the
            // adapter's models. Example: with models E E AD E E AD and target 3, the search starts
            // at 4 and finds 5. A changed value is stored in the helper, and no ad ahead also
            // resets its scroll count.
            if (TextUtils.equals("B", ABTestPresenter.getGroup("draw_refresh_ot", "M"))) {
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
            if (hasDetailDrawDisableInterval() && !User.isPassDetailNotScrollDrawAdPrivilege()) {
                Logger.log("hasNotScrollAbleDrawAd", "memory")
                adHelper.loadNotScrollDrawAd(null, this)
            }
            if (hasDetailDrawDisableInterval() && User.isPassDetailNotScrollDrawAdPrivilege()) {
                Logger.log("hasNormalDrawAd", "memory")
                showDetailAd()
            }
        }
        // The old page's draw ads are destroyed only when the page really changes.
        if (currentPosition != targetPosition) {
            destroyAdAt(currentPosition)
        }
        currentPosition = targetPosition
        adapter?.resetPlayState()
        hideEndingJob?.cancel(null)
        viewModel.pageChanged = true
        // Player state, preloads and cover preloads are reset before the new page. A previous
        // pending switch is cancelled, so only the latest target plays.
        pageTracker.reset()
        TTVideoEngine.cancelAllPreloadTasks()
        CoverPreloader.clearPreloads()
        changePageJob?.cancel(null)
        resetUnlockViews()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            // After 100 ms the list scrolls to the target, and the IntRef overload of
            // changePageAndPlay plays it.
            delay(100)
            val recyclerView = binding.episodeList
            // 滚动到目标位置
            recyclerView.smoothScrollToPosition(targetPosition)
            changePageAndPlay(kotlin.jvm.internal.Ref.IntRef().apply { element = targetPosition })
        }
    }

    fun refreshEndingRecommend() {
        // Uses the first recommended theater's title and cover, falling back to the current
        // theater's and then to empty. The tip line hides when it is blank.
        val recommendBinding = endingRecommendBinding ?: return
        val targetTheater = viewModel.jumpTheaterList.value?.firstOrNull()
        recommendBinding.tvTheaterName.text = targetTheater?.title
            ?: viewModel.currentTheater?.title
                    ?: ""
        ImageLoader.loadImage(
            recommendBinding.ivCover,
            targetTheater?.cover_url
                ?: viewModel.currentTheater?.coverUrl
                    ?: "",
            R.mipmap.ic_banner_default,
            0
        )
        val promptValue: String? = viewModel.recommendTip.value
        if (!promptValue.isNullOrBlank()) {
            ViewUtils.setVisible(recommendBinding.tvRemind, true)
            recommendBinding.tvRemind.text = promptValue
        } else {
            ViewUtils.gone(recommendBinding.tvRemind) // 隐藏提示语
        }
    }

    override fun onAppBackground(activity: Activity) {
        // 记录当前进入后台时间
        SPUtils.put("last_play_background_key", System.currentTimeMillis(), false)
        // handleBackPress writes this check flag back to false when the page is left with back.
        SPUtils.put("last_play_check_key", true, false)
    }

    override fun onActivityStopped(activity: Activity, everCount: Long) {
        LastPlayHelper.checkLastPlay()
    }

    fun startWxPay() {
        // Runs when onResume finds isActive set, and clears it. With a stored orderIdWX it shows
        // loading, queries the order, keeps its id in extraSource and counts the query in adIndex.
        isActive = false
        val orderManager = PayOrderManager.getInstance()
        val wxOrderId = orderManager.orderIdWX
        if (!TextUtils.isEmpty(wxOrderId)) {
            VipOrderHelper.dismissLoading()
            VipOrderHelper.showLoading(
                this, "开通中...", null
            )
            val merchantOrderId = orderManager.orderIdWX
            extraSource = merchantOrderId
            viewModel.getVipOrderStatus(merchantOrderId)
            adIndex++
        }
    }

    /**
     * 获取跳转广告的展示间隔时间
     */
    fun getJumpAdTime(): Long {
        // Groups A, B and C of draw_auto_play take their value from show_jump_ad_time_abtest when
        // that map has their entry. Every other case reads show_jump_ad_time from dynamic_configs.
        // A missing or non-numeric value gives 600000. Example: group B mapped to "5000" gives
        // 5000 ms; group M gets the dynamic value.
        val remoteConfig = RemoteConfig
        val showJumpAdTimeMap = remoteConfig.getValue(HashMap<String, String>(0), "show_jump_ad_time_abtest")
        val variant = ABTestPresenter.getGroup(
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
                ConfigCache.values ?: remoteConfig.getValue(
                    HashMap<String, String>(0), "dynamic_configs"
                ).also {
                    ConfigCache.values = it
                }
            val jumpAdTime = (localVersionCode["show_jump_ad_time"] ?: "").toLongOrDefault(
                600000L
            )
            jumpAdTime
        }
        return showJumpAdTime
    }

    override fun playNextOrShowEnd() {
        // Without an adapter nothing happens. Before the last player page the next page is
        // scrolled to; at the last one the end recommendation opens.
        val maxPosition = adapter?.findLastPlayerIndex() ?: return
        if (currentPosition < maxPosition) {
            binding.episodeList.smoothScrollToPosition(currentPosition + 1)
        } else {
            showEndRecommendPop()
        }
    }

    val endingPopup: EndingPopup by lazy { EndingPopup(this) }

    /**
     * 将手指是否按下同步给布局管理器
     *
     * @param ev MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // isDetailReady is used as the finger-down flag: set on DOWN, cleared on UP and CANCEL,
        // and copied into the layout manager on every event.
        when (ev.action) {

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
        // The recommended theater's parent id comes first, then the current theater's, parsed from
        // text. Example: a current theaterParentId of "abc" gives -1.
        val firstTheater = viewModel.jumpTheaterList.value?.firstOrNull()
        return firstTheater?.theater_parent_id
            ?: (viewModel.currentTheater?.theaterParentId ?: "-1").toIntOrNull()
            ?: -1
    }

    // 获取会员商品价格，降价倒计时结束后取原价
    fun getVipPrice(showNewPrice: Boolean): String {
        // With showNewPrice, the original price shows once a price-off window exists and its
        // countdown has reached 0; before that, the current price shows. Without showNewPrice, or
        // with missing prices, the text is empty.
        return when {
            showNewPrice && viewModel.memberActivities.value?.priceOffDurationSeconds != null && viewModel.memberActivities.value?.priceOffDurationSeconds!! > 0 && viewModel.priceOffCountdown.value != null && viewModel.priceOffCountdown.value!! <= 0 -> viewModel.memberActivities.value?.goodsItem?.originProduct?.price
                    ?: ""

            showNewPrice -> viewModel.memberActivities.value?.goodsItem?.price ?: ""

            else -> ""
        }
    }

    var selectedIndex: Int = 0

    var isPageResumed = false

    lateinit var pageSource: String



    /**
     * True when start >= 0, interval > 0 and the disable interval >= 0; a missing config counts as
     * -1 for each value.
     */
    fun hasDetailDrawDisableInterval(): Boolean {
        val config = adDrawConfigHolder.config
        val hasBaseConfig = (config?.detail_draw_start ?: -1) >= 0 && (config?.detail_draw_interval ?: -1) > 0
        return hasBaseConfig && (config?.detail_draw_disable_interval ?: -1) >= 0
    }

    /**
     * Same base test, but the disable interval must not be 0, so a missing one (-1) passes; 0
     * leaves only no-scroll ads.
     */
    fun shouldShowDetailDrawAd(): Boolean {
        val config = adDrawConfigHolder.config
        val hasBaseConfig = (config?.detail_draw_start ?: -1) >= 0 && (config?.detail_draw_interval ?: -1) > 0

        return hasBaseConfig && (config?.detail_draw_disable_interval ?: -1) != 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        "handleFollowChangeEvent".loge {
            append("FollowChangeEvent target id:")
            append(event.vId)
        }
        // Only the shown theater changes. An unknown count becomes 1 on follow and 0 on unfollow.
        // Type 2 toggles the follow view object; other types resync the bound follow info.
        val detail = theaterDetail
        if (detail != null && detail.id == event.vId) {
            detail.is_collect = if (event.isFollow) 1 else 0
            detail.collect_number =
                if (event.isFollow) (detail.collect_number ?: 0) + 1 else (detail.collect_number
                    ?: 1) - 1
            if (event.type == 2) {
                detail.followVO?.toggle()
            } else {
                detail.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // Any player change elsewhere pauses this page's tracker.
        endPageTracking()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserKbChangeEvent(event: UserKbChangeEvent) {
        // A KB balance change replays only when the current episode is still locked, and waits for
        // resume.
        if (theaterDetail != null) {
            val item = currentItem
            if (item != null && !isEpisodeUnlocked(item.num)) {
                lifecycleScope.launchWhenResumed {
                    refreshUnlockState()
                }
            }
        }
    }

    fun isVipChannelAllowed(): Boolean {
        // Allowed unless the VIP-channel state is true for a user outside the VIP channel; a null
        // state allows.
        return viewModel.vipChannelState.value != true || User.isVipChannel()
    }

    override fun initData() {
        // The floating reward widget is added to the decor view once per page, at the right edge
        // and vertically centred.
        if (!isFinishing && !isDestroyed && rewardFloatWidget == null) {
            rewardFloatWidget = RewardFloatWidget(this).apply {
                onListenerEnd = SetWelfareWidgetEndLambda(this@ShortVideoActivity2)
                onWidgetClick = SetWelfareWidgetClickLambda(this@ShortVideoActivity2)
            }
            val parent = window.decorView as FrameLayout
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            parent.addView(rewardFloatWidget, params)
            rewardFloatWidget?.show()
        }

        viewModel.loadDetail(theaterId)
        viewModel.loadEpisodes()



        val linkInfo = loadOutLinkInfo()
        // A drama opened by an out-link clears the stored link info, writes the dialog flag, arms
        // the back guard and reports the open with source link. Otherwise a matching channel
        // theater reports link_open for from type 29 and walle for the rest and arms the guard. An
        // armed page resets the channel theater to 0.
        if (theaterId == linkInfo.theaterParentId) {
            SPUtils.put("link_open_info", "", false)
            ConfigPresenter.getKV().encode("delivery_teenager_dialog", true)
            backPressArmed = true
            EventLogger.reportAction(
                "theater_open_page",
                "page_drama_detail",
                ActionType.EVENT_TYPE_ACTION
            ) {
                put(theaterId, "theater_id")
                put("link", "source")
            }
        }
        if (backPressArmed) {
            ConfigPresenter.getKV().encode("channel_theater", 0)
        } else if (theaterId == ConfigPresenter.getChannelTheater()) {
            EventLogger.reportAction(
                "theater_open_page",
                "page_drama_detail",
                ActionType.EVENT_TYPE_ACTION
            ) {
                put(theaterId, "theater_id")
                put(if (fromType == 29) "link_open" else "walle", "source")
            }
            ConfigPresenter.getKV().encode("channel_theater", 0)
            backPressArmed = true
        }

        viewModel.preload()
        viewModel.loadAdConfig()
        viewModel.loadCoupons()
        viewModel.getTheaterDetailRecommend(theaterId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.adState.observe(this, BarrageObserver(
                6, this
            ))

        viewModel.episodeState.observe(this, FragmentObserver(5, this))



        viewModel.detailState.observe(this, ActionObserver(
                8, this
            ))

        // Each preload result is held until the page is resumed, so it is not applied in the
        // background.
        // another version's observer: the view model has no preloadState flow

        GlobalConfig.register(this@ShortVideoActivity2)

        DeliveryUserPresent.showDialogLiveData.observe(this, SwitchObserver2(
                5, this
            ))
        User.isVip.observe(this, DataObserver(
                4, this
            ))
        viewModel.rewardState.observe(this, ActionDispatchingObserver(
                6, this
            ))
        viewModel.purchaseState.observe(this, app.listeners.DispatchingObserver(
                5, this
            ))
        viewModel.unlockState.observe(this, app.callbacks.LiveDataObserver(
            4, this
        ))
        viewModel.pendingOrderState.observe(this, LiveDataObserver(
                5, this
            ))
        viewModel.episodeListState.observe(this, TypedObserver(
                2, this
            ))
        viewModel.speedState.observe(this, MultiTargetObserver(
                6, this
            ))
        viewModel.bannerState.observe(this, UpdateObserver(
                4, this
            ))
        // Coin goods go straight to onKbGoods.
        viewModel.vipGoodsListSecondary.observe(this) { onKbGoods(this, it) }
        viewModel.shareState.observe(this, DataUpdateObserver(
                7, this
            ))

        viewModel.barrageState.observe(
            this,
            CompatObserver(
                
                4,
                this
            )
        )
        viewModel.coverState.observe(this, CoverObserver(
                3, this
            ))
        viewModel.likeState.observe(this, MineObserver(
                5, this
            ))
        viewModel.welfareState.observe(this, DispatchObserver(
                7, this
            ))
        viewModel.adShowState.observe(this, TagDispatchObserver(
                8, this
            ))
        viewModel.countdownState.observe(this, CountdownObserver(
                7, this
            ))

        // A skip event marks the draw config as skippable for as long as the lifecycle scope
        // lives.
        PlayPageDrawAdSkipHelper.skipEvents
            .onEach {
                adDrawConfigHolder.isSkipEnabled = true
            }.launchIn(lifecycleScope)

        viewModel.dramaState.observe(this, DispatchingObserver(
                2, this
            ))
        viewModel.drawAdState.observe(this, DrawAdObserver(
                7, this
            ))

        RedPackageOperaPresent.detailAvailable.observe(this, TagDispatchObserver2(
                5, this
            ))

        viewModel.lockState.observe(
            this,
            LockObserver(
                
                5,
                this
            )
        )
        viewModel.maskState.observe(this, MaskObserver(
                6, this
            ))
        viewModel.priceState.observe(this, TargetedChangeObserver(
                5, this
            ))
        viewModel.sideState.observe(this, SwitchObserver(
                7, this
            ))
        viewModel.followState.observe(this, SwitchedLiveDataObserver(
                3, this
            ))
        viewModel.autoPlayState.observe(this, app.observers2.DispatchObserver(
                6, this
            ))
        viewModel.titleState.observe(this, TitleObserver(
                3, this
            ))
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // The same bottom-ad test as in handleTheaterDetail; the player container's tap handler is
        // set only when it passes.
        val isAdEnable = ConfigPresenter.getAdSwitch("ad_bottomfeed_auth", false)
                && !User.isPassDetailBottomAdPrivilege()
                && !JumpAdPresenter.detailFeedJumped
        updateBottomAdVisibility()

        vipRechargeViewModel = ViewModelProvider(this)[NewVipRechargeViewModel::class.java]
        // The pay steps (order, bound card, repay) read it as vipViewModel: the same activity-scoped one.
        vipViewModel = vipRechargeViewModel

        binding.rlIgnoreAdBtn.clickWithTrigger {
            if (theaterDetail != null) {
                EventTracker.report("page_drama_detail_click_episodes",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    ChooseEpisodesReport(this@ShortVideoActivity2))
                showVideoDialog(this@ShortVideoActivity2)
            }
        }

        binding.rlIgnoreAdBtnV2.clickWithTrigger {
            if (theaterDetail != null) {
                EventTracker.report("page_drama_detail_click_episodes",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    ChooseEpisodesReportV2(this@ShortVideoActivity2))
                showVideoDialog(this@ShortVideoActivity2)
            }
        }

        if (isAdEnable) {
            binding.playerContainer.setOnClickListener {
                viewModel.K()
            }
        }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        enterTimestamp = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //保持常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        layoutManager = StopDownAbleViewPagerLayoutManager(this)
        layoutManager?.viewPagerListener = pageChangeListener
        // A blocked scroll on an ad page toasts and shakes the comment layout: 100 ms from -10 to
        // 10 px, repeated twice.
        layoutManager?.interceptScroll = {
            val item = playItems.getOrNull(currentPosition)
            if (item?.isAd() == true) {
                showToast("倒计时结束后可滑动", gravity = 17)
                //当前广告不可以滑动 上下抖动下
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.commentLayout,
                    View.TRANSLATION_Y,
                    -10f,
                    10f)
                animator.duration = 100
                animator.repeatCount = 2 // 抖动两次
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }
        }
        // Over-scrolling past the last page toasts at most once a second. If the page is still
        // last after that second, the view model gets LastEpisodeRefresh when hasLoaded is false,
        // which is the case after the first layout, and LastEpisodeForceUnlock otherwise.
        layoutManager?.overScrollCallback = {
            if (currentPosition == playItems.size - 1) {
                //说明当前集是最后一集
                val murJob = lastEpisodeJob
                if (murJob == null || !murJob.isActive) {
                    showToast("当前已是最后一集")
                    lastEpisodeJob = lifecycleScope.launch {
                        delay(1000)
                        if (lifecycleScope.isActive && currentPosition == playItems.size - 1) {
                            // 倒计时结束后
                            if (!hasLoaded) {
                                //提醒用户刷新
                                viewModel.N(this@ShortVideoActivity2,
                                    PlayPageFromType.LastEpisodeRefresh)
                            } else {
                                // 触发提醒强制解锁
                                viewModel.N(this@ShortVideoActivity2,
                                    PlayPageFromType.LastEpisodeForceUnlock)
                            }
                        }
                    }
                }
            }
        }
        binding.episodeList.layoutManager = layoutManager
        // No view cache and at most one recycled holder per layout keep few player pages alive.
        binding.episodeList.setItemViewCacheSize(0)

        binding.episodeList.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
            setMaxRecycledViews(R.layout.holder_play_video_ad, 1)
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
        })

        binding.episodeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //可见的广告条目检测
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = binding.episodeList.childCount
                for (index in 0 until childCount) {
                    val childAt = binding.episodeList.getChildAt(index) ?: continue
                    val position = binding.episodeList.getChildAdapterPosition(childAt)
                    val item = playItems.getOrNull(position)
                    if (item?.isAd() == true && childAt.getGlobalVisibleRect(visibleRect)) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            onAdItemAttached(this@ShortVideoActivity2, position)
                        }
                    }
                }
            }
        })
        adapter = VideoDetailAdapter(this, viewModel).apply {
            // another version's slot P (adapterCallback1): nothing of this version makes it
            onCollectClick = CollectClick(this@ShortVideoActivity2)
            onLikeClick = LikeClick(this@ShortVideoActivity2)
            onShareClick = ShareClick(this@ShortVideoActivity2)
            onItemClick = ItemClick(this@ShortVideoActivity2)
            onLookAllClick = LookAllClick(this@ShortVideoActivity2)
            // another version's slot: the adapter has no barrage-switch callback (BarrageSwitchClick)
            onDescClick = BarrageInputClick(this@ShortVideoActivity2)
            onSkipAdClick = SkipAdClick(this@ShortVideoActivity2)
            onCloseAdClick = scrollCallback
            onMoreToggle = loadCallback
            onVipMoreClick = recommendFragmentCallback

            onTouch = barrageClickCallback
            onAutoBuyClick = switchAutoClickCallback
            onWatchAdClick = adUnlockInfoCallback
            onChargeTheaterClick = ChargeTheaterClick(this@ShortVideoActivity2)
            onPlayerClick = TryUnlockClick(this@ShortVideoActivity2)
        }
        binding.episodeList.adapter = adapter

        // The player's item binding is inflated detached and handed to pageTracker, which places
        // it in overlayContainer; the !! below needs this inflate to succeed.
        currentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.item_video_play,
            null,
            false)
        currentItemBinding?.setVariable(21, pageState)
        currentItemBinding?.lifecycleOwner = this
        currentItemBinding?.playerLayout?.visibility = View.VISIBLE
        currentItemBinding?.let {
            ViewAnimHelper.adjustVideoScale(
                it,
                false,
                DensityUtil.dp2px(10),
                DensityUtil.dp2px(45)
            )
        }
        pageTracker.bindView(currentItemBinding!!, binding.overlayContainer)
        pageTracker.prerenderFilter = PreviewBoundaryCheck(this@ShortVideoActivity2)
        viewModel.initSpeedRate(pageTracker.engine)
        pageTracker.onPrepared = PlayerPreparedAction(this@ShortVideoActivity2)
        pageTracker.onSeek = PlaybackProgressAction(this@ShortVideoActivity2)

        //播放完成
        val complete = PlaybackCompleteHandler(this@ShortVideoActivity2)
        pageTracker.onPlayEnd = { engine, item, _ -> complete(engine, item) }
        // the controller's stop callback (a pause or stop while playing): the watch progress is saved
        val stopped = PlaybackStopHandler(this@ShortVideoActivity2)
        // The stop handler takes duration before position, and a null view height becomes 0.
        pageTracker.onProgress = { engine, item, viewHeight, position, duration -> stopped(engine, item, viewHeight ?: 0, duration, position) }

        //播放状态变化
        pageTracker.onStateChange = VideoPauseLogger
        pageTracker.onBufferUpdate = VideoStopLogger

        pageTracker.onEngineError = VideoErrorHandler(this)
        // another version's render-start callback (playerCallback9) exists nowhere; the controller never fires onRenderStart

        currentItemBinding!!.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        binding.ivBack.clickWithTrigger {
            onBackPressed()
        }

        binding.rootLayout.setOnTouchListener(
            ShortVideoTouchListener(this, 0)
        )

        binding.sideLayout.setOnTouchListener(ActivityTouchListener(this))

        //免广告会员入口点击
        binding.vipBg.clickWithTrigger {
            // Taps before a theater detail arrives are ignored. A tap records entry 2 for the
            // unpaid-order dialog and starts the open-VIP timer along with its goods request.
            if (hasLoadedGoods) {
                EventLogger.log("page_drama_detail_no_ads_video_view_click",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    ReportVipClick(this@ShortVideoActivity2))
                lastPlayPosition = 2
                startOpenVipClickTimer()
            }
        }
        binding.scrollVipBg.clickWithTrigger {
            // 转交给免广告会员入口处理
            binding.vipBg.performClick()
        }

        setupTheaterState()

        val mContentView: ViewGroup = findViewById(android.R.id.content)

        viewModel.k()

        binding.ivSpeed.clickWithTrigger(SpeedButtonClick(this@ShortVideoActivity2, mContentView))

        viewModel.showScrollOrSpeedGuideIfNeeded(mContentView)
        adapter?.onSpeedClick = SpeedControlResetAction(this@ShortVideoActivity2, mContentView)
        adapter?.onSpeedDismiss = SpeedControlApplyAction(this@ShortVideoActivity2)

        // The status view shows loading until showSuccessUi or showErrorUi runs; retries go to
        // RetryListener.
        binding.statusView.apply {
            StatusViewUtils.setDefault(this)
            StatusViewUtils.showLoading(this)
            mRetryListener = RetryListener(this@ShortVideoActivity2)
        }
        updateWatchDreamCycle()
        DailyWatchJobState.needUpdateUserInfo()
    }

    /**
     * 是否需要继续广告逻辑
     */
    fun shouldShowDrawAd(position: Int): Boolean {
        // 1. 用户是否配置看广告
        val isLookAdStyle = ConfigPresenter.getKV().decodeInt("look_ad_style", 0) != 0
        // Each step stops at the first failure: the look-ad style must be set, the user must lack
        // the draw-ad privilege and must not have hidden ads, and the next page must be an episode
        // still locked. Only then is a reward ad preloaded and true returned.
        if (!isLookAdStyle || User.isPassDetailDrawAdPrivilege()) return false

        // 2. 用户是否已设置不展示广告
        val isShowNoAd = SPUtils.get(false, "is_show_not_ad") as Boolean
        if (isShowNoAd) return false

        // 3. 下一集是否是广告
        // 4. 如果下一集不是广告，是否解锁？
        val indexItem = playItems.getOrNull(position + 1) ?: return false
        val item = indexItem.detailItem ?: return false
        if (indexItem.type != 0) return false
        if (theaterDetail?.isUserUnlockTheaterByNum(item.num) == true) return false
        adHelper.loadRewardAd(false, PlayPageFromType.UNDEFINE)
        return true
    }

    /**
     * An exit recommendation shows at most once per 3 seconds.
     */
    var lastRecommendShowTime = 0L  // 记录上次推荐视频显示时间
    var collectJob: Job? = null

    var progressJob: Job? = null
    var refreshJob: Job? = null

    // 与 BarragePlayController.ownerId 比较，判断弹幕播放器是否属于本页
    var barrageOwnerId = 0
    fun hasDisplayText(checkShowId: Boolean, checkViewModelText: Boolean): Boolean {
        // With checkViewModelText, only the title text counts and checkShowId is ignored.
        // Otherwise a non-empty currentShowId counts when checkShowId is set.
        if (checkViewModelText) {
            val text = viewModel.spannableTitle.value?.toString() ?: ""
            if (!TextUtils.isEmpty(text)) {
                return true
            }
        } else if (checkShowId && currentShowId.isNotEmpty()) {
            return true
        }
        return false
    }

    fun shouldShowDreamCycle(): Boolean =
        isFirstLoad // isWatchDreamCycle, see updateWatchDreamCycle
                && !canWatchTheater(theaterDetail, currentItem?.num ?: -1)

    fun updateWatchDreamCycle() {
        // Keeps one theater id in KV. With none stored (-100 by default, or any value ≤ 0) or
        // another id, it stores this one and turns the cycle off; with the same id it turns the
        // cycle on. onDestroy writes -100 back. Example: on a page open on 12, a new intent for 12
        // turns the cycle on, and one for 15 turns it off and stores 15.
        val cacheParentId: Int = ConfigPresenter.getKv().decodeInt("watch_theater_cycle_parent_id", -100)
        if (cacheParentId <= 0) {
            ConfigPresenter.getKv().encode("watch_theater_cycle_parent_id", theaterId)
            isFirstLoad = false
        } else if (cacheParentId == theaterId) {
            isFirstLoad = true
        } else {
            isFirstLoad = false
            ConfigPresenter.getKv().encode("watch_theater_cycle_parent_id", theaterId)
        }
        Logger.debug("isWatchDreamCycle->:" + isFirstLoad, "zdg")

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored.
        if (intent?.extras == null) return
        hasPendingOrder = false
        // 保存旧的 theaterId，用于判断是否推送同一个剧集
        val oldTheaterId = theaterId
        // 更新 Intent
        setIntent(intent)
        handleIntent()

        // 推送同一个剧集且 fromType 为 51 时，不重新创建页面
        if (oldTheaterId > 0 && fromType == 51 && oldTheaterId == theaterId) {
            // fromType 已经从 intent 中更新，不需要额外操作
            return
        }

        // A theater other than the view model's gets a full reset: the player stops, lists and
        // URLs are cleared, jobs and dialogs are dropped, then setupTheaterState and initData load
        // it anew. The same theater only pauses tracking and scrolls to index theaterNum - 1.
        currentItem = null
        currentPosition = -1
        updateWatchDreamCycle()
        if (viewModel.theaterId != theaterId) {
            pageTracker.stopPlayback()
            viewModel.attachEngine(pageTracker.engine)
            viewModel.episodeItems.value = emptyList()
            enterTimestamp = System.currentTimeMillis()
            currentPosition = -1
            playItems.clear()
            viewModel.job?.cancel(null)
            viewModel.playUrls.clear()
            viewModel.isExpired.value = false
            adOverlay?.cancel(null)
            lastEpisodeJob?.cancel(null)
            adapter?.models = playItems
            newVideoDialog = null
            hideEndingJob?.cancel(null)
            adapter?.releaseAll()
            setupTheaterState()
            initData()
        } else {
            endPageTracking()
            scrollToTheater(theaterNum - 1)
        }
    }

    // 返回键
    override fun onBackPressed() {
        // An armed guard ignores back for 2 seconds after the page shows. Without today's red
        // packet and with a connection, the red-packet check takes over and its callback decides
        // what follows.
        if (backPressArmed && System.currentTimeMillis() - enterTimestamp < 2000L) return

        val redPackedSuccessTime = ConfigPresenter.getKv().decodeLong("today_play_red_packed", 0L)
        val redPackedSuccess =
            TimeDateUtils.isSameDay(redPackedSuccessTime, System.currentTimeMillis())
        if (!redPackedSuccess) {
            val connectivityManager =
                Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
            val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            val isNetworkAvailable = networkInfo != null && networkInfo.isConnected
            if (isNetworkAvailable) {
                // The check's callback keeps today's check, shows the red packet or presses back again
                // (then past this check, to the exit popups or the close).
                viewModel.redPackageInfo(CheckRedpackedCallback(this))
                return
            }
        }
        // Exit flow, used when a recommendation exists, has not been shown and exit
        // recommendations are on. The welfare dialog comes first when exit popups remain and
        // exitPopupEnabled is set; the recommendation dialog comes next when its list is non-empty
        // and 3 seconds have passed. Each marks hasShownRecommend and pauses play. When neither
        // shows, the page closes.
        if (viewModel.theaterDetailRecommend.value != null
            && !hasShownRecommend
            && ConfigPresenter.isExitRecommendEnabled()) {
            val recommendBean =
                viewModel.theaterDetailRecommend.value
            if (recommendBean != null) {

                 if (recommendBean.remaining_exit_intent_popup_times > 0 && exitPopupEnabled) {
                     if (detailGlideWelfareDialog == null) {
                         detailGlideWelfareDialog = DetailGlideWelfareDialog(
                             this,
                             DetailGlideWelfareCallback(this)
                         )
                     }
                     detailGlideWelfareDialog?.apply {
                         theaterId =
                             viewModel.theaterDetail.value?.id ?: 0
                         show()
                     }
                     hasShownRecommend = true
                     endPageTracking()
                     viewModel.detailRecommendShow(1)
                    return
                }

                if (recommendBean.list.isNullOrEmpty().not() && System.currentTimeMillis() - lastRecommendShowTime > 3000) {
                    if (recommendVideoDialog == null) {
                        recommendVideoDialog = RecommendVideoDialog(
                            this,
                            RecommendVideoCallback(this)
                        )
                    }
                    recommendVideoDialog?.apply {
                        theaterId =
                            viewModel.theaterDetail.value?.id ?: 0
                        this.recommendBean = recommendBean
                        val recommendList = recommendBean.list
                        if (recommendList.isNullOrEmpty()) {
                            ViewUtils.gone(bannerViewPager)
                        } else {
                            ViewUtils.setVisible(bannerViewPager, true)
                            val view = bannerViewPager
                            view.post { view.refreshData(recommendList) }
                        }
                        show()
                    }
                    hasShownRecommend = true
                    lastRecommendShowTime = System.currentTimeMillis()

                    endPageTracking()
                    viewModel.detailRecommendShow(0)
                    return
                }
                reportClose()
                handleBackPress()
            }
        } else {
            reportClose()
            handleBackPress()
        }
    }

    override fun onDestroySafely() {
        // The shared barrage player is released only when this page owns it. An armed page reports
        // its open state as time_out, with source link_open for from type 29, walle for 99 and
        // link for the rest.
        super.onDestroySafely()
        if (barrageOwnerId == BarragePlayController.playerSerial) {
            BarragePlayController.danmakuPlayer?.let {
                it.pause()
                it.release()
            }
            BarragePlayController.danmakuPlayer = null
        }
        if (backPressArmed) {
            EventLogger.reportAction("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                put(theaterId, "theater_id")
                val datafrom =
                    when (fromType) {
                        29 -> "link_open"
                        99 -> "walle"
                        else -> "link"
                    }
                put(datafrom, "source")
                // 加载超时
                put("time_out", "state")
            }
        }
    }

    override fun onDestroy() {
        // Teardown goes in order: the adapter and player first, then the current page's ads and
        // every ad the helper holds, then the shared state this page set.
        hideEndingJob?.cancel(null)
        adapter?.releaseAll()
        pageTracker.release()
        GlobalConfig.listeners.remove(this)
        PlaybackReleaser.release()
        destroyAdAt(currentPosition)
        adHelper.mainHandler.removeCallbacksAndMessages(null)
        adHelper.drawAd?.let {
            Logger.debug("\u9500\u6bc1draw\u5e7f\u544a:" + it, "memory")
        }
        adHelper.drawAd?.destroyAd()
        adHelper.drawAd = null
        adHelper.notScrollDrawAd?.let {
            Logger.debug("\u9500\u6bc1\u7981\u6ed1draw\u5e7f\u544a:" + it, "memory")
        }
        adHelper.notScrollDrawAd?.destroyAd()
        adHelper.notScrollDrawAd = null
        adHelper.rewardAd?.destroyAd()
        adHelper.rewardAd = null
        adHelper.drawRewardAd?.destroyAd()
        adHelper.drawRewardAd = null
        adHelper.bottomFeedAd?.destroyAd()
        adHelper.bottomFeedAd = null
        openTrack?.reportDestroyPage()
        PlayerController.current = null
        // The ad-free listener is removed only while it is still the one this page set, so another
        // page's listener is kept.
        if (adFreeTimeListener != null && AdFreeWatchManager.timeListener === adFreeTimeListener) {
            AdFreeWatchManager.timeListener = null
            AdFreeWatchManager.finishListener = null
        }
        adFreeTimeListener = null
        collectJob?.cancel(null)
        memberExpireDialog = null
        // Clearing the stored theater lets the next page's dream-cycle check start fresh.
        ConfigPresenter.getKv().encode("watch_theater_cycle_parent_id", -100)
        MainActivity.playDetailActive = false
        // The pay poller goes back to idle settings: no timer, a delay of 300, not polling and
        // nothing pending.
        payRefreshSideEffects.cancelFallbackTimer()
        payRefreshController.refreshDelay = 300
        payRefreshController.isPolling = false
        payRefreshController.pendingRefresh = false
        payRefreshController.autoPaused = false
        super.onDestroy()
    }


    override fun onPause() {
        // Reports the stay since the page was shown, pauses the barrage and player, clears the
        // player strategy and pauses the recommendation dialog's player.
        Logger.info("onPause", "VideoActivity")
        super.onPause()
        viewModel.reportStayDuration(System.currentTimeMillis() - enterTimestamp)
        viewModel.shareIcon.value = R.mipmap.icon_share
        if (BarragePlayController.danmakuPlayer?.isPlaying == true) {
            BarragePlayController.pausePlayer()
        }
        endPageTracking()
        pageTracker.clearStrategy()
        recommendVideoDialog?.playerManager?.pause()

    }

    override fun onResume() {
        super.onResume()
        if (isActive) {
            startWxPay()
        }

        // In unlock mode 1, the stored unlock total is reset once the saved day is no longer
        // today.
        val mode = AdUnlockState.mode
        if (mode == 1) {
            val adUnlockTimeDay = (SPUtils.get(0L, "total_ad_unlock_time_day") as Number).toLong()
            if (TimeDateUtils.isSameDay(adUnlockTimeDay, System.currentTimeMillis())) {
                // 是今天，不重置
            } else {
                // 重置次数
                SPUtils.put(false, "total_ad_unlock_time")
            }
        }

        viewModel.onPageResume()
        NewABTestRequester.updateNewABConfig()
        ADConfigPresent.updateAdConfig()
        UserConfig.fetchUserConfigIfStale()
        // onPause cleared the strategy, so resume hands the sources back when there are any.
        if (!pageTracker.isStrategyActive() && playItems.size > 0) {
            pageTracker.setStrategySources(playItems, true)
        }
        // Nothing past here runs before initView has set the layout manager.
        if (binding.episodeList.layoutManager == null) {
            return
        }

        currentItem?.let {
            PlayerNotificationManager.updateState(
                theaterDetail?.id,
                it.num,
                theaterDetail?.cover_url,
                theaterDetail?.title
            )
        }
        refreshCurrentItem(this, 3)
        if (recommendVideoDialog?.isShowing == true) {
             recommendVideoDialog?.playerManager?.resume()
        }

        kbChargeDialog?.let {
            it.binding.tvKbBalance.text = User.get()?.totalKB?.toString() ?: "0"
        }
        // A pending order id is copied to the poller when it has none. When the poller is idle,
        // polling starts with five polls and the order id is passed on.
        if (orderId.isNotEmpty() && payRefreshController.orderId.isEmpty()) {
            payRefreshController.orderId = orderId
        }
        if (!payRefreshController.isPolling && payRefreshController.orderId.isNotEmpty()) {
            // 开始轮询订单状态
            payRefreshController.sideEffects.onRefreshCallback(1, null)
            payRefreshController.isPolling = true
            payRefreshController.pollCount = 5 //轮询次数
            payRefreshController.sideEffects.onRefreshCallback(2, null)
            payRefreshController.sideEffects.onMessage(payRefreshController.orderId)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Barrage speed follows the current play rate again; onStop set it to 1.0.
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(SpeedController.currentRate.rate)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only pay-sign and detail request errors are toasted; other errors are ignored here.
        when (loadStatus.requestCode) {
            "v1/vip/sign_pay", "v2/theater_parent/detail" -> {
                    loadStatus.errorMessage.toast()
            }
        }
    }

    private val videoItems = ArrayList<VideoItem>()
    private var detailAdapter: VideoDetailAdapter? = null
    private var currentEpisode: TheaterDetailItemBean? = null
    private var adDrawIndex = 0
    lateinit var vipViewModel: NewVipRechargeViewModel
    var firstWelfareDialog: VipFirstWelfareOpenDialog? = null
    var retrieveGoodsDialog: TwoVipRetrieveGoodsDialog? = null
    private var delayJob: Job? = null
    var hasPVipDialog = false
    private var isEpisodeListShown: Boolean = false
    private var isDataReady = false
    private var isScrolling = false
    override fun onResumeSafely() {
        super.onResumeSafely()
        if (isAdFreeVisible) {
            isAdFreeVisible = false
            val resumeActivity = getTopActivity()
            // Only the top activity's simple class name is compared. When this screen is on top,
            // the market prompt shows at once; otherwise a MarketDialogListener is registered with
            // GlobalConfig instead.
            if (resumeActivity?.javaClass?.simpleName == "ShortVideoActivity2") {
                AppMarketPresenter.show(2)
            } else {
                GlobalConfig.listener = MarketDialogListener()
            }
        }
        // After an unpaid return, the unpaid-order dialog is made once and shown with the entry,
        // theater id, price and name, and order id. Otherwise any such dialog is dismissed and
        // dropped.
        if (isEndingShown) {
            VipOrderHelper.dismissLoading()
            payBean?.let { pay ->
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(pay, WxPayListener(pay, this))
                }
                wxNotPayDialog?.setOrderInfo(
                    lastPlayPosition,
                    theaterDetail?.id ?: 0,
                    "${selectedVipGoods?.price} + ${selectedVipGoods?.productName}",
                    orderId
                )
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            isEndingShown = false
        } else {
            try {
                if (wxNotPayDialog?.isAdded == true) {
                    wxNotPayDialog?.dismissAllowingStateLoss()
                }
                wxNotPayDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The page-view report adds the decoded ext_stat_json entries under their own keys; put
        // takes the value first.
        EventLogger.report("page_drama_detail_view", "page_drama_detail",
            ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            put("page_drama_detail", "page")
            put(theaterId, "theater_id")
            put(fromType, "entrance")
            val extStat = parseExtStatJson()
            for (key in extStat.keys) {
                put("${extStat[key]}", key)
            }
        }

        if (theaterDetail?.show_first == 3) {
            EventLogger.report("page_preferred_theater_bottom_collection_show",
                "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
                put("show", "action")
                put("page_drama_detail", "page")
                put("bottom", "block")
                put(theaterDetail?.id.toString(), "theater_id")
                put(theaterDetail?.theater_parent_set_id.toString(), "collection_id")
                put(2, "collection_type")
                put(1, "position")
            }
        }
        FloatGoldJobPresent.updateState()
    }

    override fun onStop() {
        super.onStop()
        // Restore normal barrage speed
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(1.0f)
    }

    private fun handleBackPress() {
        // Clears the last-play check flag that onAppBackground set, then closes through the base
        // class.
        SPUtils.put("last_play_check_key", false, false)
        super.onBackPressed()
    }

    fun updateDrawEcpm(ecpm: Float) {
        val holder = adDrawConfigHolder
        // A non-positive ECPM is ignored. A positive one is stored. Under an ECPM rule, a rule
        // that no longer matches is replaced by a fitting one and ruleChanged is set; with no
        // fitting rule the old one stays.
        if (ecpm <= 0f) return
        holder.ecpm = ecpm
        SPUtils.putFloat(ecpm, "last_detail_draw_ecpm")
        if (holder.hasEcpmRule) {
            val current = holder.ecpmRuleConfig
            // Switch to a rule matching the new ECPM when the current one no longer fits
            if (current == null || !current.matches(ecpm.toInt())) {
                val config = holder.findEcpmRuleConfig()
                if (config != null) {
                    holder.ecpmRuleConfig = config
                    holder.drawRuleConfig = config.draw_config
                    holder.ruleChanged = true
                }
            }
        }
    }

    fun isEpisodeUnlocked(index: Int) = canWatchTheater(theaterDetail, index)

    /** The ad-unlock tip shows on a locked episode page where the VIP channel allows it. */
    fun isVipChannelAllowedAt(position: Int): Boolean {
        val num = playItems.getOrNull(position)?.theaterItem?.num ?: return false
        return isVipChannelAllowed() && !isEpisodeUnlocked(num)
    }

    /** Auto-buy: the episode [num], still locked, is bought with KB as well. */
    fun autoUnlockEpisode(num: Int) {
        // Buys only when the detail has that episode and it is still locked.
        val detail = theaterDetail ?: return
        val episode = detail.theaters.firstOrNull { it.num == num } ?: return
        if (!isEpisodeUnlocked(num)) viewModel.buyTheaterByKb(detail.id, episode.id, true)
    }

    /** The player view is laid out in the current page's container: the bottom ad follows the privilege again. */
    fun onPlayerViewAttached() {
        updateBottomAdVisibility()
    }

    /**
     * An episode can be watched by a VIP, or once the detail counts it unlocked; without a detail
     * none can. (A user who turns VIP on this page gets the locked episode played again, User.isVip.)
     */
    private fun canWatchTheater(detail: TheaterDetailBean?, num: Int): Boolean =
        detail != null && (User.isVipUser() || detail.isUserUnlockTheaterByNum(num))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(msg: EventMessage<Any>) {
        // Events are handled only while onEventLife allows.
        if (!onEventLife()) return
        when (msg.code) {
            1107 -> {
                // 1107 cancels payBean's order, closes the unpaid-order dialog and loading, and
                // clears every pending order id.
                viewModel.cancelOrder(payBean?.order_id)
                isEndingShown = false
                try {
                    if (wxNotPayDialog?.isAdded == true) {
                        wxNotPayDialog?.dismissAllowingStateLoss()
                    }
                    wxNotPayDialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                VipOrderHelper.dismissLoading()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
                PreferenceStore.Holder.instance.pendingOrderId = ""
            }

            1112 -> {
                // 1112 closes every pay dialog and the loading. When data is a PaymentBean, it
                // stores the pay way, payType 2 as WECHAT and any other as ALIPAY. A String data
                // becomes the order id only when none is pending, and polling starts unless a poll
                // is already running.
                hasPVipDialog = true
                payBean = null
                isEndingShown = false
                VipOrderHelper.dismissLoading()
                kbChargeDialog?.dismiss()
                vipRechargeDialog?.dismiss()
                retrieveGoodsDialog?.dismissAllowingStateLoss()
                firstWelfareDialog?.dismissAllowingStateLoss()
                firstWelfareDialog = null
                var newOrderId = ""
                val paymentBean = msg.data
                if (paymentBean is PaymentBean) {
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (paymentBean.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                msg.data.let {
                    if (orderId.isEmpty()) {
                        if (it is String) {
                            newOrderId = it
                            orderId = newOrderId
                        }
                    }
                }
                if (!TextUtils.isEmpty(orderId)) {
                    VipOrderHelper.showLoading(this, "开通中...", null)
                    // Start polling the order state unless a poll is already running
                    val controller = payRefreshController
                    val id = orderId
                    controller.pendingRefresh = true
                    if (!controller.isPolling && id.isNotEmpty()) {
                        controller.isPolling = true
                        controller.orderId = id
                        controller.retryCount = 5
                        payRefreshSideEffects.cancelFallbackTimer()
                        controller.sideEffects.onMessage(controller.orderId)
                    }
                }
            }

            1132 -> {
                vipViewModel.queryBindCardList()
            }

            1116 -> {
                // After resume this page finishes and the same drama opens again through the
                // router.
                lifecycleScope.launchWhenResumed {
                    finish()
                    openPlayDetail(theaterId, fromType)
                }
            }
            1120 -> {
                // Unfollows the shown theater only when it is followed.
                if (theaterDetail?.is_collect == 1) {
                    theaterDetail?.is_collect = 0
                    theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
                    theaterDetail?.syncBindingFollowInfo()
                }
            }
            1124 -> {
                // The coin sheet is closed and dropped. For a non-VIP user whose current episode
                // is still locked, that episode is requested again after resume.
                kbChargeDialog?.let {
                    it.dismiss()
                    kbChargeDialog = null
                }
                if (!User.isVipUser()) {
                    resetUnlockViews()
                    lifecycleScope.launchWhenResumed {
                        theaterDetail?.let { detail ->
                            val episode = currentItem
                            if (episode != null && !canWatchTheater(detail, episode.num)) {
                                viewModel.requestEpisode(detail.id, episode.id, false)
                            }
                        }
                    }
                }
            }

            1133 -> {
                (msg.data as? SingleBindCard)?.let { vipViewModel.selectBindCard(it) }
            }
        }
    }

    fun startOpenVipClickTimer() {
        // Each tap restarts the 3-second wait and requests pop_vip goods. When the goods arrive,
        // onVipGoods shows them and sets adPrivilegeChecked, and the timer then does nothing; it
        // also does nothing while isAdFreeVisible is set.
        adPrivilegeChecked = false
        openVipTimerJob?.cancel()
        openVipTimerJob = launchDelayed(3000) {
            if (!adPrivilegeChecked && !isAdFreeVisible) {
                timerShowVipRechargeDialog("图标区域领取")
            }
        }
        viewModel.getVipGoods(0, "pop_vip", false)
    }

    /**
     * Pays the created order [payBean] of [goods] (bought at episode [position]): the order is
     * kept as the page's pending order, so onResume polls its status, and the recharge view model
     * starts the payment (Alipay or WeChat, by the order's pay way).
     */
    fun openPay(payBean: VipPayBean, goods: VipGoodsBean, position: Int?) {
        this.payBean = payBean
        orderId = payBean.order_id
        Logger.log("openPay ${goods.productId} at $position order=${payBean.order_id}", null)
        vipViewModel.repay(this, payBean)
    }

    /**
     * The open-VIP timer ran out: the recharge dialog made from the requested goods is shown, on
     * a page that is still open and when it is not already showing.
     */
    fun timerShowVipRechargeDialog(from: String) {
        Logger.log("timerShowVipRechargeDialog from=$from", null)
        val dialog = vipRechargeDialog ?: return
        if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode() = false to null

    fun endPageTracking() {
        // Only an active tracker is paused, and the ending popup hides with it.
        if (pageTracker.isActive()) {
            pageTracker.pausePlayback()
            endingPopup.hide()
        }
    }

    private fun showDetailAd() {
        adHelper.loadDrawAd(null, this)
    }

    var currentTheaterItem: TheaterDetailItemBean? = null
    var countDownJob: Job? = null
    var pendingRefresh = false
    val mDetailAdHelper = VideoDetailAdHelper(this, "detail")

    fun setupTheaterState() {
        // Points the view model at theaterId, loads the parent detail and coupons, ends the
        // previous open track and starts a new one. mDetailAdHelper's report info reads the loaded
        // theater's id, else the route id.
        viewModel.theaterId = theaterId
        viewModel.theaterParentDetail(false)
        viewModel.getVipCouponInfo()
        openTrack?.reportDestroyPage()
        openTrack = TheaterOpenTrack(theaterId)
        mDetailAdHelper.UDP = {
            VideoDetailAdHelper.ReportInfo().apply {
                theaterId = (theaterDetail?.id ?: this@ShortVideoActivity2.theaterId).toString()
                collectionId = viewModel.extraInfo.value
            }
        }
    }

    fun updateBottomAdVisibility() {
        // With the bottom-ad switch on, the ad and the VIP entry show to users without the
        // privilege, and bottomLayout shows only to users with it. With the switch off, no ad
        // shows and the layout and entry stay visible.
        if (ConfigPresenter.getAdSwitch("ad_bottomfeed_auth", false)) {
            viewModel.showBottomAd.value = !User.isPassDetailBottomAdPrivilege()
            viewModel.bottomAdPrivilege.value = User.isPassDetailBottomAdPrivilege()
            viewModel.showBottomVipEntry.value =
                !User.isPassDetailBottomAdPrivilege()
            ViewUtils.setVisible(binding.bottomLayout, User.isPassDetailBottomAdPrivilege())
        } else {
            viewModel.showBottomAd.value = false
            ViewUtils.setVisible(binding.bottomLayout, true)
            viewModel.showBottomVipEntry.value = true
        }
    }

    /** The price tag shows with the ad-limit style or the limit-price style. */
    private fun shouldShowExitDialog(showShort: Boolean, needAdLimitShow: Boolean): Boolean =
        showShort || needAdLimitShow

    fun refreshBottomVipBar() {
        // showShort holds outside the VIP channel once the detail ad count reaches the interval,
        // and needAdLimitShow holds when member activities carry an original product. The limit
        // style uses smaller text and padding, the limit background, the price and the limit text.
        // The other style shows the lowest price built from currentShowId.
        val showShort =
            !User.isVipChannel() && ConfigPresenter.getKv()
                .decodeInt("detail_ad_show_count", 0) >= ConfigPresenter.getTheaterDetailPageVipShowInterval()
        val needAdLimitShow =
            viewModel.memberActivities.value?.goodsItem?.originProduct != null

        if (needAdLimitShow) {
            binding.tagText.setTextSize(10f)
            binding.tagText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt()
            )
        } else {
            binding.tagText.setTextSize(12f)
            binding.tagText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt()
            )
        }

        ViewUtils.setVisible(binding.shadowView, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.nameView, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.timeView, needAdLimitShow)
        ViewUtils.setVisible(binding.countView, needAdLimitShow)
        ViewUtils.setVisible(binding.tagText, shouldShowExitDialog(showShort, needAdLimitShow))

        binding.tagText.background = if (needAdLimitShow) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        } else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        binding.countView.text = getVipPrice(needAdLimitShow)
        binding.nameView.text = if (needAdLimitShow) {
            "开通会员免广告"
        } else {
            "会员关闭此广告"
        }
        // 价格显示逻辑
        binding.tagText.text = if (needAdLimitShow) {
            viewModel.limitPriceText.value ?: ""
        } else {
            "最低${currentShowId} 起"
        }
    }

    fun refreshSideVipBar() {
        // The same rules as refreshBottomVipBar, applied to the side bar's views.
        val showShort =
            !User.isVipChannel() && ConfigPresenter.getKv()
                .decodeInt("detail_ad_show_count", 0) >= ConfigPresenter.getTheaterDetailPageVipShowInterval()
        val needAdLimitShow =
            viewModel.memberActivities.value?.goodsItem?.originProduct != null

        if (needAdLimitShow) {
            binding.collectText.setTextSize(10f)
            binding.collectText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt()
            )
        } else {
            binding.collectText.setTextSize(12f)
            binding.collectText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt()
            )
        }
        ViewUtils.setVisible(binding.divider, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.likeText, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.commentText, needAdLimitShow)
        ViewUtils.setVisible(binding.shareText, needAdLimitShow)
        ViewUtils.setVisible(binding.collectText, shouldShowExitDialog(showShort, needAdLimitShow))

        binding.collectText.background = if (needAdLimitShow) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        } else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        // 价格显示逻辑
        binding.shareText.text = getVipPrice(needAdLimitShow)
        binding.likeText.text = if (needAdLimitShow) {
            "开通会员免广告"
        } else {
            "会员关闭此广告"
        }
        binding.collectText.text = if (needAdLimitShow) {
            viewModel.limitPriceText.value ?: ""
        } else {
            "最低${currentShowId} 起"
        }
    }

    override fun showToolBar() = false
    override fun registerEventBus() = true

    /**
     * The same page id the reports in this file use.
     */
    override fun getPageId() = "page_drama_detail"
}

/** Logs a step of the ad no-scroll (禁滑) handling under the "not_scrollable" tag. */
internal fun logNotScrollable(msg: String) = Logger.debug(msg, "not_scrollable")

/** Logs a step of the scroll countdown under the same tag. */
internal fun logScrollDebug(msg: String) = Logger.debug(msg, "not_scrollable")
