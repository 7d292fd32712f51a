/*
 * Sets up the BindingAdapter for MeFragment's operation list. Items of type MeOperationListItemVM
 * are inflated with layout_me_operation_item, and each bind is handled by an OperationItemListener
 * that is given the fragment. The RecyclerView argument is not used.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import app.signin.model.MeOperationListItemVM

class OperationListSetup(private val fragment: MeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<MeOperationListItemVM>(R.layout.layout_me_operation_item)
        p1.onBind(OperationItemListener(fragment))
    }
}
