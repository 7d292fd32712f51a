/*
 * Shows a paged list of gold records. On setup it asks MineIncomeGoldViewModel for the first page.
 * Observers then put the list into a BindingAdapter and map the view model's emptyState to the
 * status view's empty, success, error or loading state. Pull-to-refresh and load-more handlers are
 * attached only in showSuccessUi, so they exist only after the first success arrives. The refresh
 * handler sets isRefreshing, and from then on that flag keeps the loading and error views from
 * covering the list.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBinding
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import app.signin.model.MineIncomeGoldItemVM
import status.onRetry as onRetryClick

class MineIncomeGoldFragment :
    BaseFragment<MineIncomeGoldViewModel, FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val PAGE_START = 1
    }

    var adapter: BindingAdapter? = null
    // Set once a pull-to-refresh starts, so the status view stays hidden afterwards
    var isRefreshing = false

    override fun initData() {
        viewModel.fetchGoldRecord()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the adapter's models with the whole new list; while adapter is
        // still null the list is dropped.
        viewModel.recordList.observe(viewLifecycleOwner) {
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
            // When first is true the load-more ends with the default call; otherwise the call gets
            // 500, true and the negation of second, so a second of false passes true as the last
            // argument.
            if (it.first) layout.finishLoadMore() else layout.finishLoadMore(500, true, !it.second)
        }
        viewModel.fetchState.observe(viewLifecycleOwner){
            // The first page's answer ends a pull-to-refresh.
            binding.refreshLayout.finishRefresh(it.first)
            // Any fetchState value ends the refresh with its first as the result; a
            // LoadStatusEntity is also passed on to onRequestError.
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
        adapter = binding.rvGoldList.linear().setup {
            addType<MineIncomeGoldItemVM>(R.layout.layout_mine_income_item_gold)
            onBind {
                val vb: LayoutMineIncomeItemGoldBinding = getBinding()
                // executePendingBindings applies the model at once, so a recycled row does not
                // briefly show the previous item's values.
                vb.setVm(getModel<MineIncomeGoldItemVM>())
                vb.executePendingBindings()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures with any other request code are ignored here.
        when(loadStatus.requestCode){
            "v1/spec/records" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        if (!isRefreshing) {
            val statusView = binding.statusView
            statusView.showError(errMessage)
            // Retry fetches the first page again through the same call as initData.
            statusView.onRetryClick {
                viewModel.fetchGoldRecord()
            }
        }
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
            val layout = this.refreshLayout
            // Setting isRefreshing before the fetch makes the loading and error states that the
            // fetch produces skip the status view.
            layout.onRefresh {
                this@MineIncomeGoldFragment.isRefreshing = true
                viewModel.fetchGoldRecord()
            }
            layout.onLoadMore {
                viewModel.loadMoreGoldRecord()
            }
        }

    }
}
