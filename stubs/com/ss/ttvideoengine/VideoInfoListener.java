// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: told of the video
// model the player fetched (a direct URL source has none, so the stand-in never calls it).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public interface VideoInfoListener {
    boolean onFetchedVideoInfo(VideoModel videoModel);
}
