package app.misc

import com.bumptech.glide.load.engine.GlideException

import java.io.File

/**
 * Success and failure both drop the key, so the same URL can be preloaded again later.
 */
class PreloadCallback(val key: String) : e1.f<File> {

    override fun f(resource: File) {
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.remove(key)
        }
    }

    override fun g(e: GlideException?) {
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.remove(key)
        }
    }

}
