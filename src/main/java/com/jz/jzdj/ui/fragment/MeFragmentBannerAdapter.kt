/*
 * Banner adapter for the Me page. It binds each MeFragmentBannerVM to the item_me_banner view
 * through data binding and attaches a tap handler. On a tap, the handler reports a click event and
 * then navigates using the banner's scheme, if it has one.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.data.vm.MeFragmentBannerVM
import com.jz.jzdj.databinding.ItemMeBannerBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ReportHelper

class MeFragmentBannerAdapter(val fragment: MeFragment) : BaseBannerAdapter<MeFragmentBannerVM>() {

    override fun bindData(
        holder: BaseViewHolder, data: MeFragmentBannerVM, position: Int
    ) {
        // When no binding is obtained, the item gets neither its view model nor a click listener.
        val binding: ItemMeBannerBinding? = DataBindingUtil.bind<ItemMeBannerBinding>(holder.itemView)

        if (binding != null) {
            binding.setViewModel(data)
            binding.bannerItem.setOnClickListener { onBannerClick(fragment, data, it) }
        }

    }

    companion object {

        /**
         * Kept in the companion object so it needs no adapter instance. It only needs the
         * fragment, the banner data and the tapped view, whose context is used for routing.
         */
        fun onBannerClick(
            fragment: MeFragment, data: MeFragmentBannerVM, v: View
        ) {
            EventTracker.report(
                "page_me_welfare_banner_click",
                "page_me",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                ReportHelper.addPageInfo("", this, "page", "banner", "element_type")
                putValue(data.id, "element_id")
                // The same id is sent under two keys, element_id and banner_id.
                putValue(data.id, "banner_id")
            }

            // With a null scheme, only the click report is sent and no navigation happens.
            data.scheme?.run {
                // the fourth argument (16) marks the banner as the jump source
                routerBy(v.context, null, 0, 16)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_me_banner
    }
}
