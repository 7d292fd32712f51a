/*
 * On each app state callback, refreshes the local config and then logs the string stored under
 * LOCAL_CONFIG_CACHE_KEY, passing "empty" as the default.
 */
package app.config

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.RemoteConfigModule
import callback.AppStateListener
import util.Logger

/**
 * 回调时输出本地配置缓存的内容。
 */
class ConfigCacheLogger : AppStateListener {
    override fun onForeground() {
        ConfigPresenter.refreshLocalConfig()
        Logger.log("success: ${RemoteConfigModule.getStore().getString(LOCAL_CONFIG_CACHE_KEY, "empty")}", null)
    }

    /**
     * Does the same work as onForeground and differs only in the log prefix.
     */
    override fun onBackground() {
        ConfigPresenter.refreshLocalConfig()
        Logger.log("failed: ${RemoteConfigModule.getStore().getString(LOCAL_CONFIG_CACHE_KEY, "empty")}", null)
    }

}
