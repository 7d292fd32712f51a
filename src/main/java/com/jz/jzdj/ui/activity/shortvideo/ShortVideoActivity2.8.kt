package com.jz.jzdj.ui.activity.shortvideo

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.PageCallback
import click.clickWithTrigger
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DailyWatchJobState
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import config.GlobalConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.video.player.ActivityTouchListener
import app.video.player.ListItem
import app.video.player.PlayerController
import player.RetryListener
import player.SeekBarChangeListener
import app.video.player.ShortVideoTouchListener
import playerlayout.PlayerLayoutHelper
import status.StatusViewHelper
import util.DensityUtil

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), PageCallback,
    GlobalConfig.Listener {

    //剧集列表
    val playItems: ArrayList<ListItem> = ArrayList()

    //当前播放的剧集索引
    var currentPosition = -1

    // 播放器控制
    var pageTracker = PlayerController("page_drama_detail")

    var isPlaying = false

    var currentItemBinding: ItemVideoPlayBinding? = null

    var currentItemBinding2: ViewDataBinding? = null

    var lastEpisodeJob: Job? = null

    var enterTimestamp: Long = 0L

    var memberExpireDialog: MemberExpireDialog? = null

    var lastPlayPosition = 0

    var vipFirstWelfareOpenDialog: VipFirstWelfareOpenDialog? = null

    var twoVipRetrieveGoodsDialog: TwoVipRetrieveGoodsDialog? = null

    lateinit var vipRechargeViewModel: NewVipRechargeViewModel

    var currentItem: TheaterDetailItemBean? = null

    var rewardFloatWidget: RewardFloatWidget? = null

    var adapter: VideoDetailAdapter? = null

    var theaterDetail: TheaterDetailBean? = null

    var newVideoDialog: NewVideoDialog? = null

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    var kbChargeDialog: KBChargeDialog? = null

    var recommendVideoDialog: RecommendVideoDialog? = null

    var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch = false

    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = ""

    var hasLoadedGoods = false

    var visibleRect = Rect()

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // All three must hold: the remote flag is on, there is no bottom-ad privilege, and jump-ad
        // is not active. The result only decides whether tapping the player container calls
        // viewModel.K().
        val isAdEnable = ConfigPresenter.getBoolean("ad_bottomfeed_auth", false)
                && !User.isPassDetailBottomAdPrivilege()
                && !JumpAdPresenter.isJumpAdActive
        updateBottomAdVisibility()

        vipRechargeViewModel = ViewModelProvider(this)[NewVipRechargeViewModel::class.java]

        binding.rlIgnoreAdBtn.clickWithTrigger {
            // Both episode buttons do nothing until theaterDetail is loaded, and they differ only
            // in the log payload.
            if (theaterDetail != null) {
                EventLogger.log("page_drama_detail_click_episodes",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    episodesLogCallback1(this@ShortVideoActivity2))
                showVideoDialog(this@ShortVideoActivity2)
            }
        }

        binding.rlIgnoreAdBtnV2.clickWithTrigger {
            if (theaterDetail != null) {
                EventLogger.log("page_drama_detail_click_episodes",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    episodesLogCallback2(this@ShortVideoActivity2))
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
        layoutManager?.onViewPagerListener = pageChangeListener
        // Only an ad item gets feedback here. A blocked scroll on any other item does nothing.
        layoutManager?.onScrollBlocked = {
            val item = playItems.getOrNull(currentPosition)
            if (item?.isAd() == true) {
                showToast("倒计时结束后可滑动", gravity = 17)
                //当前广告不可以滑动 上下抖动下
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.commentLayout,
                    View.TRANSLATION_Y,
                    -10f,
                    10f)
                animator.duration = 100
                // repeatCount counts repeats after the first run, so the shake plays 3 times, 3 ×
                // 100 ms = 300 ms in all.
                animator.repeatCount = 2 // 抖动两次
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }
        }
        // This also fires when playItems is empty and currentPosition still holds its initial -1,
        // since -1 equals size - 1.
        layoutManager?.onLastItemReached = {
            if (currentPosition == playItems.size - 1) {
                //说明当前集是最后一集
                val murJob = lastEpisodeJob
                // Only one countdown runs at a time. While the 1000 ms job is still active,
                // further scroll attempts past the last episode show no toast and start no second
                // job.
                if (murJob == null || !murJob.isActive) {
                    showToast("当前已是最后一集")
                    lastEpisodeJob = lifecycleScope.launch {
                        delay(1000)
                        // The position is checked again after the delay because the user may have
                        // scrolled back during that second. The prompt is shown only if the list
                        // is still on its last item and the scope is alive. hasLoaded then picks
                        // the refresh prompt over the force-unlock prompt.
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
        // With no item view cache, a holder that leaves the screen goes straight to the pool and
        // is rebound when it returns. The pool below keeps at most one spare holder per layout,
        // and extra ones are dropped.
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
                    // getChildAdapterPosition gives -1 for a child that is not bound or is being
                    // removed, so getOrNull yields null and the child is skipped.
                    // getGlobalVisibleRect is true when any part of the child is on screen, so a
                    // partly visible ad counts.
                    if (item?.isAd() == true && childAt.getGlobalVisibleRect(visibleRect)) {
                        // One coroutine is launched per visible ad child on every scroll callback.
                        // onAdItemAttached can therefore be called many times for the same
                        // position during a single scroll.
                        lifecycleScope.launch(Dispatchers.Main) {
                            adHelper.onAdItemAttached(position)
                        }
                    }
                }
            }
        })
        adapter = VideoDetailAdapter(this, viewModel).apply {
            P = adapterCallback1(this@ShortVideoActivity2)
            M = adapterCallback2(this@ShortVideoActivity2)
            N = adapterCallback3(this@ShortVideoActivity2)
            L = adapterCallback4(this@ShortVideoActivity2)
            O = adapterCallback5(this@ShortVideoActivity2)
            adapterCallback6(this@ShortVideoActivity2)
            S = adapterCallback7(this@ShortVideoActivity2)
            T = adapterCallback8(this@ShortVideoActivity2)
            U = adapterCallback9(this@ShortVideoActivity2)
            V = adapterCallback10(this@ShortVideoActivity2)
            X = adapterCallback11(this@ShortVideoActivity2)
            W = adapterCallback12(this@ShortVideoActivity2)

            Y = adapterCallback13(this@ShortVideoActivity2)
            Z = adapterCallback14(this@ShortVideoActivity2)
            a0 = adapterCallback15(this@ShortVideoActivity2)
            b0 = adapterCallback16(this@ShortVideoActivity2)
            c0 = adapterCallback17(this@ShortVideoActivity2)
        }
        binding.episodeList.adapter = adapter

        currentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.item_video_play,
            null,
            false)
        currentItemBinding?.setVariable(21, pageState)
        currentItemBinding?.lifecycleOwner = this
        currentItemBinding?.playerLayout?.visibility = View.VISIBLE
        currentItemBinding?.let {
            PlayerLayoutHelper.adjust(
                it,
                false,
                DensityUtil.dp2px(10),
                DensityUtil.dp2px(45)
            )
        }
        pageTracker.bindView(currentItemBinding!!, binding.overlayContainer)
        pageTracker.prerenderFilter = playerCallback1(this@ShortVideoActivity2)
        viewModel.O(pageTracker.engine)
        pageTracker.onPrepared = playerCallback2(this@ShortVideoActivity2)
        pageTracker.onSeek = playerCallback3(this@ShortVideoActivity2)

        //播放完成
        pageTracker.onPlayEnd = playerCallback4(this@ShortVideoActivity2)
        pageTracker.onProgress = playerCallback5(this@ShortVideoActivity2)

        //播放状态变化
        pageTracker.onStateChange = playerCallback6
        pageTracker.onBufferUpdate = playerCallback7

        pageTracker.onEngineError = playerCallback8(this)
        pageTracker.onRenderStart = playerCallback9(this@ShortVideoActivity2)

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
            // Taps are ignored until hasLoadedGoods is set.
            if (hasLoadedGoods) {
                EventLogger.log("page_drama_detail_no_ads_video_view_click",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    vipBgLogCallback(this@ShortVideoActivity2))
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

        binding.ivSpeed.clickWithTrigger(speedControlClick(this@ShortVideoActivity2, mContentView))

        viewModel.R(mContentView)
        adapter?.Q = speedControlCallback2(this@ShortVideoActivity2, mContentView)
        adapter?.R = speedControlCallback3(this@ShortVideoActivity2)

        binding.statusView.apply {
            StatusViewHelper.setup(this)
            StatusViewHelper.showLoading(this)
            setMRetryListener(RetryListener(this@ShortVideoActivity2))
        }
        updateWatchDreamCycle()
        DailyWatchJobState.needUpdateUserInfo()
    }

    /**
     * 是否需要继续广告逻辑
     */
    fun shouldShowDrawAd(position: Int): Boolean {
        // 1. 用户是否配置看广告
        val isLookAdStyle = ConfigPresenter.getMmkv().decodeInt("look_ad_style", 0) != 0
        // An unset style reads as 0, which means no draw ad.
        if (!isLookAdStyle || User.isPassDetailDrawAdPrivilege()) return false

        // 2. 用户是否已设置不展示广告
        val isShowNoAd = SPUtils.get(false, "is_show_not_ad") as Boolean
        // The flag reads as false when it was never stored.
        if (isShowNoAd) return false

        // 3. 下一集是否是广告
        // 4. 如果下一集不是广告，是否解锁？
        val indexItem = playItems.getOrNull(position + 1) ?: return false
        val item = indexItem.detailItem ?: return false
        // Only entries of type 0 that carry a detail item count. Any other type ends the check
        // with false.
        if (indexItem.type != 0) return false
        if (theaterDetail?.isUserUnlockTheaterByNum(item.num) == true) return false
        // The draw-ad preload starts whenever this check returns true, so calling it is not a pure
        // query.
        adHelper.preloadDrawAd(false, PlayPageFromType.UNDEFINE)
        return true
    }

}
