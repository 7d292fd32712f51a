/*
 * Shows the viewer's coin consumption records as a list, filled from the view model's LiveData
 * streams. The status view shows the full-screen loading, empty and error states, and the refresh
 * layout handles pull-to-refresh and load-more. The `refreshing` flag ties these together: a
 * pull-to-refresh sets it, so that no full-screen loader or error screen covers the list already
 * shown. A refresh result or an error clears it again. The refresh and load-more handlers are
 * attached only in showSuccessUi, which runs when a refresh result arrives.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding
import com.jz.jzdj.databinding.LayoutKbConsumptionRecordItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.KbConsumptionRecordViewModel
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import app.signin.model.RechargeConsumptionItemVM
import status.onRetry as setOnRetryListener
import app.log.PageSourceTracker

/**
 * 看币消费记录页面
 */
@Route(path = "/app/consumptionRecord")
class KbConsumptionRecordActivityActivity : BaseActivity<KbConsumptionRecordViewModel, ActivityKbConsumptionRecordActivityBinding>(
    R.layout.activity_kb_consumption_record_activity
) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val initMarker = 0

        const val initialPage = 0
    }

    /**
     * Holds the list adapter so that the records observer can swap its models; it stays null until
     * initView has run, and records arriving before then are dropped by the safe call.
     */
    var adapter: BindingAdapter? = null
    /**
     * True from a pull-to-refresh until its result or error arrives; while it is set, the loading
     * and error states leave the current list on screen.
     */
    var refreshing = false

    override fun getLabel(): String = "page_me_order_consumption_history"

    override fun initData() {
        viewModel.refreshRecords()
    }

    override fun initView() {
        mToolbar.setCenterTitle("看币消费记录")
        mToolbar.setOnBackClickListener {
            onBackPressed()
        }
        binding.statusView.mStatusConfig.apply {
            emptyIcon = R.mipmap.icon_mine_income_empty
            emptyButtonVisibility = View.GONE
        }
        // Each RechargeConsumptionItemVM is inflated with the item layout; executePendingBindings
        // applies the bound values at once, so a recycled row does not briefly show the previous
        // record's values.
        binding.rvList.linear().setup {
            addType<RechargeConsumptionItemVM>(R.layout.layout_kb_consumption_record_item)
            onBind {
                val binding = getBinding<LayoutKbConsumptionRecordItemBinding>()
                binding.vm = getModel<RechargeConsumptionItemVM>()
                binding.executePendingBindings()
            }
        }.run {
            adapter = this
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(this){
            showEmptyUi()
        }
        viewModel.records.observe(this) { versions ->
            adapter?.models = versions
        }
        // A finished refresh clears the flag, stops the refresh animation and goes through
        // showSuccessUi, which also attaches the gesture handlers.
        viewModel.refreshState.observe(this){
            refreshing = false
            binding.refreshLayout.finishRefresh()
            showSuccessUi()
        }
        viewModel.loadMoreState.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report("page_me_coin_consume_history_detail_view", getLabel(), ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue("show", "action")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the records request raise a toast; errors from other requests are
        // ignored here.
        if (loadStatus.requestCode == "v1/spec/records") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The toolbar back button also calls onBackPressed, so both the button and the system back
        // gesture report this click.
        EventTracker.report("page_me_coin_consume_history_detail_return_click", getLabel(), ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
        }
    }


    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the error screen and retry hook are skipped, so the old list
        // stays visible; the flag is cleared in either case.
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.setOnRetryListener {
                viewModel.refreshRecords()
            }
        }
        refreshing = false
    }

    override fun showSuccessUi() {
        // the loaded records replace the loading state
        if (binding.statusView.status == com.jz.jzdj.ui.view.statusview.IStatusView.STATUS.LOADING) binding.statusView.showSuccess()
        // Pulling down marks the request as a refresh before starting it, so the loading and error
        // states that follow leave the list on screen.
        binding.refreshLayout.apply {
            onRefresh {
                refreshing = true
                viewModel.refreshRecords()
            }
            onLoadMore {
                viewModel.loadMoreRecords()
            }
        }
    }

    override fun showLoadingUi() {
        // A pull-to-refresh already shows the refresh layout's own indicator, so the full-screen
        // loader is shown only for other loads.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
