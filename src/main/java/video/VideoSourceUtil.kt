/*
 * Connects a TTVideoEngine to a TextureView and builds direct-URL sources. bindSurface keeps one
 * Surface wrapper in a captured variable shared by the texture listener: it is created when a
 * texture appears, replaced when another one does and released when the texture is destroyed.
 */
package video

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import app.player.VideoPlayHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource

object VideoSourceUtil {
    /** Hands [textureView]'s surface to [engine] whenever it becomes available, and detaches it when destroyed. */
    @JvmStatic
    fun bindSurface(engine: TTVideoEngine, textureView: TextureView) {
        var current: Surface? = null
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val old = current
                // The new surface reaches the engine before the old one is released, so the engine
                // is never left pointing at a released surface.
                current = Surface(surface)
                engine.setSurface(current)
                old?.release()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // The engine lets go of the surface before it is released.
                engine.setSurface(null)
                current?.release()
                current = null
                // Returning true lets the TextureView release the SurfaceTexture itself after this
                // callback.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        // A texture that already exists raises no available callback for a listener set later, so
        // it is wrapped and handed to the engine here.
        textureView.surfaceTexture?.let {
            current = Surface(it)
            engine.setSurface(current)
        }
    }

    /** A direct-URL source for episode [num] (video [vid]) of theater [parentId]; a null url plays nothing. */
    @JvmStatic
    fun buildSource(parentId: Int, vid: Int, num: Int, url: String?): DirectUrlSource =
        VideoPlayHelper.createVideoSource(parentId, vid, url ?: "", num, 0L)
}
