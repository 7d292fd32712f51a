/*
 * Binds one rights row by taking its VipRightsBean model and filling the row's icon image, title
 * and description.
 */
package com.jz.jzdj.ui.activity

import image.ImageLoader
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding

internal object RightsItemBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Reuses the view binding cached on the holder, binding the item view on first use
        val binding =
            holder.g as LayoutVipRightsItemBinding? ?: LayoutVipRightsItemBinding.bind(
                holder.itemView
            ).also {
                holder.g = it
            }

        val bean = holder.getModel<VipRightsBean>()
        ImageLoader.loadImage(
            binding.ivRightsIcon,
            bean.image,
            null,
            30
        )
        // Both text fields are overwritten on every bind, so a recycled row never keeps the
        // previous item's title or description.
        binding.tvDesc.text = bean.desc
        binding.tvTitle.text = bean.title
    }
}
