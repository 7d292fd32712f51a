// Stand-in for what the Pangle/CSJ ad SDK's ads share (the SDK is not served): an id, the extra
// info of the response, and the report of the exposure once the ad's view is on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

abstract class StandInAd {
    final String codeId;
    private final Map<String, Object> extra = new HashMap<>();
    private boolean exposed;

    StandInAd(String codeId) {
        this.codeId = codeId;
        extra.put("request_id", UUID.randomUUID().toString());
    }

    public Map<String, Object> getMediaExtraInfo() { return extra; }

    /** Runs {@code onExposed} once, when the view is attached to a window. */
    void whenOnScreen(View view, Runnable onExposed) {
        Runnable once = () -> {
            if (exposed) return;
            exposed = true;
            onExposed.run();
        };
        if (view.isAttachedToWindow()) {
            view.post(once);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                v.post(once);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }
}
