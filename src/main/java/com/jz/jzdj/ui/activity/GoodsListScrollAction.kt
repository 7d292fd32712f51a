/*
 * A Boolean callback that smooth-scrolls the activity's rvVipGoods list to this holder's model
 * position, then passes that position, the list and laImage to RecyclerCenterUtil.setCenterPoint.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.utils.RecyclerCenterUtil
import com.lib.common.ext.smoothScrollToPositionOnTop

class GoodsListScrollAction(
    private val activity: NewVipRechargeActivity,
    private val holder: BindingAdapter.BindingViewHolder,
    private val width: Double
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // width is truncated by toInt, so 187.9 becomes 187.
        activity.binding.rvVipGoods.smoothScrollToPositionOnTop(holder.modelPosition, width.toInt())
        RecyclerCenterUtil.setCenterPoint(
            holder.modelPosition,
            activity.binding.rvVipGoods,
            activity.binding.laImage
        )
    }
}
