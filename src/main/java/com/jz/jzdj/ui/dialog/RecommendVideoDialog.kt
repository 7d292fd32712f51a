/*
 * Shows a full-screen dialog with a carousel of recommended dramas and previews a video for the
 * selected page. On each page change, the callback tears down the manager's player state and
 * clears the old item view. It then records the new position and posts a PageSelectRunnable.
 * show() and the adapter's play callback both go through playVideoAtPosition. That method finds
 * the visible item view through the carousel's inner RecyclerView and hands its TextureView and
 * URL to the shared BannerPlayerManager. show() creates a fresh manager and dismiss() releases and
 * nulls it, so playback requests while no manager exists are logged and dropped.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jz.dldj.R
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.DialogNewRecommendVideoNewBinding
import com.jz.jzdj.databinding.ItemRecommendBannerBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.zhpan.bannerview.BannerViewPager
import ext.onClick
import paging.IndexUtils
import player.BannerPlayerManager
import player.PageSelectRunnable
import player.PlayerCallback
import player.PlayerKeyListener
import app.log.PageSourceTracker
import app.log2.ViewUtils
import utils.dpToPxInt
import utils.logWarn

class RecommendVideoDialog(context: Context, listener: RecommendActionListener) : Dialog(context, R.style.MyDialog) {

    /**
     * Inflated with no parent and attached in onCreate through setContentView; because it is a
     * field initializer it already exists when init configures the banner.
     */
    private val binding = DataBindingUtil.inflate<DialogNewRecommendVideoNewBinding>(
        LayoutInflater.from(context), R.layout.dialog_new_recommend_video_new, null, false
    )

    /**
     * Unchecked cast, repeated on every access.
     */
    val bannerViewPager: BannerViewPager<TheaterDetailBean>
        get() = binding.bannerViewPager as BannerViewPager<TheaterDetailBean>

    private lateinit var bannerAdapter: RecommendBannerAdapter

    var listener: RecommendActionListener? = null

    /**
     * playVideoAtPosition indexes recommendBean.list, so the caller must set it before show() for
     * any preview to play; theaterId only feeds the show event.
     */
    var recommendBean: TheaterDetailRecommendBean? = null
    var theaterId = 0

    /** 播放器管理器 */
    var playerManager: BannerPlayerManager? = null

    /** 当前选中的页面 */
    var currentPosition = 0

    /** 播放回调 */
    val playerCallback = PlayerCallback(this)

    init {
        this.listener = listener

        // 创建页面切换回调
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Manager fields are cleared even when async release throws, so the next play starts
            // from an empty manager with playingPosition -1.
            override fun onPageSelected(position: Int) {
                // 先释放旧页面的播放器
                val manager = playerManager
                if (manager != null) {
                    try {
                        manager.videoEngine?.releaseAsync()
                    } catch (e: Exception) {
                        logWarn("TTVideoEngine detachAndStop failed: ${e.message}", "BannerPlayerManager")
                    }
                    manager.videoEngine = null
                    manager.surfaceHelper?.release(false)
                    manager.surfaceHelper = null
                    manager.textureView = null
                    manager.isPrepared = false
                    manager.playingPosition = -1
                }

                // 清理上一个页面的视频显示
                findItemViewAt(currentPosition)?.let { oldItemView ->
                    RecommendBannerAdapter.clearView(oldItemView)
                }
                // Updated only after the old view is cleared; assigning it first would clear the
                // newly selected page instead.
                currentPosition = position

                // 延迟播放新页面视频
                bannerViewPager.post(PageSelectRunnable(this@RecommendVideoDialog, position))
            }
        }

        // 创建 Adapter
        bannerAdapter = RecommendBannerAdapter(
            { position: Int -> playVideoAtPosition(position) }
        ) { bannerItem, position ->
            EventTracker.report(
                "pop_good_drama_click_look_drama",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
            ) {
                putValue(bannerItem.id, "theater_id")
                // Reported as 1-based.
                putValue(position + 1, "position")
            }
            // Dismissing first releases the player before the listener reacts to the selection.
            dismiss()
            this@RecommendVideoDialog.listener?.onDramaSelected(bannerItem)
        }

        // 配置 BannerViewPager
        bannerViewPager.apply {
            // 缩放效果相关配置
            setPageMargin(dpToPxInt(20))
            setRevealWidth(dpToPxInt(40))
            setIndicatorStyle(2)
            setPageStyle(8, 0.8f)

            this.setAdapter(bannerAdapter)
            this.registerOnPageChangeCallback(pageChangeCallback)
            // create() comes after the adapter and page callback are set so the banner is built
            // with them.
            this.create()
        }
    }

    /**
     * onClose fires only from the two close taps; onDramaSelected fires after an item tap has
     * already dismissed the dialog.
     */
    interface RecommendActionListener {
        fun onClose()
        fun onDramaSelected(theaterDetailBean: TheaterDetailBean)
    }

    /**
     * 查找指定位置的 ItemView
     */
    fun findItemViewAt(position: Int): View? {
        val viewPager2 = bannerViewPager

        var recyclerView: RecyclerView? = null
        // Only the first ViewPager2 child is inspected; if its first child is not a RecyclerView,
        // the search stops and returns null.
        for (childIndex in 0 until viewPager2.childCount) {
            val child = viewPager2.getChildAt(childIndex)
            if (child is ViewPager2) {
                val innerChild = child.getChildAt(0)
                if (innerChild is RecyclerView) {
                    recyclerView = innerChild
                }
                break
            }
        }

        if (recyclerView == null) return null

        // 用真实数据量计算期望的adapter position，再与visible child的purePosition比较
        val realCount = bannerAdapter.data?.size ?: 0
        // The range is checked against the adapter's data size, so an empty adapter or an
        // out-of-range index returns null without scanning.
        if (realCount == 0 || position < 0 || position >= realCount) return null
        // 遍历 RecyclerView 的 children，用 purePosition 映射查找
        for (j in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(j)
            val vh = recyclerView.getChildViewHolder(childView)
            if (vh != null) {
                val adapterPos = vh.absoluteAdapterPosition
                if (adapterPos != RecyclerView.NO_POSITION) {
                    // The looping banner's adapter position is mapped through IndexUtils.wrapIndex
                    // with the real count before comparing, and the first visible child that
                    // matches is returned.
                    val purePos = IndexUtils.wrapIndex(adapterPos, realCount)
                    if (purePos == position) {
                        return childView
                    }
                }
            }
        }

        return null
    }

    /**
     * 播放指定位置的视频
     */
    fun playVideoAtPosition(position: Int) {
        // Guards run in order (manager, list, bounds, URL, view, TextureView); each failure logs
        // and returns without touching the player.
        val manager = playerManager
        if (manager == null) {
            logWarn("playVideoAtPosition: playerManager 为 null", "RecommendVideoDialog")
            return
        }

        val list = recommendBean?.list
        if (list == null) {
            logWarn("playVideoAtPosition: bannerList 为 null", "RecommendVideoDialog")
            return
        }

        if (position < 0 || position >= list.size) {
            logWarn("playVideoAtPosition: position $position 越界，size=${list.size}", "RecommendVideoDialog")
            return
        }

        val item = list[position]
        // A non-blank currentPlayVideoUrl wins; otherwise the first theater's non-blank
        // son_video_url is used. For example, "" with a first theater URL "a" yields "a", and an
        // empty theaters list yields null, which is logged below.
        val videoUrl = item.currentPlayVideoUrl.takeIf {
            it != null && it.isNotBlank()
        } ?: item.theaters.firstOrNull()?.son_video_url?.takeIf {
            it.isNotBlank()
        }

        if (videoUrl.isNullOrBlank()) {
            logWarn("playVideoAtPosition: position $position videoUrl 为空", "RecommendVideoDialog")
            return
        }

        // Bounds were checked against recommendBean.list, but the view lookup uses the adapter
        // data, so both must hold the same items in the same order.
        val itemView = findItemViewAt(position)
        if (itemView == null) {
            logWarn("playVideoAtPosition: position $position itemView 为 null", "RecommendVideoDialog")
            return
        }

        val textureView = itemView.findViewById<TextureView>(R.id.texture_view)
        // The item view is still reset so no stale frame from an earlier play remains visible.
        if (textureView == null) {
            logWarn("playVideoAtPosition: position $position textureView 为 null", "RecommendVideoDialog")
            // 清理旧的视频显示
            RecommendBannerAdapter.clearView(itemView)
            return
        }

        // The binding may be absent if the view was not bound through data binding; the container
        // is then left as it is.
        val itemBinding = DataBindingUtil.findBinding<ItemRecommendBannerBinding>(itemView)
        if (itemBinding != null) {
            ViewUtils.show(itemBinding.flContainer)
        }
        manager.play(position, textureView, videoUrl, needPlay = false)
    }

    /**
     * Every close path and the item tap route here, so the player is released exactly where the
     * dialog goes away.
     */
    override fun dismiss() {
        playerManager?.release()
        playerManager = null
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The attributes are set after setContentView so the dialog window fills the screen behind
        // its translucent black background.
        val layoutParams = this.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        this.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#b0000000")))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The backdrop and the close icon behave the same: notify onClose, report the close event,
        // then dismiss.
        binding.rootView.onClick {
            listener?.onClose()
            EventTracker.report(
                "pop_good_drama_click_close",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
        }
        binding.ivClose.onClick {
            listener?.onClose()
            EventTracker.report(
                "pop_good_drama_click_close",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
        }
        // Key events go to PlayerKeyListener rather than the default cancel handling.
        this.setOnKeyListener(PlayerKeyListener(this))
    }

    /**
     * Any earlier manager is released before a new one is created, so repeated show() calls never
     * leave two players alive.
     */
    override fun show() {
        super.show()
        EventTracker.report(
            "pop_good_drama_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(theaterId, "theater_id")
        }

        playerManager?.release()
        // 初始化 BannerPlayerManager，传入回调
        playerManager = BannerPlayerManager().apply {
            callback = playerCallback
            release()
        }

        // Posted so that it runs after layout, when findItemViewAt can find the first page's child
        // view.
        bannerViewPager.post { playVideoAtPosition(initialIndex) }
    }

    companion object {
        private const val initialIndex = 0
    }
}
