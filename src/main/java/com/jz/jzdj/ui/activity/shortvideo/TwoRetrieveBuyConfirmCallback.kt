/*
 * Runs when the user agrees in the payment reminder. It closes the reminder, ticks the second
 * retrieve dialog's protocol checkbox and creates the VIP order. The order uses the goods' built
 * pay method, the retrieve data's user group and an action that dismisses the activity's retrieve
 * goods dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

internal class TwoRetrieveBuyConfirmCallback(
    private val dialog: TwoVipRetrieveGoodsDialog,
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData,
) : (CommonDialog?) -> Unit {
    override fun invoke(it: CommonDialog?) {
        // The reminder may be null, in which case only the checkbox and order steps run.
        it?.dismiss()
        dialog.binding?.ivProtocol?.isSelected = true
        // This path passes bean.buildPayMethod() where the pay-dialog path passes the list
        // position.
        ShortVideoActivity2.createVipOrder(
            activity,
            bean,
            bean.buildPayMethod(),
            data.userGroup,
            TwoRetrieveBuyFragmentDismissAction(activity)
        )
    }
}
