/*
 * Builds the search landing screen: recent-search chips from the local search database, a
 * three-column grid of hot words that can be rotated, and a horizontal row of rank lists. initData
 * starts the hot-word and rank-list loads, and initObserver sends their LiveData results to the
 * views. initView wires the adapters and click handlers, and sets up a status view whose retry
 * repeats both loads. Clearing history needs confirming in a dialog and then deletes on an IO
 * coroutine. Page-view events are reported on every resume and whenever the fragment is unhidden.
 */
package com.jz.jzdj.search.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.filing.AdImageBinder
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.databinding.FragmentSearchHomeBinding
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBinding
import com.jz.jzdj.databinding.ItemSearchHotTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.jz.jzdj.ui.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SearchHistoryTagAdapter
import app.log.PageSourceTracker
import search.model.SearchRankListVM
import status.setRetryListener as setOnRetryListener
import viewext.hide
import viewext.show

class SearchHomeFragment :
    BaseFragment<SearchHomeViewModel, FragmentSearchHomeBinding>(R.layout.fragment_search_home) {

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance.
     */
    val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Also sent as the page value in the change-word and page-view events.
     */
    override fun getLabel(): String {
        return "page_search"
    }

    override fun initData() {
        viewModel.loadHotSearchKeyWords()
        viewModel.loadRankLists()
    }

    override fun initObserver() {
        SearchRepository.searchDB.observeHistory().observe(viewLifecycleOwner) {
            // An empty history hides the header, clear icon and divider, and drops the chips.
            if (it.isEmpty()) {
                binding.tagContainer.setTags(emptyList())
                binding.clAboveRecentSearch.visibility = View.GONE
                binding.ivClearHistory.visibility = View.GONE
                binding.divider.visibility = View.GONE
            } else {
                binding.clAboveRecentSearch.visibility = View.VISIBLE
                binding.ivClearHistory.visibility = View.VISIBLE
                // Chips are ordered by descending id, so a record with id 5 appears before one
                // with id 3.
                binding.tagContainer.setTags(it.sortedByDescending { it.id }
                    .map { it.content })
                binding.divider.visibility = View.VISIBLE
            }
        }

        viewModel.hotSearchWords.observe(viewLifecycleOwner) {
            // A null value leaves the grid showing its previous words; at most three are shown.
            if (it == null) return@observe
            // A change click also arrives here with a rotated list, and its first three words
            // become the visible ones.
            binding.rvHotWords.models = it.take(3)
        }

        viewModel.rankLists.observe(viewLifecycleOwner) { result ->
            binding.rvRankList.models = result
        }
    }

    override fun initView() {
        binding.ivClearHistory.setOnClickListener { onClearHistoryClick() }
        binding.tagContainer.setCustomTagViewBuilder(SearchHistoryTagAdapter(this))
        // Three columns, so the three words taken above fill exactly one row.
        binding.rvHotWords.grid(3).setup {
            addType<SearchHotWordVM>(R.layout.item_search_hot_theater)
            onBind {
                val itemBinding = getBinding<ItemSearchHotTheaterBinding>()
                val item = getModel<SearchHotWordVM>()
                itemBinding.setHotWord(item)
                val theaterParentSearchData = item.theater_parent_search_data
                AdImageBinder.bindAdImage(itemBinding.ivAiIcon, theaterParentSearchData?.isShowAiIcon)
                itemBinding.badgeView.text =
                    getString(R.string.search_play_count).format(theaterParentSearchData?.pvStr)
                // getOrNull keeps a short or missing class list from throwing, and setTagLabel
                // hides the label it cannot fill.
                itemBinding.tvTagLabel1.setTagLabel(theaterParentSearchData?.classes?.getOrNull(0))
                itemBinding.tvTagLabel2.setTagLabel(theaterParentSearchData?.classes?.getOrNull(1))
                itemBinding.root.setOnClickListener(
                    HotWordClickListener(
                        theaterParentSearchData?.id,
                        item
                    )
                )
            }
        }

        binding.tvChangeHotWords.setOnClickListener {
            onChangeHotWordsClick()
        }
        binding.rvRankList.linear(RecyclerView.HORIZONTAL).setup {
            addType<SearchRankListVM>(R.layout.item_ranklist_search_home)
            onBind {
                getBinding<ItemRanklistSearchHomeBinding>().item = getModel<SearchRankListVM>()
            }
        }
        binding.statusView.mStatusConfig.errorIcon = R.mipmap.bg_search_home_frame
        binding.statusView.mStatusConfig.setStyle(0)
        // Retry repeats the same two loads that initData starts.
        binding.statusView.setOnRetryListener {
            viewModel.loadHotSearchKeyWords()
            viewModel.loadRankLists()
        }
        binding.statusView.mStatusConfig.scrollView = binding.scrollRoot
    }

    /**
     * Hides the label for null or empty text, so a stale label from a recycled row never stays
     * visible.
     */
    fun TextView.setTagLabel(s: String?) {
        if (s.isNullOrEmpty()) {
            hide()
        } else {
            show()
            text = s
        }
    }

    /**
     * Finds where the last visible word sits in the full list by taking the adapter's last model
     * and looking it up with indexOf.
     */
    fun onChangeHotWordsClick() {
        val dataList = viewModel.hotSearchWords.value?.takeIf { it.isNotEmpty() } ?: return
        val adapter = binding.rvHotWords.bindingAdapter
        val index =
            dataList.indexOf(adapter.getModel<SearchHotWordVM>(binding.rvHotWords.bindingAdapter.itemCount - 1))
        // A change is only possible when words follow that last visible one. With three or fewer
        // words, the last shown word is also the last in the list, so nothing is reported or
        // rotated. With four words, index 2 is below 3, so the new order is 3, 0, 1, 2.
        if (index < dataList.size - 1) {
            EventTracker.report("page_search_change_click", "page_search", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(getLabel(), "page")
                putValue("change_word", "element_type")
            }
            // Rotate the list so the words after the last visible one come first
            val mutableList = mutableListOf<SearchHotWordVM>()
            // Example: 9 words, last shown at index 2, so the new order is words 3–8, then 0–2.
            mutableList.addAll(dataList.subList(index + 1, dataList.size))
            mutableList.addAll(dataList.subList(0, index + 1))
            // Setting the value re-runs the hot-word observer, which shows the first three of the
            // rotated order.
            viewModel.hotSearchWords.value = mutableList
        }
    }

    fun onClearHistoryClick() {
        KeyboardUtils.hideSoftInput(binding.root)
        CommonDialog().apply {
            config = CommonDialogConfig().apply {
                this.title = "确定删除全部搜索记录吗?"
                this.message = "清除后此前所有记录都会消失哦~"
                showCloseIcon = true
                // The chips are not cleared here. They change only when the history observer in
                // initObserver receives the emptied history.
                confirmButton = "删除" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    this@SearchHomeFragment.lifecycleScope.launch(Dispatchers.IO) {
                        SearchRepository.searchDB.deleteAll()
                    }
                }
            }
        }.show(childFragmentManager, "clean_history_dialog")

    }

    /**
     * Showing a fragment with a hide/show transaction does not call onResume, so this path
     * registers the page source and reports the view itself.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            PageSourceTracker.addPageSource(this)
            reportShow()
        }
    }

    /**
     * Runs on every resume, so returning from another screen reports a new view event.
     */
    override fun onResume() {
        super.onResume()
        reportShow()
    }

    private fun reportShow() {
        EventTracker.report("page_search_view", "page_search", ActionType.EVENT_TYPE_SHOW) {
            putShowParams(this)
        }
    }

    /**
     * The same second page source fills both the from_page and page_args-from_page keys.
     */
    private fun putShowParams(params: EventTracker.ParamMap) {
        params.putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        params.putValue("page_view", "action")
        params.putValue(getLabel(), "page")
        params.putValue(PageSourceTracker.getSecondPageSource(), "page_args-from_page")
        // A missing extra or a detached activity gives 0, and entrance is then left out, as it is
        // for any value other than 1.
        val entrance = activity?.intent?.getIntExtra("key_entrance", 0) ?: 0
        if (entrance == 1) {
            params.putValue(entrance, "entrance")
        }
    }

    /**
     * These three overrides send the base fragment's error, loading and success states to the
     * status view.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val defaultTabIndex = 0
    }
}
