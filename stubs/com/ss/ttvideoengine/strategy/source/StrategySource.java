// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: a playable source
// known by its video id, with a caller's tag.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();

    Object tag();
}
