/*
 * Binds one rights row: it sets the icon only when imageDef is non-null and always sets the title.
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipDialogRightsItemBinding

object RightsItemOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutVipDialogRightsItemBinding>()
        val item = holder.getModel<VipRightsBean>()

        // A null imageDef leaves whatever image the recycled view already showed.
        item.imageDef?.let { binding.ivIcon.setImageResource(it) }
        binding.tvTitle.text = item.title
    }
}
