/*
 * Shows the theaters of one collection, opened by route with the collection id injected into
 * collectionId. initData asks the view model for the collection, and its LiveData streams then
 * drive the page. theaterDetail fills the title, the collect button and the list through
 * onCollectionLoaded; emptyState and a failed cancel switch the status view; collectionEvent
 * re-runs the fetch. The refreshing flag ties pull-to-refresh to the status callbacks: while it is
 * set, loading and error only end the refresh, and a loaded list or an empty result clears it.
 */
package com.jz.jzdj.ui.activity.collected

import android.util.Log
import android.view.View
import ext.throttleClick
import app.collection.CollectionTheaterVm
import app.collection.CollectionVm
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityCollectCollectedBinding
import com.jz.jzdj.databinding.ItemCollectionCollectedBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.collected.model.CollectionTheaterViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.filing.TagImageBinder
import expose.bindExposeEvent
import kotlin.jvm.JvmField
import app.loading.model.LoadStatusEntity
import status.StatusViewUtils

/**
 * 收藏详情页
 */
@Route(path = "/app/collected/collection")
class CollectionTheaterListActivity :
    BaseActivity<CollectionTheaterViewModel, ActivityCollectCollectedBinding>(R.layout.activity_collect_collected) {

    /**
     * Stays -1 until the router injects the extra named collected_collection_id; the fetch, the
     * collect toggle and each tracking event read it.
     */
    @JvmField
    @Autowired(name = "collected_collection_id")
    var collectionId: Int = -1

    /**
     * Null until initView runs setup; onCollectionLoaded replaces its models through a safe call,
     * so a load that arrives earlier leaves the list untouched.
     */
    var adapter: BindingAdapter? = null

    // Set once a pull-to-refresh starts; the status view's loading and error states are skipped from then on.
    var refreshing = false

    override fun initData() {
        viewModel.fetchCollected(collectionId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(this) {
            showEmptyUi()
        }

        // Only a non-empty theaterSection updates the page; a null or empty one leaves it as it
        // is, and the empty state arrives through emptyState instead.
        viewModel.theaterDetail.observe(this) { onCollectionLoaded(this, it) }

        viewModel.cancelResult.observe(this) {
            // Only a failed cancel shows the error state; the page reloads after either result.
            if (it == false) showErrorUi("取消收藏失败")
        }

        viewModel.collectResult.observe(this) {
            Log.e("CollectionTheaterListActivity", "observe---errorReturn: ${it}")
        }

        // Each collectionEvent calls initData, which fetches the collection again so the title,
        // the icon and the list follow the server.
        viewModel.collectionEvent.observe(this) {
            initData()
        }
    }

    override fun initView() {
        binding.statusView.mStatusConfig.emptyButtonText = R.string.mine_likeit_go_theater
        binding.tvTitle.setTextIsSelectable(true)
        binding.tvTitle.setSelected(true)
        // Registers a single row type; the rows come from adapter.models, which onCollectionLoaded
        // assigns.
        adapter = binding.rvCollected.linear().setup {
            addType<CollectionTheaterVm>(R.layout.item_collection_collected)
            onBind {
                val item = getModel<CollectionTheaterVm>()
                val binding = getBinding<ItemCollectionCollectedBinding>()
                binding.setVm(item)
                TagImageBinder.bindTagVisibility(binding.ivCover, item.showAIBadge)
                // Each bind builds its own exposure helper around this row's item and position, so
                // a recycled view reports the theater it now shows.
                val exposeHelper =
                    ExposeEventHelper {
                        EventTracker.report(
                            eventId = "page_collect_detail-theater-show",
                            pageId = getLabel(),
                            eventType = ActionType.EVENT_TYPE_SHOW
                        ) {
                            putValue("show", "action")
                            putValue(getLabel(), "page")
                            putValue(collectionId, "page_args-collection_id")
                            putValue("theater", "element_type")
                            putValue(item.id, "element_id")
                            putValue(modelPosition + 1, "element_args-position")
                        }
                    }
                binding.root.bindExposeEvent(exposeHelper)
                // Applies the data binding at once rather than on the next frame, so a reused row
                // does not briefly show the previous theater.
                binding.executePendingBindings()
                // A new listener per bind captures the current item and this holder, so its
                // position is read at click time.
                binding.root.setOnClickListener(
                    CollectionTheaterClickListener(this@CollectionTheaterListActivity, item, this)
                )
            }
        }
        // The choice between cancel and collect follows viewModel.collected at tap time. The click
        // event is reported for either direction, right after the request starts.
        binding.clCollect.throttleClick {
            if (viewModel.collected) {
                viewModel.cancelCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId)
            }
            EventTracker.report(
                eventId = "page_collect_detail-collect_collection-click",
                pageId = getLabel(),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(getLabel(), "page")
                putValue(collectionId, "page_args-collection_id")
                putValue("collect_collection", "element_type")
            }
        }
        binding.ivBack.throttleClick {
            onBackPressed()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed load of the collection toasts the server's reason (a bad id, say); other
        // request errors get no toast here.
        if (loadStatus.requestCode == "v1/theater_parent_set/user_detail") {
            showToast(loadStatus.errorMessage)
        }
    }

    /**
     * Clears refreshing and ends any refresh as successful, then hides the collect bar. The
     * empty-state button leaves for the main theater tab instead of retrying.
     */
    override fun showEmptyUi() {
        refreshing = false
        binding.refreshLayout.finishRefresh(true)
        binding.clCollect.visibility = View.GONE
        val statusView = binding.statusView
        statusView.showEmpty("暂无剧单记录")
        StatusViewUtils.setOnButtonClick(statusView) {
            RouterJump.toMainTab(this, MainActivity.MainTab.PAGE_THEATER.type)
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh, an error only ends the refresh as failed and keeps the list
        // already on screen instead of replacing it with the error view.
        if (refreshing) {
            refreshing = false
            binding.refreshLayout.finishRefresh(false)
            return
        }
        binding.clCollect.visibility = View.GONE
        val statusView = binding.statusView
        statusView.showError(errMessage)
        // The error view's button retries the same fetch with the same collection id.
        StatusViewUtils.setOnButtonClick(statusView) {
            viewModel.fetchCollected(collectionId)
        }
    }

    override fun showLoadingUi() {
        if (refreshing) return
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.clCollect.visibility = View.VISIBLE
        // The refresh handler is registered again on each success. It sets refreshing before
        // fetching, so the loading and error callbacks that the fetch triggers take the refresh
        // path.
        binding.refreshLayout.onRefresh {
            refreshing = true
            viewModel.fetchCollected(collectionId)
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun getLabel(): String =
        "page_collect_detail"

    companion object {
        // Read by the dispatchers into locals they never use.
        const val INITIAL_PAGE = 1
        const val INIT_MARKER = 0

        /** Shows a loaded collection: title, collect state and its theaters (shared VipObserver kind 4). */
        @JvmStatic
        fun onCollectionLoaded(activity: CollectionTheaterListActivity, it: CollectionVm) = with(activity) {
            val list = it.theaterSection
            if (!list.isNullOrEmpty()) {
                binding.statusView.showSuccess()
                binding.clCollect.visibility = View.VISIBLE
                binding.tvTitle.text = it.title
                // The "collect" label shows only while the collection is not collected; once it is
                // collected, only the filled icon remains.
                if (!it.collected) {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                    binding.tvCollect.visibility = View.VISIBLE
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    binding.tvCollect.visibility = View.GONE
                }
                adapter?.models = it.theaterSection.toMutableList()
                // A successful load ends the refresh and clears the flag, which re-enables the
                // loading and error views for later fetches.
                binding.refreshLayout.finishRefresh(true)
                refreshing = false
                // The page view is reported on each non-empty load, including refreshes and the
                // reloads that follow a collect or cancel.
                EventTracker.report(
                    eventId = "page_collect_detail-page_view",
                    pageId = getLabel(),
                    eventType = ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue("page_view", "action")
                    putValue(getLabel(), "page")
                    putValue(collectionId, "page_args-collection_id")
                }
            }
        }
    }

    override fun registerEventBus() = false
}
