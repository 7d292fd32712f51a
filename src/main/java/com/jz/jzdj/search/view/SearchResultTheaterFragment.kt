/*
 * Shows search results as a two-column staggered grid, followed by a three-column grid of hot
 * theater words. Result items come from the view model of the parent SearchResultFragment, and the
 * search keyword comes from the activity-scoped SearchViewModel. Binding a result item sets up a
 * one-off "show" report through the item's expose helper. It also draws the cover, badges and a
 * title with the keywords highlighted. Clicking a result sends a click report that carries the
 * same keyword and search source, then routes to the play-detail screen. The fragment must be
 * hosted inside a SearchResultFragment, because both lazily created view models cast
 * parentFragment to that type.
 */
package com.jz.jzdj.search.view

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.agreement.onClickEvent
import app.device.UnitSpannableBuilder
import app.filing.bindAdImage
import app.log.PageSourceTracker
import app.observer.DataUpdateObserver
import app.observer.ResultObserver
import app.observer.VipObserver
import image.ImageLoader
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding
import com.jz.jzdj.databinding.ItemSearchHotTheaterBinding
import com.jz.jzdj.databinding.ItemSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.TagImageView
import com.lib.base_module.baseUI.BaseViewModel
import search.model.NoMoreTipItemVO
import search.model.SearchDataItemVO
import search.model.SearchResultListItem
import utils.hide
import utils.show
import utils.showOrHide

class SearchResultTheaterFragment :
    BaseFragment<BaseViewModel, FragmentSearchResultTheaterBinding>(R.layout.fragment_search_result_theater) {

    companion object {
        /**
         * Sent as search_result_type in both the click report and the show report for result
         * items.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so every fragment of that activity sees the same searchKeyword used
     * here for reports and highlighting.
     */
    val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Lazy, so the cast runs on first access and fails if the parent fragment is missing or is not
     * a SearchResultFragment.
     */
    val resultViewModel: SearchResultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchResultViewModel::class.java)
    }
    /**
     * Taken from the parent's ViewModelProvider, so the hot-word list is the same instance the
     * parent fragment holds.
     */
    val hotWordsViewModel: SearchHomeViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchHomeViewModel::class.java)
    }

    /**
     * Holds null until initView runs its setup call.
     */
    var resultAdapter: BindingAdapter? = null

    override fun initObserver() {
        // Observing with viewLifecycleOwner stops these observers when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        resultViewModel.results.observe(viewLifecycleOwner, DataUpdateObserver(0, this))
        resultViewModel.theaterResults.observe(viewLifecycleOwner, ResultObserver(0, this))
        hotWordsViewModel.hotSearchWords.observe(viewLifecycleOwner, VipObserver(0, this))
    }

    override fun initView() {
        binding.mSearchResultRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE stops the layout manager from moving items between columns to
            // close gaps when the list changes.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        resultAdapter = binding.mSearchResultRV.setup {
            addType<NoMoreTipItemVO>(R.layout.layout_search_no_more_tip_item)
            addType<SearchDataItemVO>(R.layout.item_search_result_theater)
            onCreate {

                if (it == R.layout.item_search_result_theater) {
                    val item = getBinding<ItemSearchResultTheaterBinding>()
                    // The listener is attached once per view holder, and the model is read only at
                    // click time, so a recycled holder reports the item it currently shows.
                    item.clContent.onClickEvent {
                        val model = getModel<SearchResultListItem>()
                        if (model is SearchDataItemVO) {
                            EventTracker.report(
                                "page_search_result_click_item",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("theater", "element_type")
                                putValue(model.data.id, "element_id")
                                putValue(model.data.id, "theater_id")
                                putValue(model.data.statPosition, "position")
                                // A null keyword is sent as an empty string rather than omitted.
                                putValue(searchViewModel.searchKeyword.value.orEmpty(), "page_args-word")
                                putValue(DEFAULT_VALUE, "search_result_type")
                                putValue(SearchActivity.lastKeyword.orEmpty(), "search_source")
                            }
                            // A separate map carries the search source and keyword into the
                            // play-detail route, apart from the click report.
                            val playLogParams =
                                EventTracker.ParamMap().also {
                                    it.putValue(SearchActivity.lastKeyword.orEmpty(), "search_source")
                                    it.putValue(searchViewModel.searchKeyword.value.orEmpty(), "page_args-word")
                                }
                            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                                model.data.id.toInt(),
                                15,
                                model.data.title,
                                params = playLogParams
                            )
                        }
                    }
                }

            }
            onBind {
                when (val model = getModel<SearchResultListItem>()) {
                    is NoMoreTipItemVO -> {
                        val binding = getBinding<LayoutSearchNoMoreTipItemBinding>()
                        binding.tvTip.text = model.tip
                        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                    }

                    is SearchDataItemVO -> {
                        val binding = getBinding<ItemSearchResultTheaterBinding>()
                        // The show report is handed to the item's expose helper together with the
                        // view lifecycle, not sent directly on every bind.
                        model.data.exposeHelper.bind(binding.root, viewLifecycleOwner) {
                            EventTracker.report(
                                "page_search_result_theater_show",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putValue("show", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("theater", "element_type")
                                putValue(model.data.id, "element_id")
                                putValue(model.data.id, "theater_id")
                                putValue(model.data.statPosition, "position")
                                putValue(DEFAULT_VALUE, "search_result_type")
                                putValue(searchViewModel.searchKeyword.value.orEmpty(), "page_args-word")
                                putValue(SearchActivity.lastKeyword.orEmpty(), "search_source")
                            }
                        }
                        ImageLoader.loadImage(binding.ivCover, model.data.cover, 0, 30)
                        binding.ivCover.bindTag(model.data.vipTagUrl, 20)
                        binding.ivAiIcon.bindAdImage(model.data.isShowAiIcon)
                        // The badge is hidden when pvStr is empty, but its text is still set
                        // below.
                        binding.badgeView.showOrHide(model.data.pvStr.isNotEmpty())
                        binding.badgeView.text = String.format(getString(R.string.search_play_count), model.data.pvStr)
                        val keyword = searchViewModel.searchKeyword.value ?: ""

                        // Server-provided highlight terms win when present; otherwise the whole
                        // current keyword is highlighted.
                        val highLight = model.data.highLight?.takeIf { it.isNotEmpty() } ?: listOf(keyword)
                        val highLightColor = com.blankj.utilcode.util.ColorUtils.getColor(R.color.search_hightlight_keyword)
                        binding.subtitleView.text = UnitSpannableBuilder(model.data.title).apply {
                            highLight.forEach { keyword ->
                                // An empty keyword would match at the same index forever
                                if (keyword.isEmpty()) return@forEach
                                // Scanning the title "Love Story" for "o" sets spans at 1 and 7,
                                // after which indexOf returns -1 and the loop ends.
                                var start = 0
                                while (start != -1) {
                                    start = toString().indexOf(keyword.toString(), start)
                                    if (start != -1) {
                                        setSpan(ForegroundColorSpan(highLightColor), start, start + keyword.length, spanFlags)
                                        // Advancing by the keyword length keeps matches from
                                        // overlapping, so "aa" in "aaa" is coloured only at index
                                        // 0.
                                        start += keyword.length
                                    }
                                }
                            }
                        }

                        // take(2) runs before the filter, so tags ["", "Drama", "Sweet"] show only
                        // "Drama" rather than "Drama·Sweet".
                        binding.countView.text = model.data.tags.take(2).filter { it.isNotEmpty() }.joinToString("·")
                    }
                    // Other result kinds have no layout registered in this list.
                    else -> {}
                }
            }
        }
        // Hot-word items use a plain three-column grid and only the SearchHotWordVM type.
        binding.rvHotWords.grid(3).setup {
            addType<SearchHotWordVM>(R.layout.item_search_hot_theater)
            onBind {
                val binding = getBinding<ItemSearchHotTheaterBinding>()
                val model = getModel<SearchHotWordVM>()
                binding.setHotWord(model)
                // A null theater entry passes nulls on, so both tag labels are hidden by
                // setTagText.
                val theaterData = model.theater_parent_search_data
                binding.ivAiIcon.bindAdImage(theaterData?.isShowAiIcon)
                binding.badgeView.text = String.format(getString(R.string.search_play_count), theaterData?.pvStr)
                binding.tvTagLabel1.setTagText(theaterData?.classes?.getOrNull(0))
                binding.tvTagLabel2.setTagText(theaterData?.classes?.getOrNull(1))
                // A new listener is built on each bind, so it holds the id and model of the item
                // bound last.
                binding.root.setOnClickListener(
                    TheaterHotWordClickListener(
                        theaterData?.id,
                        model
                    )
                )
            }
        }
        // The change-word control uses the shared SearchResultClickListener with this fragment and
        // the code 0.
        binding.changeView.setOnClickListener(SearchResultClickListener(0, this))
    }

    /** Shows the text on the tag view, or hides the view when there is no text. */
    fun TextView.setTagText(text: String?) {
        if (!text.isNullOrEmpty()) {
            show()
            this.text = text
        } else {
            hide()
        }
    }

}
