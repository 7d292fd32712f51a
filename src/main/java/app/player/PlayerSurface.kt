/*
 * Holds per-view playback state for a TextureView: the engine, the video id, the prepare flags and
 * deferred access to its Surface. withSurface runs a block at once when the helper's surface is
 * valid and the view is available. Otherwise it parks the block until onSurfaceAvailable hands it
 * the surface.
 */
package app.player

import android.view.Surface
import android.view.TextureView
import com.jz.jzdj.ui.activity.shortvideo.TextureSurface
import com.ss.ttvideoengine.TTVideoEngine

class PlayerSurface(val textureView: TextureView) {
    var engine: TTVideoEngine? = null
    var videoId: String? = null

    var prepared = false
    var ready = false
    var currentUrl: String? = null
    var surfaceCallback: ((Surface) -> Unit)? = null

    val surfaceHelper = SurfaceHelper(textureView).apply {
        setReuseSurface(true)
        listener = object : TextureSurfaceListener {
            override fun onSurfaceAvailable(surface: TextureSurface?) {
                // The pending block is taken and cleared before the validity check. It therefore
                // runs at most once, and it is dropped if the surface arrives invalid.
                val callback = surfaceCallback
                surfaceCallback = null
                if (surface != null && surface.isValid) {
                    callback?.invoke(surface)
                }
            }

            override fun onSurfaceUpdated() {
            }

            override fun onSurfaceCreated() {
            }

            override fun onSurfaceDestroyed() {
            }
        }
    }

    /**
     * Leaves ready, currentUrl, pendingSource and renderCallback untouched.
     */
    fun reset() {
        engine = null
        videoId = null
        prepared = false
        surfaceCallback = null
    }

    fun withSurface(block: (Surface) -> Unit) {
        val surface = surfaceHelper.surface
        // Surface 尚未可用时暂存回调，待 onSurfaceAvailable 时再调用
        if (surface != null && surface.isValid && textureView.isAvailable) {
            surfaceCallback = null
            block(surface)
        } else {
            // Only the latest block is kept; any earlier pending block is replaced.
            surfaceCallback = block
        }
    }

    var pendingSource: String = ""

    /** The frame callback of this surface; its pending show task is cleared once the surface shows. */
    @JvmField
    val renderCallback = RenderCallback()

    class RenderCallback {
        @JvmField
        var pendingTask: Runnable? = null
    }
}
