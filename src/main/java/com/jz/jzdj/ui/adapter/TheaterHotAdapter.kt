/*
 * Binds hot theater items into cells that show a title and a cover. A badge is added only when the
 * first tag has id 1 or 2.
 */
package com.jz.jzdj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import util.ImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.dldj.R
import com.jz.jzdj.data.response.TheaterHotBean

class TheaterHotAdapter : BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(R.layout.layout_theater_hot_item) {
    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val img = holder.getView<ImageView>(R.id.iv_theater)
        val limit = holder.getView<TextView>(R.id.tv_title)
        val newTv = holder.getView<TextView>(R.id.tv_tag_new)
        limit.text = item.title
        ImageUtils.loadImage(img, item.cover_url, 0, 6)
        // Only the first tag counts, and an empty tag list gives null and no badge.
        val firstTag = item.tags.firstOrNull()
        // Tag ids 1 and 2 pick a badge background, and anything else gives -1, which hides the
        // badge.
        val bgId = when (firstTag?.id) {
            1 -> R.mipmap.bg_tag_day_up
            2 -> R.mipmap.bg_tag_new
            else -> -1
        }
        // A positive bgId means firstTag matched a case, so the !! cannot fail.
        if (bgId > 0) {
            newTv.text = firstTag!!.tag_name
            newTv.visibility = View.VISIBLE
            newTv.setBackgroundResource(bgId)
        } else {
            newTv.visibility = View.GONE
        }
    }
}
