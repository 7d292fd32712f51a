/*
 * Reacts to a list of product IDs. If the selected goods is in the list, its coupon selection is
 * cleared; otherwise every listed goods row in the recycler is checked. A match in either branch
 * shows the loading view.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import app.log2.getBindingAdapter

private class InitObserver15ListHandler(
    private val activity: NewVipRechargeActivity,
) : Function1<List<String>?, Unit> {
    override fun invoke(productIdList: List<String>?) {
        val currentGoodsId = activity.selectedGoods?.productId
        // A null list or a null selected ID gives false here, so the else branch runs; with a null
        // list no row matches and nothing changes.
        val isCurrentGoodsIn409List = productIdList?.contains(currentGoodsId) == true
        if (isCurrentGoodsIn409List) {
            activity.clearCouponSelection()

            activity.binding.loadingView.visibility = View.VISIBLE
            activity.binding.loadingView.show()
        } else {
            // Example: for the list ["a","b"], a selected "c" and goods "b" at index 2, row 2 is
            // checked and loading is shown. Models that are not goods are skipped.
            activity.binding.goodsRecycler?.getBindingAdapter()?.models?.forEachIndexed { index, bean ->
                if (bean is VipGoodsBean) {
                    val isGoodIn409List =
                        productIdList != null && productIdList.any { it == bean.productId }
                    if (isGoodIn409List) {
                        activity.binding.goodsRecycler?.getBindingAdapter()?.setChecked(
                            index,
                            true
                        )
                        activity.binding.loadingView.visibility = View.VISIBLE
                        activity.binding.loadingView.show()
                    }
                }
            }
        }
    }
}
