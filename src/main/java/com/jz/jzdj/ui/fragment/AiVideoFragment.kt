/*
 * Runs a vertically paged feed of recommended dramas in which one shared player layout
 * (ItemVideoPlayBinding) is inflated once and moved into whichever page is current, and
 * PlayerEngine plays that page's VideoItem. Page changes go from pageSwitchListener into
 * changePageAndPlay, which stops the old page, destroys its ad, trims cover preloads and hands the
 * rest to a suspend overload in a coroutine. playVideo acts only on the current position, restores
 * saved progress and reloads barrage. currCurrPos and videoItems, indexed by adapter position, are
 * the state most methods read. EventBus handlers keep like and follow counts in sync, and
 * lifecycle callbacks pause, resume or replace expired sources.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bus.EventPoster
import ext.onSingleClick as setOnSingleClick
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean
import com.jz.jzdj.databinding.DialogSwipeLeftBinding
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.findtab.viewmodel.FindViewModel
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.jz.jzdj.ui.widget.VirtualTagController
import com.jz.remote.config.rc.RemoteConfig
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.source.StrategySource
import app.ad.draw.DrawAdManager
import app.config.ConfigCache as DynamicConfigs
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import handler.CountdownFinishHandler
import config.GlobalConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.EnabledCheck
import app.init.ActivityStack
import app.util.holder.ValueHolder
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageChangeListener
import app.fragment.callback.AiDelayedTask as DelayedPlayTask
import app.fragment.callback.AiVideoSeekBarListener
import app.player.VideoItem
import app.player.VideoPlayHelper
import app.misc.CoverPreloader
import app.misc.LastVideoBeforeAdManager as PlayProgressStore
import app.store.CallbackRegistry
import screen.getStatusBarHeight
import app.state.LoadingState
import app.observers.StatusBarModeProvider
import status.attach
import status.onRetry
import status.showDefault
import app.log.PageSourceTracker
import app.log2.RecyclerViewSnapListener
import app.log2.ViewUtils
import util.dpToPxInt
import util.getTopActivity
import util.logVerbose
import util.logWarn
import app.log2.setDirectionPreferenceTouchListener
import com.jz.jzdj.ui.fragment.onAdItemAttached as attachAdItem
import kotlin.math.abs
import kotlin.math.max

/**
 * Reports itself as always enabled and asks for a dark status bar; the player, barrage and ad
 * state below live for the fragment's lifetime.
 */
class AiVideoFragment : BaseFragment<RecommendVideoListViewModel, FragmentVideoBinding>(
    R.layout.fragment_video
), EnabledCheck, StatusBarModeProvider {

    /**
     * Static entry points that take the fragment explicitly and forward to its instance methods.
     */
    companion object {
        const val DEFAULT_POSITION = 0

        /** The red-package opera flag: the entry shows or hides with it. */
        @JvmStatic
        fun onFlagChanged(fragment: AiVideoFragment, show: Boolean) = fragment.onOperaVisibility(show)

        /** Plays the current page again; reason tells which control asked (3 = seek bar release). */
        @JvmStatic
        fun replayCurrent(fragment: AiVideoFragment, reason: Int) {
            // The reason argument is not read. Passing currCurrPos always passes playVideo's
            // position check; while it is still -1 the item lookup finds nothing, so nothing
            // plays, although the barrage player is still recreated first.
            fragment.playVideo(fragment.currCurrPos)
        }

        /** A loading state of true shows the status view's loading page (as LoadingObserver). */
        @JvmStatic
        fun onLoadStateChanged(fragment: AiVideoFragment, loading: Boolean) {
            // Builds a fresh LoadingObserver on every call instead of reusing the one registered
            // in initObserver.
            LoadingObserver(fragment).onChanged(loading)
        }
    }

    /**
     * The coroutine from the last changePageAndPlay; it is cancelled before a new one starts, so
     * only the latest page change finishes its async work.
     */
    var pageJob: Job? = null
    /** The job started by the last item click; a new click replaces it. */
    var itemClickJob: Job? = null
    /** Taps counted within the double-tap window of an item click. */
    var clickCount = 0
    /** True while the user drags the seek bar. */
    var isSeeking = false
    /**
     * Saved per-drama progress that playVideo reads; both stored records are cleared once used, so
     * a saved position is applied only once. While null, no saved progress is applied.
     */
    var progressStore: PlayProgressStore? = null
    /**
     * Serial returned by recreatePlayer. onDestroy releases the shared danmaku player only when
     * this still equals playerSerial, so a player recreated elsewhere since then is left running.
     */
    var barrageTrackCount = 0
    /**
     * The single shared player-control layout inflated in initView; attachPlayerView moves it into
     * the current page's container.
     */
    var currentBinding: ItemVideoPlayBinding? = null
    /**
     * Binding of the holder at the current position, as found by getCurrBinding; null until that
     * page is laid out.
     */
    var currentItemBinding: ViewDataBinding? = null
    /**
     * Bean of the playing page; resumeRecommend will not resume while it is null, and onResume
     * refreshes barrage and the notification only when it is set.
     */
    var currentBean: RecommendVideoBean? = null
    var adConfig: AdConfigBean? = null
    var adapter: VideoRecommendAdapter? = null
    var layoutManager: ViewPagerLayoutManager? = null

    override fun isEnabled(): Boolean = true
    override val isStatusBarDark: Boolean = true

    val cacheRegistry = CallbackRegistry()
    /**
     * -1 until the first page is chosen; changePageAndPlay updates it, and initView exposes it to
     * the view model through getCurPosition.
     */
    var currCurrPos = -1
    /**
     * Items in adapter order; every lookup uses getOrNull, so out-of-range positions such as -1
     * are skipped silently.
     */
    val videoItems = ArrayList<VideoItem>()

    /*================================================[弹幕相关]================================================*/
    val barrageController = BarragePlayController()

    /**
     * Makes onInitComplete start position 0 only on the first layout.
     */
    var firstInit = true
    var playStatusManager = PlayerEngine("page_ai_theater")
    /**
     * Bound into the shared layout in initView.
     */
    val playerViewState = LoadingState()
    val virtualTagController by lazy { VirtualTagController(viewLifecycleOwner, false) }

    // 上一次翻页是否向后翻
    var playbackReady = true
    /**
     * Holds the activity from onAttach until onDestroy, which also destroys and drops its cached
     * ad.
     */
    val holder = DrawAdManager()
    /**
     * Scratch rect reused by the scroll listener's getGlobalVisibleRect calls, so no Rect is
     * allocated per child per scroll event.
     */
    var visibleRect = Rect()
    /**
     * True between onResume and onPause; the ad auto-jump countdown only counts down while it is
     * true, and resumeRecommend only resets strategy sources while it is true.
     */
    var isForegroundState = false

    /*================================================[自动滑动]================================================*/
    var mAutoJumpTargetPosition = -1
    /**
     * The running countdown coroutine, or null when none runs.
     */
    var mAutoJumpDisposable: Job? = null
    /**
     * Milliseconds left before the auto-jump; stopAdAutoJump reloads it from getAutoJumpDuration.
     */
    var autoJumpTime: Long = getAutoJumpDuration()

    /**
     * Last progress update received through receiveEvent; while its parent_id matches currentBean,
     * resumeRecommend keeps deferring itself by 500 ms instead of resuming.
     */
    var latestProgressBean: TheaterDetailUpdateProgressBean? = null
    /**
     * Casts parentFragment to FindFragment, so it throws if this fragment has any other parent;
     * being lazy, it resolves on first use.
     */
    val findViewModel by lazy {
        val fragment = parentFragment as FindFragment
        ViewModelProvider(fragment).get(FindViewModel::class.java)
    }
    /**
     * One-shot flag consumed by onResume for the app-market report.
     */
    var needsStatusRefresh = false
    val pageActive = true
    /**
     * A runnable posted on the root view, with pendingPosition holding the page it was meant for
     * (-1 when none); changePageAndPlay removes both.
     */
    var delayedPlayTask: DelayedPlayTask? = null
    var pendingPosition = -1
    /** Set once the first page of the list has loaded. */
    var hasLoaded = false
    /**
     * While true, playVideo stores the position in pendingBarragePosition instead of loading
     * barrage.
     */
    var isScrolling = false


    // 滚动中暂存，停止后再加载弹幕的位置
    var pendingBarragePosition = -1
    /** Set while scrolling; the idle page change then skips an empty ad slot once. */
    var needJumpNextPositionWhenIdle = false
    /** Set while scrolling; the idle page change then starts the ad auto-jump countdown once. */
    var needAutoJumpCountdownWhenIdle = false

    /**
     * Receives page events from ViewPagerLayoutManager and routes them into changePageAndPlay.
     */
    val pageSwitchListener = object : PageChangeListener {
        // Clears adShown on a playable item so its ad may show again when the page becomes
        // renderable.
        fun onPageRenderable(position: Int, isNext: Boolean) {
            val item = videoItems.getOrNull(position)
            if (item != null && item.isPlayable()) {
                item.adShown = false
            }
        }

        // Acts only on a real move away from an existing page: reselecting the current page, a
        // non-type-0 item or a position without an attached view is ignored. isBottom is not read.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            if (!pageActive) return
            val current = currCurrPos
            if (current >= 0 && position != current) {
                val targetItem = videoItems.getOrNull(position) ?: return
                if (targetItem.type != 0) return
                layoutManager?.findViewByPosition(position) ?: return
                adapter?.hideOverlay()
                currentBinding?.seekBar?.isEnabled = true
                changePageAndPlay(position, true)
            }
        }

        // Runs after the first layout; firstInit makes position 0 start exactly once.
        override fun onInitComplete() {
            logWarn("onInitComplete", TAG)
            if (firstInit) {
                firstInit = false
                changePageAndPlay(DEFAULT_POSITION, false)
            }
        }

        // When the released page is the current one, a pending delayed-play task is removed; if it
        // was meant for a different position it is dropped, otherwise it is re-posted to run on
        // the next loop.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            adapter?.hideOverlay()
            currentBinding?.seekBar?.isEnabled = true
            if (position == currCurrPos) {
                delayedPlayTask?.let { task ->
                    binding.root.removeCallbacks(task)
                    if (pendingPosition != position) {
                        delayedPlayTask = null
                    } else {
                        binding.root.post(task)
                    }
                }
                changePageAndPlay(position, false)
            }
        }
    }

    /**
     * show_first picks the mode: 0 hides the block; 1 shows it unless both top_desc and
     * num7uv_person_desc are empty; 2 shows it only with a non-empty c_title and then reports a
     * show event. Other values leave the visibility unchanged.
     */
    fun showEnterInfoBg(bean: RecommendVideoBean?) {
        if (bean == null) return
        when (bean.show_first) {
            0 -> currentBinding?.enterInfoLayout?.visibility = View.GONE
            1 -> {
                if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                    currentBinding?.enterInfoLayout?.visibility = View.GONE
                    return
                }
                currentBinding?.enterInfoLayout?.visibility = View.VISIBLE
            }
            2 -> {
                if (bean.c_title.isNullOrEmpty()) {
                    currentBinding?.enterInfoLayout?.visibility = View.GONE
                } else {
                    currentBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    EventTracker.report(
                        "page_ai_theater-book_operation-show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW,
                        EnterInfoShowLog(bean)
                    )
                }
            }
        }
    }

    /**
     * Needs the current holder to be a HolderPlayVideoRecommendV2Binding; the tag is keyed by
     * theater id and episode number, e.g. theater 88, num 3 gives "88_3".
     */
    fun showVirtualTag(bean: RecommendVideoBean?) {
        if (bean == null) return
        val itemBinding = currentItemBinding as? HolderPlayVideoRecommendV2Binding ?: return
        virtualTagController.setTagView(currentBinding?.virtualTagText)
        virtualTagController.showForItem("${bean.theater_id}_${bean.num}", bean.content_temp_label)
    }

    /**
     * Acts only on a true signal and a type-0 item with a bean at the current position; it reports
     * the swipe, then opens the detail page with the parent id, title (empty when null) and
     * material id as text.
     */
    fun triggerLeftSwipeJump(jump: Boolean) {
        if (!jump) return
        val item = (adapter?.models?.getOrNull(currCurrPos) as? VideoItem)?.takeIf { it.type == 0 }
        val bean = item?.bean ?: return
        EventTracker.report(
            "page_ai_theater-theater-slide_left",
            "",
            ActionType.EVENT_TYPE_ACTION,
            LeftSwipeReport(bean, this)
        )
        ShortVideoActivity2.openPlayDetail(bean.parent_id, 25, bean.title ?: "", bean.material_id.toString())
    }

    /**
     * Shows the empty page with a retry that reruns the initial load.
     */
    fun onNoData() {
        val statusView = binding.statusView
        statusView.showEmpty("暂无数据")
        statusView.onRetry(AiVideoInitialBlock(this))
    }

    /**
     * Defers handling until the fragment is resumed, so a result that arrives in the background is
     * applied on return.
     */
    fun onBehaviorTaskResult(data: BehaviorTaskResultData) {
        lifecycleScope.launchWhenResumed { TaskResultHandler(data, this@AiVideoFragment).handle() }
    }

    /**
     * Showing binds the click and close handlers again and loads the image from recommendPosition;
     * hiding only hides the view.
     */
    fun onOperaVisibility(show: Boolean) {
        if (show) {
            ViewUtils.show(binding.operaView)
            binding.operaView.setOnSingleClick(WelfareJumpHandler(this))
            image.ImageLoader.loadImage(
                binding.operaImage,
                RedPackageOperaPresent.recommendPosition?.image,
                0,
                30
            )
            binding.dragViewClose.setOnSingleClick(WelfareCloseHandler)
        } else {
            ViewUtils.hide(binding.operaView)
        }
    }

    // 把共用的播放控件挂到当前条目的容器上
    fun attachPlayerView(layout: FrameLayout) {
        val playBinding = currentBinding ?: return
        playBinding.playImage.visibility = View.GONE
        playBinding.seekBar.progress = 0
        playBinding.enterInfoLayout.visibility = View.GONE
        playBinding.executePendingBindings()
        val parent = playBinding.root.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(playBinding.root)
        }
        layout.addView(playBinding.root)
    }

    /**
     * Polls up to five more times at 200 ms, so it waits about one second at most for the page's
     * view; the result is also kept in currentItemBinding and may still be null.
     */
    suspend fun getCurrBinding(jumpIndex: Int): ViewDataBinding? {
        currentItemBinding = getBindingAt(jumpIndex)
        var leftTime = 5
        while (leftTime > 0 && currentItemBinding == null) {
            logWarn("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime -= 1
            delay(200L)
            currentItemBinding = getBindingAt(jumpIndex)
        }
        if (currentItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        return currentItemBinding
    }

    /**
     * Flips the local flag, then posts a LikeChangeEvent with position 3; handleLikeChangeEvent
     * then adjusts like_num for every item with this parent id and toggles likeVO instead of
     * resyncing the bindings.
     */
    fun toggleLike(bean: RecommendVideoBean) {
        val liked = !bean.is_like
        bean.is_like = liked
        val event = LikeChangeEvent(bean.parent_id, 1, liked)
        event.position = 3
        EventPoster.getDefault().post(event)
    }

    /**
     * Reports the click, then hands the bean to the suspend onTheaterLike overload in a lifecycle
     * coroutine.
     */
    fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean == null) return
        EventTracker.report(
            "page_recommand_click_like",
            "page_ai_theater",
            ActionType.EVENT_TYPE_CLICK,
            AiVideoFragmentLikeClickReport(bean)
        )
        lifecycleScope.launch { onTheaterLike(this@AiVideoFragment, bean) }
    }

    /**
     * Rebinds the barrage player, starts the item's source, and applies saved progress only from
     * an incomplete record. For example, a record with duration 42 sets a start time of 42000. The
     * progress lookup uses parent id 0 when the bean is missing. Playback resumes only while the
     * fragment is resumed. During a scroll the barrage load waits in pendingBarragePosition.
     */
    fun playVideo(position: Int) {
        // Stale calls for pages that are no longer current do nothing.
        if (position != currCurrPos) return
        Log.e("playVideo", "playVideo$position")
        refreshBarrageTarget()
        val item = videoItems.getOrNull(position)
        if (item == null || item.source == null) return
        playStatusManager.playItem(item, true)
        val parentId = item.bean?.parent_id ?: 0
        var startSecond = 0
        val record = progressStore?.getLastVideoInfo(parentId, position)
        if (record != null && !record.isComplete) {
            startSecond = record.duration
        }
        if (startSecond > 0) {
            playStatusManager.setStartTime(startSecond * 1000)
            progressStore?.let {
                it.lastVideoInfo = null
                it.tempLastVideoInfo = null
            }
        }
        if (isResumed) {
            playStatusManager.resume()
        }
        if (isScrolling) {
            pendingBarragePosition = position
        } else {
            pendingBarragePosition = -1
            loadBarrage(position)
        }
    }

    /**
     * First tells the engine to keep pre-draws only for the vids of position-1 through position+1,
     * then requests pre-draws for next and previous, in that order, for items isPreDrawable
     * accepts whose holder is laid out.
     */
    fun preDrawNeighbors(position: Int) {
        if (!pageActive) return
        val prev = position - 1
        val next = position + 1
        val vids = ArrayList<String>()
        for (index in prev..next) {
            videoItems.getOrNull(index)?.source?.vid()?.let { vids.add(it) }
        }
        playStatusManager.retainPreDraws(vids)
        for (index in intArrayOf(next, prev)) {
            val item = videoItems.getOrNull(index)
            if (item != null && isPreDrawable(index, item)) {
                val itemBinding = getBindingAt<ViewDataBinding>(index) as? HolderPlayVideoRecommendV2Binding
                if (itemBinding != null) {
                    playStatusManager.requestPreDraw(
                        itemBinding.itemSurface,
                        item,
                        "pos=$index pid=${item.bean?.parent_id}"
                    )
                }
            }
        }
    }

    /**
     * Preloads the video sources of the current, next and previous items and the covers of those
     * three plus position+2; the flag passed with each cover is true when screen_show_mode is 2.
     */
    fun preloadCovers(position: Int) {
        videoItems.getOrNull(position)?.let {
            it.source?.let { source -> VideoPlayHelper.preload(source) }
            CoverPreloader.preloadCover(coverKey(it), it.bean?.screen_show_mode == 2)
        }
        videoItems.getOrNull(position + 1)?.let {
            it.source?.let { source -> VideoPlayHelper.preload(source) }
            CoverPreloader.preloadCover(coverKey(it), it.bean?.screen_show_mode == 2)
        }
        videoItems.getOrNull(position - 1)?.let {
            it.source?.let { source -> VideoPlayHelper.preload(source) }
            CoverPreloader.preloadCover(coverKey(it), it.bean?.screen_show_mode == 2)
        }
        videoItems.getOrNull(position + 2)?.let {
            CoverPreloader.preloadCover(coverKey(it), it.bean?.screen_show_mode == 2)
        }
    }

    /**
     * Runs only when the shared layout exists. It stops and clears the shared danmaku player,
     * recreates it while recording its serial, and binds it to this layout's barrage view.
     */
    fun refreshBarrageTarget() {
        val recommendBinding = currentBinding ?: return
        viewModel.consumePendingText()
        BarragePlayController.danmakuPlayer?.stop()
        BarragePlayController.danmakuPlayer?.clearAll()
        barrageTrackCount = barrageController.recreatePlayer()
        val danmakuView: DanmakuView = recommendBinding.barrageView
        BarragePlayController.danmakuPlayer?.bindView(danmakuView)
    }

    /**
     * Accepts only neighbours of a current page. With currCurrPos 5: position 6, type 0, with a
     * source, gives true; position 7 or 5 gives false. While currCurrPos is -1, every position
     * gives false, and so does screen_show_mode 2.
     */
    fun isPreDrawable(position: Int, videoItem: VideoItem): Boolean {
        if (!pageActive) return false
        if (position != currCurrPos && currCurrPos >= 0) {
            if (abs(position - currCurrPos) > 1) return false
            if (videoItem.type != 0) return false
            if (videoItem.bean?.screen_show_mode == 2) return false
            if (videoItem.source != null) return true
        }
        return false
    }

    /**
     * Negative positions clamp to 0, but the early return compares the raw position. The order
     * matters: the pending delayed play is cancelled so it cannot start the old page, the old
     * page's ad is destroyed before currCurrPos moves, and playback and every TTVideoEngine
     * preload stop before the new page's coroutine starts.
     */
    fun changePageAndPlay(position: Int, isNext: Boolean) {
        val max = max(position, 0)
        if (position == currCurrPos) return
        delayedPlayTask?.let { binding.root.removeCallbacks(it) }
        delayedPlayTask = null
        pendingPosition = -1
        videoItems.getOrNull(currCurrPos)?.let {
            it.ad?.destroyAd()
            it.ad = null
        }
        // Records the direction, e.g. 5 to 6 gives true and 6 to 5 gives false; autoScrollIfNeeded
        // uses it to pick which way to skip.
        playbackReady = max >= currCurrPos
        currCurrPos = max
        playStatusManager.stopPlayback()
        TTVideoEngine.cancelAllPreloadTasks()
        val activeKeys = ArrayList<String>()
        // Keeps cover preloads for one page behind through two ahead, e.g. pages 4 to 7 for page
        // 5, and clears the rest.
        for (index in (max - 1)..(max + 2)) {
            videoItems.getOrNull(index)?.let { coverKey(it) }?.let { activeKeys.add(it) }
        }
        CoverPreloader.clearPreloadsExcept(activeKeys)
        pageJob?.cancel()
        pageJob = lifecycleScope.launch(Dispatchers.Main) { changePageAndPlay(max, this@AiVideoFragment) }
    }

    /**
     * Prefers the first-frame image over the item's coverUrl and combines it with the bean's
     * cover_url into the preloader key.
     */
    fun coverKey(item: VideoItem): String {
        val imageUrl = item.bean?.vframe0_image_url ?: item.coverUrl
        return CoverPreloader.coverKey(imageUrl, item.bean?.cover_url)
    }

    /**
     * Returns null when the page has no attached view; callers cast the result to the holder type
     * they expect.
     */
    fun <T : ViewDataBinding> getBindingAt(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position) ?: return null
        return DataBindingUtil.bind(view)
    }

    /**
     * An A/B group of A, B or C that has an entry in the show_jump_ad_time_abtest map takes its
     * duration from there; for example, group B with {"B":"5000"} gives 5000. Otherwise
     * show_jump_ad_time is read from the dynamic configs, which are fetched once and then cached
     * in ConfigCache. Missing or unparseable values give 600000 ms.
     */
    fun getAutoJumpDuration(): Long {
        val map = RemoteConfig.getValue(HashMap<String, String>(0), "show_jump_ad_time_abtest")
        val group = ABTestPresenter.getGroup("draw_auto_play", "M")
        return when {
            map.isNotEmpty() && group.isNotEmpty() && map.containsKey(group) && (TextUtils.equals(
                "A", group
            ) || TextUtils.equals("B", group) || TextUtils.equals("C", group)
                    ) ->
                (map[group] ?: "").toLongOrDefault(10 * 60 * 1000L)

            else -> {
                var configs = DynamicConfigs.values
                if (configs == null) {
                    configs = RemoteConfig.getValue(HashMap<String, String>(0), "dynamic_configs")
                    DynamicConfigs.values = configs
                }
                (configs["show_jump_ad_time"] ?: "").toLongOrDefault(10 * 60 * 1000L)
            }
        }
    }

    /**
     * Replaces the shared player's data with the theater's barrage and seeks it to the current
     * playback position so comments line up; it starts only if barrage is enabled and the video is
     * playing.
     */
    fun loadBarrage(position: Int) {
        val bean = videoItems.getOrNull(position)?.bean ?: return
        val theaterId = bean.theater_id
        lifecycleScope.launch {
            val list = viewModel.loadBarrage(theaterId)
            BarragePlayController.updatePlayerData(list)
            BarragePlayController.seekPlayer(playStatusManager.getPlaybackPosition().toLong())
            if (barrageController.isBarrageEnabled() && playStatusManager.isPlaying) {
                BarragePlayController.startPlayer()
            }
        }
    }

    /**
     * Called from the scroll listener for every visible playable child on each scroll event.
     */
    fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) { attachAdItem(position) }
    }

    /**
     * Resets virtual tags, jumps to the top, then triggers a pull refresh.
     */
    fun refreshOnTap() {
        virtualTagController.reset()
        binding.shortVideoRV.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Shared by pause, hide, errors and PlayerChangeEvent; it also pauses the virtual-tag
     * countdown.
     */
    fun stopPlay() {
        playStatusManager.stopPlayback()
        virtualTagController.pauseCountdown()
    }

    /**
     * The tag countdown restarts before any guard runs. The call then gives up while the
     * today-task dialog or the barrage input is showing, while the fragment is not resumed, while
     * the engine is neither idle nor paused, or while no bean is current.
     */
    fun resumeRecommend(
        requestApi: Boolean = true,
        startTime: Int? = null,
    ) {
        val itemBinding = currentItemBinding as? HolderPlayVideoRecommendV2Binding
        currentBinding?.let { virtualTagController.setTagView(it.virtualTagText) }
        virtualTagController.startCountdown()

        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.barrageInputShowing) return
        if (!isResumed) return
        if (!playStatusManager.isIdleOrPaused || currentBean == null) return
        if (requestApi) {
            viewModel.checkExpiry(false)
        }

        val source: StrategySource? = playStatusManager.strategySource
        val expTime = VideoPlayHelper.getSourceTag(source)
        val currentExpireStatus = expTime - ServerTimePresent.getServerTime()
        // Example: an expiry of 1000 against a server time of 1200 leaves -200, so the source is
        // replaced. An expiry of 0 with a source present counts as never expiring. A missing
        // source is always replaced.
        val needReplaceSource =
            (expTime > 0L && currentExpireStatus <= 0L) || source == null
        if (needReplaceSource) {
            // URLs are rewritten for all items; strategy sources are reset only when rewriting
            // reports a change and the page is in the foreground.
            if (viewModel.replacePlayUrls(videoItems) && isForegroundState) {
                playStatusManager.setStrategySources(videoItems, false)
            }
            val curItem = videoItems.getOrNull(currCurrPos) ?: return
            // Restarts only if the current item is still the same theater and its new source tag
            // is positive and unexpired; it then resumes from startTime, or else from the current
            // position, and keeps the barrage in step.
            if (curItem.bean?.theater_id == currentBean?.theater_id) {
                val sourceTag = (curItem.source?.tag() as? Long) ?: 0L
                if (sourceTag > 0L && !curItem.isExpired()) {
                    val progress = startTime ?: playStatusManager.getPlaybackPosition()
                    VideoPlayHelper.logMessage("替换未过期的源,进度为：$progress")
                    playStatusManager.playItem(curItem, false)
                    playStatusManager.setStartTime(progress)
                    BarragePlayController.seekPlayer(progress.toLong())
                    playStatusManager.resume()
                }
            }
        } else {
            val progressBean = latestProgressBean
            // A pending progress update for the current drama defers the resume by 500 ms and
            // retries without the API check.
            if (progressBean != null && progressBean.parent_id == currentBean?.parent_id) {
                Log.d(
                    "LOCAL_CONTINUE_PLAYING状态1", playStatusManager.engine?.playbackState?.toString()
                        ?: "null"
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    resumeRecommend(requestApi = false)
                }, 500L)
                return
            }
            playStatusManager.resume()
        }
    }

    /**
     * Restarting cancels any running countdown first. The target is the page after the current
     * one. A tick is only subtracted while the fragment is in the foreground, so a 3000 ms
     * duration needs three foreground seconds. At zero, the target is copied before stopAdAutoJump
     * resets it to -1; the scroll still runs because cancellation only takes effect at the next
     * delay, and it happens only if the target lies within the adapter's models.
     */
    fun startAdAutoJump() {
        if (mAutoJumpDisposable?.isActive == true) {
            stopAdAutoJump()
        }
        mAutoJumpTargetPosition = currCurrPos + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$mAutoJumpTargetPosition, mCurrentPosition=$currCurrPos"
        )
        mAutoJumpDisposable = lifecycleScope.launch {
            while (autoJumpTime >= 0L) {
                delay(1000L)
                if (isForegroundState) {
                    autoJumpTime -= 1000L
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0L) {
                    val target = mAutoJumpTargetPosition
                    Log.d(
                        "ShortVideoActivity2",
                        "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$mAutoJumpTargetPosition, mCurrentPosition=$currCurrPos"
                    )
                    stopAdAutoJump()
                    val size = adapter?.models?.size ?: 0
                    if (target < size) {
                        binding.shortVideoRV.smoothScrollToPosition(target)
                    }
                }
            }
        }
    }

    /**
     * Resets the duration from config, so the next countdown starts in full.
     */
    fun stopAdAutoJump() {
        mAutoJumpDisposable?.cancel()
        mAutoJumpDisposable = null
        autoJumpTime = getAutoJumpDuration()
        mAutoJumpTargetPosition = -1
    }

    // 广告位没有拿到广告时，按翻页方向跳过
    fun autoScrollIfNeeded(pos: Int) {
        // Skips only a playable item with neither an ad nor a load in progress: at position 8 it
        // scrolls to 9 after a forward move and to 7 after a backward one.
        val item = videoItems.getOrNull(pos) ?: return
        if (item.isPlayable() && item.ad == null && item.adLoading == null) {
            val targetPos = if (playbackReady) pos + 1 else pos - 1
            binding.shortVideoRV.smoothScrollToPosition(targetPos)
        }
    }

    /**
     * Updates every item with this parent id; a follow sets is_collect to 1 and adds one to
     * collect_number, an unfollow does the reverse. Position 3 events toggle the follow view
     * object, and any other event resyncs the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logVerbose(
            "FollowChangeEvent target id:${event.vId}",
            "handleFollowChangeEvent"
        )
        videoItems.forEachIndexed { _, item ->
            val bean = item.bean
            if (bean != null && bean.parent_id == event.vId) {
                bean.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) bean.collect_number++ else bean.collect_number--
                if (event.position == 3) {
                    bean.followVO?.toggle()
                } else {
                    bean.syncBindingFollowInfo()
                }
            }
        }
    }

    /**
     * Applies only to events with num 1. A null like_num counts as 0 on a like (giving 1) and as 1
     * on an unlike (giving 0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        logVerbose("handleLikeChangeEvent target id:${event.vId}", "handleLikeChangeEvent")
        videoItems.forEachIndexed { _, item ->
            val bean = item.bean
            if (bean != null && bean.parent_id == event.vId && event.num == 1) {
                bean.is_like = event.isLike
                if (event.isLike) {
                    bean.like_num = (bean.like_num ?: 0) + 1
                } else {
                    bean.like_num = (bean.like_num ?: 1) - 1
                }
                if (event.position == 3) {
                    bean.likeVO?.toggle()
                } else {
                    bean.syncBindingLikeInfo()
                }
            }
        }
    }

    /**
     * Any player change stops playback here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        stopPlay()
    }

    /**
     * Requests the first page of recommendations.
     */
    override fun initData() {
        viewModel.theaterRecommend(true)
    }

    /**
     * The first observers use the fragment as owner; those from barrageReload onward use
     * viewLifecycleOwner and stop with the view.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.recommendList.observe(this, RecommendListObserver(this))
        RedPackageOperaPresent.recommendAvailable.observe(this) { onOperaVisibility(it) }
        viewModel.pageRefreshEvent.observe(this, PageRefreshObserver(this))
        viewModel.emptyResult.observe(this) { onNoData() }
        viewModel.theaterLoadState.observe(this, TheaterLoadStateObserver(this))
        viewModel.loadMoreState.observe(this, LoadMoreStateObserver(this))
        viewModel.hasData.observe(this, HasDataObserver(this))
        viewModel.barrageReload.observe(viewLifecycleOwner, BarrageReloadObserver(this))
        findViewModel.leftSwipeEvent.observe(viewLifecycleOwner) { triggerLeftSwipeJump(it) }
        findViewModel.errorState.observe(viewLifecycleOwner, ErrorStateObserver(this))
        viewModel.behaviorTaskResult.observe(viewLifecycleOwner) { onBehaviorTaskResult(it) }
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.isFollowing.observe(viewLifecycleOwner, FollowingObserver(this))
    }

    /**
     * The order matters: the layout manager gets its listener before the adapter is set, so
     * onInitComplete can start page 0. The shared layout is inflated once and handed to the
     * engine, and every engine callback and the seek-bar listener are attached before any page can
     * play.
     */
    override fun initView() {
        viewModel.getCurPosition = { currCurrPos }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        adConfig = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(11)
        // The layout manager's page events all go to pageSwitchListener.
        layoutManager = ViewPagerLayoutManager(activity).also { it.pageListener = pageSwitchListener }
        binding.shortVideoRV.layoutManager = layoutManager
        binding.shortVideoRV.addOnAttachStateChangeListener(RecyclerViewSnapListener())
        // 绑定 ItemVideoPlayBinding（包含播放器 UI 控件）
        val rootBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_video_play,
            null,
            false
        ) as ItemVideoPlayBinding
        currentBinding = rootBinding
        // Binds playerViewState into the shared layout under variable id 21.
        rootBinding.setVariable(21, playerViewState)
        rootBinding.lifecycleOwner = viewLifecycleOwner
        ViewUtils.show(rootBinding.rootLayout)
        playStatusManager.initEngine(rootBinding, null)
        if (pageActive) {
            playStatusManager.surfaceEnabled = true
            // The engine's own surface stays hidden; pages supply their TextureView through
            // onSurfaceReady.
            playStatusManager.binding?.surface?.let {
                ViewUtils.hide(it)
            }
            //设置滚动监听
            binding.shortVideoRV.addOnScrollListener(AiVideoScrollListener(this))
        }

        playStatusManager.onTimeUpdate = TimeUpdateCallback(rootBinding, this)
        playStatusManager.onLoading = ContinuePlayHandler(rootBinding, this)
        playStatusManager.onPlaying = PlayerReadyHandler(rootBinding, this)
        playStatusManager.onStopOrPause = AiVideoFragmentStopOrPauseHandler(this)
        playStatusManager.onError = AiVideoFragmentErrorHandler(this, rootBinding)
        playStatusManager.onCompletion = AiVideoFragmentCompletionHandler(this, rootBinding)
        rootBinding.seekBar.setOnSeekBarChangeListener(AiVideoSeekBarListener(rootBinding, this))

        val recommendAdapter = VideoRecommendAdapter(viewLifecycleOwner, viewModel, true)
        recommendAdapter.onLookAllClick = AiVideoFragmentLookClick(this)
        recommendAdapter.onFollowClick = AiVideoFragmentFollowClick(this)
        recommendAdapter.onPlayClick = AiVideoFragmentItemClick(this)
        recommendAdapter.onLikeClick = LikeClickHandler(this)
        recommendAdapter.onShareClick = AiVideoFragmentShareClick(this)
        recommendAdapter.onDanmuClick = AiVideoFragmentBarrageClick(this)
        recommendAdapter.countdownFinishListener = CountdownFinishHandler()
        recommendAdapter.onRetryClick = RetryClickHandler(this)
        recommendAdapter.actionListener = AiVideoItemActionListener(this)
        adapter = recommendAdapter

        // With no item-view cache, pages leaving the screen go straight to the pool, which keeps
        // at most three holders of this layout; rebinding a page then brings it back through
        // onSurfaceReady.
        binding.shortVideoRV.setItemViewCacheSize(0)
        binding.shortVideoRV.recycledViewPool
            .setMaxRecycledViews(R.layout.holder_play_video_recommend_v2, 3)
        // Each page's TextureView is bound to the engine as it becomes ready, and a direct
        // neighbour of the current page is also pre-drawn.
        adapter?.onSurfaceReady = { textureView: TextureView, item: VideoItem, position: Int ->
            if (pageActive) {
                val logTag = "pos=$position pid=${item.bean?.parent_id}"
                playStatusManager.bindItem(textureView, item, logTag)
                if (isPreDrawable(position, item)) {
                    playStatusManager.requestPreDraw(textureView, item, logTag)
                }
            }
        }
        binding.shortVideoRV.adapter = adapter
        // On each scroll event, every child whose item is playable and partly visible on screen
        // triggers onAdItemAttached.
        binding.shortVideoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = binding.shortVideoRV.childCount
                for (index in 0 until childCount) {
                    val childAt = binding.shortVideoRV.getChildAt(index) ?: continue
                    val childAdapterPosition = binding.shortVideoRV.getChildAdapterPosition(childAt)
                    val item = videoItems.getOrNull(childAdapterPosition)
                    if (item != null && item.isPlayable() && childAt.getGlobalVisibleRect(visibleRect)) {
                        onAdItemAttached(childAdapterPosition)
                    }
                }
            }
        })
        binding.shortVideoRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // On a press, the touch y is shifted by the barrage view's top on screen to find a
                // comment under the finger. A hit opens the report popup, logs the click and
                // consumes the touch; otherwise an open popup is dismissed and the touch is
                // consumed; in every other case the page gets the touch.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val playBinding = currentBinding
                    if (playBinding != null) {
                        val location = IntArray(2)
                        playBinding.barrageView.getLocationOnScreen(location)
                        val item = BarragePlayController.getDanmakuItemAt(
                            Point(event.x.toInt(), event.y.toInt() - location[1])
                        )
                        if (item != null) {
                            BarragePlayController.showBarrageReportPop(
                                rv,
                                item.data.content,
                                item.rect.left.toInt(),
                                item.rect.top.toInt() + location[1],
                                AiVideoBarrageSendBlock(this@AiVideoFragment, item)
                            )
                            EventLogger.report(
                                "pub_whistle_blowing_bullet_screen_click",
                                "page_ai_theater",
                                ActionType.EVENT_TYPE_CLICK,
                                AiVideoBarrageReportBlock(this@AiVideoFragment, item)
                            )
                            return true
                        }
                        if (BarragePlayController.isPopupShowing) {
                            BarragePlayController.dismissReportPopup()
                            return true
                        }
                    }
                }
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        })
        val refreshLayout: SmartRefreshLayout = binding.refreshLayout
        val statusBarHeight = getStatusBarHeight(context)
        refreshLayout.setHeaderInsetStartPx(dpToPxInt(12) + statusBarHeight)
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(percent: Float, isRelease: Boolean) {
                // A drag from 0 to 0.3 maps linearly to an offset of 0 to 1, e.g. 0.15 gives 0.5;
                // beyond 0.3 the offset stays at 1.
                if (percent in 0f..0.3f) {
                    (parentFragment as? FindFragment)?.applyScrollOffset(
                        percent * (1 / 0.3f),
                        isRelease
                    )
                } else {
                    (parentFragment as? FindFragment)?.applyScrollOffset(
                        1F,
                        isRelease
                    )
                }
            }
        })
        // Starts in the default state, with a retry that reruns the initial load.
        binding.statusView.apply {
            attach()
            showDefault()
            onRetry(AiVideoFragmentInitialAction(this@AiVideoFragment))
        }
        //滚动方向逻辑处理
        binding.shortVideoRV.setDirectionPreferenceTouchListener(
            AiVideoFragmentSlideUpReport(this@AiVideoFragment),
            {
                EventTracker.report(
                    "page_ai_theater-theater-slide_down",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_ACTION,
                    AiVideoFragmentSlideDownReport(this@AiVideoFragment)
                )
            }
        )
    }

    /*================================================[生命周期]================================================*/

    override fun onAttach(context: Context) {
        // The ad manager needs the activity before any ad loads.
        super.onAttach(context)
        logWarn(" onAttach", "suspendCancellableCoroutine")
        holder.activity = requireActivity()
    }

    /**
     * Releases the engine first; the shared danmaku player is released only when its serial still
     * matches, then callbacks are cleared and the ad manager drops its activity and cached ad.
     */
    override fun onDestroy() {
        playStatusManager.release()
        if (barrageTrackCount == BarragePlayController.playerSerial) {
            BarragePlayController.danmakuPlayer?.let {
                it.pause()
                it.release()
            }
            BarragePlayController.danmakuPlayer = null
        }
        super.onDestroy()
        cacheRegistry.pendingCallbacks.clear()
        cacheRegistry.callbacks.clear()
        holder.activity = null
        holder.cachedAd?.destroyAd()
        holder.cachedAd = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // A shown fragment resumes only when the engine's playback state is 2; hiding stops
            // playback and frees every pre-draw.
            if (playStatusManager.engine?.playbackState == 2) {
                resumeRecommend()
            }
        } else {
            stopPlay()
            playStatusManager.releaseAllPreDraws()
        }
    }

    /**
     * Stops playback, pauses the engine and frees pre-draws so no hidden surface keeps decoding;
     * an open barrage report popup is dismissed and the seek bar is enabled again.
     */
    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        isForegroundState = false
        adapter?.hideOverlay()
        currentBinding?.seekBar?.isEnabled = true
        viewModel.setPageVisible(false)
        if (BarragePlayController.isPopupShowing) {
            BarragePlayController.dismissReportPopup()
        }
        stopPlay()
        playStatusManager.pausePlayback()
        playStatusManager.releaseAllPreDraws()
    }

    override fun onResume() {
        super.onResume()
        isForegroundState = true
        // Strategy sources are set again only when inactive and the list has items.
        if (!playStatusManager.isStrategyActive() && videoItems.size > 0) {
            playStatusManager.setStrategySources(videoItems, true)
        }
        if (needsStatusRefresh) {
            needsStatusRefresh = false
            // Reports right away when this fragment's activity is on top; otherwise it leaves a
            // callback on GlobalConfig to run later.
            val topActivity = getTopActivity()
            if (topActivity != null && topActivity == activity) {
                AppMarketPresenter.reportAppMarket(2)
            } else {
                GlobalConfig.listener = AppMarketDialogCallback()
            }
        }
        // Rebinds and reloads barrage for the current page and updates the player notification
        // before resumeRecommend runs.
        currentBean?.let { bean ->
            refreshBarrageTarget()
            loadBarrage(currCurrPos)
            PlayerNotificationManager.updateState(
                bean.parent_id, bean.num, bean.cover_url, bean.title
            )
        }
        setStatusBarNavColorMode(false)
        resumeRecommend()
        EventTracker.report("page_ai_theater_show", "page_ai_theater", ActionType.EVENT_TYPE_SHOW, AiVideoFragmentPageShowReport)
        if (RedPackageOperaPresent.recommendAvailable.value == true) {
            EventTracker.report("pop_welfare_ai_view", "page_ai_theater", ActionType.EVENT_TYPE_SHOW, AiVideoFragmentWelfarePopShowReport)
        }
        //视频广告
        videoItems.getOrNull(currCurrPos)?.ad?.onResume()
    }

    /**
     * Handles value events by code: 1135 refreshes from the top, 1120 clears the collect state of
     * every collected item, and 1134 copies a progress update into matching items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.code) {
            1135 -> refreshOnTap()
            1120 -> {
                //取消收藏
                videoItems.forEachIndexed { _, item ->
                    val bean = item.bean
                    if (bean != null && bean.is_collect == 1) {
                        bean.is_collect = 0
                        bean.collect_number--
                        bean.syncBindingFollowInfo()
                    }
                }
            }

            // Overwrites counts, episode, URL, watch second and expiry on each item with this
            // parent id, rebuilds its direct source, and takes the cover from vframe0_image_url
            // when it is non-empty, otherwise from cover_url; the update is kept for
            // resumeRecommend.
            1134 -> {
                val data = event.value
                if (data is TheaterDetailUpdateProgressBean) {
                    videoItems.forEachIndexed { _, item ->
                        val bean = item.bean
                        if (bean != null && bean.parent_id == data.parent_id) {
                            Log.d("LOCAL_CONTINUE_PLAYING11", data.toString())
                            bean.is_collect = data.is_collect
                            bean.collect_number = data.collect_number
                            bean.is_like = data.is_like
                            bean.like_num = data.like_num
                            bean.syncBindingFollowInfo()
                            bean.syncBindingLikeInfo()
                            bean.theater_id = data.theater_id
                            bean.num = data.num
                            bean.syncBindingNum()
                            bean.video_url = data.son_video_url
                            bean.latest_watch_second = data.latest_watch_second
                            bean.video_expiry_time = data.video_expiry_time
                            item.source = VideoPlayHelper.createDirectSource(
                                data.parent_id, data.theater_id, data.son_video_url, data.num, data.video_expiry_time
                            )
                            if (data.vframe0_image_url.length > 0) {
                                bean.vframe0_image_url = data.vframe0_image_url
                                item.coverUrl = data.vframe0_image_url
                            } else {
                                item.coverUrl = data.cover_url
                            }
                            latestProgressBean = data
                        }
                    }
                }
            }
        }
    }

    /**
     * A sticky event, so one posted before registration is still delivered. Code 1119 shows the
     * swipe guide while the stored flag, true by default, allows it; the stub inflates only once,
     * and the animation observer is tied to the view lifecycle.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickyEvent(event: ValueHolder<Any>) {
        if (event.code == 1119 && ConfigPresenter.getKv().decodeBool("is_show_swipe_dialog", true)) {
            lifecycleScope.launchWhenResumed {
                if (!binding.swipeStub.isInflated) {
                    binding.swipeStub.viewStub?.inflate()?.let { view ->
                        DataBindingUtil.getBinding<DialogSwipeLeftBinding>(view)?.let { swipeBinding ->
                            val observer = AiVideoFragmentSwipeGuideAnimObserver(swipeBinding)
                            swipeBinding.swipeHandImage.playAnimation()
                            viewLifecycleOwner.lifecycle.addObserver(observer)
                            swipeBinding.swipeHandImage.addAnimatorListener(
                                SwipeDialogAnimatorListener(this@AiVideoFragment, view)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors also stop playback, so nothing plays behind the error page.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        stopPlay()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Pull refresh and load more are only wired up after a successful load.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh { viewModel.theaterRecommend(true) }
        binding.refreshLayout.onLoadMore { viewModel.loadMoreRecommend(true) }
    }

    override fun getLabel(): String {
        return "page_ai_theater"
    }

    fun isAutoTrack(): Boolean {
        return true
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
