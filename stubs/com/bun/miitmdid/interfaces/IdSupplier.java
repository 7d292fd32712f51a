// Stand-in for the MSA OAID SDK's (com.bun.miitmdid, not served here) identifier supplier: what
// the SDK answers about the device's anonymous ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    boolean isSupportRequestOAIDPermission();

    String getOAID();
}
