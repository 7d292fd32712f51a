/*
 * Lifecycle callbacks for a texture surface; only onSurfaceAvailable carries the surface, which
 * may be null.
 */
package app.player

import com.jz.jzdj.ui.activity.shortvideo.TextureSurface

interface TextureSurfaceListener {
    fun onSurfaceCreated()
    fun onSurfaceAvailable(surface: TextureSurface?)
    fun onSurfaceDestroyed()
    fun onSurfaceUpdated()
}
