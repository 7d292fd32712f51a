// Stand-in for the CSJ mediation SDK's reward item (the SDK is not served).
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    String getRewardName();

    float getAmount();

    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
