/*
 * Listener handed to the engine's URL preloader. A successful preload is logged through
 * VideoPlayHelper, and a failed one as a warning under the VideoPlay tag with the engine's error
 * text.
 */
package app.player

import app.log2.logWarn
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.source.StrategySource

/** Logs how the preload of [source] ended. */
class PreloadCallback(val source: DirectUrlSource) : PreloaderURLItem.Listener {
    override fun onPreloadResult(source: StrategySource, success: Boolean, error: String?) {
        if (success) {
            VideoPlayHelper.logMessage("[preload] result success. vInfo = ${source.vid()}")
        } else {
            // When error is null, the template writes the word null into the log line.
            logWarn("[preload] result failed. vInfo = ${source.vid()}, error = $error", "VideoPlay")
        }
    }
}
