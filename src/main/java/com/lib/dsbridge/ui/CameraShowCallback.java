/*
 * Sends a "show" tracking event for pop_permission_apply_show_view with element_type camera
 * through EventTracker.handler, skipped when no handler is set, and returns null.
 */
package com.lib.dsbridge.ui;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import tracking.EventTracker;

public final class CameraShowCallback implements Function0 {
    @Override
    public final Object invoke() {
        HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("element_type", "camera"));
        Function3 function = EventTracker.handler;
        if (function != null) {
            function.invoke("show", "pop_permission_apply_show_view", params);
        }
        return null;
    }
}
