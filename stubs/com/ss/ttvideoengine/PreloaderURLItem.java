// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: a request to
// preload the first bytes of a source, with a listener told of the result.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.strategy.source.StrategySource;

public class PreloaderURLItem {
    public interface Listener {
        void onPreloadResult(StrategySource source, boolean success, String error);
    }

    public final StrategySource source;
    public final long preloadSize;
    Listener listener;

    public PreloaderURLItem(StrategySource source, long preloadSize) {
        this.source = source;
        this.preloadSize = preloadSize;
    }

    public void setCallBackListener(Listener listener) {
        this.listener = listener;
    }
}
