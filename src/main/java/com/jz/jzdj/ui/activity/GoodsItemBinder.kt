/*
 * Binds one VipGoodsBean into a recharge goods row for a BRV BindingAdapter, used as the function
 * the adapter calls on each bind. Styling splits on isVipProduct, and both branches set the same
 * set of properties: background, tag colors, price and description color selectors, description
 * size, price top margin and the VIP mark. This matters because recycled holders keep whatever the
 * previous item set. After styling, the optional description and tag are shown or hidden, and the
 * item's checked flag is copied into the selected state that those selectors react to.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutKanVerticalGoodsItemBinding
import utils.dpToPx
import utils.setVisible

class GoodsItemBinder(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutKanVerticalGoodsItemBinding>()
        val model = holder.getModel<VipGoodsBean>()
        binding.setItem(model)
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout observe and
        // update while the activity is alive.
        binding.setLifecycleOwner(activity)
        // The VIP branch and the non-VIP branch must touch the same views and properties. A
        // property set in only one branch would leak into rows of the other kind when a holder is
        // reused.
        if (model.isVipProduct) {
            binding.itemLayout.setBackgroundResource(R.drawable.selector_new_vip_item_vip_bg)
            binding.tvTag.setBackgroundResource(R.drawable.shape_charge_vip_bestow_item_bg)
            binding.tvTag.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_vip_extra_tip
                )
            )
            binding.tvPrice.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_price_item_text
                )
            )
            binding.tvPriceUnit.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_price_item_text
                )
            )
            binding.tvDesc.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_tip_item_text
                )
            )
            binding.tvDesc.textSize = 10f
            // The cast assumes the price view's parent supplies margin params, and throws
            // ClassCastException otherwise. Reassigning the params afterwards makes the view
            // request a new layout. For example, -4dp at a density of 3 becomes -12px.
            val lp = binding.tvPrice.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (-4f).dpToPx().toInt()
            binding.tvPrice.layoutParams = lp
            binding.vipMark.visibility = View.VISIBLE
        } else {
            binding.itemLayout.setBackgroundResource(R.drawable.selector_new_vip_item_kan_bg)
            binding.tvTag.setBackgroundResource(R.drawable.shape_charge_kan_bestow_item_bg)
            binding.tvTag.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_kb_extra_tip
                )
            )
            binding.tvPrice.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_kan_price_text
                )
            )
            binding.tvPriceUnit.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_kan_price_text
                )
            )
            binding.tvDesc.setTextColor(
                ContextCompat.getColorStateList(
                    activity, R.color.selector_new_vip_kan_tip_text
                )
            )
            binding.tvDesc.textSize = 12f
            val lp = binding.tvPrice.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (-1f).dpToPx().toInt()
            binding.tvPrice.layoutParams = lp
            binding.vipMark.visibility = View.GONE
        }
        // TextUtils.isEmpty treats null and "" alike. When the description is empty, the view is
        // only hidden, so it keeps the previous item's text.
        if (TextUtils.isEmpty(model.desc)) {
            binding.tvDesc.setVisible(false)
        } else {
            binding.tvDesc.setVisible(true)
            binding.tvDesc.text = model.desc
        }
        if (TextUtils.isEmpty(model.tagDesc)) {
            binding.tvTag.setVisible(false)
        } else {
            binding.tvTag.setVisible(true)
            binding.tvTag.text = model.tagDesc
        }
        binding.tvPrice.text = model.price
        // The selected flags drive the state_selected entries of the drawable and color selectors
        // applied above, so a checked item switches its background and text colors without extra
        // code.
        binding.itemLayout.isSelected = model.checked
        // When unchecked, 0 is a fully transparent ARGB color, so the border effectively
        // disappears.
        binding.itemLayout.setBorderColor(if (model.checked) Color.parseColor("#FA4D29") else 0)
        binding.tvPriceUnit.isSelected =
            model.checked
        binding.tvPrice.isSelected =
            model.checked
        binding.tvDesc.isSelected =
            model.checked
    }
}
