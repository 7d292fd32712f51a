/*
 * Binds hot theater items into the bottom video item layout. Each cell shows a title, a cover, and
 * a line combining status and episode count. Implementing LoadMoreModule gives the adapter the
 * loadMoreModule that the hot list screen pages with.
 */
package com.jz.jzdj.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import util.ImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.dldj.R
import com.jz.jzdj.data.response.TheaterHotBean

class TheaterHotBingAdapter : BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(R.layout.layout_bottom_video_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val img = holder.getView<ImageView>(R.id.iv_theater)
        val title = holder.getView<TextView>(R.id.tv_title)
        val num = holder.getView<TextView>(R.id.tv_num)
        title.text = item.title
        val overText = if (item.is_over == 2) "已完结" else "更新中"
        // An is_over of 2 gives, for example, "已完结 · 共30集". Any other value uses the updating
        // text.
        num.text = "$overText · 共${item.total}集"
        ImageUtils.loadCover(item.cover_url, img, 0, 6)
    }
}
