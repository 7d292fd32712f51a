// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: the strategy's
// settings holder.
package com.ss.ttvideoengine.strategy;

public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();
    private volatile boolean releaseByLRU;

    public static StrategyManager instance() {
        return INSTANCE;
    }

    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
        releaseByLRU = enable;
    }

    public boolean isReleasePreRenderEngineInstanceByLRU() {
        return releaseByLRU;
    }
}
