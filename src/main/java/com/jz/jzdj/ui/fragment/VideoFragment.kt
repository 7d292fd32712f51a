/*
 * Drives a vertically paged feed of recommended dramas and draw-ad pages. The view model fills
 * items, and the ViewPagerLayoutManager reports page moves through pageChangeListener.
 * changePageAndPlay moves the one shared player layout (itemBinding) into the chosen page's
 * container, then preloads nearby pages, plays, and pre-renders the neighbouring surfaces.
 * currentIndex is the state most methods check: playVideo ignores any other index, and a page
 * change cancels the pending delayed task, the previous page job and the old page's native ad.
 * EventBus handlers keep like and collect counts in items in step, and ad pages run a countdown
 * that scrolls on to the next page.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.store.CallbackRegistry
import app.listener.EnabledCheck
import app.agreement.ViewClickHelper as ClickUtils
import com.jz.dldj.R
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.config.ConfigPresenter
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
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.fragment.onAdItemAttached as loadDrawAd
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.jz.jzdj.ui.widget.VirtualTagController
import com.jz.remote.config.rc.RemoteConfig
import com.ss.ttvideoengine.TTVideoEngine
import app.config.ConfigCache as DynamicConfigs
import app.ad.draw.DrawAdManager
import app.util.holder.ValueHolder
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.GlobalConfig
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageChangeListener
import app.misc.CoverPreloader
import app.misc.LastVideoBeforeAdManager
import screen.ScreenUtils
import app.state.LoadingState
import status.StatusViewUtils
import app.observers.StatusBarModeProvider
import app.log.PageSourceTracker
import app.init.ActivityStack
import util.getTopActivity
import app.log2.DimensionUtils
import util.Logger
import app.log2.RecyclerViewSnapListener
import app.log2.RecyclerViewUtils
import app.log2.ViewUtils
import app.player.VideoItem
import app.player.VideoPlayHelper as VideoSourceHelper
import app.fragment.callback.ProgressSeekListener
import app.fragment.callback.VideoDelayedTask
import kotlin.math.abs
import kotlin.math.max

class VideoFragment : BaseFragment<RecommendVideoListViewModel, FragmentVideoBinding>(R.layout.fragment_video),
    EnabledCheck, StatusBarModeProvider {

    companion object {
        /** An empty result shows the empty page, whose retry asks for the list again. */
        @JvmStatic
        fun showEmptyState(fragment: VideoFragment) {
            // The retry action reloads the first page of recommendations, the same request
            // initData makes.
            val statusView = fragment.binding.statusView
            statusView.showEmpty("暂无数据")
            StatusViewUtils.setRetry(statusView) {
                fragment.viewModel.theaterRecommend(false)
            }
        }

        /** A loading state of true shows the loading page. */
        @JvmStatic
        fun onStateChanged(fragment: VideoFragment, loading: Boolean) {
            if (loading) fragment.showLoadingUi()
        }

        // Read by the dispatchers into locals they never use.
        const val PLACEHOLDER_INDEX = 0

        /** The behaviorTaskResult step: the view model shows the task's result over the activity. */
        @JvmStatic
        fun onBehaviorTaskResult(fragment: VideoFragment, data: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData) =
            fragment.onBehaviorTaskResult(data)

        /** The red-package opera entry follows RedPackageOperaPresent.recommendAvailable. */
        @JvmStatic
        fun onOperaViewVisibilityChanged(fragment: VideoFragment, show: Boolean) {
            val binding = fragment.binding
            if (show) {
                ViewUtils.show(binding.operaView)
                ClickUtils.setOnSingleClick(binding.operaView, RedPackageWelfareClickListener(fragment))
                // The image comes from RedPackageOperaPresent.recommendPosition, which may be
                // null; the last two arguments are passed to the loader unchanged.
                image.ImageLoader.loadImage(
                    binding.dragView,
                    RedPackageOperaPresent.recommendPosition?.image,
                    0,
                    30
                )
                ClickUtils.setOnSingleClick(binding.dragViewClose, RedPackageSubTypeCloseListener)
            } else {
                // Only the container is hidden; the click listeners set in the show branch stay
                // attached to the views.
                ViewUtils.hide(binding.operaView)
            }
        }
    }

    /**
     * Returns a constant, so the check this fragment answers is always enabled.
     */
    override fun isEnabled(): Boolean = true
    /**
     * Fixed at true for the lifetime of the fragment.
     */
    override val isStatusBarDark: Boolean = true

    /**
     * Both of its callback lists are emptied in onDestroy.
     */
    private val callbackRegistry = CallbackRegistry()
    /**
     * Adapter position of the page that owns the player, or -1 before the first page is chosen.
     * canAutoPlayAt refuses every page while it is negative. Because -1 is lower than any
     * position, the first changePageAndPlay(0) sets isForward to true.
     */
    var currentIndex: Int = -1
    /**
     * Backing list shared with the adapter and indexed by adapter position. loadMoreResult appends
     * to it, and the EventBus handlers edit its beans in place.
     */
    val items = ArrayList<VideoItem>()

    // 弹幕控制器
    val barrageController = BarragePlayController()
    /**
     * Consumed by onInitComplete, so only the first layout pass starts page 0 by itself.
     */
    var isFirstPage: Boolean = true
    /**
     * Created with the page label; released in onDestroy.
     */
    var playerEngine = PlayerEngine("page_preferred_theater")
    /**
     * Handed to the shared player layout as binding variable 21 in initView.
     */
    private val viewState = LoadingState()
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created; the first use comes
     * from showVirtualTag or resumeCurrentPlayback.
     */
    val virtualTagController: VirtualTagController by lazy { VirtualTagController(viewLifecycleOwner, false) }

    // 翻页方向，true 表示向后翻
    private var isForward: Boolean = true
    /**
     * Main-thread handler used for the 500 ms delayed resume; pausePlay clears every callback on
     * it, which also cancels that resume.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Its activity is set in onAttach and cleared in onDestroy, together with its cached ad.
     */
    val drawAdManager = DrawAdManager()
    /**
     * Reused by onScrolled for each getGlobalVisibleRect call instead of allocating a new Rect for
     * every child on every frame.
     */
    private val rect = Rect()
    /**
     * Set to the page after the ad when a countdown starts and back to -1 when it stops.
     */
    private var autoJumpTargetPosition = -1 // 自动跳转的目标位置
    /**
     * Milliseconds left before an ad page auto-scrolls. startAdAutoJump counts it down and
     * stopAdAutoJump reloads it from resolveAutoJumpTime.
     */
    private var autoJumpTime = resolveAutoJumpTime()
    /**
     * Requires the parent fragment to be a FindFragment; the hard cast throws otherwise. The view
     * model is scoped to that parent, so both fragments share it.
     */
    private val findViewModel: FindViewModel by lazy {
        val fragment = parentFragment as FindFragment
        ViewModelProvider(fragment).get(FindViewModel::class.java)
    }

    /**
     * Bridges the layout manager's page callbacks into changePageAndPlay and the ad countdown.
     */
    private val pageChangeListener: PageChangeListener = object : PageChangeListener {
        // Clears adShown when an ad page leaves, so it counts as unshown if the user returns to
        // it.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            val item = items.getOrNull(position)
            if (item != null && item.isAdItem()) {
                item.adShown = false
            }
        }

        // Switches the player early, while a drag is still under way. Only video items (type 0)
        // whose view is already laid out qualify; ads and pages not yet laid out wait for
        // onPageSelected. isScrolling is true here, so the virtual tag is not shown yet.
        override fun onPageChanging(position: Int) {
            if (!isVideoPlayEnabled) return
            val current = currentIndex
            if (current >= 0 && position != current) {
                val item = items.getOrNull(position) ?: return
                if (item.type != 0) return
                if (layoutManager?.findViewByPosition(position) == null) return
                adapter?.hideOverlay()
                itemBinding?.seekBar?.isEnabled = true
                changePageAndPlay(position, true)
            }
        }

        // Starts page 0 after the first layout completes; later layouts are ignored through
        // isFirstPage.
        override fun onInitComplete() {
            Logger.log("onInitComplete", TAG)
            if (isFirstPage) {
                isFirstPage = false
                changePageAndPlay(0, false)
            }
        }

        // The selection can land on a page that onPageChanging already switched to. In that case a
        // pending delayed task is removed, then posted again only if it belongs to this page, and
        // dropped otherwise. changePageAndPlay then returns at once because the index is
        // unchanged.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            adapter?.hideOverlay()
            itemBinding?.seekBar?.isEnabled = true
            if (position == currentIndex) {
                val runnable = pendingRunnable
                if (runnable != null) {
                    binding.root.removeCallbacks(runnable)
                    if (pendingIndex != position) {
                        pendingRunnable = null
                    } else {
                        binding.root.post(runnable)
                    }
                }
            }
            // Leaving for a non-ad page cancels any running ad countdown.
            if (items.getOrNull(position)?.isAdItem() != true) {
                stopAdAutoJump()
            }
            changePageAndPlay(position, false)
        }
    }

    /**
     * Fixed at true, so none of the guards built on it ever return early.
     */
    val isVideoPlayEnabled = true
    /**
     * Page the pendingRunnable belongs to; changePageAndPlay resets it to -1.
     */
    var pendingIndex: Int = -1

    // 延后加载弹幕时记录的位置
    private var pendingBarrageIndex = -1

    /**
     * Kept so that each page change can cancel the previous attach-and-play job before it touches
     * the new page's views.
     */
    private var changePageJob: Job? = null
    /**
     * When set, playVideo asks it for a saved position to resume the current drama from.
     */
    var cacheManager: LastVideoBeforeAdManager? = null
    /**
     * True between onResume and onPause. It gates the ad countdown and the source refresh in
     * resumeCurrentPlayback.
     */
    var isResumedState = false
    /** True while the seek bar is dragged. */
    var hasInitialized = false
    /**
     * The running ad countdown, or null when none runs.
     */
    private var autoJumpJob: Job? = null
    /** The job started by the last item click; a new click replaces it. */
    var itemClickJob: Job? = null
    /** Set while the list is moving: skip to the next page once it comes to rest. */
    var autoPlayEnabled = false
    /** Set while the list is moving: start the ad auto-jump countdown once it comes to rest. */
    var hasPendingRefresh = false
    /**
     * Last progress update received as event 1134. resumeCurrentPlayback waits 500 ms before
     * resuming when it matches the current drama.
     */
    private var latestProgressBean: TheaterDetailUpdateProgressBean? = null
    /**
     * Read once in onResume and reset there, so the market prompt is raised at most once per
     * request.
     */
    var shouldShowMarketPrompt = false
    /**
     * Delayed task tied to pendingIndex; removed from the root view's queue on every page change.
     */
    var pendingRunnable: VideoDelayedTask? = null
    /**
     * When true, playVideo only records the index in pendingBarrageIndex instead of loading
     * barrage.
     */
    private var deferBarrageLoad = false
    /**
     * Created in initView; null until then, which is why every use goes through a safe call.
     */
    var adapter: VideoRecommendAdapter? = null
    var layoutManager: ViewPagerLayoutManager? = null

    // 当前绑定的弹幕播放器标识
    private var barragePlayerId = 0
    /**
     * The single player layout, inflated once in initView without a parent and moved from page to
     * page by attachPlayerView.
     */
    var itemBinding: ItemVideoPlayBinding? = null
    /**
     * Binding of the current page's item, written by getCurrBinding.
     */
    var holderBinding: ViewDataBinding? = null
    /**
     * Bean of the page the player is attached to. It is set inside the change-page job, so it can
     * briefly lag behind currentIndex.
     */
    var currentRecommend: RecommendVideoBean? = null
    var adConfig: AdConfigBean? = null

    /**
     * show_first picks the rule: 0 hides the info layout, 1 shows it when top_desc or
     * num7uv_person_desc has text, and 2 shows it when c_title has text and also reports a show
     * event. Any other value, including a null bean, leaves visibility alone; attachPlayerView has
     * already set it to GONE.
     */
    fun showEnterInfoBg(bean: RecommendVideoBean?) {
        when (bean?.show_first) {
            0 -> itemBinding?.enterInfoLayout?.visibility = View.GONE
            1 -> {
                if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                    itemBinding?.enterInfoLayout?.visibility = View.GONE
                } else {
                    itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (bean.c_title.isNullOrEmpty()) {
                    itemBinding?.enterInfoLayout?.visibility = View.GONE
                } else {
                    itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    EventTracker.report(
                        "page_preferred_theater-book_operation-show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue(bean.parent_id, "parent_id")
                        putValue(bean.theater_id, "theater_id")
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the current holder is a HolderPlayVideoRecommendV2Binding. The tag key
     * joins theater_id and num, so theater 42, episode 3 gives "42_3".
     */
    fun showVirtualTag(bean: RecommendVideoBean?) {
        if (bean == null) return
        val holder = holderBinding as? HolderPlayVideoRecommendV2Binding ?: return
        virtualTagController.setTagView(itemBinding?.virtualTagText)
        virtualTagController.showForItem(bean.theater_id.toString() + "_" + bean.num, bean.content_temp_label)
    }

    /**
     * Only a video item (type 0) at currentIndex opens the detail player, with the same arguments
     * the drama and select clicks pass.
     */
    private fun triggerLeftSwipeJump() {
        val item = (adapter?.models?.getOrNull(currentIndex) as? VideoItem)?.takeIf { it.type == 0 } ?: return
        val bean = item.bean ?: return
        EventTracker.report("page_preferred_theater-theater-slide_left", "", ActionType.EVENT_TYPE_ACTION) {
            putValue(bean.parent_id, "parent_id")
        }
        ShortVideoActivity2.openPlayDetail(bean.parent_id, 25, bean.title ?: "", bean.material_id.toString())
    }

    // 把播放器视图挂到当前页的容器中
    fun attachPlayerView(container: FrameLayout) {
        // Resets the shared layout before moving it: play icon hidden, progress 0, enter info
        // hidden. Pending bindings are flushed so the new page never shows the old page's values.
        val binding = itemBinding ?: return
        binding.playImage.visibility = View.GONE
        binding.seekBar.progress = 0
        binding.enterInfoLayout.visibility = View.GONE
        binding.executePendingBindings()
        // A view can have only one parent, and addView throws if the layout is still inside the
        // previous page's container.
        val parent = binding.root.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.root)
        }
        container.addView(binding.root)
    }

    // 当前页的 item 可能尚未布局，最多重试 5 次
    suspend fun getCurrBinding(index: Int): ViewDataBinding? {
        holderBinding = bindItemAt<ViewDataBinding>(index)
        var retry = 5
        while (retry > 0 && holderBinding == null) {
            Logger.log("curItemBinding null and retry,leftTime: $retry", TAG)
            retry--
            delay(200L)
            holderBinding = bindItemAt<ViewDataBinding>(index)
        }
        if (holderBinding == null) {
            Logger.log("curItemBinding null and stop", "jumpIndex")
        }
        return holderBinding
    }

    /**
     * The LikeChangeEvent also reaches handleLikeChangeEvent in this fragment. There, num 1
     * matches and position 3 makes it call likeVO.toggle() and adjust like_num for every item with
     * this parent_id.
     */
    fun toggleLike(bean: RecommendVideoBean) {
        val isLike = !bean.is_like
        bean.is_like = isLike
        val event = LikeChangeEvent(bean.parent_id, 1, isLike)
        event.position = 3
        EventBus.getDefault().post(event)
    }

    /**
     * Sends the desired new state (the opposite of is_like) to the server and flips the local
     * state only when the view model reports success.
     */
    fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean == null) return
        EventTracker.report("page_recommand_click_like", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue(bean.parent_id, "parent_id")
        }
        lifecycleScope.launch {
            if (viewModel.likeTheater(bean.parent_id, !bean.is_like)) {
                toggleLike(bean)
            }
        }
    }

    /**
     * Ignores any index that is no longer current, which guards against late calls after a quick
     * swipe. A saved position is in seconds: a duration of 95 seeks to 95000 ms. The cached info
     * is then cleared so it is used only once. Playback starts only while the fragment is resumed.
     */
    fun playVideo(index: Int) {
        if (index != currentIndex) return
        Log.e("playVideo", "playVideo$index")
        bindBarrageView()
        val item = items.getOrNull(index)
        if (item == null || item.playSource == null) return
        playerEngine.playItem(item, true)
        val parentId = item.bean?.parent_id ?: 0
        var progress = 0
        val info = cacheManager?.getLastVideoInfo(parentId, index)
        if (info != null && !info.isComplete) {
            progress = info.duration
        }
        if (progress > 0) {
            playerEngine.seekTo(progress * 1000)
            cacheManager?.let {
                it.lastVideoInfo = null
                it.tempLastVideoInfo = null
            }
        }
        if (isResumed) {
            playerEngine.resume()
        }
        if (deferBarrageLoad) {
            pendingBarrageIndex = index
        } else {
            pendingBarrageIndex = -1
            loadBarrage(index)
        }
    }

    // 预渲染相邻两页
    fun preRenderNeighbors(index: Int) {
        if (!isVideoPlayEnabled) return
        // Keeps pre-draws only for the vids at index-1, index and index+1 (index 5 keeps 4, 5 and
        // 6). It then asks for new ones, next page first, for neighbours that canAutoPlayAt
        // accepts and that are already laid out.
        val vids = ((index - 1)..(index + 1)).mapNotNull { items.getOrNull(it)?.playSource?.vid() }
        playerEngine.retainPreDraws(ArrayList(vids))
        for (position in intArrayOf(index + 1, index - 1)) {
            val item = items.getOrNull(position) ?: continue
            if (!canAutoPlayAt(position, item)) continue
            val holder = bindItemAt<ViewDataBinding>(position) as? HolderPlayVideoRecommendV2Binding ?: continue
            playerEngine.requestPreDraw(holder.itemSurface, item, "pos=$position pid=${item.bean?.parent_id}")
        }
    }

    /**
     * Preloads video sources and covers for the current page and both neighbours, and only the
     * cover two pages ahead. screen_show_mode 2 is passed to the cover preloader as a flag.
     */
    fun preloadAround(index: Int) {
        for (position in intArrayOf(index, index + 1, index - 1)) {
            val item = items.getOrNull(position) ?: continue
            item.playSource?.let { VideoSourceHelper.preload(it) }
            CoverPreloader.preloadCover(resolveCoverUrl(item), item.bean?.screen_show_mode == 2)
        }
        val next = items.getOrNull(index + 2)
        if (next != null) {
            CoverPreloader.preloadCover(resolveCoverUrl(next), next.bean?.screen_show_mode == 2)
        }
    }

    /**
     * The danmaku player lives in BarragePlayController, not in this fragment. It is stopped and
     * cleared, then recreated, and the serial returned is recorded so onDestroy can tell whether
     * the player is still this fragment's.
     */
    fun bindBarrageView() {
        val binding = itemBinding ?: return
        viewModel.consumePendingText()
        BarragePlayController.danmakuPlayer?.stop()
        BarragePlayController.danmakuPlayer?.clearAll()
        barragePlayerId = barrageController.recreatePlayer()
        BarragePlayController.danmakuPlayer?.bindView(binding.barrageView)
    }

    /**
     * Accepts only a video item (type 0) on the page directly before or after the current one, not
     * in screen_show_mode 2, and with a play source. Nothing qualifies while currentIndex is -1.
     */
    fun canAutoPlayAt(index: Int, item: VideoItem): Boolean {
        if (!isVideoPlayEnabled) return false
        if (index == currentIndex || currentIndex < 0) return false
        if (abs(index - currentIndex) > 1) return false
        if (item.type != 0) return false
        if (item.bean?.screen_show_mode == 2) return false
        return item.playSource != null
    }

    /**
     * The equality check uses the raw index, and everything after it uses the index clamped to at
     * least 0. Steps: drop the pending delayed task, destroy the leaving page's native ad, record
     * the direction, pause playback, cancel engine preloads, then launch the attach-and-play job.
     */
    fun changePageAndPlay(index: Int, isScrolling: Boolean) {
        val position = max(index, 0)
        if (index == currentIndex) return
        pendingRunnable?.let { binding.root.removeCallbacks(it) }
        pendingRunnable = null
        pendingIndex = -1
        val lastItem = items.getOrNull(currentIndex)
        if (lastItem != null) {
            lastItem.nativeAd?.destroyAd()
            lastItem.nativeAd = null
        }
        // Moving from 3 to 4 sets it true and from 4 to 3 sets it false; an unchanged index never
        // gets here.
        isForward = position >= currentIndex
        currentIndex = position
        playerEngine.pausePlayback()
        TTVideoEngine.cancelAllPreloadTasks()
        // 只保留附近几页的封面预加载
        val urlsToKeep = ((position - 1)..(position + 2)).mapNotNull { i ->
            items.getOrNull(i)?.let { resolveCoverUrl(it) }
        }
        // For position 5 this keeps the cover keys of pages 4 to 7 and drops all other cover
        // preloads.
        CoverPreloader.clearPreloadsExcept(ArrayList(urlsToKeep))
        // Cancelling the previous job means a slow getCurrBinding retry for an old page cannot
        // attach the player after the user has moved on.
        changePageJob?.cancel()
        // Order matters: the player is attached before playVideo, and playVideo re-checks
        // currentIndex so it does nothing for a page that is no longer current.
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            val holder = getCurrBinding(position) as? HolderPlayVideoRecommendV2Binding ?: return@launch
            currentRecommend = items.getOrNull(position)?.bean
            attachPlayerView(holder.playerContainer)
            showEnterInfoBg(currentRecommend)
            if (!isScrolling) {
                showVirtualTag(currentRecommend)
            }
            preloadAround(position)
            playVideo(position)
            preRenderNeighbors(position)
        }
    }

    /**
     * Prefers the bean's vframe0_image_url and falls back to item.coverUrl. The same key is used
     * for preloading and for the keep list in changePageAndPlay.
     */
    fun resolveCoverUrl(item: VideoItem): String {
        val url = item.bean?.vframe0_image_url ?: item.coverUrl
        return CoverPreloader.coverKey(url, item.bean?.cover_url)
    }

    /**
     * Returns null when the position has no laid-out view. DataBindingUtil.bind returns the view's
     * existing binding if it already has one. The unchecked cast to T is why callers narrow the
     * result with as?.
     */
    fun <T : ViewDataBinding> bindItemAt(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position) ?: return null
        return DataBindingUtil.bind(view)
    }

    /**
     * Groups A, B and C with an entry in the show_jump_ad_time_abtest map use that entry: group B
     * with {"B": "15000"} gives 15000 ms. Every other group reads show_jump_ad_time from
     * dynamic_configs, which is fetched once and cached in DynamicConfigs.values. A missing or
     * non-numeric value gives 600000 ms.
     */
    fun resolveAutoJumpTime(): Long {
        val abConfig = RemoteConfig.getValue(HashMap<String, String>(0), "show_jump_ad_time_abtest")
        val group = ABTestPresenter.getGroup("draw_auto_play", "M")
        return if (abConfig.isNotEmpty() && group.isNotEmpty() && abConfig.containsKey(group) &&
            (TextUtils.equals("A", group) || TextUtils.equals("B", group) || TextUtils.equals("C", group))
        ) {
            (abConfig[group] ?: "").toLongOrDefault(600000L)
        } else {
            var dynamicConfigs = DynamicConfigs.values
            if (dynamicConfigs == null) {
                dynamicConfigs = RemoteConfig.getValue(HashMap<String, String>(0), "dynamic_configs")
                DynamicConfigs.values = dynamicConfigs
            }
            (dynamicConfigs["show_jump_ad_time"] ?: "").toLongOrDefault(600000L)
        }
    }

    /**
     * Loads the barrage for the item's theater_id and aligns the barrage timeline with the current
     * playback position. It starts the barrage only if barrage is on and video is playing;
     * otherwise the onPlaying callback starts it later.
     */
    fun loadBarrage(index: Int) {
        val item = items.getOrNull(index) ?: return
        val theaterId = item.bean?.theater_id ?: return
        lifecycleScope.launch {
            val list = viewModel.loadBarrage(theaterId)
            BarragePlayController.updatePlayerData(list)
            val position = playerEngine.getPlaybackPosition()
            BarragePlayController.seekPlayer(position.toLong())
            if (barrageController.isBarrageEnabled() && playerEngine.isPlaying) {
                BarragePlayController.startPlayer()
            }
        }
    }

    /**
     * Resets the tag state and jumps to page 0 without animation. autoRefresh then fires the
     * onRefresh handler set in showSuccessUi.
     */
    fun scrollToTopAndRefresh() {
        virtualTagController.reset()
        binding.shortVideoRV.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Clearing all handler callbacks also drops a 500 ms delayed resume, so a pause issued during
     * that window wins.
     */
    fun pausePlay() {
        handler.removeCallbacksAndMessages(null)
        playerEngine.pausePlayback()
        virtualTagController.pauseCountdown()
    }

    /**
     * The tag countdown restarts before the early returns, so it runs even when a dialog, the
     * barrage report popup or a non-resumed state stops playback. Only an idle or paused engine
     * with a current bean continues. A source whose expiry has passed (expiry 1000, server time
     * 1200, remaining -200), or a missing source, takes the refresh path, since && binds tighter
     * than ||. Otherwise playback resumes, after 500 ms when latestProgressBean matches the drama.
     */
    fun resumeCurrentPlayback(checkExpiry: Boolean = true, progress: Int? = null) {
        val holder = holderBinding as? HolderPlayVideoRecommendV2Binding
        if (holder != null) {
            virtualTagController.setTagView(itemBinding?.virtualTagText)
        }
        virtualTagController.startCountdown()
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.isPopupShowing) return
        if (!isResumed) return
        if (playerEngine.isIdleOrPaused && currentRecommend != null) {
            if (checkExpiry) {
                viewModel.checkExpiry(false)
            }
            val source = playerEngine.strategySource
            val expiryTime = VideoSourceHelper.getSourceTag(source)
            val remaining = expiryTime - ServerTimePresent.getServerTime()
            if (expiryTime > 0L && remaining <= 0L || source == null) {
                // New URLs reach the engine's strategy only while isResumedState is true. The item
                // is replayed only if it is still the same theater and its new source is not
                // expired.
                if (viewModel.replacePlayUrls(items) && isResumedState) {
                    playerEngine.setStrategySources(items, false)
                }
                val item = items.getOrNull(currentIndex) ?: return
                if (item.bean?.theater_id == currentRecommend?.theater_id) {
                    val tag = item.playSource?.tag() as? Long
                    if ((tag ?: 0L) > 0L && !item.isExpired()) {
                        // An explicit progress wins over the engine's current position, and the
                        // barrage timeline is moved to the same position.
                        val position = progress ?: playerEngine.getPlaybackPosition()
                        VideoSourceHelper.logMessage("替换未过期的源,进度为：$position")
                        playerEngine.playItem(item, false)
                        playerEngine.seekTo(position)
                        BarragePlayController.seekPlayer(position.toLong())
                        playerEngine.resume()
                    }
                }
            } else {
                val bean = latestProgressBean
                if (bean != null && bean.parent_id == currentRecommend?.parent_id) {
                    Log.d("LOCAL_CONTINUE_PLAYING状态1", playerEngine.engine?.playbackState.toString())
                    handler.postDelayed({ playerEngine.resume() }, 500L)
                    return
                }
                playerEngine.resume()
            }
        }
    }

    // 广告页倒计时结束后自动翻到下一页
    fun startAdAutoJump() {
        // A new start always resets the remaining time and the target through stopAdAutoJump
        // before counting again.
        if (autoJumpJob?.isActive == true) {
            stopAdAutoJump()
        }
        autoJumpTargetPosition = currentIndex + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentIndex"
        )
        autoJumpJob = lifecycleScope.launch {
            // Time only counts down in resumed seconds: with autoJumpTime 3000, three resumed
            // seconds reach 0, and paused seconds do not count.
            while (autoJumpTime >= 0L) {
                delay(1000L)
                if (isResumedState) {
                    autoJumpTime -= 1000
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0L) {
                    val target = autoJumpTargetPosition
                    Log.d(
                        "ShortVideoActivity2",
                        "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentIndex"
                    )
                    // stopAdAutoJump cancels this very job, but cancellation only takes effect at
                    // the next delay. So the scroll below still runs, and then the loop ends.
                    stopAdAutoJump()
                    // The target must be inside the adapter's model count; on the last page
                    // nothing scrolls.
                    if (target < (adapter?.models?.size ?: 0)) {
                        binding.shortVideoRV.smoothScrollToPosition(target)
                    }
                }
            }
        }
    }

    // 取消广告自动跳转倒计时
    fun stopAdAutoJump() {
        // Also reloads the full countdown time and clears the target, so the next start begins
        // from the beginning.
        autoJumpJob?.cancel()
        autoJumpJob = null
        autoJumpTime = resolveAutoJumpTime()
        autoJumpTargetPosition = -1
    }

    // 没有拿到广告的广告页直接按翻页方向跳过
    fun skipEmptyAdItem(index: Int) {
        val item = items.getOrNull(index) ?: return
        // Skips only an ad page that has neither a native ad nor an ad view. The direction comes
        // from isForward: reaching ad page 7 from page 6 scrolls to 8.
        if (item.isAdItem() && item.nativeAd == null && item.adView == null) {
            val target = if (isForward) index + 1 else index - 1
            binding.shortVideoRV.smoothScrollToPosition(target)
        }
    }

    /**
     * Updates every item with the followed parent_id, because the same drama can appear on several
     * pages. Events with position 3 toggle followVO; others re-sync the binding's follow fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Log.d("handleFollowChangeEvent", "FollowChangeEvent target id:" + event.vId)
        items.forEachIndexed { _, item ->
            if (item.bean?.parent_id == event.vId) {
                item.bean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.bean?.let { it.collect_number = it.collect_number + 1 }
                } else {
                    item.bean?.let { it.collect_number = it.collect_number - 1 }
                }
                if (event.position == 3) {
                    item.bean?.followVO?.toggle()
                } else {
                    item.bean?.syncBindingFollowInfo()
                }
            }
        }
    }

    /**
     * Only events with num 1 are applied. A null like_num counts as 0 when liking and as 1 when
     * unliking, so either case lands on 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        Log.d("handleLikeChangeEvent", "handleLikeChangeEvent target id:" + event.vId)
        items.forEachIndexed { _, item ->
            if (item.bean?.parent_id == event.vId && event.num == 1) {
                item.bean?.is_like = event.isLike
                if (event.isLike) {
                    item.bean?.let { it.like_num = (it.like_num ?: 0) + 1 }
                } else {
                    item.bean?.let { it.like_num = (it.like_num ?: 1) - 1 }
                }
                if (event.position == 3) {
                    item.bean?.likeVO?.toggle()
                } else {
                    item.bean?.syncBindingLikeInfo()
                }
            }
        }
    }

    /**
     * Any player change elsewhere pauses this feed, including its delayed resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        pausePlay()
    }

    /**
     * First page request; its result arrives through the recommendList observer.
     */
    override fun initData() {
        viewModel.theaterRecommend(false)
    }

    /**
     * The list, loading, empty and opera observers use the fragment's lifecycle. The rest use
     * viewLifecycleOwner, so they detach when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        // The list's observer body is app.observer.DataObserver's VideoFragment branch.
        viewModel.recommendList.observe(this, app.observer.DataObserver(6, this))
        RedPackageOperaPresent.recommendAvailable.observe(this) { show ->
            onOperaViewVisibilityChanged(this, show)
        }
        viewModel.isLoading.observe(this) { loading -> onStateChanged(this, loading) }
        viewModel.emptyResult.observe(this) { showEmptyState(this) }
        // More pages are appended to the shared list and the whole adapter is rebound.
        viewModel.loadMoreResult.observe(this) { list ->
            items.addAll(list)
            adapter?.notifyDataSetChanged()
        }
        viewModel.refreshResult.observe(this) { refreshed ->
            if (refreshed) binding.shortVideoRV.scrollToPosition(0)
        }
        viewModel.swipeLeftJump.observe(this) { swiped ->
            if (swiped) {
                triggerLeftSwipeJump()
            }
        }
        viewModel.barrageStatus.observe(viewLifecycleOwner) { enabled ->
            if (enabled) BarragePlayController.startPlayer() else BarragePlayController.pausePlayer()
        }
        // The parent's tab visibility pauses this feed or resumes it.
        findViewModel.tabsVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) resumeCurrentPlayback() else pausePlay()
        }
        findViewModel.refreshClick.observe(viewLifecycleOwner) {
            scrollToTopAndRefresh()
        }
        viewModel.behaviorTaskResult.observe(viewLifecycleOwner) { onBehaviorTaskResult(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorUi(message)
        }
        viewModel.adConfigUpdate.observe(viewLifecycleOwner) { config ->
            adConfig = config
        }
    }

    /**
     * launchWhenResumed holds the task until the fragment is resumed, so requireActivity has an
     * activity and the result only shows in the foreground.
     */
    fun onBehaviorTaskResult(data: BehaviorTaskResultData) {
        lifecycleScope.launchWhenResumed {
            viewModel.showBehaviorTaskResult(requireActivity(), data)
        }
    }

    /**
     * Setup order: the view model gets a live getter for currentIndex; the layout manager gets the
     * page listener before the adapter is set; and the shared player layout is inflated without a
     * parent so attachPlayerView can move it.
     */
    override fun initView() {
        viewModel.getCurPosition = { currentIndex }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        adConfig = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(11)
        layoutManager = ViewPagerLayoutManager(activity).also { it.pageListener = pageChangeListener }
        binding.shortVideoRV.layoutManager = layoutManager
        binding.shortVideoRV.addOnAttachStateChangeListener(RecyclerViewSnapListener())

        val playBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(requireContext()), R.layout.item_video_play, null, false
        )
        itemBinding = playBinding
        playBinding.setVariable(21, viewState)
        playBinding.lifecycleOwner = viewLifecycleOwner
        ViewUtils.show(playBinding.bgTran)
        initTTPlayerEngine(playBinding)

        adapter = createAdapter()
        // No view cache and at most 3 pooled holders of the video layout keep few off-screen pages
        // and their surfaces alive.
        binding.shortVideoRV.setItemViewCacheSize(0)
        binding.shortVideoRV.recycledViewPool.setMaxRecycledViews(R.layout.holder_play_video_recommend_v2, 3)
        // Each new page surface is bound to the engine, and it is pre-drawn at once when it sits
        // next to the current page.
        adapter?.onSurfaceReady = { textureView, item, position ->
            if (isVideoPlayEnabled) {
                val tag = "pos=$position pid=${item.bean?.parent_id}"
                playerEngine.bindItem(textureView, item, tag)
                if (canAutoPlayAt(position, item)) {
                    playerEngine.requestPreDraw(textureView, item, tag)
                }
            }
        }
        binding.shortVideoRV.adapter = adapter
        binding.shortVideoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every scroll frame checks each attached child. Any ad item with a visible area calls
            // onAdItemAttached, so a loaded ad's countdown restarts from the full time while it
            // scrolls.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = binding.shortVideoRV.childCount
                for (i in 0 until childCount) {
                    val child = binding.shortVideoRV.getChildAt(i) ?: continue
                    val position = binding.shortVideoRV.getChildAdapterPosition(child)
                    val item = items.getOrNull(position)
                    if (item != null && item.isAdItem() && child.getGlobalVisibleRect(rect)) {
                        onAdItemAttached(position)
                    }
                }
            }
        })

        binding.shortVideoRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only ACTION_DOWN is examined. The touch y is shifted by the barrage view's top
                // on screen to look up a danmaku under the finger. Returning true consumes the
                // gesture so the list does not page; false lets paging go on.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val playBinding = itemBinding
                    if (playBinding != null) {
                        val location = IntArray(2)
                        playBinding.barrageView.getLocationOnScreen(location)
                        val touchPoint = Point(e.x.toInt(), e.y.toInt() - location[1])
                        val danmakuItem = BarragePlayController.getDanmakuItemAt(touchPoint)
                        if (danmakuItem != null) {
                            // 点击了弹幕，显示举报弹窗
                            BarragePlayController.showBarrageReportPop(
                                rv,
                                danmakuItem.data.content,
                                danmakuItem.rect.left.toInt(),
                                danmakuItem.rect.top.toInt() + location[1]
                            ) {
                                viewModel.reportBarrage(danmakuItem.data)
                            }
                            EventTracker.report(
                                "pub_whistle_blowing_bullet_screen_click",
                                "page_preferred_theater",
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue(danmakuItem.data.content, "content")
                            }
                            return true
                        }
                        if (BarragePlayController.isPopupShowing) {
                            // 点击了空白区域且弹窗显示中，关闭弹窗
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
        // The refresh header is inset by the status bar height plus 12 dp.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        binding.refreshLayout.setHeaderInsetStartPx(DimensionUtils.dp2px(12) + statusBarHeight)

        // 下拉进度联动父页面
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            // Drag percent 0 to 0.3 is scaled to 0 to 1 (0.15 gives 0.5); anything past 0.3 is
            // held at 1.
            override fun onDrag(percent: Float, isDragging: Boolean) {
                if (percent in 0.0f..0.3f) {
                    (parentFragment as? FindFragment)?.applyScrollOffset(percent * 3.3333333f, isDragging)
                } else {
                    (parentFragment as? FindFragment)?.applyScrollOffset(1.0f, isDragging)
                }
            }
        })
        initial()
        reportScroll()
    }

    /**
     * With surfaces enabled, the engine's own surface is hidden, and every time scrolling stops
     * the neighbours of the current page are pre-rendered.
     */
    private fun initTTPlayerEngine(playBinding: ItemVideoPlayBinding) {
        playerEngine.initEngine(playBinding, null)
        if (isVideoPlayEnabled) {
            playerEngine.surfaceEnabled = true
            playerEngine.binding?.surface?.let { ViewUtils.hide(it) }
            binding.shortVideoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        preRenderNeighbors(currentIndex)
                    }
                }
            })
        }
        // The play icon and the barrage follow the engine: playing hides the icon and starts the
        // barrage if it is on; stop or pause shows the icon and pauses the barrage.
        playerEngine.onPlaying = { _, _, _ ->
            playBinding.playImage.visibility = View.GONE
            if (barrageController.isBarrageEnabled()) BarragePlayController.startPlayer()
        }
        playerEngine.onStopOrPause = { _, _, _, _, _ ->
            playBinding.playImage.visibility = View.VISIBLE
            BarragePlayController.pausePlayer()
        }
        playerEngine.onStopped = { _, _, _, _, _ ->
            playBinding.seekBar.progress = 0
        }
        playerEngine.onPaused = { _, _, _, _, _ ->
            BarragePlayController.pausePlayer()
        }
        playerEngine.onLoading = { _, _, _ ->
            playBinding.playImage.visibility = View.GONE
        }
        // Completion fills the seek bar to its max, and a stop resets it to 0.
        playerEngine.onCompletion = { _, _ ->
            playBinding.seekBar.progress = playBinding.seekBar.max
        }
        // 播放器进度条操作
        playBinding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(playBinding, this))
    }

    /**
     * A double tap only likes and never unlikes. The drama and select clicks open the same detail
     * page.
     */
    private fun createAdapter(): VideoRecommendAdapter =
        VideoRecommendAdapter(viewLifecycleOwner, viewModel, false).apply {
            onLikeClick = { bean -> onTheaterLike(bean) }
            onDoubleClickLike = { bean -> if (!bean.is_like) onTheaterLike(bean) }
            onFollowClick = FollowClickHandler(this@VideoFragment)
            onLookAllClick = LookClickHandler(this@VideoFragment)
            onDramaClick = { bean ->
                ShortVideoActivity2.openPlayDetail(bean.parent_id, 25, bean.title ?: "", bean.material_id.toString())
            }
            onSelectClick = { bean ->
                ShortVideoActivity2.openPlayDetail(bean.parent_id, 25, bean.title ?: "", bean.material_id.toString())
            }
            onAdSkip = { position -> skipEmptyAdItem(position) }
            onAdCloseClick = CreateAdapterScrollClick(this@VideoFragment)
            onShareClick = ShareClickHandler(this@VideoFragment)
            // The play click toggles between pausePlay and resumeCurrentPlayback, based on whether
            // the engine is playing.
            onPlayClick = { _, _ ->
                if (playerEngine.isPlaying) pausePlay() else resumeCurrentPlayback()
            }
            onTagClick = { bean -> showVirtualTag(bean) }
        }

    /**
     * Shows the loading page at start; its retry repeats the first-page request.
     */
    private fun initial() {
        val statusView = binding.statusView
        StatusViewUtils.setDefault(statusView)
        StatusViewUtils.showLoading(statusView)
        StatusViewUtils.setRetry(statusView) {
            viewModel.theaterRecommend(false)
        }
    }

    /**
     * Reports one event for each upward swipe direction and one for each downward.
     */
    private fun reportScroll() {
        RecyclerViewUtils.setDirectionListener(binding.shortVideoRV, {
            EventTracker.report("page_preferred_theater-slide_up", "page_preferred_theater", ActionType.EVENT_TYPE_ACTION) {}
        }, {
            EventTracker.report("page_preferred_theater-slide_down", "page_preferred_theater", ActionType.EVENT_TYPE_ACTION) {}
        })
    }

    /**
     * An ad page whose native ad already exists restarts the countdown. A page whose ad has been
     * loaded but has no native ad does nothing.
     */
    private fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val item = items.getOrNull(position) ?: return@launch
            if (item.nativeAd != null) {
                startAdAutoJump()
            } else if (!item.adLoaded) {
                // The page's first attach asks for its draw ad (VideoFragmentAdAttach): once shown it
                // starts the auto jump, and a failed load skips the page.
                loadDrawAd(position)
            }
        }
    }

    /**
     * The ad manager needs the host activity before any draw ad is requested.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.log(" onAttach", "suspendCancellableCoroutine")
        drawAdManager.activity = requireActivity()
    }

    /**
     * The danmaku player is shared and static. It is released only if its serial still matches the
     * one bindBarrageView recorded here, so a player created later by another screen is left
     * alone.
     */
    override fun onDestroy() {
        playerEngine.release()
        if (barragePlayerId == BarragePlayController.playerSerial) {
            BarragePlayController.danmakuPlayer?.let {
                it.pause()
                it.release()
            }
            BarragePlayController.danmakuPlayer = null
        }
        super.onDestroy()
        callbackRegistry.callbacks.clear()
        callbackRegistry.pendingCallbacks.clear()
        drawAdManager.activity = null
        drawAdManager.cachedAd?.destroyAd()
        drawAdManager.cachedAd = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * When shown again, playback resumes only if the engine reports state 2. When hidden, it
     * pauses.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 2：暂停状态
            if (playerEngine.engine?.playbackState == 2) {
                resumeCurrentPlayback()
            }
        } else {
            pausePlay()
            playerEngine.pausePlayback()
        }
    }

    /**
     * isResumedState is cleared first, so the ad countdown stops counting. The barrage report
     * popup is dismissed because resumeCurrentPlayback returns early while it is showing. The
     * engine's pending job is cancelled before the final pause.
     */
    override fun onPause() {
        Logger.logInfo("onPause", "VideoActivity")
        super.onPause()
        isResumedState = false
        adapter?.hideOverlay()
        itemBinding?.seekBar?.isEnabled = true
        viewModel.setPageVisible(false)
        if (BarragePlayController.isPopupShowing) {
            BarragePlayController.dismissReportPopup()
        }
        pausePlay()
        playerEngine.executeJob?.cancel()
        playerEngine.pausePlayback()
    }

    /**
     * Restores the play-source strategy when the engine has none and the list is not empty. The
     * market prompt shows now if this fragment's activity is on top; otherwise an
     * AppMarketDialogCallback is stored in GlobalConfig.listener.
     */
    override fun onResume() {
        super.onResume()
        isResumedState = true
        if (!playerEngine.isStrategyActive() && items.size > 0) {
            playerEngine.setStrategySources(items, true)
        }
        if (shouldShowMarketPrompt) {
            shouldShowMarketPrompt = false
            val topActivity = getTopActivity()
            if (topActivity != null && topActivity === activity) {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                GlobalConfig.listener = AppMarketDialogCallback()
            }
        }
        // Rebinds and reloads the barrage for the current page, because onPause and other screens
        // may have torn the shared danmaku player down.
        val bean = currentRecommend
        if (bean != null) {
            bindBarrageView()
            loadBarrage(currentIndex)
            val parentId = bean.parent_id
            val coverUrl = bean.cover_url
            val title = bean.title
            PlayerNotificationManager.updateState(parentId, bean.num, coverUrl, title)
        }
        setStatusBarNavColorMode(false)
        resumeCurrentPlayback()
        EventTracker.report("page_preferred_theater_show", "page_preferred_theater", ActionType.EVENT_TYPE_SHOW) {}
        if (RedPackageOperaPresent.recommendAvailable.value == true) {
            EventTracker.report("pop_welfare_preferred_view", "page_preferred_theater", ActionType.EVENT_TYPE_SHOW) {}
        }
        // The current page's native ad gets its own resume call.
        items.getOrNull(currentIndex)?.nativeAd?.onResume()
    }

    /**
     * Code 1120 marks every collected item as not collected and lowers its count. Code 1135
     * scrolls to the top and refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.code) {
            1120 -> {
                items.forEachIndexed { _, item ->
                    if (item.bean?.is_collect == 1) {
                        item.bean?.is_collect = 0
                        item.bean?.let { it.collect_number = it.collect_number - 1 }
                        item.bean?.syncBindingFollowInfo()
                    }
                }
            }

            1134 -> {
                val updateInfo = event.value
                // Copies the progress into every item with the same parent_id and builds a new
                // play source from the update's URL and expiry. The cover uses vframe0_image_url
                // when it is not empty and cover_url otherwise. The update is kept in
                // latestProgressBean for resumeCurrentPlayback.
                if (updateInfo is TheaterDetailUpdateProgressBean) {
                    items.forEachIndexed { _, item ->
                        if (item.bean?.parent_id == updateInfo.parent_id) {
                            Log.d("LOCAL_CONTINUE_PLAYING11", updateInfo.toString())
                            item.bean?.is_collect = updateInfo.is_collect
                            item.bean?.collect_number = updateInfo.collect_number
                            item.bean?.is_like = updateInfo.is_like
                            item.bean?.like_num = updateInfo.like_num
                            item.bean?.syncBindingFollowInfo()
                            item.bean?.syncBindingLikeInfo()
                            item.bean?.theater_id = updateInfo.theater_id
                            item.bean?.num = updateInfo.num
                            item.bean?.syncBindingNum()
                            item.bean?.video_url = updateInfo.son_video_url
                            item.bean?.latest_watch_second = updateInfo.latest_watch_second
                            item.bean?.video_expiry_time = updateInfo.video_expiry_time
                            item.playSource = VideoSourceHelper.createVideoSource(
                                updateInfo.parent_id,
                                updateInfo.theater_id,
                                updateInfo.son_video_url,
                                updateInfo.num,
                                updateInfo.video_expiry_time
                            )
                            if (updateInfo.vframe0_image_url.isNotEmpty()) {
                                item.bean?.vframe0_image_url = updateInfo.vframe0_image_url
                                item.coverUrl = updateInfo.vframe0_image_url
                            } else {
                                item.coverUrl = updateInfo.cover_url
                            }
                            latestProgressBean = updateInfo
                        }
                    }
                }
            }

            1135 -> scrollToTopAndRefresh()
        }
    }

    /**
     * Being sticky, a 1119 event posted before registration still arrives. The guide only shows
     * while the is_show_swipe_dialog flag is true, which is the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveStickyEvent(event: ValueHolder<Any>) {
        if (event.code == 1119 && ConfigPresenter.getKv().decodeBool("is_show_swipe_dialog", true)) {
            lifecycleScope.launchWhenResumed {
                // The stub is inflated at most once. The hand animation is cancelled when the view
                // is destroyed, and the guide hides itself when the animation ends.
                if (!binding.dialogStub.isInflated) {
                    val root = binding.dialogStub.viewStub?.inflate()
                    if (root != null) {
                        val swipeBinding = DataBindingUtil.getBinding<DialogSwipeLeftBinding>(root)
                        if (swipeBinding != null) {
                            // 页面销毁时停止引导动画
                            val observer = object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    swipeBinding.swipeHandImage.cancelAnimation()
                                }
                            }
                            swipeBinding.swipeHandImage.playAnimation()
                            viewLifecycleOwner.lifecycle.addObserver(observer)
                            swipeBinding.swipeHandImage.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    ViewUtils.hide(root)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * An error page also stops playback, so nothing keeps playing behind it.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pausePlay()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Pull-to-refresh reloads the first page, and load-more asks for the next one.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            viewModel.theaterRecommend(false)
        }
        binding.refreshLayout.onLoadMore {
            viewModel.loadMoreRecommend(false)
        }
    }

    /**
     * Same page label the player engine and the tracking events use.
     */
    override fun getLabel(): String = "page_preferred_theater"

    fun isPageTrackEnabled(): Boolean = true

    override fun registerEventBus(): Boolean = true

    // 回到本页后再弹出应用市场引导
    class MarketPromptCallback : Runnable {
        /**
         * Shows the market prompt with the same argument onResume passes.
         */
        override fun run() {
            AppMarketPresenter.launchShouldShowAppMarket(2)
        }
    }
}
