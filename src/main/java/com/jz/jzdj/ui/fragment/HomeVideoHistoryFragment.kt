/*
 * Shows the user's watch history as a RecyclerView of section title rows and history rows, with an
 * edit mode in which rows can be checked and deleted. The data comes from
 * HomeVideoHistoryViewModel's LiveData (historyList, loadMoreState, refreshState, deleteResult,
 * emptyState). initObserver observes them and feeds the BRV binding adapter that initView sets up.
 * onResume starts each refresh, and the refresh layout's load-more asks for further pages. Edit
 * mode is shared through MainViewModel.editMode, which shows or hides a footer, and the empty flag
 * goes to the parent CollectTabFragment's view model. An EventBus HistoryRemoveEvent removes a
 * single row together with any section title left without rows.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.agreement.ViewClickHelper
import app.event.HistoryRemoveEvent
import app.filing.TagImageBinder
import app.fragment.callback.HistoryDeleteListener
import app.log.PageSourceTracker
import app.signin.model.HistoryFooter
import com.jz.dldj.R
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHomeHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHomeHistoryTitleItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.models
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import status.StatusViewUtils
import utils.dpToPx
import utils.logWarn

/**
 * getLabel's value also serves as the page name in the show and page-view tracking events below.
 */
class HomeVideoHistoryFragment : BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(
    R.layout.fragment_home_video_history
) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val classInitMarker = 0

        /** The emptyState step: an empty history offers a jump to the theater tab. */
        @JvmStatic
        fun showEmptyState(fragment: HomeVideoHistoryFragment, isEmpty: Boolean) {
            // Only a true value acts here; a false value leaves the status view and historyEmpty
            // unchanged, so the list becomes visible again through the historyList observer's
            // showSuccess.
            if (isEmpty) {
                // collectTabViewModel is scoped to the parent fragment, so the parent sees this
                // flag.
                fragment.collectTabViewModel.historyEmpty.value = true
                fragment.binding.statusView.showEmpty("暂无观看历史")
                // Tapping the empty view routes to MainActivity's theater tab.
                StatusViewUtils.setOnStatusClick(fragment.binding.statusView) {
                    RouterJump.toMainTab(
                        fragment.requireActivity(),
                        MainActivity.MainTab.PAGE_THEATER.type
                    )
                }
            }
        }

    }


    override fun getLabel(): String = "page_history_drama"
    override fun showSuccessUi() {
    }

    /**
     * Set by the select-all button and cleared when any row is unchecked; the delete dialog reads
     * it to pick its wording, and toggleFooter receives it after a delete.
     */
    var allSelected = false
    private var deleteDialog: DeleteDialog? = null
    /**
     * Gates the per-row show events: onResume sets it true and onPause false, so rows exposed
     * while paused are not reported.
     */
    var reportPageView = true
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy because parentFragment is only available once attached; the cast requires this fragment
     * to sit inside a CollectTabFragment, otherwise first use throws ClassCastException.
     */
    val collectTabViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment).get(CollectTabFragmentViewModel::class.java)
    }
    /**
     * The list first handed to the adapter in initView; later the historyList observer replaces
     * the adapter's models with each loaded list.
     */
    val models = ArrayList<Any>()
    /**
     * The two title rows are located with ==, so title rows in the loaded list must equal these
     * objects under TestHistoryTitleBean's equals for the removal logic to find them.
     */
    var lastThreeDayTitle: TestHistoryTitleBean = TestHistoryTitleBean("近3天")
    var earlierTitle: TestHistoryTitleBean = TestHistoryTitleBean("更早时间")
    /**
     * A single instance, so toggleFooter can test for it with contains and remove exactly the same
     * object.
     */
    val footerItem = HistoryFooter()

    /**
     * Filters out title and footer rows and collects theaterParentId of each checked HistoryBean
     * in adapter order; a null model list or no checked rows gives an empty list.
     */
    fun getCheckedTheaterIds(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            binding.rvVideo.bindingAdapter.models
                ?.filterIsInstance<HistoryBean>()
                ?.filter { it.checked }
                ?.map {
                    it.theaterParentId
                }
                ?.let { this.addAll(it) }
        }
    }


    override fun onPause() {
        super.onPause()
        reportPageView = false
    }

    /**
     * Delivered on the main thread because it mutates the adapter; delivery depends on
     * registerEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: HistoryRemoveEvent) {
        logWarn(
            "handleRemoveEvent target id:${event.vId}",
            "handleFollowChangeEvent"
        )
        // The scan does not stop at the first hit, so if the same theater id appears twice, only
        // the last match is removed.
        var index = -1
        binding.rvVideo.bindingAdapter.models?.forEachIndexed { index1, any ->
            if (any is HistoryBean && any.theaterParentId == event.vId) {
                index = index1
            }
        }

        if (index >= 0) {
            // Removing from the mutable list and then calling notifyItemRemoved for the same index
            // keeps the adapter's positions consistent with its data.
            binding.rvVideo.mutable.removeAt(index)
            binding.rvVideo.bindingAdapter.notifyItemRemoved(index)
            // Drop a section title once no item of its section is left
            if (!binding.rvVideo.bindingAdapter.models.isNullOrEmpty() &&
                binding.rvVideo.bindingAdapter.models?.any {
                    it is HistoryBean && it.lastThreeDay
                } == false
            ) {
                // Example: models [lastThreeDayTitle, A, earlierTitle, B] with A removed at index
                // 1 leave no lastThreeDay row, so the title at index 0 goes too, giving
                // [earlierTitle, B].
                val titleIndex = getLastThreeDayTitleIndex()
                if (titleIndex >= 0) {
                    binding.rvVideo.mutable.removeAt(titleIndex)
                    binding.rvVideo.bindingAdapter.notifyItemRemoved(titleIndex)
                }
            }

            // Runs after the first removal, so getEarlierTitleIndex searches the already shortened
            // list and its index is current.
            if (!binding.rvVideo.bindingAdapter.models.isNullOrEmpty() &&
                binding.rvVideo.bindingAdapter.models?.any {
                    it is HistoryBean && !it.lastThreeDay
                } == false
            ) {
                val titleIndex = getEarlierTitleIndex()
                if (titleIndex >= 0) {
                    binding.rvVideo.mutable.removeAt(titleIndex)
                    binding.rvVideo.bindingAdapter.notifyItemRemoved(titleIndex)
                }
            }

            // The list empties only once the last history row and both titles have gone. It then
            // shows the empty view with the theater jump and flags the parent, like showEmptyState
            // does.
            if (binding.rvVideo.bindingAdapter.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无历史记录")
                StatusViewUtils.setOnStatusClick(binding.statusView) {
                    RouterJump.toMainTab(
                        requireContext(),
                        MainActivity.MainTab.PAGE_THEATER.type
                    )
                }
                collectTabViewModel.historyEmpty.value = true
            }
        }

    }

    /**
     * Returns the first index equal to lastThreeDayTitle, or -1 when it is absent or models is
     * null; forEachIndexed is inline, so return exits this function directly.
     */
    fun getLastThreeDayTitleIndex(): Int {
        binding.rvVideo.bindingAdapter.models?.forEachIndexed { index1, any ->
            if (any == lastThreeDayTitle) {
                return index1
            }
        }
        return -1
    }

    /**
     * Same search as getLastThreeDayTitleIndex, for earlierTitle.
     */
    fun getEarlierTitleIndex(): Int {
        binding.rvVideo.bindingAdapter.models?.forEachIndexed { index1, any ->
            if (any == earlierTitle) {
                return index1
            }
        }
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The config fields must be set before applyConfig pushes them to the status view.
        binding.statusView.mStatusConfig.backgroundColor = Color.parseColor("#ffffff")
        binding.statusView.mStatusConfig.emptyButtonText = R.string.mine_likeit_go_theater
        StatusViewUtils.applyConfig(binding.statusView)
        binding.refreshLayout.setRefreshFooter(
            CommonLoadMoreFooter(
                requireContext(),
                isHistory = true
            )
        )
        // Only requests the next page; the loadMoreState observer ends the load-more animation.
        binding.refreshLayout.onLoadMore {
            viewModel.historyLoadMore()
        }
        binding.rvVideo.linear(RecyclerView.VERTICAL)
        // Registers three row types keyed by model class, each bound to its own layout; onBind
        // then switches on itemViewType, which holds that layout id.
        binding.rvVideo.setup {
            addType<HistoryBean>(R.layout.layout_new_home_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_home_history_title_item)
            addType<HistoryFooter>(R.layout.layout_refresh_history_bottom)
            onBind {
                when (itemViewType) {
                    R.layout.layout_new_home_history_content_item -> {
                        val layoutNewHomeHistoryContentItemBinding =
                            getBinding<LayoutNewHomeHistoryContentItemBinding>()
                        val m = getModel<HistoryBean>()
                        // The check button appears only in edit mode, driven by the per-item
                        // isEdit flag that onToggle sets.
                        layoutNewHomeHistoryContentItemBinding.checkBtn.visibility =
                            if (m.isEdit) View.VISIBLE else View.GONE
                        layoutNewHomeHistoryContentItemBinding.checkBtn.isSelected = m.checked
                        layoutNewHomeHistoryContentItemBinding.tvTitle.text = m.title
                        // isOver 2 shows currentNum as a complete count; any other value shows it
                        // as the latest episode so far.
                        if (m.isOver == 2) {
                            layoutNewHomeHistoryContentItemBinding.tvNum.text =
                                "${m.currentNum} 集全"
                        } else {
                            layoutNewHomeHistoryContentItemBinding.tvNum.text =
                                "更新至 ${m.currentNum} 集"
                        }
                        val tag = m.tags?.firstOrNull()
                        if (tag != null) {
                            // Example: first tag id 1, num 12, currentNum 20 shows the update
                            // badge; num 20 or no tags hides it. Every branch sets visibility
                            // because row views are recycled.
                            if (tag.id == 1 && m.num < m.currentNum) {
                                layoutNewHomeHistoryContentItemBinding.tvHasUpdate.visibility = View.VISIBLE
                            } else {
                                layoutNewHomeHistoryContentItemBinding.tvHasUpdate.visibility = View.GONE
                            }
                        } else {
                            layoutNewHomeHistoryContentItemBinding.tvHasUpdate.visibility = View.GONE
                        }
                        // Watching reached the last episode when num equals total; the button and
                        // progress texts switch between rewatch/finished and
                        // continue/watched-to-num.
                        if (m.num == m.total) {
                            layoutNewHomeHistoryContentItemBinding.tvPlay.text = "再看一遍"
                            layoutNewHomeHistoryContentItemBinding.tvLookNum.text = "已完成观看"

                        } else {
                            layoutNewHomeHistoryContentItemBinding.tvPlay.text = "继续观看"
                            layoutNewHomeHistoryContentItemBinding.tvLookNum.text =
                                "观看至 ${m.num} 集"
                        }
                        layoutNewHomeHistoryContentItemBinding.tvTitle.text = m.title
                        layoutNewHomeHistoryContentItemBinding.tvTitle.text = m.title
                        image.ImageLoader.loadImage(
                            layoutNewHomeHistoryContentItemBinding.playImg,
                            m.image,
                            R.mipmap.default_img_black,
                            28
                        )
                        TagImageBinder.setRadius(layoutNewHomeHistoryContentItemBinding.playImg, 8F)
                        TagImageBinder.bindTagVisibility(
                            layoutNewHomeHistoryContentItemBinding.playImg,
                            m.isShowAiIcon
                        )

                        // The exposure callback is tied to the row's root view and the view
                        // lifecycle. The position field is modelPosition + 1, so it is one-based
                        // and counts title rows: the first history row under a top title at index
                        // 1 reports 2.
                        m.expose.bind(
                            layoutNewHomeHistoryContentItemBinding.root,
                            viewLifecycleOwner
                        ) {

                            if (reportPageView) {
                                EventTracker.report(
                                    "page_history_drama_theater_show",
                                    "page_history_drama",
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putValue(m.theaterParentId, "theater_id")
                                    putValue(
                                        "show",
                                        "action"
                                    )
                                    putValue(
                                        "theater",
                                        "element_type"
                                    )
                                    putValue(
                                        m.theaterParentId,
                                        "element_id"
                                    )
                                    putValue(
                                        getLabel(),
                                        "page"
                                    )
                                    putValue(modelPosition + 1, "position")
                                }
                            }
                        }

                    }
                    R.layout.layout_new_home_history_title_item -> {
                        val layoutNewHomeHistoryTitleItemBinding =
                            getBinding<LayoutNewHomeHistoryTitleItemBinding>()
                        val model = getModel<TestHistoryTitleBean>()
                        // A title at the top of the list gets only bottom padding; later titles
                        // get 6dp above too, which separates the two sections.
                        if (modelPosition == 0) {
                            layoutNewHomeHistoryTitleItemBinding.historyTitleLayout.setPadding(
                                0,
                                0,
                                0,
                                6f.dpToPx().toInt()
                            )
                        } else {
                            layoutNewHomeHistoryTitleItemBinding.historyTitleLayout.setPadding(
                                0,
                                6f.dpToPx().toInt(),
                                0,
                                6f.dpToPx().toInt()
                            )
                        }
                        layoutNewHomeHistoryTitleItemBinding.tvHistoryTime.text = model.title
                    }
                }
            }
            // Both ids are handled only for HistoryBean rows; clicks on title or footer models
            // fall through the type check.
            onClick(R.id.layout_root, R.id.cl_play) {
                val model = this@setup.getModel<Any>(modelPosition)
                if (model is HistoryBean) {
                    when (it) {
                        R.id.layout_root -> {
                            // In toggle mode a root tap flips the row through setChecked, which
                            // runs onChecked; outside it the tap opens the player.
                            if (toggleMode) {
                                setChecked(layoutPosition, !model.checked)
                            } else {
                                ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                                    model.theaterParentId,
                                    3,
                                    model.title ?: ""
                                )
                                // Unlike the show events, which use getLabel, the click event
                                // takes its page from PageSourceTracker.
                                val pageSource = PageSourceTracker.getPageSource("")
                                EventTracker.report(
                                    "page_history_drama_click_item",
                                    pageSource,
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue(model.theaterParentId, "theater_id")
                                    putValue(
                                        "click",
                                        "action"
                                    )
                                    putValue(
                                        "theater",
                                        "element_type"
                                    )
                                    putValue(
                                        model.theaterParentId,
                                        "element_id"
                                    )
                                    putValue(
                                        modelPosition + 1,
                                        "position"
                                    )
                                    putValue(PageSourceTracker.getPageSource(""), "page")

                                }
                            }
                        }
                        // The play area opens the player whether or not toggle mode is on, and its
                        // event carries only the theater id.
                        R.id.cl_play -> {
                            ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                                model.theaterParentId,
                                3,
                                model.title ?: ""
                            )

                            val pageSource = PageSourceTracker.getPageSource("")
                            EventTracker.report(
                                "page_history_drama_click_item",
                                pageSource,
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue(model.theaterParentId, "theater_id")
                            }

                        }
                    }
                }

            }

            // Stores the flag on the model, redraws, and recolours delete: red while any row is
            // checked, grey otherwise. Unchecking any row also clears allSelected and resets the
            // select-all label.
            onChecked { position, checked, _ ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    model.checked = checked
                    binding.rvVideo.bindingAdapter.notifyDataSetChanged()
                    if (!checked) {
                        allSelected = false
                        binding.tvSelectAll.text = "全选"
                    }
                    if (hasCheckedItems()) {
                        binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                    } else {
                        binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }

            }
            // Called per position when the adapter's toggle mode changes; each HistoryBean copies
            // the mode into isEdit, and MainViewModel.editMode mirrors toggleMode, so its observer
            // hides the footer while editing.
            onToggle { position, editMode, _ ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    model.isEdit = editMode
                    notifyDataSetChanged()
                    val currentEditMode = toggleMode
                    mainViewModel.editMode.value = currentEditMode
                    if (!currentEditMode) {
                        // Leaving edit mode unchecks all rows through onChecked, so no selection
                        // outlives edit mode.
                        checkedAll(false)
                        binding.tvSelectAll.text = "全选"
                    }
                }
            }
        }.models = models

        val adapter = binding.rvVideo.bindingAdapter
        // Flips allSelected and checks or unchecks every row. Checking all through onChecked
        // leaves allSelected set, since only an uncheck clears it.
        binding.tvSelectAll.setOnClickListener {
            allSelected = !allSelected
            adapter.checkedAll(allSelected)
            binding.tvSelectAll.text = if (allSelected) "取消全选" else "全选"
        }
        // Debounced. With nothing checked it only shows a toast; otherwise one DeleteDialog is
        // created on first use and reused, with just its title and message changed each time.
        ViewClickHelper.onDebouncingClick(binding.tvDelete) {
            if (hasCheckedItems()) {
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(requireContext(), HistoryDeleteListener(this))
                }
                // The wording follows allSelected, which is set only by the select-all button, not
                // by checking every row one by one.
                if (allSelected) {

                    deleteDialog?.title = "确认删除全部历史记录吗？"
                    deleteDialog?.message = "删除后历史记录将无法恢复"

                } else {
                    deleteDialog?.title = "确认删除所选历史记录吗？"
                    deleteDialog?.message = ""
                }
                deleteDialog?.show()

            } else {
                "请选择需要删除的内容".showToast()
            }
        }



    }

    override fun initObserver() {
        super.initObserver()
        // true (editing) hides the footer, false shows it again.
        mainViewModel.editMode.observe(viewLifecycleOwner) {
            toggleFooter(it)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { showEmptyState(this, it) }
        viewModel.historyList.observe(viewLifecycleOwner) {
            // The whole model list is replaced, so each row's checked and isEdit flags are
            // whatever the loaded beans carry.
            binding.rvVideo.bindingAdapter.models = it
            // the rows take the place of the page's loading view (showSuccessUi leaves it, so
            // that an empty state stays)
            binding.statusView.showSuccess()
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // Finishes load-more after 100ms, using first as the success flag and second as the
            // no-more-data flag; a non-empty msg is also toasted.
            binding.refreshLayout.finishLoadMore(100, it.first, it.second)
            if (it.msg.isNotEmpty()) {
                it.msg.showToast()
            }
        }

        viewModel.refreshState.observe(viewLifecycleOwner) {
            // A null state counts as a failed refresh.
            binding.refreshLayout.finishRefresh(
                250,
                it?.first == true,
                null
            )
        }
        // After a delete the checked rows are removed from the adapter's list in place, and the
        // footer is shown or hidden according to allSelected.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            binding.rvVideo.mutable.removeAll {
                it is HistoryBean && it.checked
            }
            binding.rvVideo.bindingAdapter.notifyDataSetChanged()
            toggleFooter(allSelected)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this request code are toasted; other errors are not shown here.
        if (loadStatus.requestCode == "v2/like/recent_look_list") {
            loadStatus.errorMessage.showToast()
        }
    }

    override fun showErrorUi(errMessage: String) {
        // The error view, whose retry calls historyRefresh, appears only when no rows are shown,
        // so a failed refresh keeps existing rows visible.
        if (binding.rvVideo.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showError(errMessage)
            StatusViewUtils.setOnStatusClick(binding.statusView) {
                viewModel.historyRefresh()
            }
        }
    }

    override fun showLoadingUi() {
        // The loading view likewise appears only for an empty list, so refreshes over existing
        // rows show no full-page loader.
        if (binding.rvVideo.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }


    override fun onResume() {
        super.onResume()
        reportPageView = true
        // Each resume reloads the history and reports a page view, and re-enables row show events.
        viewModel.historyRefresh()

        EventTracker.report(
            "page_history_drama_view",
            "page_history_drama",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(
                "page_view",
                "action"
            )
            putValue(getLabel(), "page")
        }

    }

    /**
     * Opts into EventBus registration so handleRemoveEvent receives HistoryRemoveEvent.
     */
    override fun registerEventBus(): Boolean {
        return true
    }


    fun hasCheckedItems(): Boolean {
        // A null model list gives false, the same as no checked row.
        return binding.rvVideo.models?.any { it is HistoryBean && it.checked } == true
    }

    // The footer is hidden while the list is in edit mode
    fun toggleFooter(hide: Boolean) {
        with(binding.rvVideo.bindingAdapter) {
            // The contains check stops addFooter from adding the footer twice and removeFooter
            // from running when it is absent.
            val isFooterAdded = this.footers.contains(footerItem)
            if (!hide && !isFooterAdded) {
                addFooter(footerItem)
            } else if (hide && isFooterAdded) {
                removeFooter(footerItem)
            }
        }
    }

}
