/*
 * Shows a bottom dialog for one theater: a header with title, score, episode count, tags and
 * update notice, then a horizontal row of section tabs above a six-column grid of episodes
 * followed by recommended jump items. Episodes come from theater.theaters and are grouped into
 * tabs built by ChapterHelper from current_num. If the activity-scoped ShortVideoViewModel already
 * holds a non-empty jumpTheaterList, a RemindTab and those items are added after the episodes.
 * Tabs and grid stay in step both ways through the shared selectedTabIndex: tapping a tab scrolls
 * the grid, and grid scrolling moves the tab highlight through selectTabForItem.
 */
package com.jz.jzdj.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.agreement.click
import app.callbacks.DispatchRunnable
import app.device.UnitSpannableBuilder
import app.log.PageSourceTracker
import helper.ChapterHelper
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TagBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.TheaterDetailTag
import com.jz.jzdj.databinding.DialogNewTheaterDetailBinding
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding
import com.jz.jzdj.databinding.LayoutTagsItemInDialogBinding
import com.jz.jzdj.databinding.LayoutVideoSectionItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.mine.view.SwitchObserver
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.launch
import app.tab.ListItem
import score.ScoreCallback
import utils.dpToPx
import kotlin.math.ceil

/**
 * The adapters are set up in init and only get their models in onCreate, so the lists stay empty
 * until the dialog is first shown. Taps on episodes and recommendations go out through listener.
 */
class NewVideoDialog(
    val activity: BaseActivity<*, *>,
    var theater: TheaterDetailBean
) : AlertDialog(activity, R.style.MyDialog) {


    /**
     * Receives follow, episode and recommendation actions. Episode taps do nothing, and do not
     * dismiss the dialog, while this is null.
     */
    var listener: OnActionListener? = null
    /**
     * Inflated as the instance is built, so the init block can already configure its RecyclerViews
     * before onCreate calls setContentView.
     */
    val binding: DialogNewTheaterDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.dialog_new_theater_detail, null, false
    )


    /**
     * Scoped to the activity, so the dialog shares the activity's jumpTheaterList and loadJumpList
     * state instead of owning a copy.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
    }

    private val jumpTheaterObserver by lazy { SwitchObserver(4, this) }

    /**
     * sectionTabs holds only the episode groups; tabs is what rvNum shows (sections plus an
     * optional RemindTab); items is what rvTheater shows (episodes first, then jump items).
     * Positions in items are the indexes that selectTabForItem and the tabs' start values refer
     * to.
     */
    val sectionTabs = ArrayList<ListItem>()
    val tabs = ArrayList<ListItem>()
    val items = ArrayList<Any>()

    lateinit var tabAdapter: BindingAdapter
    lateinit var chapterAdapter: BindingAdapter
    /**
     * Index into tabs of the highlighted tab, or -1 when none is. getOrNull in onBind makes -1
     * highlight nothing.
     */
    private var selectedTabIndex = -1

    init {
        binding.setFollow(theater.followVO)
        binding.lifecycleOwner = activity

        binding.rvTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<TheaterDetailTag>(R.layout.layout_tags_item_in_dialog)
            onBind {
                val bindingItem = getBinding<LayoutTagsItemInDialogBinding>()
                val tag = getModel<TheaterDetailTag>()
                bindingItem.textView.text = tag.class_name
            }
        }.models = theater.class_two

        tabAdapter = binding.rvNum.linear(RecyclerView.HORIZONTAL).setup {
            addType<SectionTab>(R.layout.layout_video_section_item)
            addType<RemindTab>(R.layout.layout_video_section_item)
            onBind {
                val bindingItem = getBinding<LayoutVideoSectionItemBinding>()
                val tab = getModel<ListItem>()
                // Compares by model equality rather than by position, so any tab equal to the
                // selected one is drawn as selected.
                bindingItem.viewBg.isSelected = models?.getOrNull(selectedTabIndex) == tab
                bindingItem.tvName.text = tab.label()
                var l = itemView.layoutParams
                // Tab width is a quarter of ScreenUtils.getScreenWidth() minus 40dp, rounded up. For example, if
                // ScreenUtils.getScreenWidth() is 1080 and 40dp is 120, each tab is 240 px.
                l.width = ceil((ScreenUtils.getScreenWidth() - dpToPx(40f)) / 4.0).toInt()
                itemView.layoutParams = l
            }
            // Tapping a tab removes every scroll listener from the grid so the programmatic scroll
            // can't move the highlight back while it runs. A one-shot listener puts scrollListener
            // back once scrolling goes idle.
            onClick(R.id.cl_root) {
                val tab = getModel<ListItem>()
                models?.let { list ->
                    val indexOfFirst = list.indexOf(tab)
                    binding.rvTheater.clearOnScrollListeners()
                    binding.rvTheater.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.rvTheater.clearOnScrollListeners()
                                binding.rvTheater.addOnScrollListener(scrollListener)
                            }
                        }
                    })
                    scrollToTab(tab, true)
                    // Set directly instead of through selectTabForItem, so the tapped tab is
                    // highlighted even when its first item is not what ends up at the top.
                    selectedTabIndex = indexOfFirst
                    notifyDataSetChanged()
                }
            }
        }

        val theaterLayoutParams = binding.rvTheater.layoutParams
        // Grid height is screen width minus 43dp. For example, 1080 px wide at density 3.0 gives
        // 1080 − 129 = 951 px.
        theaterLayoutParams.height = (ScreenUtils.getScreenWidth() - dpToPx(43f)).toInt()
        binding.rvTheater.layoutParams = theaterLayoutParams

        chapterAdapter = binding.rvTheater.run {
            // The cast assumes grid() installs a HoverGridLayoutManager; with six spans, a jump
            // item at span 2 puts three recommendations on a row against six episodes.
            grid(6)
            (layoutManager as HoverGridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // 推荐剧占两格，分集占一格
                override fun getSpanSize(position: Int): Int {
                    return if (items.getOrNull(position) is JumpTheaterItemBean) 2 else 1
                }
            })
            this
        }.setup {

            addType<TheaterDetailItemBean>(R.layout.item_theater_num_chose_num_dialog)
            addType<JumpTheaterItemBean>(R.layout.item_theater_recommend_chose_num_dialog)


            onBind {
                val item = getModel<Any>()
                when (item) {
                    is TheaterDetailItemBean -> {
                        val bindingItem = getBinding<ItemTheaterNumChoseNumDialogBinding>()
                        bindingItem.tvNum.text = item.num.toString()

                        // Episodes up to ABCheckPoint show no lock icon. For example, with
                        // ABCheckPoint 10, episode 10 is plain and episode 11 shows either the
                        // unlock or the lock image, depending on isUserUnlockTheaterByNum.
                        if (item.num <= theater.ABCheckPoint) {
                            bindingItem.ivLock.visibility = View.GONE
                        } else {
                            bindingItem.ivLock.visibility = View.VISIBLE
                            bindingItem.ivLock.setImageResource(
                                if (theater.isUserUnlockTheaterByNum(item.num)) R.mipmap.theater_state_unlock
                                else R.mipmap.theater_state_lock
                            )
                        }
                        val num = item.num
                        val currentPlayVideo = theater.currentPlayVideo
                        // The currently playing episode is matched by its num, not by position.
                        // Only that cell gets the selected background, the watching label and the
                        // highlight text color.
                        if (currentPlayVideo == null || num != currentPlayVideo) {
                            bindingItem.rlItem.isSelected = false
                            bindingItem.tvWatching.visibility = View.GONE
                            bindingItem.tvNum.setTextColor(ColorUtils.getColor(R.color.c_333333))
                        } else {
                            bindingItem.rlItem.isSelected = true
                            bindingItem.tvWatching.visibility = View.VISIBLE
                            com.bumptech.glide.manager.ImageLoadHelper.b(bindingItem.tvWatching, R.drawable.icon_lok, 0, 30)
                            bindingItem.tvNum.setTextColor(ColorUtils.getColor(R.color.common_text_color))
                        }
                        var l = bindingItem.root.layoutParams
                        // Row height is (ScreenUtils.getScreenWidth() minus 28dp in px) / 6, using integer division. At
                        // density 3.0, 28dp becomes (84 + 0.5).toInt() = 84 px.
                        l.height = (ScreenUtils.getScreenWidth() - (28f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) / 6
                        bindingItem.root.layoutParams = l
                    }

                    is JumpTheaterItemBean -> {
                        val bindingItem = getBinding<ItemTheaterRecommendChoseNumDialogBinding>()


                        com.bumptech.glide.manager.ImageLoadHelper.b(bindingItem.ivRemind, item.cover_url, 0, 30)
                        bindingItem.tvContent.text = item.title


                        // The show event is sent from the expose callback, not on every bind. It
                        // carries both the jump item's parent id and this theater's id.
                        item.expose.bind(bindingItem.root, null) {
                            val pageSource = PageSourceTracker.getPageSource("")
                            EventTracker.report("page_drama_detail_jump_theater_show", pageSource, ActionType.EVENT_TYPE_SHOW) {
                                putValue("show", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("pop_choose_tail", "block")
                                putValue("theater", "element_type")
                                putValue(item.theater_parent_id, "element_id")
                                putValue(item.theater_parent_id, "jump_theater_id")
                                putValue(theater.id, "page_args-theater_id")
                                putValue(theater.id, "from_theater_id")
                            }
                        }

                    }
                }
            }
            // Clicks on recommendation cells are handed straight to the listener and leave the
            // dialog open.
            onClick(R.id.cl_remind) {
                val model = getModel<JumpTheaterItemBean>()
                listener?.onRecommendClick(model)
            }
            onClick(R.id.rl_item) {
                val bean = getModel<TheaterDetailItemBean>()
                EventTracker.report(
                    "pop_episode_choose_click_episode_item",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                // Dismisses before notifying, passing the adapter position together with the
                // tapped episode bean.
                if (listener != null) {
                    dismiss()
                    listener?.onChapterSelected(modelPosition, bean)
                }
            }
        }
        selectedTabIndex = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pins the dialog to the bottom at full width. The animation style is set on the
        // attributes object after it has been assigned.
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = layoutParams
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        // In young mode none of these click handlers are installed, and info, arrow and collect
        // are hidden below. Title and score then do nothing when tapped.
        if (!YoungModeHelper.isYoungModeOn()) {
            binding.clCollect.click {
                listener?.onFollowClick(theater.isFollow())
            }
            binding.tvInfo.click {
                binding.ivArrowInfo.performClick()
            }
            binding.tvTitle.click {
                binding.ivArrowInfo.performClick()
            }
            // Opens the detail route with the current play index, falling back to 0, then closes
            // this dialog.
            binding.ivArrowInfo.click {
                val params = mapOf(
                    "key_theater_id" to theater.id.toString(),
                    "key_chapter_index" to (theater.currentPlayIndex ?: 0).toString(),
                    "key_detail_from" to "5"
                )

                routerBy(
                    RouterJump.getRouteURL("/app/playlet/detail", params).toString(),
                    it.context
                )

                dismiss()
            }
            binding.tvScore.click {
                binding.ivStar.performClick()
            }

            binding.ivStar.click { v ->
                val theaterInfo = TheaterInfo(theater.id, theater.score, theater.mark_number)
                ScoreUseCase(activity).showScore(theaterInfo, ScoreCallback(this))
                dismiss()
            }
        }

        binding.tvInfo.visibility = if (YoungModeHelper.isYoungModeOn()) View.INVISIBLE else View.VISIBLE
        binding.ivArrowInfo.visibility = if (YoungModeHelper.isYoungModeOn()) View.INVISIBLE else View.VISIBLE
        binding.clCollect.visibility = if (YoungModeHelper.isYoungModeOn()) View.INVISIBLE else View.VISIBLE

        // Titles longer than 10 characters are cut to their first 10 characters plus "...". A
        // 12-character title keeps 10 characters; a 10-character title is shown whole.
        if (theater.title.length > 10) {
            binding.tvTitle.text = theater.title.substring(0, 10) + "..."
        } else {
            binding.tvTitle.text = theater.title
        }

        // A score that is not a number is treated as 0, so both "0" and unparseable text show the
        // gray "暂无评分" state.
        if ((theater.score.toFloatOrNull() ?: 0f) == 0F) {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog_gray)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_999999))
            binding.tvScore.text = "暂无评分"
        } else {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_ffbd13))
            binding.tvScore.text = theater.score + "分"
        }

        // Hidden by default; bindTag shows it again only for tag id 1 when notifications are off.
        binding.tvNotice.visibility = View.GONE

        binding.tvAuthor.text = if (!theater.ugc_uploader.isNullOrEmpty()) {
            "作者：${theater.ugc_uploader}·"
        } else ""
        if (theater.isOver()) {
            binding.tvEpisode.text = "已完结/共${theater.total}集"
        } else {
            binding.tvEpisode.text = "更新至${theater.current_num}/共${theater.total}集"
        }

        theater.tags.firstOrNull()?.apply {
            bindTag(this)
        }

        // Episodes go first and jump items after them, so grid positions 0 until theaters.size are
        // episodes and any RemindTab is the last tab.
        val current_num = theater.current_num
        val sectionTabs = ChapterHelper.createSectionTabs(current_num)
        this.sectionTabs.addAll(sectionTabs)
        this.items.addAll(theater.theaters)
        this.tabs.addAll(this.sectionTabs)
        val value = viewModel.jumpTheaterList.value
        if (value != null && value.isNotEmpty()) {
            this.tabs.add(RemindTab())
            this.items.addAll(value)
        }
        chapterAdapter.models = this.items
        tabAdapter.models = this.tabs

        // Registered here and again in onStart. LiveData ignores a second observe call with the
        // same observer and the same owner.
        viewModel.jumpTheaterList.observe(activity, jumpTheaterObserver)


        // items[index] is read without a bounds check, so currentPlayIndex (or 0) must lie inside
        // items. The grid then jumps to the chosen tab without animation.
        selectTabForItem(theater.currentPlayIndex ?: 0)
        val tab = tabs.getOrNull(selectedTabIndex)
        tab?.let {
            scrollToTab(it, false)
        }
        binding.root.post(DispatchRunnable(2, this))

        // Requests jump items after the lists are built; items that arrive later reach the dialog
        // only through jumpTheaterObserver.
        viewModel.loadJumpList()
    }



    /**
     * Only the tag with id 1 changes the view. It is called from onCreate, from show, and again
     * after the permission button, so the notice follows the current notification setting.
     */
    fun bindTag(tag: TagBean) {
        if (tag.id == 1) {
            val item = theater.up_config.firstOrNull()
            if (item != null) {
                // The first up_config entry gives the update time, scaled by 1000 before
                // conversion, and the episode count. For example, 20:00 with num 2 yields
                // "每日20:00更新2集".
                val date = TimeDateUtils.getCalendarAtOffset(item.theater_parent_update_time * 1000).time
                val value =
                    "每日" + TimeDateUtils.run { date.formatHourMinute() } + "更新" + item.num + "集"

                val noticeText = UnitSpannableBuilder("$value，设置提醒")
                noticeText.appendColored(
                    "全剧免费看",
                    ForegroundColorSpan(Color.parseColor("#00CC66"))
                )
                binding.tvNotice.text = noticeText

                binding.tvNoticeText.text = value
            } else {
                val noticeText = UnitSpannableBuilder("剧情更新中，设置提醒")
                noticeText.appendColored(
                    "全剧免费看",
                    ForegroundColorSpan(Color.parseColor("#00CC66"))
                )
                binding.tvNotice.text = noticeText
                binding.tvNoticeText.text = "剧情更新中"
            }
            // With notifications disabled, the colored reminder text and the open button are
            // shown. The button asks for permission in the activity's lifecycle scope, then calls
            // bindTag again to update which views are visible.
            if (!NotificationUtils.areNotificationsEnabled()) {
                binding.tvNotice.visibility = View.VISIBLE
                binding.tvNoticeText.visibility = View.GONE

                binding.tvNoticePOpen.visibility = View.VISIBLE
                binding.tvNoticePOpen.click {
                    activity.lifecycleScope.launch {
                        activity.checkNotificationPermission(true)
                        bindTag(tag)
                    }
                }
            } else {
                binding.tvNotice.visibility = View.GONE
                binding.tvNoticePOpen.visibility = View.GONE
                binding.tvNoticeText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Installed only once a tab-triggered scroll has gone idle. The cast works because
     * GridLayoutManager extends LinearLayoutManager.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)



            // Despite their names, the first value is the first completely visible position and
            // the second is the last visible one.
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val findLastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // When the final model is on screen, the tab is chosen from that last item. This lets
            // the last group, such as RemindTab, be highlighted even if its first cell never
            // reaches the top.
            if(findLastVisibleItemPosition == recyclerView.bindingAdapter.modelCount -1) {
                selectTabForItem(findLastVisibleItemPosition)
            }else {
                selectTabForItem(lastVisibleItemPosition)
            }
        }
    }


    /**
     * 根据当前播放的集数刷新选中的Tab，并滚动到对应分组
     */
    fun refreshSelection() {
        val currentPlayIndex = theater.currentPlayIndex
        selectTabForItem(currentPlayIndex ?: 0)
        tabs.getOrNull(selectedTabIndex)?.let {
            scrollToTab(it, true)
        }
        // Rebinds every grid cell so the watching marker moves to the new currentPlayIndex.
        chapterAdapter.notifyDataSetChanged()
    }


    /**
     * 滚动到指定的分集分组
     * @param position 分集分组位置
     * @param isAnimation 是否使用动画滚动
     */
    fun scrollToChapter(position: Int, isAnimation: Boolean) {
        val linearLayoutManager = binding.rvTheater.layoutManager as LinearLayoutManager
        if (isAnimation) {
            // Animated scrolls use LinearTopSmoothScroller so the target lands at the top of the
            // grid. Non-animated scrolls put it at offset 0 at once.
            val linearSmoothScroller = LinearTopSmoothScroller(
                context
            )
            linearSmoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        } else {
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * 滚动到指定的TabList
     * @param tabItem tab
     * @param isAnimation 是否使用动画滚动
     */
    fun scrollToTab(tabItem: ListItem, isAnimation: Boolean) {
        // A section tab scrolls to its start position, and the RemindTab scrolls to the first jump
        // item in items. Positions outside the adapter's models, or a null model list, cause no
        // scroll.
        if (tabItem is SectionTab) {
            binding.rvTheater.bindingAdapter.models?.let {
                if (tabItem.start < 0 || tabItem.start >= it.size) return
                scrollToChapter(tabItem.start, isAnimation)
            }
        } else if (tabItem is RemindTab) {
            val indexOf = items.indexOfFirst {
                it is JumpTheaterItemBean
            }

            binding.rvTheater.bindingAdapter.models?.let {
                // The return leaves scrollToTab entirely, so a missing jump item just stops
                // without scrolling.
                if (indexOf < 0 || indexOf >= it.size) return
                scrollToChapter(indexOf, isAnimation)
            }
            return
        }
    }

    /**
     * Maps a grid position to a tab. An episode picks the first SectionTab whose `in` check
     * accepts the index, and a jump item picks the RemindTab. If nothing matches, or the tab is
     * already selected, nothing is redrawn.
     */
    private fun selectTabForItem(index: Int) {
        var newSelectedTabIndex = -1
        val item = items[index]
        if (item is TheaterDetailItemBean) {
            for ((tabIndex, tabItem) in tabs.withIndex()) {
                if (tabItem is SectionTab && tabItem.`in`(index)) {
                    newSelectedTabIndex = tabIndex
                    break
                }
            }
        }else if(item is JumpTheaterItemBean){
            newSelectedTabIndex = tabs.indexOfFirst { tab ->
                tab  is RemindTab
            }
        }
        if (newSelectedTabIndex >= 0 && selectedTabIndex != newSelectedTabIndex) {
            selectedTabIndex = newSelectedTabIndex

            // Brings the newly selected tab to the left edge of rvNum and rebinds all tabs so the
            // highlight moves.
            binding.rvNum.scrollToPositionWithOffset(selectedTabIndex, 0)
            binding.rvNum.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Pairs with onStop so the observer is attached only while the dialog is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.jumpTheaterList.observe(activity, jumpTheaterObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.jumpTheaterList.removeObserver(jumpTheaterObserver)
    }

    /**
     * super.show() runs onCreate on first display. bindTag then runs again, so the notification
     * notice is refreshed each time the dialog is shown.
     */
    override fun show() {
        super.show()

        EventTracker.report(
            "pop_episode_choose_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
        theater.tags.firstOrNull()?.apply {
            bindTag(this)
        }
    }


    interface OnActionListener {
        fun onFollowClick(isFollow: Boolean)
        fun onChapterSelected(position: Int, item: TheaterDetailItemBean)
        fun onRecommendClick(item: JumpTheaterItemBean)
    }

    /**
     * Takes 50 ms per inch, twice the LinearSmoothScroller default of 25. For example, at 480 dpi
     * a pixel takes 50/480 ≈ 0.104 ms, so 1000 px scroll in about 104 ms.
     */
    class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 50f / displayMetrics.densityDpi
        }

        /**
         * SNAP_TO_START aligns the target item's top with the top of the RecyclerView.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
