/*
 * Common base for the fusion ad wrappers, running an optional extra callback after the parent's
 * destroy and taking the validity period from adType.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper

abstract class FusionBaseAdWrapper<T> : AbstractAd<T>() {

    var onDestroyCallback: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    override fun getValidPeriod(): Int {
        return FusionAdValidHelper.getAdValidityPeriod(adType)
    }
}
