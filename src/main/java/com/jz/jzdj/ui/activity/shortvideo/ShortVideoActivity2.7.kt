package com.jz.jzdj.ui.activity.shortvideo

import action.FollowObserver
import app.ui.observers.SwitchObserver
import ad.AdHelper
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binder.LockObserver
import callback.DeliveryUserObserver
import callback.DetailObserver
import callback.VipObserver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.outLinkInfo
import com.jz.jzdj.app.player.barrage.BarrageObserver
import com.jz.jzdj.app.player.barrage.compat.CompatObserver
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.mine.view.MineObserver
import com.jz.jzdj.theatertab.view.FragmentObserver
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import config.GlobalConfig
import dispatch.AutoPlayObserver
import dispatch.CountdownObserver
import dispatch.CoverObserver
import app.listeners2.DataUpdateObserver
import dispatch.DrawAdObserver
import app.listeners2.LiveDataObserver
import dispatch.TitleObserver
import app.listeners2.TypedObserver
import app.listeners2.UpdateObserver
import draw.AdDrawConfigHolder
import handler.MaskObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.JvmField
import observe.DispatchObserver
import observe.DispatchingObserver
import observe.PurchaseObserver
import observe.RewardObserver
import observe.SpeedObserver
import app.listener.dispatch.TagDispatchObserver
import app.listener.dispatch.TagDispatchObserver2
import app.listener.dispatch.TargetedChangeObserver
import observe.UnlockObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageCallback
import app.video.player.ListItem
import app.video.player.PlayerController
import v4.FollowChangeEvent
import v4.PlayerChangeEvent
import v4.UserKbChangeEvent

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    PageCallback, GlobalConfig.Listener {

    val adDrawConfigHolder: AdDrawConfigHolder = AdDrawConfigHolder()

    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = null

    /**
     * ARouter fills these from extras with the given names. When an extra is absent the default
     * stays, so theaterId is 0.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    var vipRetrieveDialog: TwoVipRetrieveGoodsDialog? = null
    var rewardFloatWidget: RewardFloatWidget? = null

    var theaterDetail: TheaterDetailBean? = null
    var currentItem: TheaterDetailItemBean? = null

    var endingRecommendBinding: PopupEndingRecommandTheaterNewBinding? = null


    var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    var pageTracker: PlayerController =
        PlayerController("page_drama_detail")
    var adapter: VideoDetailAdapter? = null


    val playItems: ArrayList<ListItem> = ArrayList()

    /**
     * NO_POSITION (-1) until a page is selected.
     */
    var currentPosition: Int = RecyclerView.NO_POSITION
    var isAutoPlayEnabled: Boolean = false

    var isDrawAdEnabled :Boolean = false

    var drawIndex: Int = 0

    val vipConfig: VipConfig = VipConfig()

    var isCountdownActive = false

    var selectedIndex: Int = 0

    var speedController: SpeedController? = null

    var isPageResumed = false

    lateinit var pageSource: String



    fun hasDetailDrawDisableInterval(): Boolean {
        val config = adDrawConfigHolder.config
        // A missing field counts as -1, so both a start of at least 0 and an interval above 0 are
        // needed. For example, start 3 with interval 0 gives false.
        val hasBaseConfig = (config?.detail_draw_start ?: -1) >= 0 && (config?.detail_draw_interval ?: -1) > 0
        // True only when a disable interval is configured, with 0 counting as configured.
        return hasBaseConfig && (config?.detail_draw_disable_interval ?: -1) >= 0
    }

    var isDataLoaded = false

    var adIndex = 0

    var lastEpisodeJob: Job?= null


    var adHelper2: AdHelper? = null
    var isAdPlaying = false
    var isAdShowing = false
    var isAdEnabled = false


    var hasShownRecommend: Boolean = false

    lateinit var extraSource: String

    var recommendVideoDialog: RecommendVideoDialog? = null
    var kbChargeDialog: KBChargeDialog? = null

    var backPressArmed = false

    var newVideoDialog: NewVideoDialog? = null

    fun shouldShowDetailDrawAd(): Boolean {
        val config = adDrawConfigHolder.config
        val hasBaseConfig = (config?.detail_draw_start ?: -1) >= 0 && (config?.detail_draw_interval ?: -1) > 0

        // Unlike hasDetailDrawDisableInterval, a missing disable interval (-1) still allows the
        // ad. Only an explicit 0 turns it off.
        return hasBaseConfig && (config?.detail_draw_disable_interval ?: -1) != 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        "handleFollowChangeEvent".loge {
            append("FollowChangeEvent target id:")
            append(event.targetId)
        }
        val detail = theaterDetail
        // Events for another theater are ignored, so only the open detail's counters change.
        if (detail != null && detail.id == event.targetId) {
            detail.is_collect = if (event.followed) 1 else 0
            // A null count becomes 1 on follow and 0 on unfollow. A count of 5 becomes 6 or 4.
            detail.collect_number =
                if (event.followed) (detail.collect_number ?: 0) + 1 else (detail.collect_number
                    ?: 1) - 1
            // For action 2 only the follow view state is flipped. Any other action rebinds follow
            // info from the fields updated above.
            if (event.action == 2) {
                detail.followVO?.toggle()
            } else {
                detail.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // Any player change ends tracking for this page.
        endPageTracking()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserKbChangeEvent(event: UserKbChangeEvent) {
        if (theaterDetail != null) {
            val item = currentItem
            // A refresh is only needed while the current episode is still locked. It waits until
            // the page is resumed, so a balance change in the background is applied on return.
            if (item != null && !isEpisodeUnlocked(item.num)) {
                lifecycleScope.launchWhenResumed {
                    refreshUnlockState()
                }
            }
        }
    }

    fun isVipChannelAllowed(): Boolean {
        // A false or unset channel state allows VIP; when it is true, the user must be on the VIP
        // channel.
        return viewModel.vipChannelState.value != true || User.isVipChannel()
    }

    override fun initData() {
        // The guards keep initData from adding a second widget or attaching one to a closing
        // activity.
        if (!isFinishing && !isDestroyed && rewardFloatWidget == null) {
            rewardFloatWidget = RewardFloatWidget(this).apply {
                setOnListenerEnd(WelfareWidgetEndListener(this@ShortVideoActivity2))
                setOnWidgetClick(WelfareWidgetClickListener(this@ShortVideoActivity2))
            }
            val parent = window.decorView as FrameLayout
            // Both dimensions are WRAP_CONTENT (-2).
            val params = FrameLayout.LayoutParams(-2, -2)
            // END | CENTER_VERTICAL
            params.gravity = 8388629
            parent.addView(rewardFloatWidget, params)
            rewardFloatWidget?.show()
        }

        viewModel.loadDetail(theaterId)
        viewModel.loadEpisodes()



        val linkInfo = outLinkInfo()
        // Opened from the stored out-link: the stored link info is cleared so a later open of the
        // same theater is not reported as a link open again.
        if (theaterId == linkInfo.theaterId) {
            SPUtils.put("link_open_info", "", false)
            ConfigPresenter.instance.encode("delivery_teenager_dialog", true)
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
        // When the link branch already reported the open, only the channel theater is reset. This
        // keeps one theater_open_page event per open.
        if (backPressArmed) {
            ConfigPresenter.instance.encode("channel_theater", 0)
        } else if (theaterId == ConfigPresenter.channelTheaterId()) {
            EventLogger.reportAction(
                "theater_open_page",
                "page_drama_detail",
                ActionType.EVENT_TYPE_ACTION
            ) {
                put(theaterId, "theater_id")
                put(if (fromType == 29) "link_open" else "walle", "source")
            }
            ConfigPresenter.instance.encode("channel_theater", 0)
            backPressArmed = true
        }

        viewModel.preload()
        viewModel.loadAdConfig()
        viewModel.loadCoupons()
        viewModel.loadRecommend()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.adState.observe(this, BarrageObserver(
                6, this
            ))

        viewModel.episodeState.observe(this, FragmentObserver(5, this))



        viewModel.detailState.observe(this, DetailObserver(
                5, this
            ))

        // Each preload result is held until the page is resumed, so it is not applied in the
        // background.
        viewModel.preloadState.onEach { result ->
            lifecycleScope.launchWhenResumed(
                InitObserverResumeBlock(
                    result = result,
                    host = this@ShortVideoActivity2,
                )
            )
        }.launchIn(lifecycleScope)

        // Registers this activity for GlobalConfig.Listener callbacks.
        GlobalConfig.register(this@ShortVideoActivity2)

        DeliveryUserPresent.liveData.observe(this, DeliveryUserObserver(
                8, this
            ))
        User.isVip().observe(this, VipObserver(
                8, this
            ))
        viewModel.rewardState.observe(this, RewardObserver(
                6, this
            ))
        viewModel.purchaseState.observe(this, PurchaseObserver(
                3, this
            ))
        viewModel.unlockState.observe(this, UnlockObserver(
            3, this
        ))
        viewModel.pendingOrderState.observe(this, LiveDataObserver(
                5, this
            ))
        viewModel.episodeListState.observe(this, TypedObserver(
                2, this
            ))
        viewModel.speedState.observe(this, SpeedObserver(
                4, this
            ))
        viewModel.bannerState.observe(this, UpdateObserver(
                4, this
            ))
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

        // Any emission turns skipping on. Nothing here turns it back off.
        PlayPageDrawAdSkipHelper.skipFlow
            .onEach {
                // Stays true for the rest of this activity.
                adDrawConfigHolder.isSkipEnabled = true
            }.launchIn(lifecycleScope)

        viewModel.dramaState.observe(this, DispatchingObserver(
                2, this
            ))
        viewModel.drawAdState.observe(this, DrawAdObserver(
                7, this
            ))

        RedPackageOperaPresent.liveData.observe(this, TagDispatchObserver2(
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
        viewModel.followState.observe(this, FollowObserver(
                4, this
            ))
        viewModel.autoPlayState.observe(this, AutoPlayObserver(
                3, this
            ))
        viewModel.titleState.observe(this, TitleObserver(
                3, this
            ))
    }
}
