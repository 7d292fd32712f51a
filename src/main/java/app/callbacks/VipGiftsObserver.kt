/*
 * Shows the outcome of a VIP gift claim on the theater fragment. A VipGiftsResult first dismisses
 * the tip dialog held in tipDialogRef. It then shows a message for CANT or REPEAT, or opens the
 * success dialog with the expiry for RECEIVE. A String is shown as a message, and any other value
 * is ignored.
 */
package app.callbacks

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsStatus
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.lib.common.ext.showMessage
import kotlin.jvm.internal.Ref

/**
 *  VIP礼包领取结果显示控制
 */
class VipGiftsObserver(
    val tipDialogRef: Ref.ObjectRef<DialogFragment?>,
    val fragment: TheaterFragment,
) : Observer<Any?> {


    override fun onChanged(data: Any?) {
        val viewRef = fragment

        when (data) {
            is VipGiftsResult -> {
                // Nothing is dismissed when element is null, and a String value leaves the dialog
                // open.
                tipDialogRef.element?.dismiss()

                when (data.receivable) {
                    VipGiftsStatus.CANT -> {
                        showMessage(viewRef.getString(R.string.vip_gifts_receive_cant_text))
                    }

                    VipGiftsStatus.REPEAT -> {
                        showMessage(viewRef.getString(R.string.vip_gifts_receive_repeat_text))
                    }

                    VipGiftsStatus.RECEIVE -> {
                        val dialog = VipGiftsSuccessDialog(data.expiry)
                        dialog.show(viewRef.childFragmentManager, "vip_gifts_success_dialog")
                    }

                    else -> {}
                }
            }

            is String -> {
                data.let {
                    showMessage(it)
                }
            }

            else -> {}
        }
    }
}
