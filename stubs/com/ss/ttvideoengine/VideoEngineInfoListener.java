// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: told of the
// player's loader information (the stand-in loads nothing, so it never calls it).
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(Object infos);
}
