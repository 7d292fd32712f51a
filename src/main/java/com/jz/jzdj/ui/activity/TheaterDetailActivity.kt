/*
 * Shows one short drama's detail page, reached through the router path on the class. On each safe
 * resume the screen asks the view model to load the drama for theaterId. Its LiveData observers
 * then hand the results to fillTheater, fillAppointment and the recommendation grid. fillTheater
 * is a static helper that writes into the activity's binding and into the adapters built in
 * initView, so those adapters must exist before the first emission. Episode clicks open the player
 * with a zero-based index that becomes one-based on the way out. Follow state lives on the view
 * model's TheaterBean and is re-synced to the bound follow view model after clicks and EventBus
 * events.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import viewext.onClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.TheaterClazz
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.TheaterInfo
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.jz.jzdj.ui.viewmodel.collect
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import detail.TheaterDetailData
import app.event.FollowChangeEvent
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.db.PageInfo
import app.statusview.OnRetryListener
import util.DensityUtil
import util.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar

@Route(path = "/app/playlet/detail")
class TheaterDetailActivity : BaseActivity<TheaterDetailViewModel, ActivityTheaterDetailBinding>(R.layout.activity_theater_detail) {

    /**
     * Assigned by setUpTagAdapter from initView; fillTheater writes its models, so reading it
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var tagAdapter: BindingAdapter
    /**
     * Holds the episode labels as strings; a click on a tile passes the tile's adapter position to
     * openShortVideoAt.
     */
    lateinit var chapterAdapter: BindingAdapter
    /**
     * Holds data.sections; fillTheater scrolls this list to sectionIndex.
     */
    lateinit var sectionAdapter: BindingAdapter

    /**
     * Recommendation grid; the refresh button sends the last model's id so the next batch can
     * continue from it.
     */
    lateinit var adapter: BindingAdapter

    /**
     * A negative value makes onResumeSafely show a toast and finish instead of loading.
     */
    @JvmField
    @Autowired(name = "key_theater_id")
    var theaterId: Int = -1

    /**
     * Zero-based index into data.chapters; fillTheater sets it to -1 when it is past the end, and
     * that skips the chapter scroll.
     */
    @JvmField
    @Autowired(name = "key_chapter_index")
    var chapterIndex: Int = 0

    /**
     * Only reported in log events, both on resume and on the book-entry events.
     */
    @JvmField
    @Autowired(name = "key_detail_from")
    var detailFrom: Int = 0

    /**
     * Set by fillTheater to the first section that contains chapterIndex; it keeps its old value
     * when no section matches, and onNewIntent resets it to 0.
     */
    var sectionIndex: Int = 0

    companion object {
        const val DEFAULT_SECTION_INDEX = 0

        /**
         * Runs on every theaterData emission, including the reload after rating, so it first
         * undoes the previous fill: it clears the cover tag, hides the update tip and appointment
         * layers, and drops the collect and play listeners. Then it rebuilds every view and
         * reattaches the listeners.
         */
        @JvmStatic
        fun fillTheater(activity: TheaterDetailActivity, data: TheaterDetailData) {
            activity.binding.ivCover.bindTag(null, 20)

            activity.binding.layUpdateTip.visibility = View.GONE
            activity.binding.layAppointment.visibility = View.GONE
            activity.binding.rvChapter.visibility = View.VISIBLE
            activity.binding.qbtnCollect.setOnClickListener(null)
            activity.binding.qbtnPlay.setOnClickListener(null)

            val theater = data.theater
            // Syncs the follow info before binding, so the bound follow view model shows the
            // current is_collect.
            theater.syncBindingFollowInfo()
            activity.binding.setVm(theater.followVM)

            // 封面
            ImageLoader.load(activity.binding.ivCover, theater.cover_url)

            // 标题
            activity.binding.tvTitle.text = theater.title ?: ""
            activity.binding.tvToolbarTitle.text = theater.title ?: ""
            // 作者
            theater.ugc_uploader.let { ugcUploader ->
                if (!ugcUploader.isNullOrEmpty()) {
                    // The 6dp end padding is only added when there is text; the else branch sets
                    // it to 0 so an empty author view adds no gap.
                    activity.binding.tvUgc.text = "作者：${theater.ugc_uploader}"
                    activity.binding.tvUgc.setPadding(activity.binding.tvUgc.paddingLeft, activity.binding.tvUgc.paddingTop, DensityUtil.dp2px(6), activity.binding.tvUgc.paddingBottom)
                } else {
                    activity.binding.tvUgc.text = ""
                    activity.binding.tvUgc.setPadding(activity.binding.tvUgc.paddingLeft, activity.binding.tvUgc.paddingTop, 0, activity.binding.tvUgc.paddingBottom)
                }
            }

            activity.binding.tvIntroduction.textSize = 14f
            activity.binding.tvIntroduction.setTextColor(Color.parseColor("#CCFFFFFF"))
            activity.binding.tvIntroduction.setMoreTextColor(Color.parseColor("#FFFFD600"))
            // A null introduction and an empty one both show the placeholder text.
            activity.binding.tvIntroduction.text = theater.introduction?.run {
                if (isEmpty()) "暂无简介" else this
            } ?: "暂无简介"
            activity.binding.tvIntroduction.setOnClickListener {
            }

            // The book entry is shown only when c_title has text, and its show event is logged on
            // each fill in which it is visible.
            if (theater.c_title.isNullOrEmpty()) {
                activity.binding.enterBookLay.visibility = View.GONE
            } else {
                activity.binding.enterBookLay.visibility = View.VISIBLE
                activity.binding.tvBookTitle.text = theater.c_title
                EventLogger.reportShow(
                    "page_playlet_detail-book_operation-show",
                    "page_playlet_detail",
                    ActionType.EVENT_TYPE_SHOW,
                    bookOperationShowParams(activity, theater)
                )
            }
            // The click listener is attached even when the entry is hidden; it can only fire once
            // the entry is visible.
            activity.binding.enterBookLay.onClick {
                enterBookClick(activity, theater)
            }
            // 分类标签
            val theme = theater.theme
            val theaterThemeDesc = theater.pv_hour_all_desc
            val isEmptyDesc = theaterThemeDesc.isNullOrEmpty()
            // The four branches only decide which text appears and whether the " / " separator is
            // added. For example, theme ["A","B"] and desc "X" give "A B" and "X / ", while the
            // same theme with no desc gives "A B" and an empty hot text.
            when {
                theme.isNullOrEmpty() && isEmptyDesc -> {
                    activity.binding.tvTheme.text = ""
                    activity.binding.tvHotDesc.text = ""
                }

                theme.isNullOrEmpty() && !isEmptyDesc -> {
                    activity.binding.tvTheme.text = ""
                    activity.binding.tvHotDesc.text = theater.pv_hour_all_desc
                }

                !theme.isNullOrEmpty() && isEmptyDesc -> {
                    activity.binding.tvTheme.text = theme.joinToString(" ")
                    activity.binding.tvHotDesc.text = ""
                }

                else -> {
                    // orEmpty is needed here because the else branch does not smart-cast theme to
                    // non-null.
                    activity.binding.tvTheme.text = theme.orEmpty().joinToString(" ")
                    activity.binding.tvHotDesc.text = "${theater.pv_hour_all_desc} / "
                }
            }

            activity.tagAdapter.models = theater.class_two

            // A null score becomes "0.0". Text that does not parse, such as "abc", becomes 0f.
            // Both cases take the grey "no score" branch below.
            val score = try {
                val score = theater.score ?: "0.0"
                score.toFloat()
            } catch (e: Exception) {
                0f
            }

            activity.binding.tvScore.run {
                if (0f == score) {
                    text = "暂无评分"
                    setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.mipmap.icon_star_gray), null, null, null)
                    setTextColor(Color.parseColor("#999999"))
                } else {
                    // The raw score string is shown, so "8.5" displays as 8.5 with the suffix and
                    // the yellow star.
                    text = "${theater.score}分"
                    setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.mipmap.icon_star), null, null, null)
                    setTextColor(Color.parseColor("#FFBD13"))
                }
            }

            // 背景
            val bgColor = try {
                // A null or unparseable bg_color falls back to black; the same colour tints ivBg
                // and fills layRoot.
                Color.parseColor(theater.bg_color ?: "#000000")
            } catch (e: Exception) {
                Color.BLACK
            }
            activity.binding.ivBg.setFilterColor(bgColor)
            ImageLoader.load(activity.binding.ivBg, theater.cover_url)
            activity.binding.layRoot.setBackgroundColor(bgColor)

            // 标签
            activity.binding.ivCover.bindTag(theater.tags?.firstOrNull()?.picture, 20)

            // 更新
            theater.theater_parent_update_daily_status.let {
                // Handles status values 0, 1 and 2 only; any other value leaves tvUpdateStatus and
                // tvUpdateDesc as the previous fill left them.
                when (it) {
                    0 -> {
                        activity.binding.tvUpdateStatus.text = "已完结 ·${theater.total}集全"
                    }

                    1 -> {
                        activity.binding.tvUpdateStatus.text = "更新中 ·${theater.total}集全"

                        // Only the first up_config entry is used, and the whole tip is skipped
                        // when there is none.
                        val conf = theater.up_config?.firstOrNull()
                        if (null != conf) {
                            activity.viewModel.getTheaterBean()?.let {
                                // The stored time is multiplied by 1000 before conversion, so it
                                // is treated as seconds.
                                val time = TimeDateUtils.toCalendar(conf.theater_parent_update_time * 1000)
                                val timeTxt = TimeDateUtils.formatTime(time.time)
                                activity.binding.tvUpdateDesc.text =
                                    "${it.current_num + 1}-${it.total}待更新·每日${timeTxt}更新${conf.num}集"
                            }
                            activity.binding.layUpdateTip.visibility = View.VISIBLE
                            val nowTime = System.currentTimeMillis()
                            val nextTheLateTimeInterval = conf.theater_parent_update_time * 1000
                            val builder = StringBuilder()
                            // The left side is the milliseconds since today's local midnight,
                            // found by formatting now as a date and parsing it back. If that is
                            // less than the configured update offset, today's update is still
                            // ahead; otherwise tomorrow's date is shown. For example, an update
                            // time of 72000 gives 72,000,000 ms, so at 10:00 (36,000,000 ms) the
                            // tip shows today.
                            if (nowTime - SimpleDateFormat("yyyy-MM-dd").parse(
                                    TimeDateUtils.formatTime(
                                        nowTime,
                                        "yyyy-MM-dd"
                                    )
                                )!!.time < nextTheLateTimeInterval
                            ) {
                                builder.append("${TimeDateUtils.formatTime(nowTime, "MM月dd日")} 今日")
                            } else {
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = nowTime
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                                builder.append("${TimeDateUtils.formatTime(calendar.timeInMillis, "MM月dd日")} 明日")
                            }
                            builder.append(
                                " ${TimeDateUtils.formatTime(TimeDateUtils.toCalendar(nextTheLateTimeInterval).time)}继续更新"
                            )
                            activity.binding.tvUpdateTime.text = builder.toString()
                        }
                    }

                    2 -> {
                        activity.binding.tvUpdateStatus.text = "待更新"
                        activity.binding.tvUpdateDesc.text = "后续剧集待更新"
                    }
                }
            }

            // These listeners replace the ones cleared at the top of this method, so repeated
            // fills never stack two listeners.
            activity.binding.qbtnCollect.onClick {
                registerCollectClick(activity)
            }
            activity.binding.qbtnPlay.onClick {
                registerPlayClick(activity)
            }
            // 选集
            run {
                // Linear search for the first SectionTab whose range accepts chapterIndex; items
                // that are not SectionTab are skipped.
                var findIndex: Int = -1
                for ((index, item) in data.sections.withIndex()) {
                    if (item is SectionTab && item.`in`(activity.chapterIndex)) {
                        findIndex = index
                        break
                    }
                }
                if (findIndex >= 0) {
                    activity.sectionIndex = findIndex
                }
                if (activity.chapterIndex >= data.chapters.size) activity.chapterIndex = -1
                activity.sectionAdapter.models = data.sections
                activity.chapterAdapter.models = data.chapters
                if (activity.sectionIndex >= 0) {
                    activity.binding.rvSection.scrollToPositionWithOffset(activity.sectionIndex, 0)
                }
                if (activity.chapterIndex >= 0) {
                    // The offset is half of the screen width, minus 23dp, minus the list's start padding, so
                    // the selected chapter lands at that distance from the start.
                    val chapterScrollExtra = ScreenUtils.getScreenWidth() / 2.0 - DensityUtil.dp2px(23) - activity.binding.rvChapter.paddingStart
                    // For example, with a 1080 px screen, 23dp at 3x density (69 px) and no start
                    // padding, the offset is 540 - 69 = 471 px.
                    activity.binding.rvChapter.scrollToPositionWithOffset(activity.chapterIndex, chapterScrollExtra.toInt())
                }
                activity.binding.rvChapter.post {
                }
            }
        }

        /**
         * Does nothing when the view model has no theater yet. chapterIndex is zero-based and is
         * sent as chapterIndex + 1, so index 0 opens episode 1. The other arguments are passed
         * through as written, and the zero transition removes the activity switch animation.
         */
        @JvmStatic
        fun openShortVideoAt(activity: TheaterDetailActivity, chapterIndex: Int) {
            val theater = activity.viewModel.getTheaterBean() ?: return
            ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                theater.theater_parent_id,
                21,
                theater.title ?: "",
                "",
                chapterIndex + 1,
                0,
                true
            )
            activity.overridePendingTransition(0, 0)
        }

        private fun enterBookClick(activity: TheaterDetailActivity, theater: TheaterBean) {
            // The position field reports last_episode when the chapter list cannot scroll further
            // toward its end, meaning its last tiles are already in view.
            EventLogger.reportShow("page_playlet_detail-book_operation-click", "page_playlet_detail", ActionType.EVENT_TYPE_CLICK) {
                add(theater.theater_parent_id, "movie_id")
                add(theater.title ?: "", "movie_name")
                add(theater.class_two, "class_1st")
                add("最新剧集", "text")
                add(if (!activity.binding.rvChapter.canScrollHorizontally(1)) "last_episode" else "current_episode", "position")
                add(activity.detailFrom, "detail_from")
            }
            // current_num - 1 is passed as an index, so after the +1 the player opens episode number
            // current_num.
            openShortVideoAt(activity, theater.current_num - 1)
        }

        /**
         * Builds the same parameters as the click event in enterBookClick, for the show event. The
         * position value is computed when the lambda runs, not when it is built.
         */
        private fun bookOperationShowParams(
            activity: TheaterDetailActivity,
            theater: TheaterBean
        ): EventLogger.EventParams.() -> Unit =
            {
                add(theater.theater_parent_id, "movie_id")
                add(theater.title ?: "", "movie_name")
                add(theater.class_two, "class_1st")
                add("最新剧集", "text")
                add(if (!activity.binding.rvChapter.canScrollHorizontally(1)) "last_episode" else "current_episode", "position")
                add(activity.detailFrom, "detail_from")
            }

        /**
         * Logs the play click and resumes from history_chapter_id. For example, history 5 is sent
         * as index 4, which the +1 in openShortVideoAt turns back into episode 5.
         */
        private fun registerPlayClick(activity: TheaterDetailActivity) {
            activity.viewModel.getTheaterBean()?.let { theater ->
                EventLogger.reportShow("page_playlet_detail-play-click", "page_playlet_detail", ActionType.EVENT_TYPE_CLICK) {
                    add(theater.theater_parent_id, "movie_id")
                    add(theater.title ?: "", "movie_name")
                    add(theater.class_two, "class_1st")
                    add("", "text")
                    add("", "position")
                }
                openShortVideoAt(activity, theater.history_chapter_id - 1)
            }
        }

        /**
         * Reads the state before changing it: the logged duty and the collect call both use the
         * old value, and then is_collect is flipped locally without waiting for a result. For
         * example, is_collect 1 logs un_follow, calls collect(id, true) and leaves is_collect at
         * 0. The final sync pushes the flipped value to the bound follow view model.
         */
        private fun registerCollectClick(activity: TheaterDetailActivity) {
            val theater = activity.viewModel.getTheaterBean() ?: return
            theater.syncBindingFollowInfo()
            val isCollect = theater.is_collect == 1
            EventLogger.reportShow("page_playlet_detail-follow-click", "page_playlet_detail", ActionType.EVENT_TYPE_CLICK) {
                add(theater.theater_parent_id, "movie_id")
                add(theater.title ?: "", "movie_name")
                add(theater.class_two, "class_1st")
                add("", "text")
                add("", "position")
                add(if (isCollect) "un_follow" else "follow", "duty")
            }
            activity.viewModel.collect(theater.theater_parent_id, isCollect)
            theater.is_collect = if (isCollect) 0 else 1
            theater.syncBindingFollowInfo()
        }

        @JvmStatic
        fun showScoreDialog(activity: TheaterDetailActivity) {
            val theater = activity.viewModel.getTheaterBean() ?: return

            val scoreDialogUseCase = ScoreUseCase(activity)
            val score = theater.score ?: "0.0"
            val theaterInfo = TheaterInfo(theater.theater_parent_id, score, theater.mark_number)
            // Once the dialog's callback runs, reloading the detail re-emits theaterData, so
            // fillTheater redraws the score.
            scoreDialogUseCase.show(theaterInfo) {
                activity.viewModel.loadDetail(activity.theaterId)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        // fillAppointment reattaches the book click each time appointment data arrives.
        viewModel.appointmentData.observe(this) { fillAppointment(it) }
        viewModel.theaterData.observe(this) { fillTheater(this, it) }
        viewModel.recommendData.observe(this) { adapter.models = it }
        // Re-enables the book button that fillAppointment disabled on click, then redraws it with
        // the returned state.
        viewModel.appointmentResult.observe(this) {
            binding.tvBook.isEnabled = true
            fillAppointment(it)
        }
    }

    override fun initData() {
    }

    override fun getLabel(): String {
        return "page_playlet_detail"
    }

    override fun initView() {
        // A status bar colour of 0 is fully transparent, so the content is drawn under the status
        // bar.
        immersionBar.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarDarkIcon = true
            init()
        }

        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        binding.mRecyclerView.isNestedScrollingEnabled = false
        binding.toolbar.apply {
            layoutParams = layoutParams.apply {
                // The toolbar is made 66dp taller than the status bar height so its content sits
                // below the transparent status bar.
                height = DensityUtil.dp2px(66) + statusBarHeight
            }
        }
        binding.statusView.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#262831")
            loadingLayout = R.layout.status_layout_loading_theater_detail
        }
        binding.lifecycleOwner = this

        binding.rvChapter.apply {
            // Nested scrolling is turned off on the inner lists so that vertical drags go to the
            // outer scrollView.
            isNestedScrollingEnabled = false
        }
        binding.rvSection.apply {
            isNestedScrollingEnabled = false
        }
        // 返回按钮
        binding.toolbarBack.onClick {
            EventLogger.reportShow("page_playlet_detail_click_return",
                PageInfo.pageName(""), ActionType.EVENT_TYPE_CLICK) {
                add("click", "action")
                add("page_playlet_detail", "page")
                add(theaterId, "page_theater_id")
            }
            finish()
        }
        // 评分
        binding.tvScore.onClick {
            showScoreDialog(
                this@TheaterDetailActivity
            )
        }
        binding.ivGoScore.onClick {
            showScoreDialog(
                this@TheaterDetailActivity
            )
        }
        binding.tvGoScore.onClick {
            showScoreDialog(
                this@TheaterDetailActivity
            )
        }
        binding.line.onClick {
            showScoreDialog(
                this@TheaterDetailActivity
            )
        }

        binding.tvRefresh.onClick {
            // lV is null when the grid is empty or its last model is not a TheaterBean, and then
            // id is sent as null.
            val lV = this@TheaterDetailActivity.adapter.models?.lastOrNull() as? TheaterBean
            val id = lV?.theater_parent_id
            viewModel.loadRecommend(theaterId, id)
            EventLogger.reportShow("page_playlet_detail-change_recommand-click",
                "page_playlet_detail",
                ActionType.EVENT_TYPE_CLICK
            ) {
                add("click", "action")
                add("page_playlet_detail", "page")
                add(theaterId, "page_theater_id")
            }
        }

        binding.mRecyclerView.addItemDecoration(GridSpacingItemDecoration(DensityUtil.dp2px(12f).toInt()))
        // The adapters are built here, before fillTheater can run, because fillTheater writes into
        // them.
        setUpLikeAdapter()
        setUpSectionAdapter()
        setUpChapterAdapter()
        setUpTagAdapter()

        registerContentScrollChangeListener()

        if (ConfigPresenter.isPersonalizeContentEnabled()) {
            binding.likeTitle.visibility = View.VISIBLE
            binding.mRecyclerView.visibility = View.VISIBLE
        } else {
            binding.likeTitle.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
        }
    }

    private fun setUpLikeAdapter() {
        // A three-column grid; each item view is a TextView that shows the title.
        binding.mRecyclerView.grid(3)
        adapter = binding.mRecyclerView.setup {
            addType<TheaterBean>(R.layout.item_theater_detail_like)
            onBind { (itemView as TextView).text = getModel<TheaterBean>().title }
        }
    }

    private fun setUpSectionAdapter() {
        binding.rvSection.linear(RecyclerView.HORIZONTAL)
        sectionAdapter = binding.rvSection.setup {
            addType<SectionTab>(R.layout.item_theater_detail_section)
            onBind { (itemView as TextView).text = getModel<SectionTab>().label() }
        }
    }

    private fun setUpChapterAdapter() {
        binding.rvChapter.linear(RecyclerView.HORIZONTAL)
        chapterAdapter = binding.rvChapter.setup {
            addType<String>(R.layout.item_theater_detail_chapter)
            // Each model is the label string itself, so the adapter position is the only link to
            // the episode.
            onBind { (itemView as TextView).text = getModel<String>() }
            // a tile opens the player at its episode
            onItemClick { openShortVideoAt(this@TheaterDetailActivity, it) }
        }
    }

    private fun setUpTagAdapter() {
        binding.rvTags.linear(RecyclerView.HORIZONTAL)
        tagAdapter = binding.rvTags.setup {
            addType<TheaterClazz>(R.layout.item_theater_detail_tag)
            onBind { (itemView as TextView).text = getModel<TheaterClazz>().class_name }
        }
    }

    // 标题栏随内容滚动渐显
    private fun registerContentScrollChangeListener() {
        // The toolbar title fades in over one toolbar height of scrolling. For example, a height
        // of 200 and scrollY 100 give alpha 0.5, and anything past 200 stays at 1.
        // coerceAtLeast(1) prevents division by zero before the toolbar is laid out.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.tvToolbarTitle.alpha =
                (scrollY.toFloat() / binding.toolbar.height.coerceAtLeast(1)).coerceIn(0f, 1f)
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored. Otherwise the new intent replaces the old one, and
        // the section and scroll position go back to the top.
        if (intent?.extras != null) {
            setIntent(intent)
            handleIntent()
            sectionIndex = 0
            binding.scrollView.scrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume; detailFrom is sent under two keys and theaterId under two keys.
        EventLogger.reportShow("page_playlet_detail_view", "page_playlet_detail", ActionType.EVENT_TYPE_SHOW) {
            add("page_view", "action")
            add("page_playlet_detail", "page")
            add(theaterId, "page_theater_id")
            add(detailFrom, "page_source")
            add(detailFrom, "page_args-page_source")
            add(theaterId, "page_args-theater_id")
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            // The retry listener is set each time an error is shown, and retrying reloads the same
            // theaterId.
            mRetryListener = object : OnRetryListener {
                override fun onRetry() {
                    viewModel.loadDetail(theaterId)
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Runs on each safe resume, so returning from the player reloads the detail and refills
        // the page.
        if (theaterId < 0) {
            "参数异常".showToast()
            finish()
        } else {
            viewModel.loadDetail(theaterId)
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(first = false, second = null)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    // 预约
    fun fillAppointment(bean: AppointmentBean) {
        // Both states keep the same click listener, so booking can be requested again even when
        // already booked.
        if (bean.isBooked()) {
            binding.tvBook.text = "已预约"
            binding.tvBook.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            binding.tvBook.text = "立即预约"
            binding.tvBook.setTextColor(Color.WHITE)
        }
        binding.tvBookCount.text = "${bean.total_appointment}人已预约"

        // The button is disabled on click, and the appointmentResult observer re-enables it when a
        // result arrives.
        binding.tvBook.onClick {
            binding.tvBook.isEnabled = false
            viewModel.bookTheater(theaterId)
        }
    }

    /**
     * Delivered on the main thread. For code 1120 the follow flag is cleared only when it is set,
     * and then the bound follow view model is synced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        when (event.code) {
            1120 -> {
                viewModel.getTheaterBean()?.let {
                    if (it.is_collect == 1) {
                        it.is_collect = 0
                        it.syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread. The follow flag is set straight
     * from the event and then synced to the binding.
     */
    @Subscribe
    fun refreshCollectStatus(event: FollowChangeEvent) {
        val theater = viewModel.getTheaterBean() ?: return
        theater.is_collect = if (event.isFollow) 1 else 0
        theater.syncBindingFollowInfo()
    }

}
