// Stand-in for the CSJ mediation SDK's base of a custom network's native (feed) ad loader (the SDK
// is not served): it keeps the ads the custom network reported loaded, or its failure.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderState;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoaderState {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();
    private boolean nativeAd = true;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    /** True for a self-rendered (native) feed ad, false for an express (template) one. */
    public boolean isNativeAd() { return nativeAd; }

    public void setNativeAd(boolean nativeAd) { this.nativeAd = nativeAd; }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        ads.clear();
        if (loaded != null) ads.addAll(loaded);
        double price = ads.isEmpty() ? 0 : ads.get(0).getBiddingPrice();
        markLoaded(price);
    }

    public List<MediationCustomNativeAd> getLoadedAds() { return Collections.unmodifiableList(ads); }
}
