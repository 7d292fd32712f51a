/*
 * Data-binding adapters that fill a plain ViewGroup with one inflated, bound child per list item.
 * bindItems rebinds the children already at each index and takes extra views from a per-ViewGroup
 * scrap list, stored as a view tag, or inflates new ones. It then moves surplus children back into
 * that scrap list. bindSecondaryTags applies bindItems with a fixed layout and variable id.
 */
package com.jz.jzdj.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import viewext.setOnClick
import com.jz.dldj.R
import app.binding.ItemViewFactory

object ViewGroupBindings {
    @JvmStatic
    @BindingAdapter(
        value = [
            "layoutId",
            "brId",
            "items",
            "onItemClick",
            "itemLifecycleOwner",
            "onItemBindData"
        ],
        requireAll = false
    )
    fun <T> bindItems(
        viewGroup: ViewGroup,
        layoutId: Int,
        brId: Int,
        items: List<T>?,
        onItemClick: ((view: View, item: T, position: Int) -> Unit)?,
        itemLifecycleOwner: LifecycleOwner?,
        onItemBindData: ((view: View, item: T, position: Int) -> Unit)?
    ) {
        // createView inflates layoutId without attaching it. bindView sets the item on variable
        // brId and runs pending bindings at once, so the view is current before it is added, then
        // attaches the optional click and bind hooks.
        val itemViewFactory = object : ItemViewFactory<T> {
            override fun bindView(view: View, position: Int, item: T) {
                // The !! throws if the view's layout is not a data-binding layout, since bind then
                // yields null.
                val bindData: ViewDataBinding = DataBindingUtil.bind(view)!!
                itemLifecycleOwner?.let { bindData.lifecycleOwner = it }
                bindData.setVariable(brId, item)
                bindData.executePendingBindings()
                onItemClick?.let { click ->
                    bindData.root.setOnClick { click(it, item as T, position) }
                }
                onItemBindData?.invoke(view, item as T, position)
            }

            override fun createView(parent: ViewGroup): View {
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), layoutId, parent, false
                ).root
                return view
            }
        }
        // 使用 getTag 为 ViewGroup 设置回收池
        var createCache = viewGroup.childCount == 0
        // A null list returns before the trimming step, so the current children are left as they
        // are.
        items ?: return
        for (i in items.indices) {
            if (createCache) {
                val scrap = viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View>
                val view = if (scrap == null || scrap.isEmpty()) {
                    itemViewFactory.createView(viewGroup)
                } else {
                    // Reuses the most recently scrapped view, taken from the end of the list.
                    scrap.removeAt(scrap.size - 1)
                }
                itemViewFactory.bindView(view, i, items[i])
                viewGroup.addView(view)
            } else {
                // An existing child at index i is rebound in place, keeping its position.
                viewGroup.getChildAt(i)?.let {
                    itemViewFactory.bindView(it, i, items[i])
                } ?: run {
                    val scrap = viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View>
                    val view = if (scrap == null || scrap.isEmpty()) {
                        itemViewFactory.createView(viewGroup)
                    } else {
                        scrap.removeAt(scrap.size - 1)
                    }
                    itemViewFactory.bindView(view, i, items[i])
                    viewGroup.addView(view)
                    createCache = true
                }
            }
        }
        // 逐个移除子 View，而不是批量清空
        while (items.size < viewGroup.childCount) {
            val lastPosition = viewGroup.childCount - 1
            val child = viewGroup.getChildAt(lastPosition)
            viewGroup.removeViewAt(lastPosition)
            val scrap =
                viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View> ?: run {
                    val list = ArrayList<View>(10)
                    viewGroup.setTag(R.id.tag_view_group_scrap, list)
                    return@run list
                }
            // Once 10 views are held, further removed children are dropped rather than kept.
            if (scrap.size >= 10) continue// 回收池最多保留 10 个
            scrap.add(child)
        }
    }

    @JvmStatic
    fun bindSecondaryTags(
        viewGroup: LinearLayoutCompat,
        items: List<Any?>?,
    ) {
        // Passes no click, lifecycle or bind hooks, so each tag item only receives its item
        // through variable 21.
        bindItems(
            viewGroup = viewGroup,
            layoutId = R.layout.video_desc_secondary_tag_item,
            brId = 21,
            items = items,
            onItemClick = null,
            itemLifecycleOwner = null,
            onItemBindData = null
        )
    }

}
