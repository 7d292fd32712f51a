// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: the engine's
// play-event logger. The app only posts its deferred task (DispatchRunnable's default kind); the
// stand-in engine keeps no event log, so the task has nothing to send.
package com.ss.ttvideoengine.log;

public class VideoEventLoggerV2 {
    /** The logger's deferred task, run on the thread the runnable was posted to. */
    public static void a(VideoEventLoggerV2 logger) {
    }
}
