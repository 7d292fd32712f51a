package app.listeners

import com.jz.jzdj.ui.activity.SplashActivity

/**
 * A step the splash screen runs later (posted on its views). Kind 1, the one the ad listener posts
 * after a quick ad failure: go on to the main screen.
 */
class SplashActivityTask(
    private val activity: SplashActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) activity.markReadyToMain()
    }
}
