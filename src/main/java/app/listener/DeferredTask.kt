package app.listener

import android.app.Application
import com.jz.jzdj.app.AppInitHelper

/**
 * Start-up work App posts to run a little after onCreate. Kind 0: try the consent-bound SDK start
 * again (it does nothing before the user has agreed, and runs at most once).
 */
class DeferredTask(private val kind: Int, private val app: Application) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AppInitHelper.initSdk()
        }
    }
}
