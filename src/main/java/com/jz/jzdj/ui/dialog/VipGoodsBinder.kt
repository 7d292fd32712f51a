/*
 * Binds one VIP goods card each time the list binds a row. It sizes the card from the item count,
 * picks the bound price and the flipper state from the item's countdown, limited-time and
 * animation fields, and may play a one-shot coupon number-scroll animation. The dialog's
 * flipStarted flag is shared by every row, so the countdown flip starts only once per dialog. The
 * coupon step runs after the price branches, so a differing coupon price overrides their choice. A
 * checked card then asks the list to scroll toward it.
 */
package com.jz.jzdj.ui.dialog

import image.ImageLoader
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.isGone
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.lib.common.util.TimeDateUtils
import callbacks.ItemChangeListener
import app.log2.ViewUtils
import utils.dpToPx
import utils.dpToPxInt
import app.agreement.ViewClickHelper

class VipGoodsBinder(private val adapter: BindingAdapter, private val dialog: NewVipRechargeDialog) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 复用 holder 中缓存的 binding，没有则反射创建并缓存
        val cachedBinding = holder.g
        val binding = if (cachedBinding == null) {
            (LayoutDialogVipGoodsItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as LayoutDialogVipGoodsItemBinding).also { holder.g = it }
        } else {
            cachedBinding as LayoutDialogVipGoodsItemBinding
        }
        val item = holder.getModel<VipGoodsBean>()

        // 根据商品数量动态调整样式
        val itemWidth = when {
            // Widths are in pixels. On a 1080 px screen at density 3, two items give (1080 - 156)
            // / 2 = 462 and three or more give (1080 - 192) / 3 = 296. One item uses the two-item
            // width, and an empty or null list gives 0.
            adapter.models?.size == 2 -> (ScreenUtils.getScreenWidth() - dpToPx(52f)) / 2
            adapter.models?.size == 1 -> (ScreenUtils.getScreenWidth() - dpToPx(52f)) / 2
            adapter.models?.size ?: 0 >= 3 -> (ScreenUtils.getScreenWidth() - dpToPx(64f)) / 3
            else -> 0f
        }

        ScreenUtils.getScreenWidth()
        dpToPx(72f)

        val layoutParams = binding.vipLayout.layoutParams
        layoutParams.width = itemWidth.toInt()
        binding.vipLayout.layoutParams = layoutParams


        // 设置标题
        binding.vipTitleText.text = item.productName

        if (item.originProduct != null) {
            // The countdown label is visible only while discountGoodsCountdown is positive.
            item.timeVisibility.value = item.discountGoodsCountdown > 0

            // 处理倒计时显示
            if (item.timeoutSeconds > 0) {
                if (item.discountGoodsCountdown > 0) {
                    // 更新显示价格
                    item.time.value =
                        "限时 ${TimeDateUtils.formatDuration(item.discountGoodsCountdown)}"

                    // During the countdown, updatePrice takes the original product's price and
                    // discountText takes this item's own price.
                    item.updatePrice.value = item.originProduct?.price
                    binding.discountText.text = item.price

                    // 重置动画
                    binding.priceFlipper.inAnimation = null
                    binding.priceFlipper.outAnimation = null
                    binding.priceFlipper.displayedChild = 0

                    // flipStarted lives on the dialog and is not reset here. Only the first row
                    // bound during the countdown starts flipping, and every later bind, including
                    // a rebind of that row, shows child 1 without animation.
                    if (!dialog.flipStarted) {
                        // 设置翻牌动画
                        val inAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,  // 起始X位置
                            Animation.RELATIVE_TO_SELF, 0.0f,  // 结束X位置
                            Animation.RELATIVE_TO_SELF, 1.0f,  // 起始Y位置
                            Animation.RELATIVE_TO_SELF, 0.0f   // 结束Y位置
                        ).apply {
                            duration = 500
                        }
                        binding.priceFlipper.inAnimation = inAnimation

                        val outAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,  // 起始X位置
                            Animation.RELATIVE_TO_SELF, 0.0f,  // 结束X位置
                            Animation.RELATIVE_TO_SELF, 0.0f,  // 起始Y位置
                            Animation.RELATIVE_TO_SELF, -1.0f   // 结束Y位置
                        ).apply {
                            duration = 500
                        }
                        binding.priceFlipper.outAnimation = outAnimation


                        // The flip interval equals the animation duration, so flips follow one
                        // another back to back; the listener is given this row's binding.
                        binding.priceFlipper.setFlipInterval(500)
                        binding.priceFlipper.startFlipping()
                        binding.priceFlipper.setItemChangeListener(ItemChangeListener(binding))
                        dialog.flipStarted = true
                    } else {
                        binding.priceFlipper.inAnimation = null
                        binding.priceFlipper.outAnimation = null
                        binding.priceFlipper.displayedChild = 1
                    }
                } else {
                    // When the countdown is already at zero, the original product's price is
                    // bound. With showAnimation true, the dialog's setupPriceFlipper takes over
                    // the flipper; otherwise it stays still on child 0.
                    item.updatePrice.value = item.originProduct?.price
                    if (item.showAnimation == true) {
                        binding.discountText.text = item.updatePrice.value
                        dialog.setupPriceFlipper(binding)
                    } else {
                        binding.priceFlipper.inAnimation = null
                        binding.priceFlipper.outAnimation = null
                        binding.priceFlipper.displayedChild = 0
                    }
                }
            } else {
                // With no timeout, the item's own price is bound, and the same animation choice
                // follows.
                item.updatePrice.value = item.price
                if (item.showAnimation == true) {
                    binding.discountText.text = item.updatePrice.value
                    dialog.setupPriceFlipper(binding)
                } else {
                    binding.priceFlipper.inAnimation = null
                    binding.priceFlipper.outAnimation = null
                    binding.priceFlipper.displayedChild = 0
                }
            }
        } else {
            // 显示折扣价格
            item.timeVisibility.value = item.limitedTimePriceSeconds > 0
            // For example, limitedTimePriceSeconds = 3600 binds limitedTimePrice and shows the
            // label, while 0 binds price and hides it.
            item.updatePrice.value =
                if (item.limitedTimePriceSeconds > 0) item.limitedTimePrice else item.price

            if (item.showAnimation == true) {
                binding.discountText.text = item.updatePrice.value
                dialog.setupPriceFlipper(binding)
            } else {
                binding.priceFlipper.inAnimation = null
                binding.priceFlipper.outAnimation = null
                binding.priceFlipper.displayedChild = 0
            }

            // 处理限时显示
            if (item.limitedTimePriceSeconds > 0) {
                item.time.value =
                    "限时 ${TimeDateUtils.formatDuration(item.limitedTimePriceSeconds)}"
            }
        }

        // The bean and the dialog as lifecycle owner let the layout's binding expressions observe
        // the bean's live fields as they change.
        binding.setBean(item)
        binding.lifecycleOwner = dialog


        // Default visibility is restored first because a recycled holder may still show the
        // scroller from an earlier coupon animation.
        binding.scrollNumber.isGone = true
        binding.priceFlipper.isGone = false
        // The coupon step runs only when a coupon price exists and differs from price, for example
        // price 30 with coupon 25.
        if (!TextUtils.isEmpty(item.vipCouponPrice) &&
            !TextUtils.equals(item.price, item.vipCouponPrice)
        ) {
            // The flag is cleared once the animation starts, so the scroll from price to coupon
            // price plays once per item and later binds just set the coupon price.
            // VipCouponFlipEnd restores the flipper when the scroller finishes.
            if (item.vipCouponAnimaNumItem) {
                binding.scrollNumber.animateTo(item.price, item.vipCouponPrice, item.checked)
                binding.scrollNumber.startAnimations()
                item.vipCouponAnimaNumItem = false

                binding.scrollNumber.isGone = false
                binding.priceFlipper.isGone = true
                binding.scrollNumber.onAllAnimationsCompleted = VipCouponFlipEnd(item, binding)
            } else {
                item.updatePrice.value = item.vipCouponPrice
            }
        }

        // 显示原价（如果有）
        val originalPrice =
            if (dialog.isCountdownHidden(item)) item.marketPrice else item.originProduct?.marketPrice
                ?: "0"
        if (!TextUtils.isEmpty(originalPrice) && originalPrice != "0") {
            ViewUtils.setVisible(binding.originalPrice, true)
            binding.originalPrice.text = "￥$originalPrice"
        } else {
            ViewUtils.setVisible(binding.originalPrice, false)
        }

        // 处理每日金额文本
        val dailyPriceText =
            if (dialog.isCountdownHidden(item)) item.dailyPrice else item.originProduct?.dailyPrice
        if (!TextUtils.isEmpty(item.bottom_text)) {
            binding.priceHintText.text = item.bottom_text
            ViewUtils.setVisible(binding.priceHintText, true)
        } else {
            ViewUtils.setVisible(binding.priceHintText, false)
        }

        // Every price and label view mirrors checked so its selector can restyle it; an unchecked
        // card gets border color 0.
        binding.vipLayout.isSelected = item.checked
        binding.vipLayout.setBorderColor(if (item.checked) Color.parseColor("#864F2D") else 0)
        binding.priceText.isSelected = item.checked
        binding.priceUpdateText.isSelected = item.checked
        binding.originalPrice.isSelected = item.checked
        binding.timeText.isSelected = item.checked
        binding.priceHintText.isSelected = item.checked
        // A checked card hides the left tag and may show the top tag, and an unchecked card does
        // the reverse. Each reads the icon URL from the item or its original product, depending on
        // isCountdownHidden.
        if (item.checked) {
            binding.icLeftTag.isGone = true
            val tagSelectedIconSmallUrl = if (dialog.isCountdownHidden(item)) {
                item.tagSelectedIconSmallUrl
            } else {
                item.originProduct?.tagSelectedIconSmallUrl
            }
            // Null or empty hides the tag, also when originProduct is missing.
            if (tagSelectedIconSmallUrl.isNullOrEmpty()) {
                ViewUtils.dpShow(binding.icTopTag, false)
            } else {
                ViewUtils.dpShow(binding.icTopTag, true)
                ImageLoader.loadImage(
                    binding.icTopTag,
                    tagSelectedIconSmallUrl,
                    R.mipmap.ic_vip_tag_selected_default,
                    28
                )
            }

            // For example, a 1080 px screen, 28 dp = 84 px and a 296 px card give 540 - 84 - 148 =
            // 308, which is passed on as the scroll offset.
            val targetX = (ScreenUtils.getScreenWidth() / 2.0 - dpToPxInt(28) - itemWidth * 1f / 2)
            ViewClickHelper.dispatch(
                VipGoodsScrollToCenter(dialog, holder, targetX)
            )
        } else {
            binding.icTopTag.isGone = true
            val tagIconSmallUrl = if (dialog.isCountdownHidden(item)) {
                item.tagIconSmallUrl
            } else {
                item.originProduct?.tagIconSmallUrl
            }
            if (tagIconSmallUrl.isNullOrEmpty()) {
                ViewUtils.dpShow(binding.icLeftTag, false)
            } else {
                ViewUtils.dpShow(binding.icLeftTag, true)
                ImageLoader.loadImage(binding.icLeftTag, tagIconSmallUrl, R.mipmap.icon_vip_tag_default, 28)
            }
        }
    }
}
