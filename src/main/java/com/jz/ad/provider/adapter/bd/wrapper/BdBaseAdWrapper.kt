/*
 * Base wrapper for Baidu ad materials that supplies the Baidu logo, the validity period for each
 * ad type, a destroy hook, and a dispatcher that turns a downloadStatus code into the matching
 * download callback.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.bd.BdAdValidHelper
import com.jz.ad.provider.adapter.bd.R

/**
 * desc: Bd素材wrapper基类
 */
abstract class BdBaseAdWrapper<T> : AbstractAd<T>() {

    var onDestroyCallback: (() -> Unit)? = null

    /**
     * 回调广告下载状态
     */
    fun callAdStatusChanged() {
        // The codes are 0 idle, 1 active, 2 paused, 4 complete, 8 installed and 16 failed; any
        // other value fires nothing.
        when (downloadStatus) {
            0 -> callAdDownloadIdle()
            1 -> callAdDownloadActive()
            4 -> callAdDownloadComplete()
            16 -> callAdDownloadFailed()
            2 -> callAdDownloadPaused()
            8 -> {
                callAdInstalled()
            }
            else -> {
            }
        }
    }

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Style 0 gets the gray logo, and every other style gets the regular one.
        return if (style == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo_gray)
        } else {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo)
        }
    }

    override fun getValidPeriod(): Int {
        return BdAdValidHelper.getAdValidityPeriod(adType)
    }

    override fun onDestroy() {
        // Base cleanup runs before the external onDestroyCallback.
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
