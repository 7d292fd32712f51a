package com.jz.ad;

import android.view.View;

import com.jz.ad.core.model.AbstractAd;

import java.util.List;

/**
 * Callbacks of one ad request and of the ads it returns. Every callback has an empty default, so
 * a listener overrides only what it needs.
 */
public interface IAdListener {

    default void onLoadSuccess(List<AbstractAd<?>> ads) {}

    default void onLoadFail() {}

    /** The ad's view was put on screen. */
    default void onAdShow(AbstractAd<?> ad) {}

    /** The ad network reported the exposure. */
    default void onAdShowCallback(AbstractAd<?> ad) {}

    default void onAdClicked(View view, AbstractAd<?> ad, boolean isDownload) {}

    default void onAdClose(AbstractAd<?> ad) {}

    default void onAdRenderFail(AbstractAd<?> ad, int code, String message) {}

    /** Load policy tag handed back by the mediation layer. */
    default void onAdPolicyTagCallback(String policyTag) {}

    default void onAdVideoStart(AbstractAd<?> ad) {}

    default void onAdVideoComplete(AbstractAd<?> ad) {}

    default void onAdVideoError(AbstractAd<?> ad, int code, String message) {}
}
