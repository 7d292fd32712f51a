/*
 * Handles VIP gift results for the theater fragment. Any tip dialog held in the shared reference
 * is dismissed first, then the result's status picks either a toast or the success dialog.
 */
package app.listener.dispatch

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsStatus
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.lib.common.ext.toast
import kotlin.jvm.internal.Ref

class VipGiftsObserver(
    val tipDialog: Ref.ObjectRef<DialogFragment?>,
    val owner: TheaterFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Non-result values that are strings are toasted, and values of any other type, null
        // included, are ignored.
        if (t is VipGiftsResult) {
            tipDialog.element?.dismiss()
            // Statuses other than the three handled here do nothing beyond the dismissal above.
            when (t.receivable) {
                VipGiftsStatus.REPEAT -> {
                    owner.getString(R.string.vip_gifts_receive_repeat_text).toast()
                }
                VipGiftsStatus.CANT -> {
                    owner.getString(R.string.vip_gifts_receive_cant_text).toast()
                }
                VipGiftsStatus.RECEIVE -> {
                    // The success dialog gets the result's expiry and is shown in the fragment's
                    // child fragment manager under a fixed tag.
                    VipGiftsSuccessDialog(t.expiry).show(
                        owner.childFragmentManager,
                        "vip_gifts_success_dialog"
                    )
                }
                else -> {}
            }
        } else {
            (t as? String)?.toast()
        }
    }
}
