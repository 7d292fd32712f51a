// Stand-in for the Getui push SDK's service manager (the SDK is not served): a service of
// the app started or bound for it has nothing to set up, as there is no push connection.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() { return INSTANCE; }

    public void onServiceCreate(Context context, Intent intent) {
    }
}
