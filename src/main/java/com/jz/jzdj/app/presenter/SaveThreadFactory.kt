package com.jz.jzdj.app.presenter

import java.util.concurrent.ThreadFactory

/** The thread that saves watch records: named, low priority, not keeping the process alive. */
class SaveThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "video-watch-save").apply {
        isDaemon = true
        priority = Thread.MIN_PRIORITY
    }
}
