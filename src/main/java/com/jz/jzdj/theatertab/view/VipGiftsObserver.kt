/*
 * For each emitted VipGiftsTip, shows a new VipGiftsTipDialog whose click callback is tied to the
 * fragment. The dialog goes into the child fragment manager under tag vip_gifts_dialog and is kept
 * in the shared reference.
 */
package com.jz.jzdj.theatertab.view

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.app.vip.model.VipGiftsTip
import kotlin.jvm.internal.Ref

class VipGiftsObserver(val tipDialog: Ref.ObjectRef<DialogFragment?>, val fragment: TheaterFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val gift = value as VipGiftsTip
        VipGiftsTipDialog(gift).also { tip ->
            tip.clickCallback = InitVipGiftsObserver1_1_1(fragment)
            tip.show(fragment.childFragmentManager, "vip_gifts_dialog")
            // Each emission overwrites the Ref, so it holds only the newest dialog.
            tipDialog.element = tip
        }
    }
}
