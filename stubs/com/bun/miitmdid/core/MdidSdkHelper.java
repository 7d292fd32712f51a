// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served here). The real SDK asks the phone
// maker's id service through native code; there is no such service here, so every device counts
// as unsupported and no id is reported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

public final class MdidSdkHelper {
    /** The SDK's answer for a device whose maker has no id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static String cert;

    private MdidSdkHelper() {
    }

    /** Keeps the certificate if it is a PEM text; true when it was accepted. */
    public static boolean InitCert(Context context, String certText) {
        if (certText == null || !certText.contains("-----BEGIN")) {
            return false;
        }
        cert = certText;
        return true;
    }

    /** No id service on this device: the listener is never called. */
    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** No id service to grant access: the request is denied. */
    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        if (listener != null) {
            listener.onDenied(new java.util.ArrayList<>());
        }
    }
}
