/*
 * Sets up the rights list adapter: maps VipRightsBean models to the single rights row layout, then
 * attaches the row binder and a root-view click handler.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipRightsBean
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

internal object RightsSetup : Lambda<Unit>(2), (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface model types are registered in a separate pool from concrete ones
        if (VipRightsBean::class.java.isInterface) {
            // Both branches map the model type to the same layout; only the pool it is stored in
            // differs.
            adapter.interfacePool.put(typeOf<VipRightsBean>(), RightsTypeLayout1(R.layout.layout_vip_dialog_rights_item))
        } else {
            adapter.typePool.put(typeOf<VipRightsBean>(), RightsTypeLayout2(R.layout.layout_vip_dialog_rights_item))
        }
        adapter.onBind(RightsOnBind)
        adapter.onClick(R.id.root_view, block = RightsOnClick)
    }
}
