// Stand-in for the Aliyun number-auth SDK's auth page (the SDK is not served); the stand-in helper
// never opens it.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
