/*
 * Hosts the theater home tab: a status-bar-aware top bar, a search keyword flipper, a last-watch
 * banner, a horizontal hot list and an inline preview player. One TTVideoEngine is created in
 * initView and draws into the surface of a separately inflated player layout placed in flContent.
 * playItem loads the engine from an item's theater fields; onPause, onResume and onDestroyView
 * pause, resume and release it. homeTabFragments, bigTabBean and currentTabIndex are shared with
 * the pager adapter and page listeners, which call playItem when a tab is selected. The class list
 * is observed only after onRequestSuccess, although initData already requests it.
 */
package com.jz.jzdj.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import application.AppContextHolder
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.databinding.FragmentAllBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.TheaterHotAdapter
import com.jz.jzdj.ui.viewmodel.AllViewModel
import com.lib.common.ext.launchActivity
import com.ss.ttvideoengine.TTVideoEngine
import display.ScreenUtil
import handlers.ClickHandler
import handlers.IndexObserver
import listeners.AllObserver
import listeners.LastWatchClickListener
import listeners.LayoutListener
import listeners.PagerItemListener
import listeners.ScrollListener
import listeners.SeekListener
import listeners.VideoEngineCallback
import listeners.VideoInfoListener
import listeners.WatchObserver
import loading.LoadingSetting
import app.log.PageSourceTracker
import utils.ClickHelper
import utils.ImageBinder
import utils.SimpleLogger
import video.VideoSourceUtil

/**
 * 首页影视页面
 *
 */
class AllFragment : BaseFragment<AllViewModel, FragmentAllBinding>(R.layout.fragment_all) {

    /**
     * The pager adapter takes pages from this list by position but counts them from bigTabBean's
     * list, so both must hold the same number of entries.
     */
    var homeTabFragments: ArrayList<HomeTabFragment>? = arrayListOf()
    var bigTabBean: HomeTabBigBean? = null

    /**
     * Set by the page listener and used to index bigTabBean's list when the video area is clicked,
     * so it must be a valid index into that list.
     */
    var currentTabIndex = 0
    var hotAdapter: TheaterHotAdapter? = null
    var videoEngine: TTVideoEngine? = null
    /**
     * Kept after the engine stops so onResume can replay it; while it is null, the video-area
     * click does nothing.
     */
    var currentItem: HomeTabItemBean? = null

    var playBinding: ItemVideoPlayBinding? = null

    /**
     * The image is set only while loading is shown and is cleared on dismiss.
     */
    override fun showCustomLoading(setting: LoadingSetting) {
        binding.loadingLayout?.visibility = View.VISIBLE
        binding.ivLoading.setImageResource(R.drawable.loading_main_tab_theater)
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        binding.loadingLayout?.visibility = View.GONE
        binding.ivLoading.setImageDrawable(null)
    }

    override fun getLabel(): String {
        return "page_theater"
    }

    /**
     * Sets up the banner only when a record exists and the visible flag is not explicitly false. A
     * null flag counts as visible, and loadingFlag reflects whether the banner was set up.
     */
    fun fitLastWatch() {
        val record = VideoWatchPresent.lastWatchRecord().value
        if (VideoWatchPresent.lastWatchVisible.value != false && record != null) {
            viewModel.loadingFlag.value = true
            StatPresent.reportShow("pop_last_drama_episode_view", "page_theater", null)
            binding.lastWatchButton.setOnClickListener(LastWatchClickListener(this))
            ImageBinder.loadImage(binding.ivLastWatchCover, record.img, 0, 6)
            // For example, videoName "A" and dramaNum 3 give "A·观看至第3集".
            binding.tvLastWatch.text = "${record.videoName}·观看至第${record.dramaNum}集"
            ClickHelper.setOnClick(binding.clLastWatch) {
                StatPresent.reportClick("pop_last_drama_episode_click_play", "page_theater", null)
                ShortVideoActivity2.start(record.dramaId, 17, record.videoName, null, record.dramaNum, record.duration)
                // Clearing the flag reaches the lastWatchVisible observer registered in
                // initObserver.
                VideoWatchPresent.lastWatchVisible.value = false
            }
            return
        }
        viewModel.loadingFlag.value = false
    }

    /**
     * Only the hot list is observed here; the class list request's result is observed later, from
     * onRequestSuccess.
     */
    override fun initData() {
        viewModel.theaterHot()?.observe(this, AllObserver(this, 1))
        //请求大分类
        viewModel.loadClassList()

        //请求热词
        viewModel.loadKeywords()
    }

    override fun initObserver() {
        super.initObserver()
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed.
        VideoWatchPresent.lastWatchVisible.observe(viewLifecycleOwner, PlayStateObserver(1, this))
        VideoWatchPresent.lastWatchRecord().observe(viewLifecycleOwner, WatchObserver(this, 0))
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The top bar moves down by the status bar height, and the body moves down by that height
        // plus 44dp. At density 3 with a 72px status bar, the body margin is 132 + 72 = 204px.
        val statusBarHeight = ScreenUtil.statusBarHeight(context).toInt()
        val topParams = binding.topBar.layoutParams as RelativeLayout.LayoutParams
        topParams.topMargin = statusBarHeight
        binding.topBar.layoutParams = topParams
        val bodyParams = binding.bodyLayout.layoutParams as RelativeLayout.LayoutParams
        bodyParams.topMargin = ScreenUtil.dp2px(context, 44f) + statusBarHeight
        binding.bodyLayout.layoutParams = bodyParams

        ClickHelper.setOnClick(binding.tvHotMore) {
            StatPresent.reportClick("page_theater_click_hot_drama_hot_more", "page_theater", null)
            launchActivity(TheaterHotActivity::class.java)
        }
        // Delegating through performClick makes the arrow report and navigate exactly like
        // tvHotMore.
        ClickHelper.setOnClick(binding.tvHotMoreArrow) {
            binding.tvHotMore.performClick()
        }
        // This reset is overwritten by fitLastWatch once the last-watch observers run.
        viewModel.loadingFlag.value = false

        hotAdapter = TheaterHotAdapter()
        binding.rvHot.adapter = hotAdapter
        // A missing item falls back to id 0 in both the report and the start call.
        hotAdapter?.setOnItemClickListener { _, _, pos ->
            val bean = hotAdapter?.getItem(pos)
            StatPresent.reportClick("page_theater_click_hot_drama_hot_item", "page_theater") {
                putParam(bean?.id ?: 0, "theater_id")
            }
            ShortVideoActivity2.start(bean?.id ?: 0, 9, bean?.title)
        }
        binding.rvHot.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // This stays inert until playItem has stored a non-null item.
        ClickHelper.setOnClick(binding.llVideo) {
            if (currentItem == null) {
                return@setOnClick
            }
            StatPresent.reportClick("page_theater_click_drama_hot", "page_theater") {
                putParam(bigTabBean?.list?.get(currentTabIndex)?.class_name ?: "", "drama_cateory")
                putParam(currentItem?.id ?: 0, "theater_id")
            }
            ShortVideoActivity2.start(
                currentItem?.id ?: 0,
                5,
                currentItem?.title,
                bigTabBean?.list?.get(currentTabIndex)?.id.toString()
            )
        }

        viewIndex = 0

        // The layout is inflated with no parent so it can be attached to flContent manually below.
        playBinding = DataBindingUtil.inflate<ItemVideoPlayBinding?>(
            LayoutInflater.from(requireContext()),
            R.layout.item_video_play,
            null,
            false,
        ).also {
            it?.bgTran?.visibility = View.GONE
        }

        // The surface must be bound before any playItem call. The engine is released and nulled in
        // onDestroyView.
        videoEngine = TTVideoEngine(AppContextHolder.context()).also {
            VideoSourceUtil.bindSurface(it, playBinding!!.surface)
            it.setIntOption(602, 200)
            it.setVideoEngineCallback(VideoEngineCallback(this))
            it.setVideoInfoListener(VideoInfoListener(this))
        }
        playBinding?.seekBar?.setOnSeekBarChangeListener(SeekListener(this))
        binding.flContent.let { container ->
            playBinding?.let {
                it.enterInfoLayout.visibility = View.GONE
                it.executePendingBindings()
                // A view can have only one parent, and addView throws if the root is still
                // attached elsewhere.
                if (it.root.parent != null) {
                    (it.root.parent as ViewGroup).removeView(it.root)
                }
                container.addView(it.root)
            }
        }
        binding.videoClickArea.setOnClickListener(ClickHandler(this, 4))
        binding.scrollView.setOnScrollChangeListener(ScrollListener(this))
        binding.pager.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))

        // The pager's inner RecyclerView stops taking part in nested scrolling with the enclosing
        // scroll view.
        binding.pager.children.firstOrNull { it is RecyclerView }
            ?.let { (it as RecyclerView).isNestedScrollingEnabled = false }

        binding.searchFlipper.setOnItemClickListener(PagerItemListener(this))
        // The search uses the keyword currently shown by the flipper. If keywords are still null,
        // nothing happens. With 3 keywords and displayedChild 3, the index is out of range, so the
        // search opens with an empty string.
        ClickHelper.setOnClick(binding.clSearch) {
            val index = binding.searchFlipper.displayedChild
            viewModel.keywords.value?.let {
                StatPresent.reportClick("page_theater_click_search", "page_theater", null)
                if (index < (it.size)) {
                    SearchActivity.startSearch(requireContext(), it[index])
                } else {
                    SearchActivity.startSearch(requireContext(), "")
                }
            }
        }

        // This works the same as the clSearch handler but sends no click report.
        ClickHelper.setOnClick(binding.tvSearch) {
            val index = binding.searchFlipper.displayedChild
            viewModel.keywords.value?.let {
                if (index < (it.size)) {
                    SearchActivity.startSearch(requireContext(), it[index])
                } else {
                    SearchActivity.startSearch(requireContext(), "")
                }
            }
        }
        viewModel.keywords.observe(viewLifecycleOwner, IndexObserver(6, this))
    }

    var viewIndex = 0
    var isReady = false

    /**
     * Flipping is tied to onStart and onStop, so the flipper does not animate while the fragment
     * is stopped.
     */
    override fun onStart() {
        super.onStart()
        binding.searchFlipper.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.searchFlipper.stopFlipping()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.classList.observe(viewLifecycleOwner, AllObserver(this, 0))
    }

    /**
     * Stopping comes first, so the previous stream halts even when the item is null or has no
     * theater. currentItem is updated before those checks, so passing null clears it. Title and
     * intro are set only after a source is loaded; an empty or null intro shows "暂无简介".
     */
    fun playItem(item: HomeTabItemBean?) {
        videoEngine?.stop()
        currentItem = item
        if (item == null) return
        val theater = item.theater ?: return
        val id = theater.parent_id
        val vid = theater.id
        val num = theater.num
        val url = theater.son_video_url
        videoEngine?.setSource(VideoSourceUtil.buildSource(id, vid, num, url))
        videoEngine?.play()
        binding.tvVideoTitle.text = item.title
        if (item.introduction.isNullOrEmpty()) {
            binding.tvVideoIntro.text = "暂无简介"
        } else {
            binding.tvVideoIntro.text = item.introduction
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is detached before the asynchronous release, so no engine events reach this
        // fragment afterwards. Nulling the field turns every later ?. call into a no-op.
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
    }

    override fun onPause() {
        SimpleLogger.log("onPause", "VideoActivity")
        super.onPause()
        // Playback pauses whenever the fragment leaves the foreground.
        pausePlayback()
    }

    fun pausePlayback() {
        // 已暂停(2)或已停止(0)时不再调用暂停
        if (videoEngine?.playbackState == 2) {
            return
        }
        if (videoEngine?.playbackState == 0) {
            return
        }

        videoEngine?.pause()
    }

    /**
     * A paused engine resumes in place. In every other state the current item is reloaded from its
     * source, and a null currentItem only stops the engine.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false, true)
        StatPresent.reportShow("page_theater_view", "page_theater") {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
        // 2: 暂停状态，直接恢复播放
        if (videoEngine?.playbackState == 2) {
            videoEngine?.play()
        } else {
            playItem(currentItem)
        }
    }
}
