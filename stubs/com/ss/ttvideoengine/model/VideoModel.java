// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: a fetched video
// model (direct URL sources have none).
package com.ss.ttvideoengine.model;

public class VideoModel {
}
