package com.jz.ad.core;

/** Told when the app goes to or comes back from the background. */
public interface IAppStatusCallback {
    void onAppBackground(boolean background);
}
