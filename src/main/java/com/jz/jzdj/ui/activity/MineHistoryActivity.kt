/*
 * Shows the user's watch history as a list of section title rows and history entries, with
 * pull-to-refresh, load-more, an edit mode for multi-select deletion, and playback on tap. The
 * view model feeds the list through the LiveData observed in initObserver, initView wires the
 * adapter, refresh layout and buttons, and onResumeSafely reloads the history on every resume. The
 * refreshing flag is set when a pull starts and cleared by refreshState, and it keeps the
 * full-screen loading, error and empty covers off the list during a pull. Rows leave through
 * deleteResult or a HistoryRemoveEvent, and a section title goes once no entry of its section
 * remains.
 */
package com.jz.jzdj.ui.activity

import app.ui.callbacks.MineHistoryDeleteListener
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ext.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutableModels
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHistoryTitleItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.event.HistoryRemoveEvent
import app.binding.bindClipRoundRectRadius
import com.bumptech.glide.manager.ImageLoadHelper
import app.loading.model.LoadStatusEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import status.setRetryListener
import app.filing.TagImageBinder.bindTagVisibility
import util.dpToPx
import util.logWarn

/**
 * 我的历史记录
 */
@Route(path = "/app/mineHistory")
class MineHistoryActivity :
    BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>(R.layout.activity_mine_history) {
    /**
     * Same page name that every tracking report in this class passes as its page argument.
     */
    override fun getLabel(): String = "page_view_history"
    override fun showLoadingUi() {
        // During a pull-to-refresh the refresh header already shows progress, so the status cover
        // is not laid over the list.
        if (refreshing) return
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        if (refreshing) return
        with(binding.statusView) {
            showError(errMessage)
            // Retry runs the same refresh as pull-to-refresh and onResumeSafely.
            setRetryListener {
                viewModel.historyRefresh()
            }
        }
    }

    /**
     * Left empty because the historyList observer calls statusView.showSuccess itself once data
     * arrives.
     */
    override fun showSuccessUi() {
    }

    override fun showEmptyUi() {
        if (refreshing) return
        // No message or retry action is set here, unlike the empty states shown after deletions or
        // by showEmptyState.
        binding.statusView.showEmpty("")

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the recent-look list request produce a toast; errors for other request
        // codes are not surfaced here.
        if (loadStatus.requestCode == "v2/like/recent_look_list") {
            showToast(loadStatus.errorMessage)
        }
    }

    /**
     * Initial model list handed to setup; after the first historyList emission the adapter holds
     * the view model's list instead, and nothing here adds to items.
     */
    val items = arrayListOf<Any>()
    /**
     * Built on the first delete tap and reused afterwards, with its title and message rewritten on
     * each tap.
     */
    var deleteDialog: DeleteDialog? = null
    /**
     * Select-all toggle state; any uncheck in onChecked resets it to false, so the next tap on
     * selectAllBtn checks every row again.
     */
    var allSelected = false
    /**
     * True from the start of a pull-to-refresh until refreshState emits.
     */
    var refreshing = false
    /**
     * Returning true is what makes handleRemoveEvent receive HistoryRemoveEvent.
     */
    override fun registerEventBus(): Boolean = true

    /**
     * Runs on the main thread because it mutates the adapter's models and notifies the
     * RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: HistoryRemoveEvent) {
        logWarn("handleRemoveEvent target id:${event.vId}", "handleFollowChangeEvent")
        // If several entries share the event's vId, the last matching index wins and only that row
        // is removed; for example, matches at 2 and 5 remove index 5.
        var targetIndex = -1
        binding.rvHistoryList.models?.forEachIndexed { index, item ->
            val bean = item as? HistoryBean
            if (bean != null && bean.theaterParentId == event.vId) {
                targetIndex = index
            }
        }
        if (targetIndex >= 0) {
            binding.rvHistoryList.mutableModels.removeAt(targetIndex)
            // Later rows shift up by one after this removal, so the title indexes below are looked
            // up again rather than reused.
            binding.rvHistoryList.bindingAdapter.notifyItemRemoved(targetIndex)

            // 根据删除的项重新判断标题状态
            if (binding.rvHistoryList.models.isNullOrEmpty().not()) {
                val hasLastThreeDay =
                    binding.rvHistoryList.models?.any { it is HistoryBean && it.lastThreeDay }
                        ?: false
                if (!hasLastThreeDay) {
                    val recentIndex = indexOfRecentTitle()
                    if (recentIndex >= 0) {
                        binding.rvHistoryList.mutableModels.removeAt(recentIndex)
                        binding.rvHistoryList.bindingAdapter.notifyItemRemoved(recentIndex)
                    }
                }
            }
            // Checked against the list as it stands after any recentTitle removal above.
            if (binding.rvHistoryList.models.isNullOrEmpty().not()) {
                val hasEarlierThreeDay =
                    binding.rvHistoryList.models?.any { it is HistoryBean && !it.lastThreeDay }
                        ?: false
                if (!hasEarlierThreeDay) {
                    val earlierIndex = indexOfEarlierTitle()
                    if (earlierIndex >= 0) {
                        binding.rvHistoryList.mutableModels.removeAt(earlierIndex)
                        binding.rvHistoryList.bindingAdapter.notifyItemRemoved(earlierIndex)
                    }
                }
            }

            // 检查是否列表已空
            if (binding.rvHistoryList.models.isNullOrEmpty()) {
                with(binding.statusView) {
                    showEmpty("暂无历史记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            this@MineHistoryActivity,
                            MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
                // INVISIBLE keeps the edit button's space in the layout, while the bottom bar
                // collapses with GONE.
                binding.editBtn.visibility = View.INVISIBLE
                binding.bottomBar.visibility = View.GONE
            }
        }
    }

    override fun initObserver() {
        // The isEmpty handling lives in the companion's showEmptyState.
        viewModel.isEmpty.observe(this) { showEmptyState(this, it) }
        // Each emission replaces the whole model list, ends the pull-to-refresh animation and
        // takes the loading cover off the list.
        viewModel.historyList.observe(this) { models ->
            binding.refreshLayout.finishRefresh()
            binding.statusView.showSuccess()
            binding.rvHistoryList.models = models
        }
        // Only stops the load-more animation; appended rows arrive through historyList.
        viewModel.loadMoreState.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.refreshState.observe(this) {
            // Cleared so later loading, error and empty callbacks may show the status cover again.
            refreshing = false
        }
        // The remaining entries are computed before anything is removed, so each title is judged
        // against the list as it will be after the delete.
        viewModel.deleteResult.observe(this) {
            val models = binding.rvHistoryList.models ?: emptyList()
            val remaining = models.filterIsInstance<HistoryBean>().filter { !it.checked }
            // Example: [recentTitle, A checked, earlierTitle, B] gives remaining [B]; B is not
            // lastThreeDay, so A and recentTitle are removed, leaving [earlierTitle, B].
            val itemsToRemove = models.filter {
                (it is HistoryBean && it.checked) ||
                    (it == recentTitle && remaining.none { r -> r.lastThreeDay }) ||
                    (it == earlierTitle && remaining.none { r -> !r.lastThreeDay })
            }
            binding.rvHistoryList.mutableModels.removeAll(itemsToRemove)
            // A full rebind is used because the removed rows may be scattered across the list.
            binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
            if (binding.rvHistoryList.models.isNullOrEmpty()) {
                with(binding.statusView) {
                    showEmpty("暂无历史记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            this@MineHistoryActivity,
                            MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
                binding.editBtn.visibility = View.INVISIBLE
                binding.bottomBar.visibility = View.GONE
            }
        }
    }

    /**
     * Returns on the first checked HistoryBean; title rows are skipped by the type filter, and a
     * null model list counts as nothing checked.
     */
    fun hasCheckedItems(): Boolean {
        binding.rvHistoryList.models?.filterIsInstance<HistoryBean>()?.forEach {
            if (it.checked) return true
        }
        return false
    }

    /**
     * Gives every status cover a white background and sets the empty cover's button text from a
     * string resource.
     */
    private fun initStatusView() {
        binding.statusView.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#ffffff")
            emptyButtonText = R.string.mine_likeit_go_theater
        }
    }

    override fun initView() {
        // The layout's own top bar replaces the base toolbar, and the immersion bar is fitted to
        // topBg.
        mToolbar.visibility=View.GONE
        immersionBar.apply {
            titleBar(binding.topBg)
            init()
        }
        binding.refreshLayout.setRefreshFooter(
            CommonLoadMoreFooter(
                this,
                isHistory = true
            )
        )
        binding.refreshLayout.apply {
            onRefresh {
                // Set before the request so the status callbacks that this refresh triggers skip
                // the full-screen cover.
                refreshing = true
                viewModel.historyRefresh()
            }
            onLoadMore {
                viewModel.historyLoadMore()
            }
        }
        binding.toolbarBack.onClick { finish() }
        initStatusView()
        binding.rvHistoryList.linear(RecyclerView.VERTICAL)
        // The two row types share one adapter: each model class maps to a layout, and that layout
        // id is the itemViewType tested in onBind.
        binding.rvHistoryList.setup {
            addType<HistoryBean>(R.layout.layout_new_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_history_title_item)
            onBind {
                when (itemViewType) {
                    R.layout.layout_new_history_content_item -> {
                        val itemBinding =
                            getBinding<LayoutNewHistoryContentItemBinding>()
                        val model = getModel<HistoryBean>()
                        val index = modelPosition
                        with(model) {
                            // isEdit is stored per entry by onToggle, so the checkbox shows only
                            // in edit mode.
                            itemBinding.checkBtn.visibility =
                                if (isEdit) View.VISIBLE else View.GONE
                            itemBinding.checkBtn.isSelected = checked
                            itemBinding.tvTitle.text = title
                            // isOver equal to 2 shows "N 集全" (all N episodes); any other value
                            // shows "更新至 N 集" (updated to episode N).
                            if (isOver==2){
                                itemBinding.tvNum.text="$currentNum 集全"
                            }else{
                                itemBinding.tvNum.text = "更新至 ${currentNum} 集"
                            }
                            // Only the first tag is read: the update badge shows when its id is 1
                            // and the watched episode is behind currentNum, e.g. num 3 and
                            // currentNum 5 show it; a null or empty tag list hides it.
                            tags.takeUnless { it.isNullOrEmpty() }?.firstOrNull()
                                ?.let {
                                    if (it.id == 1 && num < currentNum){
                                        itemBinding.tvHasUpdate.visibility=View.VISIBLE
                                    }else{
                                        itemBinding.tvHasUpdate.visibility=View.GONE
                                    }
                                }?:let {
                                itemBinding.tvHasUpdate.visibility=View.GONE

                            }
                            // A finished series shows "再看一遍" (watch again) and "已完成观看"; otherwise
                            // "继续观看" (continue) and the episode reached.
                            if (num==total){
                                itemBinding.tvPlay.text = "再看一遍"
                                itemBinding.tvLookNum.text ="已完成观看"
                            }else{
                                itemBinding.tvPlay.text = "继续观看"
                                itemBinding.tvLookNum.text = "观看至 $num 集"
                            }
                            itemBinding.tvTitle.text = title
                            ImageLoadHelper.b(itemBinding.playImg, image)
                            itemBinding.playImg.bindClipRoundRectRadius(8f)
                            bindTagVisibility(itemBinding.playImg, isShowAiIcon)
                            // The reported position is captured at bind time and is 1-based,
                            // counting title rows too.
                            expose.bind(itemBinding.root, this@MineHistoryActivity) {
                                EventTracker.report(
                                    "page_view_history_theater_cover_show",
                                    "page_view_history",
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putValue(theaterParentId, "theater_id")
                                    putValue(index + 1, "position")
                                    putValue("show", "action")
                                    putValue("page_view_history", "page")
                                    putValue("theater", "element_type")
                                    putValue(theaterParentId, "element_id")
                                    putValue(index + 1, "element_args-position")
                                }
                            }
                        }
                    }
                    R.layout.layout_new_history_title_item -> {
                        //头部
                        val binding = getBinding<LayoutNewHistoryTitleItemBinding>()
                        val model = getModel<TestHistoryTitleBean>()
                        val index = modelPosition
                        // The first row gets no top padding; title rows further down get 6 dp
                        // above and below.
                        if (index == 0) {
                            binding.titleContainer.apply {
                                setPadding(
                                    0,
                                    0,
                                    0,
                                    dpToPx(6f).toInt()
                                )
                            }
                        } else {
                            binding.titleContainer.apply {
                                setPadding(
                                    0,
                                    dpToPx(6f).toInt(),
                                    0,
                                    dpToPx(6f).toInt()
                                )
                            }
                        }
                        binding.titleText.text = model.title
                    }
                }
            }
            // Taps on title rows fall through, because only HistoryBean models are handled.
            onClick(R.id.layout_root, R.id.cl_play) {
                val item = this@setup.getModelOrNull<Any>(modelPosition)
                if (item is HistoryBean) {
                    when (it) {
                        R.id.layout_root -> {
                            // In edit mode a tap on the row toggles its check instead of opening
                            // playback.
                            if (this@setup.toggleMode) {
                                this@setup.setChecked(layoutPosition, item.checked.not())
                            } else {
                                ShortVideoActivity2.start(
                                    item.theaterParentId,
                                    7,
                                    item.title
                                )
                                EventTracker.report(
                                    "page_drama_classification_click_histoty_item",
                                    "page_view_history",
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue(item.theaterParentId, "theater_id")
                                    putValue(modelPosition + 1, "position")
                                    putValue("click", "action")
                                    putValue("page_view_history", "page")
                                    putValue("theater", "element_type")
                                    putValue(item.theaterParentId, "element_id")
                                    putValue(modelPosition + 1, "element_args-position")
                                }
                            }
                        }
                        // The play button opens playback even while edit mode is on.
                        R.id.cl_play -> {
                            ShortVideoActivity2.start(
                                item.theaterParentId,
                                7,
                                item.title
                            )
                            EventTracker.report(
                                "page_drama_classification_click_histoty_item",
                                "page_view_history",
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue(item.theaterParentId, "theater_id")
                                putValue(modelPosition + 1, "position")
                                putValue("click", "action")
                                putValue("page_view_history", "page")
                                putValue("theater", "element_type")
                                putValue(item.theaterParentId, "element_id")
                                putValue(modelPosition + 1, "element_args-position")
                            }
                        }
                    }
                }

            }
            // Mirrors the adapter's check state into item.checked, which hasCheckedItems,
            // getCheckedTheaterIds and the deleteResult observer read.
            onChecked { position, checked, allChecked ->
                val item = this@setup.getModelOrNull<Any>(position)
                if (item is HistoryBean) {
                    item.checked = checked
                    // Rebinds every row so each checkBtn.isSelected reflects the new state.
                    binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()

                    if (!checked) {
                        allSelected = false
                        binding.selectAllBtn.text = "全选"
                    }
                    // The delete label shows the highlight color while anything is checked and
                    // grey #CCCCCC otherwise.
                    if (hasCheckedItems()) {
                        binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                    } else {
                        binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }
            }
            onToggle { position, isEditMode, end ->
                val item = this@setup.getModelOrNull<Any>(position)
                // Only HistoryBean rows carry isEdit; title rows are left unchanged.
                if (item is HistoryBean) {
                    item.isEdit = isEditMode
                    this@setup.notifyDataSetChanged()
                    // Read after the toggle, so it holds the new mode; the buttons follow it: "取消"
                    // (cancel) and a visible bottom bar while editing, "编辑" (edit) otherwise.
                    val editing = this@setup.toggleMode
                    binding.editBtn.text = if (editing) "取消" else "编辑"
                    binding.bottomBar.visibility = if (editing) View.VISIBLE else View.GONE

                    // 取消编辑状态时重置选择状态
                    if (!editing) {
                        // Leaving edit mode unchecks every row, which through onChecked also
                        // clears each item.checked.
                        this@setup.checkedAll(false)
                        binding.selectAllBtn.text = "全选"
                    }
                }
            }
        }.models = items

        val adapter = binding.rvHistoryList.bindingAdapter
        binding.selectAllBtn.setOnClickListener {
            // Flips the flag and applies it to all rows; onChecked then updates the items and the
            // delete label color.
            allSelected = !allSelected
            adapter.checkedAll(allSelected)
        }
        binding.tvDelete.onClick {
            if (hasCheckedItems()) {
                // 初始化或重新设置弹窗内容
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(this, MineHistoryDeleteListener(this))
                }

                // The wording follows the allSelected flag rather than counting the checked rows.
                if (allSelected) {
                    deleteDialog?.title = "确认删除全部历史记录吗？"
                    deleteDialog?.message = "删除后历史记录将无法恢复"
                } else {
                    deleteDialog?.title = "确认删除所选历史记录吗？"
                    deleteDialog?.message = ""
                }

                // The dialog opens only with at least one row checked; otherwise the toast
                // "请选择需要删除的内容" asks the user to pick something first.
                deleteDialog?.show()
            } else {
                showToast("请选择需要删除的内容")
            }
        }

        // actionBtn switches edit mode; the buttons and bottom bar are updated in onToggle.
        binding.actionBtn.setOnClickListener { adapter.toggle() }

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Each resume reports a page view and then reloads the history from the start.
        EventTracker.report(
            "page_view_history_show",
            "page_view_history",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue("page_view_history", "page")
        }
        viewModel.historyRefresh()
    }

    fun getCheckedTheaterIds(): ArrayList<Int> {
        // 从 rv 存取 theaterId
        return ArrayList<Int>().apply {
            // Ids are collected in list order; title rows are skipped, and a null model list gives
            // an empty result.
            binding.rvHistoryList.models?.filterIsInstance<HistoryBean>()?.forEach {
                if (it.checked) add(it.theaterParentId)
            }
        }
    }


    /**
     * Both lookups return -1 when the title is absent or the model list is null; indexOf compares
     * by equals.
     */
    fun indexOfRecentTitle(): Int = binding.rvHistoryList.models?.indexOf(recentTitle) ?: -1
    fun indexOfEarlierTitle(): Int =
        binding.rvHistoryList.models?.indexOf(earlierTitle) ?: -1

    /**
     * Section title instances that deleteResult and handleRemoveEvent match against the list when
     * deciding which titles to drop.
     */
    var recentTitle = TestHistoryTitleBean("近3天")
    var earlierTitle = TestHistoryTitleBean("更早时间")

    companion object {
        // Read by the dispatchers into locals they never use.
        const val defaultIndex = 0

        /** The isEmpty step: an empty history offers a jump to the theater tab and hides actionBtn. */
        @JvmStatic
        fun showEmptyState(activity: MineHistoryActivity, isEmpty: Boolean) {
            // A false value changes nothing, so a cover already on screen stays until other code
            // replaces it.
            if (isEmpty) {
                with(activity.binding.statusView) {
                    showEmpty("暂无观看历史")
                    setRetryListener {
                        RouterJump.toMainTab(
                            activity,
                            MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
                activity.binding.actionBtn.visibility = View.INVISIBLE
            }
        }
    }
}
