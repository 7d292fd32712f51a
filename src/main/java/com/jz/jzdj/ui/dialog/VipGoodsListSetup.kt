/*
 * Configures the goods list adapter. It registers the item layout for VipGoodsBean and binds rows
 * with VipGoodsBinder. It enables single-choice checking, reported to VipGoodsSelectChanged, and
 * sends taps on vip_layout to VipGoodsClickHandler.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import unnamed.AdapterSetup

class VipGoodsListSetup(private val dialog: NewVipRechargeDialog) :
    (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, p2: RecyclerView) {
        // Both branches register the same layout; the check only chooses between the interface
        // pool and the type pool.
        if (AdapterSetup.checkSetupArgs(adapter, "\$this\$setup", p2, "it", VipGoodsBean::class.java)) {
            adapter.interfacePool[VipGoodsBean::class] =
                VipGoodsLayoutType1(R.layout.layout_dialog_vip_goods_item)
        } else {
            adapter.typePool[VipGoodsBean::class] =
                VipGoodsLayoutType2(R.layout.layout_dialog_vip_goods_item)
        }
        adapter.onBind(VipGoodsBinder(adapter, dialog))
        adapter.singleMode = true

        adapter.onChecked(VipGoodsSelectChanged(adapter, dialog))

        adapter.onClick(
            *intArrayOf(R.id.vip_layout),
            block = VipGoodsClickHandler(dialog, adapter)
        )
    }

}
