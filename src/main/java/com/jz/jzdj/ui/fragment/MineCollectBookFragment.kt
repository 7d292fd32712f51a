/*
 * Shows the user's collected books in a three-column grid with pull-to-refresh and paging, a
 * toggle edit mode for picking books to delete, and status views for loading, empty and error
 * states. Data comes from MineCollectBookViewModel through LiveData observers into the adapter's
 * models. The activity-scoped MineCollectViewModel is shared with other parts of the same
 * activity. Selection lives on each row's isHighlighted flag, which the adapter's checked callback
 * keeps in step, and select-all, delete and the post-delete cleanup all read it. Deleting is
 * confirmed through DeleteDialog, and the view model's deleteResult then drives onDeleteSuccess.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import app.fragment.callback.MineCollectBookDeleteListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showIconToast
import com.lib.common.ext.showToast
import app.signin.model.BookCollectListItemVM
import status.setRetryListener
import app.log.PageSourceTracker
import utils.dpToPxInt
import viewext.setOnClick

class MineCollectBookFragment : BaseFragment<MineCollectBookViewModel, FragmentMineCollectBookBinding>(R.layout.fragment_mine_collect_book) {

    private val collectViewModel: MineCollectViewModel by activityViewModels()
    /**
     * Set from the select-all label when it is tapped, and cleared whenever any row is unchecked.
     * It picks the dialog wording, and on a successful delete it chooses between a full reload and
     * removing rows one by one.
     */
    var allSelected = false

    /** Rows shown so far, page after page; a refresh clears it (the shared LiveDataObserver kind 7). */
    val collectList = arrayListOf<BookCollectListItemVM>()
    /**
     * Built on the first delete tap that has a selection, then reused; only its title and message
     * are rewritten on each tap.
     */
    private var deleteDialog: DeleteDialog? = null


    /**
     * The list first handed to the adapter as its models; the collectList observer later replaces
     * the adapter's models with the view model's list.
     */
    val items = ArrayList<BookCollectListItemVM>()
    /**
     * Set once a load has succeeded: from then on, showLoadingUi and showErrorUi no longer cover
     * the list with the status view.
     */
    var hasRefreshed = false


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        binding.statusview.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#ffffff")
            emptyText = R.string.mine_collect_go_book
            emptyIcon = R.mipmap.ic_book_collect_empty
        }
        // Row clicks only report an event outside toggle mode. In toggle mode they flip the row
        // through setChecked, so highlight state changes only through onChecked.
        binding.rvCollectList.grid(3).setup {
            addType<BookCollectListItemVM>(R.layout.layout_mine_book_collect_item)
            onBind {
                val itemBinding = getBinding<LayoutMineBookCollectItemBinding>()
                val item = getModel<BookCollectListItemVM>()
                itemBinding.item = item
                // The exposure report fires through the row's exposeHelper bound to this view and
                // the view lifecycle, rather than on every bind.
                item.exposeHelper.bind(itemBinding.root, viewLifecycleOwner) {
                    EventTracker.report(
                        "page_collect-book-show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue("show", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("book_list", "block")
                        putValue("book", "element_type")
                        putValue(item.id, "element_id")
                        putValue(modelPosition + 1, "element_args-position")
                    }
                }
            }
            onClick(R.id.layout_root) {
                val item = getModel<BookCollectListItemVM>(modelPosition)
                if (!toggleMode) {
                    EventTracker.report(
                        "page_collect-book-click",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("book_list", "block")
                        putValue("book", "element_type")
                        putValue(item.id, "element_id")
                        putValue(modelPosition + 1, "element_args-position")
                    }
                } else {
                    // The new state is read before any change. For example, a highlighted row
                    // gives checked = false, and onChecked then clears isHighlighted.
                    val checked = !item.isHighlighted
                    notifyDataSetChanged()
                    setChecked(layoutPosition, checked)
                }
            }
            // Writes the state onto the model, because the select-all, delete and cleanup steps
            // read isHighlighted rather than the adapter's checked list. Unchecking any row drops
            // the all-selected state and resets the label. The delete text turns red while at
            // least one row is highlighted and grey otherwise.
            onChecked { position, checked, _ ->
                getModel<BookCollectListItemVM>(position).isHighlighted = checked
                if (!checked) {
                    allSelected = false
                    binding.tvSelectAll.text = "全选"
                }


                if (hasSelectedItems()) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))

                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))

                }
            }
            // Stores the edit flag on the row model and mirrors it into b. The b observer and the
            // notifyDataSetChanged call re-bind every row so they show the new mode.
            onToggle { position, isEdit, _ ->
                getModel<BookCollectListItemVM>(position).isSelected = isEdit
                collectViewModel.b.value = isEdit
                notifyDataSetChanged()
            }
        }.models = items

        binding.tvSelectAll.setOnClickListener {
            // The mode comes from the label as it reads before the tap. A label of "全选" (select
            // all) means this tap selects every row and switches the label to "取消全选" (deselect
            // all); any other label clears every row.
            allSelected = binding.tvSelectAll.text.toString() == "全选"
            if (allSelected) {
                binding.tvSelectAll.text = "取消全选"
                binding.rvCollectList.bindingAdapter.checkedAll(true)
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
                collectViewModel.b.value = true
            } else {
                binding.tvSelectAll.text = "全选"
                binding.rvCollectList.bindingAdapter.checkedAll(false)
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()

                collectViewModel.b.value = false
            }
        }

        binding.tvDelete.setOnClick {
            when (hasSelectedItems()) {
                true -> {
                    // Tapping delete with nothing highlighted only shows a toast. Otherwise the
                    // dialog warns that everything will be lost when all rows are selected, and
                    // asks about the selected rows otherwise.
                    if (deleteDialog == null) {
                        deleteDialog = DeleteDialog(
                            requireContext(),
                            MineCollectBookDeleteListener(this)
                        )
                    }
                    if (allSelected) {
                        deleteDialog?.title = "确定删除全部小说收藏吗？"
                        deleteDialog?.message = "删除后小说收藏将无法恢复"
                    } else {
                        deleteDialog?.title = "确定删除所选小说收藏吗？"
                        deleteDialog?.message = ""
                    }
                    deleteDialog?.show()
                }

                false -> {
                    showToast("请选择需要删除的内容")
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, including when returning from another screen,
        // so the list reflects changes made elsewhere.
        refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        collectViewModel.b.observe(viewLifecycleOwner) {
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
        // The empty state is copied into d. Its retry action opens the book tab instead of
        // reloading, unlike showEmptyUi.
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            collectViewModel.d.value = isEmpty
            if (isEmpty) {
                binding.statusview.run {
                    showEmpty("暂无记录")
                    setRetryListener { ReturnToBookTab() }
                }
            } else {
                binding.statusview.showSuccess()
            }
        }
        viewModel.collectList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            binding.rvCollectList.models = list
        }
        // The load-more state arrives as a pair of success and hasMore. hasMore = false turns off
        // further paging until it is re-enabled.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { (success, hasMore) ->
            binding.refreshLayout.finishLoadMore(success)
            binding.refreshLayout.setEnableLoadMore(hasMore)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) { success ->
            binding.refreshLayout.finishRefresh(success.first)
            // The view model handles the failure itself, so the error view is shown from here.
            if (!success.first) showErrorUi(getString(R.string.helper_loading_error_tip))
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) { success ->
            if (success) onDeleteSuccess()
        }
    }

    /** A successful delete: toast, then the list or the page follows what was deleted. */
    fun onDeleteSuccess() {
        // Shows the success toast first, then branches on allSelected and on e, where e == 1
        // finishes the whole activity.
        showIconToast("删除成功", R.mipmap.icon_toast_success, 48, dpToPxInt(54))
        if (allSelected) {
            //清空了收藏的小说
            if (collectViewModel.e == 1) {
                requireActivity().finish()
            } else {
                refreshData()
            }
        } else {
            if (collectViewModel.e == 1) {
                requireActivity().finish()
            } else {
                // The adapter's checked positions are cleared before rows are removed, so they do
                // not refer to rows whose positions are about to shift.
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
            }

            // Ids are read from rows still marked isHighlighted, and each position is looked up
            // again after every removal. For example, deleting A and C from [A, B, C] removes
            // index 0, leaving [B, C], then finds C at index 1.
            getSelectedBookIds().forEach { bookId ->
                val position = binding.rvCollectList.bindingAdapter.models?.indexOfFirst {
                    it is BookCollectListItemVM && it.id == bookId
                }

                if (position != null && position >= 0) {
                    binding.rvCollectList.mutable.removeAt(position)
                    binding.rvCollectList.bindingAdapter.notifyItemRemoved(position)
                    // When the last row goes, the empty view is shown and d is set to true here,
                    // because no isEmpty update is requested.
                    if (binding.rvCollectList.bindingAdapter.models.isNullOrEmpty()) {
                        binding.statusview.run {
                            showEmpty("暂无记录")
                            setRetryListener { ReturnToBookTab() }
                        }
                        collectViewModel.d.value = true
                    }
                }
            }
        }
        // Resetting b re-binds every row through its observer.
        collectViewModel.b.value = false
    }


    /**
     * 返回书城
     */
    private fun ReturnToBookTab() {
        // Opens the main screen on its find page with the book sub-tab selected.
        RouterJump.toMainTab(
            requireContext(),
            MainActivity.MainTab.PAGE_FIND.type,
            FindFragment.FindTab.TAB_BOOK.type
        )
    }

    private fun refreshData() {
        viewModel.collectRefresh()
    }

    private fun hasSelectedItems(): Boolean {
        // Null models count as no selection.
        return binding.rvCollectList.models?.any {
            it is BookCollectListItemVM && it.isHighlighted
        } ?: false
    }

    fun getSelectedBookIds(): ArrayList<String> {
        // Returns a new list of ids in model order, or an empty list when models is null.
        return ArrayList(binding.rvCollectList.bindingAdapter.models
            ?.filterIsInstance<BookCollectListItemVM>()
            ?.filter { it.isHighlighted }
            ?.map { it.id } ?: emptyList())
    }

    override fun showEmptyUi() {
        binding.statusview.run {
            showEmpty("暂无记录")
            setRetryListener { refreshData() }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // After the first successful load the status view is left alone, so a failed refresh or
        // load more keeps the rows on screen.
        if (!hasRefreshed) {
            binding.statusview.run {
                showError(errMessage)
                setRetryListener { refreshData() }
            }
        }
    }

    override fun showLoadingUi() {
        if (!hasRefreshed) binding.statusview.showLoading()
    }

    override fun showSuccessUi() {
        // The refresh and load-more handlers are attached only once a load has succeeded, and
        // again on every later success. preloadIndex = 3 sets how close to the end of the list
        // paging begins.
        hasRefreshed = true
        binding.refreshLayout.onRefresh { refreshData() }
        binding.refreshLayout.onLoadMore { viewModel.collectLoadMore() }
        binding.refreshLayout.preloadIndex = 3
    }

    override fun registerEventBus(): Boolean {
        return false
    }


    companion object {
        // Read by the dispatchers into locals they never use.
        const val DEFAULT_INDEX = 0

        /**
         * The isEmpty observer's step for observers that hold the fragment; null counts as not
         * empty.
         */
        @JvmStatic
        fun onEmptyStateChanged(fragment: MineCollectBookFragment, isEmpty: Boolean?) {
            // Only true counts as empty. Apart from that it does the same steps as the isEmpty
            // observer, with the fragment passed in explicitly.
            val empty = isEmpty == true
            fragment.collectViewModel.d.value = empty
            if (empty) {
                fragment.binding.statusview.run {
                    showEmpty("暂无记录")
                    setRetryListener { fragment.ReturnToBookTab() }
                }
            } else {
                fragment.binding.statusview.showSuccess()
            }
        }
    }
}
