// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: the engine's
// content data reporter. The app only posts its deferred task (i_2's last kind); the stand-in
// engine reports nothing, so the task has nothing to send.
package com.ss.ttvideoengine.log;

public class ContentDataReporter {
    /** The reporter's deferred task, run on the thread the runnable was posted to. */
    public static void a(ContentDataReporter reporter) {
    }
}
