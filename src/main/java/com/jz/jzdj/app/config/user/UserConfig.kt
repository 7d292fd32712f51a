/*
 * Loads the user config from "v1/config/user_config" on the BFF host, at most once per hour, with
 * a flag that guards against overlapping requests. The result sets the barrage server status and
 * stores the ecpm-based feed refresh bands. getRefreshInterval picks an interval from those bands,
 * or falls back to ConfigPresenter's interval when nothing matches or nothing has loaded. Callers
 * should go through fetchUserConfigIfStale or refresh, since only that path sets fetching to true.
 */
package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.response.FeedRefreshConfig
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.common.ext.getMainScope
import net.norderel.toAwait
import http.HttpRequest
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.ParserWrapper
import app.network.convert.TypeUtils

object UserConfig {
    var lastFetchTime:Long = 0
    var fetching = false
    private var feedRefreshConfig : FeedRefreshConfig? = null

    @OptIn(ExperimentalStdlibApi::class)
    fun fetchUserConfig() {
        getMainScope().launch {
            val request = HttpRequest.get("v1/config/user_config")
            request.setDomainIfAbsent(AppHosts.BFF_URL)
            val type = typeOf<UserConfigData>().javaType
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<UserConfigData>(actualType)
            // 实际类型与声明类型不同时包装解析器
            val awaitImpl = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
            // Success records the fetch time, which delays the next fetch by an hour. Failure
            // turns barrage off and leaves lastFetchTime unchanged, so the next stale check
            // retries. fetching is cleared in both cases.
            runCatching {
                awaitImpl.await()
            }.onSuccess {
                lastFetchTime = System.currentTimeMillis()
                BarragePlayController.BarragePlayer.initServerStatus(it.barrageConfig.status)
                feedRefreshConfig = it.ecpmConfig
                fetching = false
            } .onFailure {
                BarragePlayController.BarragePlayer.initServerStatus(false)
                fetching = false
                it.printStackTrace()
            }
        }
    }

    fun getRefreshInterval(ecpm:Int):Int{
        // The first band that matches, in list order, wins. With up > 0 the band covers low+1 to
        // up; with up <= 0 it covers anything above low. For example, with bands {low 0, up 100}
        // and {low 100, up 0}, ecpm 100 matches the first band and 150 matches the second.
        return feedRefreshConfig?.ecpm_list?.firstOrNull { bean ->
            if (bean.up > 0) {
                ecpm <= bean.up && ecpm >= bean.low + 1
            }else{
                ecpm > bean.low
            }
        }?.refreshInterval ?: ConfigPresenter.getTheaterDetailBottomFeedsRefreshInterval()
    }

    /** Reloads the user config when the stored one is stale (called on page resume). */
    fun refresh() = fetchUserConfigIfStale()

    fun fetchUserConfigIfStale(){
        // 60*60*1000 is 3,600,000 ms. lastFetchTime starts at 0, so the first call always fetches.
        if (System.currentTimeMillis() - lastFetchTime > 60 * 60 * 1000) {
            if (fetching) return
            fetching = true
            fetchUserConfig()
        }
    }
}
