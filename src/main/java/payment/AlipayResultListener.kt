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
