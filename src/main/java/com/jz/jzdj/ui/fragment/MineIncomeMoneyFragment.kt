/*
 * Shows a paged list of cash flow records. Its flow is the same as the gold list's: a first fetch
 * in initData, observers that fill a BindingAdapter and switch the status view by emptyState, and
 * refresh and load-more handlers attached once a success arrives. isRefreshing is set when a
 * pull-to-refresh starts. endRefresh clears it after an empty, error or success result, or after a
 * fetchState whose first is false. Failure reasons from the view model open a dialog through the
 * companion extension, and that extension first reports a click event.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeMoneyViewModel
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import app.signin.model.MineIncomeCashItemVM
import status.onRetry as onRetryClick

class MineIncomeMoneyFragment :
    BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(R.layout.fragment_mine_income_money) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val PAGE_START = 0

        /**
         * As an extension declared in the companion, it needs a MineIncomeMoneyFragment receiver,
         * and that fragment's childFragmentManager hosts the dialog.
         */
        fun MineIncomeMoneyFragment.showWithdrawFailDialog(reasons: List<String>) {
            EventTracker.report(
                "page_revenue_icon_help_click",
                "",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue("", "page")
                putValue("page_revenue_icon_help", "element_type")
            }
            val dialog = WithDrawFailReasonDialogFragment().apply {
                this.reasons = reasons
            }
            dialog.show(childFragmentManager, "withdrawFailReasonDialog")
        }
    }
    var adapter: BindingAdapter? = null
    // Set while a pull-to-refresh runs, so the status view stays hidden during it
    var isRefreshing = false

    /**
     * It acts only while a refresh runs, so when several outcome paths call it for one fetch, the
     * refresh is finished once and the later calls do nothing.
     */
    private fun endRefresh() {
        if (isRefreshing) {
            binding.refreshLayout.finishRefresh()
            isRefreshing = false
        }
    }

    override fun initData() {
        viewModel.fetchMoneyRecord()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted list of reasons opens a new dialog.
        viewModel.failReasons.observe(viewLifecycleOwner){
            showWithdrawFailDialog(it)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.models = it
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            when (it.status) {
                EmptyStatus.Empty -> {
                    showEmptyUi()
                }

                EmptyStatus.Success -> {
                    showSuccessUi()
                }

                EmptyStatus.Error -> {
                    showErrorUi(it.message)
                }

                EmptyStatus.Loading -> {
                    showLoadingUi()
                }

                else -> {}
            }
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            val layout = binding.refreshLayout
            // When first is false the load-more call gets 500, true and the negation of second;
            // for example, a second of true passes false as the last argument.
            if (it.first) layout.finishLoadMore() else layout.finishLoadMore(500, true, !it.second)
        }
        viewModel.fetchState.observe(viewLifecycleOwner){
            // A failed first page reaches no status callback, so it ends the refresh here.
            if (!it.first) endRefresh()
            // A LoadStatusEntity also goes on to onRequestError; other values only affect the
            // refresh.
            if (it is LoadStatusEntity){
                onRequestError(it)
            }
        }
    }

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            this.emptyIcon = R.mipmap.icon_mine_income_empty
            this.emptyButtonVisibility = View.GONE
        }
        adapter = binding.rvMoneyList.linear().setup {
            addType<MineIncomeCashItemVM>(R.layout.layout_mine_income_item_cash)
            onBind {
                val vb: LayoutMineIncomeItemCashBinding = getBinding()
                // executePendingBindings applies the model at once, so a recycled row does not
                // briefly show stale values.
                vb.setVm(getModel<MineIncomeCashItemVM>())
                vb.executePendingBindings()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures from the cash flow request show a toast.
        when(loadStatus.requestCode){
            "v1/cash/flow" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
        // An empty result also ends a running refresh, and the empty view stays shown.
        endRefresh()
    }

    override fun showErrorUi(errMessage: String) {
        // While a refresh runs, errors leave the current list visible instead of covering
        // it.
        if (!isRefreshing) {
            val statusView = binding.statusView
            statusView.showError(errMessage)
            statusView.onRetryClick {
                viewModel.fetchMoneyRecord()
            }
        }
        // endRefresh runs after the check, so isRefreshing is still true when it is tested;
        // clearing it first would let the error view cover the list.
        endRefresh()
    }

    override fun showLoadingUi() {
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        with(binding) {
            // the records came: the loading view gives way to them
            statusView.showSuccess()
            endRefresh()
            val layout = this.refreshLayout
            layout.onRefresh {
                // Setting the flag before the fetch keeps the loading and error states off the
                // status view until endRefresh clears it.
                this@MineIncomeMoneyFragment.isRefreshing = true
                viewModel.fetchMoneyRecord()
            }
            layout.onLoadMore {
                viewModel.loadMoreMoneyRecord()
            }
        }

    }
}
