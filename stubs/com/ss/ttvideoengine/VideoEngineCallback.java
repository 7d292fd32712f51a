// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: the player's
// callbacks, each with an empty default so that callers override only what they need.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineCallback {
    default void onPrepared(TTVideoEngine engine) {
    }

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {
    }

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }

    default void onBufferStart(int reason, int bufferStage, int triggerAction) {
    }

    default void onBufferEnd(int reason) {
    }
}
