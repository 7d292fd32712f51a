/*
 * Defers handling of a recommended video: it keeps the collection activity and the recommendation
 * bean, and when run it passes the bean to the activity's launchRecommend.
 */
package com.jz.jzdj.ui.activity.collection;

import com.jz.jzdj.data.response.RecommendVideoBigBean;

public final class CollectionRecommendRunnable implements Runnable {
    public final VideoCollectionDetailsActivity activity;
    public final RecommendVideoBigBean recommendBean;

    @Override
    public final void run() {
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        RecommendVideoBigBean recommendVideoBigBean = this.recommendBean;
        int initialIndex = VideoCollectionDetailsActivity.INITIAL_INDEX;
        // Handle the recommended video on the activity's lifecycle scope
        videoCollectionDetailsActivity.launchRecommend(recommendVideoBigBean);
    }

    /**
     * Both references are held until run is called, so the activity stays reachable for as long as
     * this runnable is waiting to run.
     */
    public CollectionRecommendRunnable(VideoCollectionDetailsActivity videoCollectionDetailsActivity, RecommendVideoBigBean recommendVideoBigBean) {
        this.activity = videoCollectionDetailsActivity;
        this.recommendBean = recommendVideoBigBean;
    }
}
