/*
 * Shows a paged list of recharge records, fed by LiveData streams from the view model. initData
 * starts the first load. recordList replaces the adapter's models and moreRecordList appends to
 * them, while the two finished signals stop the refresh layout's spinners. Pull-to-refresh and
 * load-more listeners are attached only in showSuccessUi. The refreshing flag keeps showLoadingUi
 * and showErrorUi from covering the list during a pull.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding
import com.jz.jzdj.databinding.LayoutRechargeKbRecordItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.RechargeKbRecordViewModel
import com.lib.common.ext.toast
import app.signin.model.RechargeConsumptionItemVM
import app.log.PageSourceTracker
import app.loading.model.LoadStatusEntity
import status.onRetry

@Route(path = "/app/rechargeRecord")
class RechargeKbRecordActivity :
    BaseActivity<RechargeKbRecordViewModel, ActivityRechargeKbRecordBinding>(R.layout.activity_recharge_kb_record) {

    var adapter: BindingAdapter? = null

    // Set while a pull-to-refresh runs, so the status view does not cover the list
    var refreshing = false

    override fun getLabel(): String {
        return "page_me_order_recharge_history"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.refresh()
    }

    override fun initObserver() {
        super.initObserver()
        // Clearing the flag here lets later loading and error states take over the status view
        // again.
        viewModel.refreshFinished.observe(this) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
        // A refresh result replaces every model in the list.
        viewModel.recordList.observe(this) {
            adapter?.models = it
        }
        viewModel.loadMoreFinished.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        // A load-more page is appended after the existing models, not merged or deduplicated.
        viewModel.moreRecordList.observe(this) {
            adapter?.addModels(it)
        }
    }

    override fun initView() {
        mToolbar.setCenterTitle("充值订单记录")
        mToolbar.setOnBackClickListener { finish() }
        binding.statusView.mStatusConfig.errorIcon = R.mipmap.icon_mine_income_empty
        binding.statusView.mStatusConfig.errorTopOff = 8
        binding.rvList.linear().setup {
            addType<RechargeConsumptionItemVM>(R.layout.layout_recharge_kb_record_item)
            onBind {
                val binding = getBinding<LayoutRechargeKbRecordItemBinding>()
                binding.item = getModel<RechargeConsumptionItemVM>()
                binding.executePendingBindings()
            }
        }.let {
            // The observers use safe calls on this field, so any emission that arrives while it is
            // null is dropped.
            adapter = it
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.report(
            "page_me_order_history_detail_return_click",
            "page_me_order_recharge_history",
            ActionType.EVENT_TYPE_CLICK
        ) { put("click", "action") }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun showErrorUi(errMessage: String) {
        // A failed pull leaves the current list visible. The retry handler calls refresh without
        // setting refreshing, so that load shows the full loading state.
        if(!refreshing){
            binding.statusView.showError(errMessage)
            binding.statusView.onRetry {
                viewModel.refresh()
            }
        }
    }

    override fun showSuccessUi() {
        // the loaded records replace the loading state
        if (binding.statusView.status == com.jz.jzdj.ui.view.statusview.IStatusView.STATUS.LOADING) binding.statusView.showSuccess()
        // The listeners are set again on every success. A pull sets refreshing before it calls
        // refresh, so showLoadingUi skips the loading view.
        binding.refreshLayout.onRefresh {
            refreshing = true
            viewModel.refresh()
        }
        binding.refreshLayout.onLoadMore {
            viewModel.loadMore()
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showLoadingUi() {
        if(!refreshing){
            binding.statusView.showLoading()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report(
            "page_me_order_history_detail_view",
            "page_me_order_recharge_history",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue("show", "action")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures from this request code raise a toast. Any other code is ignored here.
        if (loadStatus.requestCode == "v1/spec/records") {
            loadStatus.errorMessage.toast()
        }
    }

    companion object {
        const val FIRST_PAGE_INDEX = 0
    }
}
