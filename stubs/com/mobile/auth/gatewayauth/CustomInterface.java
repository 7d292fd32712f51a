// Stand-in for the Aliyun number-auth SDK's click callback of a view the app adds to the auth page
// (the SDK is not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
