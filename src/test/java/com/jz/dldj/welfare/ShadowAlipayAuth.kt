package com.jz.dldj.welfare

import android.app.Activity
import com.jz.jzdj.pay.alipay.AlipayUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.coroutines.Continuation

/** Alipay's sign-in as a person who agrees in the Alipay app: it answers the app with an auth code. The served SDK
 *  answers 4000 with no Alipay app here, and Robolectric can't shadow its class (its bytecode fails instrumentation),
 *  so this stands in for the app's call into it. Only the tests that name it in @Config use it. */
@Implements(AlipayUtil::class)
class ShadowAlipayAuth {
    @Implementation
    fun alipayAuth(activity: Activity, continuation: Continuation<in String>): Any = AUTH_CODE

    companion object {
        const val AUTH_CODE = "alipay2088"
    }
}
