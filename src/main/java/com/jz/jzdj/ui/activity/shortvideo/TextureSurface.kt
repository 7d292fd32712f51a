/*
 * A Surface tied to its SurfaceTexture; releaseTexture frees both, release frees only the Surface,
 * and each clears the field so repeat calls do nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.Surface

class TextureSurface(
    @JvmField var surfaceTexture: SurfaceTexture?
) : Surface(surfaceTexture) {

    /**
     * 释放资源
     */
    fun releaseTexture() {
        if (surfaceTexture != null) {
            super.release()
            surfaceTexture!!.release()
            surfaceTexture = null
        }
    }


    override fun isValid(): Boolean {
        // Reports false once either release has cleared the texture.
        return super.isValid() && surfaceTexture != null
    }

    override fun release() {
        if (surfaceTexture != null) {
            super.release()
            surfaceTexture = null
        }
    }
}
