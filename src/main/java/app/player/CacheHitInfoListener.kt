package app.player

import com.ss.ttvideoengine.VideoEngineInfoListener
import com.ss.ttvideoengine.VideoEngineInfos
import kotlin.jvm.internal.Ref

/**
 * Keeps the size the engine's loader reports as served from its cache for the bound video in
 * [cacheSize], so the play report can tell a cached start from a network one.
 */
class CacheHitInfoListener(private val cacheSize: Ref.LongRef) : VideoEngineInfoListener {
    override fun onVideoEngineInfos(infos: Any?) {
        if (infos is VideoEngineInfos && infos.key == VideoEngineInfos.USING_MDL_HIT_CACHE_SIZE) {
            cacheSize.element = infos.usingMDLHitCacheSize
        }
    }
}
