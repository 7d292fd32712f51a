// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: its log switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    private static volatile int level = 0;

    public static void turnOn(int flag, int on) {
        level = on == 1 ? flag : 0;
    }

    public static boolean isOn() {
        return level != 0;
    }
}
