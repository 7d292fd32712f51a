package app.player

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.jz.jzdj.ui.activity.shortvideo.TextureSurface

/**
 * Keeps the Surface of a TextureView for a player: it makes a [TextureSurface] when the view's
 * texture is available and tells [listener] and [engineCallback]; [callback] runs on every new
 * frame. With reuse on, the texture outlives a detach and is put back on the view when it returns.
 * Turning [enabled] off drops the surface; turning it on again makes a new one.
 */
class SurfaceHelper(val textureView: TextureView) : TextureView.SurfaceTextureListener {
    var listener: TextureSurfaceListener? = null
    var engineCallback: TextureSurfaceListener? = null
    var callback: (() -> Unit)? = null
    var surface: TextureSurface? = null
        private set

    private var reuseSurface = false
    private var ready = false

    var enabled = true
        set(value) {
            if (field == value) return
            field = value
            if (!value) {
                dropSurface()
            } else if (textureView.isAvailable) {
                textureView.surfaceTexture?.let { makeSurface(it) }
            }
        }

    init {
        textureView.surfaceTextureListener = this
    }

    fun setReuseSurface(reuse: Boolean) {
        reuseSurface = reuse
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun isSurfaceReady(): Boolean = ready

    /** Stops listening to the view; the surface is dropped unless [keepSurface] is set. */
    fun release(keepSurface: Boolean) {
        listener = null
        engineCallback = null
        callback = null
        if (textureView.surfaceTextureListener === this) textureView.surfaceTextureListener = null
        if (!keepSurface) dropSurface()
    }

    private fun makeSurface(texture: SurfaceTexture) {
        surface = TextureSurface(texture)
        listener?.onSurfaceCreated()
        engineCallback?.onSurfaceCreated()
        listener?.onSurfaceAvailable(surface)
        engineCallback?.onSurfaceAvailable(surface)
    }

    private fun dropSurface() {
        val old = surface ?: return
        surface = null
        ready = false
        old.release()
        listener?.onSurfaceDestroyed()
        engineCallback?.onSurfaceDestroyed()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        if (!enabled) return
        val kept = surface?.surfaceTexture
        if (reuseSurface && kept != null && kept !== texture) {
            textureView.setSurfaceTexture(kept)
            listener?.onSurfaceAvailable(surface)
            engineCallback?.onSurfaceAvailable(surface)
            return
        }
        makeSurface(texture)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        listener?.onSurfaceUpdated()
        engineCallback?.onSurfaceUpdated()
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        if (reuseSurface && enabled) return false
        dropSurface()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        callback?.invoke()
    }
}
