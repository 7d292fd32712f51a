/*
 * Handles a tap on one item of a video collection: it opens the play detail screen for that item's
 * theater, then sends a click event. The item supplies the theater parent id, top name, material
 * id and episode number. The owning activity supplies the collection id. Both are handed to
 * CollectionItemClickReport to build the analytics payload. Navigation is started before the event
 * is reported.
 */
package com.jz.jzdj.ui.activity.collection;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.Set;

import app.collection2.VideoCollectionDetailsItem;
import kotlin.Unit;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final VideoCollectionDetailsActivity collectionActivity;
    public final VideoCollectionDetailsItem item;

    @Override
    public final void onClick(View view) {
        VideoCollectionDetailsItem videoCollectionDetailsItem = this.item;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.collectionActivity;
        int initialPosition = ShortVideoActivity2.initialPosition;
        int theaterParentId = videoCollectionDetailsItem.theaterParentId;
        String topName = videoCollectionDetailsItem.topName;
        String materialId = String.valueOf(videoCollectionDetailsItem.materialId);
        int num = videoCollectionDetailsItem.num;
        // Extra parameters travel with the route. putValue takes the value first and the key
        // second, so the item's position is stored as a string under position and the collection
        // id under collection_id.
        EventTracker.ParamMap paramMap = new EventTracker.ParamMap();
        paramMap.putValue(String.valueOf(videoCollectionDetailsItem.position), "position");
        paramMap.putValue(videoCollectionDetailsActivity.collectionId, "collection_id");
        Unit unit = Unit.INSTANCE;
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(theaterParentId, 43, topName, materialId, num, 0, false, paramMap, null);
        CollectionItemClickReport reportParams = new CollectionItemClickReport(videoCollectionDetailsItem, videoCollectionDetailsActivity);
        EventTracker.report("theater_collection_feed-theater_list-theater-click", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK, reportParams);
    }

    public CollectionItemClickListener(VideoCollectionDetailsItem videoCollectionDetailsItem, VideoCollectionDetailsActivity videoCollectionDetailsActivity) {
        this.item = videoCollectionDetailsItem;
        this.collectionActivity = videoCollectionDetailsActivity;
    }
}
