// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: told when the
// strategy makes a pre-render engine.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;

public interface EngineStrategyListener {
    void onPreRenderEngineCreated(TTVideoEngine engine);
}
