package payment

import android.os.Handler
import app.ui.callbacks.PayResultCallback
import com.jz.jzdj.pay.alipay.AlipayUtil

class AlipayResultListener(
    private val handler: Handler,
    callback: PayResultCallback
) : AlipayUtil.AuthResultCallback {
    private val callback: AlipayUtil.AuthEventListener

    init {
        this.callback = callback
    }

    override fun onAuthResult(map: Map<String, String>) {
        val resultStatus = map["resultStatus"]
        handler.post {
            callback.onResult(resultStatus, map)
        }
    }
}

/**
 * Hands an Alipay result to [this] by its resultStatus: 8000 (result being confirmed) to onStart,
 * 9000 (paid) to onCancel, which both re-query the order, 6001 (the user left the payment) to
 * onFinish, and any other status to onError with the SDK's memo.
 */
private fun AlipayUtil.AuthEventListener.onResult(resultStatus: String?, map: Map<String, String>) {
    when (resultStatus) {
        "8000" -> onStart()
        "9000" -> onCancel()
        "6001" -> onFinish()
        else -> onError(resultStatus.orEmpty(), map["memo"].orEmpty())
    }
}
