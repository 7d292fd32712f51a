/*
 * Exposes the same multi-process "config" MMKV store as ConfigPresenter, created lazily without
 * locking.
 */
package com.jz.jzdj.app.config

import com.tencent.mmkv.MMKV

/**
 * 远程配置
 */
object RemoteConfigModule {
    @get:JvmName("mmkvStore")
    private val store: MMKV by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID("config", MMKV.MULTI_PROCESS_MODE)
    }

    fun getStore(): MMKV {
        return store
    }
}
