/*
 * Binds one goods model to its card, choosing the binding class by whether the activity has
 * resumed. The resumed branch uses the vertical item binding as laid out. The other branch first
 * sizes the card width from the screen width and the model count. Both branches fill the tag,
 * name, price, countdown, market price and selection border, and write the model's observable
 * fields before assigning bean and lifecycleOwner. Only the non-resumed branch scrolls the list to
 * a checked card.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutSchemeVipGoodsItemBinding
import com.jz.jzdj.databinding.LayoutSchemeVipGoodsItemVBinding
import com.lib.common.ext.smoothScrollToPositionOnTop
import com.lib.common.util.TimeDateUtils
import app.log2.ViewUtils
import utils.dpToPx
import utils.dpToPxInt

class GoodsItemBinder(
    private val activity: SchemePageVipRechargeActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        // The holder must have been inflated from the layout matching this branch's binding class.
        if (activity.hasResumed) {
            val dataBinding = holder.getBinding<LayoutSchemeVipGoodsItemVBinding>()
            val item = holder.getModel<VipGoodsBean>()

            val cardLayoutParams = dataBinding.container.layoutParams as ViewGroup.MarginLayoutParams

            // 设置标签文本
            if (!TextUtils.isEmpty(item.tagDesc)) {
                dataBinding.tagView.text = item.tagDesc
                ViewUtils.setVisible(dataBinding.tagView, true)
            } else {
                ViewUtils.setVisible(dataBinding.tagView, false)
            }

            // 设置商品名称和价格
            activity.run { dataBinding.productNameView.text = item.productName }

            val limitedTimePriceSeconds = item.limitedTimePriceSeconds
            // Written before bean and lifecycleOwner are assigned, so the layout shows the right
            // price and countdown on first bind.
            item.timeVisibility.value = limitedTimePriceSeconds > 0

            item.updatePrice.value =
                if (limitedTimePriceSeconds > 0) item.limitedTimePrice else item.price

            // 禁用切换动画
            dataBinding.priceSwitcher.setInAnimation(null)
            dataBinding.priceSwitcher.setOutAnimation(null)
            dataBinding.priceSwitcher.displayedChild = 0

            // time is written only for a positive countdown; otherwise its old value stays but
            // timeVisibility is false.
            if (limitedTimePriceSeconds > 0) {
                item.time.value = "限时 ${TimeDateUtils.formatDuration(item.limitedTimePriceSeconds)}"
            }

            dataBinding.bean = item
            dataBinding.lifecycleOwner = activity

            // 设置市场价格
            val marketPrice  = if (activity.isGoodsDisabled(item)) {
                item.marketPrice
            } else {
                item.originProduct?.marketPrice ?: "0"
            };
            if (!TextUtils.isEmpty(marketPrice) && marketPrice != "0") {
                ViewUtils.setPriceVisible(dataBinding.marketPriceView, true)
                dataBinding.marketPriceView.text = "￥$marketPrice"
            } else {
                ViewUtils.setPriceVisible(dataBinding.marketPriceView, false)
            }

            // 设置选中状态视觉反馈
            dataBinding.cardBackground.isSelected = item.checked
            dataBinding.cardView.isSelected = item.checked
            dataBinding.nameBackground.isSelected = item.checked
            dataBinding.priceBackground.isSelected = item.checked
            dataBinding.marketPriceView.isSelected = item.checked

            // A checked card gets a 2dp border in one color, an unchecked card 1dp in the other.
            if (item.checked) {
                dataBinding.cardView.borderColor = Color.parseColor("#FFFFD914")
                dataBinding.cardView.borderWidth = 2.dpToPxInt()
            } else {
                dataBinding.cardView.borderColor = Color.parseColor("#80FFFFFF")
                dataBinding.cardView.borderWidth = 1.dpToPxInt()
            }
        } else {
            val dataBinding = holder.getBinding<LayoutSchemeVipGoodsItemBinding>()
            val item = holder.getModel<VipGoodsBean>()

            // 动态计算item宽度，实现两列或三列等宽布局，避免重叠
            val cardW = if (adapter.models?.size == 2 || adapter.models?.size == 1) {
                // 一到两个商品：按两列计算卡片宽度
                val itemWidth =
                    ScreenUtils.getScreenWidth() - 44f.dpToPx()
                itemWidth / 2
            } else if ((adapter.models?.size ?: 0) >= 3) {
                // 三个或更多商品：按三列计算卡片宽度
                val itemWidth =
                    ScreenUtils.getScreenWidth() - 56f.dpToPx()
                itemWidth / 3
            } else {
                0f
            }
            val cardH = ScreenUtils.getScreenWidth() - 72f.dpToPx()

            // 动态调整item宽度
            val cardLayoutParams = dataBinding.cardView.layoutParams
            // The float width is truncated to whole pixels before being applied.
            cardLayoutParams.width = cardW.toInt()

            dataBinding.cardView.layoutParams = cardLayoutParams

            // 设置标签文本
            if (!TextUtils.isEmpty(item.tagDesc)) {
                dataBinding.tagView.text = item.tagDesc
                ViewUtils.setVisible(dataBinding.tagView, true)
            } else {
                ViewUtils.setVisible(dataBinding.tagView, false)
            }

            // 设置商品名称和价格
            activity.run { dataBinding.productNameView.text = item.productName }

            val limitedTimePriceSeconds = item.limitedTimePriceSeconds
            item.timeVisibility.value = limitedTimePriceSeconds > 0

            item.updatePrice.value =
                if (limitedTimePriceSeconds > 0) item.limitedTimePrice else item.price

            // 禁用切换动画
            dataBinding.priceSwitcher.setInAnimation(null)
            dataBinding.priceSwitcher.setOutAnimation(null)
            dataBinding.priceSwitcher.displayedChild = 0

            if (limitedTimePriceSeconds > 0) {
                item.time.value = "限时 ${TimeDateUtils.formatDuration(item.limitedTimePriceSeconds)}"
            }

            dataBinding.bean = item
            dataBinding.lifecycleOwner = activity

            // 设置市场价格
            val marketPrice  = if (activity.isGoodsDisabled(item)) {
                item.marketPrice
            } else {
                item.originProduct?.marketPrice ?: "0"
            };
            if (!TextUtils.isEmpty(marketPrice) && marketPrice != "0") {
                ViewUtils.setPriceVisible(dataBinding.marketPriceView, true)
                dataBinding.marketPriceView.text = "￥$marketPrice"
            } else {
                ViewUtils.setPriceVisible(dataBinding.marketPriceView, false)
            }

            // 设置选中状态视觉反馈
            dataBinding.cardView.isSelected = item.checked
            dataBinding.priceBackground.isSelected = item.checked
            dataBinding.nameBackground.isSelected = item.checked
            dataBinding.marketPriceView.isSelected = item.checked

            if (item.checked) {
                // The offset is half of ScreenUtils.getScreenWidth(), less 16dp, less half of cardW. With 1080, 3px per
                // dp and cardW 304: 540-48-152 = 340. This scroll runs on every bind of a checked
                // item, including rebinds after notifyDataSetChanged.
                val offsetT = (ScreenUtils.getScreenWidth() / 2.0 - 16.dpToPxInt() - cardW* 1.0f / 2f).toInt()
                smoothScrollToPositionOnTop(activity.binding.rvVipGoods, holder.modelPosition, offsetT)
                dataBinding.cardView.borderColor = Color.parseColor("#FFFFD914")
                dataBinding.cardView.borderWidth = 2.dpToPxInt()
            } else {
                dataBinding.cardView.borderColor = Color.parseColor("#80FFFFFF")
                dataBinding.cardView.borderWidth = 1.dpToPxInt()
            }
        }
    }
}
