/*
 * Configures a BindingAdapter for VIP rights rows. It registers a single layout for VipRightsBean,
 * binds each row's icon and title, and attaches a click handler on the root view that does
 * nothing.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipRightsBean
import java.lang.reflect.Modifier

object RightsAdapterSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface model types are registered apart from concrete model types
        if (Modifier.isInterface(VipRightsBean::class.java.modifiers)) {
            adapter.interfacePool.put(
                VipRightsBean::class,
                RightsItemTypeLayout(R.layout.layout_vip_dialog_rights_item)
            )
        } else {
            adapter.typePool.put(
                VipRightsBean::class,
                RightsItemTypeLayoutAlt(R.layout.layout_vip_dialog_rights_item)
            )
        }

        adapter.onBind(RightsItemOnBind)
        adapter.onClick(R.id.root_view, block = RightsItemOnClick)
    }
}
