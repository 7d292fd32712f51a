/*
 * Runs one of four small UI or playback tasks, picked by the integer given at construction,
 * against a target that is cast to the type that task expects. A target of any other type makes
 * run() throw ClassCastException. Kind 0 hides a tab tag image and kind 1 resumes the current
 * collection item when it has not expired. Kind 2 attaches a scroll listener to a dialog's list,
 * and every other value hands the target to a static logger method.
 */
package app.callbacks;

import android.util.Log;

import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean;
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine;
import com.jz.jzdj.ui.dialog.NewVideoDialog;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.VideoEventLoggerV2;
import com.ss.ttvideoengine.source.DirectUrlSource;

import app.player.VideoItem;
import app.player.VideoPlayHelper;

public final class DispatchRunnable implements Runnable {

    // selects which task body runs
    public final int kind;
    /**
     * The receiver of the task. Its required class depends on kind, so kind and target must be
     * paired correctly when the object is built.
     */
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0, 1 and 2 have their own case. Any other value, including a negative one, reaches
        // default.
        switch (this.kind) {
            case 0:
                ItemTheaterTablistTopBinding itemBinding = (ItemTheaterTablistTopBinding) this.target;
                itemBinding.tagImage.invalidate();
                itemBinding.tagImage.setAlpha(0.0f);
                return;
            case 1:
                VideoCollectionDetailsActivity detailsActivity = (VideoCollectionDetailsActivity) this.target;
                PlayerEngine playerEngine = detailsActivity.getPlayerEngine();
                TTVideoEngine engine = playerEngine.getEngine();
                // Logs the engine's playback state, or the text "null" when the player has no
                // engine yet.
                Log.d("LOCAL_CONTINUE_PLAYING状态2", String.valueOf(engine != null ? engine.getPlaybackState() : null));
                StringBuilder sb = new StringBuilder();
                // getOrNull returns null instead of throwing when the current index is outside the
                // item list, so each lookup below also works with an empty list or a stale index.
                sb.append(kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex()));
                sb.append(" |");
                VideoItem videoItem = kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex());
                sb.append(videoItem != null ? Boolean.valueOf(videoItem.isExpired()) : null);
                Log.d("LOCAL_CONTINUE_PLAYING过期", sb.toString());
                StringBuilder sourceBuilder = new StringBuilder();
                VideoItem sourceItem = kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex());
                sourceBuilder.append(sourceItem != null ? sourceItem.source : null);
                sourceBuilder.append(" |");
                VideoItem tagItem = kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex());
                DirectUrlSource source = tagItem != null ? tagItem.source : null;
                // The source tag is logged only when it is a Long. Any other tag type is logged as
                // null instead of failing the cast.
                Object tag = source != null ? source.tag() : null;
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                sourceBuilder.append((Long) tag);
                Log.d("LOCAL_CONTINUE_PLAYING过期时间", sourceBuilder.toString());
                VideoItem playableItem = kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex());
                // With no item at the current index, or an expired one, break leaves the switch
                // and run() ends without replaying.
                if (!(playableItem != null && !playableItem.isExpired())) {
                    break;
                }
                TheaterDetailUpdateProgressBean progressBean = detailsActivity.getUpdateProgressBean();
                // Converts latest_watch_second to milliseconds, e.g. 42 s becomes 42000. With no
                // progress bean, startTime stays null and no seek is made.
                Integer startTime = progressBean != null ? Integer.valueOf(progressBean.getLatest_watch_second() * 1000) : null;
                VideoPlayHelper.logMessage("替换未过期的源,进度为：" + startTime);
                PlayerEngine replayEngine = detailsActivity.getPlayerEngine();
                // The item is loaded first. Then the start time and the seek are applied, and
                // resume() comes last, so the seek lands on the loaded item before playback
                // continues.
                replayEngine.playItem(kotlin.collections.CollectionsKt.getOrNull(detailsActivity.getVideoItems(), detailsActivity.getCurrentIndex()), false);
                detailsActivity.getPlayerEngine().setStartTime(startTime);
                if (startTime != null) {
                    detailsActivity.getPlayerEngine().seekTo(startTime.intValue());
                }
                detailsActivity.getPlayerEngine().resume();
                TTVideoEngine resumedEngine = detailsActivity.getPlayerEngine().getEngine();
                Log.d("LOCAL_CONTINUE_PLAYING状态3", String.valueOf(resumedEngine != null ? resumedEngine.getPlaybackState() : null));
                // Clearing the bean means the saved progress is used only once. A later run finds
                // null and replays without seeking.
                detailsActivity.setUpdateProgressBean(null);
                return;
            case 2:
                NewVideoDialog videoDialog = (NewVideoDialog) this.target;
                videoDialog.getBinding().rvTheater.addOnScrollListener(videoDialog.getScrollListener());
                return;
            default:
                // Every kind other than 0 to 2 expects a VideoEventLoggerV2 target and passes it
                // to that class's static method.
                VideoEventLoggerV2.a((VideoEventLoggerV2) this.target);
                return;
        }
    }
}
