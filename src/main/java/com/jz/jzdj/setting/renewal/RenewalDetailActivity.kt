/*
 * Shows the user's auto-renewal details and lets them cancel it. initData observes the view
 * model's detail and cancel-result LiveData, then starts the load. The status view then shows
 * loading, an error with retry, empty for a cancelled renewal, or the content. Tapping cancel
 * opens one of two dialogs. A retention dialog appears when the detail asks for it and it was not
 * dismissed before. Otherwise a confirmation dialog appears, whose cancel button calls
 * cancelRenew. A successful cancel reloads the detail, which then shows as cancelled.
 */
package com.jz.jzdj.setting.renewal

import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.User
import status.StatusViewUtils
import unnamed.RenewalBackDialog
import viewext.click

@Route(path = "/app/setting/renewal")
class RenewalDetailActivity :
    BaseActivity<RenewalDetailVM, RenewalDetailActivityBinding>(R.layout.renewal_detail_activity) {

    override fun getLabel(): String = "auto_renew"

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        // A null detail is skipped, so only a loaded result touches the views.
        viewModel.detailLiveData.observe(this) { it?.let(::onDetailResultLoad) }
        viewModel.resultLiveData.observe(this, ::onCancelRenew)
        viewModel.loadRenewalDetail()
    }

    override fun initView() {
        binding.ivBack.click {
            finish()
        }
        binding.statusView.apply {
            // The content group is the part the status view swaps with its loading, error and
            // empty states. It starts GONE until onDetailResultLoad picks a state.
            mStatusConfig.contentView = binding.contentGroup
            mStatusConfig.setDefaultState(0)
            StatusViewUtils.bind(this)
            mStatusConfig.contentVisibility = View.GONE
            mStatusConfig.emptyIcon = R.mipmap.icon_vip_auto_manger_empty
            mStatusConfig.emptyButtonVisibility = View.GONE
        }
        binding.tvRenewalCancel.click {
            EventTracker.report(
                "auto_renew-auto_renew_close-click",
                getLabel(),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(getLabel(), "page")
                putValue("auto_renew_close", "element_type")
            }
            // The retention dialog is used only when a detail is loaded, cancelPopStatus is true,
            // the dialog was not dismissed earlier, and popContent is not null. Any other case
            // falls through to the confirmation dialog.
            val vm = viewModel
            val detail = vm.detailLiveData.value
            // 挽留弹窗关闭过后不再弹出，否则每次点击都会反复弹
            val backBean = detail
                ?.takeIf { it.cancelPopStatus && !vm.backDialogDismissed }
                ?.popContent
            // With no loaded detail, an empty goods id is passed on.
            val goodsID = detail?.productId ?: ""



            if (backBean != null) {
                val dig = RenewalBackDialog()
                dig.goodsId = goodsID
                dig.renewBackBean = backBean
                // Stored on the view model so later taps skip the retention dialog and get the
                // confirmation dialog.
                dig.dismissCallback = {
                    vm.backDialogDismissed = true
                }
                // If retailRenew returns null, nothing is observed. Otherwise the dialog is the
                // lifecycle owner, so observing stops once the dialog is destroyed.
                dig.onKeepCallback = {
                    vm.retailRenew(goodsID)
                        ?.observe(dig, ::onCancelCallBack)
                }

                dig.show(supportFragmentManager, "RenewalBackDialog")

            } else {
                CommonDialog.CommonDialogFactory.newInstance {
                    title = getString(R.string.renew_cancel_dialog_title)
                    // Only the message text depends on the VIP channel. The buttons and what they
                    // do stay the same.
                    message = if (User.isVipChannel()) {
                        getString(R.string.renew_cancel_dialog_msg_vip_channel)
                    } else {
                        getString(R.string.renew_cancel_dialog_msg)
                    }
                    // The cancelButton slot confirms the cancellation: it dismisses the dialog,
                    // sets the result LiveData to loading and calls cancelRenew. confirmButton
                    // only closes the dialog.
                    cancelButton =
                        Pair(
                            getString(R.string.renew_cancel_dialog_cancel),
                            {
                                EventTracker.report(
                                    eventId = "auto_renew-pop_close_renew_confirm-click",
                                    pageId = getLabel(),
                                    eventType = ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue(getLabel(), "page")
                                    putValue("pop_close_renew_confirm", "element_type")
                                }
                                it?.dismiss()
                                vm.resultLiveData.value = Resource.loading()
                                vm.cancelRenew()
                            }
                        )
                    confirmButton =
                        Pair(
                            getString(R.string.renew_cancel_dialog_confirm),
                            { d ->
                                d?.dismiss()
                            }
                        )
                }.show(supportFragmentManager, "cancel_alert_dialog")

            }
        }
    }


    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report(
            eventId = "auto_renew-page_view",
            pageId = getLabel(),
            eventType = ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(getLabel(), "page")
        }
    }


    /**
     * Retry runs the same load that initData starts.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            StatusViewUtils.setRetry(this) {
                viewModel.loadRenewalDetail()
            }
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Content is revealed in onDetailResultLoad instead, because that is where the empty or
     * success state is chosen.
     */
    override fun showSuccessUi() {

    }

    private fun onCancelRenew(resource: Resource<Any>) {
        when (resource) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                // Reloading after a successful cancel lets onDetailResultLoad switch the screen to
                // the cancelled state.
                viewModel.loadRenewalDetail()
            }

            Resource.Default -> {}
            is Resource.Error -> {
                // The error's msg is shown as is in a short toast, and the screen stays as it was.
                Toast.makeText(this, resource.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onDetailResultLoad(renewBean: RenewDetailResult) {
        // Either condition counts as cancelled. The empty view tells so and the cancel button is
        // hidden; otherwise the renewal takes the loading view's place.
        val isCancel = renewBean.productStatus == 4 || renewBean.status == "0"
        if (isCancel) {
            binding.statusView.showEmpty(getString(R.string.renewal_is_cancel_beg))
        } else {
            binding.statusView.showSuccess()
        }
        //更新view
        binding.apply {
            // nextPayTime is shown exactly as the server sends it.
            tvRenewalTime.text = renewBean.nextPayTime
            tvRenewalCancel.visibility = if (isCancel) View.GONE else View.VISIBLE
            // The price is divided by 100 with whole-number division, so 1999 shows as 19 and 99
            // shows as 0.
            tvRenewalPrice.text = getString(
                R.string.coin_price,
                (renewBean.price.toLong() / 100).toString()
            )
        }

    }

    /**
     * Receives the result of the retention dialog's keep path. An error opens a notice dialog,
     * success closes this activity, and loading, default or null do nothing.
     */
    private fun onCancelCallBack(resource: Resource<Any?>?) {
        when (resource) {
            Resource.Default -> {}
            is Resource.Error -> {
                // Built with the same message string as the normal cancel dialog, under an error
                // title.
                CommonDialog.CommonDialogFactory.newInstance {
                    title = getString(R.string.renew_cancel_dialog_error_title)
                    message = getString(R.string.renew_cancel_dialog_msg)
                    confirmButton = Pair(
                        getString(R.string.renew_cancel_dialog_error_confirm)
                    ) { d -> d?.dismiss() }
                }.show(supportFragmentManager, "CoinDialog")
            }

            is Resource.Loading -> {}
            is Resource.Success -> {
                // Closing the activity ends the flow, so no reload happens here, unlike
                // onCancelRenew.
                finish()
            }

            null -> {}
        }
    }

}
