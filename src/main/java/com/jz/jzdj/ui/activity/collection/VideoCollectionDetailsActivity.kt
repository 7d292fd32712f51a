/*
 * Plays the vertical, one-page-at-a-time video feed of a single collection and lets the user like,
 * follow, share, collect and open each drama. initData asks the view model for the details, and
 * the recommendLiveData observer turns each bean into a VideoItem through toVideoItems and
 * setVideoList. setVideoList feeds the one shared videoItems list both to the adapter and to the
 * player engine's strategy. Page callbacks from ViewPagerLayoutManager call changePageAndPlay,
 * which waits for the page's binding and then plays it while currentIndex and currentBean track
 * the visible page. onPause stops playback and clears the strategy, and onResume restores it and
 * calls resumePlay, which can swap in fresh sources for expired ones. EventBus handlers keep like,
 * follow and progress data in the items in step with other screens and drive the payment status
 * polling.
 */
package com.jz.jzdj.ui.activity.collection

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.log.PageSourceTracker
import event.EventMessage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.loadOutLinkInfo
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.RecommendVideoBean
import app.collection2.VideoCollectionDetailsItem
import imageloader.loadCover
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.view.HotTopSpaceItemDecoration
import com.jz.jzdj.ui.widget.VirtualTagController
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.Toaster
import com.ss.ttvideoengine.TTVideoEngine
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import ext.throttleClick
import helper.ViewAnimHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pager.PageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.VideoItem
import app.video.player.VideoSourceFactory as VideoSourceHelper
import app.misc.CoverPreloader
import app.share.ShareData
import app.init.ActivityStack
import status.initDefault
import status.onRetry
import app.log2.RecyclerViewSnapListener
import app.log2.ViewUtils
import app.log2.RecyclerViewUtils
import utils.appContext
import utils.dismissLoadingDialog
import utils.dpToPxInt
import utils.logVerbose
import utils.logWarn
import utils.showLoadingDialog
import utils.topActivity
import kotlin.math.max
import com.jz.jzdj.data.response.member.VipOrderStatus

@Route(path = "/app/collectionDetails")
class VideoCollectionDetailsActivity :
    BaseFloatViewActivity<VideoCollectionDetailsViewModel, ActivityVideoCollectionDetailsBinding>(R.layout.activity_video_collection_details) {
    private var adapter: VideoCollectionListAdapter? = null
    /**
     * Index of the page being played; -1 means none yet. changePageAndPlay only acts when the
     * target differs from it, so resetting it to -1 forces the same page to be played again.
     */
    var currentIndex = -1
    /**
     * The single list instance shared by the adapter's models and the player strategy;
     * setVideoList refills it in place rather than replacing it.
     */
    val videoItems = ArrayList<VideoItem>()
    private var isFirstLoad = true
    /**
     * Lets onInitComplete start page 0 only on the first layout; later pages come from
     * onPageSelected.
     */
    private var isInitialPage = true
    val playerEngine = PlayerEngine("theater_collection_feed")
    private var layoutManager: ViewPagerLayoutManager? = null
    private var isFirstResumeHandled = false

    /**
     * Route extras under these names; initData, the collect button and the reports read them, with
     * -1 left when the extra is absent.
     */
    @JvmField
    @Autowired(name = "collection_id")
    var collectionId: Int = -1 // 合集id

    @JvmField
    @Autowired(name = "collected_parent_id")
    var collectedParentId: Int = -1 // 被收藏的id

    @JvmField
    @Autowired(name = "collection_from_type")
    var collectionFromType: Int = 1

    /**
     * Inflated once in initView without a parent and handed to the player engine. Its seek bar,
     * cover and tag text are the ones this page drives, not any list row.
     */
    var currentItemBinding: ItemVideoPlayBinding? = null
    /**
     * Last binding found by getCurrBinding; it stays null when the row was never laid out.
     */
    @JvmField
    var currBinding: ViewDataBinding? = null

    /** Set once a share started from this page went through. */
    @JvmField
    var hasShared = false
    /**
     * Bean of the page changePageAndPlay last chose. It is set before the binding lookup, so it
     * can point at a page that never started playing.
     */
    var currentBean: RecommendVideoBean? = null

    val virtualTagController by lazy {
        VirtualTagController(this, false)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Position used when the user releases the seek bar; drags write it, and the engine's time
     * updates overwrite it while playing.
     */
    var currentSeekValue = 0
    private var itemClickJob: Job? = null
    private var changePageJob: Job? = null
    private var pendingStart = false
    private val adHelper = VideoDetailAdHelper(this, "collect")
    /**
     * Progress data received through event 1134. resumePlay consumes it to replay the current page
     * with its new source.
     */
    var updateProgressBean: TheaterDetailUpdateProgressBean? = null

    /**
     * Bridges the pager's callbacks into changePageAndPlay.
     */
    private val onPageChangeListener = object : PageChangeListener {
        override fun onPageRelease(position: Int, isNext: Boolean) {
            logWarn("onPageRelease isNext$isNext position$position", TAG)
        }

        override fun onInitComplete() {
            logWarn("onInitComplete", TAG)
            if (isInitialPage) {
                isInitialPage = false
                changePageAndPlay(0)
            }
        }

        // Re-enables seeking that loading or an error may have turned off on the previous page.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            currentItemBinding?.seekBar?.isEnabled = true
            logWarn("onPageSelected position$position isBottom$isBottom", TAG)
            changePageAndPlay(position)
        }
    }

    private var shouldCheckAppMarket = false
    private var lastRecommendBean: RecommendVideoBean? = null
    /**
     * Remaining status queries for a pending VIP order. Event 1112 resets it to 5, and
     * onVipOrderStatusChanged counts it down one per failed reply.
     */
    private var retryLeft = 5
    /**
     * Set when an order id arrives, so that the next onResume dismisses the loading dialog left by
     * the payment flow.
     */
    private var loadingDialogPending = false
    private var pendingOrderId: String = ""
    var bottomAdJob: Job? = null

    // 底部广告到达刷新间隔后重新展示
    private var isUpdateBottomAd = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                bottomAdJob?.cancel()
                logVerbose("refreshTime = $bottomAdRefreshTime ", null)
                bottomAdJob = lifecycleScope.launch {
                    delay(bottomAdRefreshTime * 1000L)
                    isUpdateBottomAd = false
                    showBottomAd()
                }
            }
        }

    var pendingJob: Job? = null
    private var pendingCheck = false
    /**
     * Read once when the activity is built. The setter above only uses it after construction, so
     * the declaration order does no harm.
     */
    private val bottomAdRefreshTime = ConfigPresenter.getTheaterDetailBottomFeedsRefreshInterval()

    /**
     * Flips the bean locally and broadcasts the new state. Source type 5 makes
     * handleLikeChangeEvent on this page toggle likeVO and adjust like_num, and it also reaches
     * any other registered screen.
     */
    private fun toggleLike(bean: RecommendVideoBean) {
        val isLike = !bean.is_like
        bean.is_like = isLike
        val event = LikeChangeEvent(bean.parent_id, 1, isLike)
        event.sourceType = 5
        EventBus.getDefault().post(event)
    }

    /**
     * Asks the server for the opposite of the current like state. The local state only flips when
     * the request returns a String, so a failed call leaves the bean unchanged.
     */
    private fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean != null) {
            EventTracker.report(
                "page_recommand_click_like",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(bean.parent_id, "page_args-theater_id")
            }
            lifecycleScope.launch {
                if (viewModel.like(bean.parent_id, bean.kind, !bean.is_like) is String) {
                    toggleLike(bean)
                }
            }
        }
    }

    /**
     * One VideoItem per bean, in the same order, so list positions match feed positions. A missing
     * url becomes an empty string and a missing expiry becomes 0. The bean is attached so handlers
     * can later find items by parent_id.
     */
    private fun toVideoItems(list: ArrayList<RecommendVideoBean>): ArrayList<VideoItem> {
        val items = ArrayList<VideoItem>()
        for (bean in list) {
            val source = VideoSourceHelper.createSource(
                bean.parent_id,
                bean.theater_id,
                bean.video_url.orEmpty(),
                bean.num,
                bean.video_expiry_time ?: 0L
            )
            val item = VideoItem(source, bean.vframe0_image_url, 0)
            item.bean = bean
            item.screenShowMode = bean.screen_show_mode
            items.add(item)
        }
        return items
    }

    /**
     * A negative position is clamped to 0 for the lookup, but the raw value is stored, so -1 never
     * moves away from the initial -1. Playback is paused, preloads are dropped and the previous
     * page job is cancelled before the new one starts, so a fast run of swipes only plays the last
     * page.
     */
    private fun changePageAndPlay(position: Int) {
        logWarn("changePageAndPlay", "zdg")
        val targetPosition = max(position, 0)
        if (position != currentIndex) {
            currentIndex = position
            playerEngine.pausePlayback()
            TTVideoEngine.cancelAllPreloadTasks()
            CoverPreloader.clearPreloads()
            changePageJob?.cancel()
            changePageJob = lifecycleScope.launch(Dispatchers.Main) {
                val item = videoItems.getOrNull(targetPosition) ?: return@launch
                currentBean = item.bean
                // Gives the row up to about a second to be laid out. If it never appears, nothing
                // plays, although currentBean has already moved.
                if (getCurrBinding<ViewDataBinding>(targetPosition) == null) {
                    return@launch
                }
                playerEngine.playItem(item, false)
                playerEngine.play()
            }
        }
    }

    // 列表项可能尚未布局完成，最多重试 5 次
    private suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        currBinding = findViewBinding(position)
        var leftTime = 5
        while (leftTime > 0 && currBinding == null) {
            logWarn("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200L)
            currBinding = findViewBinding(position)
        }
        if (currBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:$currBinding", TAG)
        @Suppress("UNCHECKED_CAST")
        return currBinding as? T
    }

    /**
     * Runs the toggle button's fade-out when the list is shown and its fade-in when it is hidden.
     * The visibility change is posted, so it lands after the animation has been started.
     */
    fun switchCollectionTop(showList: Boolean) {
        if (showList) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_out)
            binding.collectionLookTop.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_in)
            binding.collectionLookTop.startAnimation(animation)
        }
        binding.clCollectionTop.post {
            binding.collectionListTop.visibility = if (showList) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only finds rows the layout manager currently has attached at that adapter position. Without
     * a manager or an attached view the result is null, which makes getCurrBinding retry.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val manager = layoutManager
        if (manager != null) {
            val view = manager.findViewByPosition(position)
            if (view != null) {
                val binding = DataBindingUtil.bind<T>(view)
                logWarn("findViewBinding bind?:$binding", "findViewBinding")
                return binding
            }
        }
        return null
    }

    /** Play state 2 is playing: the seek bar takes drags again, as when the engine reports playing. */
    fun updatePlayState(state: Int) {
        currentItemBinding?.seekBar?.isEnabled = state == 2
    }

    /** The recommendation that CollectionRecommendRunnable hands on: its list is shown in the lifecycle scope. */
    fun launchRecommend(bean: RecommendVideoBigBean) = lifecycleScope.launch {
        bean.list?.let { setVideoList(toVideoItems(ArrayList(it))) }
    }

    /**
     * Only pauses when something is actually playing, and then also stops the virtual tag
     * countdown so both stay in step.
     */
    private fun stopPlaybackForPause() {
        if (playerEngine.isPlaying) {
            playerEngine.pausePlayback()
            virtualTagController.pauseCountdown()
        }
    }

    /**
     * The tag countdown restarts before the guards, so it runs even when playback does not resume,
     * that is while the task dialog is up or the page is not resumed. Playback only resumes when
     * the engine is idle or paused and a page is current.
     */
    fun resumePlay(checkExpiry: Boolean = true, progress: Int? = null) {
        virtualTagController.setTagView(currentItemBinding?.virtualTagText)
        virtualTagController.startCountdown()
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (!isResume) {
            return
        }
        if (playerEngine.isIdleOrPaused && currentBean != null) {
            if (checkExpiry) {
                viewModel.refreshIfExpired(false)
            }
            val source = playerEngine.strategySource
            val expiryTime = VideoSourceHelper.expireTime(source)
            // Remaining lifetime of the playing source, for example expiry 1000 against server
            // time 1200 gives -200, which counts as expired.
            val leftTime = expiryTime - ServerTimePresent.getServerTime()
            // Because && binds tighter than ||, this reads as expired with a known expiry, or no
            // source at all. An expiry of 0 alone never counts as expired.
            if (expiryTime > 0L && leftTime <= 0L || source == null) {
                // The strategy sources are only reset when the view model reports that the list
                // changed and the page is still resumed.
                if (viewModel.replacePlayList(videoItems) && isResume) {
                    playerEngine.setStrategySources(videoItems, false)
                }
                val item = videoItems.getOrNull(currentIndex)
                if (item != null) {
                    if (item.bean?.theater_id == currentBean?.theater_id) {
                        val tag = item.source?.tag()
                        val sourceExpiry = tag as? Long
                        // Only replays when the item at currentIndex is still the same theater and
                        // its source tag holds a positive expiry that has not passed. It resumes
                        // at the given progress or the engine's current position.
                        if ((sourceExpiry ?: 0L) > 0L && !item.isExpired()) {
                            val position = progress ?: playerEngine.getPlaybackPosition()
                            VideoSourceHelper.log("替换未过期的源,进度为：$position")
                            playerEngine.playItem(item, false)
                            playerEngine.seekTo(position)
                            playerEngine.play()
                        }
                    }
                }
            } else {
                // A pending progress update for the current drama wins over a plain resume,
                // because the item's source was replaced by event 1134.
                val bean = updateProgressBean
                if (bean != null && bean.parent_id == currentBean?.parent_id) {
                    Log.d(
                        "LOCAL_CONTINUE_PLAYING状态1",
                        playerEngine.engine?.playbackState.toString()
                    )
                    jumpPositionByPartentId()
                    return
                }
                playerEngine.play()
            }
        }
    }

    /**
     * After 500 ms it resets currentIndex to -1 so the guard in changePageAndPlay lets the same
     * position through. It also clears updateProgressBean so the next resumePlay takes the plain
     * play path.
     */
    private fun jumpPositionByPartentId() {
        Handler(Looper.getMainLooper()).postDelayed({
            lifecycleScope.launch {
                val position = currentIndex
                currentIndex = -1
                updateProgressBean = null
                changePageAndPlay(position)
            }
        }, 500L)
    }

    private fun setDisplayFit(isFit: Boolean) {
        val itemBinding = currentItemBinding ?: return
        // Offsets of 62 dp and 45 dp are passed to the scale helper along with the fit flag.
        ViewAnimHelper.adjustVideoScale(itemBinding, isFit, 62.dpToPxInt(), 45.dpToPxInt())
    }

    /**
     * Waits until the page is resumed before showing the ad. Two of the ad callbacks set
     * isUpdateBottomAd, which schedules the next refresh, and the third empties the ad container.
     */
    fun showBottomAd() {
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomFeedAd(
                binding.flAdBottom,
                { _, _ -> isUpdateBottomAd = true },
                { isUpdateBottomAd = true },
                { binding.flAdBottom.removeAllViews() }
            )
        }
    }

    /**
     * The passed list is changed too when the load-more entry is appended, and that only happens
     * while the details report a positive next_id. The strategy is only updated while resumed,
     * because onResume installs it otherwise.
     */
    private fun setVideoList(list: ArrayList<VideoItem>) {
        videoItems.clear()
        val value = viewModel.recommendLiveData.value
        if ((value?.next_id ?: 0) > 0) {
            // 还有下一页时追加一个加载项
            list.add(VideoItem(null, "", 100))
        }
        videoItems.addAll(list)
        if (isResume) {
            playerEngine.setStrategySources(videoItems, false)
        }
        adapter?.models = videoItems
    }

    /**
     * Each item whose parent_id matches gets the new collect flag and a count moved by one. A
     * missing count becomes 1 after a follow and 0 after an unfollow. Source 5 toggles followVO,
     * and every other source re-syncs the binding from the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logVerbose("FollowChangeEvent target id:${event.vId}", "handleFollowChangeEvent")
        videoItems.forEach { item ->
            val bean = item.bean
            if (bean != null && bean.parent_id == event.vId) {
                item.bean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.bean?.collect_number = (item.bean?.collect_number ?: 0) + 1
                } else {
                    item.bean?.collect_number = (item.bean?.collect_number ?: 1) - 1
                }
                if (event.source == 5) {
                    item.bean?.followVO?.toggle()
                } else {
                    item.bean?.syncBindingFollowInfo()
                }
            }
        }
    }

    /**
     * Only type 1 events touch the items. The count changes the same way as in the follow handler,
     * and source type 5, which toggleLike posts, toggles likeVO instead of re-syncing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        logVerbose("handleLikeChangeEvent target id:${event.targetId}", "handleLikeChangeEvent")
        videoItems.forEach { item ->
            val bean = item.bean
            if (bean != null && bean.parent_id == event.targetId && event.type == 1) {
                item.bean?.is_like = event.isLike
                if (event.isLike) {
                    item.bean?.like_num = (item.bean?.like_num ?: 0) + 1
                } else {
                    item.bean?.like_num = (item.bean?.like_num ?: 1) - 1
                }
                if (event.sourceType == 5) {
                    item.bean?.likeVO?.toggle()
                } else {
                    item.bean?.syncBindingLikeInfo()
                }
            }
        }
    }

    /**
     * Any player change event pauses this feed, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        stopPlaybackForPause()
    }

    /**
     * When the out-link info points at this collection, the stored link info is cleared and a flag
     * is written before the details load.
     */
    override fun initData() {
        val linkInfo = loadOutLinkInfo()
        if (collectionId == linkInfo.setId) {
            SPUtils.writeValue("link_open_info", "", false)
            ConfigPresenter.getKv().encode("delivery_teenager_dialog", true)
        }
        viewModel.getVideoCollectionDetails(collectionId, collectedParentId)
    }

    override fun initObserver() {
        super.initObserver()
        // Membership changes reload the data, because what the feed shows depends on it.
        User.isVip.observe(this) {
            viewModel.refresh()
        }
        viewModel.orderId.observe(this) {
            pendingOrderId = it
            loadingDialogPending = true
        }
        viewModel.collectionTopList.observe(this) {
            binding.collectionListTop.models = it
        }
        viewModel.vipOrderStatus.observe(this) { onVipOrderStatusChanged(it) }
        viewModel.errorMessage.observe(this) {
            showErrorUi(it)
        }
        viewModel.loadingState.observe(this) {
            if (it) showLoadingUi() else showSuccessUi()
        }
        // recommendLiveData has two observers: this one rebuilds the video list and the next one
        // dispatches the header updates.
        viewModel.recommendLiveData.observe(this) {
            it?.list?.let { list -> setVideoList(toVideoItems(ArrayList(list))) }
        }
        // The header (title, colour, collect state) and the top list follow the same details.
        viewModel.recommendLiveData.observe(this, app.observers2.DispatchObserver(5, this))
        viewModel.marketGuideEvent.observe(this) {
            shouldCheckAppMarket = true
        }
        // Both collect paths report here; see onPairChanged.
        viewModel.doCollectionResult.observe(this) { pair -> onPairChanged(this, pair) }
        viewModel.bottomAdEvent.observe(this) {
            showBottomAd()
        }
        viewModel.behaviorTaskResult.observe(this) { data -> onBehaviorTaskResult(this, data) }
    }

    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The layout manager and its page listener must be in place before the adapter is set, or
        // the first onInitComplete would not reach changePageAndPlay.
        val viewPagerLayoutManager = ViewPagerLayoutManager(this)
        viewPagerLayoutManager.pageListener = onPageChangeListener
        layoutManager = viewPagerLayoutManager
        binding.collectionVideoRV.layoutManager = viewPagerLayoutManager
        binding.collectionVideoRV.addOnAttachStateChangeListener(RecyclerViewSnapListener())

        // Inflated before initTTPlayerEngine, which dereferences it with !!.
        currentItemBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(this), R.layout.item_video_play, null, false
        )
        currentItemBinding?.ivCover?.let {
            ViewUtils.show(it)
        }
        setDisplayFit(false)
        initTTPlayerEngine()
        currentItemBinding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentSeekValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Seeks only once, when the user lets go, using the last value the drag wrote.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                playerEngine.seekTo(currentSeekValue)
            }
        })

        // Row actions from the adapter go to this activity's handlers. collectionIdProvider reads
        // the field each time it is called, so it sees the routed id.
        adapter = VideoCollectionListAdapter(this, viewModel).apply {
            onLookAllClick = { onLookClick(it) }
        }
        adapter?.onCollectClick = { onFollowClick(it) }
        adapter?.onItemClick = { bean, position -> onItemClick(bean, position) }
        adapter?.onPraiseClick = { onTheaterLike(it) }
        adapter?.onShareClick = { bean, position -> onShareClick(bean, position) }
        adapter?.collectionIdProvider = { collectionId }

        binding.collectionVideoRV.setItemViewCacheSize(0)
        binding.collectionVideoRV.adapter = adapter
        initial()
        initCollectionTopView()

        // 收藏
        binding.clCollect.throttleClick {
            if (viewModel.collected) {
                viewModel.cancelCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId, false)
            }
            val pageSource = PageSourceTracker.getPageSource("")
            EventTracker.report(
                "theater_collection_feed-collect_collection-click",
                pageSource,
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(collectionId, "collection_id")
            }
        }

        // 返回
        binding.ivBack.throttleClick {
            onBackPressed()
        }
        reportScroll()
        // Ad reports carry the current drama id, or 0 when no page is current, together with the
        // collection id.
        adHelper.UDP = {
            val info = VideoDetailAdHelper.ReportInfo()
            info.theaterId = (currentBean?.parent_id ?: 0).toString()
            info.collectionId = collectionId.toString()
            info
        }
        // Shared on the PlayerEngine class and cleared again in onDestroy.
        PlayerEngine.sourceCollectionId = collectionId.toString()
    }

    /**
     * Seeking is disabled while the engine loads or fails and enabled again once it plays. On
     * completion the same episode restarts from 0, so a page loops until the user swipes.
     */
    private fun initTTPlayerEngine() {
        playerEngine.initEngine(currentItemBinding!!, null)
        playerEngine.onTimeUpdate = { _, _, _ ->
            currentSeekValue = playerEngine.getPlaybackPosition()
        }
        playerEngine.onLoading = { _, _, _ ->
            currentItemBinding?.seekBar?.isEnabled = false
        }
        playerEngine.onPlaying = { _, _, _ ->
            currentItemBinding?.seekBar?.isEnabled = true
        }
        playerEngine.onStopOrPause = { _, _, _, _, _ ->
            virtualTagController.pauseCountdown()
        }
        playerEngine.onError = { _, _, _ ->
            currentItemBinding?.seekBar?.isEnabled = false
        }
        playerEngine.onCompletion = { _, _ ->
            playerEngine.seekTo(0)
            playerEngine.play()
        }
    }

    private fun initial() {
        val statusView = binding.statusView
        statusView.initDefault()
        statusView.mStatusConfig.progressColor = ContextCompat.getColor(appContext, R.color.c_00cc66)
        statusView.mStatusConfig.loadingImageRes = R.mipmap.icon_collection_detail_loding
        // Retry reloads the details with the same two ids as initData.
        statusView.onRetry {
            viewModel.getVideoCollectionDetails(collectionId, collectedParentId)
        }
    }

    private fun initCollectionTopView() {
        binding.collectionLookTop.throttleClick {
            switchCollectionTop(binding.collectionListTop.visibility != View.VISIBLE)
        }
        val listTop = binding.collectionListTop
        listTop.linear(RecyclerView.VERTICAL, false)
        // Both model types share one row layout, but onBind only fills in
        // VideoCollectionDetailsItem rows, so other rows keep the layout's own content.
        listTop.setup {
            addType<RecommendVideoBean>(R.layout.item_collection_drama_top)
            addType<VideoCollectionDetailsItem>(R.layout.item_collection_drama_top)
            onBind {
                val item = getModel<Any>() as? VideoCollectionDetailsItem ?: return@onBind
                itemView.findViewById<android.widget.ImageView>(R.id.topCover).loadCover(item.topCover)
                itemView.findViewById<android.widget.TextView>(R.id.tvTitle).text = item.topName
                itemView.findViewById<android.widget.TextView>(R.id.tvNum).text = item.content
            }
            // The top list's model position is used directly as the feed position, then played and
            // the list is closed.
            onClick(R.id.item_collection_drama_top) {
                binding.collectionVideoRV.scrollToPosition(modelPosition)
                changePageAndPlay(modelPosition)
                switchCollectionTop(false)
            }
        }
        binding.collectionListTop.addItemDecoration(HotTopSpaceItemDecoration())
        binding.collectionVideoRV.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning false leaves the touch to the feed; only a down event while the list is
            // open closes it.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // 点击视频区域时收起顶部合集列表
                if (e.action == MotionEvent.ACTION_DOWN && binding.collectionListTop.visibility == View.VISIBLE) {
                    switchCollectionTop(false)
                }
                return false
            }
        })
    }

    private fun reportScroll() {
        // One slide-up or slide-down report per user drag of the feed.
        RecyclerViewUtils.setDirectionListener(binding.collectionVideoRV, {
            EventTracker.report(
                "theater_collection_feed-slide_up", "theater_collection_feed", ActionType.EVENT_TYPE_ACTION,
                ScrollUpReporter(this)
            )
        }, {
            EventTracker.report(
                "theater_collection_feed-slide_down", "theater_collection_feed", ActionType.EVENT_TYPE_ACTION,
                ScrollDownReporter(this)
            )
        })
    }

    /**
     * Dramas of kind 2 open at the shown episode and the current position in seconds (65400 ms
     * gives 65), and other kinds open at 0 and 0. The collection id goes along as an extra
     * parameter.
     */
    private fun onLookClick(bean: RecommendVideoBean?) {
        if (bean != null) {
            EventTracker.report(
                "page_recommand_click_look_drama",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(bean.parent_id, "theater_id")
                putValue(collectionId, "collection_id")
                putValue(bean.num, "episodes_id")
            }
            val num: Int
            val timeStamp: Int
            if (bean.kind == 2) {
                num = bean.num
                timeStamp = playerEngine.getPlaybackPosition() / 1000
            } else {
                num = 0
                timeStamp = 0
            }
            val params = EventTracker.ParamMap()
            params.putValue(collectionId, "collection_id")
            ShortVideoActivity2.routeToPlayDetail(
                theaterId = bean.parent_id,
                fromType = 42,
                name = bean.title,
                typeId = bean.material_id.toString(),
                theaterNum = num,
                duration = timeStamp,
                params = params
            )
        }
    }

    /**
     * Unfollowing uses parent_id and following uses collectTargetId. In both cases the binding
     * re-syncs from the mediator passed in and from the LiveData returned, when one is returned.
     */
    private fun onFollowClick(bean: RecommendVideoBean?) {
        if (bean != null) {
            EventTracker.report(
                "page_recommand_click_follow",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(bean.parent_id, "theater_id")
            }
            if (bean.is_collect == 1) {
                viewModel.unfollowTheater(bean.kind, bean.parent_id, MediatorLiveData<String?>().apply {
                    observe(this@VideoCollectionDetailsActivity) {
                        bean.syncBindingFollowInfo()
                    }
                })?.observe(this) {
                    bean.syncBindingFollowInfo()
                }
            } else {
                viewModel.followTheater(bean.kind, bean.collectTargetId, MediatorLiveData<String?>().apply {
                    observe(this@VideoCollectionDetailsActivity) {
                        bean.syncBindingFollowInfo()
                    }
                })?.observe(this) {
                    bean.syncBindingFollowInfo()
                }
            }
        }
    }

    /**
     * Scrolls first, then waits for the row to be laid out, and only then plays, so the wait in
     * changePageAndPlay usually finds the binding at once.
     */
    private fun onItemClick(bean: RecommendVideoBean?, position: Int) {
        itemClickJob = lifecycleScope.launch {
            binding.collectionVideoRV.scrollToPosition(position)
            getCurrBinding<ViewDataBinding>(position)
            changePageAndPlay(position)
        }
    }

    /**
     * The click report is sent even without a bean, with ids of 0. The dialog's content comes from
     * currentBean, the page that is playing, while its reports use the clicked bean.
     */
    private fun onShareClick(bean: RecommendVideoBean?, position: Int) {
        val parentId = bean?.parent_id ?: 0
        val num = bean?.num ?: 0
        EventTracker.report(
            "page_recommand_click_share",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putValue(parentId, "theater_id")
            putValue(num, "episodes_id")
        }
        if (bean != null) {
            EventTracker.report(
                "share_pop_view",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(parentId, "theater_id")
                putValue(collectionId, "collection_id")
                putValue(num, "episodes_id")
            }
            val dialog = ShareDialog()
            dialog.shareData = ShareData(
                currentBean?.share_url,
                currentBean?.share_title,
                currentBean?.share_introduction,
                currentBean?.share_cover,
                currentBean?.is_show_ai_icon
            )
            dialog.shareSource = "from_find"
            dialog.onSharePlatform = {
                EventTracker.report(
                    "share_pop_click",
                    "theater_collection_feed",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(bean.parent_id, "theater_id")
                    putValue(collectionId, "collection_id")
                    putValue(num, "episodes_id")
                    putValue(position, "position")
                }
            }
            dialog.show(supportFragmentManager, "ShareDialog")
        }
    }

    /**
     * The key joins the user id and the collection id, for example userID:12_collectionID:34, and
     * it is stored only when the user chooses to leave. So the retain dialog appears until the
     * user leaves through it once for this collection.
     */
    override fun onBackPressed() {
        if (!viewModel.collected) {
            val key = "userID:" + User.get()?.user_id + "_collectionID:" + collectionId
            val value = ConfigPresenter.getKv().decodeString(key, "") ?: ""
            if (value != key) {
                showRetainDialog(key)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Leaving stores the key and goes back. Collecting passes true so onPairChanged finishes the
     * page on success.
     */
    private fun showRetainDialog(key: String) {
        val dialog = CommonDialog.newInstance {
            title = "还不快点击按钮把当前合集\n添加进我的合集吧！"
            cancelButton = Pair("仍然离开") { d: CommonDialog ->
                d.dismiss()
                ConfigPresenter.getKv().encode(key, key)
                super.onBackPressed()
            }
            confirmButton = Pair("收藏合集") { d: CommonDialog ->
                d.dismiss()
                viewModel.doCollection(collectionId, true)
            }
        }
        dialog.show(supportFragmentManager, "collection_retain_dialog")
        val pageSource = PageSourceTracker.getPageSource("")
        EventTracker.report(
            "theater_collection_feed-collect_collection_pop_add-show",
            pageSource,
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(collectionId, "collection_id")
        }
    }

    override fun onDestroy() {
        // The engine is released before the base teardown, and the shared collection id is
        // cleared.
        playerEngine.release()
        PlayerEngine.sourceCollectionId = null
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    /**
     * Seeking is re-enabled so a loading state does not stick, and the strategy is cleared here
     * while onResume puts it back.
     */
    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        currentItemBinding?.seekBar?.isEnabled = true
        viewModel.setPageVisible(false)
        stopPlaybackForPause()
        playerEngine.clearStrategy()
    }

    override fun onResume() {
        super.onResume()
        // Puts back the strategy that onPause cleared, but only when there are items to give it.
        if (!playerEngine.isStrategyActive() && videoItems.size > 0) {
            playerEngine.setStrategySources(videoItems, true)
        }
        if (shouldCheckAppMarket) {
            shouldCheckAppMarket = false
            // The market guide shows at once only while this screen is on top. Otherwise a
            // one-shot callback waits for it to come back on top.
            if (topActivity?.javaClass?.simpleName == "VideoCollectionDetailsActivity") {
                AppMarketPresenter.showMarketGuide(2)
            } else {
                ActivityStack.resumeCallback = AppMarketResumeCallback()
            }
        }
        if (loadingDialogPending) {
            dismissLoadingDialog()
            loadingDialogPending = false
        }
        // resumePlay itself checks for expired sources before playing.
        resumePlay()
        EventTracker.report(
            "theater_collection_feed-page_view",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(collectionId, "page_args-collection_id")
            putValue(collectionFromType, "page_args-entrance")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        NewABTestRequester.updateNewABConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        when (event.code) {
            1107 -> {
                GlobalManager.globalViewModel.refreshUser()
                loadingDialogPending = false
                dismissLoadingDialog()
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    pendingOrderId = ""
                }
            }

            1112 -> {
                loadingDialogPending = false
                dismissLoadingDialog()
                val data = event.data
                if (data is PaymentBean) {
                    SPUtils.writeValue(
                        "last_pay_way_select",
                        (if (data.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    showLoadingDialog(this, "开通中...", null)
                    retryLeft = 5
                    viewModel.getVipOrderStatus(pendingOrderId)
                }
            }

            1120 -> {
                videoItems.forEach { item ->
                    val bean = item.bean
                    if (bean != null && bean.is_collect == 1) {
                        item.bean?.is_collect = 0
                        item.bean?.let { it.collect_number = it.collect_number - 1 }
                        item.bean?.syncBindingFollowInfo()
                    }
                }
            }

            1134 -> {
                val data = event.data
                // Every item with the same parent_id takes the new counts, episode, url and
                // expiry, and it is given a new source built from them. updateProgressBean keeps
                // the data so resumePlay can replay from it.
                if (data is TheaterDetailUpdateProgressBean) {
                    videoItems.forEach { item ->
                        val bean = item.bean
                        if (bean != null && bean.parent_id == data.parent_id) {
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
                            item.source = VideoSourceHelper.createSource(
                                data.parent_id,
                                data.theater_id,
                                data.son_video_url,
                                data.num,
                                data.video_expiry_time
                            )
                            item.cover = data.cover_url
                            updateProgressBean = data
                        }
                    }
                }
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        // Playback stops when the error view shows, so audio does not keep going behind it.
        stopPlaybackForPause()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
        // The footer height is collapsed once content loads.
        binding.refreshLayout.setFooterHeight(0f)
    }

    override fun statusToNavLightMode() = false to null

    override fun getLabel() = "theater_collection_feed"

    override fun registerEventBus() = true

    override fun showToolBar() = false

    /**
     * One-shot: it removes itself from ActivityStack the first time a
     * VideoCollectionDetailsActivity resumes on top, then shows the guide.
     */
    private class AppMarketResumeCallback : ActivityStack.ResumeCallback {
        override fun onTopResumed(activity: Activity) {
            if (activity is VideoCollectionDetailsActivity) {
                ActivityStack.resumeCallback = null
                AppMarketPresenter.showMarketGuide(2)
            }
        }
    }

    /**
     * Success clears the order and reloads. Otherwise it queries again after one second while
     * retries remain: starting from 5 that gives five more queries before it stops, and no retry
     * is made on the failure that comes back at 0.
     */
    fun onVipOrderStatusChanged(status: VipOrderStatus) {
        if (status.isSuccess) {
            pendingOrderId = ""
            viewModel.refresh()
        } else if (retryLeft != 0) {
            lifecycleScope.launch {
                delay(1000L)
                retryLeft--
                viewModel.getVipOrderStatus(pendingOrderId)
            }
        }
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val INITIAL_INDEX = 0

        /** A behaviour task's result: its effects show once the page is resumed. */
        @JvmStatic
        fun onBehaviorTaskResult(activity: VideoCollectionDetailsActivity, data: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData) {
            activity.lifecycleScope.launchWhenResumed { applyBehaviorCompletionEffects(data, activity) }
        }

        /**
         * A collect result (done, and whether the page closes on success); also reached through
         * the shared SwitchObserver kind 6.
         */
        @JvmStatic
        fun onPairChanged(activity: VideoCollectionDetailsActivity, value: Pair<*, *>) = with(activity) {
            @Suppress("UNCHECKED_CAST")
            val pair = value as Pair<Boolean, Boolean>
            // On success the page either closes, when the second flag asks for it, or shows the
            // collected icon and hides the label. A failed result puts back the default icon and
            // label.
            if (pair.first) {
                Toaster.show(
                    getString(R.string.collection_collect_success), gravity = 17
                )
                if (pair.second) {
                    finish()
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    binding.tvCollect.visibility = View.GONE
                }
            } else {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                binding.tvCollect.visibility = View.VISIBLE
            }
        }
    }
}
