// Stand-in for the Fission ad SDK's loader (the SDK is not served): a reward video request is filled
// on the main thread (an empty slot id fails), and so is a native (feed) request with one ad; showing the ad reports the show, then after the
// video's length the completion, the granted reward and the close.
package com.zm.fissionsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;

import java.util.Collections;

final class StandInLoadManager implements IFissionLoadManager {
    static final long VIDEO_DURATION_MS = 15_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getSlotId())) {
                listener.onError(-1, "slot id is empty");
                return;
            }
            listener.onLoad(Collections.singletonList(new RewardVideo()));
            listener.onMaterialCached();
        });
    }

    @Override
    public void loadNative(FissionSlot slot, NativeLoadListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getSlotId())) {
                listener.onError(-1, "slot id is empty");
                return;
            }
            java.util.List<IFissionNative> ads = new java.util.ArrayList<>();
            ads.add(new NativeAd());
            listener.onLoad(ads);
        });
    }

    private static final class NativeAd implements IFissionNative {
        @Override public int getECpm() { return 0; }

        @Override public void onBidSuccess(String price) {}

        @Override public void onBidFail(String winnerPrice, String reason) {}

        @Override public void destroy() {}
    }

    private final class RewardVideo implements IFissionRewardVideo {
        private RewardVideoInteractionListener listener;
        private boolean used;

        @Override public int getECpm() { return 0; }

        @Override public void setRewardInteractionListener(RewardVideoInteractionListener l) { listener = l; }

        @Override
        public void showReward(Activity activity) {
            if (used || activity == null) return;
            used = true;
            if (listener != null) listener.onShow();
            handler.postDelayed(() -> {
                if (listener == null) return;
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, null);
                listener.onClose();
            }, VIDEO_DURATION_MS);
        }

        @Override public void onBidSuccess(String price) {}

        @Override public void onBidFail(String winnerPrice, String reason) {}

        @Override public void destroy() { listener = null; }
    }
}
