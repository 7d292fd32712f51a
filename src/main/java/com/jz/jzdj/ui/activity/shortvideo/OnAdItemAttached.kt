/*
 * Sets up an attached ad item. Items that are not ads, or whose ad was already shown, are skipped.
 * The current item's ad layout is reset, then the target position's ad container is filled.
 * viewType 1 goes through showOrLoadDrawAd with count and position actions, and viewType 2 through
 * showOrLoadNotScrollDrawAd with show and fail actions. Both branches mark the item shown and turn
 * off the scroll guide.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.databinding.ViewDataBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import app.log2.ViewUtils
import utils.logVerbose

internal suspend fun onAdItemAttached(activity: ShortVideoActivity2, position: Int) {
    val it = activity.playItems.getOrNull(position) ?: return
    // adShown makes this run once per item. It is set before the ad loads, so a failed load is not
    // retried from here.
    if (!it.isAdItem() || it.adShown) {
        return
    }

    logVerbose(
        "onAdItemAttached position=$position, it.viewType=${it.viewType}",
        "ShortVideoActivity2"
    )

    // show ad
    // 1=信息流广告，2=不可滑动推广广告
    // 当viewType为 1 或 2 时，走不同的广告逻辑
    fun clearDrawAnny(layout: ViewDataBinding?) {
        if (layout is HolderPlayVideoAdBinding) {
            layout.adContainer.removeAllViews()
            ViewUtils.hide(layout.clAutoAd)
            ViewUtils.show(layout.clContainer)
        }
    }

    // The current binding may belong to another item; its auto-ad view is hidden and its container
    // shown again.
    clearDrawAnny(activity.currItemBinding)

    // Returns when the holder at position is not an ad layout, leaving adShown false.
    val binding =
        ShortVideoActivity2.getCurrBinding(position, activity) as? HolderPlayVideoAdBinding ?: return
    // Any viewType other than 1 or 2 does nothing and leaves adShown unset.
    if (it.viewType == 1) {
        // 广告
        it.adShown = true

        activity.apply {
            binding.adContainer.removeAllViews()
            ViewUtils.show(binding.clContainer)
            // 可滑动推广广告
            adHelper.showOrLoadDrawAd(
                binding.adContainer,
                playItems[position],
                NormalDrawAdCountAction(activity, position),
                NormalDrawAdPositionAction(activity, position)
            )

            // 进入广告 不显示滑动引导
            (viewModel as ShortVideoViewModel).isScrollGuideNeeded.value = false
        }
    } else if (it.viewType == 2) {
        // 广告
        it.adShown = true

        activity.apply {
            binding.adContainer.removeAllViews()
            ViewUtils.show(binding.clContainer)

            logScrollDebug("onCannotAdItemSelect 2")
            // 不可滑动推广广告
            adHelper.showOrLoadNotScrollDrawAd(
                binding.adContainer,
                playItems[position],
                NotScrollDrawAdShowAction(activity, position),
                NotScrollDrawAdFailAction(activity, position),
            )

            // 进入广告 不显示滑动引导
            (viewModel as ShortVideoViewModel).isScrollGuideNeeded.value = false
        }
    }
}
