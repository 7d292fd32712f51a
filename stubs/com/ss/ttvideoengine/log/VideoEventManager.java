// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: the engine's
// event manager. The app only posts its deferred tasks (the last kinds of TipRemoveRunnable and PulseDelayRunnable) with an
// event; the stand-in engine keeps no event list, so the tasks have nothing to hand on.
package com.ss.ttvideoengine.log;

import org.json.JSONObject;

public class VideoEventManager {
    /** Deferred task that hands one event on. */
    public static void b(JSONObject event) {
    }

    /** Deferred task that hands one event on. */
    public static void c(JSONObject event) {
    }
}
