/*
 * Error path for the help-center fetch that publishes an empty list and ignores the throwable.
 */
package com.jz.jzdj.ui.viewmodel

private fun NewVipRechargeViewModel.onHelpCenterMsgError(it: Throwable) {
    payChannelLiveData.value = arrayListOf()
}
