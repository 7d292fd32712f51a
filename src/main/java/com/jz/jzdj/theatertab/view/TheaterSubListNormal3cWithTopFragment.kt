/*
 * Shows one theater sub-tab as a three-column grid with a full-width Top item that can play a
 * video preview, plus title, operation and status rows. setupAdapter registers the item types,
 * span sizes and per-type binding, including exposure and click tracking. The single preview
 * player is created by the first Top bind that has a video URL. Lifecycle callbacks,
 * setMenuVisibility and the scroll listener then pause or resume it through
 * checkTopItemVisibility, which uses topVisible to detect changes, and onDestroyView releases it.
 * Follow changes come from the Top item's collect button or a FollowChangeEvent and update the
 * model's isCollected, which drives the collect icon.
 */
package com.jz.jzdj.theatertab.view

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.LiveDataObserver
import app.callbacks.UiEventObserver
import app.agreement.ViewClickHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredTitleBinding
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cWithTopViewModel
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import app.event.FollowChangeEvent
import app.signin.model.FooterItem
import app.filing.AdImageBinder
import kotlinx.coroutines.launch
import app.theater.model.TabListNormal3cWithTopItemVM
import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListTitleItemVM
import app.theater.model.TabListTopItemVM
import app.observer.MultiObserver
import app.observer.UiObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.log.PageSourceTracker
import player.BannerPlayerManager
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem
import app.log2.ViewUtils

class TheaterSubListNormal3cWithTopFragment : TheaterSubListBaseFragment<TheaterSubListNormal3cWithTopViewModel>() {
    companion object {
        const val TOP_POSITION = 0 // Top在第一个位置
    }

    override fun showSuccessUi() {
    }

    /**
     * The one preview player for the Top item. It is null until a Top item with a video URL is
     * bound.
     */
    var previewPlayer: BannerPlayerManager? = null
    /**
     * Set once the Top item's preview starts playing. A click on the item then opens the detail at
     * the previewed episode and time, and clears it.
     */
    @JvmField
    var autoPlayEnabled = false
    /**
     * The last visibility seen by checkTopItemVisibility. The player is paused or resumed when a
     * new measurement differs from this, and a Top that stays visible is resumed again.
     */
    var topVisible = true // 假设初始可见
    private var firstLoad = true
    /**
     * Each observer is tied to viewLifecycleOwner, so it stops getting updates when the view is
     * destroyed and is registered anew with the next view.
     */
    override fun initObserver() {
        super.initObserver()
        getTheaterViewModel().refreshEvent.observe(viewLifecycleOwner, UiEventObserver(0, this))
        viewModel.refreshing.observe(viewLifecycleOwner, LiveDataObserver(0, this))
        viewModel.items.observe(viewLifecycleOwner, MultiObserver(1, this))
        viewModel.moreItems.observe(viewLifecycleOwner, UiObserver(1, this))
    }

    override fun onDestroyView() {
        // 清理播放器资源
        previewPlayer?.release()
        // Cleared because the Top bind only creates a player while this is null, so the next view
        // sets up a fresh one on its own TextureView.
        previewPlayer = null
        super.onDestroyView()
    }

    /**
     * Only pauses here; onResume decides whether playback comes back.
     */
    override fun onPause() {
        super.onPause()
        previewPlayer?.let { manager ->
            manager.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // 使用通用方法检查可见性
        if (!isFragmentVisible) return

        try {
            val adapter = binding.rv.bindingAdapter
            // 检查第一个item是否是TopItemVM
            val firstItem = adapter.models?.getOrNull(TOP_POSITION)
            // With a Top item first, resuming is left to checkTopItemVisibility, so a Top that is
            // scrolled out of view stays paused.
            if (firstItem is TabListTopItemVM) {
                // 重新检查Top可见性和当前激活的Holder
                checkTopItemVisibility()
            } else {
                // 首项不是Top，直接恢复播放器
                previewPlayer?.let { manager ->
                    manager.resume()
                }
            }
        } catch (e: Exception) {
            // If the adapter or binding lookup throws, playback is resumed anyway and the error is
            // only printed.
            previewPlayer?.let { manager ->
                manager.resume()
            }
            e.printStackTrace()
        }
    }

    /**
     * Mirrors onResume for page switches: hiding pauses, and showing either repeats the Top check
     * or resumes directly.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The fragment can get this call before it is added; nothing is paused or resumed then.
        if (!isAdded) return
        if (!menuVisible) {
            // 暂停播放器
            previewPlayer?.let { manager ->
                manager.pause()
            }
        } else {
            try {
                val adapter = binding.rv.bindingAdapter
                val firstItem = adapter.models?.getOrNull(TOP_POSITION)
                if (firstItem is TabListTopItemVM) {
                    // 重新检查Top可见性和当前激活的Holder
                    checkTopItemVisibility()
                } else {
                    // 首项不是Top，直接恢复播放器
                    previewPlayer?.let { manager ->
                        manager.resume()
                    }
                }
            } catch (e: Exception) {
                previewPlayer?.let { manager ->
                    manager.resume()
                }
                e.printStackTrace()
            }
        }
    }

    override fun showEmptyUi() {
        // Replaces the whole list with one empty-state row; tapping it calls loadMore to retry.
        binding.rv.bindingAdapter.models =
            listOf(
                EmptyStatusItem("数据列表为空", onClick = {
                    viewModel.loadMore()
                })
            )
    }

    override fun showErrorUi(errMessage: String) {
        // Replaces the whole list, loaded items included, with an error row whose tap retries
        // through loadMore.
        binding.rv.bindingAdapter.models =
            listOf(ErrorStatusItem(onClick = {
                viewModel.loadMore()
            }))
    }

    override fun showLoadingUi() {
        binding.rv.bindingAdapter.apply {
            val lastItem = models?.lastOrNull()
            // A loading row replaces the list only when the list is missing, empty or ends in a
            // status row, so a list with loaded content keeps it.
            if (lastItem == null || lastItem is StatusItem) {
                models = listOf(LoadingStatusItem(layoutRes = -1))
            }
        }
    }

    override fun setupAdapter() {
        binding.rv.setHasFixedSize(true)

        // Three spans per row; the spanSizeLookup below sets how many spans each item takes.
        binding.rv.grid(3)
        (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 普通项和运营位占一列，其余类型占满整行
                    val itemWidth = when (binding.rv.bindingAdapter.models?.get(position)) {
                        is TabListOperationItemVM, is TabListNormal3cWithTopItemVM -> 1
                        else -> 3
                    }
                    return itemWidth
                }
            }

        binding.rv.run {
            setup {
                // Lets the StatusItem rows set by showEmptyUi, showErrorUi and showLoadingUi be
                // bound.
                addItemStatusViews()
                //添加数据项（普通项）
                addType<TabListNormal3cWithTopItemVM>(R.layout.item_theater_tablist_normal_with_vip)
                //添加数据项（Top项）
                addType<TabListTopItemVM>(R.layout.item_theater_tablist_top)
                addType<TabListTitleItemVM>(R.layout.item_theater_tablist_title)
                addType<TabListOperationItemVM>(R.layout.item_operation_tablist_staggered_title) // 统一操作位类型
                addType<FooterItem>(R.layout.layout_refresh_bottom)
                onBind {
                    // Each branch casts to the binding of the layout registered for that model
                    // type above. FooterItem has no branch and keeps its layout as inflated.
                    when (val m = getModel<Any>()) {
                        is StatusItem -> {
                            bindItemStatusView(m)
                            return@onBind
                        }
                        is TabListNormal3cWithTopItemVM -> {
                            val currentBinding = getBinding<ItemTheaterTablistNormalWithVipBinding>()
                            currentBinding.vipItem = m
                            AdImageBinder.bindAdImage(currentBinding.ivAiIcon, m.isShowAiIcon)

                            currentBinding.root.setOnClickListener(HotPlayClickListener(this@TheaterSubListNormal3cWithTopFragment, m))

                            // Cell曝光
                            m.exposeHelper.bind(currentBinding.ivCover, this@TheaterSubListNormal3cWithTopFragment.viewLifecycleOwner) {
                                // Sends the same fields as NormalItemClickReporter's click event,
                                // but with action "show".
                                EventTracker.report("page_vip_hot_play_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                    putValue("show", "action")
                                    putValue(m.id, "theater_parent_id")
                                    putValue(if (m.isVipTheater == true) "vip" else "free", "theater_identifier")
                                    putValue(m.lastExposePosition, "position")
                                    m.showId?.let { putValue(it, "show_id") }
                                    addClassificationParams()
                                }
                            }
                        }
                        is TabListTopItemVM -> {
                            val currentBinding = getBinding<ItemTheaterTablistTopBinding>()
                            currentBinding.item = m
                            // The icon is set from isCollected on each bind, so notifyItemChanged
                            // from handleFollowChangeEvent refreshes it.
                            if (m.isCollected) {
                                currentBinding.imageView.setImageResource(R.mipmap.icon_collect_collected)
                            } else {
                                currentBinding.imageView.setImageResource(R.mipmap.icon_collect_default)
                            }
                            currentBinding.root.setOnClickListener(PriorityPlayClickListener(this@TheaterSubListNormal3cWithTopFragment, m))
                            ViewClickHelper.bindClick(currentBinding.llCollect) {
                                // The follow request asks for the opposite of isCollected. Only a
                                // successful result flips the model and icon, while the click
                                // event below is reported at once, whatever the outcome.
                                lifecycleScope.launch {
                                    val result = viewModel.followOrUnfollowTheater(m.id, !m.isCollected)
                                    if (result.isSuccessful) {
                                        m.isCollected = !m.isCollected
                                        if (m.isCollected) {
                                            currentBinding.imageView.setImageResource(R.mipmap.icon_collect_collected)
                                        } else {
                                            currentBinding.imageView.setImageResource(R.mipmap.icon_collect_default)
                                        }
                                    }
                                }
                                EventTracker.report("page_vip_priority_today_collect_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                    putValue("click", "action")
                                    putValue(m.id, "theater_parent_id")
                                    putValue(if (m.isVipTheater == true) "vip" else "free", "theater_identifier")
                                    m.showId?.let { putValue(it, "show_id") }
                                    addClassificationParams()
                                }
                            }
                            // Cell曝光
                            m.exposeHelper.bind(currentBinding.root, this@TheaterSubListNormal3cWithTopFragment.viewLifecycleOwner) {
                                EventTracker.report("page_vip_priority_today_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                    putValue("show", "action")
                                    putValue(m.id, "theater_parent_id")
                                    putValue(if (m.isVipTheater == true) "vip" else "free", "theater_identifier")
                                    m.showId?.let { putValue(it, "show_id") }
                                    addClassificationParams()
                                }
                            }

                            // 播放视频逻辑
                            val videoUrl = m.video_url
                            if (!videoUrl.isNullOrBlank()) {
                                // Keeps this holder out of recycling, so the TextureView carrying
                                // the preview is not rebound to other data.
                                this@TheaterSubListNormal3cWithTopFragment.binding.rv.findContainingViewHolder(itemView)?.setIsRecyclable(false)
                                ViewUtils.show(currentBinding.textureContainer)

                                // 创建或重用播放器
                                if (previewPlayer == null) {
                                    // Only the first bind with a URL creates and sets up a player.
                                    // Later binds, even with another URL, reuse it until
                                    // onDestroyView clears it.
                                    previewPlayer = BannerPlayerManager().apply {
                                        immersiveMode = TopItemAnimationListener(this@TheaterSubListNormal3cWithTopFragment, currentBinding)
                                    }
                                    previewPlayer?.setup(0, currentBinding.textureView, videoUrl, true)
                                    autoPlayEnabled = true
                                    // When the fragment is not visible, the new player is paused
                                    // right after setup. onResume, setMenuVisibility or
                                    // checkTopItemVisibility resume it later.
                                    if (!isFragmentVisible) {
                                        previewPlayer?.pause()
                                    }
                                }
                            } else {
                                // Without a URL the texture area is hidden and no player is made.
                                ViewUtils.hide(currentBinding.textureContainer)
                            }

                        }
                        is TabListOperationItemVM -> {
                            val currentBinding = getBinding<ItemOperationTablistStaggeredTitleBinding>()
                            currentBinding.item = m
                            // 整个item点击事件
                            currentBinding.root.setOnClickListener(Normal3cWithTopOperationClickListener(this@TheaterSubListNormal3cWithTopFragment, m))
                            // The show event reports the item id both as operator_id and as
                            // element_id, alongside the page source.
                            m.exposeHelper.bind(currentBinding.ivCover, viewLifecycleOwner) {
                                EventTracker.report("page_theater_update_drama_operator_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                    addClassificationParams()
                                    putValue(m.id, "operator_id")
                                    putValue("show", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("operator", "element_type")
                                    putValue(m.id, "element_id")
                                }
                            }
                        }
                        is TabListTitleItemVM -> {
                            val currentBinding = getBinding<ItemTheaterTablistTitleBinding>()
                            currentBinding.item = m
                            currentBinding.titleView.visibility = View.VISIBLE
                            ViewUtils.setEnabled(currentBinding.iconView, false)
                            image.ImageLoader.load(null, currentBinding.iconView, 0, 6)
                        }
                    }
                }
            }
        }
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called on every scroll callback, so the player pauses as soon as the Top row leaves
            // the screen and resumes when part of it returns.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 检查Top视频可见性并切换播放器
                checkTopItemVisibility()
            }
        })
    }

    /**
     * 检查Top视频可见性并切换播放器
     */
    fun checkTopItemVisibility() {
        val adapter = binding.rv.bindingAdapter
        // Only the first adapter position can hold the Top; for any other list the player is left
        // untouched.
        if (adapter.models?.getOrNull(TOP_POSITION) !is TabListTopItemVM) return

        // Null when position 0 is not laid out, which counts as not visible.
        val holder = binding.rv.findViewHolderForAdapterPosition(TOP_POSITION)
        val isTopVisible = holder?.let {
            // 检查Top的视图是否至少有少许在屏幕可见区域内
            val rect = Rect()
            it.itemView.getGlobalVisibleRect(rect)
            // The rect starts empty, so a view with no visible part gives zero height, while one
            // visible row of pixels counts as visible.
            rect.height() > 0
        } ?: false

        // Trace: topVisible starts true. Scrolling the Top away pauses once and sets it false.
        // Further scrolling while it is hidden matches no branch. Scrolling back resumes and sets
        // it true, and while the Top stays visible each call resumes again.
        when {
            // Top 之前不可见，现在可见，激活Top播放器
            isTopVisible && !topVisible -> {
                topVisible = true
                previewPlayer?.resume()
            }
            // Top 之前可见，现在不可见，暂停Top播放器
            !isTopVisible && topVisible -> {
                topVisible = false
                previewPlayer?.pause()
            }
            // Top 之前可见，现在依然可见，继续播放
            isTopVisible ->{
                previewPlayer?.resume()
            }
        }
    }

    override fun registerEventBus() = true

    /**
     * MAIN delivery keeps the adapter updates below on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Log.e("handleFollowChangeEvent", "FollowChangeEvent target id:${event.vId}")
        // Events with position 7 are ignored. Otherwise every Top item whose id matches vId takes
        // the event's follow state.
        if (event.position != 7) {
            val items = binding.rv.bindingAdapter.models
            items?.forEachIndexed { index, model ->
                if(model is TabListTopItemVM && model.id.toString() == event.vId.toString()){
                    model.isCollected = event.isFollow
                    // Rebinding the row re-runs the Top branch of onBind, which sets the collect
                    // icon from the new isCollected.
                    binding.rv.bindingAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
