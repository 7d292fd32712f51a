package com.jz.ad;

/** Listener of feed and draw ads. */
public interface IFeedAdListener extends IAdListener {

    abstract class IFeedAdListenerAdapter implements IFeedAdListener {
    }
}
