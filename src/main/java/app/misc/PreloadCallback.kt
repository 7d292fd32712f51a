/*
 * Glide listener for a file preload. It removes its key from CoverPreloader.preloadCoverMap when
 * the load ends, whether it succeeds or fails, and holds CoverPreloader.lock while doing so. Both
 * callbacks return false, so Glide still passes the result on to the target as usual.
 */
package app.misc

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

class PreloadCallback(val key: String) : RequestListener<File> {

    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.remove(key)
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.remove(key)
        }
        return false
    }

}
