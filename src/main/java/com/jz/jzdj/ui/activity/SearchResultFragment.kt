/*
 * Shows search results for a keyword passed in the fragment arguments, above a three-column grid
 * of suggested items. `initView` sets up one BRV adapter per list and subscribes each to view
 * model LiveData. `initData` then stores the keyword and starts the search, and the results return
 * through those observers into the adapters' `models`. The stored `keywords` field is read at bind
 * time to colour matches in titles and intros. Tapping a card in either list reports a click event
 * and then opens `ShortVideoActivity2` with the item's id.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.children
import util.AppContextProvider as AppContextHolder
import bean.SearchLikeBean
import bean.SearchResultBean
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultLikeItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import loading.LoadingSetting
import span.SpanText
import app.log.PageSourceTracker
import util.ViewUtil

class SearchResultFragment : BaseFragment<SearchResultVM, FragmentSearchResultBinding>(R.layout.fragment_search_result) {
    /**
     * Stays empty until `initData` reads the arguments; while empty, no highlighting is applied.
     */
    var keywords: String = ""
    lateinit var searchResultAdapter: BindingAdapter
    lateinit var likeAdapter: BindingAdapter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        super.initView()
        binding.mLikeRV.apply {
            // The spacing is set for 3 columns with a 25dp gap, so it must match the column count
            // passed to `grid` below.
            addItemDecoration(GridSpacingItemDecoration(3, ViewUtil.dpToPxFloat(25f).toInt()))
            grid(3)
            likeAdapter = setup {
                addType<SearchLikeBean>(R.layout.layout_search_result_like_item)
                onBind {
                    val itemBinding = getBinding<LayoutSearchResultLikeItemBinding>()
                    val item = getModel<SearchLikeBean>()
                    // `INVISIBLE` rather than `GONE` lets an item with an empty id still hold its
                    // grid cell, so the other cells stay in place.
                    if (item.id.isEmpty()) {
                        itemBinding.contentLayout.visibility = View.INVISIBLE
                    } else {
                        itemBinding.contentLayout.visibility = View.VISIBLE
                    }
                    ViewUtil.loadImage(itemBinding.ivCover, item.cover, 0, 6)
                    itemBinding.tvTitle.text = item.title
                    itemBinding.tvDesc.text = item.desc
                }
                onClick(R.id.cl_content) {
                    getModel<SearchLikeBean>().apply {
                        StatPresent.reportClick("page_search_result_click_item", getLabel()) {
                            putParam(id, "theater_id")
                        }
                        // The id is parsed with `toInt`, so a non-numeric id throws here; this
                        // list passes 16 as the second argument, and result rows pass 15.
                        ShortVideoActivity2.start(id.toInt(), 16, title)
                    }
                }
            }
        }
        binding.mSearchResultRV.apply {
            linear()
            searchResultAdapter = setup {
                addType<SearchResultBean>(R.layout.layout_search_result_item)
                onBind {
                    val itemBinding = getBinding<LayoutSearchResultItemBinding>()
                    val item = getModel<SearchResultBean>()
                    ViewUtil.loadImage(itemBinding.ivCover, item.cover, 0, 6)
                    // Adds 6dp for each gap between tags, so 3 tags give 12dp and 0 or 1 tag gives
                    // 0.
                    var tagBorderWidth = if (item.tags.size > 1) ViewUtil.dpToPx((item.tags.size - 1) * 6) else 0
                    val metrics = DisplayMetrics()
                    // The screen width is read again on every bind, through the application
                    // context.
                    val windowManager = AppContextHolder.getContext().getSystemService("window") as WindowManager
                    windowManager.defaultDisplay.getMetrics(metrics)
                    // Width left for the title is the screen width minus 146dp, minus 32dp per
                    // tag, minus the gaps; with 3 tags that reserves 146 + 96 + 12 = 254dp.
                    itemBinding.tvTitle.maxWidth = (metrics.widthPixels - ViewUtil.dpToPxFloat(146f) - ViewUtil.dpToPx(32 * item.tags.size) - tagBorderWidth).toInt()
                    // Highlight every occurrence of the keywords in red
                    itemBinding.tvIntro.text = SpanText(item.intro).apply {
                        var index = 0
                        // The non-empty check keeps the loop from spinning, because `indexOf` of
                        // an empty string matches at the same index and `index` would never
                        // advance.
                        while (index != -1 && keywords.isNotEmpty()) {
                            // The search resumes from the end of the previous match, so matches
                            // never overlap: "aa" in "aaaa" colours 0–2 and 2–4. The match is
                            // case-sensitive, and the loop ends when `indexOf` returns -1.
                            index = toString().indexOf(keywords, index)
                            if (index != -1) {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    index,
                                    index + keywords.length,
                                    flags
                                )
                                index += keywords.length
                            }
                        }
                    }
                    // Same scan as the intro, applied to the title.
                    itemBinding.tvTitle.text = SpanText(item.title).apply {
                        var index = 0
                        while (index != -1 && keywords.isNotEmpty()) {
                            index = toString().indexOf(keywords, index)
                            if (index != -1) {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    index,
                                    index + keywords.length,
                                    flags
                                )
                                index += keywords.length
                            }
                        }
                    }
                    // Reuses the fixed `TextView` children of `llTags`. Children beyond the tag
                    // count are hidden with `GONE`, and tags beyond the child count are not shown.
                    // A child that is not a `TextView` makes the cast throw.
                    itemBinding.llTags.children.forEachIndexed { index, view ->
                        (view as TextView).apply {
                            if (index < item.tags.size) {
                                text = item.tags[index]
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                    }
                }

                onClick(R.id.cl_content) {
                    getModel<SearchResultBean>().apply {
                        StatPresent.reportClick("page_search_result_click_item", getLabel()) {
                            putParam(id, "theater_id")
                        }
                        ShortVideoActivity2.start(id.toInt(), 15, title)
                    }
                }
            }
        }
        // Assigning `models` replaces the list shown by the adapter.
        viewModel.likeList.observe(viewLifecycleOwner) {
            likeAdapter.models = it
        }
        viewModel.searchResult.observe(viewLifecycleOwner) {
            searchResultAdapter.models = it
        }
    }

    override fun showCustomLoading(setting: LoadingSetting) {
        // `loadingView` is accessed with a safe call, so a layout without it only swaps the image.
        binding.loadingView?.visibility = View.VISIBLE
        binding.ivLoading.setImageResource(R.mipmap.loading_common_list)
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        binding.loadingView?.visibility = View.GONE
        // Clearing the drawable drops the loading image while the view is hidden.
        binding.ivLoading.setImageDrawable(null)
    }

    override fun initData() {
        // With no arguments, no search is started and `keywords` stays empty.
        arguments?.let {
            keywords = it.getString("key_keywords") ?: ""
            viewModel.search(keywords)
        }
    }

    override fun getLabel() = "page_seearch_result"
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this fragment reports another show event.
        StatPresent.reportShow("page_search_result_view", getLabel()) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

}
