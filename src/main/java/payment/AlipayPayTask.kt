package payment

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.jz.jzdj.pay.alipay.AlipayUtil

/**
 * Pays an order through the Alipay SDK: payV2 blocks until the Alipay flow ends, so callers run
 * this on its own thread. The SDK's result map (resultStatus, result, memo) goes to [callback];
 * a failure inside the SDK is handed on as a failed payment (resultStatus 4000).
 */
class AlipayPayTask(
    private val activity: Activity,
    private val orderInfo: String?,
    private val callback: AlipayUtil.AuthResultCallback
) : Runnable {
    override fun run() {
        val result: Map<String, String> = try {
            PayTask(activity).payV2(orderInfo.orEmpty(), true) ?: emptyMap()
        } catch (e: Exception) {
            mapOf("resultStatus" to "4000", "memo" to (e.message ?: ""))
        }
        callback.onAuthResult(result)
    }
}

/** The same task under the name the VIP recharge page uses. */
typealias AlipayPayRunnable = AlipayPayTask
