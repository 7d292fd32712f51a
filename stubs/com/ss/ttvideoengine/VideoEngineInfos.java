// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: one piece of the
// loader information the engine hands to its VideoEngineInfoListener (the stand-in sends none).
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    public static final String USING_MDL_HIT_CACHE_SIZE = "mdlhitcachesize";

    private String key;
    private long usingMDLHitCacheSize;

    public String getKey() {
        return key;
    }

    public long getUsingMDLHitCacheSize() {
        return usingMDLHitCacheSize;
    }
}
