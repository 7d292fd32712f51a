/*
 * Runs a full-screen, page-by-page feed of hot short videos in which one shared player view is
 * moved into whichever page is selected. Loaded data is turned into VideoItem objects by
 * buildVideoItems, stored in videoItems by updateList and shown by the adapter. Page selection
 * from ViewPagerLayoutManager calls changePageAndPlay, which pauses, waits for the page's binding,
 * re-parents the player, rebuilds the danmaku player and plays. tryPlayCurrent decides whether to
 * resume and swaps in fresh sources once the current URL has expired. isResumed, currentPosition
 * and currentVideo are shared by these paths, and EventBus handlers patch the beans in videoItems
 * when follow, like or progress change elsewhere.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import config.GlobalConfig
import com.lib.base_module.User
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.init.ActivityStack
import screen.ScreenUtils
import app.listener.EnabledCheck
import ext.onSingleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean
import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.view.HotTopSpaceItemDecoration
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.jz.jzdj.ui.widget.VirtualTagController
import com.ss.ttvideoengine.TTVideoEngine
import controls.PlayerControlsAnimator
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import app.fragment.callback.HotVideoSeekBarListener
import app.fragment.callback.HotVideoSlideAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageChangeListener
import app.log.PageSourceTracker
import app.state.LoadingState
import app.misc.CoverPreloader
import app.observers.StatusBarModeProvider
import status.applyStatusConfig
import status.initDefaultStatus
import status.setRetryListener
import app.log2.RecyclerViewSnapListener
import utils.dpToPxInt
import utils.getAppContext
import utils.getTopActivity
import utils.logDebug
import utils.logVerbose
import app.log2.setDirectionPreferenceTouchListener
import utils.visible
import app.player.VideoItem
import app.player.VideoPlayHelper
import kotlin.math.max

/**
 * isEnabled always reports true, and the status bar is always dark for this page.
 */
class HotVideoListFragment : BaseFragment<HotVideoListViewModel,FragmentHomeVideoHotBinding>(R.layout.fragment_home_video_hot),EnabledCheck,StatusBarModeProvider {

    /**
     * The one player layout, inflated in initView; changePageAndPlay moves its root between pages,
     * so it sits in at most one page's container at a time.
     */
    var playBinding: ItemVideoPlayBinding? = null

    /**
     * Recreates the shared danmaku player in bindBarrageView and hands back the serial kept in
     * barrageState.
     */
    val barrageController= BarragePlayController()

    /**
     * Set in onResume and cleared in onPause; tryPlayCurrent, changePageAndPlay and updateList
     * only start playback or set strategy sources while it is true.
     */
    private var isResumed=false

    /**
     * While true, onTimeUpdate leaves the seek bar alone so the engine's position does not
     * overwrite a drag in progress.
     */
    var isSeeking=false
    /** True while the header is slid in over the list (set when the slide animation ends). */
    var isHeaderShown = false
    var lazyLoadEnabled=false

    private var isFirstShow=true

    /**
     * Becomes true on pull-to-refresh or event 1135; from then on showLoadingUi and showErrorUi
     * leave the status view as it is, so a reload does not cover the list.
     */
    var hasLoadedData=false

    val keepAlive: Boolean=true

    override val isStatusBarDark: Boolean = true

    override val isFindBookPage: Boolean=true



    var adapter: VideoHotListAdapter? = null

    private val playerViewState = LoadingState()

    /**
     * Single engine for the page, labelled with the same key getLabel returns; released in
     * onDestroy.
     */
    var playerEngine= PlayerEngine("page_rank")
    /**
     * Coroutine of the latest changePageAndPlay; cancelled when another page is chosen so a slow
     * binding lookup cannot play a stale page.
     */
    private var pageJob: Job?=null
    /**
     * Playable items in list order; the adapter's models are set to this same list, so indexes
     * here match adapter positions.
     */
    val videoItems=ArrayList<VideoItem>()
    /**
     * -1 means no page is chosen yet, so a following changePageAndPlay(0) is not skipped as a
     * repeat.
     */
    var currentPosition=-1
    /**
     * Serial of the danmaku player this page created last; compared in onDestroy.
     */
    private var barrageState=0

    var currentVideo: RecommendVideoBean?=null
    var currentItemBinding: ViewDataBinding?=null


    /**
     * Lazy because viewLifecycleOwner exists only once the view has been created.
     */
    private val tagController: VirtualTagController by lazy { VirtualTagController(viewLifecycleOwner, false) }
    /**
     * Holds the delayed resume posted by tryPlayCurrent; stopPlayback removes all its callbacks,
     * so that resume cannot fire after a pause.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var layoutManager: ViewPagerLayoutManager?=null
    /**
     * Makes onInitComplete play page 0 once; each reload sets it back to true.
     */
    private var needsInitialPlay=true
    var retryJob: Job?=null
    /**
     * Last progress update from event 1134; when its parent_id matches the current video,
     * tryPlayCurrent resumes after 500 ms instead of at once.
     */
    private var pendingProgressBean: TheaterDetailUpdateProgressBean?=null
    var pendingPosition=0
    /**
     * One-shot flag, cleared in onResume the first time it is seen.
     */
    var showMarketPrompt=false
    var selectedVideo: RecommendVideoBean? = null

    override fun getLabel(): String {
       return "page_rank"
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Each item whose parent_id matches gets its collect flag set and its count moved by one: a
     * count of 3 becomes 4 on follow and 2 on unfollow, and a null count counts as 0 on follow and
     * 1 on unfollow, giving 1 or 0. Events with position 5 toggle the bean's followVO; others
     * resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Log.d("handleFollowChangeEvent", "FollowChangeEvent target id:${event.vId}")

        videoItems.forEachIndexed { _, item ->
            if (item.bean?.parent_id == event.vId) {
                item.bean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.bean?.collect_number = (item.bean?.collect_number ?: 0) + 1
                } else {
                    item.bean?.collect_number = (item.bean?.collect_number ?: 1) - 1
                }
                if (event.position == 5) item.bean?.followVO?.toggle() else item.bean?.syncBindingFollowInfo()
            }
        }

    }

    /**
     * Same pattern as for follows, but only events whose num is 1 are applied; toggleLike here
     * posts an event built with 1 and position 5, so it passes and takes the likeVO toggle branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        Log.d("handleLikeChangeEvent", "handleLikeChangeEvent target id:${event.vId}")

        videoItems.forEachIndexed { _, item ->
            if (item.bean?.parent_id == event.vId && event.num==1) {
                item.bean?.is_like = event.isLike
                if (event.isLike) {
                    item.bean?.like_num = (item.bean?.like_num ?: 0) + 1
                } else {
                    item.bean?.like_num = (item.bean?.like_num ?: 1) - 1
                }
                if (event.position == 5) item.bean?.likeVO?.toggle() else item.bean?.syncBindingLikeInfo()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // 暂停播放器
        stopPlayback()
    }

    override fun registerEventBus(): Boolean {
       return true
    }

    /**
     * Starts the first load; the list arrives through recommendLiveData in initObserver.
     */
    override fun initData() {
        viewModel.theaterHot()
    }

    override fun initObserver() {
        super.initObserver()
        // Any VIP status change rebinds every item.
        User.isVip.observe(this) { adapter?.notifyDataSetChanged() }
        viewModel.dispatchLiveData.observe(this) { stopPlayback() }
        // Every load-state change retries playback; tryPlayCurrent returns early unless the page
        // is resumed and the engine is idle or paused.
        viewModel.loadState.observe(viewLifecycleOwner) { tryPlayCurrent() }
        viewModel.recommendLiveData.observe(this) { bean ->
            // The list came: the loading page gives way to it.
            binding.statusView.showSuccess()
            // ArrayList(bean.list) copies the response list before the items are built, then
            // updateList replaces the feed contents.
            lifecycleScope.launch {
                updateList(buildVideoItems(ArrayList(bean.list)))
            }
        }
        // Reloads danmaku for currentPosition; out-of-range positions such as -1 load nothing.
        viewModel.barrageChanged.observe(viewLifecycleOwner) { loadBarrage(currentPosition) }
        viewModel.behaviorTaskResult.observe(viewLifecycleOwner) { data -> handleBehaviorTask(this, data) }
    }

    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // 保持屏幕常亮
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        layoutManager = ViewPagerLayoutManager(activity).apply {
            pageListener = pageChangeListener
        }
        binding.hotVideoRV.layoutManager = layoutManager
        val snapHelper = RecyclerViewSnapListener()
        binding.hotVideoRV.addOnAttachStateChangeListener(snapHelper)
        //1.inflate
        val wd = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(requireContext()),
            R.layout.item_video_play, null, false) as ItemVideoPlayBinding
        // Inflated with no parent; changePageAndPlay later adds its root to the chosen page's
        // container.
        playBinding=wd
        //2.viewModel
        wd.setVariable(21, playerViewState)
        //3.lifeOwner
        wd.lifecycleOwner = viewLifecycleOwner
        // Starts true, the value topBtnEvents(false) would set.
        viewModel.toggleState.value = true
        wd.bgTran.visible()
        // Controls start hidden and are shown again on pause or when playback completes.
        setPlayerControlsVisible(false)
        playerEngine.initEngine(wd,null)
        // The engine position is truncated with toInt before it becomes seek-bar progress.
        playerEngine.onTimeUpdate= { _, _, position ->
            if (!isSeeking) wd.seekBar.progress = position.toInt()
        }

        // Buffering pauses the shared danmaku player.
        playerEngine.onLoading = { _, _, _ ->
            BarragePlayController.danmakuPlayer?.pause()
        }


        // Each time playback starts, the notification shows the current video's parent_id, num,
        // cover_url and title.
        playerEngine.onPlaying = { _, _, _ ->
            currentVideo?.let { vo ->
                PlayerNotificationManager.updateState(vo.parent_id, vo.num, vo.cover_url, vo.title)
            }
        }

        playerEngine.onStopOrPause={ _, _, playbackState, _, _ ->
            // A stop (state 0) counts as active; a pause (state 2) does not.
            val isActive = playbackState == 0
            if (isActive) {
                stopPlayback()
            } else {
                setPlayerControlsVisible(true)
            }
        }

        // On an engine error the bgTran layer is shown over the player again.
        playerEngine.onError= { _, _, _ ->
            wd.bgTran.visible()
        }

        playerEngine.onCompletion= { _, _ ->
            setPlayerControlsVisible(true)
        }
        //进度条事件
        wd.seekBar.setOnSeekBarChangeListener(HotVideoSeekBarListener(wd, this))
        // The adapter shares this fragment's view model and view lifecycle; follow, like and share
        // clicks go to the view model or to onTheaterLike.
        val mAdapter = VideoHotListAdapter(viewLifecycleOwner,viewModel).apply {
            // 全部剧集侧边栏
            lookAllListener = { vo ->
                selectedVideo=vo
            }

            // 追剧（关注）按钮
            followListener = { vo ->
                // A theater not yet followed (is_collect other than 1) is followed, else unfollowed.
                if (vo != null) viewModel.submitFollow(vo.parent_id, 5, if (vo.is_collect != 1) "1" else "0")
            }

            // 列表分集项点击
            itemClickListener = { v1, _ ->
                selectedVideo=v1
            }

            // 点赞按钮
            praiseListener = { vo ->
                onTheaterLike(vo)
            }

            // 分享按钮
            shareListener = { vo, _ ->
                viewModel.shareContent(vo)
            }

            // 发送弹幕按钮
            danmuListener = { video ->
                if (video != null && !BarragePlayController.barrageInputShowing) {
                    // Opening the barrage input pauses the virtual-tag countdown; the next
                    // tryPlayCurrent starts it again.
                    tagController.pauseCountdown()
                }
            }
        }
        adapter=mAdapter
        // With a cache size of 0, views scrolled off screen are not kept in the view cache.
        binding.hotVideoRV.setItemViewCacheSize(0)
        binding.hotVideoRV.adapter = adapter

        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        // Header inset is 12 dp plus the status bar, e.g. at density 3 with a 75 px status bar: 36
        // + 75 = 111 px.
        binding.refreshLayout.setHeaderInsetStartPx(12.dpToPxInt() + statusBarHeight)

        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(f: Float, withPull: Boolean) {
                val parent = parentFragment
                // Drag fractions from 0 to 0.3 are scaled by about 3.33 into 0..1, so 0.15 gives
                // 0.5; anything above 0.3, and any negative fraction, falls to the else branch and
                // passes 1. Only a FindFragment parent receives the offset.
                when (f) {
                    in 0f..0.3f -> {
                        (parent as? FindFragment)?.applyScrollOffset(f * 3.3333333f, withPull)
                    }
                    else -> {
                        (parent as? FindFragment)?.applyScrollOffset(1f, withPull)
                    }
                }
            }
        })
        val statusView = binding.statusView
        statusView.initDefaultStatus()
        statusView.mStatusConfig.progressColor = ContextCompat.getColor(getAppContext(), R.color.c_00cc66)
        statusView.applyStatusConfig()
        // Retry repeats the same load as initData.
        statusView.setRetryListener { viewModel.theaterHot() }

        binding.hotLookTop.onSingleClick {
            //回到顶部
            binding.hotVideoRV.scrollToPosition(0)
            // If page 0 is already current, changePageAndPlay returns at once and the video is not
            // restarted.
            changePageAndPlay(0)
        }
        // Both the all-rank and more buttons send this one click report.
        val clickAllRankListBtn = { _: View ->
            EventTracker.report("page_rank_click_lookAllRank", "page_rank", ActionType.EVENT_TYPE_CLICK) {
                putValue("page_rank", "page")
            }
        }
        binding.hotAll.onSingleClick(clickAllRankListBtn)
        binding.hotMore.onSingleClick(clickAllRankListBtn)

        binding.hotListTop.linear(1, false)
        binding.hotListTop.setup { }
        binding.hotListTop.addItemDecoration(HotTopSpaceItemDecoration())
        binding.hotVideoRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // 不拦截事件
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.hotVideoRV.setDirectionPreferenceTouchListener({ }, { })

    }

    override fun onDestroy() {
        playerEngine.release()
        // Only when BarragePlayController.playerSerial still equals the serial this page got from
        // recreatePlayer is the global danmaku player paused, released and cleared; if a later
        // recreatePlayer call has changed it, that player is left running.
        if(barrageState == BarragePlayController.playerSerial){
            BarragePlayController.danmakuPlayer?.pause()
            BarragePlayController.danmakuPlayer?.release()
            BarragePlayController.danmakuPlayer=null
        }
        super.onDestroy()
    }



    /**
     * 换页并播放
     */
    private val pageChangeListener= object : PageChangeListener{
        override fun onPageRelease(position: Int, isNext: Boolean) {
            "onPageRelease isNext$isNext position$position".logDebug(TAG)
        }

        override fun onInitComplete() {
            "onInitComplete".logDebug(TAG)
            if (needsInitialPlay) {
                needsInitialPlay = false
                changePageAndPlay(0)
            }
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            // The seek bar is enabled again for the newly selected page.
            playBinding?.seekBar?.isEnabled = true
            "onPageSelected position${position} isBottom$isBottom".logDebug(TAG)
            changePageAndPlay(position)
        }
    }

    /**
     * Reselecting currentPosition returns at once. Otherwise the current video pauses, every
     * engine preload task and cover preload is dropped, and a new coroutine, replacing any earlier
     * one, waits for the page binding, moves the shared player into it, rebuilds the danmaku
     * player, plays the item and loads its barrage. If the item or the binding is not found, the
     * coroutine ends with playback paused.
     */
    private fun changePageAndPlay(position: Int) {
        // A negative position such as -1 reads item 0 and looks up page 0.
        val safePosition = max(position, 0)
        if (position == currentPosition) return
        currentPosition = position

        playerEngine.pausePlayback()
        TTVideoEngine.cancelAllPreloadTasks()
        CoverPreloader.clearPreloads()

        pageJob?.cancel()
        pageJob = lifecycleScope.launch(Dispatchers.Main) {
            val item = videoItems.getOrNull(safePosition) ?: return@launch
            currentVideo = item.bean
            // Waits up to about one second for the page to be laid out.
            val page = getCurrBinding<ViewDataBinding>(safePosition) ?: return@launch
            // The shared player view moves into the selected page, as the recommend feed does.
            val player = playBinding?.root
            if (page is ItemFindHotVideosV2Binding && player != null) {
                (player.parent as? ViewGroup)?.removeView(player)
                page.clContainer.addView(player)
            }
            // The danmaku player is rebuilt before playback starts, so comments are bound to the
            // player view that now sits in this page.
            bindBarrageView()
            playerEngine.playItem(item, true)
            // As the recommend feed plays a selected page: at once while the page is on screen.
            if (isResumed) playerEngine.resume()
            loadBarrage(safePosition)
        }
    }

    /** The play binding of the page at [position], or null while that page is not laid out. */
    fun getCurrentBinding(position: Int): ItemVideoPlayBinding? = findViewBinding(position)

    /**
     * Returns null while the layout manager has no view at that position; otherwise
     * DataBindingUtil.bind gives the binding for that item view.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position) ?: return null
        val binding = DataBindingUtil.bind<T>(view)
        "findViewBinding bind?:$binding".logDebug("findViewBinding")
        return binding
    }

    /**
     * 等待列表项绑定完成，最多重试 5 次
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        // One immediate try plus up to five more, 200 ms apart, so the wait is at most about 1000
        // ms. The result is also stored in currentItemBinding, and if it is not of type T the safe
        // cast gives null.
        currentItemBinding = findViewBinding<T>(position)
        var retry = 5
        while (retry > 0 && currentItemBinding == null) {
            "curItemBinding null and retry,leftTime: $retry".logDebug(TAG)
            retry--
            delay(200L)
            currentItemBinding = findViewBinding<T>(position)
        }
        if (currentItemBinding == null) {
            "curItemBinding null and stop".logDebug("jumpIndex")
        }
        "curItemBinding find position good:${currentItemBinding}".logDebug(TAG)
        return currentItemBinding as? T
    }


    /**
     * Does nothing until playBinding exists. The old danmaku player is stopped and cleared before
     * a new one is created, so comments from the previous page are not carried over; the new
     * serial is kept for onDestroy.
     */
    private fun bindBarrageView() {
        val binding1 = playBinding ?: return
        viewModel.consumePendingText()
        BarragePlayController.danmakuPlayer?.stop()
        BarragePlayController.danmakuPlayer?.clearAll()
        barrageState = barrageController.recreatePlayer()
        BarragePlayController.danmakuPlayer?.bindView(binding1.barrageView)
    }

    fun loadBarrage(position: Int){
        val bean = videoItems.getOrNull(position)?.bean ?: return
        val theaterId = bean.theater_id
        // The barrage request runs in the fragment's lifecycle scope, so it ends when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModel.loadBarrage(theaterId)
        }
    }

    fun tryPlayCurrent(initStrategy: Boolean = true, newStopTime: Int? = null) {
        // The tag countdown is started before any check, so it runs even when playback is then
        // held back.
        tagController.setTagView(playBinding?.virtualTagText)
        tagController.startCountdown()

        // Playback waits while the today-task dialog is shown, while barrage input is open and
        // while the page is not resumed.
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.barrageInputShowing) return
        if(!isResumed) return
        if (playerEngine.isIdleOrPaused && currentVideo!=null) {

            if (initStrategy) {
                (viewModel as ExpiryVideoRecommendViewModel).refreshIfExpired(false)
            }

            // The view model must also be an ExpiryVideoRecommendViewModel for the cast above to
            // succeed.
            val m3u8Url = playerEngine.strategySource
            val urlExpiryTime = VideoPlayHelper.getSourceTag(m3u8Url)
            // Remaining lifetime of the current URL; e.g. an expiry of 1000 at server time 1200
            // gives -200, so the source is replaced. An expiry tag of 0 means none is known, and
            // then only a null URL triggers replacement.
            val remaining = urlExpiryTime - ServerTimePresent.getServerTime()

            if ((urlExpiryTime > 0L && remaining <= 0L) || m3u8Url == null) {
                // When replacePlayList reports a change and the page is still resumed, the
                // engine's strategy sources are reset from videoItems.
                if (viewModel.replacePlayList(videoItems) && isResumed) {
                    playerEngine.setStrategySources(videoItems, false)
                }

                val currentItem = videoItems.getOrNull(currentPosition) ?: return
                // Stops if the item at currentPosition is no longer the current theater, so a
                // different video is not started.
                if (currentItem.bean?.theater_id != currentVideo?.theater_id) return

                // The item replays only if its source tag, read as a Long, is positive and the
                // item is not expired; it restarts at newStopTime or the engine's current
                // position, and the danmaku seeks to the same point.
                val sourceTag = (currentItem.source?.tag() as? Long) ?: 0L
                if (sourceTag > 0L && !currentItem.isExpired()) {
                    val position = newStopTime ?: playerEngine.getPlaybackPosition()
                    VideoPlayHelper.logMessage("替换未过期的源,进度为：${position}")
                    playerEngine.playItem(currentItem, false)
                    playerEngine.setStartTime(position)
                    BarragePlayController.seekPlayer(position.toLong())
                    playerEngine.resume()
                }
            } else {
                val progressBean = pendingProgressBean
                // After a progress update for this same parent_id, resume is posted with a 500 ms
                // delay; stopPlayback cancels it through mHandler.
                if (progressBean != null && progressBean.parent_id == currentVideo?.parent_id){
                    Log.d("LOCAL_CONTINUE_PLAYING状态1", playerEngine.engine?.playbackState.toString())
                    mHandler.postDelayed({ playerEngine.resume() }, 500L)
                    return
                }
                playerEngine.resume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed=true

        // onPause clears the strategy, so it is set again here when items exist.
        if (!playerEngine.isStrategyActive() && videoItems.size > 0) {
            playerEngine.setStrategySources(videoItems, true)
        }

        if(showMarketPrompt) {
            showMarketPrompt=false
            val topActivity=getTopActivity()
            // The market prompt shows now only if the top activity's simple class name matches the
            // host activity's; otherwise it waits for the popup listener.
            if (topActivity?.javaClass?.simpleName == activity?.javaClass?.simpleName) {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                // 注册回调，当弹窗消失时触发
                GlobalConfig.listener = AppMarketDialogCallback()
            }
        }

        // With a current video, the shared danmaku player is recreated and bound to this page
        // again, and the notification is refreshed.
        currentVideo?.apply {
            bindBarrageView()
            loadBarrage(currentPosition)
            PlayerNotificationManager.updateState(parent_id,num,cover_url,title)
        }
        setStatusBarNavColorMode(false)
        // Runs after isResumed is set, since tryPlayCurrent returns early while it is false.
        tryPlayCurrent()

        EventTracker.report("page_rank_show", "page_rank", ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(),"from_page")
            putValue("page_rank","page")
            putValue("page_view","action")
        }


    }



    /**
     * Showing the page resumes only when the engine state is 2; hiding always pauses.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 页面可见，暂停中则恢复播放
            if (playerEngine.engine?.playbackState == 2) {
                tryPlayCurrent()
            }
        } else {
            // 页面隐藏，暂停播放
            stopPlayback()
        }
    }
    
    override fun onPause() {
        "onPause".logVerbose("VideoActivity")
        super.onPause()
        // isResumed is cleared before stopPlayback, so a later load-state change cannot restart
        // playback while paused.
        isResumed=false
        playBinding?.seekBar?.isEnabled = true
        viewModel.setActive(false)
        if (BarragePlayController.isPopupShowing) {
            BarragePlayController.dismissReportPopup()
        }
        stopPlayback()
        // The strategy cleared here is set again in the next onResume.
        playerEngine.clearStrategy()
    }

    /**
     * Drops every pending handler task, including the delayed resume from tryPlayCurrent, then
     * pauses the engine and the tag countdown.
     */
    fun stopPlayback() {
        mHandler.removeCallbacksAndMessages(null)
        playerEngine.pausePlayback()
        tagController.pauseCountdown()
    }

    /**
     * Does nothing before playBinding exists; the two dp sizes are converted to pixels before
     * being passed to the animator.
     */
    fun setPlayerControlsVisible(visible: Boolean) {
        val playerBinding = playBinding ?: return
        PlayerControlsAnimator.animateControls(
            playerBinding,
            visible,
            47.dpToPxInt(),
            45.dpToPxInt()
        )
    }

    /**
     * Code 1120 unfollows every followed item and lowers its count by one; 1134 carries a
     * TheaterDetailUpdateProgressBean whose fields replace those of items with the same parent_id;
     * 1135 resets and reloads like pull-to-refresh but keeps the tag controller. Other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        when (event.code) {
            1120 -> {
                videoItems.forEachIndexed { _, item ->
                    if (item.bean?.is_collect == 1) {
                        item.bean?.is_collect = 0
                        item.bean?.let { it.collect_number = it.collect_number - 1 }
                        item.bean?.syncBindingFollowInfo()
                    }
                }
            }
            1134 -> {
                val data = event.data
                if (data is TheaterDetailUpdateProgressBean) {
                    videoItems.forEachIndexed { _, item ->
                        if (item.bean?.parent_id == data.parent_id) {
                            Log.d("LOCAL_CONTINUE_PLAYING11", data.toString())
                            item.bean?.is_collect = data.is_collect
                            item.bean?.collect_number = data.collect_number
                            item.bean?.is_like = data.is_like
                            item.bean?.like_num = data.like_num
                            item.bean?.syncBindingFollowInfo()
                            item.bean?.syncBindingLikeInfo()
                            item.bean?.theater_id = data.theater_id
                            item.bean?.num = data.num
                            item.bean?.syncBindingNum()
                            item.bean?.video_url = data.son_video_url
                            item.bean?.latest_watch_second = data.latest_watch_second
                            item.bean?.video_expiry_time = data.video_expiry_time
                            // A new direct source is built because the URL, num and expiry may all
                            // have changed.
                            item.source = VideoPlayHelper.createDirectSource(
                                data.parent_id,
                                data.theater_id,
                                data.son_video_url,
                                data.num,
                                data.video_expiry_time
                            )
                            // A non-empty first-frame image becomes both the bean's image and the
                            // item cover; otherwise the cover falls back to cover_url.
                            if (data.vframe0_image_url.isNotEmpty()) {
                                item.bean?.vframe0_image_url = data.vframe0_image_url
                                item.coverUrl = data.vframe0_image_url
                            } else {
                                item.coverUrl = data.cover_url
                            }
                            // Kept so tryPlayCurrent delays the resume for this theater.
                            pendingProgressBean = data
                        }
                    }
                }
            }
            1135 -> {
                // Resetting currentPosition and needsInitialPlay lets onInitComplete play page 0
                // again after the reload.
                currentPosition = -1
                needsInitialPlay = true
                hasLoadedData = true
                viewModel.theaterHot()
            }
        }
    }

    /**
     * The loading page shows only before any reload has been started.
     */
    override fun showLoadingUi() {
       if (!hasLoadedData) binding.statusView.showLoading()
    }

    /**
     * An error after a reload keeps the list visible and does not stop playback.
     */
    override fun showErrorUi(errMessage: String) {
       if(!hasLoadedData) {
           binding.statusView.showError(errMessage)
           stopPlayback()
       }
    }

    override fun showSuccessUi() {
        // Pull-to-refresh resets the selection and tag controller so page 0 plays afresh once the
        // new list lays out.
        binding.refreshLayout.onRefresh {
            currentPosition=-1
            needsInitialPlay = true
            tagController.reset()
            hasLoadedData=true
            viewModel.theaterHot()
        }
    }

    /**
     * Contents are replaced in place, so adapter.models keeps pointing at videoItems. Strategy
     * sources are set only while resumed; otherwise onResume sets them.
     */
    fun updateList(newList: ArrayList<VideoItem>){
        videoItems.clear()
        videoItems.addAll(newList)
        if (isResumed) {
            playerEngine.setStrategySources(newList, false)
        }
        adapter?.models=videoItems
        adapter?.notifyDataSetChanged()
    }

    /**
     * isTop true fades the back-to-top button out and sets toggleState false; false fades it in
     * and sets it true. The slide animation is posted to hotSlideView and runs on a later pass of
     * the main thread.
     */
    fun topBtnEvents(isTop: Boolean) {
        if (isTop) {
            val fadeOutAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.hot_top_btn_scale_fade_out
            )
            binding.hotLookTop.startAnimation(fadeOutAnim)
        } else {
            val fadeInAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.hot_top_btn_scale_fade_in
            )
            binding.hotLookTop.startAnimation(fadeInAnim)
        }

        viewModel.toggleState.value=!isTop
        binding.hotSlideView.post(HotVideoSlideAnimator(this,isTop))
    }

    /**
     * is_like is flipped here first; handleLikeChangeEvent then sets it to the same value, moves
     * like_num by one and, since position is 5, toggles likeVO.
     */
    private fun toggleLike(vo: RecommendVideoBean) {
        val like = !vo.is_like
        vo.is_like = like
        val event = LikeChangeEvent(vo.parent_id, 1, like)
        event.position = 5
        EventBus.getDefault().post(event)
    }

    /**
     * Null beans are ignored; each like click is reported with its parent_id before the toggle.
     */
    fun onTheaterLike(vo: RecommendVideoBean?) {
        if (vo != null) {
            EventTracker.report("page_recommand_click_like", "page_rank", ActionType.EVENT_TYPE_CLICK) {
                putValue(vo.parent_id, "parent_id")
            }
            lifecycleScope.launch {
                toggleLike(vo)
            }
        }
    }

    /**
     * A null video_url is passed on as an empty string and a null expiry as 0, so every bean
     * yields one item, in order, using the first-frame image as cover.
     */
    fun buildVideoItems(videoBeans: ArrayList<RecommendVideoBean>) : ArrayList<VideoItem> {
        val items = ArrayList<VideoItem>()

        videoBeans.forEachIndexed { _, bean ->
            val source = VideoPlayHelper.createDirectSource(
                bean.parent_id,
                bean.theater_id,
                bean.video_url ?: "",
                bean.num,
                bean.video_expiry_time ?: 0L
            )
            val mPlayItem = VideoItem(source, bean.vframe0_image_url, 0)
            mPlayItem.bean = bean
            mPlayItem.screenShowMode = bean.screen_show_mode
            items.add(mPlayItem)
        }

        return items
    }

    companion object {
        /** The page the hot list starts on. */
        const val defaultIndex = 0

        /** A behaviour task result is logged once the page is resumed. */
        @JvmStatic
        fun handleBehaviorTask(fragment: HotVideoListFragment, data: BehaviorTaskResultData) {
            // launchWhenResumed holds the log until the fragment is at least resumed.
            fragment.lifecycleScope.launchWhenResumed {
                "behavior task result:$data".logDebug(fragment.TAG)
            }
        }
    }

}
