/*
 * Renders search results in a RecyclerView whose rows are tip lines, ordinary and similar result
 * cards, and a richer full-match card. The search keyword comes from a view model scoped to the
 * activity, and result data is observed from a view model scoped to the parent fragment. initView
 * builds a BRV adapter that maps each model type to a layout, wires clicks once per created holder
 * in onCreate, and fills rows in onBind. bindResultItem fills the shared result-card layout and
 * can tint keyword matches in the title and intro, and clicking a card opens the player with the
 * item id converted to Int.
 */
package com.jz.jzdj.search.view

import app.agreement.ViewClickHelper
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import image.ImageLoader
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.jzdj.ui.view.TagImageView
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import app.device.UnitSpannableBuilder
import app.filing.TagImageBinder
import kotlinx.coroutines.launch
import app.listener.LiveDataObserver
import search.model.NoMoreTipItemVO
import search.model.SearchDataAllMatchItem
import search.model.SearchDataItemVO
import search.model.SearchListItem
import search.model.SimilarDataItemVO
import search.model.SimilarTipItemVO
import app.log2.ViewUtils

class SimpleSearchResultTheaterFragment :
    BaseBasicFragment<BaseViewModel, FragmentSimpleSearchResultTheaterBinding>(R.layout.fragment_simple_search_result_theater) {
    companion object {
        const val resultIndex = 0
    }

    /**
     * Holds the adapter returned by setup; it stays null until initView has run.
     */
    var adapter: BindingAdapter? = null
    val searchViewModel: SimpleSearchViewModel by activityViewModels()
    /**
     * Resolved lazily from the parent fragment's ViewModelStore, so the parent must be a
     * SimpleSearchResultFragment or the cast throws, and the first access must come after this
     * fragment is attached.
     */
    val resultViewModel: SimpleSearchResultViewModel by lazy {
        ViewModelProvider(parentFragment as SimpleSearchResultFragment)[SimpleSearchResultViewModel::class.java]
    }

    override fun initObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        resultViewModel.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(2, this))
    }

    override fun initView() {
        val rv = binding.mSearchResultRV
        rv.linear()
        // setup attaches the adapter to the list and returns it; each addType pairs a model class
        // with the layout inflated for it.
        adapter = rv.setup {
            addType<NoMoreTipItemVO>(R.layout.layout_search_no_more_tip_item)
            addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
            // SearchDataItemVO and SimilarDataItemVO share one card layout, so the onCreate branch
            // and bindResultItem below serve both types.
            addType<SearchDataItemVO>(R.layout.layout_search_result_item)
            addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
            addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)
            onCreate {
                when (it) {
                    R.layout.layout_search_result_item -> {
                        val binding = getBinding<LayoutSearchResultItemBinding>()
                        // Registered once per created holder, and the model is read only when the
                        // click happens, so a recycled holder opens whatever item it currently
                        // shows; a row whose model is not a SearchDataItemVO returns without
                        // navigating.
                        ViewClickHelper.setOnClick(binding.clContent) {
                            val model = getModel<SearchListItem>() as? SearchDataItemVO ?: return@setOnClick
                            SimplePlayerActivity.start(
                                model.data.id.toInt(),
                            )
                        }
                    }
                }
            }
            // Each row is dispatched by the runtime type of its model, and each branch fetches the
            // binding class that matches the layout registered for that type.
            onBind {
                val item = getModel<SearchListItem>()
                if (item is NoMoreTipItemVO) {
                    val binding = getBinding<LayoutSearchNoMoreTipItemBinding>()
                    binding.tvTip.text = item.tip
                } else if (item is SimilarTipItemVO) {
                    val binding = getBinding<LayoutSearchSimilarTipItemBinding>()
                    binding.tvTip.text = item.tip
                } else if (item is SearchDataItemVO) {
                    val binding = getBinding<LayoutSearchResultItemBinding>()
                    bindResultItem(binding, item, true)
                } else if (item is SearchDataAllMatchItem) {
                    val binding = getBinding<LayoutSearchResultMatchItemBinding>()
                    val data = item.data
                    binding.tvIntro.text = data.intro
                    ImageLoader.loadImage(
                        binding.ivCover,
                        data.cover,
                        0,
                        30
                    )
                    // Same cover, tag and AI-icon setup as the ordinary card in bindResultItem,
                    // with an image size of 18 passed to bindTag.
                    binding.ivCover.bindTag(data.vipTagUrl, 18)
                    TagImageBinder.bindTagVisibility(binding.ivCover, data.isShowAiIcon)
                    // A null keyword becomes an empty string, which the emptiness check in the
                    // loops below then skips, so no span is added.
                    val keyword = searchViewModel.searchKeyword.value ?: ""
                    // Highlight terms carried by the item take priority; when the list is null or
                    // empty, the current search keyword is used as the only term.
                    val highLight = data.highLight?.takeIf { it.isNotEmpty() } ?: listOf(keyword)
                    val highLightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                    ViewUtils.setVisible(binding.tvPlayNum, data.playNum.length > 0)
                    binding.tvPlayNum.text = data.playNum
                    binding.tvScore.text = data.scoreNum.ifEmpty { "" }
                    if (data.isCollected) {
                        binding.tvCollect.text = ""
                        binding.tvCollect.setBackgroundColor(Color.parseColor(""))
                    } else {
                        binding.tvCollect.text = ""
                        binding.tvCollect.setBackgroundColor(Color.parseColor(""))
                    }
                    binding.tvIntro.text = UnitSpannableBuilder(data.intro).apply {
                        highLight.forEach {
                            var index = 0
                            // Finds every non-overlapping match by restarting the search just past
                            // the previous hit; for intro "abcab" and term "ab", spans cover 0..2
                            // and 3..5, then indexOf returns -1 and the loop ends. The isNotEmpty
                            // check matters because an empty term would match at the same index
                            // forever while index grows by zero.
                            while (index != -1 && it.isNotEmpty()) {
                                index = toString().indexOf(it.toString(), index)
                                if (index != -1) {
                                    setSpan(
                                        ForegroundColorSpan(highLightColor),
                                        index,
                                        index + it.length,
                                        spanFlags,
                                    )
                                    index += it.length
                                }
                            }
                        }
                    }
                    binding.tvTitle.text = UnitSpannableBuilder(data.title).apply {
                        highLight.forEach {
                            var index = 0
                            while (index != -1 && it.isNotEmpty()) {
                                // Same match loop as for the intro, applied to the title with the
                                // same terms and color.
                                index = toString().indexOf(it.toString(), index)
                                if (index != -1) {
                                    setSpan(
                                        ForegroundColorSpan(highLightColor),
                                        index,
                                        index + it.length,
                                        spanFlags,
                                    )
                                    index += it.length
                                }
                            }
                        }
                    }
                    // Each child of tagContainer is cast to TextView; the first tags.size children
                    // show a tag and the rest are hidden, and tags beyond the child count are not
                    // shown.
                    for (index in 0 until binding.tagContainer.childCount) {
                        val tv = binding.tagContainer.getChildAt(index) as TextView
                        if (index < data.tags.size) {
                            tv.text = data.tags[index]
                            tv.visibility = View.VISIBLE
                        } else {
                            tv.visibility = View.GONE
                        }
                    }
                    ViewClickHelper.setOnClick(binding.tvCollect) {
                        val tt = "FullModeDialog"
                        // The tag lookup keeps repeated taps from stacking a second dialog while
                        // one is already attached to childFragmentManager.
                        if (childFragmentManager.findFragmentByTag(tt) == null) {
                            lifecycleScope.launch {
                                FullModeDialog().apply {
                                    confirmCallback = {
                                        BaseWebActivity.Launcher.start("", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH, "")
                                    }
                                    dismissCallback2 = {
                                    }
                                }.show(childFragmentManager, tt)
                            }
                        }
                    }
                    // These listeners are set again on every bind and capture this bind's data, so
                    // a recycled row always opens the item it shows now.
                    ViewClickHelper.setOnClick(binding.clContent) {
                        SimplePlayerActivity.start(data.id.toInt())
                    }
                    ViewClickHelper.setOnClick(binding.tvPlay) {
                        SimplePlayerActivity.start(data.id.toInt())
                    }
                } else if (item is SimilarDataItemVO) {
                    val binding = getBinding<LayoutSearchResultItemBinding>()
                    bindResultItem(binding, item, false)
                }
            }
        }
    }

    /**
     * Fills the shared result-card layout; only a SearchDataItemVO model is bound here, and
     * highlight is true for search results and false for similar ones.
     */
    private fun bindResultItem(
        binding: LayoutSearchResultItemBinding,
        a: SearchListItem,
        highlight: Boolean
    ) {
        if (a is SearchDataItemVO) {
            val data = a.data
            ImageLoader.loadImage(
                binding.ivCover,
                data.cover,
                0,
                30
            )
            binding.ivCover.bindTag(data.vipTagUrl, 18)
            TagImageBinder.bindTagVisibility(binding.ivCover, data.isShowAiIcon)
            // The play count view is hidden when its text is empty and is filled either way.
            ViewUtils.setVisible(binding.tvPlayNum, data.playNum.length > 0)
            binding.tvPlayNum.text = data.playNum
            binding.tvScore.text = data.scoreNum.ifEmpty { "" }
            // Highlighting follows the same rule as the full-match card: item terms first, else
            // the current keyword as the only term.
            if (highlight) {
                val keyword = searchViewModel.searchKeyword.value ?: ""
                //高亮
                val highLight = data.highLight?.takeIf { it.isNotEmpty() } ?: listOf(keyword)
                val highLightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                binding.tvIntro.text = UnitSpannableBuilder(data.intro).apply {
                    highLight.forEach {
                        var index = 0
                        while (index != -1 && it.isNotEmpty()) {
                            // For title "aaaa" and term "aa", the hits are at 0 and 2 only,
                            // because index moves past each match instead of by one character.
                            index = toString().indexOf(it.toString(), index)
                            if (index != -1) {
                                setSpan(
                                    ForegroundColorSpan(highLightColor),
                                    index,
                                    index + it.length,
                                    spanFlags,
                                )
                                index += it.length
                            }
                        }
                    }
                }
                binding.tvTitle.text = UnitSpannableBuilder(data.title).apply {
                    highLight.forEach {
                        var index = 0
                        while (index != -1 && it.isNotEmpty()) {
                            index = toString().indexOf(it.toString(), index)
                            if (index != -1) {
                                setSpan(
                                    ForegroundColorSpan(highLightColor),
                                    index,
                                    index + it.length,
                                    spanFlags,
                                )
                                index += it.length
                            }
                        }
                    }
                }
            } else {
                // Assigning plain text replaces any tinted text that a recycled holder kept from
                // an earlier bind.
                binding.tvIntro.text = data.intro
                binding.tvTitle.text = data.title
            }
            // Same tag-slot rule as the full-match card: visible children carry tags in order and
            // the unused ones are hidden.
            for (index in 0 until binding.tagContainer.childCount) {
                val tv = binding.tagContainer.getChildAt(index) as TextView
                if (index < data.tags.size) {
                    tv.text = data.tags[index]
                    tv.visibility = View.VISIBLE
                } else {
                    tv.visibility = View.GONE
                }
            }
        }
    }
}
