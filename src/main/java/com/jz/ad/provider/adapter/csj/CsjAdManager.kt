/*
 * Hands out one lazily created instance, whose one job is to make a TTAdNative loader for a given
 * context from the CSJ SDK's ad manager.
 */
package com.jz.ad.provider.adapter.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/** The CSJ loaders' access to the network's SDK. */
class CsjAdManager private constructor() {

    fun createAdNative(context: Context): TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

    companion object {
        private val INSTANCE by lazy { CsjAdManager() }

        @JvmStatic
        fun get(): CsjAdManager = INSTANCE
    }
}
