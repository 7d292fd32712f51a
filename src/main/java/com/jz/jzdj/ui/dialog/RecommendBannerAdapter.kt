package com.jz.jzdj.ui.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import app.log2.ViewUtils
import com.jz.dldj.R
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.databinding.ItemRecommendBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import imageloader.loadCover

/**
 * Pages of the recommend dialog's banner: cover, title, introduction and first tag of each drama.
 * A tap on the page hands the drama to [onItemClick]; a tap on the video area asks [onPlay] to
 * (re)start that page's preview.
 */
class RecommendBannerAdapter(
    private val onPlay: (Int) -> Unit,
    private val onItemClick: (TheaterDetailBean, Int) -> Unit
) : BaseBannerAdapter<TheaterDetailBean>() {

    override fun getLayoutId(): Int = R.layout.item_recommend_banner

    override fun bindData(holder: BaseViewHolder, data: TheaterDetailBean, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemRecommendBannerBinding>(holder.itemView)
            ?: DataBindingUtil.bind<ItemRecommendBannerBinding>(holder.itemView)
            ?: return
        binding.ivBanner.loadCover(data.cover_url)
        binding.tvTitle.text = data.title
        binding.tvSubtitle.text = data.introduction ?: ""
        val tag = data.class_two.firstOrNull()?.class_name
        binding.tvTag.text = tag ?: ""
        binding.tvTag.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A recycled page starts again from its cover.
        clearView(holder.itemView)
        binding.flContainer.setOnClickListener { onPlay(position) }
        holder.itemView.setOnClickListener { onItemClick(data, position) }
    }

    companion object {
        /** Back to the cover: the video area is hidden until the next preview shows its first frame. */
        @JvmStatic
        fun clearView(itemView: View) {
            val binding = DataBindingUtil.findBinding<ItemRecommendBannerBinding>(itemView) ?: return
            ViewUtils.hide(binding.flContainer)
            ViewUtils.show(binding.ivBanner)
        }
    }
}
