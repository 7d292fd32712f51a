/*
 * Logs each fetched VideoModel at verbose level under the tag VideoPlay and always returns false.
 */
package app.player

import android.util.Log
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel

class VideoInfoLogger : VideoInfoListener {

    override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $videoModel")
        return false
    }
}
