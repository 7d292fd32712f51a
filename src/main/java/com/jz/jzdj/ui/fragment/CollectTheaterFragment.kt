/*
 * Shows the user's collected theaters in a six-span grid, with collection cards, a recommendation
 * block and an optional bottom footer, all in one BRV adapter keyed by model type. The view model
 * drives the page. The listData and uiState observers refill the list and switch the status view,
 * recommendData appends below the rows already bound, and removeResult finishes a delete started
 * from a cover's close button. Pull-to-refresh, load-more, retry and every resume call back into
 * the view model. Item binding wires exposure and click tracking, then routes to playback, the hot
 * rank list or a collection page.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.ViewModelProvider
import app.observer.DataObserver
import app.observer.UiUpdateObserver
import androidx.recyclerview.widget.GridLayoutManager
import viewext.setOnClick
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTheaterFragmentViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.filing.bindAdImage
import app.filing.TagImageBinder
import app.signin.model.CollectEmptyItemVM
import app.signin.model.CollectListItemVM
import app.signin.model.CollectionListItemVM
import app.signin.model.RecommendForYouTitleVM
import app.signin.model.RecommendListItemVM
import models.RefreshBottomVM
import status.setOnRetryClick
import unnamed.ReportHelper

class CollectTheaterFragment :
    BaseFragment<CollectTheaterFragmentViewModel, FragmentCollectTheaterBinding>(R.layout.fragment_collect_theater) {

    /**
     * Resolved lazily on first access from the fragment two levels up, which must be a
     * CollectTabFragment or the cast throws. Using that fragment as the owner gives this page the
     * same CollectTabFragmentViewModel instance as its siblings under that tab.
     */
    val parentViewModel by lazy {
        val parentViewModel =
            ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment).get(
                CollectTabFragmentViewModel::class.java
            )
        parentViewModel

    }

    /**
     * One footer instance is reused by setItemChecked, so the footers list can be checked with
     * contains and never gets the same footer twice.
     */
    private val selectionModel = RefreshBottomVM()
    /**
     * Set to false in onPause. While false, cover and collection exposure callbacks skip their
     * show reports, but recommendation exposures and all click reports still fire.
     */
    var exposeEnabled = true

    override fun initObserver() {
        super.initObserver()
        viewModel.listData.observe(viewLifecycleOwner, UiUpdateObserver(5, this))
        // The recommendations go below the empty row that an empty refresh put in the list.
        viewModel.recommendData.observe(viewLifecycleOwner) {
            binding.rvCollect.bindingAdapter.addModels(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
        }
        viewModel.uiState.observe(viewLifecycleOwner, DataObserver(5, this))
        // Finishes the removal started by the close button. The emitted value is ignored, and the
        // item is looked up in the current models instead. If a refresh replaced the list in the
        // meantime, indexOf gives -1 and nothing changes.
        viewModel.removeResult.observe(viewLifecycleOwner) { _ ->
            pendingRemovalItem?.let { item ->
                val adapter = binding.rvCollect.bindingAdapter
                val idx = adapter.models?.indexOf(item) ?: -1
                if (idx != -1) {
                    adapter.mutable.removeAt(idx)
                    // The models list excludes headers but adapter positions count them, so the
                    // index is shifted. With one header, the model at index 0 sits at position 1.
                    adapter.notifyItemRemoved(idx + adapter.headerCount)
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.srl.setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))

        // 绑定刷新事件
        binding.srl.onLoadMore { viewModel.loadMore() }
        binding.srl.onRefresh { viewModel.refresh() }

        binding.srl.preloadIndex = 3
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        binding.statusView.mStatusConfig.backgroundColor = -1
        binding.statusView.mStatusConfig.loadingLayout = R.layout.status_layout_loading_collect_tab_theater
        // Six spans let a row hold one, two or three cells. The empty row, the recommendation
        // title and the bottom footer take all 6 spans, and recommendation cards take 3, so two
        // share a row. Everything else, meaning collected covers and collection cards, takes 2, so
        // three share a row.
        val layoutManager = GridLayoutManager(requireContext(), 6)
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // BRV uses the layout id registered with addType below as the view type, which
                    // is why layout constants can be matched here directly.
                    return when (binding.rvCollect.bindingAdapter.getItemViewType(position)) {
                        R.layout.layout_fragment_collect_empty_item,
                        R.layout.layout_fragment_recommend_title_item,
                        R.layout.layout_refresh_bottom -> 6

                        R.layout.layout_fragment_recommend_item -> 3

                        else -> 2
                    }
                }
            }
        binding.rvCollect.layoutManager = layoutManager
        // Each model class maps to one layout, and onBind switches on the model's runtime type. A
        // new row type needs an addType entry, a branch in onBind, and a span case if it should
        // not take 2 spans.
        binding.rvCollect.setup {
            addType<CollectListItemVM>(R.layout.layout_fragment_collect_item)
            addType<CollectionListItemVM>(R.layout.layout_fragment_collection_item)
            addType<RecommendListItemVM>(R.layout.layout_fragment_recommend_item)
            addType<RecommendForYouTitleVM>(R.layout.layout_fragment_recommend_title_item) // 推荐标题
            addType<CollectEmptyItemVM>(R.layout.layout_fragment_collect_empty_item) // 空状态
            addType<RefreshBottomVM>(R.layout.layout_refresh_bottom)
            onBind {
                when (val item = getModel<Any?>()) {
                    is RecommendListItemVM -> {
                        val tvBinding = getBinding<LayoutFragmentRecommendItemBinding>()
                        tvBinding.vm = item
                        tvBinding.ivAiIcon.bindAdImage(item.isShowAiIcon)
                        // The helper ties exposure to the view lifecycle. Positions are reported
                        // one-based from layoutPosition, so the adapter's first row is reported as
                        // 1.
                        item.exposeHelper.bind(tvBinding.root, viewLifecycleOwner) {
                            EventTracker.report(
                                "page_my_collect_guess_you_like_theater_show",
                                ReportHelper.getPageSource(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putValue(item.id, "theater_id")
                                putValue("show", "action")
                                putValue("theater", "element_type")
                                putValue(item.id, "element_id")
                                putValue("design_for_you", "block")
                                putValue(ReportHelper.getPageSource(""), "page")
                                putValue(this@onBind.layoutPosition + 1, "position")
                            }
                        }

                        // The hot badge has its own click handler, which opens the full rank list
                        // with fixed route parameters rather than the theater itself.
                        tvBinding.hotBg.setOnClick {
                            RouterJump.getRouteURL(
                                "/app/theater/allRankList",
                                mapOf("isNeedToHot" to "1", "entrance" to "7")
                            ).routerBy()
                        }
                        tvBinding.root.setOnClick {
                            EventTracker.report(
                                "page_my_collect_guess_you_like_theater_click",
                                ReportHelper.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue(item.id, "theater_id")
                                putValue("click", "action")
                                putValue("design_for_you", "block")
                                putValue(ReportHelper.getPageSource(""), "page")
                                putValue("theater", "element_type")
                                putValue(item.id, "element_id")
                                putValue(this@onBind.layoutPosition + 1, "position")
                            }

                            // Recommendations open playback without the position ParamMap that
                            // collected covers pass along, and they use a different fromType.
                            ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                                theaterId = item.id,
                                fromType = 38,
                                name = item.title
                            )
                        }
                        tvBinding.executePendingBindings()
                    }

                    is CollectionListItemVM -> {
                        val tvBinding = getBinding<LayoutFragmentCollectionItemBinding>()
                        tvBinding.vm = item
                        // Collection cards toggle their tag image through TagImageBinder, while
                        // cover and recommendation rows use bindAdImage on their icon.
                        TagImageBinder.bindTagVisibility(tvBinding.playImg, item.isShowAiIcon)
                        item.exposeHelper.bind(tvBinding.root, viewLifecycleOwner) {
                            if (exposeEnabled) {
                                EventTracker.report(
                                    "page_my_collect-theater_collection-show",
                                    ReportHelper.getPageSource(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putValue("show", "action")
                                    putValue(ReportHelper.getPageSource(""), "page")
                                    putValue("theater_collection", "element_type")
                                    putValue(item.id, "element_id")
                                    putValue(this@onBind.layoutPosition + 1, "element_args-position")
                                }
                            }
                        }
                        tvBinding.root.setOnClick {
                            EventTracker.report(
                                "page_my_collect-theater_collection-click",
                                ReportHelper.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(ReportHelper.getPageSource(""), "page")
                                putValue("theater_collection", "element_type")
                                putValue(item.id, "element_id")
                                putValue(this@onBind.layoutPosition + 1, "element_args-position")
                            }

                            // The id is converted to a string because route parameters are passed
                            // as a string map.
                            RouterJump.getRouteURL(
                                "/app/collected/collection",
                                mapOf("collected_collection_id" to item.id.toString())
                            ).routerBy()
                        }
                        tvBinding.executePendingBindings()
                    }

                    is RecommendForYouTitleVM -> {
                        val binding = getBinding<LayoutFragmentRecommendTitleItemBinding>()
                        binding.vm = item
                        binding.executePendingBindings()
                    }

                    is CollectEmptyItemVM -> {
                        // Without executePendingBindings, this row's binding is applied on the
                        // next frame rather than immediately.
                        val binding = getBinding<LayoutFragmentCollectEmptyItemBinding>()
                        binding.vm = item
                    }

                    is CollectListItemVM -> {
                        val binding = getBinding<LayoutFragmentCollectItemBinding>()
                        binding.vm = item

                        binding.ivAiIcon.bindAdImage(item.isShowAiIcon)

                        item.exposeHelper.bind(binding.root, viewLifecycleOwner) {
                            if (exposeEnabled) {
                                EventTracker.report(
                                    "page_my_collect_theater_cover_show",
                                    ReportHelper.getPageSource(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putValue(item.id, "theater_id")
                                    putValue("show", "action")
                                    putValue("theater", "element_type")
                                    putValue(item.id, "element_id")
                                    putValue(ReportHelper.getPageSource(""), "page")
                                    putValue(this@onBind.layoutPosition + 1, "position")
                                }
                            }
                        }

                        binding.root.setOnClick {
                            EventTracker.report(
                                "page_my_collect_theater_cover_click",
                                ReportHelper.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue(item.id, "theater_id")
                                putValue("click", "action")
                                putValue(ReportHelper.getPageSource(""), "page")
                                putValue("theater", "element_type")
                                putValue(item.id, "element_id")
                                putValue(this@onBind.layoutPosition + 1, "position")
                            }
                            // Unlike the recommendation branch, this route carries a ParamMap
                            // holding the same one-based position that the click report used.
                            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                                theaterId = item.id,
                                fromType = 37,
                                name = item.title,
                                params = EventTracker.ParamMap().also {
                                    it.putValue(this@onBind.layoutPosition + 1, "position")
                                })
                        }
                        // The row is not removed here. The removeResult observer removes whichever
                        // item this field holds once the view model reports back. A second close
                        // before that result arrives replaces the held item.
                        binding.ivRecommendClose.setOnClick {
                            pendingRemovalItem = item
                            viewModel.removeItem(item.id)
                        }
                        binding.executePendingBindings()
                    }

                }

            }
        }
    }

    /**
     * Stops the gated show reports for covers and collections once the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        exposeEnabled = false
    }

    /**
     * Reloads on every resume, including the first, so returning from playback or a collection
     * page shows the current collection state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Unchecked adds the footer and checked removes it. The contains check makes repeated calls
     * with the same value do nothing, so calling false twice still leaves one footer.
     */
    fun setItemChecked(isChecked: Boolean) {
        val adapter = binding.rvCollect.bindingAdapter
        val hasModel = adapter.footers.contains(selectionModel)
        if (!isChecked && !hasModel) {
            adapter.addFooter(selectionModel)
        } else if (isChecked && hasModel) {
            adapter.removeFooter(selectionModel)
        }
    }

    /**
     * Set by a close click and read by the removeResult observer. It is not cleared afterwards, so
     * a later emission looks up the same object again, and that does nothing once the object is
     * gone from models.
     */
    private var pendingRemovalItem: CollectListItemVM? = null

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * Retry reuses refresh, the same path as pull-to-refresh and resume, and the status view then
     * follows uiState.
     */
    override fun showErrorUi(errMessage: String) {
        val loadView = binding.statusView
        loadView.showError(errMessage)
        loadView.setOnRetryClick {
            viewModel.refresh()
        }
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val placeholderIndex = 0
    }
}
