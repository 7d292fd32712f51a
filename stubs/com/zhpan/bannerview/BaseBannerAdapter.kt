// Stand-in for the banner view's adapter and holder (com.zhpan.bannerview, not served here): one
// page per item, inflated from getLayoutId() and filled by bindData.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library's holder, this one has no findViewById or setText helpers.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {
    val data = ArrayList<T>()
    internal var pageClickListener: ((View, Int) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun bindData(holder: BaseViewHolder, data: T, position: Int)

    fun setData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnClickListener { v -> pageClickListener?.invoke(v, holder.bindingAdapterPosition) }
        bindData(holder, data[position], position)
    }
}
