// Stand-in for the CSJ mediation SDK's base of a custom network's reward video loader (the SDK is
// not served): it keeps what the custom network reported (loaded, shown, clicked, rewarded, closed).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderState;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoaderState {
    private boolean shown;
    private boolean closed;
    private boolean completed;
    private int clicks;
    private MediationRewardItem rewardItem;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return isLoaded() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * The call methods here only store what they are told in fields read by the getters below and
     * call no listener, whereas the real SDK's methods hand these events to the mediation SDK,
     * which tells the app.
     */
    public final void callLoadSuccess() { markLoaded(0); }

    public final void callLoadSuccess(double price) { markLoaded(price); }

    public final void callLoadSuccess(int price) { markLoaded(price); }

    public final void callRewardVideoAdShow() { shown = true; }

    public final void callRewardVideoAdClick() { clicks++; }

    public final void callRewardVideoComplete() { completed = true; }

    public final void callRewardVideoError() { completed = false; }

    public final void callRewardVideoAdClosed() { closed = true; }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) { rewardItem = item; }

    public boolean isShown() { return shown; }

    public boolean isClosed() { return closed; }

    public boolean isCompleted() { return completed; }

    public int getClicks() { return clicks; }

    public MediationRewardItem getRewardItem() { return rewardItem; }
}
