package listeners

import com.jz.jzdj.ui.fragment.AllFragment
import com.ss.ttvideoengine.model.VideoModel

/** Lets the engine go on with the fetched video info; the header player needs nothing from it. */
class VideoInfoListener(val fragment: AllFragment) : com.ss.ttvideoengine.VideoInfoListener {
    override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean = false
}
