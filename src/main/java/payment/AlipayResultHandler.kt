/*
 * Wraps an Alipay result map, and its JSON text, in a PaymentBean. It posts the bean on the event
 * bus inside a success or fail holder chosen by resultStatus, and shows a toast for every outcome
 * except 9000.
 */
package payment

import bus.EventPoster
import app.util.holder.ValueHolder
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.lib.common.ext.showToast
import org.json.JSONObject
import viewutils.logE

class AlipayResultHandler : AlipayUtil.AuthResultCallback {
    override fun onAuthResult(map: Map<String, String>) {
        // If building the JSON throws a NullPointerException, the text becomes empty and the bean
        // is still posted.
        val jsonStr = try {
            val jb = JSONObject(map)
            jb.toString()
        } catch (e: NullPointerException) {
            ""
        }

        val pay = PaymentBean()
        pay.jsonStrCallback = jsonStr
        logE(jsonStr, "payResult")

        pay.payType = 4
        val myPayMsg = PaymentBean.PayMsgBean<Map<String, String>>()
        myPayMsg.map = map
        pay.payMsgBean = myPayMsg

        val fail =
            ValueHolder<PaymentBean>(1107)
        val success =
            ValueHolder<PaymentBean>(1112)
        // Only the success holder carries the bean; the fail holder is posted with nothing set.
        success.value = pay
        val resultStatus = map.get("resultStatus")
        if (resultStatus != null && resultStatus == "9000") {
            EventPoster.post(success)
        } else if (resultStatus != null && resultStatus == "8000") {
            // 结果确认中，按成功处理
            EventPoster.post(success)
            showToast("支付结果确认中")
        } else if (resultStatus != null && resultStatus == "6001") {
            //这里属于用户取消支付
            EventPoster.post(fail)
            showToast("您已取消支付")
        } else {
            //这里属于支付失败
            EventPoster.post(fail)
            // A missing resultStatus also lands here; the toast shows the SDK memo when present,
            // otherwise a fixed retry message.
            showToast(map.get("memo") ?: "支付失败,请重试")
        }
    }
}
