// Stand-in for the Fission ad SDK's reward video ad interface (the SDK is not served).
package com.zm.fissionsdk.api.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public interface IFissionRewardVideo {
    int getECpm();

    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    void showReward(Activity activity);

    void onBidSuccess(String price);

    void onBidFail(String winnerPrice, String reason);

    void destroy();

    interface RewardVideoInteractionListener {
        void onRewardVerify(boolean successful, int amount, Bundle extra);

        void onClick(View view);

        void onShow();

        void onClose();

        void onVideoError();

        void onVideoComplete();

        void onShowFailed(int code, String message);
    }
}
