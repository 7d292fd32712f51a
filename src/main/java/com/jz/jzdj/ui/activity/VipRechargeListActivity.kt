/*
 * Shows the signed-in user's VIP recharge records as a paged grid inside a pull-to-refresh layout.
 * initData registers the refresh handler and starts the first load. Each load asks the view model
 * for the requested page and hands the result to VipRechargeListObserver. initView sets up row
 * binding and the status view. Its retry button reruns the same refresh, and the show*Ui hooks
 * switch that view between loading, success, error and empty states.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipRechargeListItem
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding
import com.jz.jzdj.databinding.LayoutVipRechargeListItemBinding
import com.jz.jzdj.ui.viewmodel.VipRechargeListViewModel
import com.lib.common.util.TimeDateUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import status.onRetry as retryAction
import ext.clickNoRepeat

@Route(path = "/app/vipRechargeList")
class VipRechargeListActivity :
    BaseActivity<VipRechargeListViewModel, ActivityVipRechargeListBinding>(R.layout.activity_vip_recharge_list) {
    /**
     * These are public so helpers can read them; FullPageCheck compares a loaded page's size with
     * pageSize, so a page of exactly 10 items means more may follow.
     */
    var page: Int = 0
    val pageSize: Int = 10
    var offset = 0

    override fun registerEventBus(): Boolean = false

    override fun initData() {
        binding.refreshLayout.run {
            onRefresh {
                preloadIndex = 3
                // Index 1 is the first page, so a fresh pull resets the paging counters instead of
                // continuing from where the last load stopped.
                if (index == 1) {
                    offset = 0
                    page = 1
                }
                // When the view model returns null, the safe call below skips observing and
                // nothing is bound for this load.
                val list = viewModel.getRechargeList(offset, page, pageSize)
                // A new observer is added on every load, tied to this activity's lifecycle.
                list?.observe(this@VipRechargeListActivity, VipRechargeListObserver(this, this@VipRechargeListActivity))
            }

            refresh()
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.run {
            statusBarView(binding.statusBar)
            init()
        }
        binding.toolbarBack.clickNoRepeat {
            onBackPressed()
        }

        binding.rvRecharge.grid().setup {
            addType<VipRechargeListItem>(R.layout.layout_vip_recharge_list_item)
            onBind {
                val itemBinding = getBinding<LayoutVipRechargeListItemBinding>()
                val item = getModel<VipRechargeListItem>()

                itemBinding.tvProductName.text = item.product_name
                // Times are treated as seconds and scaled to milliseconds before formatting, e.g.
                // 1700000000 becomes 1700000000000.
                itemBinding.tvPayTime.text = TimeDateUtils.formatTime(item.pay_time * 1000, "yyyy.MM.dd")
                itemBinding.tvPayWay.text = item.pay_way

                val startTime = TimeDateUtils.formatTime(item.valid_start_time * 1000, "yyyy.MM.dd")
                val endTime = TimeDateUtils.formatTime(item.valid_end_time * 1000, "yyyy.MM.dd")
                itemBinding.tvValidTime.text = "$startTime - $endTime"
            }
        }

        binding.statusView.apply {
            // 8 is the value of View.GONE, so the empty state shows no button.
            mStatusConfig.emptyButtonVisibility = 8
            mStatusConfig.emptyIcon = R.mipmap.ic_vip_buy_record_status
        }.retryAction {
            binding.refreshLayout.refresh()
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * The check keeps a later success call from replacing an error or empty state already on
     * screen.
     */
    override fun showSuccessUi() {
        // the loaded orders replace the loading state
        if (binding.statusView.status == com.jz.jzdj.ui.view.statusview.IStatusView.STATUS.LOADING) binding.statusView.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        // The refresh spinner is stopped before the error replaces the list, so it does not keep
        // spinning.
        binding.refreshLayout.finishRefresh(true)
        binding.statusView.showError(errMessage)
    }

    override fun showEmptyUi() {
        val emptyTip = getString(R.string.vip_order_record_empty_tip)
        binding.statusView.showEmpty(emptyTip)
    }
}
