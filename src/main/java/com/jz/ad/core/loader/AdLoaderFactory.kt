package com.jz.ad.core.loader

import com.jz.ad.core.net.entity.AdConfigBean

/** Makes the loader of a strategy from its ad network and ad type. */
object AdLoaderFactory {

    @JvmStatic
    fun create(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? = when (strategy.adnSrc) {
        else -> null
    }
}
