/*
 * Binds watch history items into cells that show a title, a cover, the episode watched up to, and
 * whether the series is finished. Each cell's width is set to a third of the screen width minus 24
 * dp. The constructor is protected.
 */
package com.jz.jzdj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import util.ImageUtils
import util.StatApi

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.dldj.R
import com.jz.jzdj.data.response.SimpleTheaterBean

class TheaterHistoryAdapter protected constructor() :
    BaseQuickAdapter<SimpleTheaterBean, BaseViewHolder>(R.layout.layout_theater_history_item) {
    override fun convert(holder: BaseViewHolder, item: SimpleTheaterBean) {
        // Logs the view type of every cell as it is bound.
        StatApi.log(holder.itemViewType, "TheaterAdapter")
        val img = holder.getView<ImageView>(R.id.iv_theater)
        val title = holder.getView<TextView>(R.id.tv_title)
        val num = holder.getView<TextView>(R.id.tv_num)
        val over = holder.getView<TextView>(R.id.tv_over)
        title.text = item.title
        ImageUtils.loadCover(item.image, img, 0, 6)
        title.text = item.title
        num.visibility = View.VISIBLE
        num.text = "观看到第${item.num}集"
        // An is_over of 2 shows the finished text, and any other value shows the updating text.
        over.text = if (item.is_over == 2) {
            "已完结"
        } else {
            "更新中"
        }
        // Uses integer division. For example, a 1080 px screen at 3x density gives (1080 - 72) / 3
        // = 336 px. The params are assigned back so the view applies the new width.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        holder.itemView.layoutParams = layoutParams
    }

    fun getType(): Int = 0
}
