package com.jz.jzdj.app

/** Told when a preloaded config item of one of [subscribeKeys] has loaded or failed. */
interface ConfigItemPreloadListener {
    val subscribeKeys: List<StickyKey>

    fun onPreloadSuccess(key: StickyKey, data: Any)

    fun onPreloadFailure(key: StickyKey, errorMsg: String?)
}
