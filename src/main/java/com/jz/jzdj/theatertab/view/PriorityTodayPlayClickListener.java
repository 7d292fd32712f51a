/*
 * Opens the play-detail screen for a priority-today item and logs the click. If an inline preview
 * was playing, the screen resumes at the previewed episode, with the engine's playback time in
 * milliseconds turned into whole seconds. Otherwise episode 0 and second 0 are sent. The
 * fragment's previewPlaying flag is read twice before the route call and cleared after it, so the
 * order of these steps matters.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;
import player.PlayerEvents;
import stat.db.LogEvent;
import stat.db.PageInfo;
import theater.PriorityTodayItemBean;

public final class PriorityTodayPlayClickListener implements View.OnClickListener {
    public final TheaterSubListNormal3cWithTopFragment fragment;
    public final Object item;

    public PriorityTodayPlayClickListener(TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment, Object obj) {
        this.fragment = theaterSubListNormal3cWithTopFragment;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment = this.fragment;
        Object obj = this.item;
        Intrinsics.checkNotNullParameter(theaterSubListNormal3cWithTopFragment, "this$0");
        Intrinsics.checkNotNullParameter(obj, "$item");
        Integer num = null;
        // The resume time is worked out only while a preview is playing; otherwise num stays null
        // and later becomes 0.
        if (theaterSubListNormal3cWithTopFragment.previewPlaying) {
            PlayerEvents playerEvents = theaterSubListNormal3cWithTopFragment.player;
            if (playerEvents != null) {
                TTVideoEngine tTVideoEngine = playerEvents.engine;
                // Integer division drops the fraction, so 12,750 ms becomes 12 seconds; a missing
                // player or engine gives 0.
                i = (int) ((tTVideoEngine != null ? tTVideoEngine.getCurrentPlaybackTime() : 0L) / 1000);
            } else {
                i = 0;
            }
            num = Integer.valueOf(i);
        }
        int marker = ShortVideoActivity2.initMarker;
        // The item is held as Object and cast here, so any other type throws ClassCastException.
        PriorityTodayItemBean itemBean = (PriorityTodayItemBean) obj;
        int theaterId = itemBean.id;
        String title = itemBean.title;
        int episode;
        // During a preview the item's episode is used, falling back to 1 when it is null; without
        // a preview the episode is 0.
        if (theaterSubListNormal3cWithTopFragment.previewPlaying) {
            Integer currentEpisode = itemBean.episode;
            episode = currentEpisode != null ? currentEpisode.intValue() : 1;
        } else {
            episode = 0;
        }
        int seconds = num != null ? num.intValue() : 0;
        EventLogger.EventParams eventParams = new EventLogger.EventParams();
        // The fragment's shared parameters are filled in first, and then position is set to the
        // fixed value 1 for this entry.
        theaterSubListNormal3cWithTopFragment.fillEventParams(eventParams);
        eventParams.put(1, "position");
        ShortVideoActivity2.PlayDetailRouter.openPlayDetail(theaterId, 56, null, null, episode, seconds, false, eventParams, title, 76);
        // Cleared after routing, so a later click starts from the beginning unless a new preview
        // sets the flag again.
        theaterSubListNormal3cWithTopFragment.previewPlaying = false;
        PageInfo pageInfo = PageInfo.INSTANCE;
        String page = PageInfo.pageName("");
        // Logging runs after navigation, and the builder gets the fragment and the raw item.
        TheaterSubListNormal3cWithTopFragment$initRV$2$1$3$2 paramsBuilder = new TheaterSubListNormal3cWithTopFragment$initRV$2$1$3$2(theaterSubListNormal3cWithTopFragment,
                obj);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.trigger("page_vip_priority_today_play_click", page, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
    }
}
