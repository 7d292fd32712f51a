// Stand-in for the CSJ mediation SDK's base of a custom network's native (feed) ad (the SDK is not
// served): it keeps the bidding price and the media extra info the custom network sets.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class MediationCustomNativeAd {
    private int biddingPrice;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();

    public int getBiddingPrice() { return biddingPrice; }

    public void setBiddingPrice(int price) { this.biddingPrice = price; }

    public void setMediaExtraInfo(Map<String, ?> info) {
        mediaExtraInfo.clear();
        if (info != null) mediaExtraInfo.putAll(info);
    }

    public Map<String, Object> getMediaExtraInfo() { return Collections.unmodifiableMap(mediaExtraInfo); }

    public void onDestroy() {}
}
