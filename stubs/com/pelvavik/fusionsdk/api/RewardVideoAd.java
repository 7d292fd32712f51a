// Stand-in for the Fusion ad SDK's reward video ad (the SDK is not served): showing it reports the
// show, then after the video's length its completion, the reward and the close.
package com.pelvavik.fusionsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    public static final long VIDEO_DURATION_MS = 15_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean used;

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public boolean isValid() { return !used; }

    /** 1: opens a web page. */
    public int getInteractionType() { return 1; }

    public int getUnionType() { return 0; }

    public void showAd(Activity activity) {
        if (used || activity == null) return;
        used = true;
        if (listener != null) listener.onAdShow();
        handler.postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onReward(null);
            listener.onAdClose();
        }, VIDEO_DURATION_MS);
    }

    public void destroy() {
        used = true;
        listener = null;
    }

    public interface AdInteractionListener {
        void onAdClose();

        void onAdShow();

        void onAdClicked();

        void onVideoComplete();

        void onReward(String rewardInfo);
    }
}
