/*
 * Plays one vertical short-drama episode in a reduced player. The view model loads a parent detail
 * by id, and only its first episode becomes the single list page. One ExoPlayer drives it, and its
 * overlay layout is moved into the current page's container. Control runs from initView to the
 * detail observer in initObserver and on to changePageAndPlay, which waits for the page binding,
 * attaches the overlay and starts the media. The 100 ms loop in initData then mirrors player state
 * onto the buttons, the progress bar and the filing text. Ending, paging or over-scrolling opens a
 * dialog that, after privacy consent, initialises SDKs and relaunches the app.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jz.dldj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivitySimpleVideoBinding
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.databinding.ItemVideoSimplePlayBinding
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.umeng.commonsdk.UMConfigure
import ext.onSingleClick as singleClickNoAuth
import app.event.FollowChangeEvent
import app.event.PlayerChangeEvent
import app.filing.FilingTextStyler.applyFilingStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.loading.model.LoadStatusEntity
import event.EventMessage
import app.network.NetworkMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageChangeListener2
import privacy.PrivacyDialog
import app.state.LoadingState
import status.cancelLoadingAlphaAnimation
import utils.hide
import app.log2.ViewUtils.hide
import utils.logVerbose
import utils.logWarn
import utils.show
import app.log2.ViewUtils.show
import app.player.SimplePlayerRetryCallback
import app.player.SimplePlayerSeekListener
import app.player.VideoItem
import app.player.VideoPlayHelper

/**
 * 弱播放器 播放竖屏小剧
 */
@Route(path = "/home/simplePlayer")
class SimplePlayerActivity : BaseBasicActivity<SimpleVideoViewModel, ActivitySimpleVideoBinding>(
    R.layout.activity_simple_video
) {

    /**
     * Filled by the router from the "theater_id" extra; start() never navigates with 0, and
     * onNewIntent compares it with viewModel.theaterParentId to decide whether to reload.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    /**
     * Pending auto-hide of the controls; it is cancelled on every page switch, on the
     * playing-to-stopped edge, on a new intent and in onDestroy.
     */
    var hideCountDownJob: Job? = null

    var player: ExoPlayer? = null
    /**
     * -1 means no page is selected, so the first changePageAndPlay(0) differs from it and goes
     * ahead instead of returning early.
     */
    var currentIndex = -1
    /**
     * The detail observer rebuilds this list with at most the first episode, so the pager holds
     * zero or one page.
     */
    val dataList = ArrayList<VideoItem>()
    var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    var adapter: VideoSimpleDetailAdapter? = null
    /**
     * Makes onInitComplete start playback only once.
     */
    var isFirstInit = true
    /**
     * The latest page-switch coroutine; it is cancelled before a new one starts, so only the
     * newest switch attaches the overlay.
     */
    var pageSwitchJob: Job? = null
    /**
     * While this two-second job is active, further over-scrolls at the last page do not open the
     * prompt again.
     */
    var autoSwitchJob: Job? = null
    val hideDelayMs = 3 * 1000L
    val clickProxy = LoadingState()

    /**
     * The single overlay layout, shared by every page and reparented into whichever page is
     * current.
     */
    var itemBinding: ItemVideoSimplePlayBinding? = null
    /**
     * Set by getCurrBinding; playVideo proceeds only when it is a
     * HolderPlaySimpleVideoDetailBinding.
     */
    var curItemBinding: ViewDataBinding? = null
    var currentItem: TheaterDetailItemBean? = null
    /**
     * When true, updateControlsVisibility hides the container (unless forceHideControls is set)
     * and the loop in initData stops moving the progress bar.
     */
    var controlsLocked = false
    /**
     * When true, hidden in updateControlsVisibility is always false, so the container stays
     * visible whatever controlsLocked or the requested visibility is.
     */
    var forceHideControls = false
    var isTouching = false
    /**
     * The loop in initData compares this with player.isPlaying, so the button changes run once per
     * start or stop edge rather than every 100 ms.
     */
    var isPlaybackUiShown = false//是否处于播放状态（更新状态的时候才及时知道是否在播放) 卡顿时：缓冲后继续播放也会开始

    /**
     * The latest non-empty detail; the follow handlers change its collect fields in place.
     */
    var theaterDetail: TheaterDetailBean? = null


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // The bottom area starts hidden, and changePageAndPlay hides it again after each play.
        hide(binding.flBottom)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The layout manager reports page changes through pageListener; its over-scroll callback
        // acts only at the last page, which with a single item means index 0.
        layoutManager =
            StopDownAbleViewPagerLayoutManager(this@SimplePlayerActivity).apply {
                this.viewPagerListener = pageListener
                this.overScrollCallback = {
                    if (currentIndex == dataList.size - 1 && autoSwitchJob?.isActive != true) {
                        askCloseSimpleModel(this@SimplePlayerActivity)
                        // Starts the two-second window that suppresses repeat prompts; the dialog
                        // tag check in askCloseSimpleModel also prevents a second dialog.
                        autoSwitchJob = this@SimplePlayerActivity.lifecycleScope.launch {
                            delay(2000)
                            autoSwitchJob = null
                        }
                    }
                }
            }
        binding.rvShortVideo.layoutManager = layoutManager
        // Together with the one-view pools below, this keeps at most one cached and one pooled
        // view of each listed layout.
        binding.rvShortVideo.setItemViewCacheSize(1)

        binding.rvShortVideo.setRecycledViewPool(
            RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
                setMaxRecycledViews(R.layout.holder_play_video_ad, 1)
                setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
            },
        )
        adapter = VideoSimpleDetailAdapter(this@SimplePlayerActivity, viewModel).apply {
            this.pageSwitchListener = {
                askCloseSimpleModel(this@SimplePlayerActivity)
            }
            this.onItemClick = { _, position ->
                lifecycleScope.launch {
                    // Taps on a page that is not the current one are ignored.
                    if (position != currentIndex) return@launch
                    // barrageVisible holds the hidden flag written by updateControlsVisibility, so
                    // true means the controls are hidden: the tap shows them with the play button
                    // and starts the hide countdown. Otherwise the tap toggles playback.
                    if (viewModel.barrageVisible.value == true) {
                        itemBinding?.apply {
                            viewModel.forceHide = true
                            hide(this.pauseButton)
                            show(this.playButton)
                            hideViewCountDown()
                        }
                        updateControlsVisibility(View.VISIBLE)
                    } else {
                        viewModel.forceHide = false
                        itemBinding?.apply {
                            hide(this.playButton)
                        }
                        if (player?.isPlaying == false) {
                            resumePlayer()
                        } else if (player?.isPlaying == true) {
                            pausePlayer()
                        }
                    }
                }
            }
            // The adapter passes the flag; storing it before the refresh lets the visibility
            // formula use the new value.
            this.needsStatusRefresh = { forceHide ->
                forceHideControls = forceHide
                updateControlsVisibility(View.VISIBLE)
            }
        }
        binding.rvShortVideo.adapter = adapter

        // Inflated once with no parent; changePageAndPlay detaches it and adds it to each current
        // page.
        val videoBinding = DataBindingUtil.inflate<ItemVideoSimplePlayBinding>(
            LayoutInflater.from(this),
            R.layout.item_video_simple_play, null, false
        ).apply {
            this.setVariable(21, clickProxy)
            this.lifecycleOwner = this@SimplePlayerActivity
            this.container.visibility = View.VISIBLE
        }
        itemBinding = videoBinding

        // One player serves the whole activity and is released in onDestroy.
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        videoBinding.playerView.player = exoPlayer
        // The built-in controller is off, so play, pause and progress come only from the overlay
        // and the loop in initData.
        videoBinding.playerView.useController = false
        // ZOOM fills the view and crops the video rather than letterboxing it.
        videoBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        exoPlayer.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // When ready, the bar's range becomes the duration in milliseconds and the
                        // progress resets to 0; titleText shows the total time and timeText shows
                        // zero.
                        videoBinding.progressBar.max = exoPlayer.duration.toInt()
                        videoBinding.progressBar.progress = 0
                        videoBinding.timeText.text = TimeDateUtils.formatSeconds(0)
                        videoBinding.titleText.text = TimeDateUtils.formatSeconds(exoPlayer.duration.toInt())
                    }

                    // Playback does not loop; reaching the end opens the full-mode prompt.
                    Player.STATE_ENDED -> {
                        askCloseSimpleModel(this@SimplePlayerActivity)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // An error puts the overlay into the paused look: pause button shown, play button
                // hidden.
                show(videoBinding.pauseButton)
                hide(videoBinding.playButton)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
            }
        })

        // Dragging the bar is handled by SimplePlayerSeekListener, which gets the player and the
        // overlay.
        videoBinding.progressBar.setOnSeekBarChangeListener(
            SimplePlayerSeekListener(exoPlayer, videoBinding, this@SimplePlayerActivity)
        )

        binding.ivBack.singleClickNoAuth {
            onBackPressed()
        }

        // Swipes on the bottom strip are forwarded to the RecyclerView, so they page as if made on
        // the list.
        binding.clScrollBottom.setOnTouchListener { _, event ->
            binding.rvShortVideo.onTouchEvent(event)
        }

        // The result arrives in the theaterDetail observer registered in initObserver.
        viewModel.theaterParentId = theaterId
        viewModel.theaterParentDetail()

        binding.statusView.apply {
            showLoading()

            //loading 状态 透明度动画
            cancelLoadingAlphaAnimation()
            // Retries from the error state go through SimplePlayerRetryCallback.
            mRetryListener = SimplePlayerRetryCallback(this@SimplePlayerActivity)
        }

    }


    /**
     * -1 means the current index, and anything below 0 becomes 0. A call for the page already
     * current does nothing, so a repeated selection does not restart the video. For example, at
     * startup currentIndex is -1 and the call with 0 proceeds; the later call from onInitComplete
     * resolves to 0 and returns.
     */
    fun changePageAndPlay(position: Int = -1) {
        // Being offline only shows a toast; the switch still goes ahead.
        if (!NetworkMonitor.connected) {
            showToast(getString(R.string.network_error_toast))
        }
        var targetPosition = if (position < 0) currentIndex else position
        if (targetPosition < 0) {
            targetPosition = 0
        }
        if (targetPosition != currentIndex) {
            currentIndex = targetPosition
            hideCountDownJob?.cancel()
            // The old media stops at once, before the coroutine below finds the new page's
            // binding.
            player?.stop()
            pageSwitchJob?.cancel()
            pageSwitchJob = lifecycleScope.launch(Dispatchers.Main) {
                logWarn("lifecycleScope position:$targetPosition,currentPositon:$currentIndex", TAG)
                if (targetPosition != currentIndex) return@launch //防止上一次的
                if (dataList.size <= targetPosition) return@launch
                val bindingAdapterItem = dataList.getOrNull(targetPosition) ?: return@launch
                val item = bindingAdapterItem.theater
                // Episode items get a title such as "第3集" for num 3; other item types clear it.
                viewModel.episodeTitle.value =
                    if (bindingAdapterItem.itemType == 0) "第${item?.num ?: 0}集" else ""
                binding.tvIgnoreAdDramaText.text = getString(
                    R.string.ignore_drama_text,
                    item?.num ?: 0,
                    theaterDetail?.total ?: 0
                )
                currentItem = item
                if (bindingAdapterItem.itemType != 0) { //item才播放
                    return@launch
                }
                // Waits up to about a second for the page view to exist; if it never appears, the
                // switch ends without playing.
                val curBinding = getCurrBinding<HolderPlaySimpleVideoDetailBinding>(targetPosition)
                    ?: return@launch
                this@SimplePlayerActivity.forceHideControls = false

                curBinding.clContainer.let { clContainer ->
                    itemBinding?.apply {
                        updateControlsVisibility(View.VISIBLE)
                        hide(pauseButton)
                        hide(playButton)
                        viewModel.forceHide = false
                        progressBar.progress = 0
                        this.executePendingBindings()
                        // A view that still has a parent cannot be added elsewhere, so the overlay
                        // is detached from the previous page first.
                        this.root.parent?.let { (it as ViewGroup).removeView(this.root) }
                        (this.progressBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                            0
                        clContainer.addView(this.root)
                    }
                }

                // It checks the index again because the binding lookup suspended and a newer
                // switch may have started meanwhile.
                fun playVideo(position: Int) {
                    if (curItemBinding !is HolderPlaySimpleVideoDetailBinding) return
                    Log.e("playVideo", "playVideo$position")
                    if (position != currentIndex) return // 播放开头校验 确保 是当前选中的播  （异步协程比如view绑定 可能乱序
                    val playItem = dataList.getOrNull(position) ?: return
                    val theater = playItem.theater ?: return
                    // Records where the playing episode sits in the detail's own list; with the
                    // single first-episode item, that is 0.
                    theaterDetail?.let { detail ->
                        detail.currentPlayIndex = detail.theaters.indexOf(playItem.theater)
                    }
                    player?.setMediaItem(
                        MediaItem.fromUri(
                            playItem.theater?.son_video_url ?: ""
                        )
                    )
                    player?.prepare()
                    // With playWhenReady set, playback starts once preparation finishes; the loop
                    // in initData sees the start edge.
                    player?.playWhenReady = true
                    theaterDetail?.currentPlayVideo = theater.num
                    theaterDetail?.currentPlayVideoUrl = theater.son_video_url ?: ""
                }
                playVideo(targetPosition)
                // The ad and bottom panels stay hidden while an episode plays.
                hide(binding.clIgnoreAd)
                hide(binding.flBottom)
                hide(binding.clAdBottom)
                hide(binding.clScrollBottom)
            }
        }
    }


    /**
     * 其他播放器开始播放时暂停当前视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // Any PlayerChangeEvent pauses this player; the event's content is not read.
        pausePlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logWarn("FollowChangeEvent target id:${event.vId}", "handleFollowChangeEvent")
        // Only the loaded drama is updated. Following adds one and unfollowing removes one, and a
        // missing count counts as 1, so it drops to 0. For example, 10 becomes 11 on follow.
        if (theaterDetail?.id == event.vId) {
            theaterDetail?.is_collect = if (event.isFollow) 1 else 0
            if (event.isFollow) {
                theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 0) + 1
            } else {
                theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
            }
            // For position 2 the follow view object toggles itself; otherwise the binding is
            // resynced from the updated detail.
            if (event.position == 2) {
                theaterDetail?.followVO?.apply {
                    this.toggle()
                }
            } else {
                theaterDetail?.syncBindingFollowInfo()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // For code 1120, and only while onEventLife() holds, a collected drama is marked
        // uncollected and its count is lowered by one.
        if (onEventLife() && event.code == 1120) {
            if (theaterDetail?.is_collect == 1) {
                theaterDetail?.is_collect = 0
                theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each connectivity change is collected at once, but the toast for lost connection waits
        // until the activity is resumed.
        NetworkMonitor.connectedFlow.onEach {
            this@SimplePlayerActivity.lifecycleScope.launchWhenResumed {
                if (!it) {
                    showToast(getString(R.string.network_error_toast))
                }
            }
        }.launchIn(lifecycleScope)
        // Any change to the barrage status reapplies the visibility rules.
        viewModel.barrageStatus.observe(this) {
            updateControlsVisibility(View.VISIBLE)
        }
        // The detail (the other version's DispatchObserver kind 4, in this page's names): an empty
        // list only toasts; otherwise its first episode is the page's one item and plays.
        viewModel.theaterDetail.observe(this) { bean ->
            if (bean.theaters.isEmpty()) {
                // An empty list only shows a toast; the previous detail and pages stay as they
                // were.
                showToast("剧列表异常")
                return@observe
            }
            theaterDetail = bean
            adapter?.theaterDetail = bean
            // The list is rebuilt from scratch with just the first episode, so it holds a single
            // page.
            dataList.clear()
            bean.theaters.firstOrNull()?.let { first ->
                val source = VideoPlayHelper.createVideoSource(
                    first.parent_id, first.id, first.son_video_url ?: "", first.num, first.video_expiry_time ?: 0L
                )
                dataList.add(VideoItem(source, first.vframe0_image_url, 0).apply { theaterItem = first })
            }
            adapter?.models = dataList
            binding.rvShortVideo.scrollToPosition(0)
            // After a reset in onNewIntent, currentIndex is -1 again, so this call plays the new
            // drama.
            changePageAndPlay(0)
        }
    }

    /**
     * The touch-down state is passed to the layout manager before normal dispatch; up and cancel
     * both clear it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_UP -> isTouching = false
            MotionEvent.ACTION_CANCEL -> isTouching = false
        }

        layoutManager?.isTouching = isTouching
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Polls the player every 100 ms until the lifecycle scope ends, updating buttons on play/stop
     * edges and the progress on every tick while playing.
     */
    override fun initData() {
        lifecycleScope.launch {
            while (isActive) {
                delay(100)
                // Player positions are milliseconds, narrowed to Int for the SeekBar and the
                // formatter.
                val currentPosition = player?.currentPosition?.toInt() ?: 0
                val duration = (player?.duration?.toInt() ?: 0)
                if (player?.isPlaying == true) {
                    // On the edge into playing, a player that started while the activity is not
                    // resumed is paused again; otherwise the controls are refreshed, which
                    // restarts the hide countdown.
                    if (!isPlaybackUiShown) {
                        if (viewModel.forceHide) {
                            show(itemBinding?.playButton)
                        }
                        hide(itemBinding?.ivBack)
                        hide(itemBinding?.pauseButton)
                        if (!isResume) {
                            pausePlayer()
                        } else {
                            updateControlsVisibility(View.VISIBLE)
                        }
                    }

                    isPlaybackUiShown = true
                    itemBinding?.progressBar?.max = duration
                    itemBinding?.titleText?.text = TimeDateUtils.formatSeconds(duration)
                } else {
                    // On the edge into not playing, the pause button appears and the pending
                    // auto-hide is dropped, so the controls stay up while paused.
                    if (isPlaybackUiShown) {
                        if (viewModel.forceHide) {
                            hide(itemBinding?.playButton)
                        }
                        show(itemBinding?.pauseButton)
                        hideCountDownJob?.cancel()
                    }
                    isPlaybackUiShown = false
                }
                // While controls are locked, progress and time are left alone.
                if (player?.isPlaying == true && !controlsLocked) {
                    itemBinding?.apply {
                        this.progressBar.progress = currentPosition
                        this.progressBar.max = duration
                        this.timeText.text = TimeDateUtils.formatSeconds(currentPosition)
                        // 备案信息只在开播后前 5 秒展示
                        if (!theaterDetail?.filing.isNullOrEmpty() && currentPosition <= 5000) {
                            // The filing text shows only while the position is at most 5000 ms. At
                            // 4,900 ms it is drawn; at 5,100 ms the else branch clears it with
                            // null and false.
                            applyFilingStyle(
                                this.ivFilingAiIcon,
                                this.tvTheaterIdentifier,
                                theaterDetail?.filing,
                                theaterDetail?.is_show_ai_icon,
                                theaterDetail?.is_new_filing_font
                            )
                        } else {
                            applyFilingStyle(
                                this.ivFilingAiIcon,
                                this.tvTheaterIdentifier,
                                null,
                                false,
                                false
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * The tag check prevents a second copy of the dialog. Confirming opens the privacy dialog once
     * the activity is resumed. Agreeing records the consent, submits the grant result, initialises
     * the SDKs and relaunches the app; declining only dismisses.
     */
    fun askCloseSimpleModel(simplePlayerActivity: SimplePlayerActivity) {
        if (supportFragmentManager.findFragmentByTag("FullModeDialog") == null) {
            lifecycleScope.launch {
                FullModeDialog().apply {
                    confirmCallback = {
                        this@SimplePlayerActivity.lifecycleScope.launchWhenResumed {
                            val dialog = PrivacyDialog(simplePlayerActivity)
                            dialog.listener = object :
                                PrivacyDialog.PrivacyDialogListener {
                                override fun onResult(isAgree: Boolean) {
                                    dialog.dismiss()
                                    if (isAgree) {
                                        ConfigPresenter.setUmInitialized(true)
                                        UMConfigure.submitPolicyGrantResult(
                                            applicationContext,
                                            true
                                        )
                                        AppInitHelper.initSdk()
                                        AppUtils.relaunchApp(false)
                                    }
                                }
                            }
                            dialog.show()
                        }
                    }
                    show(
                        this@SimplePlayerActivity.supportFragmentManager,
                        "FullModeDialog"
                    )
                }
            }

        }
    }

    /**
     * Pausing only happens while playing, so calls when idle or released do nothing.
     */
    fun pausePlayer() {
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Does nothing when the activity is not resumed or no episode has been selected. A finished
     * episode is rewound to 0; otherwise play() is called if the player is not playing.
     */
    fun resumePlayer() {
        if (!isResume) {
            return
        }
        if (currentItem != null) {
            if (player?.playbackState == Player.STATE_ENDED) {
                player?.seekTo(0)
            } else if (player?.isPlaying != true) {
                player?.play()
            }
        }
    }

    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // A missing layout manager means initView has not set up the list, so nothing is resumed.
        if (binding.rvShortVideo.layoutManager == null) return
        resumePlayer()
    }

    override fun onDestroy() {
        hideCountDownJob?.cancel()
        // Release comes before super; nulling the field turns later player?. calls into no-ops.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored.
        intent?.extras ?: return
        setIntent(intent)
        handleIntent()
        // A different drama resets the index to -1, clears the pages and requests the new detail;
        // the observer then plays its first episode.
        if (viewModel.theaterParentId != theaterId) {
            player?.stop()
            currentItem = null
            currentIndex = -1
            dataList.clear()
            autoSwitchJob?.cancel()
            adapter?.models = dataList
            hideCountDownJob?.cancel()
            viewModel.theaterParentId = theaterId
            viewModel.theaterParentDetail()
            initData()
        } else {
            // The same drama pauses and jumps to its first episode's page, using 0 if it is not
            // found; when that page is already current, it stays paused.
            pausePlayer()
            theaterDetail?.theaters?.getOrNull(0)?.let {
                val index = dataList.indexOfFirst { videoItem ->
                    videoItem.theater?.id == it.id
                }.takeIf { it != -1 } ?: 0

                if (currentIndex == index) {
                    return
                }
                binding.rvShortVideo.scrollToPosition(index)
                changePageAndPlay(index)
            }

        }

    }

    /**
     * 翻页回调
     */
    val pageListener = object : PageChangeListener2 {
        // Only onPageSelected and onInitComplete act; the other callbacks just log.
        override fun onPageWillSelected(position: Int, dy: Int, touchRelease: Boolean) {
            logWarn(
                "onPageWillSelected position:$position,currentPositon:$currentIndex， dy=$dy, touchRelease=$touchRelease",
                "SimplePlayerActivity"
            )
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            logWarn("onPageRelease isNext" + isNext + " position" + position, TAG)

        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            logWarn("onPageSelected position:$position,currentPositon:$currentIndex", "SimplePlayerActivity")
            // Every settled page goes through changePageAndPlay, which ignores the page already
            // current.
            changePageAndPlay(position)
        }

        override fun onInitComplete() {
            logWarn("onInitComplete", TAG)
            // 首次加载完成回调
            if (isFirstInit) {
                isFirstInit = false
                changePageAndPlay()// 默认播放第一个
            }
        }
    }

    /**
     * Only failures of the detail request show a toast; other request errors pass silently.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v2/theater_parent/detail") {
            showToast(loadStatus.errorMessage)
        }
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

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(false, null)

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    /**
     * Looks once, then retries up to 5 times 200 ms apart, so it gives up after about a second.
     * The result is kept in curItemBinding, and a binding of another type gives null from the safe
     * cast.
     */
    suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        curItemBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        while (leftTime > 0 && curItemBinding == null) {
            logWarn("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200)
            curItemBinding = findViewBinding(position)
        }
        if (curItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:$curItemBinding", TAG)
        @Suppress("UNCHECKED_CAST")
        return curItemBinding as? T
    }

    /**
     * Returns null when the layout manager has no view at that position yet, which is why
     * getCurrBinding retries.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        layoutManager?.findViewByPosition(position)
            ?.also {
                val bind = DataBindingUtil.bind<T>(it)
                logWarn("findViewBinding bind?:$bind", "findViewBinding")
                return bind
            }
        return null
    }

    /**
     * Each call restarts the 3000 ms timer, so only the last call before it ends hides the
     * controls.
     */
    fun hideViewCountDown() {
        hideCountDownJob?.cancel()
        hideCountDownJob = lifecycleScope.launch {
            delay(hideDelayMs)
            updateControlsVisibility(View.GONE)
        }
    }

    /**
     * hidden = !forceHideControls && (controlsLocked || tempVisible == GONE). For example, a GONE
     * request with neither flag set hides the controls, while forceHideControls keeps them
     * visible. When they stay visible and the player is playing, the auto-hide countdown starts
     * again.
     */
    fun updateControlsVisibility(tempVisible: Int) {
        val hidden = !forceHideControls && (controlsLocked || tempVisible == View.GONE)
        viewModel.barrageVisible.value = hidden
        itemBinding?.container?.visibility = if (!hidden) View.VISIBLE else View.GONE
        if (hidden) {
            hide(itemBinding?.playButton)
        } else {
            if (viewModel.forceHide && player?.isPlaying == false) {
                show(itemBinding?.playButton)
            }
            if (!forceHideControls && player?.isPlaying == true) {
                hideViewCountDown()
            }
        }


    }


    companion object {
        /**
         * 打开短剧播放器
         */
        @JvmStatic
        fun start(theaterId: Int) {
            // An id of 0 means nothing is opened.
            if (theaterId == 0) {
                return
            }
            // The id goes in as a string under the same "theater_id" key that the field's
            // @Autowired reads, and routerBy navigates to the built URL.
            val params = mutableMapOf("theater_id" to theaterId.toString())
            val routeURL = RouterJump.getRouteURL(
                "/home/simplePlayer",
                params
            )
            routerBy(routeURL)
        }
    }


}
