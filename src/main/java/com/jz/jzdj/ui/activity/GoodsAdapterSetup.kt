/*
 * Configures a BRV BindingAdapter that shows VipGoodsBean items as a single-choice list and hands
 * row binding to GoodsItemBinder. When a row is checked, it records the position and goods on
 * NewKBRechargeActivity and shows the price. It then chooses the agreement text and pay way by
 * whether the goods is a VIP product that auto-renews, and refreshes the pay-way views. Tapping a
 * row's vip_layout checks that row and clears the VIP join option.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayType
import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding

internal class GoodsAdapterSetup(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<VipGoodsBean>(R.layout.layout_kan_vertical_goods_item)
        setup.onBind(GoodsItemBinder(activity))
        setup.singleMode = true
        setup.onChecked { position, checked, allChecked ->
            val goods = setup.getModel<VipGoodsBean>(position)
            activity.scrollPosition = position
            goods.checked = checked
            val binding = activity.binding as ActivityNewKbRechargeBinding
            activity.selectedGoods = goods
            binding.tvPrice.text = activity.selectedGoods?.price
            // Only VIP goods set a pay-way type, and only VIP goods without auto-renew or non-VIP
            // goods apply their own payWay.
            if (goods.isVipProduct) {
                if (goods.autoRene) {
                    binding.tvAgreement.text = activity.autoRenewAgreementText
                } else {
                    binding.tvAgreement.text = activity.userAgreementText
                    activity.onPayWaySelected(goods.payWay)
                }
                activity.setPayWayType(goods.buildPayType())
            } else {
                binding.tvAgreement.text = activity.rechargeAgreementText
                activity.onPayWaySelected(goods.payWay)
            }
            activity.updatePayWayViews()
            // Rebinds every row so each item redraws from its updated checked flag.
            setup.notifyDataSetChanged()
        }
        setup.onClick(R.id.vip_layout) {
            // Skipping an already checked row avoids firing onChecked again.
            if (!setup.getModel<VipGoodsBean>(modelPosition).checked) {
                setup.setChecked(modelPosition, true)
            }
            activity.setVipJoinChecked(false)
        }
    }
}
