/*
 * Rights item click that shows the activity's rights dialog, whichever row or position was
 * clicked.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.dialog.VipRightsDialog

internal class RightsItemClick(
    private val activity: NewVipRechargeActivity,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The dialog is built once, on the first click, from rightsList as it stands at that
        // point, and is reused afterwards.
        if (activity.vipRightsDialog == null) activity.vipRightsDialog = VipRightsDialog(
            activity, activity.rightsList
        )
        activity.vipRightsDialog?.show()
    }
}
