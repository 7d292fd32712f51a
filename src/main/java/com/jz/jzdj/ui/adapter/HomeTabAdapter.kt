/*
 * Binds home tab items into the bottom video item layout, which is registered as item type 0.
 * convert fills views only for that type. Each cell gets a title, a cover with a default
 * placeholder, an episode line, and an optional badge chosen by the first tag.
 */
package com.jz.jzdj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import util.ImageUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.dldj.R
import com.jz.jzdj.data.response.HomeTabItemBean

class HomeTabAdapter : BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.layout_bottom_video_item)
    }

    override fun convert(holder: BaseViewHolder, item: HomeTabItemBean) {
        if (holder.itemViewType == 0) {
            val img = holder.getView<ImageView>(R.id.iv_theater)
            val title = holder.getView<TextView>(R.id.tv_title)
            val num = holder.getView<TextView>(R.id.tv_num)
            val newTv = holder.getView<TextView>(R.id.tv_tag_new)
            title.text = item.title
            ImageUtils.loadImage(img, item.cover_url, R.mipmap.ic_home_tab_default, 4)
            val firstTag = item.tags.firstOrNull()
            val current = item.current_num
            val total = item.total ?: ""
            // If the first tag has id 1, the line shows the current episode. Otherwise it shows
            // the finished text with the total, and a null total prints as nothing, giving "已完结 ·
            // 共 集".
            num.text = if (firstTag != null && firstTag.id == 1) {
                "更新至${current}集"
            } else {
                "已完结 · 共 ${total}集"
            }
            // Tag ids 1 and 2 pick a badge background, and anything else gives -1, which hides the
            // badge. A positive bgId means firstTag matched, so the !! below cannot fail.
            val bgId = when (firstTag?.id) {
                1 -> R.mipmap.bg_tag_day_up
                2 -> R.mipmap.bg_tag_new
                else -> -1
            }
            if (bgId > 0) {
                newTv.text = firstTag!!.tag_name
                newTv.visibility = View.VISIBLE
                newTv.setBackgroundResource(bgId)
            } else {
                newTv.visibility = View.GONE
            }
        }
    }

}
