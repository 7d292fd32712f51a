/*
 * Connects texture surface events to the video engine; only onSurfaceAvailable acts, and the other
 * callbacks do nothing.
 */
package app.player

import com.jz.jzdj.ui.activity.shortvideo.TextureSurface
import com.ss.ttvideoengine.TTVideoEngine

class EngineSurfaceCallback(
    val engine: TTVideoEngine,
    val engineCallback: SurfaceHelper,
) : TextureSurfaceListener {
    override fun onSurfaceCreated() {}

    override fun onSurfaceAvailable(surface: TextureSurface?) {
        // The engine receives the surface, even a null one, before setReady(true) is called on the
        // helper.
        engine.setSurface(surface)
        engineCallback.setReady(true)
    }

    override fun onSurfaceDestroyed() {}

    override fun onSurfaceUpdated() {}
}
