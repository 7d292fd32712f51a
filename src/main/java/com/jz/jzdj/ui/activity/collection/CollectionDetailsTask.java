/*
 * Runs one of two posted jobs, chosen by a kind code and fed two untyped references. For kind 0,
 * run treats owner as the collection details activity and payload as a video bean, and starts the
 * observer follow-up in that activity's lifecycle scope. Every other kind hands a video engine to
 * a strategy manager.
 */
package com.jz.jzdj.ui.activity.collection;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager;

public final class CollectionDetailsTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public CollectionDetailsTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so any other value, including unexpected ones, goes to the
        // engine branch and must carry a StrategyManager and a TTVideoEngine.
        switch (kind) {
            case 0:
                // The constructor accepts any objects, so a mismatched owner or payload fails here
                // with a ClassCastException when run executes.
                VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) owner;
                RecommendVideoBigBean bean = (RecommendVideoBigBean) payload;
                int initMarker = VideoCollectionDetailsActivity.INIT_MARKER;
                // Launches the follow-up work in the activity's lifecycle scope
                kotlinx.coroutines.a_2.a(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        new VideoCollectionDetailsActivity$initObserver$7$2$1(activity, bean, null), 3);
                break;
            default:
                // Passes owner and payload as arguments to the manager's static o method after
                // casting both.
                StrategyManager.o((StrategyManager) owner, (TTVideoEngine) payload);
                break;
        }
    }
}
