package com.jz.ad;

import com.jz.ad.core.model.AbstractAd;

/** Listener of reward video ads. */
public interface IRewardAdListener extends IAdListener {

    /** The reward was granted ({@code arrived} true) or refused. */
    default void onRewardArrived(AbstractAd<?> ad, boolean arrived) {}

    abstract class RewardAdListenerAdapter implements IRewardAdListener {
    }
}
