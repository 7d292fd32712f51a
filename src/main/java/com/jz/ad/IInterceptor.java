package com.jz.ad;

/** Switches the app sets on the aggregator's behaviour. */
public interface IInterceptor {
    String getADLoadTag();

    boolean isNeedGetADLoad();

    boolean isSceneUseGromore(String adScene);

    boolean isShowCsjAdCouponAd();

    boolean isWillExpireAdPriority(String key);
}
