/*
 * Wraps a deferred call as a Runnable, chosen by type when run: 0 passes host and arg to
 * JzAGGAds$load$1.handleAd, and any other value passes them to LicenseReader.b.
 */
package com.jz.ad;

import android.content.Context;

import com.jz.ad.core.model.AbstractAd;
import com.pandora.ttlicense2.loader.LicenseReader;

public final class DispatchRunnable implements Runnable {
    public final Object arg;
    public final Object host;
    public final int type;

    public DispatchRunnable(int type, Object host, Object arg) {
        super();
        this.type = type;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                JzAGGAds$load$1.handleAd(((AbstractAd) this.host), ((Context) this.arg));
                return;
            // The casts are not checked until run, so a host or arg of the wrong class for the
            // type throws ClassCastException at that point.
            default:
                LicenseReader.b(((LicenseReader.Callback) this.host), ((LicenseReader.Request) this.arg));
                return;
        }
    }
}
