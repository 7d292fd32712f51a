// Stand-in for the OPPO ad SDK's reward video ad (the SDK is not served): loadAd fills it on the
// main thread (an empty slot id fails); showAd reports the start, then after the video's length
// the completion, the reward and the close.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    public static final long VIDEO_DURATION_MS = 15_000L;

    private final String slotId;
    private final IRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public RewardVideoAd(Context context, String slotId, IRewardVideoAdListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdFailed(-1, "slot id is empty");
                return;
            }
            ready = true;
            listener.onAdSuccess();
        });
    }

    /** The stand-in gives no price. */
    public int getEcpm() { return 0; }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        listener.onVideoPlayStart();
        handler.postDelayed(() -> {
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(VIDEO_DURATION_MS);
        }, VIDEO_DURATION_MS);
    }

    public void destroyAd() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }
}
