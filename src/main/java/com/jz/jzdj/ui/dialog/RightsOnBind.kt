/*
 * Binds one rights row by reading the row's view binding and its VipRightsBean model from the
 * holder, then setting the icon and the title.
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipDialogRightsItemBinding
import kotlin.jvm.internal.Lambda

internal object RightsOnBind : Lambda<Unit>(1), (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutVipDialogRightsItemBinding>()
        val bean = holder.getModel<VipRightsBean>()
        // When imageDef is null, the icon is left unchanged, so a recycled row keeps the image it
        // already shows.
        bean.imageDef?.let { binding.ivIcon.setImageResource(it) }
        binding.tvTitle.text = bean.title
    }
}
