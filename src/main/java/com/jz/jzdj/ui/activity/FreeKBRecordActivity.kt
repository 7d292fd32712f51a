/*
 * Shows a scrolling list of gift-coin records. initData asks FreeKbRecordModel for the first page,
 * and four observers hand its event, list, load-more and refresh streams to the base activity's
 * show*Ui callbacks. Each row is bound from a RechargeConsumptionItemVM through data binding.
 * Pull-to-refresh and load-more listeners are attached in showSuccessUi, so they exist only after
 * a success state has been shown. Once a pull-to-refresh sets isRefreshing, showLoadingUi and
 * showErrorUi no longer cover the list with the full-page loading or error view.
 */
package com.jz.jzdj.ui.activity

import app.signin.model.RechargeConsumptionItemVM
import android.view.View
import app.callbacks.ActionObserver
import app.callbacks.UiObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding
import com.jz.jzdj.databinding.LayoutFreeKbRecordItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.FreeKbRecordModel
import com.lib.common.ext.showToast
import app.ui.callbacks.ActivityEventObserver
import status.onRetry as bindRetry
import app.observer.LiveDataObserver
import app.loading.model.LoadStatusEntity

@Route(path = "/app/freeKbRecord")
class FreeKBRecordActivity :
    BaseActivity<FreeKbRecordModel, ActivityFreeKbRecordBinding>(R.layout.activity_free_kb_record) {

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initView() {
        mToolbar.setCenterTitle("看币获赠记录")
        // Calls the superclass back handling directly, which is the same path the onBackPressed
        // override takes.
        mToolbar.setOnBackClickListener { super.onBackPressed() }
        val statusConfig = binding.statusView.mStatusConfig
        statusConfig.run {
            emptyIcon = R.mipmap.icon_mine_income_empty
            emptyButtonVisibility = View.GONE
        }

        binding.rvList.run {

            linear().setup {

                // RechargeConsumptionItemVM is the only model type registered, mapped to the row
                // layout.
                addType<RechargeConsumptionItemVM>(R.layout.layout_free_kb_record_item)

                onBind {
                    val binding = getBinding<LayoutFreeKbRecordItemBinding>()

                    (getModel<RechargeConsumptionItemVM>()).let { rechargeConsumption ->
                        binding.vm = rechargeConsumption
                        // Applies the new vm at once rather than on the next frame, so a recycled
                        // row does not briefly show the previous record.
                        binding.executePendingBindings()
                    }
                }
            }.also {
                recyclerAdapter = it
            }
        }
    }

    var recyclerAdapter: BindingAdapter? = null
    /**
     * Set true by pull-to-refresh; while it is true, loading and error states leave the current
     * list in place.
     */
    var isRefreshing: Boolean = false

    override fun initData() {
        viewModel.ticketsRecharge()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            // Each LiveData gets its own observer wrapper with a distinct integer code, and
            // observation is tied to this activity's lifecycle.
            this.emptyEvent.observe(this@FreeKBRecordActivity, ActivityEventObserver(this@FreeKBRecordActivity, 1))
            this.recordList.observe(this@FreeKBRecordActivity, LiveDataObserver(4, this@FreeKBRecordActivity))
            this.loadMoreState.observe(this@FreeKBRecordActivity, ActionObserver(3, this@FreeKBRecordActivity))
            this.refreshState.observe(this@FreeKBRecordActivity, UiObserver(2, this@FreeKBRecordActivity))
        }
    }

    override fun showSuccessUi() {
        binding.run {
            // the loaded records replace the loading state
            if (statusView.status == com.jz.jzdj.ui.view.statusview.IStatusView.STATUS.LOADING) statusView.showSuccess()
            // Listeners are registered again on every success. Refresh reloads the first page, and
            // load-more asks the view model for the next one.
            refreshLayout.onRefresh {
                this@FreeKBRecordActivity.isRefreshing = true
                viewModel.ticketsRecharge()
            }
            refreshLayout.onLoadMore {
                viewModel.loadMoreTicketsRecharge()
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the error view is not shown, so the list already on screen
        // stays visible.
        if (isRefreshing.not()) {
            binding.run {
                statusView.showError(errMessage)
                // Retry reloads from the first page, not the page that failed.
                statusView.bindRetry {
                    viewModel.ticketsRecharge()
                }
            }
        }
    }

    override fun showEmptyUi() {
        binding.run {
            statusView.showEmpty("")
        }
    }

    override fun showLoadingUi() {
        if (isRefreshing.not()) {
            binding.statusView.showLoading()
        }
    }

    override fun getLabel(): String {
        return "page_me_coin_get_history"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report(
            "page_me_coin_get_history_detail_view",
            "page_me_coin_get_history",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures with this request code raise a toast; other codes are ignored here.
        if (loadStatus.requestCode == "v1/spec/records") {
            showToast(loadStatus.errorMessage)
        }
    }
}
