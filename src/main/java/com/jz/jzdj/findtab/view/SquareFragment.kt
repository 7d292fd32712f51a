/*
 * Runs the plaza page of the find tab: a pull-to-refresh, load-more vertical list in which each
 * collection row holds its own horizontal list of theater cards. When the view is created the view
 * model is asked to refresh, and four LiveData streams from it are observed through helper
 * observers that update the list and the refresh layout. Loading and error placeholders appear
 * only while the list has no models, so a failed refresh over content already shown leaves that
 * content in place. Pull progress from the header goes to the parent FindFragment, and title and
 * card taps report events before navigating.
 */
package com.jz.jzdj.findtab.view

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import viewext.setOnClick
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.FragmentSquareBinding
import com.jz.jzdj.databinding.ItemCollectionFindTabBinding
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBinding
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.jz.jzdj.findtab.viewmodel.SquareViewModel
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.signin.model.FooterItem
import app.filing.AdImageBinder
import app.listener.EnabledCheck
import observers.AppendedItemsObserver
import observers.HasMoreObserver
import observers.ItemsObserver
import app.callback.SquareTouchListener as RecyclerTouchListener
import observers.RefreshResultObserver
import app.callback.SquareTouchListener as ScrollTouchListener
import app.observers.StatusBarModeProvider
import status.initDefault as applyDefaults
import status.setRetry
import statusbar.StatusBarUtils
import utils.dpToPx
import utils.dpToPxInt
import app.log2.getBindingAdapter
import utils.getStatusBarHeight

class SquareFragment :
    BaseFragment<SquareViewModel, FragmentSquareBinding>(R.layout.fragment_square),
    EnabledCheck,
    StatusBarModeProvider {

    private val useSwipeRefresh = true

    /**
     * Returns useSwipeRefresh, which is fixed at true, so this is always true.
     */
    override val isStatusBarDark: Boolean get() = useSwipeRefresh

    override fun showSuccessUi() = binding.statusView.showSuccess()

    /**
     * Reads the current models from the list's binding adapter. A null adapter and an empty list
     * both count as empty, so the full-page loader covers only a first load and not a refresh of
     * data already on screen.
     */
    override fun showLoadingUi() {
        val data = binding.rv.getBindingAdapter()?.models
        if (data.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }

    /**
     * Uses the same empty check as the loader, so while items are on screen the error message is
     * not shown and the list stays visible.
     */
    override fun showErrorUi(errMessage: String) {
        val data = binding.rv.getBindingAdapter()?.models
        if (data.isNullOrEmpty())
            binding.statusView.showError(errMessage)
    }

    override fun showEmptyUi() = binding.statusView.showEmpty("暂无数据")

    override fun isEnabled(): Boolean = false

    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * not added twice when the view is recreated.
     */
    override fun initObserver() {
        viewModel.refreshResult.observe(viewLifecycleOwner, RefreshResultObserver(0, this))
        viewModel.hasMore.observe(viewLifecycleOwner, HasMoreObserver(0, this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ItemsObserver(0, this))
        viewModel.appendedItemsLiveData.observe(viewLifecycleOwner, AppendedItemsObserver(0, this))
    }

    override fun initView() {
        // The top space is the nav dimension plus the status bar height plus 2dp. The backdrop
        // gets that height and the list gets the same top margin, so the first row starts just
        // below the header area.
        val statusBarHeight = getStatusBarHeight()
        val navPageHeight = resources.getDimensionPixelSize(R.dimen.find_tab_nav_height) +
            statusBarHeight
        val topNavHeight = navPageHeight + 2.dpToPxInt()

        binding.bgTop.updateLayoutParams<android.view.ViewGroup.LayoutParams> {
            height = topNavHeight
        }
        binding.rv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = topNavHeight
        }
        binding.refreshLayout.setHeaderInsetStartPx(StatusBarUtils.getHeight(context) + 12.dpToPxInt())
        // Forward the pull progress to the parent FindFragment, capped at 1 beyond 0.3
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(progress: Float, fromTouch: Boolean) {
                val parent = parentFragment as? FindFragment
                if (progress in 0f..0.3f) {
                    // Scales progress from 0 to 0.3 onto 0 to 1. For example, a progress of 0.15
                    // gives 0.5, and 0.3 gives about 1.
                    parent?.applyScrollOffset(progress * 3.3333333f, fromTouch)
                } else {
                    parent?.applyScrollOffset(1f, fromTouch)
                }
            }
        })
        // The list's own size does not depend on its contents, so changes to its items do not
        // force a full relayout of the RecyclerView.
        binding.rv.setHasFixedSize(true)
        binding.rv.linear()

        binding.rv.setup {
            addType<TabFindCollectionVM>(R.layout.item_collection_find_tab)
            addType<FooterItem>(R.layout.layout_refresh_bottom_black)
            // Only collection rows are bound here. Footer rows use their layout with no extra
            // binding.
            onBind {
                val model = getModel<Any>()
                when (model) {
                    is TabFindCollectionVM -> {
                        val vm = model as TabFindCollectionVM
                        getBinding<ItemCollectionFindTabBinding>().apply {
                            setTabFindCollectionVM(vm)
                            // Nested scrolling is turned off for the inner list, and its touches
                            // go to a listener that holds this fragment.
                            rvTheater.isNestedScrollingEnabled = false
                            rvTheater.setOnTouchListener(RecyclerTouchListener(this@SquareFragment))
                            // Reuse the nested adapter kept on the item model
                            if (vm.adapter != null) {
                                rvTheater.adapter = vm.adapter
                            } else {
                                // The adapter is built once for each collection model and stored
                                // on it. When a recycled row is rebound with the same model, that
                                // adapter is reused and its types and binders are not set up
                                // again.
                                vm.adapter = rvTheater.setup {
                                    addType<TabFindCollectionTheaterItemVM>(R.layout.item_theater_tab_find_collection)
                                    onBind {
                                        getBinding<ItemTheaterTabFindCollectionBinding>().apply {
                                            root.updateLayoutParams {
                                                // The result of ScreenUtils.getScreenWidth() minus 32dp is split by 3.5,
                                                // so three and a half cards fill that width. For
                                                // example, with 1080 and a density of 3, (1080 - 96)
                                                // / 3.5 gives 281px.
                                                width = ((ScreenUtils.getScreenWidth() - 32f.dpToPx()) / 3.5).toInt()
                                            }
                                            val vm =
                                                getModel<TabFindCollectionTheaterItemVM>()
                                            viewModel = vm
                                            AdImageBinder.bindAdImage(
                                                aiIcon,
                                                vm.isShowAiIcon,
                                            )
                                            // Each bind gives the card a new click listener
                                            // holding this fragment, the card model and the bind
                                            // scope, so a recycled card does not keep the previous
                                            // model.
                                            root.setOnClickListener(
                                                CollectionTheaterClickListener(this@SquareFragment, vm, this@onBind)
                                            )
                                            root.setOnTouchListener(ScrollTouchListener(this@SquareFragment))
                                        }
                                    }
                                }
                            }
                            // Models are assigned on every bind, even when the adapter is reused,
                            // so a recycled row always shows the theaters of the model now bound
                            // to it.
                            rvTheater.bindingAdapter.models = vm.theaters
                            tvTitle.setOnClick {
                                // The report carries the collection id and its trace position.
                                // putValue takes the value first and the key second.
                                EventTracker.report(
                                    "page_plaza-theater_collection-click",
                                    "page_plaza",
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue("theater_collection", "element_type")
                                    putValue(vm.id, "element_id")
                                    putValue(vm.traceIndex, "element_args-position")
                                }
                                // The route depends on the A/B group for
                                // theater_collection_feed_style. Only "B" opens
                                // /app/collectionDetailsNew, and any other group, including "M",
                                // opens /app/collectionDetails. The collection id is passed as a
                                // string, with a parent id of 0 and a from type of 1.
                                RouterJump.getRouteURL(
                                    if (TextUtils.equals(
                                            "B",
                                            ABTestPresenter.getGroup(
                                                "theater_collection_feed_style",
                                                "M"
                                            )
                                        )
                                    ) {
                                        "/app/collectionDetailsNew"
                                    } else {
                                        "/app/collectionDetails"
                                    },
                                    mapOf(
                                        "collection_id" to vm.id.toString(),
                                        "collected_parent_id" to "0",
                                        "collection_from_type" to "1"
                                    ),
                                ).routerBy()
                            }
                        }
                    }
                }
            }
        }
        // Pulling down reloads from the start, and reaching the end asks for the next page. The
        // results come back through the observers set in initObserver.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }

        // The defaults are applied first. Then the style, the value 8 (View.GONE) for the
        // empty-state button and a custom loading layout are set on the config.
        binding.statusView.applyDefaults()
        binding.statusView.mStatusConfig.setStyle(0)
        binding.statusView.mStatusConfig.apply {
            emptyButtonVisibility = 8
            loadingLayout = R.layout.status_layout_loading_tab_find_square
        }
        // Retrying from the error placeholder runs the same refresh as a pull.
        binding.statusView.setRetry {
            viewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the page resets the bar mode and reports a
        // new page view.
        setStatusBarNavColorMode(false)
        EventTracker.report("page_plaza-page_view", "page_plaza", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            putValue("page_plaza", "page")
        }
    }

    override fun getLabel(): String =
        "page_plaza"

    override val isFindBookPage: Boolean get() = true

    companion object {
        const val DEFAULT_OFFSET = 0
    }

}
