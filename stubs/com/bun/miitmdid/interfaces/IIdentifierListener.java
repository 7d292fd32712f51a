// Stand-in for the MSA OAID SDK's (com.bun.miitmdid, not served here) callback with the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
