/*
 * Handles a click on the top priority item of the three-column list: it opens play detail and then
 * reports a page_vip_priority_today_play_click event. It reads and then clears the fragment's
 * autoPlayEnabled flag, which decides what the route gets. With auto play on, the route gets the
 * preview player's elapsed seconds and the item's season number; with it off, zeros. Because the
 * flag is cleared after routing, later clicks pass zeros for as long as it stays false.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.ss.ttvideoengine.TTVideoEngine;

import app.log.PageSourceTracker;
import player.BannerPlayerManager;
import app.theater.model.TabListTopItemVM;

public final class PriorityPlayClickListener implements View.OnClickListener {
    public final TheaterSubListNormal3cWithTopFragment fragment;
    public final Object item;

    public PriorityPlayClickListener(TheaterSubListNormal3cWithTopFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TheaterSubListNormal3cWithTopFragment fragment = this.fragment;
        Object item = this.item;
        // seconds already played in the preview, only while auto play is on
        Integer playedSeconds;
        if (fragment.autoPlayEnabled) {
            BannerPlayerManager bannerPlayerManager = fragment.getPreviewPlayer();
            // A missing preview player or a missing engine yields 0 instead of failing.
            TTVideoEngine engine = bannerPlayerManager != null ? bannerPlayerManager.getVideoEngine() : null;
            // The playback time is divided by 1000 and truncated to int, e.g. 12345 becomes 12.
            playedSeconds = Integer.valueOf((int) ((engine != null ? engine.getCurrentPlaybackTime() : 0L) / 1000));
        } else {
            playedSeconds = null;
        }
        int sid = 56;
        TabListTopItemVM itemVM = (TabListTopItemVM) item;
        int id = itemVM.getId();
        String showId = itemVM.getShowId();
        int prioritySeasonId;
        if (fragment.autoPlayEnabled) {
            Integer seasonId = itemVM.getVideo_url_theater_num();
            // An item with no season number falls back to 1; with auto play off, 0 is passed
            // instead.
            prioritySeasonId = seasonId != null ? seasonId.intValue() : 1;
        } else {
            prioritySeasonId = 0;
        }
        // playedSeconds is null only when auto play is off, so that case passes 0.
        int audioTs = playedSeconds != null ? playedSeconds.intValue() : 0;
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        fragment.addClassificationParams(params);
        // Fixed position 1, put as an int rather than the String the other listeners use.
        params.putValue(1, "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(id, sid, null, null, prioritySeasonId, audioTs, false, params, showId);
        // Must stay after both reads of autoPlayEnabled above. Once it is cleared, the next click
        // passes 0 for both the season and the played time.
        fragment.autoPlayEnabled = false;
        // The report runs after navigation, the reverse of the other click listeners, and it
        // carries no position.
        EventTracker.report("page_vip_priority_today_play_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, p -> {
                    // The click carries the same fields as the priority show event.
                    TabListTopItemVM m = (TabListTopItemVM) item;
                    p.putValue("click", "action");
                    p.putValue(m.getId(), "theater_parent_id");
                    p.putValue(Boolean.TRUE.equals(m.isVipTheater()) ? "vip" : "free", "theater_identifier");
                    if (m.getShowId() != null) {
                        p.putValue(m.getShowId(), "show_id");
                    }
                    fragment.addClassificationParams(p);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
