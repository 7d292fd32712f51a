/*
 * Receives each engine the strategy creates for pre-rendering, only calls toString on it, and
 * keeps no reference.
 */
package app.player

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.EngineStrategyListener

class PreRenderEngineListener : EngineStrategyListener {

    override fun onPreRenderEngineCreated(engine: TTVideoEngine) {
        engine.toString()
    }
}
