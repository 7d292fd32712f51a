package com.jz.ad.core

import com.jz.ad.core.net.entity.AdConfigBean

/**
 * The config of a scene that the app's config source does not name: one strategy whose network and
 * ad type follow the scene's name (Baidu for splash, CSJ for the rest), with the scene as code id.
 */
object DefaultAdConfigs {

    fun forScene(adScene: String): AdConfigBean {
        val name = adScene.lowercase()
        if (name.contains("splash")) {
            return AdConfigBean(adScene, mutableListOf(AdConfigBean.AdStrategy(adScene, "bd", "splash", adScene)))
        }
        val (adType, nativeRender) = when {
            name.contains("video") -> "reward" to false
            name.contains("insert") || name.contains("interstitial") -> "interstitial" to false
            name.contains("draw") -> "draw" to true
            else -> "feed" to true
        }
        val strategy = AdConfigBean.AdStrategy(
            adScene = adScene, adnSrc = "csj", adType = adType, addi = adScene, isNativeRender = nativeRender
        )
        return AdConfigBean(adScene, mutableListOf(strategy))
    }
}
