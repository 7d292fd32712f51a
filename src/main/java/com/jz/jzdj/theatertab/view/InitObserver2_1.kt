package com.jz.jzdj.theatertab.view

import com.jz.dldj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope

/**
 * Body that TheaterFragment runs once resumed when the delivery-user tip is due: shows the tip
 * dialog and, when the user takes the offer (result 1), signs in for the new-user prize.
 * [unused] stands where the compiled lambda took its continuation.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InitObserver2_1(fragment: TheaterFragment, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (DeliveryUserPresent.showTipDialog(fragment.requireActivity()) == 1) {
        val resource = fragment.viewModel.getNewWelfare()
        if (resource.isSuccessful) {
            Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
        } else {
            showToast(resource.msg)
        }
    }
}
