package com.jz.jzdj.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jz.jzdj.data.response.HomeTabItemBean

/** Remembers the tapped item of a home category tab and hands it to the fragment's listener. */
class HomeTabItemClickHandler(private val fragment: HomeTabFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) as? HomeTabItemBean ?: return
        fragment.lastSelectedItem = item
        fragment.itemClickListener?.onItemClick(item)
    }
}
