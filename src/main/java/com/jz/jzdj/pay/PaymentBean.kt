package com.jz.jzdj.pay

/**
 * The result of one payment, posted on the event bus (1112 paid, 1107 failed or cancelled) by the
 * pay channels' result handlers and read by the recharge screens.
 *
 * payType: 2 WeChat, 4 Alipay, 6 bank card (password pay). prepayId is the WeChat order the
 * result belongs to, so a screen can ignore results of another order. jsonStrCallback keeps the
 * channel's raw answer as JSON.
 */
class PaymentBean {
    var payType: Int = 0
    var prepayId: String? = null
    var jsonStrCallback: String? = null
    var payMsgBean: PayMsgBean<*>? = null

    /** The channel's own result fields (Alipay's result map). */
    class PayMsgBean<T> {
        var map: T? = null
    }
}
