/*
 * Scrolls the goods list so the holder's row lands at the given offset, then places the dialog's
 * laImage through RecyclerCenterUtil with a 92 dp horizontal offset.
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.utils.RecyclerCenterUtil
import com.lib.common.ext.smoothScrollToPositionOnTop
import utils.dpToPx

class VipGoodsScrollToCenter(
    private val dialog: NewVipRechargeDialog,
    private val holder: BindingAdapter.BindingViewHolder,
    private val centerOffset: Double
) : (Boolean) -> Unit {

    /**
     * modelPosition is read when this runs, not when the object was built.
     */
    override fun invoke(it: Boolean) {
        dialog.binding.rvGoods.smoothScrollToPositionOnTop(
            holder.modelPosition,
            centerOffset.toInt()
        )

        RecyclerCenterUtil.setCenterPoint(
            holder.modelPosition, dialog.binding.rvGoods,
            dialog.binding.laImage, offsetX = dpToPx(92f).toInt()
        )
    }
}
