/*
 * Runs one of two deferred actions, chosen by type. Type 0 restarts playback in a VideoFragment
 * from its saved progress. Any other value casts target to TTVideoEngineImpl and passes it to that
 * class's static method a. The fragment branch logs the engine state and the current item's expiry
 * and source. Then, if the item at currentIndex exists and has not expired, it plays that item
 * again, applies the last saved watch second and resumes, clearing the saved progress afterwards.
 * An expired or missing item leaves playback untouched.
 */
package app.fragment.callback;

import android.util.Log;

import app.player.VideoItem;
import app.player.VideoPlayHelper;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.source.DirectUrlSource;

public final class DispatchRunnable implements java.lang.Runnable {

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final VideoFragment this$0 = (VideoFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // videoEngine may be null; in that case the log prints null instead of a playback
                // state.
                TTVideoEngine engine = this$0.playerEngine.videoEngine;
                Log.d("LOCAL_CONTINUE_PLAYING状态2", String.valueOf(engine != null ? Integer.valueOf(engine.getPlaybackState()) : null));
                // getOrNull returns null when currentIndex is outside items, so an out-of-range
                // index logs nulls and skips the replay.
                VideoItem expiryItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex);
                Log.d("LOCAL_CONTINUE_PLAYING过期", kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex) + " |" + (expiryItem != null ? Boolean.valueOf(expiryItem.isExpired()) : null));
                VideoItem sourceItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex);
                VideoItem videoItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex);
                DirectUrlSource directUrlSource;
                // The source tag is logged only when it is a Long; any other tag prints as null.
                Object tag = (videoItem == null || (directUrlSource = videoItem.source) == null) ? null : directUrlSource.tag();
                Log.d("LOCAL_CONTINUE_PLAYING过期时间", (sourceItem != null ? sourceItem.source : null) + " |" + (tag instanceof Long ? (Long) tag : null));
                VideoItem currentItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex);
                // Replay the still valid source from the saved watch progress
                if (currentItem != null && !currentItem.isExpired()) {
                    final TheaterDetailUpdateProgressBean bean = this$0.latestProgressBean;
                    // Seconds become milliseconds; for example, 75 saved seconds give 75000. With
                    // no saved progress this stays null.
                    final Integer latestTimePosition = bean != null ? bean.getLatest_watch_second() * 1000 : null;
                    VideoPlayHelper.logMessage("替换未过期的源,进度为：" + latestTimePosition);
                    this$0.playerEngine.playItem((VideoItem) kotlin.collections.CollectionsKt.getOrNull(this$0.items, this$0.currentIndex), false);
                    // Set between playItem and resume so the engine starts from the saved point; a
                    // null value is passed through as is.
                    this$0.playerEngine.setStartTime(latestTimePosition);
                    if (latestTimePosition != null) {
                        long position = latestTimePosition.intValue();
                        // The barrage controller is moved to the same millisecond position as the
                        // player.
                        BarragePlayController.seekPlayer(position);
                    }
                    this$0.playerEngine.resume();
                    TTVideoEngine resumedEngine = this$0.playerEngine.videoEngine;
                    Log.d("LOCAL_CONTINUE_PLAYING状态3", String.valueOf(resumedEngine != null ? Integer.valueOf(resumedEngine.getPlaybackState()) : null));
                    // Once this is cleared, a later run finds no bean and replays with a null
                    // start time unless new progress is saved.
                    this$0.latestProgressBean = null;
                }
                break;
            }
            default: {
                com.ss.ttvideoengine.TTVideoEngineImpl.a((com.ss.ttvideoengine.TTVideoEngineImpl) target);
                break;
            }
        }
    }

    public final java.lang.Object target;

    public final int type;
}
