// Stand-in for the Pangle/CSJ ad SDK's full-screen video ad (the SDK is not served): showing it
// reports the show at once, then, after the video's length, its completion and its close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTFullScreenVideoAd extends StandInAd {
    /** Length of the stand-in video. */
    public static final long VIDEO_DURATION_MS = 15_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(String codeId) {
        super(codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** An ad plays once; a second call does nothing. */
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null) return;
        shown = true;
        if (listener != null) listener.onAdShow();
        handler.postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onAdClose();
        }, VIDEO_DURATION_MS);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
