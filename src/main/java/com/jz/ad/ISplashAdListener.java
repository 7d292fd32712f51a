/*
 * Splash listener that adds an empty-default skip callback and an abstract adapter to extend.
 */
package com.jz.ad;

import com.jz.ad.core.model.AbstractAd;

/** Listener of splash ads. */
public interface ISplashAdListener extends IAdListener {

    default void onAdSkipped(AbstractAd<?> ad) {}

    abstract class ISplashAdListenerAdapter implements ISplashAdListener {
    }
}
