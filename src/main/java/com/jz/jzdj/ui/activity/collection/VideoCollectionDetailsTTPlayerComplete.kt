/*
 * Completion callback for the video engine. When the finished video is the activity's current
 * bean, it disables that item's seek bar and logs the event. It then calls
 * ShortVideoActivity2.routeToPlayDetail with the bean's parent_id, title and material_id, passing
 * collection_id as a tracking parameter.
 */
package com.jz.jzdj.ui.activity.collection

import app.player.VideoItem
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.functions.Function2
import utils.logWarn

internal class VideoCollectionDetailsTTPlayerComplete(
    private val activity: VideoCollectionDetailsActivity
) : Function2<TTVideoEngine, VideoItem?, Unit> {
    override fun invoke(mediaPlayer: TTVideoEngine, video: VideoItem?) {
        // Callbacks with no item or no bean are ignored.
        val videoBean = video?.bean ?: return
        val currentVideo = activity.currentBean
        if (videoBean == currentVideo) {
            activity.currentItemBinding?.seekBar?.isEnabled = false
            logWarn("video complete", "TTVideoEngineMyLog")
            activity.currentBean?.let {
                // Kind 2 passes num + 1, so num 3 gives 4; every other kind passes 0.
                val kind = if (it.kind == 2) it.num + 1 else 0
                ShortVideoActivity2.routeToPlayDetail(
                    it.parent_id,
                    44,
                    it.title,
                    "${it.material_id}",
                    kind,
                    params = EventTracker.ParamMap().apply {
                        putValue(activity.collectionId, "collection_id")
                    }
                )
            }
        }
    }
}
