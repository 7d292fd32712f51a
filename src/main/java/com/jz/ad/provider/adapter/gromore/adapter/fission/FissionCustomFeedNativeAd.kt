package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.zm.fissionsdk.api.interfaces.IFissionNative

/**
 * A Fission feed ad handed to GroMore as a custom network's native ad. It keeps the Fission ad
 * and releases it when GroMore destroys the native ad.
 */
class FissionCustomFeedNativeAd(val context: Context, private var fissionNative: IFissionNative?) :
    MediationCustomNativeAd() {

    override fun onDestroy() {
        fissionNative?.destroy()
        fissionNative = null
    }
}
