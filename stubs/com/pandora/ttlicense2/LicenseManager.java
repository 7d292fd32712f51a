// Stand-in for the video engine SDK's licence module (com.pandora.ttlicense2), which is not served:
// only its log switch is called.
package com.pandora.ttlicense2;

public class LicenseManager {
    private static volatile boolean logcat;

    public static void turnOnLogcat(boolean on) {
        logcat = on;
    }

    public static boolean isLogcatOn() {
        return logcat;
    }
}
