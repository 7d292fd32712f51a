/*
 * Reacts to a change in a goods item's checked state. It records the position as orderState,
 * stores the new flag on the model and picks selectedGoods. It then refreshes the price, the
 * auto-renew hint and the agreement text from that selection. Finally it updates the pay way from
 * the item and redraws the whole list.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.data.response.member.buildPayType
import app.log2.ViewUtils

class GoodsCheckedListener(
    private val adapter: BindingAdapter,
    private val activity: SchemePageVipRechargeActivity,
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, modelField: Boolean, oldChecked: Boolean) {
        val item = adapter.getModel<VipGoodsBean>(position);
        activity.orderState = position
        item.checked = modelField

        // Update selectedGoods reference
        activity.selectedGoods =
            if (activity.isGoodsDisabled(item)) item else item?.originProduct;
        // A null selection counts as 0 seconds and shows price; only a positive countdown shows
        // limitedTimePrice.
        if ((activity.selectedGoods?.limitedTimePriceSeconds ?: 0L) > 0L) {
            activity.binding.price.text = activity.selectedGoods?.limitedTimePrice
        } else {
            activity.binding.price.text = activity.selectedGoods?.price
        }

        // Only an explicit false takes this branch; INVISIBLE hides the hint but keeps its space.
        if (item?.autoRene == false) {
            activity.binding.tvAutoHint.visibility = View.INVISIBLE
            activity.binding.agreementTxt.text = activity.memberAgreementText
        } else {
            ViewUtils.setVisible(activity.binding.tvAutoHint, true)
            activity.binding.tvAutoHint.text = item.buildAutoTipAtVip(activity.binding.tvAutoHint)
            activity.binding.agreementTxt.text = activity.autoRenewAgreementText
        }

        activity.setPayWay(item.buildPayType())
        activity.updatePayWayView()

        // Every card rebinds, so the previously checked card also loses its selected look.
        adapter.notifyDataSetChanged()
    }
}
