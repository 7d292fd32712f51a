/*
 * Shows one drama's episodes as full-screen pages in a vertically snapping RecyclerView and plays
 * the page in view through a single PlayerEngine, whose control overlay is inflated once and
 * shared by all pages. The view model loads the drama, and the theaterDetail observer turns its
 * episodes into videoList, picks the start episode, scrolls to it and calls changePageAndPlay.
 * Page swipes reach changePageAndPlay through PageChangeListenerImpl; it waits for the page's view
 * and then plays that item. checkAndSwitchSource runs on resume, reconnect, errors and every time
 * update, swapping in fresh URLs when the current one has expired and resuming at the same
 * position. updateControlsVisibility shows the controls and hides them again after a delay read
 * from remote config.
 */
package com.jz.jzdj.ui.activity.young

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ReportUtils
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ExpiryVideoBaseViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.ext.gson
import com.lib.common.ext.toast
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.init.ActivityStack
import common.Task
import app.init.TaskRunner
import app.config.ConfigCache as DynamicConfigs
import app.event.PlayerChangeEvent
import ext.setOnClickDebouncedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageChangeListener
import app.state.LoadingState
import app.misc.CoverPreloader
import app.loading.model.LoadStatusEntity
import status.initDefault as applyDefaultStyle
import status.showDefault as applyLoadingStyle
import status.setRetryListener
import util.Logger
import app.log2.ViewUtils
import app.player.VideoItem
import app.player.VideoPlayHelper
import java.net.URLDecoder

@Route(path = "/app/young/playVideo")
class YoungModeShortVideoActivity :
    BaseActivity<ShortVideoViewModel, ActivityYoungPlayVideoBinding>(R.layout.activity_young_play_video),
    ActivityStack.ActivityLifecycleListener {
    override fun showToolBar() = false

    override fun statusToNavLightMode() = false to null

    fun getPageName(): String = "page_young_drama_detail"

    override fun registerEventBus() = true

    /**
     * Sent as "entrance" in the page view report.
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType = 0

    @JvmField
    @Autowired(name = "from_type_id")
    var fromTypeId: String? = null

    /**
     * Episode number as in the episodes' num field, not a list index. On first load it selects the
     * matching episode; in onNewIntent for the same drama, theaterNum - 1 is used as a position in
     * theaters.
     */
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum = 0

    @JvmField
    @Autowired(name = "duration")
    var duration = 0

    /**
     * When true, the episode named by theaterNum wins even if it lies before the last watched one.
     */
    @JvmField
    @Autowired(name = "forceSwitch")
    var forceSwitch = false

    private var pendingIndex = 0

    private var loadJob: Job? = null
    /**
     * Latest lookup-and-play coroutine from changePageAndPlay; it is cancelled before each new
     * launch so only the newest page starts playing.
     */
    private var playJob: Job? = null

    // 是否手动滑动
    private var isTouching = false

    private var pageIndex = 0

    /**
     * Countdown that hides the controls; restarted on each visible update and cancelled on episode
     * switch, new drama and destroy.
     */
    var hideCountDownJob: Job? = null
    var adapter: VideoDetailAdapter? = null
    var videoDialog: NewVideoDialog? = null
    /**
     * Besides paging, it receives the finger-down state from dispatchTouchEvent.
     */
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    // 是否全屏
    var isFullScreen = false

    /**
     * Runs for 2 s after the last-episode toast; while it is active, further over-scrolls show no
     * toast.
     */
    var lastEpisodeJob: Job? = null

    private var speedDialog: SpeedPopup? = null

    // When the screen last came to the front; onPause reports the stay since then.
    private var enterTime = 0L

    /**
     * Control overlay inflated without a parent and given to playerEngine.initEngine; the seek
     * bar, layoutControl and layoutProgress used below belong to it.
     */
    var itemBinding: ItemVideoPlayBinding? = null

    private var currItemBinding: ViewDataBinding? = null

    /**
     * Set only after the page's view is found and playback starts, and cleared in onNewIntent;
     * checkAndSwitchSource does nothing while it is null.
     */
    var theaterDetail: TheaterDetailItemBean? = null

    // 当前播放的一集
    val currentItem: TheaterDetailItemBean? get() = theaterDetail

    // 为true时控制栏不自动隐藏
    private var keepControlsVisible = false

    /**
     * Whole drama from the view model; the episode dialog and scrollToTheater need it, so both do
     * nothing until it arrives.
     */
    var theaterDetailBean: TheaterDetailBean? = null

    /**
     * Copied to viewModel.theaterId before each load; onNewIntent compares the two to tell a new
     * drama from the same one.
     */
    @JvmField
    @Autowired(name = "theater_id")
    var theaterId = 0

    var playerEngine = PlayerEngine("page_young_drama_detail")

    /**
     * Page now playing; -1 means none, and changePageAndPlay acts only when its target differs
     * from this value.
     */
    var currentIndex = -1
    /**
     * One VideoItem per episode in the same order as theaters, so list positions, page positions
     * and episode indexes match; it is also set as the adapter's models.
     */
    val videoList = arrayListOf<VideoItem>()

    // 是否是初次进入
    private var isFirstInit = true
    /**
     * Bound into the control overlay; updateControlsVisibility writes its pauseVisible.
     */
    val clickHandler = LoadingState()

    @JvmField
    @Autowired(name = "show_id")
    var showId: String? = "-10000"

    /**
     * URL-encoded JSON object whose pairs are added to the page view report by parseExtStat.
     */
    @JvmField
    @Autowired(name = "ext_stat_json")
    var extStatJson: String = "{}"

    private val handler = Handler(Looper.getMainLooper())

    private val pageChangeListener = PageChangeListenerImpl()

    /**
     * Milliseconds without interaction before the controls hide.
     */
    private val enterImmersiveModeTime: Long

    /**
     * Fills the shared config cache from remote config key "dynamic_configs" on first use, with an
     * empty map as the default. The timeout is parsed as a Long: "5000" gives 5000 ms, while a
     * missing or non-numeric value gives 3000 ms.
     */
    init {
        var configs = DynamicConfigs.values
        if (configs == null) {
            configs = RemoteConfig.getValue(HashMap<String, String>(0), "dynamic_configs")
            DynamicConfigs.values = configs
        }
        val value = configs["enter_immersive_mode_time"] as String?
        enterImmersiveModeTime = (value ?: "").toLongOrDefault(3000L)
    }

    /**
     * Forwards the layout manager's page events to this activity; only the first-layout and
     * page-selected events drive playback, the others are only logged.
     */
    inner class PageChangeListenerImpl : PageChangeListener {
        override fun onInitComplete() {
            Logger.debug("onInitComplete", TAG)

            if (isFirstInit) {
                isFirstInit = false
                // Called with the default -1, so it plays currentIndex, or page 0 while nothing is
                // selected yet.
                changePageAndPlay()
            }
        }

        override fun onPageWillSelected(position: Int, dy: Int, touchRelease: Boolean) {
            Logger.debug(
                "onPageWillSelected position:$position,currentPositon:$currentIndex， dy=$dy, touchRelease=$touchRelease",
                "ShortVideoActivity2"
            )
        }

        override fun onPageSelected(position: Int, isNext: Boolean) {
            // Releases the adapter before the new page is played.
            adapter?.release()
            Logger.debug("onPageSelected position:$position,currentPositon:$currentIndex", "ShortVideoActivity2")
            changePageAndPlay(position)
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            Logger.debug("onPageRelease isNext$isNext position$position", TAG)
        }
    }

    companion object {
        // 开始播放的一集
        private const val START_INDEX = 0
    }

    /**
     * 等待当前位置的itemBinding出现，最多重试5次
     */
    private suspend fun getCurrBinding(position: Int): ViewDataBinding? {
        // Tries once, then up to 5 more times 200 ms apart, so it waits about 1 s at most for the
        // page's view to be laid out. It suspends, so it must run in a coroutine; a null result
        // makes changePageAndPlay stop without playing.
        currItemBinding = findViewBinding<ViewDataBinding>(position)
        var retryCount = 5
        while (retryCount > 0 && currItemBinding == null) {
            Logger.debug("curItemBinding null and retry,leftTime: $retryCount", TAG)
            retryCount--
            delay(200L)
            currItemBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currItemBinding == null) {
            Logger.debug("curItemBinding null and stop", "jumpIndex")
        }
        Logger.debug("curItemBinding find position good:$currItemBinding", TAG)
        return currItemBinding
    }

    /**
     * A negative position means "the current page", and a negative result is clamped to 0.
     * Example: currentIndex -1 and position -1 gives target 0, which differs, so page 0 plays.
     * Calling it again with the same target does nothing. A missing network only shows a toast and
     * does not stop the switch.
     */
    fun changePageAndPlay(position: Int = -1) {
        if (!NetworkMonitor.connected) {
            getString(R.string.network_error_toast).toast()
        }
        var targetPosition = if (position < 0) currentIndex else position
        if (targetPosition < 0) {
            targetPosition = 0
        }
        if (targetPosition != currentIndex) {
            // The old page is torn down first: the adapter is released, the hide countdown
            // stopped, the engine paused and all preloads and any earlier play job cancelled, so
            // none of them can act on the new page.
            currentIndex = targetPosition
            adapter?.release()
            hideCountDownJob?.cancel()
            viewModel.isSwitchingEpisode = true
            playerEngine.pausePlayback()
            TTVideoEngine.cancelAllPreloadTasks()
            CoverPreloader.clearPreloads()
            playJob?.cancel()
            playJob = lifecycleScope.launch(Dispatchers.Main) {
                // If the view never appears or the position is past the list, nothing plays, but
                // currentIndex has already moved, so a repeat call for the same position does not
                // retry.
                getCurrBinding(targetPosition) ?: return@launch
                val item = videoList.getOrNull(targetPosition) ?: return@launch
                theaterDetail = item.theaterItem
                playerEngine.playItem(item, true)
                playerEngine.play()
            }
        }
    }

    /**
     * Records whether a finger is down anywhere in the window and passes it to the layout manager
     * before any child sees the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
        }
        layoutManager?.isTouching = isTouching
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        binding.rlSelectChapterBtn.setOnClickDebouncedListener {
            //打开选集弹窗
            if (theaterDetailBean != null) {
                ReportUtils.report(
                    "page_drama_detail_click_episodes",
                    getPageName(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(theaterId, "theater_id")
                }
                showVideoDialog()
            }
        }
        binding.lifecycleOwner = this
        binding.vm = viewModel
        val startTime = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 设置为StopDownAbleViewPagerLayoutManager
        layoutManager = StopDownAbleViewPagerLayoutManager(this).apply {
            viewPagerListener = pageChangeListener
            overScrollCallback = {
                // 如果当前视频是最后一集
                if (currentIndex == videoList.size - 1) {
                    if (lastEpisodeJob == null || !lastEpisodeJob!!.isActive) {
                        "当前已是最后一集".toast()
                        this@YoungModeShortVideoActivity.lastEpisodeJob =
                            lifecycleScope.launch {
                                delay(2000L)
                            }
                    }
                }
            }
        }

        layoutManager?.stopOnDown = true
        binding.rvVideo.layoutManager = layoutManager
        // 设置可见的ViewHolder的数量
        binding.rvVideo.setItemViewCacheSize(1)
        binding.rvVideo.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
            setMaxRecycledViews(R.layout.holder_young_mode_play, 1)
        })
        adapter = VideoDetailAdapter(this@YoungModeShortVideoActivity, viewModel).apply {
            // A tap on the video toggles between pause and play.
            onVideoClick = {
                if (playerEngine.isPlaying) {
                    playerEngine.pausePlayback()
                } else {
                    playerEngine.play()
                }
            }
            onEpisodeClick = {
                if (theaterDetailBean != null) {
                    showVideoDialog()
                }
            }
            onBackClick = {
                onBackPressed()
            }
            // An expired source reported by the adapter runs a forced check, which also rechecks
            // expiry in the view model.
            onSourceExpired = {
                checkAndSwitchSource()
            }
        }
        binding.rvVideo.setAdapter(adapter)
        itemBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(this),
            R.layout.item_video_play,
            null,
            false
        )

        // itemBinding is inflated just above, so the non-null assertion on the next line holds;
        // the engine must be set up before its engine is handed to initSpeedRate.
        itemBinding?.setVariable(21, clickHandler)
        itemBinding?.lifecycleOwner = this
        itemBinding?.layoutControl?.visibility = View.VISIBLE
        playerEngine.initEngine(itemBinding!!, null)
        viewModel.initSpeedRate(playerEngine.engine)
        // Each time update runs the non-forced check, so a URL that expires mid-play is swapped
        // without asking the view model to recheck expiry.
        playerEngine.onTimeUpdate = { _, _, _ -> checkAndSwitchSource(false) }
        // Loading, playing and paused all show the controls and restart the hide countdown.
        playerEngine.onLoading = { _, _, _ -> updateControlsVisibility(View.VISIBLE) }
        playerEngine.onPlaying = { _, _, _ -> updateControlsVisibility(View.VISIBLE) }
        playerEngine.onPaused = { _, _, _, _, _ -> updateControlsVisibility(View.VISIBLE) }
        playerEngine.onBufferingStart = { }
        playerEngine.onBufferingEnd = { }
        playerEngine.onError = { _, _, _ -> checkAndSwitchSource() }
        // At the end of an episode it scrolls to the next page, which fires onPageSelected and
        // plays it; the last episode just stops.
        playerEngine.onCompletion = { _, _ ->
            if (currentIndex < videoList.size - 1) {
                binding.rvVideo.smoothScrollToPosition(currentIndex + 1)
            }
        }
        itemBinding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // While the thumb is dragged the controls are pinned, so the countdown cannot hide
            // them; on release the engine seeks to the bar's progress.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                keepControlsVisible = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                keepControlsVisible = false
                seekBar?.let { playerEngine.seekTo(it.progress) }
            }
        })
        binding.ivBack.setOnClickDebouncedListener {
            onBackPressed()
        }
        // The id must be set before the detail request, because the request uses the view model's
        // theaterId.
        viewModel.theaterId = theaterId
        viewModel.theaterParentDetail(true)
        val contentView = findViewById<ViewGroup>(android.R.id.content)

        viewModel.k()
        // The speed button and the adapter's speed callback both build a new popup with the
        // current rate and pass the chosen rate to changeSpeed; speedDialog keeps the latest one
        // so it can be dismissed.
        binding.ivSpeed.setOnClickDebouncedListener {
            speedDialog = SpeedPopup(this, viewModel.requireSpeedRate()) {
                viewModel.changeSpeed(playerEngine.engine, it, contentView)
            }.apply { showAtLocation(contentView, Gravity.BOTTOM, 0, 0) }
        }
        viewModel.showScrollOrSpeedGuideIfNeeded(contentView)
        adapter?.onSpeedClick = {
            speedDialog = SpeedPopup(this, viewModel.requireSpeedRate()) {
                viewModel.changeSpeed(playerEngine.engine, it, contentView)
            }.apply { showAtLocation(contentView, Gravity.BOTTOM, 0, 0) }
        }
        adapter?.onSpeedDismiss = {
            speedDialog?.dismiss()
        }
        binding.statusView.applyDefaultStyle()
        binding.statusView.applyLoadingStyle()
        // Retry shows the loading state and asks for the drama again.
        binding.statusView.setRetryListener {
            binding.statusView.showLoading()
            viewModel.theaterParentDetail(true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // When hasPlayUrls turns true, the current source is checked without forcing an expiry
        // recheck.
        viewModel.hasPlayUrls.observe(this) { expired ->
            if (expired == true) {
                checkAndSwitchSource(false)
            }
        }
        // Each connectivity change starts a coroutine that waits until the page is resumed; only a
        // change to connected runs the forced check.
        NetworkMonitor.connectedFlow.onEach { available ->
            lifecycleScope.launchWhenResumed {
                if (available) {
                    checkAndSwitchSource()
                }
            }
        }.launchIn(lifecycleScope)

        // Registers for background and foreground callbacks; onDestroy removes this listener
        // again.
        ActivityStack.addListener(this)
        viewModel.theaterDetail.observe(this) {
            theaterDetailBean = it
            // The rest of the join (the other version's FragmentUpdateObserver kind 2, in this page's
            // names): the episodes become the page list and the start episode plays.
            if (it.theaters.isEmpty()) {
                "剧列表异常".toast()
                return@observe
            }
            adapter?.theaterDetail = it
            videoList.clear()
            it.theaters.forEach { bean ->
                val source = VideoPlayHelper.createDirectSource(
                    bean.parent_id, bean.id, bean.son_video_url ?: "", bean.num, bean.video_expiry_time ?: 0L
                )
                videoList.add(VideoItem(source, bean.vframe0_image_url, 4).apply { theaterItem = bean })
            }
            adapter?.models = videoList
            // Strategy sources are set here only while resumed; otherwise onResume sets them.
            if (isResume) {
                playerEngine.setStrategySources(videoList, false)
            }
            // The last watched episode (the next one once it was watched to the end, the first after
            // the last), unless the route names an episode at or after it.
            val watched = it.theaters.indexOfFirst { t -> t.id == it.latest_watch_theater_id }
            var index = when {
                watched < 0 -> START_INDEX
                it.latest_watch_is_complete != 1 -> watched
                watched + 1 < it.theaters.size -> watched + 1
                else -> START_INDEX
            }
            // Example with index 4: theaterNum 7 found at 6 gives 6; theaterNum 2 found at 1 keeps
            // 4 unless forceSwitch. With forceSwitch, a number that is not found gives -1, which
            // the next line turns into 0.
            if (theaterNum > 0) {
                val local = videoList.indexOfFirst { v -> v.theaterItem?.num == theaterNum }
                if (forceSwitch || local >= index) index = local
            }
            if (index < 0) index = START_INDEX
            // The list scrolls first, so the page's view exists by the time changePageAndPlay
            // looks for it.
            binding.rvVideo.scrollToPosition(index)
            changePageAndPlay(index)
        }
    }

    /**
     * 检查并且进行游离源的替换
     */
    fun checkAndSwitchSource(force: Boolean = true, progress: Int? = null) {
        // The guards run in order: a task dialog on screen, the page not resumed, no current
        // episode or an engine that is not ready each end the check.
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (!isResume) {
            return
        }
        if (theaterDetail == null) return
        if (!playerEngine.ready) return
        if (force) {
            viewModel.checkExpiry(false)
        }
        // 获取当前的视频源的过期时间
        val strategySource = playerEngine.strategySource
        // The source tag holds its expiry time, compared with server time. Example: expiry 1000
        // and server time 1200 give -200, so the source is expired. An expiry of 0 never counts as
        // expired; a null source always goes to replacement.
        val expire = VideoPlayHelper.getSourceTag(strategySource)
        // 当前时间和过期时间的差值
        val deltaTime = expire - ServerTimePresent.getServerTime()
        val videoData = videoList
        if ((expire > 0L) && deltaTime <= 0 || strategySource == null) {
            // 游离源
            if (viewModel.replacePlayUrls(videoData) && isResume) {
                playerEngine.setStrategySources(videoList, false)
            }
            // The current item is restarted only if it is still the episode in theaterDetail, has
            // a positive Long tag and is not expired. It resumes at the given progress or, when
            // none is given, at the engine's position.
            val curItem = videoList.getOrNull(currentIndex)
            if (curItem != null && curItem.theaterItem?.id == theaterDetail?.id) {
                val vid = curItem.source?.tag() as? Long ?: 0L
                if (vid > 0L && !curItem.isExpired()) {
                    val realProgress = progress ?: playerEngine.getPlaybackPosition()
                    VideoPlayHelper.logMessage("替换未过期的源,进度为：${realProgress}")
                    playerEngine.playItem(curItem, false)
                    playerEngine.seekTo(realProgress)
                    playerEngine.play()
                }
            }
        } else {
            // A valid source just resumes play, so this check is also how playback restarts after
            // onResume.
            playerEngine.play()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        //页面展示
        ReportUtils.report("page_drama_detail_view", getPageName(), ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(getPageName(), "page")
            putValue(theaterId, "theater_id")
            putValue(fromType, "entrance")
            val map = parseExtStat()
            for (key in map.keys) {
                putValue("${map[key]}", key)
            }
        }
    }

    override fun onDestroy() {
        // Countdown, adapter, listener and preloads are cleared and the engine released before
        // super.onDestroy.
        hideCountDownJob?.cancel()
        adapter?.release()
        ActivityStack.listeners.remove(this)
        CoverPreloader.clearPreloads()
        // another version's line: SpeedController here keeps no listener to clear
        playerEngine.release()
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    override fun onBackPressed() {
        ReportUtils.report("page_drama_detail_click_close", getPageName(), ActionType.EVENT_TYPE_CLICK) {
            putValue(theaterId, "theater_id")
        }
        // Clears the flag that onActivityBackground sets, so leaving with back does not leave the
        // last-play check pending.
        SPUtils.put("last_play_check_key", false, false)
        super.onBackPressed()
    }

    fun updateControlsVisibility(visibility: Int) {
        // Controls hide when they are not pinned and either the screen is full or GONE is asked
        // for. Example: VISIBLE outside full screen shows them and starts the countdown;
        // enterImmersiveModeTime ms later this runs with GONE and hides them.
        val hideControls = !keepControlsVisible && (isFullScreen || visibility == View.GONE)
        viewModel.isControlHidden.value = hideControls
        viewModel.isControlShow.value = !hideControls
        // The pause marker shows only outside full screen and when GONE is asked for, whether or
        // not the controls are pinned.
        clickHandler.pauseVisible.value = !isFullScreen && visibility == View.GONE
        itemBinding?.layoutControl?.visibility = if (!hideControls) View.VISIBLE else View.GONE
        if (hideControls) {
            speedDialog?.dismiss()
            ViewUtils.hide(itemBinding?.layoutProgress)
        } else {
            if (viewModel.showBottomProgress.value == true && !playerEngine.isStopped) {
                ViewUtils.show(itemBinding?.layoutProgress)
            }
            // No countdown starts while the controls are pinned or the engine is stopped, so they
            // then stay up.
            if (!keepControlsVisible && !playerEngine.isStopped) {
                hideCountDownJob?.cancel()
                // 一段时间无操作后隐藏控制栏
                hideCountDownJob = lifecycleScope.launch {
                    delay(enterImmersiveModeTime)
                    updateControlsVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * 显示选集列表弹窗
     */
    private fun showVideoDialog() {
        // Built once per drama from the current theaterDetailBean, which callers check first;
        // onNewIntent clears it for a new drama. The listener is set again on every show.
        if (videoDialog == null) {
            videoDialog = NewVideoDialog(this, theaterDetailBean!!)
        }
        videoDialog?.listener = VideoDialogListener(this)
        if (!isFinishing && !isDestroyed) {
            videoDialog?.show()
        }
    }

    override fun onPause() {
        Logger.info("onPause", "VideoActivity")
        super.onPause()
        // Reports the stay since the last onResume. Example: resumed at 10000 ms and paused at
        // 25000 ms reports 15000.
        viewModel.reportStayDuration(System.currentTimeMillis() - enterTime)
        viewModel.shareIcon.value = R.mipmap.icon_share
        stopPlayerIfPlaying()
        playerEngine.setPaused(true)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the drama detail request are shown, as a toast.
        if (loadStatus.requestCode == "v2/theater_parent/detail") {
            loadStatus.errorMessage.toast()
        }
    }

    override fun onResume() {
        super.onResume()
        enterTime = System.currentTimeMillis()
        UserConfig.fetchUserConfigIfStale()

        // Strategy sources are set again when the engine has none active but episodes are loaded.
        if (!playerEngine.isStrategyActive() && videoList.size > 0) {
            playerEngine.setStrategySources(videoList, true)
        }
        // Stops early when called before initView has attached the layout manager.
        if (binding.rvVideo.layoutManager == null) return
        theaterDetail?.let {
            // Updates the play notification with the drama id, the current episode number, cover
            // and title.
            PlayerNotificationManager.updateState(
                theaterDetailBean?.id,
                it.num,
                theaterDetailBean?.cover_url,
                theaterDetailBean?.title)
        }
        checkAndSwitchSource()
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

    /**
     * 处于后台
     */
    override fun onActivityBackground(activity: Activity, duration: Long) {
        // Stores when the app went to the background and raises the flag that onBackPressed
        // clears.
        SPUtils.put("last_play_background_key", System.currentTimeMillis(), false)
        SPUtils.put("last_play_check_key", true, false)
    }

    override fun onActivityForeground(activity: Activity) {
        LastPlayHelper.checkLastPlay()
    }

    /**
     * Intents without extras are ignored. Resetting theaterDetail and currentIndex makes the next
     * changePageAndPlay play even if the index is unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        if (bundle == null) {
            return
        }
        setIntent(intent)
        handleIntent()
        theaterDetail = null
        currentIndex = -1
        // 当切换剧的时候，需要进行相关的重置
        if (viewModel.theaterId != theaterId) {
            playerEngine.release()
            viewModel.initSpeedRate(playerEngine.engine)
            viewModel.episodeItems.value = emptyList()
            val startTime = System.currentTimeMillis()
            currentIndex = -1
            videoList.clear()
            val expiryViewModel: ExpiryVideoBaseViewModel = viewModel
            expiryViewModel.job?.cancel()
            expiryViewModel.playUrls.clear()
            expiryViewModel.hasPlayUrls.value = false
            lastEpisodeJob?.cancel()
            adapter?.models = videoList
            videoDialog = null
            hideCountDownJob?.cancel()
            adapter?.release()
            viewModel.theaterId = theaterId
            viewModel.theaterParentDetail(true)
        } else {
            stopPlayerIfPlaying()
            // 当且仅当相同剧集，跳转到对应的一集
            scrollToTheater(theaterNum - 1)
        }
    }

    /**
     * The position indexes theaters and returns early when there is no drama or it is out of
     * range. The jump happens in the runner's onSuccess: the episode is matched by id in
     * videoList, defaulting to START_INDEX, and skipped if already current. From onNewIntent,
     * currentIndex was just reset to -1, so the jump goes ahead.
     */
    fun scrollToTheater(position: Int) {
        val theaterDetailBean = theaterDetailBean ?: return
        val item = theaterDetailBean.theaters.getOrNull(position) ?: return
        val task = TaskRunner()

        task.tasks.add(SourceTask(theaterDetailBean, item))

        task.start(
            0,
            object : TaskRunner.Callback {
                override fun onSuccess() {
                    videoList.indexOfFirst { it.theaterItem?.id == item.id }
                        .let { pos -> if (pos >= 0) pos else START_INDEX }
                        .let { i ->
                            if (currentIndex == i) {
                                return
                            }
                            binding.rvVideo.scrollToPosition(i)
                            changePageAndPlay(i)
                        }
                }
            }
        )
    }

    /**
     * Another player's change event pauses this one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        stopPlayerIfPlaying()
    }

    /**
     * Returns null until the layout manager has laid out a view at that position; the binding type
     * is not checked against T.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position)
        return view?.let {
            return DataBindingUtil.bind<T>(view).also { binding ->
                Logger.debug("findViewBinding bind?:$binding", "findViewBinding")
            }
        }
    }

    /**
     * 解析扩展状态
     */
    fun parseExtStat(): HashMap<String, String> {
        return try {
            val decode = URLDecoder.decode(extStatJson, "UTF-8")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson(decode, type)
        } catch (e: Exception) {
            e.printStackTrace()
            hashMapOf()
        }
    }

    /**
     * 如果正在播放，则暂停播放
     */
    fun stopPlayerIfPlaying() {
        if (playerEngine.isPlaying) {
            playerEngine.pausePlayback()
        }
    }

    class SourceTask(bean: TheaterDetailBean, item: TheaterDetailItemBean) : Task {
        override fun execute(chain: TaskRunner.Chain) {
            chain.proceed()
        }
    }
}
