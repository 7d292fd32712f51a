// Stand-in for the video engine SDK's media loader log switch (com.ss.mediakit), which is not served.
package com.ss.mediakit.medialoader;

public class AVMDLLog {
    private static volatile boolean on;

    public static void turnOn(int flag, int on) {
        AVMDLLog.on = flag != 0 && on == 1;
    }

    public static boolean isOn() {
        return on;
    }
}
