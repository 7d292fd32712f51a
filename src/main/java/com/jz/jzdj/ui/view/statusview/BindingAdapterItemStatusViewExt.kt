/*
 * Registers status placeholder rows (loading, empty, error, no network) on a BRV BindingAdapter
 * and fills them when a holder binds. addItemStatusViews maps each item class to a layout, and
 * bindItemStatusView picks the view binding by the item's runtime type. The binding type it asks
 * for must match the layout registered for that class, so the two functions have to change
 * together.
 */
package com.jz.jzdj.ui.view.statusview

import android.view.LayoutInflater
import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBinding
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.NoNetworkStatusItem
import utils.hide

/*** BindingAdapter 扩展，用于添加状态项。 */
fun BindingAdapter.addItemStatusViews() {
    // The empty, error and no-network items share one layout, which is why bindItemStatusView
    // reads all three through StatusLayoutEmptyCommonItemBinding.
    addType<LoadingStatusItem>(R.layout.status_layout_loading_default_item)
    addType<EmptyStatusItem>(R.layout.status_layout_empty_common_item)
    addType<ErrorStatusItem>(R.layout.status_layout_empty_common_item)
    addType<NoNetworkStatusItem>(R.layout.status_layout_empty_common_item)
}


/*** BindingAdapter.BindingViewHolder 扩展，用于绑定状态项数据。 */
fun BindingAdapter.BindingViewHolder.bindItemStatusView(it: Any) {
    when (it) {
        is LoadingStatusItem -> {
            val loadingDefaultItemBinding = getBinding<StatusLayoutLoadingDefaultItemBinding>()
            // Holders are recycled, so views inflated by an earlier bind are cleared first;
            // without this each rebind would stack another loading layout. A layoutRes of -1
            // leaves the container empty.
            loadingDefaultItemBinding.mRootLayout.removeAllViews()
            if (it.layoutRes != -1) {
                LayoutInflater.from(loadingDefaultItemBinding.root.context)
                    .inflate(it.layoutRes, loadingDefaultItemBinding.mRootLayout)
            }
        }
        is EmptyStatusItem -> {
            val commonCommonItemBinding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            // Null or blank text leaves whatever text the view already shows, and an icon of -1
            // likewise keeps the current image.
            it.text.takeIf { !it.isNullOrBlank() }?.let { msg ->
                commonCommonItemBinding.tvCommon.text = msg
            }
            if (it.iconRes != -1) commonCommonItemBinding.ivCommon.setImageResource(it.iconRes)
            // With no callback the whole root is hidden, so the row shows nothing. With one,
            // visibility is set back to VISIBLE, because a recycled holder may have been hidden by
            // an earlier bind.
            it.onClick?.let { onClick ->
                commonCommonItemBinding.mRootLayout.visibility = View.VISIBLE
                commonCommonItemBinding.mRootLayout.setOnClickListener { onClick() }
            } ?: run {
                commonCommonItemBinding.mRootLayout.hide()
            }
        }
        is ErrorStatusItem -> {
            val commonCommonItemBinding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            it.text.takeIf { !it.isNullOrBlank() }?.let { msg ->
                commonCommonItemBinding.tvCommon.text = msg
            }
            if (it.iconRes != -1) commonCommonItemBinding.ivCommon.setImageResource(it.iconRes)
            // Visibility is reset here because this layout's holders are shared with
            // EmptyStatusItem, which may have hidden the root.
            commonCommonItemBinding.mRootLayout.visibility = View.VISIBLE
            commonCommonItemBinding.mRootLayout.setOnClickListener { _ -> it.onClick() }
        }
        is NoNetworkStatusItem -> {
            val commonCommonItemBinding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            // Unlike the other two branches, the icon is set without a -1 check and the text is
            // never touched, so the layout's own text shows.
            commonCommonItemBinding.ivCommon.setImageResource(it.iconRes)
            commonCommonItemBinding.mRootLayout.visibility = View.VISIBLE
            commonCommonItemBinding.mRootLayout.setOnClickListener { _ -> it.onClick() }
        }
    }
}
