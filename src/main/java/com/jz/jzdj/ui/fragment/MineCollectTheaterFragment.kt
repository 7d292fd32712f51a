package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import app.fragment.callback.MineCollectTheaterDeleteListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutMineCollectItemBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectTheaterViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showIconToast
import com.lib.common.ext.showToast
import imageloader.loadCover
import status.setRetryListener
import utils.dpToPxInt
import viewext.setOnClick

/**
 * Page 0 of the mine collect screen: the theaters the user follows. Edit mode (shared with the
 * activity through [MineCollectViewModel.a]) lets rows be marked and deleted.
 */
class MineCollectTheaterFragment : BaseFragment<MineCollectTheaterViewModel, FragmentMineCollectTheaterBinding>(R.layout.fragment_mine_collect_theater) {

    /**
     * This view model is scoped to the activity and shared by its fragments.
     */
    val collectViewModel: MineCollectViewModel by activityViewModels()
    var isAllSelected = false
    private var deleteDialog: DeleteDialog? = null

    /**
     * Set once a load has succeeded: from then on, showLoadingUi and showErrorUi no longer cover
     * the list with the status view.
     */
    var hasRefreshed = false

    /** Cleared when a failed load has been shown on the refresh layout. */
    var loading = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        binding.statusview.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#ffffff")
        }
        binding.rvCollectList.linear().setup {
            addType<CollectTheaterBean>(R.layout.layout_mine_collect_item)
            onBind {
                val itemBinding = getBinding<LayoutMineCollectItemBinding>()
                val item = getModel<CollectTheaterBean>()
                itemBinding.ivCover.loadCover(item.cover_url)
                itemBinding.tvTitle.text = item.title ?: ""
                // Finished theaters show their total, running ones how far they have come out.
                itemBinding.tvNum.text = if (item.is_over == 1) "全${item.total}集" else "更新至${item.num}集"
                itemBinding.cbSelect.visibility = if (toggleMode) android.view.View.VISIBLE else android.view.View.GONE
                itemBinding.cbSelect.isChecked = checkedPosition.contains(layoutPosition)
            }
            onClick(R.id.layout_root) {
                val item = getModel<CollectTheaterBean>(modelPosition)
                if (!toggleMode) {
                    ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                        theaterId = item.id,
                        fromType = 38,
                        name = item.title ?: ""
                    )
                } else {
                    setChecked(layoutPosition, !checkedPosition.contains(layoutPosition))
                    notifyDataSetChanged()
                }
            }
            // Unchecking any row ends the select-all state. The delete button turns red while at
            // least one row is marked and grey otherwise.
            onChecked { _, checked, _ ->
                if (!checked) {
                    isAllSelected = false
                    binding.tvSelectAll.text = "全选"
                }
                if (getSelectedTheaters().isNotEmpty()) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
        }

        binding.tvSelectAll.setOnClickListener {
            // The button's current label decides the branch: only the text "全选" selects all.
            isAllSelected = binding.tvSelectAll.text.toString() == "全选"
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.rvCollectList.bindingAdapter.checkedAll(isAllSelected)
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }

        binding.tvDelete.setOnClick {
            if (getSelectedTheaters().isNotEmpty()) {
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(requireContext(), MineCollectTheaterDeleteListener(this))
                }
                if (isAllSelected) {
                    deleteDialog?.title = "确定删除全部追剧吗？"
                    deleteDialog?.message = "删除后追剧记录将无法恢复"
                } else {
                    deleteDialog?.title = "确定删除所选追剧吗？"
                    deleteDialog?.message = ""
                }
                deleteDialog?.show()
            } else {
                showToast("请选择需要删除的内容")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume.
        refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        collectViewModel.a.observe(viewLifecycleOwner) { isEdit ->
            val adapter = binding.rvCollectList.bindingAdapter
            if (adapter.toggleMode != (isEdit == true)) adapter.toggle()
            binding.editBar.visibility = if (isEdit == true) android.view.View.VISIBLE else android.view.View.GONE
            if (isEdit != true) {
                adapter.checkedAll(false)
                isAllSelected = false
                binding.tvSelectAll.text = "全选"
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty -> onLoadChanged(this, isEmpty) }
        viewModel.collectList.observe(viewLifecycleOwner) { list ->
            // A refresh replaces the rows, a load-more appends its page.
            if (viewModel.isRefreshing) {
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
                binding.rvCollectList.models = list
            } else if (!list.isNullOrEmpty()) {
                binding.rvCollectList.bindingAdapter.addModels(list)
            }
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { (success, hasMore) ->
            binding.refreshLayout.finishLoadMore(success)
            binding.refreshLayout.setEnableLoadMore(hasMore)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) { (success, hasMore) ->
            binding.refreshLayout.finishRefresh(success)
            binding.refreshLayout.setEnableLoadMore(hasMore)
            // The view model handles the failure itself, so the error view is shown from here.
            if (!success) showErrorUi(getString(R.string.helper_loading_error_tip))
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            showIconToast("删除成功", R.mipmap.icon_toast_success, 48, dpToPxInt(54))
            // When collectViewModel.e is 1, the host activity closes instead of updating the list.
            if (collectViewModel.e == 1) {
                requireActivity().finish()
            } else if (isAllSelected) {
                refreshData()
            } else {
                val adapter = binding.rvCollectList.bindingAdapter
                // Rows go from the end so the earlier positions stay valid.
                adapter.checkedPosition.sortedDescending().forEach { position ->
                    adapter.checkedPosition.remove(position)
                    binding.rvCollectList.mutable.removeAt(position - adapter.headerCount)
                    adapter.notifyItemRemoved(position)
                }
                if (binding.rvCollectList.models.isNullOrEmpty()) onLoadChanged(this, true)
            }
            // A delete always leaves edit mode.
            collectViewModel.a.value = false
        }
    }

    private fun refreshData() {
        viewModel.collectRefresh()
    }

    /**
     * The marked rows as (position, title, id); the id is what the delete request sends.
     */
    fun getSelectedTheaters(): List<Triple<Int, String, String>> {
        val adapter = binding.rvCollectList.bindingAdapter
        return adapter.checkedPosition.sorted().mapNotNull { position ->
            adapter.getModelOrNull<CollectTheaterBean>(position)?.let {
                Triple(position, it.title ?: "", it.id.toString())
            }
        }
    }

    /** Page 0 is in edit (select) mode. */
    val editMode: Boolean get() = collectViewModel.a.value == true

    fun exitEditMode() {
        collectViewModel.a.value = false
    }

    /** The marked rows as (theater id, kind, title); kind 1 is a followed theater. */
    fun getSelectedItems(): List<Triple<Int, Int, String>> =
        getSelectedTheaters().map { Triple(it.third.toInt(), 1, it.second) }

    /** Opens the theater tab so the user can find something to follow. */
    private fun returnToTheaterTab() {
        RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
    }

    override fun showEmptyUi() {
        binding.statusview.run {
            showEmpty("暂无记录")
            setRetryListener { refreshData() }
        }
    }

    override fun showErrorUi(errMessage: String) {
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
        hasRefreshed = true
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.collectLoadMore() }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val INITIAL_INDEX = 0
        const val INIT_MARKER = 0

        /**
         * The isEmpty observer's step for observers that hold the fragment; null counts as not
         * empty.
         */
        @JvmStatic
        fun onLoadChanged(fragment: MineCollectTheaterFragment, isEmpty: Boolean?) {
            val empty = isEmpty == true
            fragment.collectViewModel.c.value = empty
            if (empty) {
                fragment.binding.statusview.run {
                    showEmpty("暂无记录")
                    setRetryListener { fragment.returnToTheaterTab() }
                }
            } else {
                fragment.binding.statusview.showSuccess()
            }
        }
    }
}
