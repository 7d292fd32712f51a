/*
 * Shows a theater tab's list in a vertical staggered grid and swaps the RecyclerView between two
 * adapters: a content adapter built from a full list, and a linear status adapter for the empty,
 * error and loading states. ViewModel LiveData drives it: `items` rebuilds the layout manager and
 * adapter, `moreItems` appends to whatever adapter is attached, and `refreshing` ends the
 * pull-to-refresh. The scroll position is kept in `layoutState` whenever scrolling goes idle. It
 * is restored after new data is submitted and when the list is reattached. Item binding reports
 * click and exposure events and routes to the rank list or the play detail page.
 */
package com.jz.jzdj.theatertab.view

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import click.clicks as bindAgreementClick
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBinding
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListStaggered2cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.filing.AdImageBinder
import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListStaggeredTheaterItemVM
import app.log2.getBindingAdapter
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem
import app.log.PageSourceTracker

class TheaterSubListStaggered2cFragment : TheaterSubListBaseFragment<TheaterSubListStaggered2cViewModel>() {
    companion object {
    const val DEFAULT_POSITION = 0

        /** A full list arrived (observer dispatch): the adapter and layout are built from it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onListChanged(this_: TheaterSubListStaggered2cFragment, list: List<*>) {
            // The cast is unchecked, so element types are not verified here; the list goes
            // straight into a full adapter rebuild.
            this_.setModelListData(list as List<Any>)
        }
    }
    
    /**
     * Last layout-manager state, captured each time scrolling becomes idle; while it is still
     * null, nothing is restored.
     */
    var layoutState: Parcelable? = null
    
    /**
     * 使用提供的adapter展示数据列表
     */
    private fun setModelListData(modelList: List<Any>) {
        // 设置RecyclerView为瀑布流布局管理器
        binding.rv.layoutManager = HoverStaggeredGridLayoutManager(StaggeredGridLayoutManager.VERTICAL).apply {
            l = true
            // 如果需要反向顺序，可以设置为true
            reverseLayout = false
        }

        // A new adapter and layout manager are created on every full list, so the old scroll
        // position survives only through `layoutState`.
        binding.rv.setup {
            // PREVENT keeps RecyclerView from restoring pending state on its own; restoring the
            // position is left to the manual `layoutState` calls.
            this.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT

            // 添加指定类型数据layout文件id的映射
            this.addType<TabListStaggeredTheaterItemVM>(R.layout.item_theater_tablist_staggered_theater)
            // 添加指定类型数据layout文件id的映射
            this.addType<TabListOperationItemVM>(R.layout.item_operation_tablist_staggered)

            onBind {

                // Dispatch is on the bound model's type; a model of any other type gets no binding
                // work here.
                when (val model = _data) {
                    is TabListStaggeredTheaterItemVM -> {
                        val binding = getBinding<ItemTheaterTablistStaggeredTheaterBinding>()
                            binding.item = model
                            // The AI badge on the cover follows the model's `isShowAiIcon` flag.
                            AdImageBinder.bindAdImage(binding.ivAiIcon, model.isShowAiIcon)
                            // The rank label opens the all-rank-list route with `isNeedToHot=1`
                            // and `entrance=2`, whichever card was tapped.
                            binding.tvRanklist.bindAgreementClick {
                                RouterJump.getRouteURL(
                                    "/app/theater/allRankList",
                                    mapOf(
                                        "isNeedToHot" to "1",
                                        "entrance" to "2"
                                    )
                                ).routerBy()
                            }
                            // A cover tap first reports the click event and then routes to play
                            // detail with `fromType` 5. `show_id` is added to the event only when
                            // it is non-null. The event gets `position` as is, while the route
                            // params get it as a string.
                            binding.root.bindAgreementClick {
                                EventTracker.report("page_theater_cover_title_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                    addClassificationParams()
                                    putValue(model.id, "theater_id")
                                    putValue(model.position, "position")
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("theater", "element_type")
                                    putValue(model.id, "element_id")
                                    if (model.showId != null) {
                                        putValue(model.showId,"show_id")
                                    }

                                }
                                ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                                    theaterId = model.id,
                                    fromType = 5,
                                    params = EventTracker.ParamMap().apply {
                                        addClassificationParams()
                                        putValue(model.position.toString(), "position")
                                    },
                                    showId = model.showId
                                )
                            }
                        // Exposure is tracked on the cover image and tied to the view lifecycle,
                        // so show events stop with the fragment's view. The same helper is bound
                        // again on each rebind of the holder.
                        model.exposeHelper.bind(binding.ivCover, viewLifecycleOwner) {
                            EventTracker.report("page_theater_cover_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                addClassificationParams()
                                putValue("show", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue(model.id, "theater_id")
                                putValue("theater", "element_type")
                                putValue(model.id, "element_id")
                                putValue(model.position, "position")
                                if (model.showId != null) {
                                    putValue(model.showId,"show_id")
                                }
                            }
                        }
                    }

                    is TabListOperationItemVM -> {
                        val binding = getBinding<ItemOperationTablistStaggeredBinding>()
                            binding.item = model
                            
                            // A tap on an operation card only reports the click event; nothing is
                            // opened from this listener.
                            binding.root.setOnClickListener {
                                EventTracker.report("page_theater_operate_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                    addClassificationParams()
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("operation", "element_type")
                                    putValue(model.id, "element_id")
                                }
                            }
                        // The operation exposure event reports the id under `operator_id` and
                        // `element_id`, with element type `operator`.
                        model.exposeHelper.bind(binding.ivCover, viewLifecycleOwner) {
                            EventTracker.report("page_theater_update_drama_operator_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                addClassificationParams()
                                putValue(model.id, "operator_id")
                                putValue("show", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("operator", "element_type")
                                putValue(model.id, "element_id")
                            }
                        }
                    }
                }
            }
        }

        // Runs after the new content adapter is installed and before any models are set on it.
        onListAdapterReady()
        
        // 提交数据
        binding.rv.getBindingAdapter()?.models = modelList
        
        // 数据提交后恢复之前保存的布局状态
        binding.rv.post {
            // Posting defers the restore until after the current message, so the saved state is
            // applied once the submitted models have reached the layout manager.
            layoutState?.let { state ->
                binding.rv.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }
    
    override fun initObserver() {
        super.initObserver()
        // A refresh request from the parent theater ViewModel restarts this tab's refresh.
        getTheaterViewModel().refreshEvent.observe(viewLifecycleOwner) {
            initRefresh()
        }
        
        // 同步刷新状态
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (!refreshing) binding.refreshLayout.finishRefresh()
        }
        
        // Every full list goes through the rebuild, which also switches back from the linear
        // status adapter to the staggered grid.
        viewModel.items.observe(viewLifecycleOwner) { models ->
            setModelListData(models)
        }
        // Appends to the adapter already attached, without rebuilding the layout or adapter.
        viewModel.moreItems.observe(viewLifecycleOwner) { models ->
            binding.rv.getBindingAdapter()?.addModels(models)
        }
    }
    
    override fun showEmptyUi() {
        // 设置适配器为状态视图样式
        setStatusViewStyleAdapter()
        // 添加空状态数据到RecyclerView
        binding.rv.getBindingAdapter()?.models = mutableListOf(
            EmptyStatusItem("数据列表为空") {
                // The retry on the empty item calls `loadMore`, not a refresh.
                viewModel.loadMore()
            }
        )
    }
    
    override fun showErrorUi(errMessage: String) {
        // 设置适配器为状态视图样式
        setStatusViewStyleAdapter()
        // 添加错误状态数据到RecyclerView
        binding.rv.getBindingAdapter()?.models = mutableListOf(
            ErrorStatusItem {
                // The retry on the error item also calls `loadMore`; the error message is not
                // shown in the item.
                viewModel.loadMore()
            }
        )
    }
    
    override fun showLoadingUi() {
        // 列表为空或当前仅有状态项时才展示加载中状态
        val lastModel = binding.rv.getBindingAdapter()?.models?.lastOrNull()
        // The loading item replaces the list only when there is nothing shown or only a status
        // item. For example, after the empty state, the last model is an `EmptyStatusItem`, so it
        // becomes a loading item; while content is on screen, a load leaves it in place.
        if (lastModel == null || lastModel is StatusItem) {
            // 设置适配器为状态视图样式
            setStatusViewStyleAdapter()
            // 添加加载中状态数据到RecyclerView
            binding.rv.getBindingAdapter()?.models = mutableListOf(
                LoadingStatusItem(-1)
            )
        }
    }
    
    override fun showSuccessUi() {
    }
    
    override fun setupAdapter() {
        // 添加滚动监听，保存布局状态
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State is captured only at idle, so a position in the middle of a fling is never
                // saved; the last resting position is kept instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 保存布局状态，以便重新绑定时恢复
                    layoutState = binding.rv.layoutManager?.onSaveInstanceState()
                }
            }
        })
        
        // 注册附加状态回调，确保布局状态正确恢复
        binding.rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // When the RecyclerView is reattached to the window, for example when the tab view
            // comes back, the last idle position is applied again.
            override fun onViewAttachedToWindow(v: View) {
                // 当View重新附加到窗口时，恢复布局状态
                layoutState?.let { state ->
                    binding.rv.layoutManager?.onRestoreInstanceState(state)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // no-op
            }
        })
        
        binding.rv.apply {
            // Tells RecyclerView that adapter changes do not change its own size, so item updates
            // need not re-measure the view.
            setHasFixedSize(true)

        }
    }
    
    /**
     * 设置适配器为状态视图样式
     */
    fun setStatusViewStyleAdapter() {
        // Switches to a linear layout for the single status item; the next full list puts the
        // staggered manager back.
        binding.rv.linear()
        binding.rv.setup {
            addItemStatusViews()
            onBind {
                // Only status models are bound, so any other model left in this adapter gets no
                // binding.
                if ( _data is StatusItem) {
                    bindItemStatusView(_data as StatusItem)
                }
            }
        }
    }

}
