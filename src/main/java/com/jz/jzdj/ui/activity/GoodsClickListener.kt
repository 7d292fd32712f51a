/*
 * Checks the tapped card through the adapter only when it is not already checked, so tapping the
 * checked card does nothing.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean

class GoodsClickListener(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = adapter.getModel<VipGoodsBean>(holder.modelPosition);
        if (!item.checked) {
            // 实际点击时再更新状态
            adapter.setChecked(holder.modelPosition, true)
        }
    }
}
