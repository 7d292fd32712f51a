package initjob

import android.os.Looper
import app.callbacks.SdkInitIdleHandler

/** Work left for after the main page is up: runs on the main thread whenever it goes idle. */
object InitJob {

    private var started = false

    /** Registers the idle-time SDK check once per process. */
    @JvmStatic
    fun start() {
        if (started) return
        started = true
        Looper.getMainLooper().queue.addIdleHandler(SdkInitIdleHandler())
    }
}
