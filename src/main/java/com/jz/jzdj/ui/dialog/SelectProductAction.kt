/*
 * Highlights goods in the recharge dialog from a list of product ids and plays the dialog's
 * animation. If the selected goods' id is in the list, the dialog refreshes that selection;
 * otherwise every goods row whose id appears in the list is checked in the adapter.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.data.response.member.VipGoodsBean
import kotlin.jvm.internal.Lambda
import com.drake.brv.utils.bindingAdapter

internal class SelectProductAction(private val dialog: NewVipRechargeDialog) : Lambda<Unit>(1), (List<String?>?) -> Unit {
    override fun invoke(list: List<String?>?) {
        // A null list gives false. With no goods selected the id is null, and it still matches
        // when the list holds a null entry.
        if (dialog.selectedGoods?.productId.let { list?.contains(it) } == true) {
            dialog.updateSelectedProduct()
            dialog.binding.animView.run {
                visibility = View.VISIBLE
                play()
            }
        } else {
            dialog.binding.rvGoods?.let { recyclerView ->
                recyclerView.bindingAdapter.models?.forEachIndexed { index, item ->
                    if (item is VipGoodsBean && list != null) {
                        // Check the first goods item whose product id is in the list
                        for (productId in list) {
                            if (item.productId == productId) {
                                dialog.binding.rvGoods?.let {
                                    it.bindingAdapter.setChecked(index, true)
                                }
                                dialog.binding.animView.run {
                                    visibility = View.VISIBLE
                                    play()
                                }
                                // This break leaves only the id loop, so later rows with matching
                                // ids are checked as well.
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
