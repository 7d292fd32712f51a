/*
 * Handles a list of product ids. If the dialog's selected goods is among them, it refreshes the
 * selection and shows the guide view. Otherwise it checks every adapter row whose product id is in
 * the list and shows the guide for each match.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.drake.brv.utils.bindingAdapter

class ProductSelectionCheck(private val dialog: NewVipRechargeDialog) : Function1<List<String?>?, Unit> {
    override fun invoke(list: List<String?>?) {
        var isSelected: Boolean? = null
        if (list != null) {
            val selectedGoods: VipGoodsBean? = dialog.selectedGoods
            // A null selectedGoods or productId matches any null entry, because contains compares
            // against null.
            isSelected = list.contains(selectedGoods?.productId)
        }
        // isSelected stays null when the list is null, so control falls through to the row scan.
        if (isSelected == true) {
            dialog.updateSelection()
            dialog.binding.guideView.visibility = View.VISIBLE
            dialog.binding.guideView.f()
            return
        }

        val recyclerView = dialog.binding.rvGoods ?: return
        // With no recycler view or no models, nothing is checked.
        val models = recyclerView.bindingAdapter.models ?: return
        models.forEachIndexed { index, item ->
            val product = item as? VipGoodsBean ?: return@forEachIndexed
            // Check every goods item whose product id is in the list
            if (list?.any { selectId -> product.productId == selectId } == true) {
                dialog.binding.rvGoods?.let { it.bindingAdapter.setChecked(index, true) }
                dialog.binding.guideView.visibility = View.VISIBLE
                dialog.binding.guideView.f()
            }
        }
    }
}
