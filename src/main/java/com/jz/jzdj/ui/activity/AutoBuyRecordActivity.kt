/*
 * Shows a paged list of records, each with an auto-buy switch, backed by AutoBuyRecordViewModel.
 * initData starts the first load. Pages from the view model's LiveData go into the refresh layout,
 * which is then told to finish, and request errors become a toast. Tapping a row's switch asks the
 * view model for the opposite isAuto value, and the row is rebound when the returned LiveData
 * emits. The refreshing flag lets pull-to-refresh keep the list visible instead of showing the
 * full-screen loading or error view.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAutoBuyRecordBinding
import com.jz.jzdj.databinding.LayoutAutoBuyItemBinding
import com.jz.jzdj.ui.viewmodel.AutoBuyRecordViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import app.signin.model.AutoBuyRecordItemVM
import status.StatusViewUtils.setOnButtonClick as setOnActionClick
import utils.ViewUtils.hide

@Route(path = "/app/autoBuyRecord")
class AutoBuyRecordActivity :
    BaseActivity<AutoBuyRecordViewModel, ActivityAutoBuyRecordBinding>(R.layout.activity_auto_buy_record) {
    // Set by pull-to-refresh; suppresses the full-screen loading and error states
    var refreshing = false
    var adapter: BindingAdapter? = null
    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.dataLiveData.observe(this) { data ->
            refreshing = false
            binding.refreshLayout.addData(data)
        }

        viewModel.saveItemDataLiveData.observe(this) {
            // Rebinds every row, not just the changed one.
            adapter?.notifyDataSetChanged()
        }

        viewModel.loadStatusLiveData.observe(this) { loadStatus ->
            onRequestError(loadStatus)
        }

        viewModel.viewDataLiveData.observe(this) {
            // Any emission ends the pull-to-refresh or load-more indicator, whatever the payload
            // is.
            binding.refreshLayout.finish()
        }
    }

    override fun initView() {
        mToolbar.setCenterTitle(R.string.title_auto_buy_record)
        binding.statusView.apply {
            mStatusConfig.apply {
                emptyText = R.string.auto_buy_record_emty
                emptyIcon = R.mipmap.pic_list_empty_default
            }
        }
        binding.rvGoldList.linear()
        adapter = binding.rvGoldList.setup {
            addType<AutoBuyRecordItemVM>(R.layout.layout_auto_buy_item)
            onBind {
                getBinding<LayoutAutoBuyItemBinding>().apply {
                    setAutoBuyItem(getModel())
                    executePendingBindings()
                    // The switch state comes from the model on every bind, so a recycled view
                    // never keeps the previous row's state.
                    slb.isChecked = getModel<AutoBuyRecordItemVM>().isAuto
                    slb.setNoAutoFitTouch(true)
                    slb.clickWithCheckResult {
                        var item = getModel<AutoBuyRecordItemVM>()
                        // Sends the inverse of the current flag. If setAutoBuy returns null,
                        // nothing is observed and this callback never updates the row.
                        viewModel.setAutoBuy(
                            item.theaterId,
                            !item.isAuto
                        )?.observe(this@AutoBuyRecordActivity) { newItem ->
                            item = newItem
                            // Writing the new item back into the adapter's list keeps later
                            // rebinds and scrolls in step with the server result.
                            this@setup.mutable[modelPosition] = item
                            setAutoBuyItem(item)
                            slb.isChecked = item.isAuto
                        }
                    }
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the records request are shown, as a toast. Other request codes are
        // ignored here.
        when (loadStatus.requestCode) {
            "v1/spec/records" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }


    override fun showEmptyUi() {
        binding.statusView.apply {
            hide(binding.contentLayout)
            // This hard-coded text is passed directly, alongside the emptyText set in initView.
            showEmpty("暂无开启自动购买下一集的剧\n去发现精彩好剧吧！")
            setOnActionClick(this) {
                RouterJump.toMainTab(this@AutoBuyRecordActivity, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // While a pull-to-refresh is in progress, an error leaves the current list visible.
        if (refreshing) return
        binding.statusView.apply {
            showError(errMessage)
            setOnActionClick(this) {
                viewModel.loadData()
            }
        }
    }

    override fun showLoadingUi() {
        if (refreshing) return
        binding.statusView.apply {
            showLoading()
        }
    }


    override fun showSuccessUi() {
        binding.statusView.showSuccess()
        binding.refreshLayout.apply {
            // The refresh and load-more listeners are attached only once the success UI is shown.
            // They are attached again on every later success.
            onRefresh {
                refreshing = true
                viewModel.loadData()
            }
            onLoadMore {
                viewModel.loadMore()
            }
        }
    }


    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun getLabel(): String {
        return "AutoBuyRecord"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
